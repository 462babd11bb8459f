/*
 * Shows a course index page as a two-column pull-to-refresh grid, with MainCoursePresenter holding
 * the list data and reporting which ranges changed. initView loads the diamond count, wires the
 * search and diamond taps, and builds the grid. It then asks for navigators, and
 * onGettingNavigatorCompleted requests the banners, the other sections and finally the first page
 * of courses. A shared isRefreshing flag stops swipe refresh and load-more from overlapping. The
 * data, failure and not-found callbacks end a load through handleRefreshFinished, while an inner
 * item decoration sets the spacing for each section type.
 */
package com.cytevan.fragments;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melnerix.xmrzr.MJLSearchActivity;
import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.activity.user.DiamondCoinsPackageActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.fragment.MainMVPFragmentCompat;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.TabFragmentDelegate;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.TutorialIndexSectionBean;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.presenter.MainCoursePresenter;
import com.cytevan.presenter.MainCourseProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.main_course.MainCoursesAdapter;

import java.util.List;

/**
 * View side of MainCourseProtocol: the presenter changes its data and then calls the
 * notify/insert/remove/change methods here, which only pass positions to the adapter.
 */
@Deprecated
public class MainCourseFragment extends MainMVPFragmentCompat<MainCoursePresenter> implements MainCourseProtocol.View{
    public static final String TAG = "MainCourseFragment";

    @BindView(R.id.tv_diamond)
    TextView tvDiamond;
    @BindView(R.id.tv_tutorial_search)
    TextView tvSearch;
    @BindView(R.id.list)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshView mRefreshLayout;

    private MainCoursesAdapter mAdapter;
    /**
     * The same instance initPresenter returns, kept here so initRecyclerView, the listeners and
     * the item decoration can call it directly.
     */
    private MainCoursePresenter mPresenter;
    /**
     * Set true just before a reload or load-more request and cleared only in
     * handleRefreshFinished, so a second request is ignored until the first one reports back.
     */
    private boolean isRefreshing;


    public static MainCourseFragment newInstance(){
        return new MainCourseFragment();
    }


    /**
     * Keeps the new presenter in mPresenter as well as returning it, because this class calls it
     * directly instead of going through the base class.
     */
    @Override
    protected MainCoursePresenter initPresenter() {
        mPresenter = new MainCoursePresenter(this);
        return mPresenter;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.main_course_fragment;
    }

    @Override
    protected void initView(View root) {
        // 钻石数量请求
        UserDataUtil.getInstance().initDiamondCoins(new UserDataUtil.OnDiamondCoinsListener() {
            @Override
            public void success(int diamondCoins) {
                // The reply can arrive after unbind has set tvDiamond to null, so the text is only
                // written while the view is still bound.
                if (tvDiamond != null) {
                    tvDiamond.setText(" " + diamondCoins);
                }
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onUMEvent("clickSearchOnTutorialIndexPage");
                EventStatisticsUtil.onEvent("clickSearchbarOnTab", "tabName", "教程");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                        .action("点击搜索栏")
                        .time(System.currentTimeMillis())
                        .build());
                // Opens search restricted to courses, with no extra argument.
                MJLSearchActivity.goActivity(mActivity, SearchType.Course, null);
            }
        });

        tvDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onUMEvent("clickDiamondOnTutorialIndexPage");
                // The package screen is opened from the LoginSuccess callback, so reaching it
                // depends on UserDataUtil's login check.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        DiamondCoinsPackageActivity.goActivity(mActivity, 42);
                    }
                });
            }
        });

        // Called last, after the bound views have their handlers, because it also starts the first
        // presenter request.
        initRecyclerView();
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        return new TabFragmentDelegate(this, false, true);
    }

    private void initRecyclerView() {
        // The adapter is built over the presenter's data object, and later callbacks pass only
        // positions and counts, so the presenter must change that data before it notifies.
        mAdapter = new MainCoursesAdapter(getContext(), mPresenter.getPresenterData());
        mRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));
        // Two spans, matching the 1 or 2 returned by the span lookup below.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Only pulling from the end, to load more, is enabled on the list; refreshing from the top
        // is handled by mRefreshLayout.
        mRecyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        mRecyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Two spans: items of type COURSE_ITEM take one column each, so two of them share a row;
                // every other item spans the full width.
                return mAdapter.getItem(position).getType() == TutorialIndexSectionBean.COURSE_ITEM ? 1 : 2;
            }
        });
        mRecyclerView.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Forwards the scroll state to the image loader.
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        mRecyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // A refresh or load already in flight makes this a no-op; the flag is cleared when
                // the presenter reports back.
                if (isRefreshing) return;
                isRefreshing = true;
                mPresenter.getCourses(Update.Bottom);
            }
        });

        // Animations are turned off before the adapter is attached, so the first range updates
        // already skip them.
        closeDefaultAnimator();
        mRecyclerView.getRefreshableView().addItemDecoration(new MainCourseItemDecoration());
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnReadyRefreshListener(new SwipeRefreshView.OnReadyRefreshListener() {
            @Override
            public boolean isReadyRefreshing() {
                // Swipe refresh may start only when item 0 is fully visible. For example, if the
                // list is scrolled so that item 3 is the first one fully shown, this returns false
                // and the gesture scrolls the list instead.
                return mRecyclerView.getFirstCompletelyVisibleItemPosition() == 0;
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // If a load is already running, the gesture starts no request;
                // handleRefreshFinished stops the spinner when that load ends.
                if (!isRefreshing) {
                    isRefreshing = true;
                    mPresenter.reloadData();
                }
            }
        });
        // First step of the load chain; the presenter calls onGettingNavigatorCompleted to
        // continue it.
        mPresenter.getNavigators();
    }

    /**
     * Sets every item animation duration to zero and disables change animations, so range
     * notifications redraw at once without cross-fades. The cast throws ClassCastException if the
     * list's animator is not a SimpleItemAnimator.
     */
    public void closeDefaultAnimator() {
        mRecyclerView.getRefreshableView().getItemAnimator().setAddDuration(0);
        mRecyclerView.getRefreshableView().getItemAnimator().setChangeDuration(0);
        mRecyclerView.getRefreshableView().getItemAnimator().setMoveDuration(0);
        mRecyclerView.getRefreshableView().getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getRefreshableView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void notifyAllCourseData(List<TutorialIndexSectionBean> tempData) {
        // Rebinds the whole list from the adapter's data, then ends any refresh or load-more in
        // progress.
        mAdapter.notifyDataSetChanged();
        handleRefreshFinished();
    }

    @Override
    public void notifyCourseDataClear() {
        // Unlike the other data callbacks, this one leaves the refresh state and isRefreshing
        // unchanged.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGettingNavigatorCompleted() {
        XLogUtil.log().i("onGettingNavigatorCompleted");
        // Requests the three ad banners and each section, then the first page of courses with
        // Update.Top, the counterpart of the Update.Bottom request made by load-more.
        mPresenter.getAdBanner(GeneralApi.AdType.course_home);
        mPresenter.getAdBanner(GeneralApi.AdType.course_more);
        mPresenter.getAdBanner(GeneralApi.AdType.course_subject);
        mPresenter.getSeriesTutorials();
        mPresenter.getDailyTutorial();
        mPresenter.getSeekTutorialEntrance();
        mPresenter.getLiveLessonRecommend();
        mPresenter.getNearbySchool();
        mPresenter.getCourses(Update.Top);
    }

    @Override
    public void removeCourseData(int pos, int size) {
        // pos and size must describe a range the presenter has already removed from the adapter's
        // data, otherwise the grid and the data disagree.
        mAdapter.notifyItemRangeRemoved(pos, size);
        handleRefreshFinished();
    }

    @Override
    public void insertCourseData(int pos, int size) {
        mAdapter.notifyItemRangeInserted(pos, size);
        handleRefreshFinished();
    }

    @Override
    public void changeCourseData(int pos, int count) {
        mAdapter.notifyItemRangeChanged(pos, count);
        handleRefreshFinished();
    }

    @Override
    public void onGettingCourseDataFailure(String errorMessage) {
        handleRefreshFinished();
    }

    @Override
    public void onDataNotFound() {
        handleRefreshFinished();
    }

    private void handleRefreshFinished() {
        // Stops the swipe spinner only if it is showing, then clears the guard flag and ends the
        // list's load-more state.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        isRefreshing = false;
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void topClick() {

    }

    @Override
    public void updateOnlineParameter(OnlineParametersModel onlineParametersModel) {
        // The hint is only replaced when the server text differs from what is shown.
        String searchHint = tvSearch.getText().toString();
        String serverSearch = onlineParametersModel.getCourse_search_text();
        if (!searchHint.equals(serverSearch)) {
            tvSearch.setText(serverSearch);
        }
    }

    @Override
    public String getPageName() {
        return "教程首页";
    }

    @Override
    public String getPageParam() {
        return null;
    }


    /**
     * Adds spacing per item view type. It also paints a band in the bg color into the top gap of
     * DAILY_TUTORIAL and LIVE_LESSON_RECOMMEND to COURSE_RECOMMEND_TITLE.
     */
    private class MainCourseItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Pixel sizes are read once, when the decoration is created in initRecyclerView.
         */
        private int dp10 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        private int dp6 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp6);
        private int dp12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        private int dp15 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);

        /**
         * Filled with the bg color to draw the band in onDraw.
         */
        private Paint dividerPaint;

        public MainCourseItemDecoration() {
            dividerPaint = new Paint();
            dividerPaint.setColor(XResourcesUtil.getColor(R.color.bg));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The superclass call zeroes outRect, so any type not handled below gets no spacing.
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            switch (mAdapter.getItemViewType(position)) {
                case TutorialIndexSectionBean.NAVIGATORS:
                case TutorialIndexSectionBean.SEEK_TUTORIAL_ENTRANCE:
                    // Navigators and the seek-tutorial entrance sit flush, with no offsets.
                    break;
                case TutorialIndexSectionBean.AD_BANNER:
                case TutorialIndexSectionBean.DISCOVER_MORE_BANNER:
                    outRect.left = dp12;
                    outRect.right = dp12;
                    outRect.bottom = dp15;
                    break;
                case TutorialIndexSectionBean.DAILY_TUTORIAL:
                case TutorialIndexSectionBean.LIVE_LESSON_RECOMMEND:
                case TutorialIndexSectionBean.SERIES_TUTORIALS:
                case TutorialIndexSectionBean.COURSE_SUBJECT:
                case TutorialIndexSectionBean.NEARBY_SCHOOL:
                case TutorialIndexSectionBean.COURSE_RECOMMEND_TITLE:
                    // This dp10 top gap is the area onDraw paints for the same six types.
                    outRect.top = dp10;
                    break;
                default:
                    XLogUtil.log().d("getCourseItemPositionByRecyclerViewPosition = " + mPresenter.getCourseItemPositionByRecyclerViewPosition(position));
                    // The column comes from the item's index among course items, not from its
                    // adapter position, because the sections above change the total count. Index 0
                    // gets left dp12 and right dp6, and index 1 gets dp6 and dp12. This gives 12
                    // at each outer edge and 6+6 between the columns.
                    if (mPresenter.getCourseItemPositionByRecyclerViewPosition(position) % 2 == 0) {
                        outRect.left = dp12;
                        outRect.right = dp6;
                    } else {
                        outRect.left = dp6;
                        outRect.right = dp12;
                    }
                    outRect.bottom = dp12;
                    break;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Only children currently attached are visited, so bands are drawn just for visible
            // rows.
            int count = parent.getChildCount();
            for (int i=0; i < count ;i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                switch (mAdapter.getItemViewType(position)) {
                    case TutorialIndexSectionBean.DAILY_TUTORIAL:
                    case TutorialIndexSectionBean.LIVE_LESSON_RECOMMEND:
                    case TutorialIndexSectionBean.SERIES_TUTORIALS:
                    case TutorialIndexSectionBean.COURSE_SUBJECT:
                    case TutorialIndexSectionBean.NEARBY_SCHOOL:
                    case TutorialIndexSectionBean.COURSE_RECOMMEND_TITLE:
                        float left = child.getLeft();
                        float right = child.getRight();
                        // Fills the rectangle from dp10 above the child's top down to its top,
                        // across the child's width, which is exactly the gap getItemOffsets
                        // reserved.
                        c.drawRect(left, child.getTop() - dp10, right,
                                child.getTop(), dividerPaint);
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the cached count from UserDataUtil on every resume; the request in initView runs
        // only at setup.
        if (tvDiamond != null) {
            tvDiamond.setText(" " + UserDataUtil.getInstance().getDiamondCoins());
        }
    }

    @Override
    public void showLoading(String loadingMsg) {
        // Loading is shown with the swipe layout's spinner; there is no separate loading view.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        mRefreshLayout.setRefreshing(false);
    }
}
