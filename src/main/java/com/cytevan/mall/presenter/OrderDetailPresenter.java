/*
 * Loads one order's details and shows recommended goods beneath it, delegating the goods list to
 * an inner StaggeredRecommendGoodsPresenter that shares the same view. initData must run before
 * loadOrder, because it reads the order id from the bundle. reset and clear are forwarded so both
 * presenters follow the same lifecycle. The receipt from the loaded order is kept so getReceiptImg
 * can later turn it into an image list for the view.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.OrderModel;
import com.cytevan.mall.network.MallOrderApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailProtocol.View> implements OrderDetailProtocol.Presenter{
    /**
     * Read from the "orderId" bundle key in initData. Bundle.getString gives null when the key is
     * absent, and that value goes to the request as it is.
     */
    private String orderId;
    private ReceiptModel receipt;
    private StaggeredRecommendGoodsPresenter recommendGoodsPresenter;


    public OrderDetailPresenter(@NonNull OrderDetailProtocol.View view) {
        super(view);
        // The helper gets this same view, which is why OrderDetailProtocol.View extends the
        // recommend-goods view contract.
        recommendGoodsPresenter = new StaggeredRecommendGoodsPresenter(view);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        recommendGoodsPresenter.initData(bundle);
        // The bundle is dereferenced here and in the helper's initData, so initData needs a
        // non-null bundle.
        orderId = bundle.getString("orderId");
    }

    @Override
    public void reset() {
        super.reset();
        recommendGoodsPresenter.reset();
    }

    @Override
    public void clear() {
        super.clear();
        recommendGoodsPresenter.clear();
    }

    @Override
    public void loadOrder() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build()
                .load(MallOrderApi.getOrderDetail(orderId))
                .compose(RxHelper.<OrderModel>applySchedule())
                .subscribe(new RxSubscriber<OrderModel>() {
                    @Override public void onNext(OrderModel orderModel) {
                        onOrderLoaded(orderModel);
                    }

                    // The loading indicator appears when the subscription starts and is hidden
                    // again in onFinally.
                    @Override public void onStart() {
                        view.showLoading("正在获取...");
                    }

                    public void onOrderLoaded(OrderModel orderModel) {
                        // The receipt is stored before the view update, so a getReceiptImg call
                        // made inside updateOrderView already sees this order's receipt.
                        receipt = orderModel.receipt;
                        view.updateOrderView(orderModel);
                    }

                    @Override
                    protected void onFinally() {
                        view.dismissLoading();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadGoodsRecommend() {
        recommendGoodsPresenter.loadRecommendGoods("order_detail");
    }

    @Override
    public List<BaseAdapterBean> getData() {
        return recommendGoodsPresenter.getData();
    }

    @Override
    public int getRecommendGoodsStartPosition() {
        return recommendGoodsPresenter.getRecommendGoodsStartPosition();
    }

    @Override public void getOnlyOnShelfItem(GoodsModel goods) {
        recommendGoodsPresenter.getOnlyOnShelfItem(goods);
    }

    /**
     * Returns null, not an empty list, when no order has loaded or the receipt status is not 1;
     * otherwise it returns a one-element list built from the receipt's image URL.
     */
    @Override public List<ImageCollectionModel> getReceiptImg() {
        List<ImageCollectionModel> images = null;


        if (receipt != null && receipt.getStatus() == 1){
            images = new ArrayList<>();
            ImageCollectionModel imageCollection = new ImageCollectionModel();
            ImageModel imageModel = new ImageModel();
            imageModel.setUrl(receipt.getImage_url());
            // One ImageModel instance is set as both M and W, so both point to the receipt's URL.
            imageCollection.setM(imageModel);
            imageCollection.setW(imageModel);
            images.add(imageCollection);
        }

        return images;
    }
}
