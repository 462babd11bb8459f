/*
 * Defines the contract between the home screen and its presenter: the presenter starts each
 * request and reports its result or failure through the matching View callback.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.models.CombineHomeModel;

import java.util.List;

import rx.Observable;

public class HomeProtocol {

    /**
     * Callbacks mostly come in success/failure pairs, one pair per request; showNewUserGift's flag
     * says whether the gift can be closed.
     */
    public interface View extends BaseView {
        void onLoadAllDataSuccess();
        void onLoadAllDataFailure(String message);
        void onLoadHotTopThreeOpusSuccess(@NonNull List<ShareModel> shareModels);
        void onLoadHotTopThreeOpusFailure(String message);
        void onLoadingTodayCollectCountsSuccess(int counts);
        void onLoadingTodayCollectCountsFailure(String message);
        void showNewUserGift(boolean enableClose);
        void hideNewUserGift();
        void startSaasFlipAnim(boolean is_saas_target_user);
        void onGettingHomePopAd(AdvertisingModel advertisingModel);
    }

    /**
     * Each build method returns an Observable of feed rows; the load and get methods subscribe
     * themselves and report through View.
     */
    public interface Presenter {
        void loadAllData(int delayMillis);
        Observable<List<CombineHomeModel>> buildNavigatorsObservable();
        /**
         * type is the row type stamped on the single row built from the ad slot.
         */
        Observable<List<CombineHomeModel>> buildLoadBannerObservable(GeneralApi.AdType adType, int type);
        Observable<List<CombineHomeModel>> buildAdSenseObservable();
        void loadHotTopThreeOpus();
        void loadCollectCounts();
        void loadUserExtraAttribute();
        void getHomePopAd();
    }

}
