/*
 * Shows recommended keyword groups in a four-column grid, with a search field that only opens the
 * separate search screen. initAllData attaches the adapter to groupList and starts two requests.
 * One loads the keyword groups and flattens each group into a header entry followed by one entry
 * per keyword. The other sets the search hint. groupList is shared by the adapter and the span
 * lookup, so it is rebuilt in place and the adapter is notified after each rebuild. onResume and
 * onPause report matching enter and out page events under PAGE_NAME.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.models.NavigatorGroupModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.ShareRecommendKeywordGroupModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.MJBSearchBar;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.ShareRecommendKeywordGroupsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享推荐关键词分组
 */

public class ShareRecommendKeywordGroupsActivity extends BusinessBaseActivity {
    /**
     * Label sent with both the enter and out page-hit events, so the two can be paired.
     */
    private static String PAGE_NAME = "美图搜索分类页";

    @BindView(R.id.search_bar)
    MJBSearchBar mSearchBar;
    @BindView(R.id.list)
    public PullToRefreshRecyclerView listView;
    /**
     * Taken from the search bar in initListener rather than bound, so it stays null until
     * initListener has run.
     */
    private EditText etSearch;

    /**
     * Null until initAllData creates it, which is why initGroupDatas checks it before notifying.
     */
    ShareRecommendKeywordGroupsAdapter shareRecommendKeywordGroupsAdapter;

    /**
     * Flat list that mixes two kinds of entry: headers, which carry only a group id and name and
     * have navigatorModel null, and keywords, which carry only a navigatorModel; it is cleared and
     * refilled, never reassigned.
     */
    List<ShareRecommendKeywordGroupModel> groupList = new ArrayList<>();

    /**
     * Starts the screen with no extras; everything it shows comes from the network.
     */
    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, ShareRecommendKeywordGroupsActivity.class);
        startGoActivity(activity, intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.share_recommend_keyword_groups_activity;
    }

    @Override
    public void findViewByIds() {
        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        // Only the left side gets the dp25 padding; top, right and bottom are set to zero.
        listView.setPadding(XResourcesUtil.getDimensionPixelSize(R.dimen.dp25), 0, 0, 0);
        // The span count of four is read back by the span lookup to size header rows.
        listView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Both the inner recycler view and its pull-to-refresh wrapper are painted white, so
        // neither shows a different background behind the cells.
        listView.getRefreshableView().setBackgroundColor(getResources().getColor(R.color.white));
        listView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initListener() {
        etSearch = mSearchBar.getEtSearch();

        // group headers span the full row, keywords take one cell
        listView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a group with 6 keywords puts its header at position 0 spanning all 4
                // columns, keywords at positions 1 to 4 fill the next row, and positions 5 and 6
                // start a third row.
                return groupList.get(position).navigatorModel == null ? ((GridLayoutManager) listView.getLayoutManager()).getSpanCount() : 1;
            }
        });

        // Opens search only when the field gains focus.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                // The event is passed to the analytics agent before this screen handles it.
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (hasFocus) {
                    MJLSearchActivity.goActivity(mActivity, SearchType.Opus, null);
                }
            }
        });

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A focus change does not fire again while the field already has focus, so the
                // click listener also opens search on later taps.
                MJLSearchActivity.goActivity(mActivity, SearchType.Opus, null);
            }
        });
    }

    @Override
    public void initAllData() {
        // The adapter is built over the still-empty list, so the screen starts blank and fills in
        // when the group response arrives.
        shareRecommendKeywordGroupsAdapter = new ShareRecommendKeywordGroupsAdapter(mContext, groupList);
        listView.setAdapter(shareRecommendKeywordGroupsAdapter);
        // The two requests are independent, and their callbacks can arrive in either order.
        getShareKeywordGroups();
        getOnlineParameters();
    }

    private void getShareKeywordGroups() {
        ShareApi.getSharesRecommendKeywordGroups(mContext, new CallbackResponseHandler(NavigatorGroupModel.class) {
            @Override
            public void onJsonDataSuccess(Object o) {
                // The handler was built with NavigatorGroupModel.class, and the result is cast to
                // a list of that type.
                List<NavigatorGroupModel> navigatorGroupModels = (List<NavigatorGroupModel>) o;
                handleGroupList(navigatorGroupModels);
            }

            public void handleGroupList(List<NavigatorGroupModel> navigatorGroupModels) {
                // A null response leaves the list that is already shown untouched.
                if (navigatorGroupModels != null) {
                    initGroupDatas(navigatorGroupModels);
                }
            }
        });
    }

    private void initGroupDatas(List<NavigatorGroupModel> navigatorGroupModels) {
        // Clearing first means a repeated load replaces the entries instead of appending
        // duplicates.
        groupList.clear();
        for (NavigatorGroupModel navigatorGroupModel : navigatorGroupModels) {
            // Header entry: only the id and name are set, so getSpanSize sees a null
            // navigatorModel and gives it a full row.
            ShareRecommendKeywordGroupModel groupModel = new ShareRecommendKeywordGroupModel();
            groupModel.setGroupId(navigatorGroupModel.getGroup_id());
            groupModel.setGroupName(navigatorGroupModel.getTitle());
            groupList.add(groupModel);

            // Keywords follow their own header, so groups A with 2 keywords and B with 1 give the
            // order A, a1, a2, B, b1.
            for(NavigatorModel navigatorModel:navigatorGroupModel.getNavigators()){
                ShareRecommendKeywordGroupModel navigatorModelRecommend = new ShareRecommendKeywordGroupModel();
                navigatorModelRecommend.setNavigatorModel(navigatorModel);
                groupList.add(navigatorModelRecommend);
            }
        }
        if(shareRecommendKeywordGroupsAdapter != null){
            shareRecommendKeywordGroupsAdapter.notifyDataSetChanged();
        }
    }

    void getOnlineParameters() {
        StaticApi.getOnlineParameters(mContext, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object o) {
                OnlineParametersModel onlineParametersModel = (OnlineParametersModel) o;
                handleOnlineParameters(onlineParametersModel);
            }

            public void handleOnlineParameters(OnlineParametersModel onlineParametersModel) {
                if (onlineParametersModel != null) {
                    // Writes to etSearch, which initListener assigns, so this relies on
                    // initListener having run before the response comes back.
                    etSearch.setHint(onlineParametersModel.getOpus_search_text());
                }
            }
        }.isUserCacheNetwork(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the out event in onPause; each visible period of the screen yields one enter
        // and one out.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").build());
    }
}
