/*
 * Shows a payment-method popup for a mall order, runs the payment channel the user picks, and
 * reports the result to a listener supplied by the caller. A caller opens the flow with
 * showPayPopupWindow or showCustomPayPopupWindow. Either method stores the order bean and one
 * listener, and clears the other listener. The popup then calls toPay, toChangePayType or
 * cancelPay on this object. toPay builds an OrderPayCompat for the chosen type, registers this
 * object as its completion callback and starts it. Results come back through successPay, failPay
 * or onActivityResult, and onDestroy releases the popups, the pay object and the listeners.
 */
package com.cytevan.mall.factory;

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
import com.cytevan.core.business_center.interfaces.OnPayActionListener;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.business_center.widgets.popup.pay.PayLoadingPopupWindow;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.mall.activity.OrderListActivity;
import com.cytevan.mall.factory.orderpay.CODOrderPay;
import com.cytevan.mall.factory.orderpay.PresaleFinalPaymentCODOrderPay;
import com.cytevan.mall.model.GoodsOrderPayBean;
import com.cytevan.mall.view.popup.MallPayPopupWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * Acts as both the popup's action listener and the pay object's completion callback, so the
 * selection popup and the payment channel both report into this one object.
 */
public class MallPayFactory implements OnPayActionListener, OnPayCallback {
    View hostView;
    Activity activity;

    OnPayPopupListener payPopupListener;
    PayLoadingPopupWindow payLoadingPopupWindow;
    MallPayPopupWindow payPopupWindow;
    OrderPayCompat orderPay;
    /**
     * Set only by the two show methods and null until one of them succeeds; toPay and the tracking
     * calls read it.
     */
    GoodsOrderPayBean orderPayBean;//订单支付的实体类
    OnCustomPayListener customPayListener;

    /**
     * Stores PayType.name() of the last online method; the show methods read it back with
     * PayType.valueOf, so the stored value must be a valid constant name.
     */
    static final String lastPayTypeKey = "last_pay_type";

    public MallPayFactory(Activity activity, View hostView) {
        this.activity = activity;
        this.hostView = hostView;
        // Both popups are created once here and reused across every show call until onDestroy.
        if (payLoadingPopupWindow == null) {
            payLoadingPopupWindow = new PayLoadingPopupWindow(activity);
        }
        if (payPopupWindow == null) {
            payPopupWindow = new MallPayPopupWindow(activity);
        }
    }

    public void setView(View hostView){
        this.hostView = hostView;
    }

    @Override
    public void toPay(PayType payType) {
        // Cash-on-delivery types are not saved, so the preselected method in the next popup is an
        // online one, or Wechat by default.
        if (payType!=PayType.COD && payType != PayType.FinalPaymentCOD) {
            XSharePreferencesUtil.put(lastPayTypeKey, payType.name());//保存最后一次支付方式
        }

        // For any type not listed, orderPay keeps whatever instance an earlier call left, which
        // may be null.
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
            case COD:
                orderPay = new CODOrderPay(activity);
                break;
            case FinalPaymentCOD:
                orderPay = new PresaleFinalPaymentCODOrderPay(activity);
                break;
            default:
                break;
        }

        // Tracking runs only outside OrderListActivity and only with a known order. Presale keys
        // prefix the id, for example orderId "123" with key presale_order_id gives pageParam
        // "presale_123". Any other key logs nothing.
        if(activity != null && !(activity instanceof OrderListActivity) && orderPayBean != null && orderPayBean.orderId != null){
            if(orderPayBean.key.equals("final_payment_order_id") || orderPayBean.key.equals("presale_order_id")) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam("presale_"+orderPayBean.orderId)
                        .action("弹窗中确认支付")
                        .isOutpoint("1")
                        .build());
            } else if(orderPayBean.key.equals("order_id")) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam(orderPayBean.orderId)
                        .action("弹窗中确认支付")
                        .isOutpoint("1")
                        .build());
            }
        }


        // The callback is registered before initPay so that completion reaches successPay or
        // failPay. With no order bean, the pay object is created but never started.
        if (orderPay != null) {
            orderPay.setPayCompleteCallback(this);
            if (orderPayBean != null) {
                orderPay.initPay(orderPayBean.key, orderPayBean.payId);
            }
        }
    }

    @Override
    public void toChangePayType() {
        // Follows the same tracking rules as toPay, with a different action and without
        // isOutpoint.
        if(activity != null && !(activity instanceof OrderListActivity) && orderPayBean != null && orderPayBean.orderId != null){
            if(orderPayBean.key.equals("final_payment_order_id") || orderPayBean.key.equals("presale_order_id")) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam("presale_"+orderPayBean.orderId)
                        .action("弹窗中选择支付方式")
                        .build());
            } else if(orderPayBean.key.equals("order_id")) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam(orderPayBean.orderId)
                        .action("弹窗中选择支付方式")
                        .build());
            }
        }

    }

    @Override
    public void cancelPay() {
        // Only the custom listener learns of a cancel, because OnPayPopupListener has no cancel
        // method.
        if (customPayListener != null) {
            customPayListener.onCancel();
        }

        if(activity != null && !(activity instanceof OrderListActivity) && orderPayBean != null && orderPayBean.orderId != null){
            if(orderPayBean.key.equals("final_payment_order_id") || orderPayBean.key.equals("presale_order_id")) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam("presale_"+orderPayBean.orderId)
                        .action("关闭支付方式弹窗")
                        .build());
            } else if(orderPayBean.key.equals("order_id")) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam(orderPayBean.orderId)
                        .action("关闭支付方式弹窗")
                        .build());
            }
        }


    }

    public void showPayPopupWindow(GoodsOrderPayBean orderPayBean, OnPayPopupListener payPopupListener) {
        // Does nothing if there is no host view or no order. The custom listener is cleared so
        // that only the popup listener's callbacks fire for this payment.
        if (hostView != null && orderPayBean != null) {
            this.payPopupListener = payPopupListener;
            this.customPayListener = null;
            this.orderPayBean = orderPayBean;
            payPopupWindow.setPrice(orderPayBean.price);
            payPopupWindow.setCanCOD(orderPayBean.can_cod,orderPayBean.cannot_cod_reason);
            // Only key final_payment_order_id maps to the presale final-payment COD type; every
            // other key uses plain COD.
            if (orderPayBean.key.equals("final_payment_order_id")){
                payPopupWindow.setCodType(PayType.FinalPaymentCOD);
            } else {
                payPopupWindow.setCodType(PayType.COD);
            }
            payPopupWindow.setOnPayListener(this);
            // Preselects the last saved method, or Wechat when none has been saved.
            payPopupWindow.setPayType(PayType.valueOf(XSharePreferencesUtil.getString(lastPayTypeKey, PayType.Wechat.name())));
            VdsAgent.showAtLocation((PopupWindow) payPopupWindow, hostView, Gravity.CENTER, 0, 0);
        }
    }

    public void showCustomPayPopupWindow(GoodsOrderPayBean orderPayBean, OnCustomPayListener customPayListener) {
        // Also requires a live, non-finishing activity, because showing a window on a closing
        // activity can fail.
        if (hostView != null && orderPayBean != null && activity != null && !activity.isFinishing()) {
            // Mirrors showPayPopupWindow, except that it keeps the custom listener and clears the
            // popup listener.
            this.customPayListener = customPayListener;
            this.payPopupListener = null;
            this.orderPayBean = orderPayBean;
            payPopupWindow.setPrice(orderPayBean.price);
            payPopupWindow.setCanCOD(orderPayBean.can_cod, orderPayBean.cannot_cod_reason);
            if (orderPayBean.key.equals("final_payment_order_id")) {
                payPopupWindow.setCodType(PayType.FinalPaymentCOD);
            } else {
                payPopupWindow.setCodType(PayType.COD);
            }
            payPopupWindow.setOnPayListener(this);
            payPopupWindow.setPayType(PayType.valueOf(XSharePreferencesUtil.getString(lastPayTypeKey, PayType.Wechat.name())));
            VdsAgent.showAtLocation((PopupWindow) payPopupWindow,hostView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Nulls payPopupWindow, which the show methods use without a check, so neither show method may
     * be called after this.
     */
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
        payPopupListener = null;
        hostView = null;

        if (payLoadingPopupWindow != null) {
            payLoadingPopupWindow.dismiss();
            payLoadingPopupWindow = null;
        }
        if (customPayListener != null) {
            customPayListener = null;
        }
    }

    /**
     * 开始付款加载动画
     */
    private void showPayLoading(View hostView, final PayType payType) {
        // Requires a host view and a live loading popup. It closes the selection popup, reports
        // onPaying, then shows the loading popup at the bottom.
        if (hostView != null && payLoadingPopupWindow != null) {
            if (payPopupWindow != null) {
                payPopupWindow.dismiss();
            }
            if(payPopupListener != null){
                payPopupListener.onPaying(payType);
            }

            // Success listeners fire only when the loading animation ends, using the payType
            // captured when the loading began.
            payLoadingPopupWindow.setOnPayListener(new PayLoadingPopupWindow.OnPayLoadingListener() {

                @Override
                public void loadingEnd() {
                    if (payPopupListener != null) {
                        payPopupListener.onPayComplete(payType);
                    }
                    if (customPayListener != null) {
                        customPayListener.onSuccess();
                    }
                }

            });
            VdsAgent.showAtLocation((PopupWindow) payLoadingPopupWindow,hostView, Gravity.BOTTOM, 0, 0);
            // The animation starts after the popup is shown, so loadingEnd cannot fire before the
            // listener is attached.
            payLoadingPopupWindow.payLoading();
        }
    }

    /**
     * Ignores requestCode and resultCode and reads only the "pay_result" extra. A missing extra or
     * missing extras give an empty string, which matches no branch. Matching ignores case, so
     * "SUCCESS" also calls successPay.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Bundle extras = data.getExtras();
            String result = extras != null ? extras.getString("pay_result", "") : "";
            if (result.equalsIgnoreCase("success")) {
                successPay();
            } else if (result.equalsIgnoreCase("fail")) {
                // Reports code "0" with a fixed message, because the result carries no error
                // details.
                failPay("0", "支付失败！");
            } else if (result.equalsIgnoreCase("cancel")) {
                // Only the custom listener is told of a cancel; the popup flow has no cancel
                // callback.
                if (customPayListener != null) {
                    customPayListener.onCancel();
                }
            }
        }
    }

    @Override
    public void successPay() {
        // Does nothing if no pay object was ever created.
        if (orderPay != null) {
            final PayType payType = orderPay.getPayType();
            // Cash-on-delivery needs no payment to settle, so it skips the loading popup and
            // reports completion at once.
            if (payType == PayType.COD || payType == PayType.FinalPaymentCOD) {
                if(payPopupListener != null){
                    payPopupListener.onPayComplete(payType);
                }
                if(customPayListener != null){
                    customPayListener.onSuccess();
                }
            } else {
                showPayLoading(hostView, payType);
            }
        }
    }

    @Override
    public void failPay(String code, String message) {
        // The custom listener receives only the message. Without it, a toast shows both values,
        // for example code "0" gives "code=0;支付失败！".
        if (customPayListener != null) {
            customPayListener.onFail(message);
        } else {
            XToastUtil.showToast("code=" + code + ";" + message);
        }

    }


    /**
     * Callbacks for the standard popup flow: onPaying when the loading popup appears, and
     * onPayComplete after it ends or right away for COD.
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

    /**
     * Callbacks for the custom flow, covering success, cancel from the popup or the result intent,
     * and failure with a message.
     */
    public interface OnCustomPayListener {
        /**
         * 支付成功
         */
        void onSuccess();

        /**
         * 支付取消
         */
        void onCancel();

        /**
         * 支付失败
         */
        void onFail(String message);
    }
}
