/*
 * Confirms a cash-on-delivery order by sending the order value to MallOrderApi.putOrdersCOD. While
 * the request runs, a progress dialog is shown if the activity is a BusinessBaseActivity. The
 * outcome goes to the payCompleteCallback inherited from OrderPayCompat, which must be set before
 * initPay, and onFinally dismisses the dialog after either outcome.
 */
package com.cytevan.mall.factory.orderpay;

import android.app.Activity;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.factorys.orderpay.OrderPayCompat;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.network.MallOrderApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 货到付款
 */
public class CODOrderPay extends OrderPayCompat {
    public CODOrderPay(Activity activity) {
        super(activity);
    }

    /**
     * A member-less marker with source retention, used only to annotate the key parameter of
     * initPay.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IDKeyCOD {
    }

    @Override
    public void initPay(@IDKeyCOD String key, String vaule) {
        // A null or empty value makes the call a no-op: no dialog, no request and no callback, so
        // the caller gets no result at all.
        if (!XTextUtil.isEmpty(vaule)) {
            if (activity instanceof BusinessBaseActivity) {
                ((BusinessBaseActivity) activity).showProgressDialog(activity, "请稍候...", null);
            }

            RxRetrofit.Builder.newBuilder(activity)
                    .build()
                    .load(MallOrderApi.putOrdersCOD(vaule))
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber<Void>() {

                        @Override
                        public void onNext(Void data) {
                            // successPay is reached only through onNext; an error goes to onError
                            // instead.
                            onPaySuccess(data);
                        }

                        public void onPaySuccess(Void data) {
                            if (payCompleteCallback != null) {
                                payCompleteCallback.successPay();
                            }
                        }

                        @Override
                        protected void onError(int code, String message) {
                            // The base handling runs first, then the numeric code is turned into a
                            // string for the callback, so 500 becomes "500".
                            super.onError(code, message);
                            if (payCompleteCallback != null) {
                                payCompleteCallback.failPay(code + "", message);
                            }
                        }

                        @Override
                        protected void onFinally() {
                            // Pairs with the showProgressDialog call above, closing the dialog
                            // after both success and error.
                            super.onFinally();
                            if (activity instanceof BusinessBaseActivity) {
                                ((BusinessBaseActivity) activity).dismissProgressDialog();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public PayType getPayType() {
        // PaymentMethodHelper creates this class for the COD case, and this value identifies it as
        // that type.
        return PayType.COD;
    }
}
