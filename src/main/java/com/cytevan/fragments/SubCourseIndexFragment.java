/*
 * Shows one of two course lists in a two-column grid and keeps it in step with the server.
 * newInstance stores the list type in the arguments, findIdByView reads it back and builds the
 * grid, and initAllData starts loadData. loadData fetches the first page of courses and, for the
 * recommended list, an advertising banner. Both requests write into the shared mData list: course
 * results replace or extend the course entries, and banner results insert, replace or drop the
 * head item at index 0, so either request may finish first. Pulling up calls getCourses with
 * Update.Bottom, which advances the page counter mOffset and steps it back if the request fails or
 * finds nothing.
 */
package com.cytevan.fragments;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.TutorialIndexSectionBean;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.image.util.MJBDefaultImageLoadScrollListener;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper;
import com.cytevan.education.model.EducationApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.main_course.MainCoursesAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.functions.Func1;

/**
 * Two-column grid of courses, either the recommended or the paid list. The recommended list may
 * also carry an AD_BANNER item at index 0. Returning rvList from getScrollableView lets the enclosing
 * scrollable container follow this list's scrolling.
 */
public class SubCourseIndexFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer {
    /**
     * Bundle key under which newInstance stores the Type and findIdByView reads it back.
     */
    private static final String SUB_COURSE_FRAGMENT_TYPE = "sub_course_fragment_type";
    public static final String TAG = "SubCourseIndexFragment";

    @BindView(com.cytevan.education.R.id.refreshLayout) BaseRefreshLayout refreshLayout;
    @BindView(com.cytevan.job.R.id.rvList) RecyclerView rvList;

    /**
     * Built in initRecyclerView from mData; the span lookup, item decoration and click listener
     * all read items through it, so it must exist before the grid is laid out.
     */
    private MainCoursesAdapter mAdapter;
    /**
     * Number of extra pages loaded by pull-up. getCourses turns it into an offset of mOffset * 24,
     * resets it to 0 after a successful top refresh, and decrements it when a bottom load fails or
     * finds nothing.
     */
    private int mOffset;
    /**
     * Handed to the adapter and holds an optional banner head followed by course items; every
     * change is followed by notifyDataSetChanged.
     */
    private List<TutorialIndexSectionBean> mData = new CopyOnWriteArrayList<>();
    /**
     * Default that stays in place when the fragment has no arguments.
     */
    private Type mType = Type.CourseRecommend;

    public enum Type{
        CourseRecommend,//推荐教程
        CoursePaid,//付费课程
    }

    /**
     * Stores the type as a Serializable argument so it comes back with the fragment's arguments in
     * findIdByView.
     */
    public static SubCourseIndexFragment newInstance(Type type){
        SubCourseIndexFragment fragment = new SubCourseIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SUB_COURSE_FRAGMENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return com.melnerix.xmrzr.R.layout.fragment_sub_course_index;
    }

    @Override
    public void findIdByView(View view) {
        // Arguments are read before initRecyclerView because the item decoration and click
        // tracking check mType.
        Bundle bundle = getArguments();
        if(bundle != null){
            mType = (Type) bundle.getSerializable(SUB_COURSE_FRAGMENT_TYPE);
        }
        XLogUtil.log().i("sub course fragment type : " + mType);
        initRecyclerView();
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initAllData() {
        loadData();
    }

    public void loadData(){
        getCourses(Update.Top);
        // Only the recommended list asks for a banner, so the paid list never gets an AD_BANNER head
        // item.
        if(mType == Type.CourseRecommend) {
            loadAdBanner(false);
        }
    }

    @Override
    public View getScrollableView() {
        return rvList;
    }

    private void initRecyclerView(){
        refreshLayout.setEnableMode(false,true);
        // Pull-up triggers a Bottom load of the next page; the layout stays in its load-more state
        // until a course callback calls finishLoadMoreState.
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate(){
            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getCourses(Update.Bottom);
            }
        });
        mAdapter = new MainCoursesAdapter(getContext(), mData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvList.setLayoutManager(gridLayoutManager);
        // Items of type COURSE_ITEM take one of the two spans, so two sit side by side. Every other type
        // spans the full row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Example: with a banner at position 0, the banner fills the first row and course
                // items at positions 1 and 2 share the second row.
                return mAdapter.getItem(i).getType()== TutorialIndexSectionBean.COURSE_ITEM?1:2;
            }
        });
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // insetMargin goes on the side facing the other column and outRectMargin on the outer
            // edge, so the gap between two columns is two insets wide.
            private int insetMargin = XResourcesUtil.getDimensionPixelSize(com.melnerix.xmrzr.R.dimen.dp6);
            private int outRectMargin = XResourcesUtil.getDimensionPixelSize(com.melnerix.xmrzr.R.dimen.dp12);
            private static final int HORIZONTAL_ITEM_COUNT = 2;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adapter position of this child; in the recommended list it counts the banner
                // head when one is present.
                int index = parent.getChildAdapterPosition(view);

                // The paid list asks for no banner, so position parity alone picks the column:
                // even positions sit on the left. Positions 0 and 1 form the first row and get a
                // top margin; every item gets a bottom margin.
                if (mType == Type.CoursePaid) {
                    if (index % HORIZONTAL_ITEM_COUNT == 0) {
                        outRect.left = outRectMargin;
                        outRect.right = insetMargin;
                    } else {
                        outRect.left = insetMargin;
                        outRect.right = outRectMargin;
                    }
                    if (index == 0 || index == 1) {
                        outRect.top = outRectMargin;
                    }
                    outRect.bottom = outRectMargin;
                } else {
                    // In the recommended list the banner gets the outer margin on all four sides,
                    // and course items are placed by their index among courses. Example: with a
                    // banner, adapter position 3 maps to course index 2, which is even, so it gets
                    // left-column margins.
                    switch (mAdapter.getItemViewType(index)) {
                        case TutorialIndexSectionBean.AD_BANNER:
                            outRect.left = outRectMargin;
                            outRect.right = outRectMargin;
                            outRect.bottom = outRectMargin;
                            outRect.top = outRectMargin;
                            break;
                        default:
                            if (getCourseItemPositionByRecyclerViewPosition(index) % HORIZONTAL_ITEM_COUNT == 0) {
                                outRect.left = outRectMargin;
                                outRect.right = insetMargin;
                            } else {
                                outRect.left = insetMargin;
                                outRect.right = outRectMargin;
                            }
                            // With a banner, the first course row gets no top margin because the
                            // banner's bottom margin already separates them.
                            if (!hasBanner() && (getCourseItemPositionByRecyclerViewPosition(index) == 0 || getCourseItemPositionByRecyclerViewPosition(index) == 1)) {
                                outRect.top = outRectMargin;
                            }
                            outRect.bottom = outRectMargin;
                            break;
                    }
                }
            }
        });
        rvList.addOnScrollListener(new MJBDefaultImageLoadScrollListener());
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items without a course, such as the AD_BANNER head, ignore clicks.
                if (mAdapter.getItem(position) == null || mAdapter.getItem(position).getCourse() == null) {
                    return;
                }
                CourseModel courseModel = mAdapter.getItem(position).getCourse();
                // Logs a click event and a page hit whose source depends on mType, then opens the
                // course detail screen by course id.
                EventStatisticsUtil.onEvent("clickCourseOnCourseSpecial", "specialName", "发现更多");
                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder("教程首页")
                                .action("点击瀑布流中教程")
                                .actionParam("course_id", courseModel.getCourse_id())
                                .actionParam("source", mType== Type.CourseRecommend ? "更多教程" : "付费畅销")
                                .isOutpoint("1")
                                .build());
                CourseDetailActivity.goActivity((Activity) getContext(), courseModel.getCourse_id());
            }
        });
    }

    /**
     * Skips the banner head when counting. Example: position 1 becomes course index 0 when a
     * banner is present and stays 1 without one.
     */
    private int getCourseItemPositionByRecyclerViewPosition(int position) {
        return hasBanner() ? position - 1 : position;
    }

    private boolean hasBanner() {
        // Only a non-null AD_BANNER item at index 0 counts. An empty list has no head.
        return !mData.isEmpty() && (mData.get(0)!=null && mData.get(0).getType()== TutorialIndexSectionBean.AD_BANNER);
    }

    /**
     * Each course callback redraws the whole grid and ends the load-more state, so the layout can
     * accept another pull-up.
     */
    private void onGettingCourseDataSuccess() {
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMoreState();
    }

    /**
     * Same effect as the success path; the caller has already shown the message as a toast.
     */
    private void onGettingCourseDataFailure(String message) {
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMoreState();
    }

    private void onCoursesDataNotFound() {
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMoreState();
    }

    /**
     * Wraps the ad in a fresh bean that becomes the head item, then redraws and ends the load-more
     * state as the course callbacks do.
     */
    private void onGettingBannerSuccess(AdvertisingModel ad) {
        TutorialIndexSectionBean bean = new TutorialIndexSectionBean();
        bean.setAdvertising(ad);
        // Replaces an existing AD_BANNER head rather than stacking a second one. The new bean always
        // goes in at index 0.
        if (!XUtil.isEmpty(mData) && mData.get(0).getType()==TutorialIndexSectionBean.AD_BANNER) {
            mData.remove(0);
        }
        mData.add(0, bean);
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMoreState();
    }

    /**
     * Drops a stale banner head when an ad request fails or returns no banners. With no banner
     * head, the list is left alone and nothing is redrawn.
     */
    private void onGettingBannerFailure() {
        if (!mData.isEmpty()) {
            TutorialIndexSectionBean bean = mData.get(0);
            if (bean != null && bean.getType()==TutorialIndexSectionBean.AD_BANNER) {
                mData.remove(0);
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMoreState();
            }

        }
    }

    /**
     * Loads one page of courses for the current type. Top asks for offset 0; Bottom pre-increments
     * mOffset, so the first pull-up requests offset 24 and the second 48. mData changes only in
     * onNext, so a failed Top refresh keeps the old courses.
     */
    public void getCourses(final Update update) {
        int offset = 0;
        if (update == Update.Bottom) {
            offset = ++mOffset * 24;
        }
        XLogUtil.log().d("offset = " + offset);
        Subscription subscription = RxRetrofit.Builder.newBuilder(getContext())
                .setErrorToastShown(false)
                .build()
                .loadList(mType== Type.CourseRecommend ? EducationApi.getCourseRecommend(offset) : CourseApi.getPaidCourseList(true,offset))
                .map(new Func1<List<CourseModel>, List<TutorialIndexSectionBean>>() {
                    @Override
                    public List<TutorialIndexSectionBean> call(List<CourseModel> courseModels) {
                        List<TutorialIndexSectionBean> sectionBeen = new CopyOnWriteArrayList<>();
                        for (CourseModel courseModel : courseModels) {
                            TutorialIndexSectionBean sectionBean = new TutorialIndexSectionBean();
                            sectionBean.setCourseModel(courseModel);
                            sectionBeen.add(sectionBean);
                        }
                        return sectionBeen;
                    }
                })
                .compose(RxHelper.<List<TutorialIndexSectionBean>>applySchedule())
                .subscribe(new RxSubscriber<List<TutorialIndexSectionBean>>() {
                    @Override
                    public void onNext(List<TutorialIndexSectionBean> sectionBeen) {
                        XLogUtil.log().i("getCourses onNext!");
                        // A Top result removes only course items, so any banner head survives.
                        // Paging then resets, and the next pull-up asks for offset 24.
                        if (update == Update.Top) {
                            removeCourseData();
                            mOffset = 0;
                        }
                        mData.addAll(sectionBeen);
                        onGettingCourseDataSuccess();
                    }

                    @Override
                    protected void onError(int errorType, String message) {
                        super.onError(errorType, message);
                        // Steps back the pre-increment so the next pull-up retries the same
                        // offset.
                        if (update == Update.Bottom) {
                            mOffset--;
                        }
                        XToastUtil.showToast(message);
                        onGettingCourseDataFailure(message);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // An empty Bottom page also steps back, so a later pull-up asks for the
                        // same offset again.
                        if (update == Update.Bottom) {
                            mOffset--;
                        }
                        XToastUtil.showToast("没有更多内容了");
                        onCoursesDataNotFound();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        XLogUtil.log().d("onComplete ... ");
                    }
                });
        // Registers the request in the inherited subscriptions collection when that collection
        // exists.
        if (subscriptions != null) {
            subscriptions.add(subscription);
        }
    }


    /**
     * Fetches the course_more advertisement. isUseCache is passed to isUserCacheNetwork, and
     * loadData passes false. Each callback ends in onGettingBannerSuccess or
     * onGettingBannerFailure.
     */
    public void loadAdBanner(boolean isUseCache){
        GeneralApi.getAdvertisin(getActivity(), GeneralApi.AdType.course_more, new CallbackResponseHandler(AdvertisingModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleBanner((AdvertisingModel) data);
            }

            private void handleBanner(AdvertisingModel ad) {
                // A null ad or one with no banners counts as a failure, which removes any old
                // banner head.
                if (ad == null||ad.getBanners().isEmpty()) {
                    onGettingBannerFailure();
                }else {
                    XLogUtil.log().i("getAdvertising success");
                    onGettingBannerSuccess(ad);
                }
            }

            @Override
            public boolean onError(int statusCode, String message) {
                XLogUtil.log().i("getAdvertising onError");
                // The banner is dropped before the base error handling runs, and the base result
                // is returned.
                onGettingBannerFailure();
                return super.onError(statusCode, message);
            }

            @Override
            public void onJsonDataNoFound(int statusCode, String message) {
                super.onJsonDataNoFound(statusCode, message);
                onGettingBannerFailure();
            }
        }.isUserCacheNetwork(isUseCache));
    }

    /**
     * Keeps every item not of type COURSE_ITEM, so the head item survives. Removing inside the for-each is
     * allowed because a CopyOnWriteArrayList iterator walks a snapshot and never throws
     * ConcurrentModificationException.
     */
    private void removeCourseData() {
        // remove(Object) deletes the first match in the live list, while the loop keeps walking
        // its unchanged snapshot.
        for (TutorialIndexSectionBean course : mData) {
            if (course.getType() == TutorialIndexSectionBean.COURSE_ITEM) {
                mData.remove(course);
            }
        }
    }
}
