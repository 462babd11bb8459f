/*
 * Drives the order-complete screen through three independent loads: recommended goods for the
 * "order_success" slot, the success info for one order, and a banner ad. Each load notifies the
 * view when its data arrives. Recommended goods and the share entity are also kept in fields, so
 * the view can read them back through getRecommendGoods and getShareEntityModel after being
 * notified. The two Rx requests are added to compositeSubscription, while the banner goes through
 * a callback handler and is not added there.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.mall.OrderSuccessModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.mall.model.GoodsRecommendItemModel;
import com.cytevan.mall.network.MallApi;
import com.cytevan.mall.network.MallOrderApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrderComplementPresenter extends BasePresenterImpl<OrderComplementProtocol.View> implements OrderComplementProtocol.Presenter {
    /**
     * The same list instance is handed out by getRecommendGoods, so it is refilled in place rather
     * than replaced, and a holder of it sees new items by the time updateRecommendGoodsView is
     * called.
     */
    private List<GoodsRecommendItemModel> recommendGoods = new ArrayList<>();
    /**
     * Stays null until loadOrderSuccessInfo receives a response.
     */
    private ShareEntityModel shareEntity;

    public OrderComplementPresenter(@NonNull OrderComplementProtocol.View view) {
        super(view);
    }

    @Override
    public void loadRecommendGoods() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build()
                .load(MallApi.getGoodsRecommend("order_success", 0, 16))
                .compose(RxHelper.<List<GoodsRecommendItemModel>>applySchedule())
                .subscribe(new RxSubscriber<List<GoodsRecommendItemModel>>() {
                    @Override
                    public void onNext(List<GoodsRecommendItemModel> models) {
                        onRecommendGoodsLoaded(models);
                    }

                    public void onRecommendGoodsLoaded(List<GoodsRecommendItemModel> models) {
                        // Clearing before addAll makes a repeat load replace the previous goods
                        // instead of appending to them.
                        recommendGoods.clear();
                        recommendGoods.addAll(models);
                        view.updateRecommendGoodsView();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadOrderSuccessInfo(String orderId, String type) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build()
                .load(MallOrderApi.getOrderSuccess(orderId, type))
                .compose(RxHelper.<OrderSuccessModel>applySchedule())
                .subscribe(new RxSubscriber<OrderSuccessModel>() {
                    @Override public void onNext(OrderSuccessModel orderSuccessModel) {
                        onOrderSuccessLoaded(orderSuccessModel);
                    }

                    public void onOrderSuccessLoaded(OrderSuccessModel orderSuccessModel) {
                        // Stored before the view callbacks, so getShareEntityModel already returns
                        // the new value inside showPopAd or updateOrderSuccessInfoView.
                        shareEntity = orderSuccessModel.getShare_entity();
                        // The pop-up ad is shown only when the response carries one, and always
                        // before the info view is updated.
                        if (orderSuccessModel.pop_ad != null){
                            view.showPopAd(orderSuccessModel.pop_ad);
                        }
                        view.updateOrderSuccessInfoView(orderSuccessModel);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadBanner() {
        // The handler is built with AdvertisingModel.class, and the success data is cast to that
        // type before it reaches the view.
        GeneralApi.getAdvertisin(context, GeneralApi.AdType.order_pay_success_banner, new CallbackResponseHandler(AdvertisingModel.class) {
            @Override
            public void onJsonDataSuccess(Object jsonData) {
                onAdvertisingLoaded((AdvertisingModel)jsonData);
            }

            public void onAdvertisingLoaded(AdvertisingModel advertisingModel){
                view.updateBannerView(advertisingModel);
            }
        });
    }

    @Override
    public List<GoodsRecommendItemModel> getRecommendGoods() {
        return recommendGoods;
    }

    @Override
    public ShareEntityModel getShareEntityModel() {
        return shareEntity;
    }
}
