/*
 * Shows search results as slices for a keyword, with a search box for searching again. initAllData
 * reads the keyword from the launch Intent, creates the presenter, requests remote settings for
 * the box hint, asks the presenter to initialise and runs a first search. The
 * IntegratedSearchProtocol.View methods below take the outcomes: they redraw the adapter, toast
 * errors and toggle the empty and loading layers. Unlike the course result screen, this list has
 * no pull-to-refresh or paging, and the same term may be searched again.
 */
package com.melnerix.xmrzr.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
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
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.search.SearchSliceModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.SearchHistoryCacheHelper;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.presenter.IntegratedSearchPresenter;
import com.cytevan.presenter.IntegratedSearchProtocol;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.SearchSliceAdapter;

import java.util.List;

@MJBRoute("lorroro://main_search_result")
public class IntegratedSearchResultActivity extends com.cytevan.core.business_center.mvp.BaseMvpActivity<IntegratedSearchPresenter> implements com.cytevan.presenter.IntegratedSearchProtocol.View{
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.empty_layout)
    ConstraintLayout mEmptyView;
    @BindView(R.id.tv_empty_tips)
    TextView tvEmptyTips;
    @BindView(R.id.masking_loading)
    SpeechRecognizerMaskingLoading mLoadingLayout;

    private SearchSliceAdapter mAdapter;
    public static final String TAG = "IntegratedSearchResultActivity";

    private String mKeyword;
    /**
     * This key is a plain "keyword", unlike the prefixed key of the course screen. goActivity and
     * initAllData share it.
     */
    public static final String KEY_WORD_EXTRA = "keyword";

    static String PAGE_NAME="综合搜索结果页";

    public static void goActivity(Context context, String keyword) {
        Intent intent = new Intent(context, IntegratedSearchResultActivity.class);
        intent.putExtra(KEY_WORD_EXTRA, keyword);
        context.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.integrated_search_result_activity;
    }

    @Override
    public void findViewByIds(){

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
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    String keyword = etSearch.getText().toString();
                    // Only empty text is ignored. Pressing Enter again on the current term repeats
                    // the search and records it in the history again.
                    if (XTextUtil.isEmpty(keyword)) {
                        return false;
                    }
                    mKeyword = keyword;
                    mAdapter.setKeyword(mKeyword);
                    XKeyboardUtil.closeKeyboard(mContext);
                    // getSearchSlices takes only the term; this screen has no refresh or load-more
                    // mode.
                    presenter.getSearchSlices(keyword);
                    // The term is stored under SearchType.Main, apart from the course search
                    // history.
                    SearchHistoryCacheHelper.getInstance().putSearchKeywordToCache(mContext,mKeyword, SearchType.Main);
                }
                return false;
            }
        });
        // Touching the list hides the keyboard. Returning false keeps scrolling and clicks
        // working.
        rvSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                XKeyboardUtil.closeKeyboard(mContext);/*关闭键盘*/
                return false;
            }
        });
    }


    @Override
    public void initAllData() {
        mKeyword = getIntent().getStringExtra(KEY_WORD_EXTRA);
        // Here the presenter is set before the settings request. That order does not affect the
        // request, which never touches the presenter.
        setPresenter(new IntegratedSearchPresenter(this));
        getOnlineParameters();
        presenter.initData();
        // A null or empty extra opens the screen with an empty box and no search.
        if (!TextUtils.isEmpty(mKeyword)) {
            etSearch.setText(mKeyword);
            etSearch.setSelection(mKeyword.length());/*将光标移至文字末尾*/
            presenter.getSearchSlices(mKeyword);
        }
    }

    private void getOnlineParameters() {
        StaticApi.getOnlineParameters(mContext, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                applyHomeSearchHint((OnlineParametersModel)object);
            }

            private void applyHomeSearchHint(OnlineParametersModel onlineParametersModel) {
                // The home search text is used here, not the course text; the hint stays unchanged
                // when that text is missing.
                if (onlineParametersModel != null
                        && !TextUtils.isEmpty(onlineParametersModel.getHome_search_text())) {
                    etSearch.setHint(onlineParametersModel.getHome_search_text());
                }
            }
        });
    }

    @Override
    public void initListener() {}

    @Override
    public void onInitData(List<SearchSliceModel> list) {
        // The adapter keeps the list passed here. Later callbacks only notify it, so each redraw
        // shows that same list object.
        mAdapter = new SearchSliceAdapter(this, list);
        mAdapter.setKeyword(mKeyword);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the first included, gets a bottom gap of 10 dp as converted by
                // XDensityUtil.dp2px.
                int interval= XDensityUtil.dp2px(getContext(),10);
                if(parent.getChildAdapterPosition(view)==0){
                    outRect.bottom=interval;
                }else{
                    outRect.bottom=interval;
                }
            }
        });
        rvSearch.setAdapter(mAdapter);
    }

    @Override
    public void onGettingSearchSliceSuccess(List<SearchSliceModel> list) {
        // There is no paging state to update, so a success only redraws the list.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGettingSearchSliceFailure(String errorMsg) {
        // A failure shows the error text as a toast and still redraws the list.
        XToastUtil.showToast(errorMsg);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchEmptyView() {
        // The empty view is shown before the redraw, and its message names the last searched term
        // in mKeyword.
        mEmptyView.setVisibility(View.VISIBLE);
        tvEmptyTips.setText(String.format("没有找到关于\"%s\"的内容\n换个词试试", mKeyword));
        mAdapter.notifyDataSetChanged();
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
    protected void onDestroy() {
        // The keyboard is closed before super.onDestroy so that it does not stay open after the
        // screen goes.
        XKeyboardUtil.closeKeyboard(this);
        super.onDestroy();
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
}
