/*
 * Builds the payer for the chosen PayType, starts it with the stored PayBean's key and value, and
 * sends completion to the OnPayCallback. setOnPayCallback must be called before toPay, because
 * toPay hands the current callback to the new payer when it creates it. onActivityResult maps a
 * returned "pay_result" extra onto the same callback, and onDestroy releases the current payer.
 */
package com.cytevan.mall.factory;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.cytevan.core.business_center.factorys.orderpay.AliMallOrderPay;
import com.cytevan.core.business_center.factorys.orderpay.OrderPayCompat;
import com.cytevan.core.business_center.factorys.orderpay.UnionOrderPay;
import com.cytevan.core.business_center.factorys.orderpay.WechatOrderPay;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.factory.orderpay.CODOrderPay;
import com.cytevan.mall.factory.orderpay.PresaleFinalPaymentCODOrderPay;

/**
 * input：        输入支付宝，微信，银联
 * output：      callback
 */
public class PaymentMethodHelper {
    private Activity activity;
    private OnPayCallback payCallback;
    /**
     * Holds the most recently created payer; each toPay call with a listed type replaces it.
     */
    private OrderPayCompat orderPay;
    private PayBean payBean;

    public PaymentMethodHelper(Activity activity, PayBean payBean) {
        this.activity = activity;
        this.payBean = payBean;
    }

    public void setOnPayCallback(OnPayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * Only AliHuaBeiFenQqi reads creditLevel; every other type ignores it, so null is fine for
     * them.
     */
    public void toPay(PayType payType, @Nullable String creditLevel) {
        // A PayType with no case here leaves orderPay unchanged, so an earlier payer, if any, is
        // set up again below.
        switch (payType) {
            case Ali:
                orderPay = new AliMallOrderPay(activity, "alipay", null);
                break;
            case AliHuaBei:
                orderPay = new AliMallOrderPay(activity, "alipay_hb", null);

                break;
            case AliHuaBeiFenQqi:
                //支付宝花呗分期需要提供分期数
                orderPay = new AliMallOrderPay(activity, "alipay_hb_fq", creditLevel);
                break;
            case Wechat:
                orderPay = new WechatOrderPay(activity);
                break;
            case Union:
                orderPay = new UnionOrderPay(activity);
                break;
            case COD:
                //货到付款
                orderPay = new CODOrderPay(activity);
                break;
            case FinalPaymentCOD:
                //定金预售尾款方式
                orderPay = new PresaleFinalPaymentCODOrderPay(activity);
                break;
        }
        // This is null only if no listed PayType has been chosen since construction or the last
        // onDestroy.
        if (orderPay != null) {
            orderPay.setPayCompleteCallback(payCallback);
            // Without a PayBean the payer receives the callback but initPay is never called, so no
            // payment starts.
            if (payBean != null) {
                orderPay.initPay(payBean.key, payBean.value);
            }
        }
    }

    /**
     * Nulling the field makes a second onDestroy call a no-op.
     */
    public void onDestroy() {
        if (orderPay != null) {
            orderPay.onDestroy();
            orderPay = null;
        }
    }

    /**
     * Only the "pay_result" extra is read; requestCode and resultCode are ignored. Values match
     * case-insensitively. An empty or unknown value, or a missing callback, triggers nothing.
     * Failure and cancel both report code "0" and differ only in their message.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data!=null) {
            String str = data.getStringExtra("pay_result");
            if (!XTextUtil.isEmpty(str) && payCallback != null) {
                if (str.equalsIgnoreCase("success")) {
                    payCallback.successPay();
                } else if (str.equalsIgnoreCase("fail")) {
                    payCallback.failPay("0", "支付失败！");
                } else if (str.equalsIgnoreCase("cancel")) {
                    payCallback.failPay("0", "用户取消了支付");
                }
            }
        }
    }

    /**
     * key and value are what toPay passes to initPay; param is not read in this class.
     */
    public static class PayBean{
        public String key;//订单id key
        public String param;
        public String value;

        public PayBean(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public PayBean() {
        }
    }
}
