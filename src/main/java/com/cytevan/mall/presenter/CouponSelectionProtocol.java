/*
 * Declares what the coupon selection screen and its presenter call on each other. The presenter
 * loads the discount for chosen voucher codes, previews an order, and holds the voucher groups
 * through a setter and getter pair. It also gives the selected codes as an Observable. The view
 * redraws the header with count, discount, price and groups, refreshes the list, and shows or
 * hides the empty view.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.mall.MallVoucherClassGroupModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Contract between the coupon selection screen and its presenter.
 */
public interface CouponSelectionProtocol {

    interface View extends BaseView {

        /**
         * selectedPrice may be null; then the header keeps its count text.
         */
        void updateCouponSelectionHeader(int selectVoucherCount, double discount, String selectedPrice, List<MallVoucherClassGroupModel> mallVoucherClassGroups);

        void notifyDataSetChanged();

        /** 没有可用优惠券 */
        void showEmptyView();

        void hideEmptyView();
    }

    interface Presenter extends BasePresenter {

        void loadCartThenPreviewOrder(List<String> voucherCodes, String useCoin, String addressId);

        void loadDiscount(Map<String, String> params, List<String> voucherCodes);

        void setPresenterData(List<MallVoucherClassGroupModel> vouchers);

        List<MallVoucherClassGroupModel> getPresenterData();

        /** 选中的优惠券编码 */
        Observable<List<String>> getSelectedCoupon();
    }
}
