/*
 * Drives a feed screen by fetching a header advert, live rooms and the default search text, then
 * passing each result or failure to FeedProtocol.View. It also forwards refresh, keyword and
 * scroll requests to fragments that implement FeedCompat and ignores any other fragment. The
 * constructor registers with EventBus to relay login changes, so clear() must be called to
 * unregister. Banner loads share readCacheEnabled, which allows cache reads only until the first
 * banner load succeeds.
 */
package com.cytevan.community.presenter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.cytevan.community.interfaces.FeedCompat;
import com.cytevan.core.business_center.event_bus.LoginStatusChangeEvent;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.LiveApi;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.ypy.eventbus.EventBus;

import java.util.List;

public class FeedPresenter extends BasePresenterImpl<FeedProtocol.View> implements FeedProtocol.Presenter {

    /**
     * Starts true so the first banner request may be answered from cache; it is switched off after
     * a successful load.
     */
    private boolean readCacheEnabled = true;

    public FeedPresenter(@NonNull FeedProtocol.View view) {
        super(view);
        // The guard stops a second registration of the same instance; once registered, onEvent
        // receives LoginStatusChangeEvent.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void loadBanner() {
        // Cache writes are always on, while cache reads follow readCacheEnabled; the subscription
        // is kept in compositeSubscription.
        compositeSubscription.add(RxRetrofit.Builder.newBuilder(context).enableWriteCache(true).enableReadCache(readCacheEnabled).build().load(GeneralApi.getAd(GeneralApi.AdType.feed_opus_header)).compose(RxHelper.applySchedule()) .subscribe(new RxSubscriber() {
            @Override
            public void onNext(Object o) {
                onBannerLoaded((AdvertisingModel) o);
            }

            @Override
            protected void onError(int code, String message) {
                super.onError(code, message);
                FeedPresenter.this.view.onLoadBannerFail();
            }

            private void onBannerLoaded(AdvertisingModel o){
                // After one success, later banner loads skip the cache, so a refresh asks the
                // network instead of returning the cached header again.
                readCacheEnabled = false;
                FeedPresenter.this.view.onLoadBannerSuccess(o);
            }

            @Override
            protected void onDataNotFound() {
                super.onDataNotFound();
                // Missing data is reported as a success with null rather than through
                // onLoadBannerFail.
                FeedPresenter.this.view.onLoadBannerSuccess(null);
            }
        }));
    }

    @Override
    public void loadLive() {
        LiveApi.getRooms(context, new CallbackResponseHandler(LiveRoomModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                onLiveRoomsLoaded((List<LiveRoomModel>) object);
            }

            private void onLiveRoomsLoaded(List<LiveRoomModel> object) {
                view.onLoadLiveSuccess(object);
            }

            @Override
            public boolean onError(int code, String msg) {
                view.onLoadLiveFail();
                // The view is told about the failure first, and then the base handler decides the
                // return value.
                return super.onError(code, msg);
            }
        });
    }

    @Override
    public void loadSearchDefaultText() {
        StaticApi.getOnlineParameters(context, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                onSearchTextLoaded((OnlineParametersModel) object);
            }

            private void onSearchTextLoaded(OnlineParametersModel object) {
                // A null model leaves the view's search hint untouched.
                if(object != null) {
                    view.onInitSearchDefaultText(object.getOpus_search_text());
                }
            }

        });
    }

    @Override
    public void refreshFragment(Fragment fragment) {
        // A null fragment, or one that does not implement FeedCompat, is ignored.
        if(fragment != null && fragment instanceof FeedCompat){
            ((FeedCompat) fragment).refreshAllData();
        }
    }

    @Override
    public void refreshFragmentWithKeyword(Fragment fragment, String keyword, String color) {
        if(fragment != null && fragment instanceof FeedCompat){
            // Removes the literal substrings "美甲美足" from keyword and "颜色" from color before
            // filtering; both arguments must be non-null, or replace throws.
            keyword = keyword.replace("美甲美足","");
            color = color.replace("颜色","");
            // The list reloads only when updateKeyword returns true.
            if(((FeedCompat) fragment).updateKeyword(keyword,color))((FeedCompat) fragment).refreshListData();
        }
    }

    @Override
    public void scrollToTop(Fragment fragment) {
        if(fragment != null && fragment instanceof FeedCompat){
            ((FeedCompat) fragment).scrollToTop();
        }
    }

    /**
     * EventBus calls this on each LoginStatusChangeEvent, and it passes event.isLogin on to the
     * view.
     */
    public void onEvent(LoginStatusChangeEvent event){
        view.onLoginStatusChange(event.isLogin);
    }

    @Override
    public void clear() {
        super.clear();
        // Unregistering here stops onEvent from firing once the presenter is cleared.
        EventBus.getDefault().unregister(this);
    }
}
