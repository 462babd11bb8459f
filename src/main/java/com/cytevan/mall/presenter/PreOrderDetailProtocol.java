/*
 * Declares the presale order detail contract. It holds the bill-section keys, the annotation that
 * limits updateBillInfoView to them, the view callbacks that loadOrder drives, and the presenter
 * calls.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.StringDef;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.factory.OrderActionHelper;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.OrderPackageModel;
import com.cytevan.mall.model.OrderStatusBean;
import com.cytevan.mall.model.presale.BillInfoModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PreOrderDetailProtocol {

    public static final String BILL_DETAIL_INFO = "detail_info"; //账单明细
    public static final String BILL_UN_PAID_INFO = "unpaid_info"; //待付款,预算
    public static final String BILL_ORDER_INFO = "order_info"; //订单信息
    public static final String BILL_PAID_INFO = "paid_info"; //已支付金额

    /**
     * SOURCE retention means the annotation is checked only at build time by lint. Nothing checks
     * the value at run time.
     */
    @StringDef({BILL_DETAIL_INFO, BILL_UN_PAID_INFO, BILL_ORDER_INFO, BILL_PAID_INFO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillType {
    }

    /**
     * Extends the recommend view too, so one view can serve both the detail presenter and its
     * recommend delegate.
     */
    public interface View extends BaseView, StaggeredRecommendGoodsProtocol.View {
        void updateStatusView(OrderStatusBean statusBean);

        void updateBottomActionsView(List<ActionModel> actions, OrderActionHelper.OrderBean orderBean);

        /**
         * Called once per bill section, with the list and the key of that section.
         */
        void updateBillInfoView(List<BillInfoModel> list, @BillType String type);

        void updateAddressView(ShippingAddressModel addressModel);

        void updateReceiptView(ReceiptModel model);

        /**
         * Gets the status text and order id alongside the packages.
         */
        void updatePackageViews(List<OrderPackageModel> packageModels, String status, String orderId);

        void updatePreInfo(PreOrderDetailPresenter.PreSaleInfoBean preSaleInfo);
    }


    /**
     * This interface does not extend BasePresenter.
     */
    public interface Presenter {

        void loadOrder();

        void loadGoodsRecommend();

        List<BaseAdapterBean> getData();

        int getRecommendGoodsStartPosition();

        String getPreSaleOrderId();

        void getOnlyOnShelfItem(GoodsModel item);

        /**
         * Returns null when there is no receipt image to show.
         */
        List<ImageCollectionModel> getReceiptImg();
    }
}
