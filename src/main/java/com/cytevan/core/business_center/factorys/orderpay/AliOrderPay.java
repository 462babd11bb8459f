/*
 * Requests Alipay payment data for an order, presale, final payment or package id and runs the
 * payment through an AliPay instance created on first use. initPay shows a progress dialog and
 * chooses the endpoint from the key. The shared callback starts payment on success, reports
 * request errors to payCompleteCallback and hides the dialog. The class passes itself to AliPay as
 * the OnPayCallback, so payment results come back through successPay and failPay, which forward
 * them to whatever payCompleteCallback is set when they run.
 */
package com.cytevan.core.business_center.factorys.orderpay;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.factorys.orderpay.pay.AliPay;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.models.mall.AliPayInfoModelResult;
import com.cytevan.core.business_center.network.PayApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XTextUtil;

public class AliOrderPay extends OrderPayCompat implements OnPayCallback{


    /**
     * Created on the first successful response and kept for later payments until onDestroy clears
     * it.
     */
    AliPay aliPay;
    ArrayMap<String,String> params = new ArrayMap<>();
    /**
     * 请求支付宝支付的回调
     */
    CallbackResponseHandler callback = new CallbackResponseHandler(AliPayInfoModelResult.class) {
        @Override
        public void onJsonDataSuccess(Object response) {
            AliPayInfoModelResult data = (AliPayInfoModelResult) response;
            startPay(data);
        }

        /**
         *开始调用阿里支付
         */
        public void startPay(AliPayInfoModelResult data){
            if (aliPay==null)
                aliPay = new AliPay(activity);
            // Passing this object rather than payCompleteCallback means the caller's callback is
            // looked up when the result arrives, so one set after the request still receives it.
            aliPay.initPayData(data,AliOrderPay.this);
            aliPay.playPay();
        }

        @Override
        public boolean onError(int errCode, String errMsg) {
            // Request errors skip AliPay and go to the caller directly, with the int code turned
            // into text, e.g. 500 becomes "500"; the handler's own result is returned as is.
            if (payCompleteCallback!=null)
                payCompleteCallback.failPay(errCode+"",errMsg);
            return super.onError(errCode, errMsg);
        }

        @Override
        public void onHttpComplete() {
            if (activity != null && activity instanceof BusinessBaseActivity) {
                ((BusinessBaseActivity) activity).dismissProgressDialog();
            }
            super.onHttpComplete();
        }
    };


    public AliOrderPay(Activity activity){
        super(activity);
    }

    /**
     * 阿里支付
     */
    @Override
    public void initPay(String key, String id) {
        requestPay(key,id);
    }

    /**
     * 请求支付数据
     */
    void requestPay(String key, String id) {

        // An empty id returns before any dialog is shown, and the caller is not notified.
        if (XTextUtil.isEmpty(id)){
            return;
        }

        if (activity instanceof BusinessBaseActivity) {
            ((BusinessBaseActivity) activity).showProgressDialog(activity, "请稍候...", null);
        }
        // key must not be null because it is the receiver of equals. Only these three keys use the
        // params map. "package_id" uses its own endpoint with the bare id. Any other key shows the
        // dialog, sends no request and hides the dialog again.
        if (key.equals("order_id")
                || key.equals("presale_order_id")
                || key.equals("final_payment_order_id")) {
            // Clearing the reused map leaves exactly one entry, e.g. {presale_order_id=7} even
            // after an earlier order_id request.
            params.clear();
            params.put(key,id);
            PayApi.getAliPay(activity, params, callback);
        } else if (key.equals("package_id")) {
            PayApi.getPackageAliPay(activity, id, callback);
        } else if (activity instanceof BusinessBaseActivity) {
            ((BusinessBaseActivity) activity).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (aliPay!=null) {
            // Releases the AliPay instance; a later successful response creates a new one.
            aliPay.onDestroy();
            aliPay = null;
        }
    }

    @Override
    public PayType getPayType() {
        return PayType.Ali;
    }

    @Override
    public void successPay() {
        // The result is dropped when no caller callback is set; failPay below behaves the same
        // way.
        if (payCompleteCallback!=null)
            payCompleteCallback.successPay();
    }

    @Override
    public void failPay(String errCode,String errMsg) {
        if (payCompleteCallback!=null)
            payCompleteCallback.failPay(errCode,errMsg);
    }
}
