/*
 * Loads the gift tiers of one promotion for a view and posts a chosen gift to the cart. initData
 * must run before loadFullGift, because the promotion id comes from the bundle. getData hands out
 * the tier list held here, so the view reads the same list that each load refills. Both requests
 * are added to compositeSubscription, and a successful cart post is broadcast as an
 * UpdateCartEvent.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.model.GiftReachDetailModel;
import com.cytevan.mall.model.GiftReachLevelModel;
import com.cytevan.mall.network.PromotionApi;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PromotionFullGiftPresenter extends BasePresenterImpl<PromotionFullGiftProtocol.View> implements PromotionFullGiftProtocol.Presenter{

    /**
     * Live list returned by getData; each load clears and refills it in place rather than
     * replacing it, so a view holding the reference sees the new tiers.
     */
    private List<GiftReachLevelModel> levels;
    private String promotionId;   //促销id

    public PromotionFullGiftPresenter(@NonNull PromotionFullGiftProtocol.View view) {
        super(view);
        levels = new ArrayList<>();
        promotionId = "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If the bundle has no "id" entry this becomes null, replacing the empty default, and
        // loadFullGift sends that value.
        promotionId = savedInstanceState.getString("id");
    }

    @Override
    public List<GiftReachLevelModel> getData() {
        return levels;
    }

    @Override
    public void loadFullGift() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(PromotionApi.getGiftReach(promotionId))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        applyGiftLevels((GiftReachDetailModel) data);
                    }

                    public void applyGiftLevels(GiftReachDetailModel reachInfo) {
                        // The title and start time are pushed on every response, even when the
                        // tier list is absent.
                        view.updatePromotionTitle(reachInfo.getTitle(), reachInfo.getStart_time());
                        // Without a level list the old tiers stay and onLoadFullGiftSuccess is not
                        // called.
                        if (reachInfo.level != null) {
                            levels.clear();
                            levels.addAll(reachInfo.getLevel());
                            view.onLoadFullGiftSuccess();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void postFullGift(ArrayMap<String, String> map) {
        // The loading indicator opened here is closed in onFinally below, not in onNext.
        view.showLoading("");
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallCartApi.postCart(map))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        onPostFullGiftDone((Void) data);
                    }

                    public void onPostFullGiftDone(Void aVoid) {
                        view.onPostFullGiftSuccess();
                        // Other listeners learn of the cart change through the default EventBus;
                        // success is set true only on this path.
                        UpdateCartEvent event = new UpdateCartEvent();
                        event.success = true;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }
                });
        compositeSubscription.add(subscription);
    }
}
