/*
 * Loads a presale order by the id taken from the launch bundle and pushes each part of it to the
 * view in turn: status, receipt, address, packages, presale info, the four bill sections, then the
 * bottom actions. Recommended goods, the list data and shelf checks are handed to a
 * StaggeredRecommendGoodsPresenter that shares the same view. initData, reset and clear are passed
 * on to it too. initData must run before loadOrder, since loadOrder uses the orderId it reads. The
 * loaded order is kept so that getPreSaleOrderId and getReceiptImg can read it later.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.factory.OrderActionHelper;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.OrderStatusBean;
import com.cytevan.mall.model.presale.PreSaleOrderModel;
import com.cytevan.mall.network.PreSaleApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PreOrderDetailPresenter extends BasePresenterImpl<PreOrderDetailProtocol.View>
        implements PreOrderDetailProtocol.Presenter {

    private String orderId;
    private PreSaleOrderModel preSaleOrder; //预售订单详情Model
    /**
     * Gets the same view, which is allowed because the detail View extends the recommend View.
     */
    private StaggeredRecommendGoodsPresenter recommendPresenter;

    public PreOrderDetailPresenter(@NonNull PreOrderDetailProtocol.View view) {
        super(view);
        this.recommendPresenter = new StaggeredRecommendGoodsPresenter(view);
    }

    @Override public void initData(Bundle bundle) {
        super.initData(bundle);
        recommendPresenter.initData(bundle);
        // Reads the id under the key "orderId". A null bundle throws here, because getString is
        // called on it.
        orderId = bundle.getString("orderId");
    }

    @Override public void reset() {
        super.reset();
        recommendPresenter.reset();
    }

    @Override public void clear() {
        super.clear();
        recommendPresenter.clear();
    }

    @Override
    public void loadOrder() {
        // No cache flags are set, so the request uses the builder's defaults.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(PreSaleApi.getPreSaleOrderDetail(orderId))
                .compose(RxHelper.<PreSaleOrderModel>applySchedule())
                .subscribe(new RxSubscriber<PreSaleOrderModel>() {
                    @Override
                    public void onNext(PreSaleOrderModel preSaleOrderModel) {
                        handleOrder(preSaleOrderModel);
                    }

                    private void handleOrder(PreSaleOrderModel preSaleOrder) {
                        // Stored before any view update, so the getters already see this order
                        // when the view calls back during the updates.
                        PreOrderDetailPresenter.this.preSaleOrder = preSaleOrder;

                        // Logs a statistics event that carries the order's status text.
                        EventStatisticsUtil.onEvent("enterOrderDetailsPage", "orderStatus", PreOrderDetailPresenter.this.preSaleOrder.getStatus_text());
                        OrderStatusBean statusBean = new OrderStatusBean(PreOrderDetailPresenter.this.preSaleOrder.getStatus_text(),
                                PreOrderDetailPresenter.this.preSaleOrder.getStatus_tip(),
                                PreOrderDetailPresenter.this.preSaleOrder.getTime_out());
                        view.updateStatusView(statusBean);
                        view.updateReceiptView(PreOrderDetailPresenter.this.preSaleOrder.receipt);

                        view.updateAddressView(PreOrderDetailPresenter.this.preSaleOrder.shipping_address);
                        view.updatePackageViews(PreOrderDetailPresenter.this.preSaleOrder.getPackages(), PreOrderDetailPresenter.this.preSaleOrder.getStatus_text(), orderId);

                        PreSaleInfoBean preInfoBean = new PreSaleInfoBean();
                        // The presale block is shown only when the order carries presale info.
                        preInfoBean.showInfo = null != PreOrderDetailPresenter.this.preSaleOrder.presale_info;
                        preInfoBean.finalPaymentStarTime = PreOrderDetailPresenter.this.preSaleOrder.getPresale_info().getFinal_payment_start_time();
                        preInfoBean.finalPaymentEndTime = PreOrderDetailPresenter.this.preSaleOrder.getPresale_info().getFinal_payment_end_time();
                        // The gap is shown only when OrderStatusBean.getDistanceTime() is zero or
                        // less and presale info exists.
                        preInfoBean.showSpace = statusBean.getDistanceTime() <= 0 && null != PreOrderDetailPresenter.this.preSaleOrder.presale_info;
                        // A contact is shown only for orders without a shipping address whose
                        // contact has both a phone and a name. In every other case showContact
                        // keeps its default of false.
                        if (null == PreOrderDetailPresenter.this.preSaleOrder.shipping_address && null != PreOrderDetailPresenter.this.preSaleOrder.contact) {
                            if (XTextUtil.isEmpty(PreOrderDetailPresenter.this.preSaleOrder.contact.getPhone()) || XTextUtil.isEmpty(PreOrderDetailPresenter.this.preSaleOrder.contact.getName())) {
                                preInfoBean.showContact = false;
                            } else {
                                preInfoBean.showContact = true;
                                preInfoBean.contactName = PreOrderDetailPresenter.this.preSaleOrder.contact.getName();
                                preInfoBean.contactPhone = PreOrderDetailPresenter.this.preSaleOrder.contact.getPhone();
                            }
                        }
                        view.updatePreInfo(preInfoBean);

                        // Each bill list is sent with its BillType key, so the view can tell which
                        // block it is filling.
                        view.updateBillInfoView(PreOrderDetailPresenter.this.preSaleOrder.getBill().detail_info, PreOrderDetailProtocol.BILL_DETAIL_INFO);
                        view.updateBillInfoView(PreOrderDetailPresenter.this.preSaleOrder.getBill().unpaid_info, PreOrderDetailProtocol.BILL_UN_PAID_INFO);
                        view.updateBillInfoView(PreOrderDetailPresenter.this.preSaleOrder.getBill().order_info, PreOrderDetailProtocol.BILL_ORDER_INFO);
                        view.updateBillInfoView(PreOrderDetailPresenter.this.preSaleOrder.getBill().paid_info, PreOrderDetailProtocol.BILL_PAID_INFO);

                        // Gathers the order fields that the bottom action buttons need. Its id is
                        // the presale order id, not orderId from the bundle.
                        OrderActionHelper.OrderBean orderBean = new OrderActionHelper.OrderBean();
                        orderBean.id = PreOrderDetailPresenter.this.preSaleOrder.getPresale_order_id();
                        orderBean.packageList = PreOrderDetailPresenter.this.preSaleOrder.getPackages();
                        orderBean.can_cod = PreOrderDetailPresenter.this.preSaleOrder.isCan_cod();
                        orderBean.pay_price = PreOrderDetailPresenter.this.preSaleOrder.getPay_price();
                        orderBean.cannot_cod_reason = PreOrderDetailPresenter.this.preSaleOrder.getCannot_cod_reason();
                        orderBean.status_text = PreOrderDetailPresenter.this.preSaleOrder.getStatus_text();
                        orderBean.order_sn = PreOrderDetailPresenter.this.preSaleOrder.getOrder_sn();
                        orderBean.final_payment_order_id = PreOrderDetailPresenter.this.preSaleOrder.getFinal_payment_order_id();
                        orderBean.time_out = PreOrderDetailPresenter.this.preSaleOrder.getTime_out();
                        view.updateBottomActionsView(PreOrderDetailPresenter.this.preSaleOrder.actions, orderBean);

                    }
                });
        // Registered with the base presenter's composite subscription.
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadGoodsRecommend() {
        // "order_detail" is the source key passed to the delegate.
        recommendPresenter.loadRecommendGoods("order_detail");
    }

    @Override
    public List<BaseAdapterBean> getData() {
        return recommendPresenter.getData();
    }

    @Override
    public int getRecommendGoodsStartPosition() {
        // Fixed at 1: recommended goods begin at adapter position 1.
        return 1;
    }

    @Override
    public String getPreSaleOrderId() {
        // Returns an empty string until an order has loaded.
        return preSaleOrder == null ? "" : preSaleOrder.getPresale_order_id();
    }

    @Override
    public void getOnlyOnShelfItem(GoodsModel item) {
        recommendPresenter.getOnlyOnShelfItem(item);
    }

    /**
     * Returns null, not an empty list, unless a receipt exists with status 1. In that case it
     * returns one entry whose M and W images are the same receipt image.
     */
    @Override public List<ImageCollectionModel> getReceiptImg() {
        List<ImageCollectionModel> list = null;
        if (null != preSaleOrder && null != preSaleOrder.receipt && preSaleOrder.receipt.getStatus() == 1) {
            list = new ArrayList<>();
            ImageCollectionModel model = new ImageCollectionModel();
            ImageModel imageModel = new ImageModel();
            imageModel.setUrl(preSaleOrder.receipt.getImage_url());
            model.setM(imageModel);
            model.setW(imageModel);
            list.add(model);
        }
        return list;
    }


    /**
     * Filled once per order load and passed to updatePreInfo. Its booleans default to false and
     * its strings to null.
     */
    public class PreSaleInfoBean {
        public boolean showInfo;
        public long finalPaymentStarTime;
        public long finalPaymentEndTime;
        public boolean showSpace;
        public boolean showContact;
        public String contactName;
        public String contactPhone;
    }
}
