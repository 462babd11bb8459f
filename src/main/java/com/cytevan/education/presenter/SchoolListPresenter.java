/*
 * Builds the rows of the school list screen and passes them to the view. Each load zips four
 * requests: a banner ad, header ads, the schools of one city and the hot schools. Each request
 * turns an error into an empty result, and combineSchoolLists merges the four results into one
 * ordered row list. locateThenLoadAdSchool first resolves the located city, waiting up to 4
 * seconds, while loadSchoolsAndAdSenseByCity uses a city that is passed in. Both write the shared
 * cityName field before loading and fill schoolItems, which getPresenterData exposes to the view.
 * Each subscription is added to compositeSubscription.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.model.CombineSchoolListModel;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class SchoolListPresenter extends BasePresenterImpl<SchoolListProtocol.View> implements SchoolListProtocol.Presenter {
    public static final String TAG = "SchoolListPresenter";
    private static final int columnCount = 4;

    /**
     * Rows shown by the view. getPresenterData returns this same list, so the view sees every
     * clear and addAll done here. locateThenLoadAdSchool replaces its contents in onNext, while
     * loadSchoolsAndAdSenseByCity clears it in onStart and refills it in onNext.
     */
    private List<CombineSchoolListModel> schoolItems = new ArrayList<>();
    /**
     * City used by the latest load; it starts as an empty string. The title rows built in
     * combineSchoolLists read this field, not the method parameter, so it must be set before each
     * load runs: in the map step when locating, and at the top of loadSchoolsAndAdSenseByCity.
     */
    private String cityName = "";
    /**
     * Written inside combineSchoolLists while the zipped result is built, before onNext is called.
     * In onNext it therefore tells whether this same load's city school list came back empty.
     */
    private boolean citySchoolEmpty;

    public SchoolListPresenter(@NonNull SchoolListProtocol.View view) {
        super(view);
    }

    /**
     * The map step runs on the main thread because observeOn comes before it. It stores the
     * cleaned name in cityName before flatMap starts the zipped load, so combineSchoolLists reads
     * the new name. A failed load leaves schoolItems as it was and only calls the view's failure
     * callback.
     */
    @Override
    public void locateThenLoadAdSchool() {
        // give up locating after 4s and go on with an empty city name
        Subscription subscribe = BaiDuMapUtilInit.getInstance().rxGetLocatedCity()
                .timeout(4, TimeUnit.SECONDS, Observable.just(""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String cityName) {
                        // The length check keeps removeCityLastChar from getting an empty string,
                        // where its substring call would throw, and leaves one-character names as
                        // they are. For example, "保定市" is stored as "保定".
                        if (!cityName.isEmpty() && cityName.length() > 1) {
                            cityName = removeCityLastChar(cityName);
                        }
                        // Assigned here rather than in onNext so the title rows built during the
                        // zip already carry the new name.
                        SchoolListPresenter.this.cityName = cityName;
                        return SchoolListPresenter.this.cityName;
                    }
                })
                .flatMap(new Func1<String, Observable<List<CombineSchoolListModel>>>() {
                    @Override
                    public Observable<List<CombineSchoolListModel>> call(String cityName) {
                        Observable<List<CombineSchoolListModel>> schoolsObservable;

                        if (cityName.isEmpty()) {
                            // With no located city the request still goes out as a located-city
                            // load, with an empty city name.
                            schoolsObservable = loadSchoolListData("", true);
                        } else {
                            XLogUtil.log().i("locate success ! city : " + cityName);
                            schoolsObservable = loadSchoolListData(cityName, true);
                        }
                        return schoolsObservable;
                    }
                })
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<List<CombineSchoolListModel>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shown before the locate step starts and dismissed in onFinally, so it
                        // covers both locating and loading.
                        view.showLoading("请稍候....");
                    }

                    @Override
                    public void onNext(List<CombineSchoolListModel> schools) {
                        XLogUtil.log().i("locateThenLoadAdSchool onNext!");
                        // Replaces rather than appends, so calling this method again does not
                        // double the rows.
                        schoolItems.clear();
                        schoolItems.addAll(schools);
                        view.onLoadingSchoolAndAdSenseSuccess();
                        // Passes the cleaned name stored by the map step; after a locate timeout
                        // this is the empty string.
                        view.updateCitySelectionStr(cityName);

                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                        // schoolItems is not touched on error, so rows from an earlier load stay
                        // on screen.
                        view.onLoadingSchoolAndAdSenseFailure();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }
                });
        compositeSubscription.add(subscribe);
    }

    // scrollToCity  use when  click the city in city selection view
    @Override
    public void loadSchoolsAndAdSenseByCity(String cityName, final boolean scrollToCity) {
        // Set before the request starts because combineSchoolLists and the fallback city title
        // below read the field, not the parameter.
        this.cityName = cityName;

        Subscription subscribe = loadSchoolListData(cityName, false)
                .compose(RxHelper.<List<CombineSchoolListModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CombineSchoolListModel>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Clearing in onStart empties the list on screen while the request runs;
                        // onNext then appends into the empty list, so rows from the previous city
                        // never mix with the new ones.
                        schoolItems.clear();
                        view.notifyDataChanged();
                        view.showLoading("请稍候....");
                    }

                    @Override
                    public void onNext(List<CombineSchoolListModel> citySchools) {
                        schoolItems.addAll(citySchools);
                        if (!hasSchoolItems()) {  // keep a city title even when no school was loaded
                            // With no school rows the list may still hold banner and header rows,
                            // and this title is appended after them. For example, a banner, two
                            // headers and zero schools give four rows, the last one being this
                            // city title.
                            CombineSchoolListModel cityTitle = new CombineSchoolListModel();
                            cityTitle.setCitySchoolTitle(SchoolListPresenter.this.cityName);
                            schoolItems.add(cityTitle);
                        }

                        view.onLoadingSchoolAndAdSenseSuccess();
                        if (scrollToCity) {
                            // scroll to the banner, or to the city title if there is no banner
                            int position = indexOfBannerType() == -1 ? indexOfCityTitle() : indexOfBannerType();
                            // The position is the index of the first CITY_SCHOOL_TITLE row, else
                            // the first HOT_SCHOOL_TITLE row, else -1, and that value is passed to
                            // the view as it is.
                            view.scrollRecyclerViewToPosition(position);
                        }
                        // citySchoolEmpty was set by combineSchoolLists for this same load, so
                        // this notice always comes after the success callback.
                        if (citySchoolEmpty) {
                            view.notifyCitySchoolIsEmpty();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                        view.onLoadingSchoolAndAdSenseFailure();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }
                });

        // Added so the request's subscription is held together with the presenter's other
        // subscriptions.
        compositeSubscription.add(subscribe);
    }

    /**
     * True if any row has type CITY_SCHOOL_ITEM or HOT_SCHOOL_ITEM. Banner and header rows never
     * count.
     */
    private boolean hasSchoolItems() {
        for (CombineSchoolListModel item : schoolItems ) {
            if (item.getType() == CombineSchoolListModel.CITY_SCHOOL_ITEM || item.getType() == CombineSchoolListModel.HOT_SCHOOL_ITEM) {
                return true;
            }
        }
        return false;
    }

    /**
     * Index of the first row with type CITY_SCHOOL_TITLE, or -1 if there is none.
     */
    private int indexOfBannerType() {
        for (int i = 0; i < schoolItems.size(); i++) {
            if (schoolItems.get(i).getType() == CombineSchoolListModel.CITY_SCHOOL_TITLE) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index of the first row with type HOT_SCHOOL_TITLE, or -1 if there is none.
     */
    private int indexOfCityTitle() {
        for (int i = 0; i < schoolItems.size(); i++) {
            if (schoolItems.get(i).getType() == CombineSchoolListModel.HOT_SCHOOL_TITLE) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @param cityName School city name or located city name
     * @param isLocatedCity TRUE if load by located city name
     */
    private Observable<List<CombineSchoolListModel>> loadSchoolListData(String cityName, boolean isLocatedCity) {
        // zip emits only after all four sources have emitted. Each source turns a failed request
        // into an empty list, so one failed request removes its own section instead of failing the
        // whole load. The sources are passed to call by position, so their order here must match
        // its parameters.
        return Observable.zip(loadBannerAds(), loadAdSenseHeaders(), loadCitySchools(cityName, isLocatedCity), loadHotSchools(),
               new Func4<List<CombineSchoolListModel>, List<CombineSchoolListModel>, List<CombineSchoolListModel>, List<CombineSchoolListModel>, List<CombineSchoolListModel>>() {
                    @Override
                    public List<CombineSchoolListModel> call(List<CombineSchoolListModel> banners,
                            List<CombineSchoolListModel> headers,
                            List<CombineSchoolListModel> citySchoolList,
                            List<CombineSchoolListModel> hotSchoolList) {
                        return combineSchoolLists(banners, headers, citySchoolList, hotSchoolList);
                    }

                    // Row order: the banner row, the header rows, the city title and city schools,
                    // then the hot title and the hot schools that are not already listed for the
                    // city.
                    private List<CombineSchoolListModel> combineSchoolLists(
                            List<CombineSchoolListModel> banners,
                            List<CombineSchoolListModel> headers,
                            List<CombineSchoolListModel> citySchools,
                            List<CombineSchoolListModel> hotSchools) {
                        List<CombineSchoolListModel> combineList = new ArrayList<>();
                        combineList.addAll(banners);
                        combineList.addAll(headers);

                        // The field keeps this result for the subscriber's onNext, and the hot
                        // title row below also carries it.
                        citySchoolEmpty = XUtil.isEmpty(citySchools);
                        // after the headers: 1. the city school title  2. the city schools
                        if (!citySchoolEmpty) {
                            CombineSchoolListModel school = new CombineSchoolListModel();
                            // The title takes the cityName field, not the cityName argument given
                            // to loadSchoolListData.
                            school.setCitySchoolTitle(SchoolListPresenter.this.cityName);
                            combineList.add(school);
                        }
                        combineList.addAll(citySchools);

                        // Collects the ids of the city rows. loadCitySchools marks every row
                        // CITY_SCHOOL_ITEM, so the id of each city school is collected.
                        List<String> citySchoolIds = new ArrayList<>();
                        for (CombineSchoolListModel schoolsModel : citySchools) {
                            if (schoolsModel.getType() == CombineSchoolListModel.CITY_SCHOOL_ITEM
                                    || schoolsModel.getType() == CombineSchoolListModel.HOT_SCHOOL_ITEM) {
                                citySchoolIds.add(schoolsModel.getSchool().getId());
                            }
                        }
                        // Removes hot schools that are already listed for the city, using the
                        // iterator so rows can be removed while walking the list. For example,
                        // city ids [a, b] and hot ids [b, c] leave only c in the hot section.
                        Iterator<CombineSchoolListModel> iterator = hotSchools.iterator();
                        while (iterator.hasNext()) {
                            CombineSchoolListModel schoolsModel  = iterator.next();
                            if (schoolsModel.getType() == CombineSchoolListModel.CITY_SCHOOL_ITEM
                                    || schoolsModel.getType() == CombineSchoolListModel.HOT_SCHOOL_ITEM) {
                                if (citySchoolIds.contains(schoolsModel.getSchool().getId())) {
                                    iterator.remove();
                                }
                            }
                        }

                        // the hot list data
                        if (!XUtil.isEmpty(hotSchools)) {
                            CombineSchoolListModel model = new CombineSchoolListModel();
                            model.setHotSchoolTitle("热门");
                            model.setCitySchoolEmpty(citySchoolEmpty);
                            combineList.add(model);
                        }
                        combineList.addAll(hotSchools);
                        return combineList;
                    }
                });
    }

    /**
     * Gives at most one row, which holds the whole advertising model, and only when the model has
     * banners. A failed request becomes an empty model and so an empty list.
     */
    private Observable<List<CombineSchoolListModel>> loadBannerAds() {
        return RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .load(GeneralApi.getAd(GeneralApi.AdType.school_home))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AdvertisingModel>>() {
                    @Override
                    public Observable<? extends AdvertisingModel> call(Throwable throwable) {
                        return Observable.just(new AdvertisingModel());
                    }
                })
                .flatMap(new Func1<AdvertisingModel, Observable<List<CombineSchoolListModel>>>() {
                    @Override
                    public Observable<List<CombineSchoolListModel>> call(AdvertisingModel advertisingModel) {
                        List<CombineSchoolListModel> adSenseHeader = new ArrayList<>();
                        // The null check covers a model without banners as well as a missing
                        // model; either gives no banner row.
                        if (advertisingModel != null && XUtil.isNotEmpty(advertisingModel.getBanners())) {
                            CombineSchoolListModel allSchoolTitle = new CombineSchoolListModel();
                            allSchoolTitle.setAdvertising(advertisingModel);
                            adSenseHeader.add(allSchoolTitle);
                        }
                        return Observable.just(adSenseHeader);
                    }
                });
    }

    // all school headers
    private Observable<List<CombineSchoolListModel>> loadAdSenseHeaders() {
        // Only the adsenses of the first group become rows, one row each and in their order, and
        // any further groups are ignored. An empty or failed group list gives no header rows.
        return RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .load(GeneralApi.getAdsenseGroups("school_list_header"))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<AdSenseGroupModel>>>() {
                    @Override
                    public Observable<? extends List<AdSenseGroupModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<AdSenseGroupModel>());
                    }
                })
                .flatMap(new Func1<List<AdSenseGroupModel>, Observable<List<CombineSchoolListModel>>>() {
                    @Override
                    public Observable<List<CombineSchoolListModel>> call(List<AdSenseGroupModel> adSenseGroupModels) {

                        List<CombineSchoolListModel> newList = new ArrayList<>();
                        if (XUtil.isNotEmpty(adSenseGroupModels)) {
                            for (int i = 0; i < adSenseGroupModels.get(0).getAdsenses().size(); i++) {
                                AdSenseModel model = adSenseGroupModels.get(0).getAdsenses().get(i);
                                CombineSchoolListModel header = new CombineSchoolListModel();
                                header.setAdSense(model);
                                newList.add(header);
                            }
                        }
                        return Observable.just(newList);
                    }
                });
    }

    /**
     * Each returned school becomes one row in the returned order. A failed request gives no rows,
     * which combineSchoolLists records as citySchoolEmpty and which leaves out the city title.
     */
    private Observable<List<CombineSchoolListModel>> loadCitySchools(String cityName, boolean isLocatedCity) {
        return RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .load(SchoolApi.loadSchoolsByCity(cityName, isLocatedCity, 0, 48))

                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<SchoolModel>>>() {
                    @Override
                    public Observable<? extends List<SchoolModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<SchoolModel>());
                    }
                })
                .flatMap(new Func1<List<SchoolModel>, Observable<List<CombineSchoolListModel>>>() {
                    @Override
                    public Observable<List<CombineSchoolListModel>> call(List<SchoolModel> schoolModels) {
                        List<CombineSchoolListModel> newList = new ArrayList<>();
                        for (int i = 0; i < schoolModels.size(); i++) {
                            SchoolModel model = schoolModels.get(i);
                            CombineSchoolListModel school = new CombineSchoolListModel();
                            school.setSchool(model);
                            // CITY_SCHOOL_ITEM marks city-school rows; hasSchoolItems and the hot-list
                            // de-duplication depend on it.
                            school.setType(CombineSchoolListModel.CITY_SCHOOL_ITEM);
                            newList.add(school);
                        }
                        return Observable.just(newList);
                    }
                });
    }

    /**
     * Works like loadCitySchools but without a city argument, and marks its rows HOT_SCHOOL_ITEM.
     * A failed request gives an empty hot section and no hot title.
     */
    private Observable<List<CombineSchoolListModel>> loadHotSchools() {
        return RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .load(SchoolApi.loadHotSchools(0, 48))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<SchoolModel>>>() {
                    @Override
                    public Observable<? extends List<SchoolModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<SchoolModel>());
                    }
                })
                .flatMap(new Func1<List<SchoolModel>, Observable<List<CombineSchoolListModel>>>() {
                    @Override
                    public Observable<List<CombineSchoolListModel>> call(List<SchoolModel> schoolModels) {
                        List<CombineSchoolListModel> newList = new ArrayList<>();
                        for (int i = 0; i < schoolModels.size(); i++) {
                            SchoolModel model = schoolModels.get(i);
                            CombineSchoolListModel school = new CombineSchoolListModel();
                            school.setSchool(model);
                            // HOT_SCHOOL_ITEM marks hot-school rows; hasSchoolItems and the de-duplication
                            // check depend on it.
                            school.setType(CombineSchoolListModel.HOT_SCHOOL_ITEM);
                            newList.add(school);
                        }
                        return Observable.just(newList);
                    }
                });
    }

    /**
     * Returns the live list, not a copy, so callers read the rows as the presenter changes them.
     */
    public List<CombineSchoolListModel> getPresenterData() {
        return schoolItems;
    }

    /**
     * The name must not be empty, since substring(length - 1) throws on an empty string. Only a
     * trailing 市 is removed; any other name comes back unchanged.
     */
    public String removeCityLastChar(String cityName) {
        String lastCharity = cityName.substring(cityName.length() - 1);

        //to remove 市  from 保定(eg:保定市--> 保定)
        if ("市".equals(lastCharity)) {
            cityName = cityName.substring(0, cityName.length() - 1);
        }
        return cityName;
    }

    @Override
    public String getCurrentCityName() {
        return cityName;
    }

    @Override
    public void loadAdIcon() {
        // Shows the first adsense of the first group. An empty group list, or a first group
        // without adsenses, shows nothing. No loading indicator is shown for this request, and
        // errors are only logged, so the view is never told of a failure.
        Subscription subscribe = RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(GeneralApi.getAdsenseGroups("school_float_icon"))
                .compose(RxHelper.<List<AdSenseGroupModel>>applySchedule())
                .subscribe(new RxSubscriber<List<AdSenseGroupModel>>() {

                    @Override
                    public void onNext(List<AdSenseGroupModel> adSenseGroupModels) {
                        XLogUtil.log().i("loadAdIcon onNext");
                        if (adSenseGroupModels != null && !adSenseGroupModels.isEmpty()) {
                            AdSenseGroupModel adSenseGroupModel = adSenseGroupModels.get(0);
                            List<AdSenseModel> adSenseModels = adSenseGroupModel.getAdsenses();
                            if (XUtil.isNotEmpty(adSenseModels)) {
                                AdSenseModel adSenseModel = adSenseModels.get(0);
                                view.onLoadAdIconSuccess(adSenseModel);
                            }
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                        XLogUtil.log().d("loadAdIcon onError");
                    }

                });

        compositeSubscription.add(subscribe);
    }
}
