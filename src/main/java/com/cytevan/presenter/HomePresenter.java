/*
 * Builds the home screen's feed for an MVP view. Seven cached network requests are zipped into one
 * ordered list of row models, each tagged with an integer row type: navigators, a big banner
 * chosen by login status, four small banners and a footer ad-sense group. On success, that list
 * replaces presenterData, and the navigator and small-banner index lists are rebuilt from it; the
 * view reads them back through the getters after onLoadAllDataSuccess. When the zip completes, a
 * Handler posts the collect-count and hot-opus requests after the caller's delay, and a
 * login-status event reruns the feed and the user-attribute load. Each subscription made here goes
 * into the inherited compositeSubscription, and clear() drops pending Handler posts and
 * unregisters from EventBus.
 */
package com.cytevan.presenter;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.event_bus.LoginStatusChangeEvent;
import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.ExtraAttributeModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.NewUserGiftConfigModel;
import com.cytevan.core.business_center.models.OpusWithAdvertisingModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.models.CombineHomeModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func7;

/**
 * Keeps the last assembled feed and its derived index lists between loads, so the getters reflect
 * the latest successful load only.
 */
public class HomePresenter extends BasePresenterImpl<HomeProtocol.View> implements HomeProtocol.Presenter {

    public static final String TAG = "HomePresenter";
    /**
     * Feed rows in display order; replaced by applyHomeData on each successful load and handed out
     * as the same list instance by getPresenterData.
     */
    private List<CombineHomeModel> presenterData = new ArrayList<>();
    /**
     * Positions in the feed of every type-89 row, in ascending order.
     */
    private List<Integer> smallBannerIndexes = new ArrayList<>();
    private List<Integer> lastTwoNavigatorIndexes = new ArrayList<>();
    /**
     * Positions of the last two rows before the "热门活动" header, in ascending order; only one entry
     * if that part of the list has a single row.
     */
    private List<Integer> lastTwoSmallBannerIndexes = new ArrayList<>();
    /**
     * Feed positions of the first two type-89 rows.
     */
    private List<Integer> firstTwoSmallBannerIndexes = new ArrayList<>();
    /**
     * Created in the constructor, so it posts to the Looper of the thread that builds the
     * presenter; clear() removes its pending posts.
     */
    private Handler handler;
    /**
     * True when the latest feed held a type 87 or 88 row, meaning the big-banner request returned
     * banners; false before any load.
     */
    private boolean bigBannerShown;

    public HomePresenter(@NonNull HomeProtocol.View view) {
        super(view);
        // new Handler() needs a Looper on the constructing thread, otherwise construction fails.
        handler = new Handler();
        // Registration lets onEvent receive LoginStatusChangeEvent; the isRegistered check skips a
        // second register call for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Passing null removes every pending callback, so a delayed
        // loadCollectCounts/loadHotTopThreeOpus posted from doOnCompleted no longer runs after
        // clear().
        handler.removeCallbacksAndMessages(null);
        // Only the constructor registers, so after clear() login changes no longer trigger reloads
        // for this instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadAllData(final int delayMillis) {
        // zip waits for one item from each of the seven sources and combines them by position.
        // Each source turns a request error into an empty result, so a failed section is simply
        // left out instead of failing the feed. Login status is read once, when the chain is
        // built: logged-in users get the big banner as type 87, others the new-user banner as type
        // 88, and all four small-banner slots share type 89.
        Subscription subscription = Observable.zip(
                buildNavigatorsObservable(),//首页的快速入口模块
                UserDataUtil.getInstance().getLoginStatus() ?//首页幻灯片模块
                buildLoadBannerObservable(GeneralApi.AdType.mjb_home_big_banner, 87) :
                buildLoadBannerObservable(GeneralApi.AdType.mjb_new_user, 88),
                buildLoadBannerObservable(GeneralApi.AdType.mjb_home_sub_banner1, 89),
                buildLoadBannerObservable(GeneralApi.AdType.mjb_home_sub_banner2, 89),
                buildLoadBannerObservable(GeneralApi.AdType.mjb_home_sub_banner3, 89),
                buildLoadBannerObservable(GeneralApi.AdType.mjb_home_sub_banner4, 89),
                buildAdSenseObservable(),//首页的广告模块
                new Func7<List<CombineHomeModel>, List<CombineHomeModel>, List<CombineHomeModel>, List<CombineHomeModel>, List<CombineHomeModel>, List<CombineHomeModel>, List<CombineHomeModel>, List<CombineHomeModel>>() {
                    // Rows go in a fixed order: header (85), navigators (0), big banner (87 or
                    // 88), small banners (89), then the "热门活动" header (90) and ad-sense rows (91),
                    // but only when ad-sense is non-empty.
                    @Override
                    public List<CombineHomeModel> call(List<CombineHomeModel> navigators, List<CombineHomeModel> bigAdvertising,
                                                       List<CombineHomeModel> subAdvertising1, List<CombineHomeModel> subAdvertising2,
                                                       List<CombineHomeModel> subAdvertising3, List<CombineHomeModel> subAdvertising4,
                                                       List<CombineHomeModel> adSense) {
                        XLogUtil.log().i("loadAllData onNext");

                        List<CombineHomeModel> allData = new ArrayList<>();

                        // The type-85 header is added first on every load, so navigator rows start
                        // at position 1.
                        CombineHomeModel headerModel = new CombineHomeModel();
                        headerModel.setType(85);
                        headerModel.setOpusTitle("流行美甲款式头部");

                        // When present, its position is where applyHomeData stops looking for
                        // small banners.
                        CombineHomeModel HotCampaignModel = new CombineHomeModel();
                        HotCampaignModel.setHotCampaignHeaderTitle("热门活动");
                        HotCampaignModel.setType(90);

                        allData.add(headerModel);
                        allData.addAll(navigators);

                        //大图幻灯片
                        allData.addAll(bigAdvertising);

                        //小图幻灯片 共四个
                        List<CombineHomeModel> subAdvertisingAll = new ArrayList<>();

                        subAdvertisingAll.addAll(subAdvertising1);
                        subAdvertisingAll.addAll(subAdvertising2);
                        subAdvertisingAll.addAll(subAdvertising3);
                        subAdvertisingAll.addAll(subAdvertising4);

                        // An odd total gets one dummy type-89 row holding an empty
                        // AdvertisingModel, so 3 returned banners become 4 rows, while 0 stays 0.
                        if ((subAdvertisingAll.size() % 2) != 0) {
                            CombineHomeModel model = new CombineHomeModel();
                            model.setType(89);
                            model.setAdvertising(new AdvertisingModel());
                            model.setDummy(true);
                            subAdvertisingAll.add(model);
                        }

                        allData.addAll(subAdvertisingAll);

                        // Ad-sense rows and their header are added together or not at all.
                        if (!XUtil.isEmpty(adSense)) {
                            allData.add(HotCampaignModel);
                            allData.addAll(adSense);
                        }

                        return allData;
                    }
                })
                .compose(RxHelper.<List<CombineHomeModel>>applySchedule())
                .doOnCompleted(new Action0() {
                    // Runs only on normal completion, not on error, so the follow-up loads happen
                    // only after a feed that finished; onEvent passes 2500 as delayMillis.
                    @Override
                    public void call() {
                        // If clear() runs before the delay ends, this runnable is dropped and
                        // neither follow-up load happens.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadCollectCounts();
                                loadHotTopThreeOpus();
                            }
                        }, delayMillis);
                    }
                })
                .subscribe(new RxSubscriber<List<CombineHomeModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading indicator is shown on subscribe and dismissed in onComplete.
                        view.showLoading("请稍候..");
                    }

                    @Override
                    protected void onError(int httpCode, String message) {
                        super.onError(httpCode, message);
                        // Errors reaching here bypass the per-source fallbacks, such as an
                        // exception thrown while assembling rows; presenterData and the index
                        // lists then keep their previous values.
                        view.onLoadAllDataFailure(message);
                    }

                    @Override
                    public void onNext(List<CombineHomeModel> combineHomeModels) {
                        applyHomeData(combineHomeModels);
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        view.dismissLoading();
                    }

                    private void applyHomeData(List<CombineHomeModel> combineHomeModels) {
                        // Clearing and refilling keeps the same list instance that
                        // getPresenterData handed out earlier.
                        presenterData.clear();
                        presenterData.addAll(combineHomeModels);
                        // Index state is rebuilt here, together with presenterData. Navigator
                        // rows follow the header at 0, so with 4 navigators the last two are 4
                        // and 3, and with none they are 0 (the header) and -1. Small-banner
                        // indexes see the list as it was before the "热门活动" header and ad-sense.
                        int navigatorCount = 0;
                        // Starting at size means no type-90 header was found; the first type-90
                        // row sets it, and the guard ignores any later one. For example, with
                        // header, 2 navigators, a big banner and 4 small banners, the header at
                        // position 8 gives 8.
                        int smallBannerEnd = combineHomeModels.size();
                        boolean bigBanner = false;
                        for (int i = 0; i < combineHomeModels.size(); i++) {
                            int type = combineHomeModels.get(i).getType();
                            if (type == 0) {
                                navigatorCount++;
                            } else if (type == 87 || type == 88) {
                                bigBanner = true;
                            } else if (type == 90 && smallBannerEnd == combineHomeModels.size()) {
                                smallBannerEnd = i;
                            }
                        }
                        lastTwoNavigatorIndexes.clear();
                        lastTwoNavigatorIndexes.add(navigatorCount);
                        lastTwoNavigatorIndexes.add(navigatorCount - 1);
                        bigBannerShown = bigBanner;
                        // subList is a view over the same model objects, so setSmallBannerIndex
                        // also updates the rows held in presenterData.
                        updateSmallBannerIndexes(combineHomeModels.subList(0, smallBannerEnd));
                        // Called after all index state is rebuilt, so the view sees consistent
                        // getters from inside this callback.
                        view.onLoadAllDataSuccess();
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public Observable<List<CombineHomeModel>> buildNavigatorsObservable() {
        // Navigators are read from cache then network and written back to the cache; the error
        // toast is suppressed and any error becomes an empty list.
        return RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .setReadCacheOption(shouldReadCache() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .build()
                .load(ShareApi.getHomeNavigators())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<NavigatorModel>>>() {
                    @Override
                    public Observable<? extends List<NavigatorModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<NavigatorModel>());
                    }
                })
                .flatMap(new Func1<List<NavigatorModel>, Observable<List<CombineHomeModel>>>() {
                    @Override
                    public Observable<List<CombineHomeModel>> call(List<NavigatorModel> navigatorModels) {
                        List<CombineHomeModel> combineHomeModels = new ArrayList<>();
                        // Each navigator becomes a type-0 row; null or empty input yields no rows.
                        if (navigatorModels != null && XUtil.isNotEmpty(navigatorModels)) {
                            for (NavigatorModel navigatorModel : navigatorModels) {
                                CombineHomeModel combineHomeModel = new CombineHomeModel();
                                combineHomeModel.setNavigator(navigatorModel);
                                combineHomeModel.setType(0);
                                combineHomeModels.add(combineHomeModel);
                            }
                        }
                        // An odd count is padded with a dummy type-0 row holding an empty
                        // NavigatorModel, so 5 navigators give 6 rows; the dummy counts toward
                        // navigatorCount in applyHomeData.
                        if ((combineHomeModels.size() % 2) != 0) {
                            CombineHomeModel model = new CombineHomeModel();
                            model.setNavigator(new NavigatorModel());
                            model.setType(0);
                            model.setDummy(true);
                            combineHomeModels.add(model);
                        }
                        return Observable.just(combineHomeModels);
                    }
                });
    }

    @Override
    public Observable<List<CombineHomeModel>> buildLoadBannerObservable(GeneralApi.AdType adType, final int type) {
        return RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .setReadCacheOption(shouldReadCache() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .build()
                .load(GeneralApi.getAd(adType))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AdvertisingModel>>() {
                    @Override
                    public Observable<? extends AdvertisingModel> call(Throwable throwable) {
                        // On error an empty AdvertisingModel is emitted, which has no banners and
                        // so produces an empty list below.
                        return Observable.just(new AdvertisingModel());
                    }
                })
                .flatMap(new Func1<AdvertisingModel, Observable<List<CombineHomeModel>>>() {
                    @Override
                    public Observable<List<CombineHomeModel>> call(AdvertisingModel advertisingModel) {
                        List<CombineHomeModel> combineHomeModels = new ArrayList<>();
                        // A slot yields at most one row, carrying the whole AdvertisingModel with
                        // all its banners; no banners means no row.
                        if (advertisingModel != null && XUtil.isNotEmpty(advertisingModel.getBanners())) {
                            CombineHomeModel combineHomeModel = new CombineHomeModel();
                            combineHomeModel.setAdvertising(advertisingModel);
                            combineHomeModel.setType(type);
                            combineHomeModels.add(combineHomeModel);
                        }

                        return Observable.just(combineHomeModels);
                    }
                });
    }

    @Override
    public Observable<List<CombineHomeModel>> buildAdSenseObservable() {
        return RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .setReadCacheOption(shouldReadCache() ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .build()
                .load(GeneralApi.getAdsenseGroups("home_footer"))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<AdSenseGroupModel>>>() {
                    @Override
                    public Observable<? extends List<AdSenseGroupModel>> call(Throwable throwable) {
                        return Observable.just(new ArrayList<AdSenseGroupModel>());
                    }
                })
                .flatMap(new Func1<List<AdSenseGroupModel>, Observable<List<CombineHomeModel>>>() {
                    @Override
                    public Observable<List<CombineHomeModel>> call(List<AdSenseGroupModel> adSenseGroupModels) {
                        List<CombineHomeModel> combineHomeModels = new ArrayList<>();
                        // Only the first group is read. Each of its ad-senses becomes a type-91
                        // row in response order, and any further groups are ignored.
                        if (XUtil.isNotEmpty(adSenseGroupModels)) {
                            for (int i = 0; i < adSenseGroupModels.get(0).getAdsenses().size(); i++) {
                                AdSenseModel adSenseModel = adSenseGroupModels.get(0).getAdsenses().get(i);
                                CombineHomeModel combineHomeModel = new CombineHomeModel();
                                combineHomeModel.setAdSense(adSenseModel);
                                combineHomeModel.setType(91);
                                combineHomeModels.add(combineHomeModel);
                            }
                        }

                        return Observable.just(combineHomeModels);
                    }
                });
    }

    @Override
    public void loadHotTopThreeOpus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", 0 + "");
        params.put("limit", "24");

        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(ShareApi.getHomeOpuses(params))
                .compose(RxHelper.<List<OpusWithAdvertisingModel>>applySchedule())
                .map(new Func1<List<OpusWithAdvertisingModel>, List<ShareModel>>() {
                    @Override
                    public List<ShareModel> call(List<OpusWithAdvertisingModel> opusWithAdvertisingModels) {
                        List<ShareModel> models = new ArrayList<>();

                        // Only getOpus is kept from each wrapper; nothing else in it reaches the
                        // view.
                        for (OpusWithAdvertisingModel cellSourceModel : opusWithAdvertisingModels) {
                            models.add(cellSourceModel.getOpus());
                        }

                        return models;
                    }
                })
                .subscribe(new RxSubscriber<List<ShareModel>>() {

                    @Override
                    public void onNext(List<ShareModel> shareModels) {
                        notifyHotTopThreeOpus(shareModels);
                    }

                    private void notifyHotTopThreeOpus(@NonNull List<ShareModel> shareModels) {
                        view.onLoadHotTopThreeOpusSuccess(shareModels);
                    }

                    @Override
                    protected void onError(int httpCode, String message) {
                        super.onError(httpCode, message);
                        view.onLoadHotTopThreeOpusFailure(message);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onLoadHotTopThreeOpusFailure("Data not found");
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void loadCollectCounts() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(ShareApi.getTodayCollectCounts("today"))
                .compose(RxHelper.<Integer>applySchedule())
                .subscribe(new RxSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        showCollectCounts(integer);
                    }

                    private void showCollectCounts(int counts) {
                        view.onLoadingTodayCollectCountsSuccess(counts);
                    }

                    @Override
                    protected void onError(int httpCode, String message) {
                        // The view is notified before super.onError runs, the reverse of the order
                        // used by the other subscribers in this file.
                        view.onLoadingTodayCollectCountsFailure(message);
                        super.onError(httpCode, message);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void loadUserExtraAttribute() {
        if (UserDataUtil.getInstance().getLoginStatus()) {
            Subscription subscription = RxRetrofit.Builder.newBuilder(context).build()
                    .load(UserApi.getUserExtraAttribute())
                    .compose(RxHelper.<ExtraAttributeModel>applySchedule())
                    .subscribe(new RxSubscriber<ExtraAttributeModel>() {

                        @Override
                        public void onNext(ExtraAttributeModel model) {
                            showExtraAttribute(model);
                        }

                        private void showExtraAttribute(ExtraAttributeModel model) {

                            NewUserGiftConfigModel newUserGiftConfigModel = model.getNew_user_gift_config();

                            // is_show decides between showing and hiding the gift; enable_close is
                            // passed through as enableClose.
                            if (newUserGiftConfigModel.isIs_show()) {
                                if (newUserGiftConfigModel.isEnable_close()) {
                                    view.showNewUserGift(true);
                                } else {
                                    view.showNewUserGift(false);
                                }
                            } else {
                                view.hideNewUserGift();
                            }

                            // Runs whether the gift is shown or hidden.
                            view.startSaasFlipAnim(model.isIs_saas_target_user());

                        }

                    });
            compositeSubscription.add(subscription);
        } else {
            view.showNewUserGift(false);
            view.startSaasFlipAnim(false);
        }
    }

    @Override
    public void getHomePopAd() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(GeneralApi.getAd(GeneralApi.AdType.home_pop))
                .compose(RxHelper.<AdvertisingModel>applySchedule())
                .subscribe(new RxSubscriber<AdvertisingModel>() {

                    @Override
                    public void onNext(AdvertisingModel advertisingModel) {

                        showHomePopAd(advertisingModel);

                    }

                    private void showHomePopAd(AdvertisingModel advertisingModel) {
                        view.onGettingHomePopAd(advertisingModel);
                    }

                });
        compositeSubscription.add(subscription);
    }

    /**
     * Always true, so every feed request uses read option READ_CACHE_THEN_NETWORK.
     */
    private boolean shouldReadCache() {
        return true;
    }

    public List<CombineHomeModel> getPresenterData() {
        // Returns the live list, not a copy; its contents change on the next successful load.
        return presenterData;
    }

    public List<Integer> getLastTwoNavigatorIndex() {
        return lastTwoNavigatorIndexes;
    }

    public List<Integer> getSmallBannerIndex() {
        return smallBannerIndexes;
    }

    /**
     * Example: header at 0, navigators at 1–2, big banner at 3 and small banners at 4–7 give
     * smallBannerIndexes [4,5,6,7], first two [4,5], last two [6,7], and the models get
     * small-banner indexes 0 to 3.
     */
    private void updateSmallBannerIndexes(List<CombineHomeModel> allData) {
        smallBannerIndexes.clear();
        firstTwoSmallBannerIndexes.clear();
        lastTwoSmallBannerIndexes.clear();

        int smallBannerIndex = 0;
        for (int i = 0; i < allData.size(); i++) {
            CombineHomeModel model = allData.get(i);
            if (model.getType() == 89) {
                // The model stores its order among small banners (0, 1, 2...), while the lists
                // store its position in the feed.
                model.setSmallBannerIndex(smallBannerIndex);
                smallBannerIndexes.add(i);
                if (smallBannerIndex <= 1) {
                    firstTwoSmallBannerIndexes.add(i);
                }
                smallBannerIndex++;
            }
            // This check covers every row type, so with no small banners it still records the last
            // two rows of the list passed in.
            if (i == allData.size() - 1 || i == allData.size() - 2) {
                lastTwoSmallBannerIndexes.add(i);
            }
        }
    }

    /**
     * EventBus calls this by method name on a login-status change. It rebuilds the feed, with a
     * 2500 ms delay before the follow-up loads, and then starts the user-attribute load at once;
     * each uses the login status current at that moment.
     */
    public void onEvent(LoginStatusChangeEvent event) {
        XLogUtil.log().d("test_login_change_index");
        loadAllData(2500);
        loadUserExtraAttribute();
    }

    public boolean hasBigBanner() {
        // Reflects the latest successful load; false before the first one.
        return bigBannerShown;
    }

    public List<Integer> getLastTwoSmallBannerIndex() {
        // Live list rebuilt by updateSmallBannerIndexes on each successful load.
        return lastTwoSmallBannerIndexes;
    }

    public List<Integer> getFirstTwoSmallBannerIndex() {
        return firstTwoSmallBannerIndexes;
    }

}
