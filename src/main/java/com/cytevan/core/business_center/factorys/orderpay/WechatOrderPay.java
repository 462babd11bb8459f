/*
 * Requests WeChat payment data for an order, presale, final payment or package id and runs the
 * payment through a WechatPay instance created on first use. initPay shows a progress dialog and
 * chooses the endpoint from the key. The shared callback starts payment on success, reports
 * request errors to payCompleteCallback and hides the dialog. The class passes itself to WechatPay
 * as the OnPayCallback, so payment results come back through successPay and failPay, which forward
 * them to whatever payCompleteCallback is set when they run. onDestroy releases the WechatPay
 * instance.
 */
package com.cytevan.core.business_center.factorys.orderpay;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.factorys.orderpay.pay.WechatPay;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.models.mall.WechatPayInfoModelResult;
import com.cytevan.core.business_center.network.PayApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XTextUtil;

public class WechatOrderPay extends OrderPayCompat implements OnPayCallback{


    /**
     * Created on the first successful response and reused by later payments until onDestroy sets
     * it back to null.
     */
    WechatPay wechatPay;
    ArrayMap<String,String> params = new ArrayMap<>();
    /**
     * 请求微信支付的回调
     */
    CallbackResponseHandler callback = new CallbackResponseHandler(WechatPayInfoModelResult.class) {
        @Override
        public void onJsonDataSuccess(Object response) {
            WechatPayInfoModelResult data = (WechatPayInfoModelResult) response;
            startPay(data);
        }

        /**
         *  开始启动微信支付
         */
        public void startPay(WechatPayInfoModelResult data){
            if (wechatPay==null)
                wechatPay=new WechatPay(activity);
            // Passing this object rather than payCompleteCallback means the caller's callback is
            // read only when WechatPay reports, so one assigned after the request still gets the
            // result.
            wechatPay.initPayData(data,WechatOrderPay.this);
            wechatPay.playPay();

        }

        @Override
        public boolean onError(int errCode, String errMsg) {

            // Request errors bypass WechatPay and reach the caller with the int code as text, e.g.
            // 503 becomes "503"; the handler's own result is then returned.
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


    public WechatOrderPay(Activity activity){
        super(activity);
    }

    @Override
    public PayType getPayType() {
        return PayType.Wechat;
    }

    /**
     * 微信支付
     */
    @Override
    public void initPay(String key, String id) {
        requestPay(key,id);
    }

    /**
     * 请求支付数据
     */
    void requestPay(String key, String id) {

        // An empty id returns before any dialog is shown, and the caller hears nothing.
        if (XTextUtil.isEmpty(id)){
            return;
        }

        if (activity instanceof BusinessBaseActivity) {
            ((BusinessBaseActivity) activity).showProgressDialog(activity, "请稍候...", null);
        }

        // key must not be null because it is the receiver of equals. These keys use the params
        // map, while "package_id" uses its own endpoint with the bare id. Any other key sends
        // nothing and hides the dialog again.
        if (key.equals("order_id")
                || key.equals("presale_order_id")
                || key.equals("final_payment_order_id")) {
            // Clearing the reused map leaves just one entry, e.g. {order_id=15} after an earlier
            // presale_order_id request.
            params.clear();
            params.put(key,id);
            PayApi.getWechatPay(activity, params, callback);
        } else if (key.equals("package_id")) {
            PayApi.getPackageWechatPay(activity, id, callback);
        } else if (activity instanceof BusinessBaseActivity) {
            ((BusinessBaseActivity) activity).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {

        // Releases the WechatPay instance; a later successful response builds a new one.
        if (wechatPay!=null) {
            wechatPay.onDestroy();
            wechatPay = null;
        }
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
