package com.cytevan.mall.presenter;

import android.content.Context;

import java.util.List;

/**
 * Contract between the coupon bottom sheet and its presenter.
 */
public interface CouponDialogProtocol {

    interface View {

        Context getContext();

        void showCouponList(List<CouponBean> beans);

        void showFailedStatus();

        void hideLoading();
    }

    interface Presenter {

        /** Must be called before getCouponList. */
        void attachView(View view);

        void getCouponList();

        /** 领取优惠券 */
        void receiveCoupon(String couponId);

        /** Detaches the view; may be called more than once. */
        void cancel();
    }
}
