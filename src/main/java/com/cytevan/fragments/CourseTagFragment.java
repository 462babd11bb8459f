/*
 * Builds a course home screen: a two-column grid of course-tag sections and recommended courses,
 * topped by a header view. The header holds a banner carousel, a grid of small ad images, a
 * horizontal strip of recommended live lessons and a daily-tutorial block. initAllData inflates
 * the header, wires each section and starts every load; onRefresh reloads them all, and onLoadMore
 * fetches further recommendation pages. Tag and recommendation responses land in two staging lists
 * that initCourseTagSectionList merges into the adapter's row list. page tracks the last
 * recommendation page across loads and errors.
 */
package com.cytevan.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.CourseTagActivity;
import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.view.adapters.DailyTutorialAdapter;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.fragment.base.BaseRecyclerViewFragment;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.IndexCourseTagModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.GridSpacingItemDecoration;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.model.SchoolApi;
import com.cytevan.education.view.activity.EducationParticipatedActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.IndexCourseTagAdapter;
import com.cytevan.views.adapters.LiveLessonRecommendAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

@Deprecated
public class CourseTagFragment extends BaseRecyclerViewFragment implements IXListViewListener {

    /**
     * Used both as the tag filter when fetching daily tutorials and as the tag passed on when
     * opening the full list from the "more" link.
     */
    private static final String DAILY_TUTORIAL_TAG = "每日更新";
    public static final String TAG = CourseTagFragment.class.getSimpleName();

    private BannerView bannerView;
    private List<BannerModel> mBannerList = new ArrayList<>();
    private GridLayout gridLayout;
    private View headView;
    /**
     * Flattened rows shown by the main grid: section header rows and course item rows, rebuilt or
     * appended by initCourseTagSectionList.
     */
    private List<IndexCourseTagModel> list = new ArrayList<>();
    private IndexCourseTagAdapter courseIndexAdapter;
    /**
     * Last tag response, kept so a recommendation reload can rebuild the tag sections without
     * fetching them again.
     */
    private List<CourseTagModel> courseTagTemplist = new ArrayList<>();
    /**
     * Last page of recommended courses; a bottom load replaces it with only the new page before
     * appending.
     */
    private List<CourseModel> courseTemplist = new ArrayList<>();
    private RecyclerView rvliveLessonRecommend;
    private TextView tvLessonEmptyView;
    private TextView tvRecommendTitle;
    private List<LiveLessonModel> liveLessonRecommendData = new ArrayList<>();
    private LiveLessonRecommendAdapter liveLessonRecommendAdapter;
    private View mDummyPadding;
    private TextView tvGotoMyParticipateLesson;
    /**
     * Recommendation page index; stays at -1 until a top load succeeds and resets it to 0, so the
     * first load-more asks for page 1.
     */
    private int page = -1;
    private TextView tvDailyTutorialMore;
    private ConstraintLayout clDailyTutorial;
    private RelativeLayout rlDailyTutorialLoading;
    private RecyclerView rvDailyTutorial;
    private DailyTutorialAdapter mDailyTutorialAdapter;
    private List<CourseModel> mDailyTutorialData;

    public static CourseTagFragment newInstance() {
        return new CourseTagFragment();
    }

    @Override
    public void initAllData() {
        // The header is inflated once without a parent because addHeaderView attaches it; every
        // header section below looks its views up from it.
        headView = LayoutInflater.from(mActivity).inflate(R.layout.view_tutorial_index_recomend, null);
        bannerView = (BannerView) headView.findViewById(R.id.bv_tutorialrecomend_ads);
        gridLayout = (GridLayout) headView.findViewById(R.id.gl_tutorialrecomend_subads);
        courseIndexAdapter = new IndexCourseTagAdapter(mActivity, list);
        listView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // A negative spacing value is passed, which pulls the two columns toward each other rather
        // than pushing them apart.
        listView.getRefreshableView().addItemDecoration(new GridSpacingItemDecoration(2, -XDensityUtil.dp2px(5.0F), false,false));
        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.addHeaderView(headView);
        listView.setAdapter(courseIndexAdapter);
        // Section header rows (tag and recommend) fill the whole row; course items take one of the
        // two columns. With 2 spans, a tag header and then four courses lay out as one full row
        // and two rows of two.
        listView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (list.get(position).getCourseTagType() == IndexCourseTagModel.CourseTagType.tag
                        || list.get(position).getCourseTagType() == IndexCourseTagModel.CourseTagType.recommend) {
                    return ((GridLayoutManager) listView.getLayoutManager()).getSpanCount();
                }else{
                    return 1;
                }
            }
        });
        // Both header sections must be wired before the loads below, because their callbacks write
        // into these adapters and views.
        initLiveLessonRecommendLayout();
        initDailyTutorialLayout();
        getBanner();
        getAds();
        getList();
        getRecommendList(0, Update.Top);
        getLiveLessonRecommend();
        // Zero delay on first load; onRefresh passes one second instead.
        getDailyTutorials(0);
    }

    private void initLiveLessonRecommendLayout() {
        rvliveLessonRecommend = (RecyclerView) headView.findViewById(R.id.rv_recommend_lessons);
        tvGotoMyParticipateLesson = (TextView) headView.findViewById(R.id.tv_my_participate_live_lesson);
        tvRecommendTitle = (TextView) headView.findViewById(R.id.tv_live_lesson_recommend_title);
        mDummyPadding = headView.findViewById(R.id.dummy_padding);
        tvLessonEmptyView = (TextView) headView.findViewById(R.id.tv_recommend_lessons_empty);
        tvGotoMyParticipateLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Forwards the click to the analytics agent before any app logic runs.
                VdsAgent.onClick(this, v);
                // The navigation and both statistics events sit inside the login-check callback,
                // so they happen only once the helper reports a logged-in user.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        // 友盟统计
                        EventStatisticsUtil.onUMEvent("clickJoinedLessonOnTutorialIndexPage");
                        // 自有统计
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                                .action("点击我参加的课程")
                                .isOutpoint("1")
                                .build());
                        EducationParticipatedActivity.goActivity(getActivity(),1);
                    }
                });
            }
        });
        liveLessonRecommendAdapter = new LiveLessonRecommendAdapter(mActivity,liveLessonRecommendData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvliveLessonRecommend.setLayoutManager(linearLayoutManager);
        // Spacing for the horizontal strip: the first card gets a 15dp left inset and every card a
        // 10dp right inset. The variable named for 20 actually holds the 15dp value.
        rvliveLessonRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spaceSize_20 = XDensityUtil.dp2px(getContext(),15.0F);
                int spaceSize_10 = XDensityUtil.dp2px(getContext(),10.0F);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition==0){
                    outRect.left = spaceSize_20;
                }
                outRect.right = spaceSize_10;
            }
        });
        rvliveLessonRecommend.setAdapter(liveLessonRecommendAdapter);
    }

    /**
     * The load writes to cache and reads cache then network, so onNext may deliver twice: a cached
     * list, then a fresh one. Each call replaces the list contents rather than appending.
     */
    private void getLiveLessonRecommend(){
        subscriptions.add(
                RxRetrofit.Builder.newBuilder(mActivity)
                .setErrorToastShown(true)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .build().load(SchoolApi.getRecommendLiveLessons()).subscribe(new RxSubscriber() {
            @Override
            public void onNext(Object o) {
                setLiveLessons((List<LiveLessonModel>) o);
            }

            public void setLiveLessons(List<LiveLessonModel> data) {
                liveLessonRecommendData.clear();
                liveLessonRecommendData.addAll(data);
                liveLessonRecommendAdapter.notifyDataSetChanged();
                // Shows the strip after data arrives; errors and a not-found response show the
                // empty-text view instead.
                controlLiveLessonLayoutsVisible(true);
            }

            @Override
            protected void onError(int code, String message) {
                XLogUtil.log().e("[getLiveLessonRecommend] onError");
                super.onError(code, message);
                controlLiveLessonLayoutsVisible(false);
            }

            @Override
            protected void onDataNotFound() {
                super.onDataNotFound();
                controlLiveLessonLayoutsVisible(false);
            }

        })
);
    }

    /**
     * Only the strip and the empty-text view switch with the flag. The title, the link to joined
     * lessons and the padding view are shown in every case.
     */
    private void controlLiveLessonLayoutsVisible(boolean visible){
        tvGotoMyParticipateLesson.setVisibility(View.VISIBLE);
        mDummyPadding.setVisibility(View.VISIBLE);
        tvRecommendTitle.setVisibility(View.VISIBLE);
        rvliveLessonRecommend.setVisibility(visible?View.VISIBLE:View.GONE);
        tvLessonEmptyView.setVisibility(visible?View.GONE:View.VISIBLE);
    }

    @Override
    public void setOnListener() {
        listView.setOnXListViewListener(this);
        bannerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Guards against a click position outside the current banner list, or a null
                // entry, before reading its id and route.
                if (position < mBannerList.size() && mBannerList.get(position) != null) {
                    // 自有统计
                    EventStatisticsUtil.onEvent("clickBanner","bannerLocation","教程首页","bannerId", mBannerList.get(position).getBanner_id());
                    RouteProxy.goActivity(mActivity, mBannerList.get(position).getApp_route());
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                            .action("点击轮播Banner")
                            .actionParam("banner_id", mBannerList.get(position).getBanner_id())
                            .isOutpoint("1")
                            .build());
                }
            }
        });
    }

    /**
     * A Top update clears the rows and rebuilds them. Each tag adds a header row (only when its
     * name is non-null) followed by one item row per course. A Bottom update skips this and only
     * appends. Example: tags A (2 courses) and B (1 course), plus 3 recommendations on Top, give
     * A, a1, a2, B, b1, the recommend header, r1, r2, r3: nine rows.
     */
    private void initCourseTagSectionList(Update update) {
        if (update == Update.Top) {
            list.clear();
            if (!courseTagTemplist.isEmpty()) {
                for (CourseTagModel course : courseTagTemplist) {
                    if (course.name != null) {
                        IndexCourseTagModel myCourse = new IndexCourseTagModel();
                        myCourse.setName(course.name);
                        myCourse.setCourseTagType(IndexCourseTagModel.CourseTagType.tag);
                        list.add(myCourse);
                    }
                    // Iterates getCourses() without a null check, so every tag returned must carry
                    // a course list.
                    for (int i = 0; i < course.getCourses().size(); i++) {
                        IndexCourseTagModel myCourse = new IndexCourseTagModel();
                        myCourse.setCourse(course.getCourses().get(i));
                        myCourse.setName(course.name);
                        myCourse.setCourseTagType(IndexCourseTagModel.CourseTagType.item);
                        list.add(myCourse);
                    }
                }
            }
        }
        // Recommendations always follow the tag sections. On a Top rebuild, whatever
        // courseTemplist holds is re-added, so the tag and recommendation responses can arrive in
        // either order and the last one to land shows both.
        if (!courseTemplist.isEmpty()) {
            // The recommend header is added only on Top, so a load-more page continues under the
            // existing header.
            if (update == Update.Top) {
                IndexCourseTagModel myCourse = new IndexCourseTagModel();
                myCourse.setName("发现更多");
                myCourse.setCourseTagType(IndexCourseTagModel.CourseTagType.recommend);
                list.add(myCourse);
            }
            for (CourseModel course : courseTemplist) {
                IndexCourseTagModel myCourse = new IndexCourseTagModel();
                myCourse.setCourse(course);
                myCourse.setName("发现更多");
                myCourse.setCourseTagType(IndexCourseTagModel.CourseTagType.item);
                list.add(myCourse);
            }
        }
    }

    /**
     * Loads course tags; the success path replaces the staging list and rebuilds all rows as a Top
     * update. The cache flag passed is true only while no tags have been loaded yet.
     */
    void getList() {
        CourseApi.getCourseTags(mActivity, new CallbackResponseHandler(CourseTagModel.class) {
            @Override
            public void onJsonDataSuccess(Object result) {
                setCourseTags((List<CourseTagModel>) result);
            }

            public void setCourseTags(List<CourseTagModel> data) {
                courseTagTemplist.clear();
                courseTagTemplist.addAll(data);
                initCourseTagSectionList(Update.Top);
                listView.notifyDataSetChanged();
            }

            @Override
            public void onHttpComplete() {
                // Ends the pull-to-refresh spinner whether the request succeeded or not.
                listView.onRefreshComplete();
                super.onHttpComplete();
            }
        }.isUserCacheNetwork(courseTagTemplist.isEmpty()));
    }

    /**
     * page is an item offset, not a page number: onLoadMore passes page * 24, and Top loads pass
     * 0.
     */
    void getRecommendList(int page, Update update) {
        final Update final_update = update;
        CourseApi.getCourseRecommend(mActivity, page, new CallbackResponseHandler(CourseModel.class) {
            @Override
            public void onJsonDataSuccess(Object result) {
                setRecommendCourses((List<CourseModel>) result);
            }

            public void setRecommendCourses(List<CourseModel> data) {
                // A successful Top load restarts paging, so the next load-more increments page
                // from 0 to 1 and asks for offset 24.
                if (final_update == Update.Top) {
                    CourseTagFragment.this.page = 0;
                }
                courseTemplist.clear();
                courseTemplist.addAll(data);
                initCourseTagSectionList(final_update);
                listView.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int statusCode, String response) {
                // A failed load-more undoes the increment from onLoadMore, so retrying requests
                // the same offset again. A failed Top load leaves page as it was.
                if (final_update != Update.Top) {
                    CourseTagFragment.this.page--;
                }
                return super.onError(statusCode, response);
            }

            @Override
            public void onHttpComplete() {
                listView.onRefreshComplete();
            }
        }.isUserCacheNetwork(courseTemplist.isEmpty()));
    }

    private void getBanner() {
        GeneralApi.getAdvertisin(mActivity, GeneralApi.AdType.course_home,
                new CallbackResponseHandler(AdvertisingModel.class) {

                    @Override
                    public void onJsonDataSuccess(Object data) {
                        setBanner((AdvertisingModel) data);
                    }

                    public void setBanner(AdvertisingModel data) {
                        XLogUtil.log().d("getAdvertisin success!");
                        mBannerList.clear();
                        // The banner's width-to-height proportion comes from the server ratio and
                        // is set before the new data is pushed in.
                        bannerView.setWidthHeightProportion(data.getRatio(), 1.0);
                        mBannerList.addAll(data.getBanners());
                        bannerView.updateData(mBannerList);
                        bannerView.setFlowIndicatorShow(false);
                        // Auto-scroll is resumed after every successful load and paused when no
                        // banner data is found.
                        bannerView.resumeAuto();
                    }

                    @Override
                    public void onJsonDataNoFound(int statusCode, String responseString) {
                        super.onJsonDataNoFound(statusCode, responseString);
                        mBannerList.clear();
                        // Clears the list so banner clicks find no entry, then stops auto-scroll
                        // and hides the carousel.
                        bannerView.pauseAuto();
                        bannerView.setVisibility(View.GONE);
                    }
                }.isUserCacheNetwork(mBannerList.isEmpty())
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Course tags and recommendations are reloaded only on an OK result for request code 40.
        if (resultCode == Activity.RESULT_OK && requestCode == 40) {
            getList();
            getRecommendList(0, Update.Top);
        }
    }

    private void getAds() {
        GeneralApi.getAdvertisin(mActivity, GeneralApi.AdType.course_group_banner,
                new CallbackResponseHandler(AdvertisingModel.class) {

                    // Overridden with an empty body and no super call, so completion does nothing
                    // extra for this request.
                    @Override
                    public void onHttpComplete() {

                    }

                    @Override
                    public void onJsonDataSuccess(Object data) {
                        setAds((AdvertisingModel) data);
                    }

                    public void setAds(AdvertisingModel data) {
                        initAdsView(data);
                    }

                    @Override
                    public boolean onError(int statusCode, String responseString) {
                        // Any error hides the ad grid, the same as an empty response does in
                        // initAdsView.
                        gridLayout.setVisibility(View.GONE);
                        return super.onError(statusCode, responseString);
                    }
                }
        );
    }

    /**
     * Rebuilds the ad grid from scratch. Each image is half the screen width wide and 0.4 of that
     * tall: on a 1080px screen, 540x216. The grid is hidden when the model is null or has no
     * banners.
     */
    private void initAdsView(AdvertisingModel ads) {
        XLogUtil.log().d("initAdsView");
        if (ads == null || ads.getBanners().size() == 0) {
            gridLayout.setVisibility(View.GONE);
            return;
        }
        // Old ad views are removed first so a refresh does not stack duplicates.
        gridLayout.removeAllViews();
        int w = XScreenUtil.getScreenWidth() / 2;
        for (int i = 0; i < ads.getBanners().size(); i++) {
            // Final so each click listener captures its own banner rather than the loop variable.
            final BannerModel banner = ads.getBanners().get(i);
            ImageView adView = new ImageView(mActivity);
            ViewGroup.LayoutParams laParams = new ViewGroup.LayoutParams(w, (int) (w * 0.4));
            adView.setLayoutParams(laParams);
            adView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderUtil.getInstance().displayImage(banner.getImage(), adView);
            adView.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // 自有统计
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                            .action("点击专题广告")
                            .actionParam("banner_id", banner.getBanner_id())
                            .isOutpoint("1")
                            .build());
                    EventStatisticsUtil.onEvent("clickBanner","bannerLocation","教程首页小广告位","bannerId", banner.getBanner_id());
                    RouteProxy.goActivity(mActivity, banner.getApp_route());
                }
            });
            gridLayout.addView(adView);
        }
        // Shown only after the loop, which also re-shows a grid that an earlier error or empty
        // response hid.
        gridLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads every section, with the daily tutorials delayed by one second, and restarts
     * recommendations from offset 0.
     */
    @Override
    public void onRefresh() {
        getBanner();
        getAds();
        getList();
        getRecommendList(0, Update.Top);
        getLiveLessonRecommend();
        getDailyTutorials(1);
    }

    @Override
    public void onLoadMore() {
        // Increments before the request; an error in getRecommendList decrements it back.
        page++;
        getRecommendList(page * 24, Update.Bottom);
    }

    @Override
    public void onDestroy() {
        // Stops the banner before the base teardown; the null check covers a destroy that comes
        // before initAllData has run.
        if (bannerView != null)
            bannerView.onDestroy();
        super.onDestroy();
    }

    private void initDailyTutorialLayout() {
        clDailyTutorial = (ConstraintLayout) headView.findViewById(R.id.cl_daily_tutorial);
        tvDailyTutorialMore = (TextView) headView.findViewById(R.id.tv_daily_tutorial_more);
        rlDailyTutorialLoading = (RelativeLayout) headView.findViewById(R.id.rl_daily_tutorial_loading);
        rvDailyTutorial = (RecyclerView) headView.findViewById(R.id.rv_daily_tutorial);
        tvDailyTutorialMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickMoreDailyUpdatesOnTutorialIndexPage");
                // The cast assumes the fragment's context is an Activity.
                CourseTagActivity.goActivity((Activity) getContext(), DAILY_TUTORIAL_TAG);
            }
        });
        mDailyTutorialData = new ArrayList<>();
        mDailyTutorialAdapter = new DailyTutorialAdapter(getActivity(), mDailyTutorialData);
        // Six spans let rows split in halves or thirds. The first two items take 3 spans each (two
        // per row); later items take 2 each (three per row). With the five items requested, that
        // gives rows of 0-1 and 2-4.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 2) return 3;
                return 2;
            }
        });
        rvDailyTutorial.setLayoutManager(layoutManager);
        // Only items 2 to 4, the three-across row, get 5dp above and 15dp below. The first row and
        // any items past 4 get no offsets.
        rvDailyTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spaceSize_5 = XDensityUtil.dp2px(getContext(), 5.0F);
                int spaceSize_15 = XDensityUtil.dp2px(getContext(), 15.0F);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition < 2) return;
                if (childAdapterPosition > 4) return;
                outRect.top = spaceSize_5;
                outRect.bottom = spaceSize_15;
            }
        });
        mDailyTutorialAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The event logs a 1-based position, while the page hit below logs the raw 0-based
                // one.
                EventStatisticsUtil.onEvent("clickDailyUpdatesItemOnTutorialIndexPage", "position", String.valueOf(position + 1));
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                        .action("点击每日更新内容")
                        .actionParam("点击位置", String.valueOf(position))
                        .isOutpoint("1")
                        .build());
                CourseDetailActivity.goActivity(mActivity, mDailyTutorialData.get(position).getCourse_id());
            }
        });
        rvDailyTutorial.setAdapter(mDailyTutorialAdapter);
    }

    private void getDailyTutorials(int delaySeconds) {
        // Network only and no cache writes, with error toasts off, so failures just hide the block
        // through onError.
        Subscription subscription = RxRetrofit.Builder.newBuilder(getContext())
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(false).build()
                .loadList(CourseApi.getCourseList(0, 5, DAILY_TUTORIAL_TAG))
                .delay(delaySeconds, TimeUnit.SECONDS)
                .compose(RxHelper.<List<CourseModel>>applySchedule())
                .subscribe(new RxSubscriber() {
            @Override
            public void onNext(Object o) {
                setDailyTutorials((List<CourseModel>) o);
            }

            public void setDailyTutorials(List<CourseModel> data) {
                XLogUtil.log().d("this thread is :" + Thread.currentThread().getName());
                mDailyTutorialData.clear();
                mDailyTutorialData.addAll(data);
                mDailyTutorialAdapter.notifyDataSetChanged();
                clDailyTutorial.setVisibility(View.VISIBLE);
                rvDailyTutorial.setVisibility(View.VISIBLE);
                // The loading placeholder is hidden only on success; errors and not-found hide the
                // whole daily-tutorial block instead.
                rlDailyTutorialLoading.setVisibility(View.GONE);
            }

            @Override
            protected void onError(int code, String message) {
                super.onError(code, message);
                XLogUtil.log().e("getDailyTutorials onError!");
                clDailyTutorial.setVisibility(View.GONE);
            }

            @Override
            protected void onDataNotFound() {
                super.onDataNotFound();
                XLogUtil.log().d("onDataNotFound");
                clDailyTutorial.setVisibility(View.GONE);
            }

        });
        // Tracked in the base class's subscriptions, like the live-lesson load.
        subscriptions.add(subscription);
    }
}
