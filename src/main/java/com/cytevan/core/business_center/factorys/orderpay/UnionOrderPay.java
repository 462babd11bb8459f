/*
 * Requests UnionPay payment data for an order, presale, final payment or package id and runs the
 * payment through a UnionPay instance created on first use. initPay shows a progress dialog and
 * chooses the endpoint from the key. The shared callback starts payment when the response carries
 * an order_tn and reports a failure otherwise; it also reports request errors and hides the
 * dialog. The class passes itself to UnionPay as the OnPayCallback, so SDK results return through
 * successPay and failPay, which forward them to payCompleteCallback as it is set when they run.
 */
package com.cytevan.core.business_center.factorys.orderpay;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.factorys.orderpay.pay.UnionPay;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.models.mall.UnionPayInfoModelResult;
import com.cytevan.core.business_center.network.PayApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XTextUtil;

public class UnionOrderPay extends OrderPayCompat implements OnPayCallback{


    /**
     * Created on the first successful response and reused until onDestroy clears it.
     */
    UnionPay unionPay;
    ArrayMap<String,String> params = new ArrayMap<>();
    /**
     * 请求银联支付的回调
     */
    CallbackResponseHandler callback = new CallbackResponseHandler(UnionPayInfoModelResult.class) {
        @Override
        public void onJsonDataSuccess(Object response) {
            UnionPayInfoModelResult data = (UnionPayInfoModelResult) response;
            startPay(data);
        }

        /**
         * 开始调用银联支付
         */
        public void startPay(UnionPayInfoModelResult data){
            // The instance is created even when the order_tn check below then fails.
            if (unionPay==null)
                unionPay = new UnionPay(activity);
            // An empty order_tn skips the SDK call entirely, and failPay is called for that
            // response.
            if (!XTextUtil.isEmpty(data.getOrder_tn())) {
                // This object is the OnPayCallback, so the outcome reaches successPay or failPay
                // below rather than payCompleteCallback directly.
                unionPay.initPayData(data,UnionOrderPay.this);
                unionPay.playPay();
            } else {
                // Goes through failPay below, so the failure is dropped when no caller callback is
                // set.
                UnionOrderPay.this.failPay("0", "支付失败！");
            }

        }

        @Override
        public boolean onError(int errCode, String errMsg) {
            // Request errors go to the caller directly with the int code as text, e.g. 404 becomes
            // "404"; the handler's own result is returned unchanged.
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


    public UnionOrderPay(Activity activity){
        super(activity);
    }

    @Override
    public PayType getPayType() {
        return PayType.Union;
    }

    /**
     * 银联支付
     */
    @Override
    public void initPay(String key, String id) {
        requestPay(key,id);
    }

    /**
     * 请求支付数据
     */
    void requestPay(String key, String id) {

        // An empty id returns before the dialog is shown and without notifying the caller.
        if (XTextUtil.isEmpty(id)){
            return;
        }

        if (activity instanceof BusinessBaseActivity) {
            ((BusinessBaseActivity) activity).showProgressDialog(activity, "请稍候...", null);
        }
        // key must not be null. Only these keys go through the params map. "package_id" uses a
        // separate endpoint, and other keys send no request and hide the dialog again.
        if (key.equals("order_id")
                || key.equals("presale_order_id")
                || key.equals("final_payment_order_id")) {
            // The map is reused, so clearing it leaves only the current key, e.g.
            // {final_payment_order_id=9} even after an earlier order_id request.
            params.clear();
            params.put(key,id);
            PayApi.getUnionPay(activity, params, callback);
        } else if (key.equals("package_id")) {
            PayApi.getPackageUnionPay(activity, id, callback);
        } else if (activity instanceof BusinessBaseActivity) {
            ((BusinessBaseActivity) activity).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the UnionPay instance; the next successful response creates a new one.
        if (unionPay!=null) {
            unionPay.onDestroy();
            unionPay = null;
        }
    }

    @Override
    public void successPay() {
        // Drops the result when no caller callback is set; failPay below does the same.
        if (payCompleteCallback!=null)
            payCompleteCallback.successPay();
    }

    @Override
    public void failPay(String errCode,String errMsg) {
        if (payCompleteCallback!=null)
            payCompleteCallback.failPay(errCode,errMsg);
    }
}
