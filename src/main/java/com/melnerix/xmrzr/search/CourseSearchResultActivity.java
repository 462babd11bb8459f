/*
 * Shows course search results for a keyword in a pull-to-refresh list and lets the user search
 * again from the box at the top. initAllData reads the keyword from the launch Intent, creates the
 * presenter, asks it to initialise and then starts a first search. The SearchProtocol.View methods
 * below receive the outcomes: they redraw the adapter, end the pull animation, set paging and
 * toggle the empty and loading layers. mKeyword is shared by the key listener, the refresh
 * listeners and the empty message, so every later search uses the latest term.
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
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.view.adapters.CourseSearchResultAdapter;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.community.CourseModel;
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
import com.cytevan.presenter.CourseSearchPresenter;
import com.cytevan.presenter.SearchProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 教程搜索结果页
 */
public class CourseSearchResultActivity extends com.cytevan.core.business_center.mvp.BaseMvpActivity<CourseSearchPresenter> implements com.cytevan.presenter.SearchProtocol.View<CourseModel> {
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.pull_to_refresh_result)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    ConstraintLayout mEmptyView;
    @BindView(R.id.tv_empty_tips)
    TextView tvEmptyTips;
    @BindView(R.id.masking_loading)
    SpeechRecognizerMaskingLoading mLoadingLayout;

    private CourseSearchResultAdapter mAdapter;
    public static final String TAG = "CourseSearchResultActivity";

    private String mKeyword;
    /**
     * initAllData reads this key and goActivity writes it, so any other caller must use this
     * constant rather than a literal.
     */
    public static final String KEY_WORD_EXTRA = TAG + "_keyword";
    static String PAGE_NAME="教程搜索结果页";

    /**
     * Opens this screen and searches for the keyword at once. A null or empty keyword opens it
     * with an empty box and no search, because initAllData only searches on a non-empty value.
     */
    public static void goActivity(Context context, String keyword) {
        Intent intent = new Intent(context, CourseSearchResultActivity.class);
        intent.putExtra(KEY_WORD_EXTRA, keyword);
        context.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.search_result_activity;
    }

    @Override
    public void findViewByIds(){
        // Tapping the cancel icon passes the click to VdsAgent and then only finishes the
        // activity.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Reacts only when Enter is released, so one press starts one search rather than
                // one on key down and another on key up.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    String keyword = etSearch.getText().toString();
                    // Empty text or the term already shown is ignored. With "tea" on screen, Enter
                    // on "tea" sends nothing, while "teapot" starts a fresh Top search.
                    if (XTextUtil.isEmpty(keyword) || keyword.equals(mKeyword)) {
                        return false;
                    }
                    mKeyword = keyword;
                    // The adapter gets the new term before the search is sent. mAdapter exists
                    // only after onInitData has run.
                    mAdapter.setKeyword(mKeyword);
                    XKeyboardUtil.closeKeyboard(CourseSearchResultActivity.this);/*关闭键盘*/
                    presenter.search(keyword, Update.Top);
                    // The term goes into the course search history only after a search is sent, so
                    // ignored entries (empty or repeated) are never recorded.
                    SearchHistoryCacheHelper.getInstance().putSearchKeywordToCache(CourseSearchResultActivity.this, mKeyword, SearchType.Course);
                }
                // Returning false for every key leaves the event to the EditText, so typing and
                // Enter keep their normal handling.
                return false;
            }
        });
        // Any touch on the result list hides the keyboard. Returning false lets the list still
        // scroll and take clicks.
        mRecyclerView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                XKeyboardUtil.closeKeyboard(mContext);/*关闭键盘*/
                return false;
            }
        });
    }

    @Override
    public void initAllData() {
        // This is null when the screen starts without the extra; the TextUtils check below covers
        // that case.
        mKeyword = getIntent().getStringExtra(KEY_WORD_EXTRA);
        // The request runs on its own and its result only changes the box hint, so it may arrive
        // before or after the first search.
        getOnlineParameters();
        // setPresenter must come before initData and search, which both go through the presenter
        // field.
        setPresenter(new CourseSearchPresenter(this));
        presenter.initData();
        if (!TextUtils.isEmpty(mKeyword)) {
            etSearch.setText(mKeyword);
            etSearch.setSelection(mKeyword.length());/*将光标移至文字末尾*/
            // Top is the same mode the pull-down refresh uses; Bottom is used only for load-more.
            presenter.search(mKeyword, Update.Top);
        }
    }

    @Override
    public void initListener() {}

    @Override
    public void onInitData(List<CourseModel> list) {
        // The adapter is built around the list passed in here. Later callbacks only call
        // notifyDataSetChanged, so the rows shown come from this same list object, not from the
        // lists handed to those callbacks.
        mAdapter = new CourseSearchResultAdapter(getContext(), list);
        mAdapter.setKeyword(mKeyword);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks at positions past the presenter's data are ignored. With 5 results,
                // position 5 or higher logs nothing and opens nothing.
                if(position<presenter.getData().size()){
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击搜索结果").isOutpoint("1").build());
                    EventStatisticsUtil.onUMEvent("clickResultOnCourseSearchResultPage");
                    // The course id of the tapped row is read from presenter.getData(), not from
                    // the adapter.
                    CourseDetailActivity.goActivity(mActivity,presenter.getData().get(position).getCourse_id());
                }
            }
        });
        mRecyclerView.setOnXListViewListener(new IXListViewListener() {
            //刷新数据时的回调
            @Override
            public void onRefresh() {
                presenter.search(mKeyword, Update.Top);
            }

            //加载更多数据时的回调
            @Override
            public void onLoadMore() {
                presenter.search(mKeyword, Update.Bottom);
            }
        });
        // Pull-down refresh and pull-up load-more both start enabled; onGettingSearchSuccess
        // narrows this after each result.
        mRecyclerView.setPullRefreshLoadEnable(true,true, PullToRefreshBase.Mode.BOTH);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                ImageLoaderUtil.onScrollStateChanged(recyclerView,newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onGettingSearchSuccess(List<CourseModel> list) {
        mAdapter.notifyDataSetChanged();
        // Ends the pull animation whether the request came from a refresh or from a load-more.
        mRecyclerView.onRefreshComplete();

        // This checks the size of the page just returned. For example, 20 items allow only
        // pull-from-start refresh, while 24 or more also re-enable load-more.
        if(list.size() < 24){
            mRecyclerView.setPullRefreshLoadEnable(true,false,PullToRefreshBase.Mode.PULL_FROM_START);
        }else{
            mRecyclerView.setPullRefreshLoadEnable(true,true,PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGettingSearchFailure(String errorMsg) {
        // A failure still redraws and ends the pull animation so the list does not stay in its
        // loading state. No error text is shown here.
        mAdapter.notifyDataSetChanged();
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void showSearchEmptyView() {
        mAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(View.VISIBLE);
        // The message embeds mKeyword, the last term that was searched.
        tvEmptyTips.setText(String.format("没有找到关于\"%s\"的内容\n换个词试试", mKeyword));
    }

    @Override
    public void hideSearchEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(String msg) {
        // The message is set before the layer is shown and animated; dismissLoading stops the
        // animation before it hides the layer.
        mLoadingLayout.setLoadingMsg(msg);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.startLoadingAnim();
    }

    @Override
    public void dismissLoading() {
        mLoadingLayout.stopLoadingAnim();
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is paired with the "out" hit in onPause, so each visit logs one enter and one out.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").build());
    }

    private void getOnlineParameters() {
        StaticApi.getOnlineParameters(mContext, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                // The response is cast to OnlineParametersModel, the class given to the handler.
                applyCourseSearchHint((OnlineParametersModel)object);
            }

            private void applyCourseSearchHint(OnlineParametersModel onlineParametersModel) {
                // The hint changes only when the model and its course search text are both
                // present; otherwise the layout's own hint stays.
                if (onlineParametersModel != null
                        && !TextUtils.isEmpty(onlineParametersModel.getCourse_search_text())) {
                    etSearch.setHint(onlineParametersModel.getCourse_search_text());
                }
            }
        });
    }
}
