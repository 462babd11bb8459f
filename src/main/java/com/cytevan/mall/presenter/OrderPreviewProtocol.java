/*
 * Defines the contract between the order preview screen and OrderPreviewPresenter. Presenter lists
 * the calls the screen makes to load, refresh and submit a preview. View lists the callbacks the
 * presenter uses to deliver results and show dialogs, and the getters it reads when building an
 * order.
 */
package com.cytevan.mall.presenter;

import android.support.v4.util.SimpleArrayMap;

import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.OrderPreviewModel;

import java.util.List;

public class OrderPreviewProtocol {

    public interface Presenter {

        void getOrderPreview(boolean refreshVouchers, boolean useCoin);

        void getOrderPreview(SimpleArrayMap<String, String> postParams);

        void loadCartThenPreviewOrder(boolean useCoin);

        void submitOrder(boolean order_even_freebies_not_enough);

        List<String> getSelectedCode();

        OrderPreviewModel getOrderPreviewData();

        ReceiptModel getReceiptData();

        void getOrderPreviewByUseCoin(boolean useCoin);
    }

    public interface View extends BaseView {
        void onGettingOrderPreviewSuccess(OrderPreviewModel orderPreviewModel);

        void onSubmitOrderSuccess();

        void showConfirmDialog(String message);

        void showFlashSaleEndDialog();

        /**
         * Read when the order is submitted; empty text means no remark is sent.
         */
        String getRemark();

        /**
         * Read when the order is submitted to set use_coin.
         */
        boolean getUseCoinSwitch();

        void showMoreUnPaidOrderDialog();
    }
}
