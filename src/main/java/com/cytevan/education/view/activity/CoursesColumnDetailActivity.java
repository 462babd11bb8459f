/*
 * Shows one course column: a collapsing header with the column's name, description and cover, over
 * a two-column grid of its courses that loads more when pulled from the end. initView reads the
 * column id from the intent, sets up the toolbar and the grid, and then asks the presenter for the
 * column and its first page of courses. The presenter answers through the View callbacks here. The
 * grid adapter is built on the list from getPresenter().getCoursesData(), and the course callbacks
 * only refresh that adapter. The toolbar title shows the column name only while
 * actionBarVisibility reports the bar as visible.
 */
package com.cytevan.education.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.core.business_center.models.education.CoursesColumnModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.utils.AppBarLayoutOffsetChangedUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.presenter.CoursesColumnPresenter;
import com.cytevan.education.presenter.CoursesColumnProtocol;
import com.cytevan.education.view.adapter.CoursesColumnDetailAdapter;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 课程专栏
 */
@MJBRoute("lorroro://course_column")
public class CoursesColumnDetailActivity extends NewBaseMvpActivity<CoursesColumnProtocol.Presenter> implements AppBarLayoutOffsetChangedUtil.OffsetChangedListener,
        CoursesColumnProtocol.View {
    /**
     * The id travels as a String: goActivity writes it with String.valueOf and initView parses it
     * back.
     */
    public final static String ID_KEY = "id";
    /**
     * Page label sent with the enter and out tracking events.
     */
    public static final String PAGE_NAME = "专栏详情页";
    @BindView(R.id.list)
    PullToRefreshRecyclerView recyclerView;
    @BindView(R.id.ctl_collapsing_toolbar)
    CollapsingToolbarLayout vCollapsingToolbar;//要隐藏的布局
    @BindView(R.id.abl_appbar)
    AppBarLayout vAppBar;//控制滑动的布局
    private CoursesColumnDetailAdapter adapter;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    /**
     * Stays 0 when the intent id is missing or is not a number.
     */
    private int columnId;
    private AppBarLayoutOffsetChangedUtil appBarLayoutOffsetChangedUtil;
    /**
     * Kept from the column callback so that actionBarVisibility can show it later.
     */
    private String columnName;

    public static void goActivity(Context activity, int id) {
        Intent intent = new Intent(activity, CoursesColumnDetailActivity.class);
        intent.putExtra(ID_KEY, String.valueOf(id));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 全屏显示，需要放在super.onCreate之前
        setLayoutFullScreenFlag(true);
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent_color);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onGettingCoursesColumnSuccess(CoursesColumnModel coursesColumnModel) {
        // An empty name or description leaves the view's existing text unchanged.
        columnName = coursesColumnModel.getName();
        if (XTextUtil.isNotEmpty(columnName))
            tvName.setText(columnName);
        if (XTextUtil.isNotEmpty(coursesColumnModel.getDescription()))
            tvDesc.setText(coursesColumnModel.getDescription());
        // The cover is sized to screen width by its aspect ratio, and a missing height falls back
        // to 3:1. A 900 by 0 cover is treated as 900 by 300, so on a 1080 px screen it gets 300 /
        // 900 * 1080 = 360 px. With width 0 the layout params stay unchanged and only the image is
        // loaded.
        if (coursesColumnModel.getCover() != null && coursesColumnModel.getCover().getM() != null) {
            double width = coursesColumnModel.getCover().getM().getWidth();
            double height = coursesColumnModel.getCover().getM().getHeight();
            if (height == 0) {
                height = width / 3;
            }
            if (width > 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((height / width) * XScreenUtil.getScreenWidth()));
                ivBg.setLayoutParams(layoutParams);
            }
            MJBImageLoaderProxy.get().load(ivBg, coursesColumnModel.getCover().getM().getUrl());
        }
    }

    @Override
    public void onGettingCoursesSuccess() {
        // The adapter was built on the presenter's course list, so a refresh is all this callback
        // does.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGettingCourseFailure(String errorMessage) {

        // Failure and not-found also just refresh the adapter from that same list.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onGettingCourseDataNotFound() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected CoursesColumnProtocol.Presenter initPresenter() {
        return new CoursesColumnPresenter(this);
    }

    @Override
    protected void initView() {
        try {
            // A missing extra makes Integer.valueOf throw; the catch below leaves columnId at 0.
            columnId = Integer.valueOf(getIntent().getStringExtra(ID_KEY));
        } catch (Exception e) {
            XLogUtil.log().e("columnId fetch error!");
        }
        // Order matters: the adapter needs columnId, and loading starts only after the adapter
        // exists, so the callbacks can refresh it.
        initToolbar();
        initRecyclerView();
        initDataAfterView();
    }

    private void initToolbar() {
        getSupportActionBar().setTitle("");
        vCollapsingToolbar.setTitleEnabled(false);
        appBarLayoutOffsetChangedUtil = new AppBarLayoutOffsetChangedUtil(vAppBar);
        // Registers this activity for app bar offset changes; onDestroy stops the helper.
        appBarLayoutOffsetChangedUtil.setOffsetChangedListener(this).start();
    }

    private void initRecyclerView() {
        adapter = new CoursesColumnDetailAdapter(this, getPresenter().getCoursesData(), columnId);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.getRefreshableView().addItemDecoration(new CoursesColumnDetailDecoration());
        // Pull-to-refresh is off and load-more from the end is on; enableLoadMoreAction restores
        // exactly this after disableLoadMoreAction turns both off.
        recyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        recyclerView.setOnXListViewListener(new IXListViewListener() {
            // Refresh is disabled above, so this callback has nothing to do.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page below the current courses.
                getPresenter().loadCourses(columnId, Update.Bottom);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initDataAfterView() {
        getPresenter().loadCoursesColumn(columnId);
        // Top loads the first page; onLoadMore uses Bottom for later pages.
        getPresenter().loadCourses(columnId, Update.Top);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_courses_column;
    }

    @Override
    public void actionBarVisibility(boolean visible) {
        // The title appears only while the bar is visible and the name is known; otherwise it is
        // blank.
        if (visible) {
            if (XTextUtil.isEmpty(columnName)) {
                getSupportActionBar().setTitle("");
            } else {
                getSupportActionBar().setTitle(columnName);
            }
        } else {
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the out event in onPause, once for each resume and pause.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is created in initToolbar, so it is null if setup never got that far.
        if (null != appBarLayoutOffsetChangedUtil) {
            appBarLayoutOffsetChangedUtil.stop();
        }
    }

    @Override
    public void disableLoadMoreAction() {
        recyclerView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void enableLoadMoreAction() {
        recyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
    }

    /**
     * Spaces the two-column grid evenly: outer edges get dp12 and each side of the centre gap gets
     * dp6, so with dp6 = 6 px and dp12 = 12 px the gap between columns is 12 px, the same as the
     * sides.
     */
    private class CoursesColumnDetailDecoration extends RecyclerView.ItemDecoration {
        private int dp6 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp6);
        private int dp12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            outRect.bottom = dp12;
            // Only the first two items, the top row, get a top margin; every item gets a bottom
            // margin.
            if (position == 0 || position == 1) {
                outRect.top = dp12;
            }
            // With a span count of 2, even positions are in the left column.
            if (position % 2 == 0) {  //左边
                outRect.left = dp12;
                outRect.right = dp6;
            } else {   //右边
                outRect.left = dp6;
                outRect.right = dp12;
            }
        }
    }
}
