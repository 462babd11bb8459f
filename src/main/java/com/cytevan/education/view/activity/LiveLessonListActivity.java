/*
 * Lists live lessons in a pull-to-refresh list and is reachable through the MJBRoute address. The
 * presenter owns the lesson data, and the adapter is built over getPresenterData(). Pulling down
 * asks for Update.Top and pulling up asks for Update.Bottom. The three view callbacks notify the
 * adapter or show a toast, and every one of them ends the refresh indicator. A header row asks for
 * login before it logs a tracking event and opens the participated-courses screen. onResume and
 * onPause record enter and out page hits under PAGE_NAME.
 */
package com.cytevan.education.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.presenter.LiveLessonListProtocol;
import com.cytevan.education.view.adapter.LiveLessonListAdapter;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

@MJBRoute("lorroro://live_lesson_list")
public class LiveLessonListActivity extends AbsMvpActivity<LiveLessonListProtocol.Presenter> implements LiveLessonListProtocol.View {
    /**
     * Page name used by every tracking event this screen sends.
     */
    public static final String PAGE_NAME = "线上课堂子页面";
    public static final String TAG = "LiveLessonListActivity";
    @BindView(R.id.list) PullToRefreshRecyclerView mRecyclerView;
    private LiveLessonListAdapter mAdapter;
    private View mHeaderView;
    public static void goActivity(Context context) {
        Intent intent = new Intent(context, LiveLessonListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onGettingLiveLessonsSuccess(List<LiveLessonModel> liveLessonModels) {
        mAdapter.notifyDataSetChanged();
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void onGettingLiveLessonsFailure(String message) {
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void onDataNotFounded() {
        XToastUtil.showToast("没有更多课程了");
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.live_lesson_list_activity;
    }

    @Override
    protected void initView(){
        initRecyclerView();
    }

    private void initRecyclerView(){
        setTitle("线上课堂");
        // The adapter is built over the presenter's data, so the presenter must exist before
        // initView runs.
        mAdapter = new LiveLessonListAdapter(this, getPresenter().getPresenterData());
        // Inflated without a parent, so the header has no layout params until they are set after
        // addHeaderView.
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.live_lesson_list_header, null);
        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tracking and navigation happen only inside LoginSuccess, i.e. once the login
                // check passes.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        // 事件追踪
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击我参加的课程")
                                .build());
                        EducationParticipatedActivity.goActivity(LiveLessonListActivity.this, 1);
                    }
                });
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both pull-down refresh and pull-up load-more are enabled.
        mRecyclerView.setPullRefreshLoadEnable(true,true, PullToRefreshBase.Mode.BOTH);

        mRecyclerView.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Passes scroll state to the image loader, which can use it to manage image
                // loading while scrolling.
                ImageLoaderUtil.onScrollStateChanged(recyclerView,newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });

        mRecyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {
                getPresenter().getLiveLessons(Update.Top);
            }

            @Override
            public void onLoadMore() {
                getPresenter().getLiveLessons(Update.Bottom);
            }
        });

        mRecyclerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0, the header added below, gets no gap. Every later row gets dp10 of
                // space beneath it.
                if (parent.getChildAdapterPosition(view) >= 1){
                    outRect.bottom = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
                }
            }
        });

        mRecyclerView.addHeaderView(mHeaderView);
            // Gives the header full screen width and a dp56 height, since it was inflated without
            // layout params.
            mHeaderView.setLayoutParams(new ViewGroup.LayoutParams(XScreenUtil.getScreenWidth(),XResourcesUtil.getDimensionPixelSize(R.dimen.dp56)));
        mRecyclerView.setAdapter(mAdapter);
        // The first load uses Update.Top, the same request as a pull-down refresh.
        getPresenter().getLiveLessons(Update.Top);
    }

    /**
     * Records an enter hit each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        // 事件追踪
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").build());
        super.onResume();
    }

    /**
     * Records an out hit whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        // 事件追踪
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").build());
        super.onPause();
    }

    /**
     * Loading dialogs on this screen use the horizontal style.
     */
    @Override
    protected Dialog buildProgressDialog(String message, XAlertDialogUtil.Callback callback) {
        return XAlertDialogUtil.horizontalLoadingDialog(this, message, callback);
    }

    @Override
    protected void initPresenter() {
            getPresenter().takeView(this);
    }
}
