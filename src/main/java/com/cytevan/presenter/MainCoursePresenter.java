/*
 * Builds the course home screen as one list of sections, each a TutorialIndexSectionBean tagged
 * with a type, with course rows added to the end. Each public loader starts an Rx or callback
 * request, turns the reply into a section, and passes it to upsertSection or removeSectionByType.
 * Those two keep sections sorted by type and keep sectionsByType at one entry per type. They also
 * tell the view the exact position that changed. getCourses pages course rows in steps of 24,
 * every Rx subscription joins compositeSubscription, and the view reads the same list through
 * getPresenterData.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.TutorialIndexSectionBean;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.EducationApi;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * view, context, compositeSubscription and isFinished are not declared here, so they come from
 * BasePresenterImpl.
 */
public class MainCoursePresenter extends BasePresenterImpl<MainCourseProtocol.View> implements MainCourseProtocol.Presenter {
    public static final String TAG = "MainCoursePresenter";
    /**
     * Page number of the course list; getCourses moves it and multiplies it by 24 for the request
     * offset, and a failed course load steps it back by one.
     */
    private int pageIndex;
    /**
     * One bean per type, used to tell a first insert from a replacement and to find the entry to
     * remove. Course rows from getCourses never go in here, so its size counts upserted section
     * types only.
     */
    private Map<Integer, TutorialIndexSectionBean> sectionsByType = new HashMap<>();
    /**
     * The list the view renders, with upserted sections sorted by ascending type and course rows
     * appended at the end. Copy-on-write lets reloadData remove entries while it iterates, since
     * each iterator walks a snapshot.
     */
    private CopyOnWriteArrayList<TutorialIndexSectionBean> sections = new CopyOnWriteArrayList<>();
    /**
     * Makes onGettingNavigatorCompleted fire at most once per load cycle; reloadData clears it so
     * the next cycle reports again.
     */
    private boolean navigatorsLoaded;

    public MainCoursePresenter(@NonNull MainCourseProtocol.View view) {
        super(view);
    }

    /**
     * Returns the list itself, not a copy, so the positions in insertCourseData, changeCourseData
     * and removeCourseData index into the same list the view reads.
     */
    @Override
    public List<TutorialIndexSectionBean> getPresenterData() {
        return sections;
    }

    /**
     * Top always requests offset 0 and first sets pageIndex to 0. Bottom first advances pageIndex,
     * then requests pageIndex * 24, so two Bottom loads after a Top give offsets 24 and then 48.
     */
    @Override
    public void getCourses(final Update updateStatus) {
        // Offset sent to the server; it stays 0 for Top and for any status other than Bottom.
        int _pageIndex = 0;
        if (updateStatus == Update.Bottom) {
            pageIndex = pageIndex + 1;
            _pageIndex = pageIndex * 24;
        } else {
            pageIndex = 0;
        }
        XLogUtil.log().d("offset = " + _pageIndex);
        // Final copy so the anonymous mapper below can tell the first page from later ones.
        final int pageOffset = _pageIndex;
        // This loader shows no error toast of its own, so onError below raises the toast itself.
        Subscription courseRecommendSubscription = RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .loadList(EducationApi.getCourseRecommend(_pageIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<List<CourseModel>, List<TutorialIndexSectionBean>>() {

                    @Override
                    public List<TutorialIndexSectionBean> call(List<CourseModel> courseModels) {
                        return toCourseSections(courseModels);
                    }

                    // Runs on the main thread because observeOn comes before this map, which
                    // matters since upsertSection notifies the view.
                    public List<TutorialIndexSectionBean> toCourseSections(List<CourseModel> courseModels) {
                        List<TutorialIndexSectionBean> result = new ArrayList<>();
                        // A null or empty reply gives an empty list and adds no header, so an
                        // empty first page leaves the list without its title row.
                        if(courseModels == null || courseModels.isEmpty())return result;
                        // On the first page a header bean that carries only the recommend title is
                        // upserted into the sorted sections before the course rows are returned.
                        if (pageOffset == 0) {
                            TutorialIndexSectionBean leadEntity = new TutorialIndexSectionBean();
                            leadEntity.setRecommendTitle("发现更多");
                            upsertSection(leadEntity);
                        }
                        // Each course becomes its own bean; these are not passed through
                        // upsertSection, so they are not kept in sectionsByType.
                        for (CourseModel courseModel : courseModels) {
                            TutorialIndexSectionBean tutorialIndexSectionBean = new TutorialIndexSectionBean();
                            tutorialIndexSectionBean.setCourseModel(courseModel);
                            result.add(tutorialIndexSectionBean);
                        }
                        return result;
                    }
                })
                .compose(RxHelper.<List<TutorialIndexSectionBean>>applySchedule())
                .subscribe(new RxSubscriber<List<TutorialIndexSectionBean>>() {
                    @Override
                    public void onNext(List<TutorialIndexSectionBean> tutorialIndexSectionBeanList) {
                        onCoursesLoaded(tutorialIndexSectionBeanList);
                    }

                    public void onCoursesLoaded(List<TutorialIndexSectionBean> tutorialIndexSectionBeanList){
                        XLogUtil.log().i("getCourses onNext!");
                        if (isFinished()) return;
                        // Top appends the rows and asks the view to redraw the whole list rather
                        // than a range. Old course rows are removed only by reloadData.
                        if (updateStatus == Update.Top) {
                            pageIndex = 0;
                            sections.addAll(tutorialIndexSectionBeanList);
                            view.notifyAllCourseData(sections);
                        } else {
                            // Bottom results are appended, and the view is told the range. For
                            // example, 10 rows before and 24 new gives size 34, so position 34 - 24
                            // = 10 with count 24.
                            sections.addAll(tutorialIndexSectionBeanList);
                            XLogUtil.log().d("refresh position : " + (sections.size() - tutorialIndexSectionBeanList.size()));
                            view.insertCourseData(sections.size() - tutorialIndexSectionBeanList.size(), tutorialIndexSectionBeanList.size());
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (isFinished()) return;
                        super.onError(code, msg);
                        // This undoes the page step taken before the request, so retrying a failed
                        // Bottom load asks for the same offset again, and after a failed Top (whose
                        // rows reloadData has cleared) the next Bottom asks for offset 0.
                        pageIndex--;
                        // The toast is raised here because the loader was built with
                        // setErrorToastShown(false).
                        view.showToast(msg);
                        view.onGettingCourseDataFailure(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        if (isFinished()) return;
                        super.onDataNotFound();
                        // Unlike onError, pageIndex is not stepped back here, so another Bottom
                        // load asks for the offset after this one.
                        view.showToast("没有更多内容了");
                        view.onDataNotFound();
                    }

                    @Override
                    protected void onFinally() {
                        // The loading indicator is hidden here rather than in each outcome
                        // handler, and, unlike them, without checking isFinished().
                        super.onFinally();
                        view.dismissLoading();
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        XLogUtil.log().d("onComplete ... ");
                    }
                });

        compositeSubscription.add(courseRecommendSubscription);
    }

    @Override
    public void getLiveLessonRecommend() {
        // Unlike the course loader, this one leaves error toasts to the loader itself, and replies
        // are written to the cache.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(true)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .build()
                .load(SchoolApi.getRecommendLiveLessons())
                .map(new Func1<List<LiveLessonModel>, TutorialIndexSectionBean>() {
                    @Override
                    public TutorialIndexSectionBean call(List<LiveLessonModel> liveLessonModels) {
                        return toLiveLessonSection(liveLessonModels);
                    }

                    // Wraps the whole list, even an empty one, in a single live lesson section.
                    public TutorialIndexSectionBean toLiveLessonSection(List<LiveLessonModel> liveLessonModels) {
                        TutorialIndexSectionBean sectionBean = new TutorialIndexSectionBean();
                        sectionBean.setLiveLessonRecommend(liveLessonModels);
                        return sectionBean;
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean sectionBean) {
                        onLiveLessonSection(sectionBean);
                    }

                    public void onLiveLessonSection(TutorialIndexSectionBean sectionBean){
                        XLogUtil.log().i("getLiveLessonRecommend onNext!");
                        // A later reply replaces the earlier live lesson section and is reported
                        // as a change, not a second insert.
                        upsertSection(sectionBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        // On failure an empty live lesson section is still upserted, so the slot
                        // stays in the list instead of being removed the way other loaders do on
                        // no data.
                        TutorialIndexSectionBean sectionBean = new TutorialIndexSectionBean();
                        sectionBean.setLiveLessonRecommend(new ArrayList<LiveLessonModel>());
                        upsertSection(sectionBean);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        TutorialIndexSectionBean sectionBean = new TutorialIndexSectionBean();
                        // Same as onError: an empty section is upserted rather than the slot
                        // removed.
                        sectionBean.setLiveLessonRecommend(new ArrayList<LiveLessonModel>());
                        upsertSection(sectionBean);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void getDailyTutorial() {
        // Reduces the daily tutorial ad to one CourseModel, either a dummy ad entry built from a
        // banner or a plain course flagged as not an ad.
        Observable<CourseModel> adRequest = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .setErrorToastShown(false)
                .build()
                .load(GeneralApi.getAd(GeneralApi.AdType.daily_tutorial_ad))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AdvertisingModel>>() {
                    @Override
                    public Observable<? extends AdvertisingModel> call(Throwable throwable) {
                        return fallbackAd(throwable);
                    }

                    // zip below waits for both sources, so without this fallback a failed ad
                    // request would fail the daily section too.
                    public Observable<? extends AdvertisingModel> fallbackAd(Throwable throwable) {
                        XLogUtil.log().e("get daily AD , onErrorResumeNext!");
                        return Observable.just(new AdvertisingModel()); // treat the error as an empty ad so the course request is not blocked
                    }
                })
                .map(new Func1<AdvertisingModel, CourseModel>() {
                    @Override
                    public CourseModel call(AdvertisingModel advertisingModel) {
                        return toDummyAdCourse(advertisingModel);
                    }

                    // Only the first banner is used, and its image, title and route fill the dummy
                    // course. Without banners the course stays flagged false, and mergeDailyAd
                    // leaves the list as the server sent it.
                    public CourseModel toDummyAdCourse(AdvertisingModel advertisingModel){
                        CourseModel dummyCourse = new CourseModel();
                        if (advertisingModel != null && !advertisingModel.getBanners().isEmpty()) {
                            dummyCourse.setDummyAd(true);
                            dummyCourse.setFront_cover(new ImageCollectionModel(advertisingModel.getBanners().get(0).getImage()));
                            dummyCourse.setTitle(advertisingModel.getBanners().get(0).getTitle());
                            dummyCourse.setApp_route(advertisingModel.getBanners().get(0).getApp_route());
                        } else {
                            XLogUtil.log().e("get daily AD , skip set dummy false!");
                            dummyCourse.setDummyAd(false);
                        }
                        return dummyCourse;
                    }
                });
        // zip emits once both the course list and the ad course have a value; if the course list
        // fails, the whole chain fails into onError below.
        Subscription dailyCourseSubscription = Observable
                .zip(RxRetrofit.Builder.newBuilder(context)
                        .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                        .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                        .setErrorToastShown(false)
                        .build()
                        .loadList(CourseApi.getCourseList(0, 5, DAILY_UPDATE_TAG)), adRequest, new Func2<List<CourseModel>, CourseModel, List<CourseModel>>() {
                    @Override
                    public List<CourseModel> call(List<CourseModel> courseModels, CourseModel dummyAdCourse) {
                        return mergeDailyAd(courseModels, dummyAdCourse);
                    }

                    // The server list is changed in place. With 5 courses and an ad, index 4 is
                    // dropped and the ad appended, giving 4 courses and then the ad; with 3
                    // courses nothing is dropped, and the ad makes 4.
                    public List<CourseModel> mergeDailyAd(List<CourseModel> courseModels, CourseModel dummyAdCourse){
                        if (dummyAdCourse.isDummyAd()){
                            if (courseModels.size() > 4) {
                                courseModels.remove(4); // remove item from server if need to show AD
                            }
                            courseModels.add(dummyAdCourse);
                        }
                        return courseModels;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<List<CourseModel>, TutorialIndexSectionBean>() {

                    @Override
                    public TutorialIndexSectionBean call(List<CourseModel> courseModels) {
                        return toDailyTutorialSection(courseModels);
                    }

                    // Runs on the main thread after observeOn. An empty or null list only tells
                    // the view onDataNotFound; a section holding that same list is still built and
                    // upserted.
                    public TutorialIndexSectionBean toDailyTutorialSection(List<CourseModel> courseModels){
                        if (courseModels == null || courseModels.isEmpty()) {
                            XLogUtil.log().e("getDailyTutorial courseModel is null");
                            view.onDataNotFound();
                        }
                        TutorialIndexSectionBean tutorialIndexSectionBean = new TutorialIndexSectionBean();
                        tutorialIndexSectionBean.setDailyTutorial(courseModels);

                        return tutorialIndexSectionBean;
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean indexSectionBean) {
                        onDailyTutorialSection(indexSectionBean);
                    }

                    public void onDailyTutorialSection(TutorialIndexSectionBean indexSectionBean) {
                        XLogUtil.log().i("getDailyTutorial onNext");
                        upsertSection(indexSectionBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        XLogUtil.log().i("getDailyTutorial onError");
                        // Failure only reports to the view and leaves any daily section already
                        // shown in place.
                        view.onGettingCourseDataFailure(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        XLogUtil.log().i("getDailyTutorial onDataNotFound");
                        // Nothing found means section type DAILY_TUTORIAL is removed from the list and the
                        // view.
                        removeSectionByType(TutorialIndexSectionBean.DAILY_TUTORIAL);
                    }
                });

        compositeSubscription.add(dailyCourseSubscription);
    }

    @Override
    public void getNearbySchool() {
        // Locating runs on a new thread, and each later step, including building the school
        // request in flatMap, is observed on the main thread.
        Subscription nearbySchoolSubscription = BaiDuMapUtilInit.getInstance()
                .rxGetLocatedCity()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

                // shave the city string
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String city) {
                        return stripCitySuffix(city);
                    }

                    // Drops the suffix character when it is the last one, but replace removes
                    // every occurrence of it. Strings of one character, and empty ones, pass
                    // through unchanged.
                    public String stripCitySuffix(String city) {
                        if (!city.isEmpty() && city.length() > 1) {
                            if ("市".equals(city.substring(city.length() - 1))) {
                                city = city.replace("市", "");
                            }
                        }
                        return city;
                    }
                })
                // subscribe retrofit observable
                .flatMap(new Func1<String, Observable<List<SchoolModel>>>() {
                    @Override
                    public Observable<List<SchoolModel>> call(String city) {
                        return loadNearbySchools(city);
                    }

                    // An empty city becomes an error, so the subscriber's onError runs and no
                    // school request is made.
                    public Observable<List<SchoolModel>> loadNearbySchools(String city){
                        Observable<List<SchoolModel>> observable;
                        if (city.isEmpty()) {
                            observable = Observable.<List<SchoolModel>>error(new Throwable("city locate failure!"));
                        } else {
                            XLogUtil.log().i("locate success ! city : " + city);
                            observable = fetchSchoolsByCity(city);
                        }
                        return observable;
                    }
                })
                // handle retrofit result
                .map(new Func1<List<SchoolModel>, TutorialIndexSectionBean>() {
                    @Override
                    public TutorialIndexSectionBean call(List<SchoolModel> schoolModels) {
                        return toNearbySchoolSection(schoolModels);
                    }

                    // Keeps only the first school. A null or empty list throws, and Rx turns that
                    // into an error event for the subscriber.
                    public TutorialIndexSectionBean toNearbySchoolSection(List<SchoolModel> schoolModels){
                        TutorialIndexSectionBean tutorialIndexSectionBean = null;
                        if (schoolModels != null && schoolModels.size() > 0) {
                            tutorialIndexSectionBean = new TutorialIndexSectionBean();
                            tutorialIndexSectionBean.setNearbySchool(schoolModels.get(0));
                        } else {
                            throw new IllegalStateException("school data not found");
                        }

                        return tutorialIndexSectionBean;
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean indexSectionBean) {
                        onNearbySchoolSection(indexSectionBean);
                    }

                    public void onNearbySchoolSection(TutorialIndexSectionBean indexSectionBean){
                        XLogUtil.log().i("getNearbySchool onNext!");
                        upsertSection(indexSectionBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        XLogUtil.log().e("getNearbySchool onError , msg : " + msg);
                        // Failure keeps any nearby school section already shown; only
                        // onDataNotFound removes it.
                        view.onGettingCourseDataFailure(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        XLogUtil.log().e("getNearbySchool onDataNotFound !");
                        removeSectionByType(TutorialIndexSectionBean.NEARBY_SCHOOL);
                    }
                });

        compositeSubscription.add(nearbySchoolSubscription);
    }

    /**
     * Only course_home uses section AD_BANNER and the cache flag. Other ad types still upsert a section,
     * but set no advertising on it.
     */
    @Override
    public void getAdBanner(final GeneralApi.AdType adType) {
        boolean isUserCacheNetwork = false;
        switch (adType) {
            case course_home:
                // Network is used unless section AD_BANNER already holds an ad with at least one banner.
                isUserCacheNetwork = sectionsByType.get(TutorialIndexSectionBean.AD_BANNER) != null && sectionsByType.get(TutorialIndexSectionBean.AD_BANNER).getAdvertising() != null && !sectionsByType.get(TutorialIndexSectionBean.AD_BANNER).getAdvertising().getBanners().isEmpty()?false:true;
                break;
        }
        // The reply comes through callbacks rather than Rx, so this request is not added to
        // compositeSubscription.
        GeneralApi.getAdvertisin(context, adType, new CallbackResponseHandler(AdvertisingModel.class) {
            @Override
            public void onJsonDataSuccess(Object t) {
                handleAdvertising((AdvertisingModel) t);
            }

            public void handleAdvertising(AdvertisingModel advertisingModel){
                XLogUtil.log().i("getAdvertising success , adType = " + String.valueOf(adType));
                // A missing or empty ad only notifies the view. A section is still built and
                // upserted below, and for course_home it carries whatever model arrived.
                if (advertisingModel == null
                        || advertisingModel.getBanners().isEmpty()) {
                    view.onDataNotFound();
                }
                TutorialIndexSectionBean tutorialIndexSectionBean = new TutorialIndexSectionBean();
                switch (adType) {
                    case course_home:
                        tutorialIndexSectionBean.setAdvertising(advertisingModel);
                        break;
                }
                upsertSection(tutorialIndexSectionBean);
            }

            @Override
            public boolean onError(int errorNo, String error) {
                XLogUtil.log().e("getAdvertising onError , adType = " + String.valueOf(adType));
                // Reports the failure to the view, then returns the base handler's result
                // unchanged.
                view.onGettingCourseDataFailure(error);
                return super.onError(errorNo, error);
            }

            @Override
            public void onJsonDataNoFound(int errorNo, String errorString) {
                super.onJsonDataNoFound(errorNo, errorString);
                // Only course_home drops its section on no data; other ad types change nothing
                // here.
                switch (adType) {
                    case course_home:
                        removeSectionByType(TutorialIndexSectionBean.AD_BANNER);
                        break;
                }
            }
        }.isUserCacheNetwork(isUserCacheNetwork));
    }


    @Override
    public void getNavigators() {
        Subscription navigatorListSubscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .loadList(StaticApi.getCourseHomeNavigators())
                .map(new Func1<List<NavigatorModel>, TutorialIndexSectionBean>() {
                    @Override
                    public TutorialIndexSectionBean call(List<NavigatorModel> navigatorModels) {
                        return toNavigatorSection(navigatorModels);
                    }

                    public TutorialIndexSectionBean toNavigatorSection(List<NavigatorModel> navigatorModels){
                        TutorialIndexSectionBean tutorialIndexSectionBean = new TutorialIndexSectionBean();
                        tutorialIndexSectionBean.setNavigators(navigatorModels);

                        return tutorialIndexSectionBean;
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        onNavigatorSection(tutorialIndexSectionBean);
                    }

                    // Completion is reported after the section is in place, and only the first
                    // time in a cycle, so any later onNext in the same cycle does not repeat it.
                    public void onNavigatorSection(TutorialIndexSectionBean tutorialIndexSectionBean){
                        XLogUtil.log().i("getNavigators onNext!");
                        upsertSection(tutorialIndexSectionBean);
                        if(!navigatorsLoaded ){
                            navigatorsLoaded = true;
                            view.onGettingNavigatorCompleted();
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        XLogUtil.log().e("getNavigators onError!");
                        view.onGettingCourseDataFailure(msg);
                        // Completion is reported on failure too, so the view hears it whichever
                        // way the load ends.
                        if(!navigatorsLoaded ){
                            navigatorsLoaded = true;
                            view.onGettingNavigatorCompleted();
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        XLogUtil.log().e("getNavigators onDataNotFound!");
                        // The flag is handled before the removal, so the view gets
                        // onGettingNavigatorCompleted before removeCourseData.
                        if(!navigatorsLoaded ){
                            navigatorsLoaded = true;
                            view.onGettingNavigatorCompleted();
                        }
                        removeSectionByType(TutorialIndexSectionBean.NAVIGATORS);
                    }
                });

        compositeSubscription.add(navigatorListSubscription);
    }

    /**
     * Drops all COURSE_ITEM entries, tells the view to clear, and reloads navigators with the
     * completion flag reset.
     */
    public void reloadData() {
        // Reset first, so the getNavigators call below reports completion again.
        navigatorsLoaded = false;
        // Removing inside this loop works because the copy-on-write iterator walks a snapshot.
        // Only course rows go; section entries and sectionsByType are left as they are.
        for (TutorialIndexSectionBean tutorialIndexSectionBean:sections){
            if(tutorialIndexSectionBean.getType() == TutorialIndexSectionBean.COURSE_ITEM){
                sections.remove(tutorialIndexSectionBean);
            }
        }
        // The view is told to clear before navigators reload, so the section updates that follow
        // reach it after the clear.
        view.notifyCourseDataClear();
        getNavigators();
    }

    /**
     * Converts an adapter position to a course index by subtracting the number of section types
     * held, assuming all sections come before the courses. Example: with 4 section types, position
     * 10 gives course 6.
     */
    public int getCourseItemPositionByRecyclerViewPosition(int sectionIndex) {
        return sectionIndex - sectionsByType.size();
    }

    @Override
    @Deprecated
    public void getSeekTutorialEntrance() {
        // Builds a section from two fixed labels and upserts it like any loaded section, with no
        // request.
        TutorialIndexSectionBean seekTutorialEntranceEntity = new TutorialIndexSectionBean();
        seekTutorialEntranceEntity.setSeekTutorialEntrance(Arrays.asList("求教榜","小红花排行榜"));
        upsertSection(seekTutorialEntranceEntity);
    }

    /**
     * Same flow as getNavigators, but for section type SERIES_TUTORIALS and without the completion callback.
     */
    @Override
    public void getSeriesTutorials() {
        Subscription navigatorListSubscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .loadList(StaticApi.getSeriesTutorials())
                .map(new Func1<List<NavigatorModel>, TutorialIndexSectionBean>() {
                    @Override
                    public TutorialIndexSectionBean call(List<NavigatorModel> navigatorModels) {
                        return toSeriesSection(navigatorModels);
                    }

                    public TutorialIndexSectionBean toSeriesSection(List<NavigatorModel> navigatorModels){
                        TutorialIndexSectionBean tutorialIndexSectionBean = new TutorialIndexSectionBean();
                        tutorialIndexSectionBean.setSeriesTutorials(navigatorModels);

                        return tutorialIndexSectionBean;
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        onSeriesSection(tutorialIndexSectionBean);
                    }

                    public void onSeriesSection(TutorialIndexSectionBean tutorialIndexSectionBean){
                        XLogUtil.log().i("getSeriesTutorials onNext!");
                        // A later reply replaces the series section at its sorted index and is
                        // reported as a change.
                        upsertSection(tutorialIndexSectionBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        view.onGettingCourseDataFailure(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        removeSectionByType(TutorialIndexSectionBean.SERIES_TUTORIALS);
                    }
                });

        compositeSubscription.add(navigatorListSubscription);
    }

    /* the read cache option depends on whether the course subject section already shows an ad with banners */
    @Override
    public void loadCourseSubject() {
        // True unless the COURSE_SUBJECT section already holds an ad with at least one banner.
        // True selects reading the cache and then the network, false reads the network only, and
        // replies are never written to the cache.
        final boolean isUserCasheNetwork = sectionsByType.get(TutorialIndexSectionBean.COURSE_SUBJECT) != null && sectionsByType.get(TutorialIndexSectionBean.COURSE_SUBJECT).getAdvertising() != null && !sectionsByType.get(TutorialIndexSectionBean.COURSE_SUBJECT).getAdvertising().getBanners().isEmpty()?false:true;
        Subscription courseSubjectSubscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(isUserCasheNetwork ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .loadList(EducationApi.getCourseTagsByFilter("course_subject", 0, 15))
                .compose(RxHelper.<List<CourseTagModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CourseTagModel>>() {
                    @Override
                    public void onNext(List<CourseTagModel> tagModelList) {
                        onCourseSubjects(tagModelList);
                    }

                    // Upserts whatever list arrives, empty included. This section is never removed
                    // here; no data only notifies the view.
                    public void onCourseSubjects(List<CourseTagModel> tagModelList){
                        TutorialIndexSectionBean tutorialIndexSectionBean = new TutorialIndexSectionBean();
                        tutorialIndexSectionBean.setCourseSubject(tagModelList);
                        upsertSection(tutorialIndexSectionBean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        view.onGettingCourseDataFailure(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onDataNotFound();
                    }
                });

        compositeSubscription.add(courseSubjectSubscription);
    }


    // private members ==========================================

    private static final String DAILY_UPDATE_TAG = "每日更新";

    /**
     * Loads schools filtered by city for getNearbySchool, which keeps only the first result.
     */
    private Observable<List<SchoolModel>> fetchSchoolsByCity(String city) {
        return RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .build()
                .load(SchoolApi.getSchoolsFilterSigned(city, true, 0, 1));
    }

    /**
     * Synchronized together with removeSectionByType, so the map, the list and the position sent
     * to the view change as one step. A new type is inserted at its sorted position and reported
     * as an insert; a known type replaces its old bean and is reported as a change at that index.
     * Example: with types 1, 3 and 5 present, a new type 4 goes to index 2.
     */
    private synchronized void upsertSection(TutorialIndexSectionBean tutorialIndexSectionBean) {
        int sectionType = tutorialIndexSectionBean.getType();
        if (sectionsByType.get(sectionType) == null) {
            sectionsByType.put(sectionType, tutorialIndexSectionBean);
            int insertPosition = getInsertIndex(tutorialIndexSectionBean);
            sections.add(insertPosition, tutorialIndexSectionBean);
            XLogUtil.log().d( String.format("handleSuccessSectionData type : %s , insertCourseData , pos : %s", sectionType, insertPosition));
            view.insertCourseData(insertPosition, 1);
        } else {
            // Taking the index before removing the old bean gives the same result, since the scan
            // stops at the first entry whose type is not smaller, which is at or before the old
            // bean of equal type.
            int insertPosition = getInsertIndex(tutorialIndexSectionBean);
            sections.remove(sectionsByType.get(sectionType));
            sections.add(insertPosition, tutorialIndexSectionBean);
            sectionsByType.put(sectionType, tutorialIndexSectionBean);

            XLogUtil.log().d( String.format("handleSuccessSectionData type : %s , changeCourseData , pos : %s", sectionType, insertPosition));
            view.changeCourseData(insertPosition, 1);
        }
    }

    /**
     * Counts the leading entries whose type is smaller than the bean's and stops at the first that
     * is not, so it relies on the list being sorted by type. Equal types stop the count, so the
     * bean goes before entries of its own type. Example: types 1, 3, 3, 5 and a bean of type 3
     * give index 1; an empty list gives 0.
     */
    private int getInsertIndex(TutorialIndexSectionBean tutorialIndexSectionBean){
        int insertPosition = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (tutorialIndexSectionBean.getType() > sections.get(i).getType()) {
                insertPosition = insertPosition + 1;
            } else {
                break;
            }
        }
        return insertPosition;
    }

    /**
     * Does nothing for a type not in the map. Otherwise the map entry goes first, then the first
     * list entry of that type is removed and its index is reported to the view.
     */
    private synchronized void removeSectionByType(int sectionType) {
        if (sectionsByType.get(sectionType) != null) {
            sectionsByType.remove(sectionType);
            int removePosition = indexOfSectionType(sectionType);
            sections.remove(removePosition);
            XLogUtil.log().d( String.format("handleDataNotFound type : %s , removeCourseData , pos : %s", sectionType, removePosition));
            view.removeCourseData(removePosition, 1);
        }
    }

    /**
     * Linear scan for the first entry of the given type; returns -1 when there is none.
     */
    private int indexOfSectionType(int sectionType){
        int result = -1;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getType() == sectionType) {
                result = i;
                break;
            }
        }
        return result;
    }


}
