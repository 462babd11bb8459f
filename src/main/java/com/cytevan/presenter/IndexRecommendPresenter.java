/*
 * Builds the home recommendation list from loaders that each wrap their result in
 * IndexRecommendSectionBean objects and add them to the shared sections list: hot works, fixed
 * keywords, ads, goods, live lessons, courses, companies near the located city, and channel feeds.
 * Each addition or replacement pushes into refreshSubject. That stream is throttled to one
 * emission per 500 ms and, on the main thread, copies sections into sortedSections, sorts them by
 * type and calls view.onLoadDataSuccess. The view reads the sorted copy through getData, so
 * position depends on section type rather than on which loader finished first. Rx loaders register
 * their subscriptions in compositeSubscription, while the channel feed loader uses a callback
 * handler instead.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.ChannelApi;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.SchoolApi;
import com.cytevan.job.model.repository.CompanyRepository;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.mall.model.GoodsRecommendItemModel;
import com.cytevan.mall.network.MallApi;
import com.cytevan.views.adapters.index_recommend.IndexRecommendSectionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class IndexRecommendPresenter extends BasePresenterImpl<IndexRecommendProtocol.View> implements IndexRecommendProtocol.Presenter {
    public static final String TAG = "IndexRecommendPresenter";
    /**
     * Written by every loader callback. CopyOnWriteArrayList lets replaceSectionsOfType remove
     * entries while iterating, because the loop walks a snapshot and never throws
     * ConcurrentModificationException.
     */
    private List<IndexRecommendSectionBean> sections = new CopyOnWriteArrayList<>();
    /**
     * Only rebuilt in sortAndNotify on the main thread, and returned as-is by getData, so the view
     * sees the same instance refilled on each refresh.
     */
    private List<IndexRecommendSectionBean> sortedSections = new ArrayList<>();
    private CompanyDataSource companyDataSource;
    private static final String categoryKeywordOne = "每日更新";
    private static final String categoryKeywordTwo = "热门推荐";

    private Comparator<IndexRecommendSectionBean> sectionComparator;
    /**
     * The two header beans are single instances reused on every load, so addSectionAndRefresh
     * finds the same object again and moves it instead of adding a second header.
     */
    private IndexRecommendSectionBean feedHeaderBean;
    private IndexRecommendSectionBean adSenseHeaderBean;
    /**
     * Serialized so onNext calls coming from different loader callbacks are delivered one at a
     * time to the throttle.
     */
    private SerializedSubject<List<IndexRecommendSectionBean>,List<IndexRecommendSectionBean>> refreshSubject;

    public IndexRecommendPresenter(@NonNull IndexRecommendProtocol.View view) {
        super(view);
        // context and compositeSubscription come from BasePresenterImpl. initRefreshSubscription
        // must run here, before any load method, because addSectionAndRefresh and
        // replaceSectionsOfType call refreshSubject.onNext and would hit a null subject otherwise.
        companyDataSource = CompanyRepository.create(context);
        sectionComparator = new IndexSectionComparator();
        feedHeaderBean = new IndexRecommendSectionBean();
        feedHeaderBean.setFeedHeaderTitle("热门帖子");
        adSenseHeaderBean = new IndexRecommendSectionBean();
        adSenseHeaderBean.setAdSenseHeaderTitle("限时活动");
        initRefreshSubscription();
    }

    private void initRefreshSubscription() {
        refreshSubject = new SerializedSubject<>(PublishSubject.<List<IndexRecommendSectionBean>>create());
        // throttleLast emits only the latest list at the end of each 500 ms window. For example,
        // five sections arriving 100 ms apart produce one or two sorts instead of five. The
        // emitted list is ignored anyway, since sortAndNotify reads the shared field.
        Subscription subscription = refreshSubject.throttleLast(500, TimeUnit.MILLISECONDS)
                .onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<IndexRecommendSectionBean>>() {
                    @Override
                    public void onNext(List<IndexRecommendSectionBean> indexRecommendSectionBeen) {
                        // Runs on the main thread because of observeOn, so sortedSections is only
                        // ever mutated there.
                        sortAndNotify();
                    }
                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);

                    }
                });
        // Tracked alongside the loader subscriptions so the refresh stream is released together
        // with them.
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadHotOpus() {
        Map<String ,String > params = new HashMap<>();
        params.put("offset","0");
        params.put("limit","10");
        // Field selection sent with the request, asking for share_id, video_url and a 640-wide
        // webp cover URL for each work, with offset 0 and limit 10 set above.
        String opusImageExtraParams = "{share_id,video_url,cover{s(w:640,format:\"webp\"){url}}}";
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .build()
                .load(ShareApi.getSharesBest(params,opusImageExtraParams))
                .compose(RxHelper.<List<ShareModel>>applySchedule())
                .subscribe(new RxSubscriber<List<ShareModel>>(){
                    @Override
                    public void onNext(List<ShareModel> shareModels) {
                        XLogUtil.log().i("loadHotOpus onNext!");
                        // A fresh bean is built on every onNext. Whether it replaces an earlier
                        // hot-works bean in addSectionAndRefresh depends on
                        // IndexRecommendSectionBean.equals.
                        IndexRecommendSectionBean homePageOpusBean = new IndexRecommendSectionBean();
                        homePageOpusBean.setHomeOpus(shareModels);
                        addSectionAndRefresh(homePageOpusBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        view.onLoadingFailure(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onDataNotFound();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadFeedOpusWords() {
        // The keywords are fixed in code with no network call, so this section is added
        // synchronously on the calling thread.
        List<String > words = new ArrayList<>();
        words.add("简约");
        words.add("磨砂");
        words.add("豆沙色");
        words.add("晕染");
        words.add("亮片");
        words.add("法式");
        words.add("渐变");
        words.add("钻饰");
        IndexRecommendSectionBean bean = new IndexRecommendSectionBean();
        bean.setOpusKeyword(words);
        addSectionAndRefresh(bean);
    }

    @Override
    public void loadAdScene() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .enableReadCache(true)
                .enableWriteCache(true)
                .build()
                .load(GeneralApi.getAdsenseGroups("mall_popular"))
                .compose(RxHelper.<List<AdSenseGroupModel>>applySchedule())
                .subscribe(new RxSubscriber<List<AdSenseGroupModel>>() {
                    @Override
                    public void onNext(List<AdSenseGroupModel> adSenseGroupModels) {
                        // An empty group list leaves both the ad header and any existing ad
                        // sections untouched.
                        if (adSenseGroupModels.size() == 0) return;
                        XLogUtil.log().i("loadAdScene onNext");
                        List<IndexRecommendSectionBean> beans = new ArrayList<>();
                        // The header is added and refreshed separately from the ad items, so two
                        // refresh signals fire, and the throttle usually merges them into one
                        // sort.
                        addSectionAndRefresh(adSenseHeaderBean);
                        // Only the first ad group is used. Each of its ads becomes its own section
                        // bean, so three ads yield three beans.
                        for (int i = 0; i < adSenseGroupModels.get(0).getAdsenses().size(); i++) {
                            AdSenseModel adSenseModel = adSenseGroupModels.get(0).getAdsenses().get(i);
                            IndexRecommendSectionBean sectionBean = new IndexRecommendSectionBean();
                            sectionBean.setAdSense(adSenseModel);
                            beans.add(sectionBean);
                        }
                        // All existing AD_SCENE sections are removed before the new beans are
                        // added, so reloading replaces the ads rather than appending duplicates.
                        replaceSectionsOfType(beans, IndexRecommendSectionBean.AD_SCENE);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onDataNotFound();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadGoodsRecommend() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .build()
                .load(MallApi.getGoodsRecommend("app_home", 0, 8))
                .compose(RxHelper.<List<GoodsRecommendItemModel>>applySchedule())
                .subscribe(new RxSubscriber<List<GoodsRecommendItemModel>>() {
                    @Override public void onNext(List<GoodsRecommendItemModel> models) {
                        XLogUtil.log().i("loadGoodsRecommend onNext~");
                        IndexRecommendSectionBean goodsBean = new IndexRecommendSectionBean();
                        goodsBean.setGoodsRecommend(models);
                        addSectionAndRefresh(goodsBean);
                    }
                    @Override protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        view.onLoadingFailure(msg);
                    }
                    @Override protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onDataNotFound();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadRecommendLiveLessons() {

        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .build()
                .load(SchoolApi.getRecommendLiveLessons(24, 0))
                .compose(RxHelper.<List<LiveLessonModel>>applySchedule())
                .subscribe(new RxSubscriber<List<LiveLessonModel>>() {
                    @Override
                    public void onNext(List<LiveLessonModel> liveLessonModels) {
                        XLogUtil.log().i("getLiveLessonRecommend onNext!");
                        IndexRecommendSectionBean bean = new IndexRecommendSectionBean();
                        bean.setLiveLessons(liveLessonModels);
                        addSectionAndRefresh(bean);
                    }
                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        view.onLoadingFailure(msg);
                    }
                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onDataNotFound();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadCourseColumns() {
        // Requests page 0 with up to 4 courses for the categoryKeywordTwo category.
        int threshold = 4;
        int page = 0;
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .setErrorToastShown(false)
                .build()
                .loadList(CourseApi.getCourseList(page, threshold, categoryKeywordTwo))
                .compose(RxHelper.<List<CourseModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CourseModel>>() {
                    @Override
                    public void onNext(List<CourseModel> courseModelList) {
                        /* Section Wrapper */
                        IndexRecommendSectionBean courseBean = new IndexRecommendSectionBean();
                        // The course list is wrapped in a locally built tag model with a fixed
                        // title and a one-space description, so the section can be shown through
                        // the course-column layout.
                        CourseTagModel courseTagModel = new CourseTagModel();
                        courseTagModel.setName("热门教程");
                        courseTagModel.setDesc(" ");
                        courseTagModel.setCourses(courseModelList);
                        courseBean.setCourseColumnTag(courseTagModel);
                        addSectionAndRefresh(courseBean);
                    }
                    @Override protected void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Deprecated
    @Override
    public void loadDailyTutorials() {
        int threshold = 4;
        int page = 0;
        // Same request shape as loadCourseColumns but for the categoryKeywordOne category;
        // failures are reported to the view.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .build()
                .loadList(CourseApi.getCourseList(page, threshold, categoryKeywordOne))
                .subscribe(new RxSubscriber<List<CourseModel>>() {
                    @Override
                    public void onNext(List<CourseModel> courseModelList) {
                        XLogUtil.log().i("loadDailyTutorials onNext!");
                        IndexRecommendSectionBean sectionBean = new IndexRecommendSectionBean();
                        sectionBean.setDailyTutorials(courseModelList);
                        addSectionAndRefresh(sectionBean);
                    }
                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        view.onLoadingFailure(msg);
                    }
                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onDataNotFound();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadCompanies() {
        // The located city name is mapped to a company query, and the resulting companies become
        // one section. The map and flatMap steps run on the main thread because of the first
        // observeOn.
        Subscription subscription = BaiDuMapUtilInit.getInstance()
                .rxGetLocatedCity()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        return stripCitySuffix(s);
                    }

                    public String stripCitySuffix(String cityWithSuffix){
                        // Strips the city suffix only when the name is longer than one character
                        // and ends with it; for example, a three-character name ending in the
                        // suffix becomes two characters. replace removes every occurrence of the
                        // character, not just the last one, while a lone suffix character is
                        // returned unchanged.
                        if (!cityWithSuffix.isEmpty() && cityWithSuffix.length() > 1 && "市".equals(cityWithSuffix.substring(cityWithSuffix.length() - 1))) {
                            return cityWithSuffix.replace("市","");
                        }
                        return cityWithSuffix;
                    }
                })
                .flatMap(new Func1<String, Observable<List<CompanyModel>>>() {
                    @Override
                    public Observable<List<CompanyModel>> call(String name) {
                        return queryCompanies(name);
                    }

                    public Observable<List<CompanyModel>> queryCompanies(String name) {
                        String queryName;
                        // An empty city name, for example when location gives no city, falls back
                        // to the nationwide keyword. The query asks for 10 companies.
                        if (name.isEmpty()) {
                            queryName = "全国";
                        } else {
                            queryName = name;
                        }
                        return companyDataSource.getCompaniesForHomePage(queryName, 10);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<CompanyModel>>() {
                    @Override
                    public void onNext(List<CompanyModel> companyModels) {
                        XLogUtil.log().i("loadCompanies onNext!");
                        IndexRecommendSectionBean bean = new IndexRecommendSectionBean();
                        bean.setCompanies(companyModels);
                        addSectionAndRefresh(bean);
                    }
                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        view.onLoadingFailure(msg);
                    }
                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onDataNotFound();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadChannelFeeds() {
        // Callback-based rather than Rx, so there is no Subscription to add to
        // compositeSubscription. The arguments request 5 feeds starting at 0 from channel "1".
        ChannelApi.getChannelFeeds(context, "1", 0, 5, new CallbackResponseHandler(FeedModel.class) {
            @Override
            public void onJsonDataSuccess(Object o) {
                // The handler is built with FeedModel.class, and the success payload is cast to a
                // list of FeedModel.
                handleData((List<FeedModel>) o);
            }

            public void handleData(List<FeedModel> feedDataList) {
                XLogUtil.log().i("loadChannelFeeds onNext!");
                List<IndexRecommendSectionBean> feedBeans = new ArrayList<>();
                // The reused feed header is moved into place first, and then every FEEDS section
                // is replaced by the new batch. An empty batch leaves just the header.
                addSectionAndRefresh(feedHeaderBean);
                for (FeedModel feedModel : feedDataList) {
                    IndexRecommendSectionBean feedBean = new IndexRecommendSectionBean();
                    feedBean.setFeed(feedModel);
                    feedBeans.add(feedBean);
                }
                replaceSectionsOfType(feedBeans, IndexRecommendSectionBean.FEEDS);
            }

            @Override
            public void onHttpComplete() {
            }

            @Override
            public boolean onError(int errorCode, String errorMsg) {
                view.onLoadingFailure(errorMsg);
                // Reports the failure to the view first, then returns whatever the base handler
                // decides.
                return super.onError(errorCode, errorMsg);
            }
        }.isUserCacheNetwork(true));
    }

    /**
     * Returns the live sorted list rather than a copy. Its contents change on each sortAndNotify,
     * so the view should re-read it after onLoadDataSuccess.
     */
    public List<IndexRecommendSectionBean> getData() {
        return sortedSections;
    }

    private void addSectionAndRefresh(IndexRecommendSectionBean section) {
        // Removing and re-adding moves a matching section to the end of sections. Since sorting is
        // by type only, this affects its order only among sections of the same type.
        if (sections.contains(section)) {
            sections.remove(section);
        }
        sections.add(section);
        refreshSubject.onNext(sections);
    }

    private void replaceSectionsOfType(List<IndexRecommendSectionBean> newSections, int type) {
        // Removing inside this loop is allowed because the CopyOnWriteArrayList iterator walks a
        // snapshot. Each removal copies the backing array.
        for (IndexRecommendSectionBean section : sections) {
            if (type == section.getType()) {
                sections.remove(section);
            }
        }
        // Added after the removals, so sections of this type never appear twice. A single refresh
        // is signalled for the whole batch.
        sections.addAll(newSections);
        refreshSubject.onNext(sections);
    }

    private void sortAndNotify() {
        XLogUtil.log().i("[sortAndNotify] .....");
        // Rebuilt from scratch each time, so sections dropped by replaceSectionsOfType also
        // disappear from the sorted view.
        sortedSections.clear();
        sortedSections.addAll(sections);
        // Collections.sort is stable, so sections of equal type keep their order from sections,
        // such as ad or feed items in their server order.
        Collections.sort(sortedSections, sectionComparator);
        view.onLoadDataSuccess();
    }

    private class IndexSectionComparator implements Comparator<IndexRecommendSectionBean> {
        @Override
        public int compare(IndexRecommendSectionBean o1, IndexRecommendSectionBean o2) {
            return compareByType(o1, o2);
        }

        public int compareByType(IndexRecommendSectionBean o1, IndexRecommendSectionBean o2) {
            // Ascending by type value. For example, types 2 and 5 give -3, so the type-2 section
            // comes first.
            return o1.getType() - o2.getType();
        }
    }

}
