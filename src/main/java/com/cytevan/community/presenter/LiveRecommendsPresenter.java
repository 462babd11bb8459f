/*
 * Builds the live-recommendation list by combining a banner request and a recommended-rooms
 * request with zip. The result is one list of CombineLiveRecommendsModel rows: an optional banner
 * row, one row per room, then a trailing text row. initData must run before getRecommends, because
 * the zip function refills mLiveRooms, the same list object the view received in onInitData. A
 * banner failure never fails the whole load, because loadBanners falls back to an empty list. A
 * live-room failure does fail it and ends in onError.
 */
package com.cytevan.community.presenter;

import com.cytevan.core.business_center.content.ErrorCode;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.CombineLiveRecommendsModel;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.LiveApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;

public class LiveRecommendsPresenter extends BasePresenterImpl<LiveRecommendsProtocol.View> implements LiveRecommendsProtocol.Presenter {

    public static final String TAG = "LiveRecommendsPresenter";
    /**
     * Shared with the view by reference; it is cleared and refilled in place on each successful
     * load.
     */
    public List<CombineLiveRecommendsModel> mLiveRooms;

    public LiveRecommendsPresenter(@NonNull LiveRecommendsProtocol.View view) {
        super(view);
    }

    @Override
    public void initData() {
        // Creates the list once and hands the same instance to the view, which later receives it
        // again with rows filled in.
        mLiveRooms = new ArrayList<>();
        view.onInitData(mLiveRooms);
    }

    @Override
    public void getRecommends() {
        // zip calls the combiner only after both sources have each produced one item.
        Subscription subscription = Observable.zip(loadBanners(),loadLiveRooms(), new Func2<List<BannerModel>, List<LiveRoomModel>, List<CombineLiveRecommendsModel>>() {
            @Override
            public List<CombineLiveRecommendsModel> call(final List<BannerModel> bannerModelList, List<LiveRoomModel> liveRoomModels) {
                // liveRoomModels must be non-null here; an empty list still produces the trailing
                // row and, when there are banners, the banner row.
                XLogUtil.log().i("live rooms size :" + liveRoomModels.size());
                // Cleared first so repeated getRecommends calls do not pile up rows.
                mLiveRooms.clear();

                // All banners go into a single row, and only when there is at least one banner.
                if(bannerModelList != null && !bannerModelList.isEmpty()) {
                    mLiveRooms.add(new CombineLiveRecommendsModel(bannerModelList));
                }

                for(LiveRoomModel liveRoomModel : liveRoomModels) {
                    mLiveRooms.add(new CombineLiveRecommendsModel(liveRoomModel));
                }

                // This row is always appended last; for example, 2 banners and 3 rooms give 1 + 3
                // + 1 = 5 rows.
                mLiveRooms.add(new CombineLiveRecommendsModel("更多精彩回看 >"));
                return mLiveRooms;
            }
        }).compose(RxHelper.applySchedule()).subscribe(new RxSubscriber() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows a loading indicator when the subscription starts; onFinally dismisses it.
                view.showLoading("加载中...");
            }

            @Override
            public void onNext(Object o) {
                onRecommendsLoaded((List<CombineLiveRecommendsModel>) o);
            }

            @Override
            protected void onError(int code, String message) {
                // Overrides without calling super, so an error is handled only by this log line
                // and a toast with the message.
                XLogUtil.log().e("onError , msg : " + message);
                view.showToast(message);
            }

            @Override
            protected void onFinally() {
                super.onFinally();
                view.dismissLoading();
            }

            private void onRecommendsLoaded(List<CombineLiveRecommendsModel> combineLiveRecommends) {
                XLogUtil.log().i("onNext combineLiveRecommends : " + combineLiveRecommends);
                view.onGettingRecommendsSuccess(combineLiveRecommends);
            }
        });

        compositeSubscription.add(subscription);
    }

    private Observable<List<LiveRoomModel>> loadLiveRooms() {
        // Always reads from the network, never writes cache and suppresses the built-in error
        // toast, so the error message reaches the user through getRecommends' onError toast.
        return RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .load(LiveApi.getRecommendLives());
    }

    private Observable<List<BannerModel>> loadBanners() {
       // Wraps the callback-style advert request in an Observable that emits one banner list per
       // subscription.
       return Observable.create(new Observable.OnSubscribe<List<BannerModel>>() {
           @Override
           public void call(final Subscriber<? super List<BannerModel>> subscriber) {
               GeneralApi.getAdvertisin(context, GeneralApi.AdType.lives_home, new CallbackResponseHandler(AdvertisingModel.class) {
                   @Override
                   public void onJsonDataSuccess(Object object) {
                       onBannerModel((AdvertisingModel) object);
                   }

                   @Override
                   public boolean onError(int code, String msg) {
                       // Turns a request error into an Observable error, which onErrorResumeNext
                       // below replaces with an empty list.
                       subscriber.onError(new Throwable("err msg : " + msg));
                       return super.onError(code, msg);
                   }

                   @Override
                   public void onJsonDataNoFound(int errorCode, String msg) {
                       super.onJsonDataNoFound(errorCode, msg);
                       // When there is no data, an empty list is emitted instead of an error.
                       subscriber.onNext(new ArrayList<BannerModel>());
                   }

                   private void onBannerModel(AdvertisingModel advertisingModel) {
                       // A null model or an empty banner list is raised as DATA_NOT_FOUND, and the
                       // fallback below still turns it into an empty list.
                       if(advertisingModel == null || advertisingModel.getBanners() == null || advertisingModel.getBanners().isEmpty()) {
                           subscriber.onError(new RxThrowable(ErrorCode.DATA_NOT_FOUND, "data not found"));
                       } else {
                           subscriber.onNext(advertisingModel.getBanners());
                       }
                   }
               });
           }
       }).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BannerModel>>>() {
           @Override
           public Observable<? extends List<BannerModel>> call(Throwable throwable) {
               // Any error, including DATA_NOT_FOUND, becomes an empty banner list, so zip still
               // proceeds with the live rooms.
               return Observable.just(new ArrayList<BannerModel>());
           }
       });
    }
}
