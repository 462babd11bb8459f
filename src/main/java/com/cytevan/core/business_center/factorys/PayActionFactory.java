package com.cytevan.core.business_center.factorys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.factorys.orderpay.AliOrderPay;
import com.cytevan.core.business_center.factorys.orderpay.OrderPayCompat;
import com.cytevan.core.business_center.factorys.orderpay.UnionOrderPay;
import com.cytevan.core.business_center.factorys.orderpay.WechatOrderPay;
import com.cytevan.core.business_center.factorys.orderpay.beans.DiamondPackagePayBean;
import com.cytevan.core.business_center.interfaces.OnPayActionListener;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.business_center.widgets.popup.pay.PayLoadingPopupWindow;
import com.cytevan.core.business_center.widgets.popup.pay.PayPopupWindow;
import com.cytevan.core.business_center.widgets.popup.pay.PayTypePopupWindow;
import com.cytevan.core.support.utils.XToastUtil;

/**
 * 钻石套餐充值：shows the pay popup for a diamond package, pays it with the chosen method
 * (key "package_id") and reports to the OnPayPopupListener: onPaying before the loading
 * animation, onPayComplete after it.
 */
public class PayActionFactory implements OnPayActionListener, OnPayCallback {

    private static final String PAY_KEY = "package_id";

    View hostView;
    Activity activity;

    OnPayPopupListener payPopupListener;
    PayPopupWindow payPopupWindow;
    PayLoadingPopupWindow payLoadingPopupWindow;
    PayTypePopupWindow payTypePopupWindow;
    OrderPayCompat orderPay;
    DiamondPackagePayBean packagePayBean;

    public PayActionFactory(Activity activity, View hostView) {
        this.activity = activity;
        this.hostView = hostView;
        payPopupWindow = new PayPopupWindow(activity);
        payLoadingPopupWindow = new PayLoadingPopupWindow(activity);
    }

    public void showPayPopupWindow(DiamondPackagePayBean packagePayBean, OnPayPopupListener payPopupListener) {
        if (hostView != null && packagePayBean != null && payPopupWindow != null) {
            this.payPopupListener = payPopupListener;
            this.packagePayBean = packagePayBean;
            payPopupWindow.setPrice(packagePayBean.price);
            payPopupWindow.setOnPayListener(this);
            payPopupWindow.setPayType(PayType.Wechat);
            VdsAgent.showAtLocation((PopupWindow) payPopupWindow, hostView, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void toPay(PayType payType) {
        if (orderPay != null) {
            orderPay.onDestroy();
            orderPay = null;
        }
        switch (payType) {
            case Ali:
                orderPay = new AliOrderPay(activity);
                break;
            case Wechat:
                orderPay = new WechatOrderPay(activity);
                break;
            case Union:
                orderPay = new UnionOrderPay(activity);
                break;
            default:
                break;
        }
        if (orderPay != null && packagePayBean != null) {
            orderPay.setPayCompleteCallback(this);
            orderPay.initPay(PAY_KEY, packagePayBean.package_id);
        }
    }

    @Override
    public void toChangePayType() {
        // The pay popup stays open; the chosen method shows on it and is the one its submit pays with.
        // Diamond packages are paid online only, so the list has no cash on delivery.
        if (payTypePopupWindow == null) {
            payTypePopupWindow = new PayTypePopupWindow(activity);
            payTypePopupWindow.setCODVisibility(false);
            payTypePopupWindow.setOnPayTypeListener(new PayTypePopupWindow.OnPayTypeListener() {
                @Override
                public void selectedType(PayType payType) {
                    payPopupWindow.setPayType(payType);
                }

                @Override
                public void cancel(boolean isCodConfirm) {
                }
            });
        }
        VdsAgent.showAtLocation((PopupWindow) payTypePopupWindow, hostView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void cancelPay() {
    }

    /**
     * Reads the "pay_result" extra that pay channels returning through an activity send.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            String result = extras.getString("pay_result");
            if ("success".equalsIgnoreCase(result)) {
                successPay();
            } else if ("fail".equalsIgnoreCase(result)) {
                failPay("0", "支付失败！");
            }
        }
    }

    @Override
    public void successPay() {
        if (orderPay != null) {
            showPayLoading(orderPay.getPayType());
        }
    }

    @Override
    public void failPay(String code, String message) {
        XToastUtil.showToast(message);
    }

    /**
     * 开始付款加载动画
     */
    private void showPayLoading(final PayType payType) {
        if (hostView != null && payLoadingPopupWindow != null) {
            if (payPopupWindow != null) {
                payPopupWindow.dismiss();
            }
            if (payPopupListener != null) {
                payPopupListener.onPaying(payType);
            }
            payLoadingPopupWindow.setOnPayListener(new PayLoadingPopupWindow.OnPayLoadingListener() {
                @Override
                public void loadingEnd() {
                    if (payPopupListener != null) {
                        payPopupListener.onPayComplete(payType);
                    }
                }
            });
            VdsAgent.showAtLocation((PopupWindow) payLoadingPopupWindow, hostView, Gravity.BOTTOM, 0, 0);
            payLoadingPopupWindow.payLoading();
        }
    }

    public void onDestroy() {
        if (payPopupWindow != null) {
            payPopupWindow.setOnPayListener(null);
            payPopupWindow.dismiss();
            payPopupWindow = null;
        }
        if (orderPay != null) {
            orderPay.onDestroy();
            orderPay = null;
        }
        if (payLoadingPopupWindow != null) {
            payLoadingPopupWindow.dismiss();
            payLoadingPopupWindow = null;
        }
        if (payTypePopupWindow != null) {
            payTypePopupWindow.dismiss();
            payTypePopupWindow = null;
        }
        payPopupListener = null;
        hostView = null;
    }

    /**
     * onPaying comes before the loading animation, onPayComplete after it.
     */
    public interface OnPayPopupListener {

        /**
         * 支付成功
         */
        void onPayComplete(PayType payType);

        /**
         * 支付进行中
         */
        void onPaying(PayType payType);
    }
}
