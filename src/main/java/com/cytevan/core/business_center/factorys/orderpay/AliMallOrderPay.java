/*
 * Requests Alipay payment data from the server for one id and hands the result to an AliPay
 * instance, which reports the outcome straight to the inherited payCompleteCallback. initPay
 * builds the request from the key and id plus the pay type and optional extra parameter given to
 * the constructor, shows a progress dialog and sends it with callback. The callback either starts
 * payment or reports the error, then hides the dialog. onDestroy releases the AliPay instance.
 */
package com.cytevan.core.business_center.factorys.orderpay;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.factorys.orderpay.pay.AliPay;
import com.cytevan.core.business_center.models.mall.AliPayInfoModelResult;
import com.cytevan.core.business_center.network.PayApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XTextUtil;

public class AliMallOrderPay extends OrderPayCompat {


    /**
     * Created on the first successful response and reused by later payments until onDestroy clears
     * it.
     */
    AliPay aliPay;
    ArrayMap<String, String> params = new ArrayMap<>();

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
         * 开始调用阿里支付
         */
        public void startPay(AliPayInfoModelResult data) {
            if (aliPay == null)
                aliPay = new AliPay(activity);
            // The callback reference is passed as it is now, so AliPay reports to that object
            // directly; a callback assigned to the field later does not reach this payment, and
            // null is passed when none is set.
            aliPay.initPayData(data, payCompleteCallback);
            aliPay.playPay();
        }

        @Override
        public boolean onError(int errCode, String errMsg) {
            // The error goes to the caller first, and the handler's own result is returned
            // unchanged.
            if (payCompleteCallback != null)
                payCompleteCallback.failPay(errCode + "", errMsg);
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


    /**
     * The constructor assigns both fields, so these initial values are replaced on every instance,
     * even by null.
     */
    private String payType = "alipay";
    private String extraParam = "";


    public AliMallOrderPay(Activity activity, String payType, String extraParam) {
        super(activity);
        this.payType = payType;
        this.extraParam = extraParam;
    }

    /**
     * 阿里支付
     */
    @Override
    public void initPay(String key, String id) {
        requestPay(key, id);
    }

    /**
     * 请求支付数据
     */
    void requestPay(String key, String id) {

        // An empty id sends nothing, shows no dialog and does not notify the callback.
        if (XTextUtil.isEmpty(id)) {
            return;
        }

        if (activity instanceof BusinessBaseActivity) {
            ((BusinessBaseActivity) activity).showProgressDialog(activity, "请稍候...", null);
        }

        // The map is reused across calls, so clearing it drops an earlier key and param; for
        // example, key order_id, id 42, payType alipay and an empty extraParam give {order_id=42,
        // type=alipay}, and a key named "type" would be overwritten by payType.
        params.clear();
        params.put(key, id);
        params.put("type", payType);
        if (!XTextUtil.isEmpty(extraParam))
            params.put("param", extraParam);
        PayApi.getAliPay(activity, params, callback);
    }


    @Override
    public void onDestroy() {
        if (aliPay != null) {
            // The next successful response after this creates a fresh AliPay.
            aliPay.onDestroy();
            aliPay = null;
        }
    }

    @Override
    public PayType getPayType() {
        return PayType.Ali;
    }
}
