/*
 * Builds a course index screen: a header with a back button, a diamond-coin count and a search
 * bar; a pull-to-refresh grid of sections fed by the presenter; and a two-tab pager of sub course
 * fragments inside a scrollable layout. initView wires the click handlers, then sets up the list
 * and refresh layout, then the pager and indicator, then the scroll container, and finally asks
 * the presenter for page data. The adapter reads the presenter's data list directly, so every
 * presenter callback only stops the refresh state and notifies the adapter. A refresh reloads the
 * presenter and every sub fragment. When the arguments ask for a folded header, a completed load
 * collapses it after 500 ms unless alreadyFolded is set.
 */
package com.cytevan.fragments;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melnerix.xmrzr.MJLSearchActivity;
import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.user.DiamondCoinsPackageActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.fragment.MainMVPFragmentCompat;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.TabFragmentDelegate;
import com.cytevan.core.business_center.listener.DefaultOnScrollListener;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.TutorialIndexSectionBean;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.None;
import com.cytevan.core.support.widget.refresh.PullDownToRefresh;
import com.cytevan.core.support.widget.refresh.UnifiedRefreshState;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widget.refresh.listener.OnScrollBoundaryCallback;
import com.cytevan.core.support.widget.refresh.listener.OnStateChangeDelegate;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.presenter.CourseMainIndexPresenter;
import com.cytevan.presenter.CourseMainIndexProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.main_course.CoursesColumnViewHolder;
import com.cytevan.views.adapters.main_course.LiveLessonRecommendViewHolder;
import com.cytevan.views.adapters.main_course.MainCoursesAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * desc: 美甲教程main Fragment
 */

public class CourseIndexFragment extends MainMVPFragmentCompat<CourseMainIndexPresenter> implements CourseMainIndexProtocol.View {
    @BindView(R.id.iv_back)
    View ivBack;

    @BindView(R.id.tv_diamond)
    TextView tvDiamond;

    @BindView(R.id.tv_tutorial_search)
    TextView tvSearch;

    @BindView(R.id.tpi_indicator)
    TitleIndicator indicator;
    @BindView(R.id.vp_content)
    ViewPagerCompat viewPager;
    @BindView(R.id.tcbl_community_main)
    ScrollableLayout scrollableLayout;

    @BindView(R.id.refresh_layout)
    BaseRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private MainCoursesAdapter adapter;

    public static final String TAG = "MainCourseFragment";
    private static final String CURSOR_EXTRA = "cursor_extra";
    private static final String IS_EXPEND_SCROLLABLE_VIEW_EXTRA = "isExpendScrollableView_extra";
    private static final String SHOW_MY_COURSE_ENTRANCE = "show_my_course_entrance";

    /**
     * Keeps the my-course entrance shown and the back button hidden.
     */
    public static CourseIndexFragment newInstance(int cursor, boolean isExpendScrollableView) {
        return newInstance(cursor, isExpendScrollableView, true, false);
    }

    /**
     * Puts all four flags in the arguments bundle so they survive fragment recreation. initView
     * reads the cursor and two of the booleans back with unboxing casts, so create the fragment
     * through these factories.
     */
    public static CourseIndexFragment newInstance(int cursor, boolean isExpendScrollableView, boolean showMyCourseEntranceExtra, boolean isShowBackExtra) {
        CourseIndexFragment fragment = new CourseIndexFragment();
        Bundle args = new Bundle();
        args.putInt(CURSOR_EXTRA, cursor);
        args.putBoolean(IS_EXPEND_SCROLLABLE_VIEW_EXTRA, isExpendScrollableView);
        args.putBoolean(SHOW_MY_COURSE_ENTRANCE, showMyCourseEntranceExtra);
        args.putBoolean(KEY_IS_SHOW_BACK_TO_HOME, isShowBackExtra);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * tabs and subFragments run in parallel: tabs entry i wraps subFragments entry i, and cursor
     * indexes both.
     */
    private ArrayList<TabInfo> tabs = new ArrayList<>();
    private List<SubCourseIndexFragment> subFragments = new ArrayList<>();
    /**
     * Selected pager page. setCurrentScrollableContainer also uses it to pick the sub fragment, so
     * it must stay 0 or 1.
     */
    private int cursor;
    /**
     * False means the header should be folded after a page load. initIndicator overwrites this
     * default from the arguments.
     */
    private boolean isExpendScrollableView = true;
    /**
     * Posts the delayed fold. onDestroyView clears its callbacks so stickHeader does not run after
     * the views are released.
     */
    private Handler handler = new Handler();
    /**
     * Set once the delayed fold has run, so later loads, such as pull-to-refresh, do not collapse
     * the header again.
     */
    private boolean alreadyFolded = false;
    private boolean showMyCourseEntrance = true;
    private static final String KEY_IS_SHOW_BACK_TO_HOME = "IS_SHOW_BACK_TO_HOME";
    private boolean isShowBack;
    /**
     * Mirrors isShowBack as set in initData.
     */
    private boolean forAStrategy;

    @Override
    protected CourseMainIndexPresenter initPresenter() {
        return new CourseMainIndexPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle saveInstanceState) {
        return R.layout.fragment_course_index;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // With no arguments, isShowBack stays false and the back button keeps its layout
        // visibility.
        if (bundle != null) {
            isShowBack = bundle.getBoolean(KEY_IS_SHOW_BACK_TO_HOME, false);
            forAStrategy = isShowBack;
        }
    }

    @Override
    protected void initView(View view) {
        if (isShowBack) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美甲教程主页").action("点击返回").build());
                    Activity activity=getActivity();
                    // getActivity returns null once the fragment is detached. The isFinishing
                    // check avoids finishing an activity that is already closing.
                    if (activity!=null&&!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
        }
        // The coin count arrives through a callback. onResume also resets the label from
        // UserDataUtil's current value, so it stays current after returning from another screen.
        UserDataUtil.getInstance().initDiamondCoins(new UserDataUtil.OnDiamondCoinsListener() {
            @Override
            public void success(int diamondCoins) {
                // Prefixed with a space, the same as the text set in onResume.
                tvDiamond.setText(" " + diamondCoins);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickSearchOnTutorialIndexPage");
                EventStatisticsUtil.onEvent("clickSearchbarOnTab","tabName","教程");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").action("点击搜索栏").time(System.currentTimeMillis()).build());
                MJLSearchActivity.goActivity(mActivity, SearchType.Course, null);
            }
        });
        tvDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickDiamondOnTutorialIndexPage");
                // The coin-package screen opens only after the login check reports success.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity,
                        new UserDataUtil.UserIsLoginInterface() {
                            @Override
                            public void LoginSuccess() {
                                DiamondCoinsPackageActivity.goActivity(mActivity, 42);
                            }
                        });
            }
        });
        // Must be read before the presenter load below. The refresh callback also passes this
        // field to the presenter.
        showMyCourseEntrance = (boolean) getArguments().get(SHOW_MY_COURSE_ENTRANCE);
        // Order matters: initRefreshLayout creates the adapter, initIndicator fills subFragments
        // and sets cursor, and only then can initScrollableView index subFragments by cursor.
        initRefreshLayout();
        initIndicator();
        initScrollableView();

        getPresenter().loadPageData(showMyCourseEntrance);

    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        return new TabFragmentDelegate(this, false, true);
    }


    @Override
    public void topClick() {

    }

    @Override
    public void updateOnlineParameter(OnlineParametersModel onlineParameters) {
        // setText is called only when the configured text differs from what is shown. Equal text
        // leaves the view untouched.
        String old = tvSearch.getText().toString();
        String current = onlineParameters.getCourse_search_text();
        if (!old.equals(current)) {
            tvSearch.setText(current);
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

    @Override
    public void onResume() {
        super.onResume();
        // The bound views are nulled on unbind, so guard before writing to the label.
        if (tvDiamond != null) {
            tvDiamond.setText(" " + UserDataUtil.getInstance().getDiamondCoins());
        }
    }

    @Override
    public void onDestroyView() {
        // Drops any pending fold runnable before the views are torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Suppresses the refresh animation for the first load only. The first showLoading just sets
     * the flag, and each later call, such as a reload, posts the refresh spinner.
     */
    private boolean isFirstLoaded = false;

    @Override
    public void showLoading(String string) {
        if (isFirstLoaded) {
            refreshLayout.postRefresh();
        }
        isFirstLoaded = true;
    }

    @Override
    public void dismissLoading() {
        refreshLayout.finishRefreshState();
    }

    private void initIndicator() {
        // If the view is recreated, this guard reuses the existing sub fragments and tabs instead
        // of appending duplicates. A new pager adapter is still built because the pager view is
        // new.
        if (subFragments.isEmpty()) {
            subFragments.add(SubCourseIndexFragment.newInstance(SubCourseIndexFragment.Type.CourseRecommend));
            subFragments.add(SubCourseIndexFragment.newInstance(SubCourseIndexFragment.Type.CoursePaid));
            tabs.add(new TabInfo(0, "更多教程", subFragments.get(0)));
            tabs.add(new TabInfo(1, "付费教程", subFragments.get(1)));
        }
        viewPager.setAdapter(new MYFragmentPagerAdapter(getChildFragmentManager()).setTabInfos(tabs));
        // With two pages and a limit of 2, both sub fragments stay alive and switching tabs never
        // recreates them.
        viewPager.setOffscreenPageLimit(2);
        indicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT);
        // Must be 0 or 1, because it indexes the two-entry tabs and subFragments lists.
        cursor = (int) getArguments().get(CURSOR_EXTRA);
        viewPager.setCurrentItem(cursor);
        // Read here rather than in initData, so onLoadPageDataCompleted sees the value only after
        // initView has run.
        isExpendScrollableView = (boolean) getArguments().get(IS_EXPEND_SCROLLABLE_VIEW_EXTRA);
        indicator.init(cursor, tabs, viewPager);
        viewPager.setViewTouchMode(true);
    }

    private void initRefreshLayout() {
        // The adapter shares the presenter's list, so presenter updates appear once
        // handleRefreshFinished calls notifyDataSetChanged.
        adapter = new MainCoursesAdapter(getContext(), getPresenter().getPresenterData());
        adapter.setCourseColumnItemClickListener(new CoursesColumnViewHolder.OnCoursesItemClickedListener() {
            @Override
            public void onCoursesItemClicked(CoursesModel coursesModel, int type) {
                // A column item carries either a normal course or an online course. A null normal
                // course selects the online-course route, for example a model with only an online
                // course whose id is 7 opens the live lessons route with 7.
                boolean isCourse = coursesModel.getNormal_course() != null;

                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                        .action("点击首页课程专栏单元")
                        .actionParam("type", isCourse ? "教程" : "线上课")
                        .actionParam("专栏id", String.valueOf(type))
                        .isOutpoint("1")
                        .build());

                if (isCourse) {
                    CourseModel course = coursesModel.getNormal_course();
                    RouteProxy.goActivity((Activity) getContext(), "lorroro://course?id=" + course.getCourse_id());
                } else {
                    LiveLessonModel liveLesson = coursesModel.getOnline_course();
                    RouteProxy.goActivity((Activity) getContext(), String.format("lorroro://live_lessons/%s", liveLesson.getId()));
                }
            }
        });
        adapter.setLiveLessonMoreButtonClickListener(new LiveLessonRecommendViewHolder.OnMoreButtonClickedListener() {
            @Override
            public void onMoreButtonClicked() {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                        .action("点击线上课堂更多")
                        .build());

                RouteProxy.goActivity(getActivity(), "lorroro://live_lesson_list");
            }
        });
        adapter.setTeacherProfileItemClickedListener(new LiveLessonRecommendViewHolder.OnTeacherProfileItemClickedListener() {
            @Override
            public void onTeacherProfileItemClicked(LiveLessonModel liveLesson, int position) {
                EventStatisticsUtil.onEvent("clickLiveLessonOnTutorialIndexPage","live_lesson_id",liveLesson.getId());
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                        .action("点击线上课堂入口")
                        .actionParam("live_lesson_id", String.valueOf(liveLesson.getId()))
                        .actionParam("position", String.valueOf(position))
                        .isOutpoint("1")
                        .build());

                // Routes only when the lesson has a teacher with a non-empty id. Otherwise the
                // click is tracked but nothing opens.
                if (liveLesson.getTeacher() != null && XTextUtil.isNotEmpty(liveLesson.getTeacher().getId())) {
                    RouteProxy.goActivity(getActivity(), String.format("lorroro://teacher_profile?teacher_id=%s", liveLesson.getTeacher().getId()));
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rvList.setLayoutManager(gridLayoutManager);
        // On a 2-column grid, COURSE_ITEM items take one column, so two share a row; every other type
        // spans the full width. Adapter items must be TutorialIndexSectionBean.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every adapter item is cast to TutorialIndexSectionBean, so any other item type
                // would throw here.
                int itemViewType = ((TutorialIndexSectionBean) adapter.getItem(position)).getType();
                return (itemViewType == TutorialIndexSectionBean.COURSE_ITEM ? 1 : 2);
            }
        });
        rvList.addOnScrollListener(new DefaultOnScrollListener());
        rvList.addItemDecoration(new MainCourseItemDecoration());
        rvList.setAdapter(adapter);

        // Pull-to-refresh is enabled and load-more is disabled. canLoadMore below also returns
        // false to match.
        refreshLayout.setEnableMode(true, false);
        refreshLayout.setScrollBoundaryCallback(new OnScrollBoundaryCallback() {
            @Override
            public boolean canLoadMore(View target) {
                return false;
            }

            @Override
            public boolean canRefresh(View target) {
                // Refresh starts only when the scrollable layout allows it, which ties the pull
                // gesture to the header's scroll position.
                return scrollableLayout.isCanPullToRefresh();
            }
        });

        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout layout) {
                super.onRefresh(layout);
                // Reloads the section list and each sub tab, then closes the refresh state after
                // 500 ms whether or not the loads have returned. The presenter callbacks also
                // finish it through handleRefreshFinished.
                getPresenter().loadPageData(showMyCourseEntrance);
                for (Iterator<SubCourseIndexFragment> iterator = subFragments.iterator(); iterator.hasNext();) {
                    SubCourseIndexFragment subFragment = iterator.next();
                    subFragment.loadData();
                }
                layout.finishRefreshState(500);
            }
            //end onRefresh
        });

        refreshLayout.setStateChangeDelegate(new OnStateChangeDelegate() {
            @Override
            public void onStateChanged(@NotNull BaseRefreshLayout layout, @NotNull UnifiedRefreshState oldState, @NotNull UnifiedRefreshState newState) {
                // During a pull-down the scrollable layout intercepts parent scrolling. Returning
                // to the idle None state releases it, and other states leave the setting
                // unchanged.
                if (newState instanceof PullDownToRefresh) {
                    scrollableLayout.setParentScrollingIntercept(true);
                } else if (newState instanceof None) {
                    scrollableLayout.setParentScrollingIntercept(false);
                }
            }
        });
    }


    private void initScrollableView() {
        // Registers the container for the initial cursor, because onPageSelected only fires on
        // later page changes.
        setCurrentScrollableContainer();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeping cursor in sync makes the delayed fold and the scroll container follow
                // the visible tab.
                cursor = position;
                setCurrentScrollableContainer();
                if (position == 1) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                            .action("付费畅销教程入口点击")
                            .build());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hands the selected sub fragment to the scrollable layout's helper, so the header's collapse
     * tracks that tab's scroll. Each sub fragment is cast to ScrollableContainer.
     */
    private void setCurrentScrollableContainer() {
        Fragment fragment = subFragments.get(cursor);
        if (fragment != null) {
            scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
        }
    }

    /**
     * Collapses the header and then selects the page. The delayed fold calls it with the current
     * cursor.
     */
    public void stickHeader(int position) {
        scrollableLayout.setExpanded(false);
        viewPager.setCurrentItem(position);
    }

    /**
     * Shared by all three load outcomes, so the spinner stops and the list redraws from the
     * presenter data even after a failure or an empty result.
     */
    private void handleRefreshFinished() {
        refreshLayout.finishRefreshOrLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadPageDataSuccess(List<TutorialIndexSectionBean> sectionBeans) {
        XLogUtil.log().i("CourseIndexFragment : onLoadPageDataSuccess");
        handleRefreshFinished();
    }

    @Override
    public void onLoadPageDataFailure(String message) {
        XLogUtil.log().i("CourseIndexFragment : onLoadPageDataFailure");
        handleRefreshFinished();
    }

    @Override
    public void onLoadPageDataNotFound() {
        XLogUtil.log().i("CourseIndexFragment : onLoadPageDataNotFound");
        handleRefreshFinished();
    }

    @Override
    public void onLoadPageDataCompleted() {
        XLogUtil.log().i("onLoadPageDataCompleted 1");
        // Folds only when the arguments asked for a collapsed header and it has not folded yet.
        // cursor is read when the runnable runs, so a tab change during the 500 ms delay is
        // respected.
        if (!isExpendScrollableView && !alreadyFolded) {
            XLogUtil.log().i("onLoadPageDataCompleted 2");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stickHeader(cursor);
                    alreadyFolded = true;
                }
            }, 500);
        }
    }

    /**
     * Adds per-section spacing and paints the top gaps and the final bottom gap in the divider
     * color. Both methods look up the type through the adapter, so the painted areas line up with
     * the offsets.
     */
    private class MainCourseItemDecoration extends RecyclerView.ItemDecoration {
        private int dp10 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        private int dp6 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp6);
        private int dp12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        private int dp15 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);

        private Paint dividerPaint = new Paint();

        public MainCourseItemDecoration() {
            dividerPaint.setColor(XResourcesUtil.getColor(R.color.bg_f5f5f5));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The position comes from the adapter, not from the child index, so offsets follow
            // data items as views are recycled.
            int itemPosition = parent.getChildAdapterPosition(view);
            int layoutResId;
            layoutResId = adapter.getItemViewType(itemPosition);
            switch (layoutResId) {
                // Navigators and the search entrance sit flush, with no offsets at all.
                case TutorialIndexSectionBean.NAVIGATORS:
                case TutorialIndexSectionBean.SEEK_TUTORIAL_ENTRANCE:
                    break;
                case TutorialIndexSectionBean.AD_BANNER:
                case TutorialIndexSectionBean.DISCOVER_MORE_BANNER:
                    // Banners are inset 12 dp on each side and get a 15 dp gap below.
                    outRect.left = dp12;
                    outRect.right = dp12;
                    outRect.bottom = dp15;
                    break;
                case TutorialIndexSectionBean.MY_COURSE_ENTRANCE:
                case TutorialIndexSectionBean.DAILY_TUTORIAL:
                case TutorialIndexSectionBean.LIVE_LESSON_RECOMMEND:
                case TutorialIndexSectionBean.SERIES_TUTORIALS:
                case TutorialIndexSectionBean.COURSE_SUBJECT:
                case TutorialIndexSectionBean.NEARBY_SCHOOL:
                case TutorialIndexSectionBean.COURSE_RECOMMEND_TITLE:
                case TutorialIndexSectionBean.COURSE_CATEGORY:
                case TutorialIndexSectionBean.COURSES_COLUMN:
                    // This 10-dp gap is filled with the divider color in onDraw, except for
                    // COURSE_CATEGORY, which onDraw does not list.
                    outRect.top = dp10;
                    break;
                default:
                    // All unlisted types, including the half-width COURSE_ITEM cells, get a 12-dp bottom
                    // gap.
                    outRect.bottom = dp12;
                    break;
            }
            // The last item always ends with a 12 dp bottom gap, which replaces any bottom set
            // above. For example, a final AD_BANNER gets 12 instead of 15, and onDraw fills that
            // gap.
            if (itemPosition == getPresenter().getPresenterData().size() - 1) {
                outRect.bottom = dp12;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Only attached children are drawn, so the work scales with the visible items, not the
            // whole list.
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                int itemType = adapter.getItemViewType(position);
                float left = child.getLeft();
                float right = child.getRight();
                float top;
                switch (itemType) {
                    // 分割区域画在顶部
                    case TutorialIndexSectionBean.MY_COURSE_ENTRANCE:
                    case TutorialIndexSectionBean.DAILY_TUTORIAL:
                    case TutorialIndexSectionBean.LIVE_LESSON_RECOMMEND:
                    case TutorialIndexSectionBean.SERIES_TUTORIALS:
                    case TutorialIndexSectionBean.COURSE_SUBJECT:
                    case TutorialIndexSectionBean.NEARBY_SCHOOL:
                    case TutorialIndexSectionBean.COURSE_RECOMMEND_TITLE:
                    case TutorialIndexSectionBean.COURSES_COLUMN:
                        // Fills the 10 dp top offset from getItemOffsets, spanning top minus 10 dp
                        // to top across the child's width.
                        top = child.getTop();
                        c.drawRect(left, top - dp10, right, top, dividerPaint);
                        break;
                    default:
                        break;
                }

                // Paints the 12 dp strip reserved below the last item, from bottom to bottom plus
                // 12 dp.
                if (position == getPresenter().getPresenterData().size() - 1) {
                    float bottom = child.getBottom();
                    c.drawRect(left, bottom, right, bottom + dp12, dividerPaint);
                }
            }
        }
    }
}
