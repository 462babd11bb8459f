/*
 * Builds the course home page from many independently loaded sections and hands the view one
 * sorted list of them. Each load method fetches one kind of content and wraps it in a
 * TutorialIndexSectionBean. On success it adds the bean to sectionCache; on error it removes
 * sections of that type. Every change to the cache is pushed into sectionSubject, which samples
 * bursts of changes and then, on the main thread, copies the cache into sortedSections, sorts it
 * by section type and passes it to the view. loadPageData starts every loader at once and resets
 * the sampling window, and whether sortedSections is still empty decides if loaders may read
 * cached responses first.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.model.pojo.education.CourseCategoryPojo;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.TutorialIndexSectionBean;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.models.education.CoursesColumnModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.CourseRepository;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.model.EducationApi;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class CourseMainIndexPresenter extends BasePresenterImpl<CourseMainIndexProtocol.View> implements CourseMainIndexProtocol.Presenter {

    public static final String TAG = "MainCoursePresenter";
    /**
     * Receives the whole sectionCache after every add, remove or replace. SerializedSubject
     * serializes onNext calls that arrive from different threads before they reach the sampler.
     * The value it carries is not used downstream, because sortAndNotify reads sectionCache
     * directly.
     */
    private SerializedSubject<List<TutorialIndexSectionBean>, List<TutorialIndexSectionBean>> sectionSubject;
    /**
     * 未排序的section
     */
    private List<TutorialIndexSectionBean> sectionCache = new CopyOnWriteArrayList<>();
    /**
     * Length of the current sample window. The deferred timer in setupSectionSubject reads this
     * field again each time it restarts. loadPageData sets it to 200 ms and the first sampled
     * emission raises it to 500 ms, so the first render comes quickly and later changes are
     * batched more coarsely.
     */
    private int throttleMillis = 200;

    /**
     * 排序后的section
     */
    private List<TutorialIndexSectionBean> sortedSections = new ArrayList<>();
    private CourseRepository courseRepository = CourseRepository.create(context);
    /**
     * One comparator instance, reused by every sortAndNotify call.
     */
    private SectionTypeComparator sectionComparator = new SectionTypeComparator();

    /**
     * Tag filter passed to the course list request in loadDailyTutorial.
     */
    private static final String DAILY_UPDATE_TAG = "每日更新";
    /**
     * Seconds to wait for a located city; after that loadNearbySchool falls back to an empty
     * string, which fails the chain.
     */
    private static final int LOCATE_TIMEOUT_SECONDS = 3;
    /**
     * Number of courses requested for the daily list and also the cap kept when the ad item is
     * appended: at five courses the one at index 4 is dropped to make room.
     */
    private static final int COURSE_LIST_LIMIT = 5;
    /**
     * Window for the first sample after loadPageData.
     */
    private static final int THROTTLE_INITIAL_MS = 200;
    /**
     * Window once a sample has been emitted; doOnNext only ever raises throttleMillis to this
     * value and never lowers it.
     */
    private static final int THROTTLE_FLOOR_MS = 500;

    public CourseMainIndexPresenter(@NonNull CourseMainIndexProtocol.View view) {
        super(view);
        // Must run in the constructor so the subject and its sampled subscription exist before any
        // loader or addMyCourseEntrance pushes into sectionSubject.
        setupSectionSubject();
    }

    @Override
    public List<TutorialIndexSectionBean> getPresenterData() {
        // Returns the live list that sortAndNotify clears and refills, not a copy, so its contents
        // change with each later sort.
        return sortedSections;
    }

    @Override
    public void loadLiveLessonRecommend() {
        // Reads cache then network only while nothing has been shown yet, and network only on
        // later calls. An empty lesson list adds nothing, while an error or data-not-found removes
        // any LIVE_LESSON_RECOMMEND section already present, so stale lessons disappear after a
        // failed refresh.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(isSortedSectionsEmpty() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .build()
                .load(SchoolApi.getRecommendLiveLessons())
                .flatMap(new Func1<List<LiveLessonModel>, Observable<TutorialIndexSectionBean>>() {
                    @Override
                    public Observable<TutorialIndexSectionBean> call(List<LiveLessonModel> liveLessonModels) {
                        TutorialIndexSectionBean section = new TutorialIndexSectionBean();
                        section.setLiveLessonRecommend(liveLessonModels);
                        return Observable.just(section);
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        XLogUtil.log().i("[CourseMainIndexPresenter loadLiveLessonRecommend onNext]");
                        if (XUtil.isNotEmpty(tutorialIndexSectionBean.getLiveLessonRecommend())) {
                            addSection(tutorialIndexSectionBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        removeSectionsOfType(TutorialIndexSectionBean.LIVE_LESSON_RECOMMEND);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        removeSectionsOfType(TutorialIndexSectionBean.LIVE_LESSON_RECOMMEND);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void loadDailyTutorial() {
        // Ad half of the daily list. Any error becomes an empty AdvertisingModel, so the zip below
        // still gets an ad item even when the ad request fails.
        Observable<CourseModel> dailyAdObservable = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(isSortedSectionsEmpty() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setErrorToastShown(false)
                .build()
                .load(GeneralApi.getAd(GeneralApi.AdType.daily_tutorial_ad))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AdvertisingModel>>() {
                    @Override
                    public Observable<? extends AdvertisingModel> call(Throwable throwable) {
                        XLogUtil.log().e("get daily AD , onErrorResumeNext!");
                        return Observable.just(new AdvertisingModel());
                    }
                })
                .map(new Func1<AdvertisingModel, CourseModel>() {
                    @Override
                    public CourseModel call(AdvertisingModel response) {
                        CourseModel courseModel = new CourseModel();
                        // Only the first banner is used. A response without banners yields a
                        // CourseModel with dummyAd false, which the zip then ignores.
                        if (response != null && !response.getBanners().isEmpty()) {
                            courseModel.setDummyAd(true);
                            courseModel.setFront_cover(new ImageCollectionModel(response.getBanners().get(0).getImage()));
                            courseModel.setTitle(response.getBanners().get(0).getTitle());
                            courseModel.setApp_route(response.getBanners().get(0).getApp_route());
                        } else {
                            //非广告
                            XLogUtil.log().e("get daily AD , skip set dummy false!");
                            courseModel.setDummyAd(false);
                        }
                        return courseModel;
                    }
                });

        // Course half of the daily list. A 5-second timeout or any error yields an empty list, so
        // a slow or failing course request still lets the zip emit.
        Observable<List<CourseModel>> courseListObservable = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(isSortedSectionsEmpty() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setErrorToastShown(false)
                .build()
                .loadList(CourseApi.getCourseList(0, COURSE_LIST_LIMIT, DAILY_UPDATE_TAG))
                .timeout(5, TimeUnit.SECONDS, Observable.just(new ArrayList<CourseModel>()))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<CourseModel>>>() {
                    @Override
                    public Observable<? extends List<CourseModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<>());
                    }
                });

        // Pairs one course list with one ad item. For example, five courses plus an ad drop the
        // course at index 4 and append the ad, giving five items with the ad last. Three courses
        // plus an ad give four items. No courses plus an ad give one item, which still passes the
        // non-empty check.
        Subscription subscription = Observable.zip(courseListObservable, dailyAdObservable, new Func2<List<CourseModel>, CourseModel, List<CourseModel>>() {
            @Override
            public List<CourseModel> call(List<CourseModel> courseModels, CourseModel adCourseModel) {
                //每日更新定制最后一项是广告。
                if (adCourseModel.isDummyAd()) {
                    if (courseModels.size() >= COURSE_LIST_LIMIT) {
                        courseModels.remove(COURSE_LIST_LIMIT - 1);
                    }
                    courseModels.add(adCourseModel);
                }
                return courseModels;
            }
        }).flatMap(new Func1<List<CourseModel>, Observable<TutorialIndexSectionBean>>() {
            @Override
            public Observable<TutorialIndexSectionBean> call(List<CourseModel> courseModels) {
                TutorialIndexSectionBean section = new TutorialIndexSectionBean();
                section.setDailyTutorial(courseModels);
                return Observable.just(section);
            }
        }).compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        XLogUtil.log().i("[CourseMainIndexPresenter loadDailyTutorial onNext]");

                        // If there are no courses and no ad, nothing is added and an older
                        // DAILY_TUTORIAL section is left in place.
                        if (XUtil.isNotEmpty(tutorialIndexSectionBean.getDailyTutorial())) {
                            addSection(tutorialIndexSectionBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        removeSectionsOfType(TutorialIndexSectionBean.DAILY_TUTORIAL);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadNearbySchool() {
        // Locates the current city, trims a trailing 市, loads a school for that city and shows the
        // first result as a single section.
        final BaiDuMapUtilInit baiDuMapUtilInit = BaiDuMapUtilInit.getInstance();
        Subscription subscription = baiDuMapUtilInit
                .rxGetLocatedCity()
                .timeout(LOCATE_TIMEOUT_SECONDS, TimeUnit.SECONDS, Observable.just(""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String city) {
                        return trimCitySuffix(city);
                    }

                    private String trimCitySuffix(String cityName) {
                        // For example, 杭州市 becomes 杭州. A lone 市 stays as it is because the length
                        // must exceed one. replace drops every 市 in the name, not only the final
                        // one.
                        return !cityName.isEmpty() && cityName.length() > 1 && "市".equals(cityName.substring(cityName.length() - 1))
                                ? cityName.replace("市", "") : cityName;
                    }
                })
                .flatMap(new Func1<String, Observable<List<SchoolModel>>>() {
                    @Override
                    public Observable<List<SchoolModel>> call(String city) {
                        // The empty city produced by a timeout ends here as an error, so onError
                        // removes any NEARBY_SCHOOL section left from an earlier load.
                        if (city.isEmpty()) {
                            return Observable.error(new Throwable("city locate failure!"));
                        }
                        XLogUtil.log().i("locate success ! city : " + city);
                        return loadSchoolsInCity(city);
                    }
                })
                .flatMap(new Func1<List<SchoolModel>, Observable<TutorialIndexSectionBean>>() {
                    @Override
                    public Observable<TutorialIndexSectionBean> call(List<SchoolModel> schoolModel) {
                        TutorialIndexSectionBean section = new TutorialIndexSectionBean();
                        // Only the first school of the result is taken; an empty result leaves the
                        // section without one.
                        if (XUtil.isNotEmpty(schoolModel)) {
                            section.setNearbySchool(schoolModel.get(0));
                        }
                        return Observable.just(section);
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        XLogUtil.log().i("[CourseMainIndexPresenter loadNearbySchool onNext]");
                        // A null school adds nothing, and it also leaves an older nearby-school
                        // section in the cache.
                        if (tutorialIndexSectionBean.getNearbySchool() != null) {
                            addSection(tutorialIndexSectionBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        removeSectionsOfType(TutorialIndexSectionBean.NEARBY_SCHOOL);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        removeSectionsOfType(TutorialIndexSectionBean.NEARBY_SCHOOL);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadAdBanner(GeneralApi.AdType adType) {
        // adType selects which ad slot is requested; loadPageData passes course_home. Only a
        // response with a non-empty banner list becomes a section, and an error or data-not-found
        // removes AD_BANNER sections.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(isSortedSectionsEmpty() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .load(GeneralApi.getAd(adType))
                .flatMap(new Func1<AdvertisingModel, Observable<TutorialIndexSectionBean>>() {
                    @Override
                    public Observable<TutorialIndexSectionBean> call(AdvertisingModel advertisingModel) {
                        TutorialIndexSectionBean section = new TutorialIndexSectionBean();
                        section.setAdvertising(advertisingModel);
                        return Observable.just(section);
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        XLogUtil.log().i("[CourseMainIndexPresenter loadAdBanner onNext]");
                        if (tutorialIndexSectionBean.getAdvertising() != null && XUtil.isNotEmpty(tutorialIndexSectionBean.getAdvertising().getBanners())) {
                            addSection(tutorialIndexSectionBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        removeSectionsOfType(TutorialIndexSectionBean.AD_BANNER);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        removeSectionsOfType(TutorialIndexSectionBean.AD_BANNER);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadNavigators() {
        // Navigator entries come as one list and become a single section. An empty list adds
        // nothing, and a failure removes NAVIGATORS sections.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(isSortedSectionsEmpty() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .loadList(StaticApi.getCourseHomeNavigators())
                .flatMap(new Func1<List<NavigatorModel>, Observable<TutorialIndexSectionBean>>() {
                    @Override
                    public Observable<TutorialIndexSectionBean> call(List<NavigatorModel> navigatorModels) {
                        TutorialIndexSectionBean section = new TutorialIndexSectionBean();
                        section.setNavigators(navigatorModels);
                        return Observable.just(section);
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        XLogUtil.log().i("[CourseMainIndexPresenter loadNavigators onNext]");
                        if (XUtil.isNotEmpty(tutorialIndexSectionBean.getNavigators())) {
                            addSection(tutorialIndexSectionBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        removeSectionsOfType(TutorialIndexSectionBean.NAVIGATORS);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        removeSectionsOfType(TutorialIndexSectionBean.NAVIGATORS);
                    }
                });
        compositeSubscription.add(subscription);
    }


    @Override
    public void loadSeriesTutorials() {
        // Also yields NavigatorModel items, but stores them with setSeriesTutorials, and its error
        // handling targets SERIES_TUTORIALS, so a failure here does not remove the navigators
        // section.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(isSortedSectionsEmpty() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .loadList(StaticApi.getSeriesTutorials())
                .flatMap(new Func1<List<NavigatorModel>, Observable<TutorialIndexSectionBean>>() {
                    @Override
                    public Observable<TutorialIndexSectionBean> call(List<NavigatorModel> navigatorModels) {
                        TutorialIndexSectionBean section = new TutorialIndexSectionBean();
                        section.setSeriesTutorials(navigatorModels);
                        return Observable.just(section);
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        XLogUtil.log().i("[CourseMainIndexPresenter loadSeriesTutorials onNext]");
                        if (XUtil.isNotEmpty(tutorialIndexSectionBean.getSeriesTutorials())) {
                            addSection(tutorialIndexSectionBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        removeSectionsOfType(TutorialIndexSectionBean.SERIES_TUTORIALS);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        removeSectionsOfType(TutorialIndexSectionBean.SERIES_TUTORIALS);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadCourseSubject() {
        // Course subject tags become a single section. Failure or data-not-found removes
        // COURSE_SUBJECT sections, and an empty list leaves any older one unchanged.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(isSortedSectionsEmpty() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .loadList(EducationApi.getCourseTagsByFilter("course_subject", 0, 15))
                .flatMap(new Func1<List<CourseTagModel>, Observable<TutorialIndexSectionBean>>() {
                    @Override
                    public Observable<TutorialIndexSectionBean> call(List<CourseTagModel> courseTagModels) {
                        TutorialIndexSectionBean section = new TutorialIndexSectionBean();
                        section.setCourseSubject(courseTagModels);
                        return Observable.just(section);
                    }
                })
                .compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        XLogUtil.log().i("[CourseMainIndexPresenter loadCourseSubject onNext]");
                        if (XUtil.isNotEmpty(tutorialIndexSectionBean.getCourseSubject())) {
                            addSection(tutorialIndexSectionBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        removeSectionsOfType(TutorialIndexSectionBean.COURSE_SUBJECT);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        removeSectionsOfType(TutorialIndexSectionBean.COURSE_SUBJECT);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadCourseColumns() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(isSortedSectionsEmpty() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .load(SchoolApi.getHomePageCoursesColumn())
                .flatMap(new Func1<List<CoursesColumnModel>, Observable<List<TutorialIndexSectionBean>>>() {
                    // Each column model becomes its own section, so one response can yield several
                    // COURSES_COLUMN sections that share a type.
                    @Override
                    public Observable<List<TutorialIndexSectionBean>> call(List<CoursesColumnModel> coursesColumnModels) {
                        List<TutorialIndexSectionBean> sections = new ArrayList<>();
                        for (CoursesColumnModel model : coursesColumnModels) {
                            TutorialIndexSectionBean section = new TutorialIndexSectionBean();
                            section.setCoursesColumnModel(model);
                            sections.add(section);
                        }
                        return Observable.just(sections);
                    }
                })
                .compose(RxHelper.<List<TutorialIndexSectionBean>>applySchedule())
                .subscribe(new RxSubscriber<List<TutorialIndexSectionBean>>() {
                    @Override
                    public void onNext(List<TutorialIndexSectionBean> tutorialIndexSectionBeans) {
                        XLogUtil.log().i("[CourseMainIndexPresenter loadCourseColumns onNext]");
                        // An empty column list changes nothing, so columns shown before stay on
                        // the page.
                        if (XUtil.isNotEmpty(tutorialIndexSectionBeans)) {
                            // All sections of type COURSES_COLUMN are swapped out together. addSection would
                            // only replace an equal entry, which would leave behind columns that
                            // the server no longer returns.
                            replaceSectionsOfType(tutorialIndexSectionBeans, TutorialIndexSectionBean.COURSES_COLUMN);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        removeSectionsOfType(TutorialIndexSectionBean.COURSES_COLUMN);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        removeSectionsOfType(TutorialIndexSectionBean.COURSES_COLUMN);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadCourseCategories() {
        // Comes from courseRepository rather than an RxRetrofit builder, so the cache-read choice
        // based on isSortedSectionsEmpty is not applied here.
        Subscription subscription = courseRepository
                .getHotCourseCategories(6, 0)
                .flatMap(new Func1<List<CourseCategoryPojo>, Observable<TutorialIndexSectionBean>>() {
                    @Override
                    public Observable<TutorialIndexSectionBean> call(List<CourseCategoryPojo> courseCategoryPojos) {
                        TutorialIndexSectionBean section = new TutorialIndexSectionBean();
                        section.setCategories(courseCategoryPojos);
                        return Observable.just(section);
                    }
                }).compose(RxHelper.<TutorialIndexSectionBean>applySchedule())
                .subscribe(new RxSubscriber<TutorialIndexSectionBean>() {
                    @Override
                    public void onNext(TutorialIndexSectionBean tutorialIndexSectionBean) {
                        XLogUtil.log().i("[CourseMainIndexPresenter loadCourseCategories onNext]");
                        if (XUtil.isNotEmpty(tutorialIndexSectionBean.getCategories())) {
                            addSection(tutorialIndexSectionBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        removeSectionsOfType(TutorialIndexSectionBean.COURSE_CATEGORY);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        removeSectionsOfType(TutorialIndexSectionBean.COURSE_CATEGORY);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Called inside the nearby-school flatMap once a city is known. The read option is evaluated
     * at that moment, so it reflects whether sections had been shown by then rather than when
     * loadNearbySchool started.
     */
    private Observable<List<SchoolModel>> loadSchoolsInCity(String city) {
        return RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(isSortedSectionsEmpty() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .build()
                .load(SchoolApi.getSchoolsFilterSigned(city, true, 0, 1));
    }

    /**
     * Orders sections by ascending getType(); for example, types 3 and 1 give 2, which places the
     * type 1 section first. Collections.sort is stable, so sections of equal type, such as several
     * course columns, keep their order from sectionCache. It is a raw Comparator, so compare casts
     * each Object to TutorialIndexSectionBean.
     */
    private class SectionTypeComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareByType(((TutorialIndexSectionBean) o1), (TutorialIndexSectionBean) o2);
        }

        int compareByType(TutorialIndexSectionBean arg1, TutorialIndexSectionBean arg2) {
            return arg1.getType() - arg2.getType();
        }
    }

    /**
     * Adds the my-course entry only for a signed-in user. A signed-out call neither adds nor
     * removes one, so an entry added earlier stays in the cache.
     */
    private void addMyCourseEntrance(boolean isUserSigned) {
        if (isUserSigned) {
            TutorialIndexSectionBean section = new TutorialIndexSectionBean();
            section.setMyCourseEntrance();
            addSection(section);
        }
    }

    /**
     * Drops any section equal to the new one (by the bean's equals) and appends the new one at the
     * end; the later sort restores type order. Each call pushes the cache into sectionSubject,
     * where the sampler merges bursts of calls into one render.
     */
    private void addSection(TutorialIndexSectionBean section) {
        if (sectionCache.contains(section)) {
            sectionCache.remove(section);
        }
        sectionCache.add(section);
        sectionSubject.onNext(sectionCache);
    }

    /**
     * Removing while iterating works because CopyOnWriteArrayList iterators walk a snapshot and do
     * not throw ConcurrentModificationException. The cache is pushed even when nothing matched.
     */
    private void removeSectionsOfType(int sectionViewType) {
        for (TutorialIndexSectionBean section : sectionCache) {
            if (sectionViewType == section.getType()) {
                sectionCache.remove(section);
            }
        }
        sectionSubject.onNext(sectionCache);
    }

    /**
     * For example, the cache holds columns A and B and the server now returns B and C. Both A and
     * B are removed, then B and C are appended, so A no longer appears. Removing and adding share
     * a single push to sectionSubject.
     */
    private void replaceSectionsOfType(List<TutorialIndexSectionBean> sections, int sectionViewType) {
        for (TutorialIndexSectionBean section : sectionCache) {
            if (sectionViewType == section.getType()) {
                sectionCache.remove(section);
            }
        }
        sectionCache.addAll(sections);
        sectionSubject.onNext(sectionCache);
    }

    /**
     * 加载所有页面数据
     */
    @Override
    public void loadPageData(boolean isUserSigned) {
        // Reset so the first render after a reload uses the short 200 ms window again.
        throttleMillis = THROTTLE_INITIAL_MS;
        // The loaders below run concurrently and finish in any order. The display order comes from
        // sorting by type, not from the order of arrival.
        addMyCourseEntrance(isUserSigned);
        loadLiveLessonRecommend();
        loadDailyTutorial();
        loadNearbySchool();
        loadAdBanner(GeneralApi.AdType.course_home);
        loadNavigators();
        loadSeriesTutorials();
        loadCourseSubject();
        loadCourseColumns();
        loadCourseCategories();
    }

    /**
     * The sampler emits the latest value at most once per window. For example, with a 200 ms
     * window, eight loaders finishing within the same 200 ms produce one sortAndNotify.
     * onTerminateDetach drops the references held by the chain when it ends, so it does not keep
     * the subscriber alive.
     */
    private void setupSectionSubject() {
        // A PublishSubject delivers only values pushed after subscription, which is why the
        // subscription is made right here in the constructor.
        sectionSubject = new SerializedSubject<>(PublishSubject.<List<TutorialIndexSectionBean>>create());
        // defer plus repeat builds a fresh timer after each window ends and reads throttleMillis
        // each time, so a change to the field takes effect in the next window. sample emits only
        // if the cache was pushed during the window; quiet windows produce nothing.
        Subscription subscription = sectionSubject.sample(Observable.defer(new Func0<Observable<Long>>() {
                    @Override
                    public Observable<Long> call() {
                        return Observable.timer(throttleMillis, TimeUnit.MILLISECONDS);
                    }
                }).repeat())
                .doOnNext(new Action1<List<TutorialIndexSectionBean>>() {
                    @Override
                    public void call(List<TutorialIndexSectionBean> sections) {
                        // Raises the window to 500 ms after the first sampled update; a value
                        // already at or above that is left alone.
                        if (throttleMillis < THROTTLE_FLOOR_MS) {
                            throttleMillis = THROTTLE_FLOOR_MS;
                        }
                    }
                })
                .onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<TutorialIndexSectionBean>>() {
                    @Override
                    public void onNext(List<TutorialIndexSectionBean> sections) {
                        // The sampled value is ignored. sortAndNotify rereads sectionCache, which
                        // may have changed since the sample was taken.
                        sortAndNotify();
                    }


                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Copies the current cache into the single sortedSections list, sorts it by type and passes
     * that same list instance to the view each time.
     */
    private void sortAndNotify() {
        XLogUtil.log().i("[CourseMainIndexPresenter sortAndNotify] .....");
        //排序后的section
        sortedSections.clear();
        sortedSections.addAll(sectionCache);
        Collections.sort(sortedSections, sectionComparator);
        view.onLoadPageDataSuccess(sortedSections);
    }

    private boolean isSortedSectionsEmpty() {
        // True until a sortAndNotify has copied at least one section. While true, loaders read the
        // cache before the network.
        return XUtil.isEmpty(sortedSections);
    }
}
