/*
 * Shows topic search results for a keyword that arrives in the launching intent or is typed into
 * the search box, and opens a topic when a row is tapped. initAllData reads the keyword, attaches
 * a TopicSearchPresenter and starts a top search. The presenter reports back through the
 * SearchProtocol.View callbacks: onInitData builds the adapter and list listeners, the success and
 * failure callbacks refresh rows and stop the refresh indicator, and the remaining callbacks
 * toggle the empty and loading overlays. mKeyword is shared by the Enter-key handler,
 * pull-to-refresh, load-more and the empty-state text.
 */
package com.melnerix.xmrzr.search;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.TopicActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.SearchHistoryCacheHelper;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.presenter.SearchProtocol;
import com.cytevan.presenter.TopicSearchPresenter;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.TopicSearchResultAdapter;

import java.util.List;

@MJBRoute("lorroro://topic_search")
public class TopicSearchResultActivity extends BaseMvpActivity<TopicSearchPresenter> implements SearchProtocol.View<TopicModel> {

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.empty_layout)
    ConstraintLayout mEmptyView;
    @BindView(R.id.tv_empty_tips)
    TextView tvEmptyTips;
    @BindView(R.id.masking_loading)
    SpeechRecognizerMaskingLoading mLoadingLayout;
    @BindView(R.id.pull_to_refresh_result)
    PullToRefreshRecyclerView mRecyclerView;
    /**
     * Created in onInitData, so it stays null until the presenter has delivered its initial list.
     */
    private TopicSearchResultAdapter mAdapter;
    /**
     * Current query: set from the intent in initAllData and replaced when a new keyword is
     * submitted with Enter. Refresh and load-more always search with this value.
     */
    private String mKeyword;
    public static final String TAG = "TopicSearchResultActivity";
    public static final String KEY_WORD_EXTRA = "keyword";
    /**
     * Page name attached to every page-hit statistic sent from this screen.
     */
    static String PAGE_NAME = "帖子搜索结果页";

    /**
     * The keyword is stored under KEY_WORD_EXTRA, which initAllData reads back. A null or empty
     * keyword opens the screen without running a search.
     */
    public static void goActivity(Context context, String keyword) {
        Intent intent = new Intent(context, TopicSearchResultActivity.class);
        intent.putExtra(KEY_WORD_EXTRA, keyword);
        context.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.search_result_activity;
    }

    @Override
    public void findViewByIds() {
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        // Acts only when the Enter key is released. Empty input, or the same keyword as the
        // current one, is ignored, so pressing Enter again on the same query does not re-search.
        // Returning false leaves the key event unconsumed.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        String keyword = etSearch.getText().toString();
                        if(!XTextUtil.isEmpty(keyword) && !keyword.equals(mKeyword) ){
                            mKeyword = keyword;
                            // The adapter gets the new keyword before the search starts, so the
                            // rows drawn for the new results use it.
                            mAdapter.setKeyword(mKeyword);
                            XKeyboardUtil.closeKeyboard(TopicSearchResultActivity.this);
                            presenter.search(keyword, Update.Top);
                            // Only keywords that actually triggered a search are saved to the
                            // community search history.
                            SearchHistoryCacheHelper.getInstance().putSearchKeywordToCache(TopicSearchResultActivity.this, mKeyword, SearchType.Community);
                        }
                    }
                }
                return false;
            }
        });

        // Any touch on the list hides the keyboard. Returning false lets scrolling and item clicks
        // still receive the event.
        mRecyclerView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                XKeyboardUtil.closeKeyboard(mContext);
                return false;
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initAllData() {
        // Null when the extra is missing; the TextUtils.isEmpty check below covers both null and
        // "".
        mKeyword = getIntent().getStringExtra(KEY_WORD_EXTRA);
        // Runs independently of the search and only changes the search box hint.
        getOnlineParameters();

        // The presenter must be attached before initData and search, because both are called
        // through the presenter field.
        setPresenter(new TopicSearchPresenter(this));
        presenter.initData();

        if (!TextUtils.isEmpty(mKeyword)) {
            etSearch.setText(mKeyword);
            // Places the cursor after the prefilled text, e.g. at position 4 for a four-character
            // keyword.
            etSearch.setSelection(mKeyword.length());
            presenter.search(mKeyword, Update.Top);
        }
    }

    @Override
    public void onInitData(List<TopicModel> data) {
        // The success and failure callbacks only call notifyDataSetChanged and never pass in a new
        // list, so the rows shown always come from the list handed over here.
        mAdapter = new TopicSearchResultAdapter(getContext(), data);
        mAdapter.setKeyword(mKeyword);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a stale position when the presenter's list has shrunk. A valid
                // tap logs the click and opens the topic by its topic_id.
                if (position < presenter.getData().size()) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                            .action("点击搜索结果").isOutpoint("1").build());
                    EventStatisticsUtil.onUMEvent("clickResultOnCommunitySearchResultPage");
                    TopicActivity.goActivity(mActivity, presenter.getData().get(position).getTopic_id());
                }
            }
        });

        // Both directions reuse mKeyword: refresh restarts from the top, and load-more appends at
        // the bottom.
        mRecyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {
                presenter.search(mKeyword, Update.Top);
            }

            @Override
            public void onLoadMore() {
                presenter.search(mKeyword, Update.Bottom);
            }
        });
        // Both pulls start enabled; onGettingSearchSuccess narrows this after each result.
        mRecyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Scroll state is forwarded to the image loader.
        mRecyclerView.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGettingSearchSuccess(List<TopicModel> data) {
        mAdapter.notifyDataSetChanged();
        mRecyclerView.onRefreshComplete();
        // fewer items than a full page means there is nothing more to load
        if (data.size() < 24) {
            // Below 24 returned items, load-more is turned off and only pull-to-refresh from the top stays
            // active. At 24 or more, both directions are enabled again.
            mRecyclerView.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            mRecyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the indicator but leaves the pull modes as the last success set them, so load-more can
     * be retried.
     */
    @Override
    public void onGettingSearchFailure(String msg) {
        mAdapter.notifyDataSetChanged();
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void showSearchEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        // Puts the current keyword into the message, e.g. a search for cat shows "cat" inside the
        // quotes.
        tvEmptyTips.setText(String.format("没有找到关于\"%s\"的内容\n换个词试试", mKeyword));
    }

    @Override
    public void hideSearchEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(String loadingMsg) {
        mLoadingLayout.setLoadingMsg(loadingMsg);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.startLoadingAnim();

    }

    @Override
    public void dismissLoading() {
        mLoadingLayout.stopLoadingAnim();
        mLoadingLayout.setVisibility(View.GONE);
    }

    private void getOnlineParameters() {
        StaticApi.getOnlineParameters(mContext, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                OnlineParametersModel model = (OnlineParametersModel) object;
                setCommunitySearchHint(model);
            }

            public void setCommunitySearchHint(OnlineParametersModel model) {
                // A null model or an empty text keeps the hint defined in the layout.
                if (model == null || TextUtils.isEmpty(model.getCommunity_search_text())) return;
                etSearch.setHint(model.getCommunity_search_text());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the "out" event in onPause, so every visible stretch of the screen is logged
        // as an enter/out pair.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").build());
    }

}
