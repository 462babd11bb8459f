/*
 * Shows a single-column feed built from several sections that IndexRecommendPresenter loads,
 * inside a refresh layout whose refresh reloads every section. initView first builds the
 * RecyclerView around the presenter's data, then loadAllData starts all eight presenter loads;
 * refresh and reload repeat the same calls. The presenter answers through onLoadDataSuccess,
 * onDataNotFound and onLoadingFailure, and each of them redraws the whole adapter and ends the
 * refresh indicator. An inner item decoration leaves a 10dp strip, painted in a background colour,
 * above rows of six section view types. Two adapter listeners log a page hit and then route to the
 * live lesson list or to a teacher profile.
 */
package com.cytevan.fragments.index.recommends;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.ViewPagerFragmentStatisticDelegate;
import com.cytevan.core.business_center.listener.DefaultOnScrollListener;
import com.cytevan.core.business_center.listeners.OnReloadListener;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.presenter.IndexRecommendPresenter;
import com.cytevan.presenter.IndexRecommendProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.index_recommend.IndexRecommendAdapter;
import com.cytevan.views.adapters.index_recommend.IndexRecommendSectionBean;
import com.cytevan.views.adapters.main_course.LiveLessonRecommendViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 首页-推荐tab
 *
 */

public class IndexRecommendFragment extends NewBaseMvpFragment<IndexRecommendPresenter> implements ViewPagerFragmentStatisticDelegate.FragmentStatisticHost, OnReloadListener, IndexRecommendProtocol.View {
    public static final String TAG = "IndexRecommendFragment";
    @BindView(R.id.list)
    RecyclerView rvList;
    @BindView(R.id.vRefreshLayout)
    ClassicRefreshLayout refreshLayout;
    /**
     * Created in initRecyclerView from the presenter's data; the presenter callbacks and the item
     * decoration both read it.
     */
    private IndexRecommendAdapter adapter;

    public static IndexRecommendFragment newInstance() {
        return new IndexRecommendFragment();
    }

    @Override
    protected IndexRecommendPresenter initPresenter() {
        return new IndexRecommendPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_index_recommend;
    }

    @Override
    protected void initView(@NonNull View view) {
        // The adapter and listeners must exist before any load starts, because every presenter
        // callback calls adapter.notifyDataSetChanged and refreshLayout.
        initRecyclerView();
        loadAllData();
    }

    /**
     * Starts the eight section loads one after another without waiting for any of them; refresh
     * and reload call this same method.
     */
    public void loadAllData() {
        getPresenter().loadHotOpus();
        getPresenter().loadFeedOpusWords();
        getPresenter().loadAdScene();
        getPresenter().loadGoodsRecommend();
        getPresenter().loadCourseColumns();
        getPresenter().loadRecommendLiveLessons();
        getPresenter().loadCompanies();
        getPresenter().loadChannelFeeds();

    }

    private void initRecyclerView() {
        adapter = new IndexRecommendAdapter(getContext(), getPresenter().getData());
        adapter.setLiveLessonMoreButtonClickListener(new LiveLessonRecommendViewHolder.OnMoreButtonClickedListener() {
            @Override
            public void onMoreButtonClicked() {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1")
                        .action("点击线上课堂更多")
                        .build());
                RouteProxy.goActivity(getActivity(), "lorroro://live_lesson_list");
            }
        });
        adapter.setTeacherProfileItemClickedListener(new LiveLessonRecommendViewHolder.OnTeacherProfileItemClickedListener() {
            @Override
            public void onTeacherProfileItemClicked(LiveLessonModel liveLessonModel, int position) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1")
                        .action("点击名师教程推荐")
                        .isOutpoint("1")
                        .build());
                // Puts the id of the lesson's teacher into the route's query, so the lesson passed
                // in must carry a teacher.
                RouteProxy.goActivity(getActivity(), String.format("lorroro://teacher_profile?teacher_id=%s", liveLessonModel.getTeacher().getId()));
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        closeDefaultAnimator();
        rvList.addOnScrollListener(new DefaultOnScrollListener());
        rvList.addItemDecoration(new IndexRecommendItemDecoration());

        // Only the refresh callback does work here, and it reloads every section; the onLoadMore
        // override adds nothing beyond super.
        refreshLayout.setEnableMode(true, false);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout layout) {
                super.onRefresh(layout);
                loadAllData();
            }

            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout layout) {
                super.onLoadMore(layout);
            }
        });

        rvList.setAdapter(adapter);
    }

    /**
     * Sets all four item animation durations to 0 and turns off change animations, so a full
     * notifyDataSetChanged redraws without fades. The cast assumes the list keeps a
     * SimpleItemAnimator, which the default animator is; any other animator would fail the cast.
     */
    public void closeDefaultAnimator() {
        rvList.getItemAnimator().setAddDuration(0);
        rvList.getItemAnimator().setChangeDuration(0);
        rvList.getItemAnimator().setMoveDuration(0);
        rvList.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onDataChanged(int position, int itemCount) {

    }

    /**
     * Success, no data and failure are handled the same way, so an empty or failed load still
     * stops the indicator and redraws whatever data the adapter holds.
     */
    @Override
    public void onLoadDataSuccess() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefreshOrLoadMore();
    }

    @Override
    public void onDataNotFound() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefreshOrLoadMore();
    }

    @Override
    public void onLoadingFailure(String message) {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefreshOrLoadMore();
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        // Hands this fragment to the statistic delegate as its FragmentStatisticHost, whose
        // getStatisticInfo supplies the page name.
        return new ViewPagerFragmentStatisticDelegate(this);
    }

    @NotNull
    @Override
    public ArrayMap<String, String> getStatisticInfo() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("PAGE_NAME", "发现-tab1");
        return params;
    }

    @Override
    public void reload() {
        loadAllData();
    }

    /**
     * getItemOffsets reserves the space and onDraw paints it. Both switch on the same six view
     * types, so every reserved gap is exactly the strip that gets filled.
     */
    private class IndexRecommendItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel size of the dp10 dimension, used both as the gap height and as the painted strip
         * height.
         */
        private int dp10 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        private Paint dividerPaint = new Paint();

        private IndexRecommendItemDecoration() {
            dividerPaint.setColor(XResourcesUtil.getColor(R.color.bg_f8f8f8));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int viewType = adapter.getItemViewType(position);
            // These six section types get a top offset of dp10; every other type keeps the zero
            // offset set by super.
            switch (viewType) {
                case IndexRecommendSectionBean.AD_SCENE_HEADER:
                case IndexRecommendSectionBean.GOODS_RECOMMEND:
                case IndexRecommendSectionBean.COURSE_COLUMN_TAG:
                case IndexRecommendSectionBean.LIVE_LESSON_RECOMMEND:
                case IndexRecommendSectionBean.FEEDS_HEADER:
                case IndexRecommendSectionBean.COMPANIES:
                    outRect.top = dp10;
                    break;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Loops only over attached children, so strips are drawn just for rows currently laid
            // out.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                int viewType = adapter.getItemViewType(position);
                switch (viewType) {
                    case IndexRecommendSectionBean.AD_SCENE_HEADER:
                    case IndexRecommendSectionBean.GOODS_RECOMMEND:
                    case IndexRecommendSectionBean.COURSE_COLUMN_TAG:
                    case IndexRecommendSectionBean.LIVE_LESSON_RECOMMEND:
                    case IndexRecommendSectionBean.FEEDS_HEADER:
                    case IndexRecommendSectionBean.COMPANIES:
                        float left = child.getLeft();
                        float right = child.getRight();
                        // The strip runs from dp10 above the child's top down to its top, which
                        // fills the gap reserved in getItemOffsets. For example, a child at top
                        // 300 px with dp10 of 30 px gets a strip from 270 to 300.
                        float bottom = child.getTop();
                        float top = child.getTop() - dp10;
                        c.drawRect(left, top, right, bottom, dividerPaint);
                        break;
                }

            }
        }
    }
}
