/*
 * Lists the recommended keywords of one group in a four-column grid. goActivity puts the group id
 * and title into the intent. findViewByIds puts the title on the action bar. initAllData attaches
 * the adapter to keywordsList and requests that group's keywords. The response replaces the
 * contents of keywordsList in place, and the adapter is then notified to redraw.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.widget.RelativeLayout;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.views.adapters.ShareRecommendKeywordsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享推荐关键词
 */

public class ShareRecommendKeywordsActivity extends BaseRecyclerViewActivity {

    RelativeLayout rlMain;
    ShareRecommendKeywordsAdapter shareRecommendKeywordsAdapter;
    /**
     * Handed to the adapter at creation and later only cleared and refilled, never reassigned.
     */
    List<NavigatorModel> keywordsList = new ArrayList<>();

    public static void goActivity(Activity activity,String group_id,String title) {
        // Logs the event whenever the screen is opened through this method, before the intent is
        // built.
        EventStatisticsUtil.onUMEvent("enterSearchCategoryListPage");
        // The keys "groupID" and "title" must match the ones read in initAllData and
        // findViewByIds; a missing extra is read back as null.
        Intent intent = new Intent(activity,ShareRecommendKeywordsActivity.class).putExtra("groupID",group_id).putExtra("title",title);
        startGoActivity(activity,intent);
    }

    @Override
    public void findViewByIds() {
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        rlMain = (RelativeLayout) findViewById(R.id.rl_xlistview_main);

        // listView comes from BaseRecyclerViewActivity and gets a four-column grid, the same
        // layout as the groups screen.
        listView.setLayoutManager(new GridLayoutManager(mContext, 4));
        listView.setPadding(XResourcesUtil.getDimensionPixelSize(R.dimen.dp25),0,0,0);
        // The first flag is true here, while the groups screen passes false for it.
        listView.setPullRefreshLoadEnable(true,false, PullToRefreshBase.Mode.BOTH);
        listView.getRefreshableView().setBackgroundColor(getResources().getColor(R.color.white));
        listView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initAllData() {
        shareRecommendKeywordsAdapter = new ShareRecommendKeywordsAdapter(mContext,keywordsList);
        listView.setAdapter(shareRecommendKeywordsAdapter);
        // The group id from the intent is passed through as is, so a launch without the extra
        // sends null to the request.
        getShareKeywords(getIntent().getStringExtra("groupID"));
    }

    private void getShareKeywords(String group_id){
        ShareApi.getSharesRecommendKeywords(mContext,group_id, new CallbackResponseHandler(NavigatorModel.class) {
            @Override
            public void onJsonDataSuccess(Object o) {
                List<NavigatorModel> navigatorModelList = (List<NavigatorModel>) o;
                handleKeywords(navigatorModelList);
            }

            public void handleKeywords(List<NavigatorModel> navigatorModels){
                // Clear then addAll keeps the same list object as before, so a second response
                // replaces the keywords instead of appending to them.
                keywordsList.clear();
                keywordsList.addAll(navigatorModels);
                if(shareRecommendKeywordsAdapter != null){
                    shareRecommendKeywordsAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
