/*
 * Shows a two-column grid of course tags that loads pages from CourseTagSummaryPresenter,
 * refreshes on swipe and appends on pull from the end. initAllData wires the adapter to the
 * presenter's data, sets up span sizes, spacing, scroll and refresh listeners, then starts the
 * first top load. The isRefreshing flag lets only one load run at a time: it is set before each
 * presenter.getCourses call and cleared by handRefreshFinished, which every presenter callback
 * (success, range success, failure, not found) calls. onResume and onPause record enter and out
 * page events.
 */
package com.melnerix.xmrzr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.IndexCourseTagModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.presenter.CourseTagSummaryPresenter;
import com.cytevan.education.presenter.CourseTagSummaryProtocol;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.IndexCourseTagAdapter;

import java.util.List;

@MJBRoute("lorroro://course_tag_summary")
public class CourseTagSummaryActivity extends BaseMvpActivity<CourseTagSummaryPresenter> implements CourseTagSummaryProtocol.View {
    /**
     * Public tag constant; it is not read anywhere in this class.
     */
    public static final String TAG = "CourseTagSummaryActivity";

    /**
     * Page name sent with every enter and out statistics event in onResume and onPause.
     */
    public static final String PAGE_NAME = "视频教程子页面";

    /**
     * Created on the thread that builds the activity and used only by dismissLoading to hide the
     * spinner later.
     */
    private Handler handler = new Handler();

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout lytRefresh;
    @BindView(R.id.list)
    PullToRefreshRecyclerView recyclerView;

    /**
     * Built in initAllData; the span lookup and the item decoration both read items from it by
     * adapter position.
     */
    private IndexCourseTagAdapter adapter;
    /**
     * True while a presenter load is running; checked before starting a new one so swipe refresh
     * and load more cannot overlap.
     */
    private boolean isRefreshing;

    /**
     * Starts this screen from any Context with an explicit intent that carries no extras.
     */
    public static void goActivity(Context mActivity){
        mActivity.startActivity(new Intent(mActivity,CourseTagSummaryActivity.class));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.course_tag_summary_activity;
    }

    @Override
    public void findViewByIds() {
        getSupportActionBar().setTitle("视频教程");
    }

    @Override
    public void initAllData() {
        // The presenter must exist before the adapter, since the adapter is built on the
        // presenter's data list.
        presenter = new CourseTagSummaryPresenter(this);

        adapter = new IndexCourseTagAdapter(this, presenter.getPresenterData());

        lytRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));

        // Two columns: an item fills one cell, so two items share a row, and the other types fill
        // the whole row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));
        recyclerView.getRefreshableView().addItemDecoration(new CourseTagSummaryItemDecoration());
        // Pulling is configured from the end only, which is what triggers onLoadMore below; swipe
        // refresh is handled by lytRefresh instead.
        recyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);

        recyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                IndexCourseTagModel courseTagModel = ((IndexCourseTagModel)adapter.getItem(position));
                IndexCourseTagModel.CourseTagType courseTagType = courseTagModel.getCourseTagType();
                // For example, two item entries in a row sit side by side at span 1 each, while a
                // tag header at span 2 takes a full row. Any type not listed falls through to span
                // 1.
                switch (courseTagType){
                    case item:
                        return 1;
                    case tag:
                        return 2;
                    case advertising:
                        return 2;
                    case adSense:
                        return 2;
                    case recommend:
                        return 2;

                }
                return 1;
            }
        });

        recyclerView.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                // Passes scroll state to the image loader so image loading can follow scrolling.
                ImageLoaderUtil.onScrollStateChanged(view, scrollState);
            }
        });

        recyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Ignored while another load is running; the flag is cleared again in
                // handRefreshFinished.
                if (!isRefreshing){
                    isRefreshing = true;
                    // Update.Bottom asks the presenter for the next page, appended at the end.
                    presenter.getCourses(Update.Bottom);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        lytRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isRefreshing){
                    isRefreshing = true;
                    // Update.Top reloads from the start.
                    presenter.getCourses(Update.Top);
                }
            }
        });
        // The first load sets isRefreshing too, so it is covered by the guard used for
        // later loads.
        isRefreshing = true;
        presenter.getCourses(Update.Top);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onGettingCoursesSuccess(List<IndexCourseTagModel> courseTagModels) {
        // The list argument is not read; the adapter shows the data it got from
        // presenter.getPresenterData(), so only a notify is needed.
        adapter.notifyDataSetChanged();

        handRefreshFinished();
    }

    @Override
    public void onGettingCoursesRangeSuccess(int positionStart,int itemCount) {
        // Redraws only the changed range, e.g. positionStart 20 and itemCount 10 rebinds items 20
        // to 29.
        adapter.notifyItemRangeChanged(positionStart,itemCount);

        handRefreshFinished();
    }

    @Override
    public void onGettingCourseTagsFailure(String message) {

        handRefreshFinished();
    }

    @Override
    public void onDataNotFounded() {
        handRefreshFinished();
    }

    @Override
    public void showLoading(String message) {
        // The message is not shown; only the swipe spinner is turned on.
        lytRefresh.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        // Hides the spinner 2000 ms later, not at once, so it stays visible for a moment after
        // loading ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lytRefresh.setRefreshing(false);
            }
        },2000);
    }

    /**
     * Shared end of every load: stops the swipe spinner, clears the guard flag so the next refresh
     * or load more can start, and ends the pull-from-end state.
     */
    private void handRefreshFinished(){
        if (lytRefresh.isRefreshing()){
            lytRefresh.setRefreshing(false);
        }
        isRefreshing = false;
        recyclerView.onRefreshComplete();
    }

    /**
     * Adds spacing from each item's layout tag and paints the gap above full-width rows in the
     * background color. It is an inner class because it reads the activity's adapter and
     * presenter.
     */
    private class CourseTagSummaryItemDecoration extends RecyclerView.ItemDecoration {
        private int dp10 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        private int dp6 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp6);
        private int dp12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        private int dp15 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
        /**
         * Fills the 15dp strip that getItemOffsets reserves above wholeSpan rows.
         */
        private Paint dividerPaint;

        public CourseTagSummaryItemDecoration(){
            dividerPaint = new Paint();
            dividerPaint.setColor(XResourcesUtil.getColor(R.color.bg));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            try {
                int position = parent.getChildAdapterPosition(view);
                // Position 0 gets no offsets at all.
                if (position != 0){
                    IndexCourseTagModel.LayoutTag layoutTag = ((IndexCourseTagModel)adapter.getItem(position)).getLayoutTag();
                    IndexCourseTagModel.CourseTagType courseTagType = ((IndexCourseTagModel)adapter.getItem(position)).getCourseTagType();
                    switch (layoutTag){
                        case leftSpan:
                            outRect.left = dp12;
                            // Left cell: 12dp outer edge and 6dp inner edge; with the right cell's
                            // 6dp, the gap between the columns is 12dp, the same as the screen
                            // edges.
                            outRect.right = dp6;
                            outRect.bottom = dp12;
                            break;
                        case rightSpan:
                            outRect.right = dp12;
                            outRect.left = dp6;
                            outRect.bottom = dp12;
                            break;
                        case wholeSpan:
                            // Ad-sense rows, and the tag row at the presenter's first tag
                            // position, get no top gap; other full-width rows get 15dp.
                            if (courseTagType == IndexCourseTagModel.CourseTagType.adSense){
                                outRect.top = 0;
                            }else if (courseTagType == IndexCourseTagModel.CourseTagType.tag
                                    && presenter.getFirstTagPosition() == position){
                                outRect.top = 0;
                            }else{
                                outRect.top = dp15;
                            }
                            break;
                    }
                }
            }catch (Exception e){
                // Any exception, such as a failed lookup of the item, is logged and the offsets
                // set so far are kept.
                XLogUtil.log().e("getItemOffsets error");
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            try {
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);
                    if (((IndexCourseTagModel)adapter.getItem(position)).getLayoutTag() == IndexCourseTagModel.LayoutTag.wholeSpan){
                        float dividerLeft = view.getLeft();
                        float dividerRight = view.getRight();
                        // Covers the 15dp above the child, the same strip reserved by
                        // getItemOffsets. Where a row's top offset is 0, the rect still lies above
                        // the child's top edge.
                        float dividerTop = view.getTop() - dp15;
                        float dividerBottom = view.getTop();
                        c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerPaint);
                    }
                }
            }catch (Exception e){
                // An exception stops the loop, so later children in this pass get no strip.
                XLogUtil.log().e("onDraw error");
            }


        }
    }

    @Override
    protected void onResume() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").build());
        super.onResume();
    }

    @Override
    protected void onPause() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").build());
        super.onPause();
    }
}
