/*
 * Pays the balance of a deposit pre-sale order by cash on delivery, sending the order value to
 * PreSaleApi.putPreSaleFinalPaymentOrdersCOD. A progress dialog is shown during the request if the
 * activity is a BusinessBaseActivity. Success and error go to the payCompleteCallback inherited
 * from OrderPayCompat, which must be set before initPay, and the dialog is dismissed in onFinally.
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
import com.cytevan.mall.network.PreSaleApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定金预售的尾款支付方式（货到付款）
 */

public class PresaleFinalPaymentCODOrderPay extends OrderPayCompat {
    public PresaleFinalPaymentCODOrderPay(Activity activity) {
        super(activity);
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface IDKeyCOD {
    }

    @Override
    public void initPay(String key, String vaule) {
        // A null or empty value skips everything, including the callback, so the caller is never
        // told of a result.
        if (!XTextUtil.isEmpty(vaule)) {

            if (activity instanceof BusinessBaseActivity) {
                ((BusinessBaseActivity) activity).showProgressDialog(activity, "请稍候...", null);
            }

            // Only the endpoint differs from the plain cash-on-delivery payer; dialog handling and
            // callback mapping are the same.
            RxRetrofit.Builder.newBuilder(activity)
                    .build()
                    .load(PreSaleApi.putPreSaleFinalPaymentOrdersCOD(vaule))
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber<Void>() {

                        @Override
                        public void onNext(Void data) {
                            onPaySuccess(data);
                        }

                        public void onPaySuccess(Void data) {
                            if (payCompleteCallback != null) {
                                payCompleteCallback.successPay();
                            }
                        }

                        @Override
                        protected void onError(int code, String message) {
                            // The base handling runs first, then the code is passed on as a
                            // string, for example 404 becomes "404".
                            super.onError(code, message);
                            if (payCompleteCallback != null) {
                                payCompleteCallback.failPay(code + "", message);
                            }
                        }

                        @Override
                        protected void onFinally() {
                            // Closes the dialog opened above whether the request succeeded or
                            // failed.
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
        // PaymentMethodHelper creates this class for the FinalPaymentCOD case, and this value
        // identifies it as that type.
        return PayType.FinalPaymentCOD;
    }
}
