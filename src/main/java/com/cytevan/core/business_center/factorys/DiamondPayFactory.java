/*
 * Drives paying an order with diamond coins through popups, with a recharge detour.
 * showPayPopupWindow stores the order and listener and shows the pay popup, and toPay hands the
 * order to DiamondOrderPay, which reports back to this object. toRecharge swaps to the package
 * popup, and buying a package opens a PayActionFactory payment that also reports back here. The
 * complete popup and a cancelled package both return to the pay popup for the same stored order.
 * onActivityResult must be forwarded for the external payment, and onDestroy releases everything.
 */
package com.cytevan.core.business_center.factorys;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.cytevan.core.business_center.factorys.orderpay.DiamondOrderPay;
import com.cytevan.core.business_center.factorys.orderpay.beans.DiamondOrderInfoBean;
import com.cytevan.core.business_center.factorys.orderpay.beans.DiamondPackagePayBean;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.models.DiamondCoinPackageModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.business_center.widgets.popup.pay.DiamondCompletePopupWindow;
import com.cytevan.core.business_center.widgets.popup.pay.DiamondPackagePayPopupWindow;
import com.cytevan.core.business_center.widgets.popup.pay.DiamondPayPopupWindow;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 钻石币支付
 */

public class DiamondPayFactory implements PayActionFactory.OnPayPopupListener, OnPayCallback {

    Activity activity;
    View anchorView;
    DiamondOrderPay diamondOrderPay;
    PayActionFactory payActionFactory;
    DiamondCompletePopupWindow completePopupWindow;
    DiamondPayPopupWindow payPopupWindow;//支付窗口
    DiamondPackagePayPopupWindow packagePayPopupWindow;//充值套餐窗口
    OnDiamondPayListener payListener;//支付回调

    public DiamondPayFactory(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        // The fields are fresh here, so each check is true and all four collaborators are always
        // created; only PayActionFactory is created lazily, on the first package purchase.
        if (payPopupWindow == null) {
            payPopupWindow = new DiamondPayPopupWindow(activity);
        }
        if (packagePayPopupWindow == null) {
            packagePayPopupWindow = new DiamondPackagePayPopupWindow(activity);
        }
        if (diamondOrderPay == null) {
            diamondOrderPay = new DiamondOrderPay(activity);
        }
        if (completePopupWindow == null) {
            completePopupWindow = new DiamondCompletePopupWindow(activity);
        }

        //初始化监听
        bindListeners();
    }

    private void bindListeners() {
        // Wiring happens once, from the constructor, so every listener is attached to the
        // instances created there.
        diamondOrderPay.setPayCompleteCallback(this);
        payPopupWindow.setOnDiamondPayListener(new DiamondPayPopupWindow.OnDiamondPayListener() {
            @Override
            public void toPay() {
                // Does nothing until showPayPopupWindow has stored an order.
                if (diamondOrderPay != null && orderInfo != null) {
                    //去支付
                    diamondOrderPay.initPay(orderInfo.idKey, orderInfo.id);
                }
            }

            @Override
            public void toRecharge() {
                // orderInfo is read without a check. The pay popup is reached only after
                // showPayPopupWindow has stored a non-null order, and this button belongs to that
                // popup.
                UserTrackerModel userTrackerModel = new UserTrackerModel.Builder("线上课堂详情")
                        .action("唤醒支付弹窗")
                        .pageParam(orderInfo.id)
                        .actionParam("type", "充值")
                        .build();
                EventStatisticsUtil.onPageHit(userTrackerModel);

                //去充值
                if (payPopupWindow != null) {
                    payPopupWindow.dismiss();
                }
                if (packagePayPopupWindow != null) {
                    packagePayPopupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
                }
            }
        });
        packagePayPopupWindow.setOnDiamondPackagePayListener(new DiamondPackagePayPopupWindow.OnDiamondPackagePayListener() {
            @Override
            public void toBuyDiamondCoinPackage(DiamondCoinPackageModel diamondCoinPackageModel) {
                //调起支付
                if (activity == null || activity.isFinishing() || anchorView == null) {
                    return;
                }
                if (payActionFactory == null) {
                    payActionFactory = new PayActionFactory(activity, anchorView);
                }

                // The package id and price become the order sent to PayActionFactory, and this
                // object receives that payment's progress.
                payActionFactory.showPayPopupWindow(new DiamondPackagePayBean(diamondCoinPackageModel.getPackage_id(), diamondCoinPackageModel.getPrice()), DiamondPayFactory.this);
            }

            @Override
            public void cancelBuyDiamondCoinPackage() {
                //回到支付页面
                showDiamondPayPopup();
            }
        });
        completePopupWindow.setOnDiamondRechargeCompleteListener(new DiamondCompletePopupWindow.OnDiamondRechargeCompleteListener() {
            @Override
            public void toNext() {
                showDiamondPayPopup();
            }
        });
    }

    /**
     * 将Activity的支付结果转交给第三方支付处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (payActionFactory != null) {
            payActionFactory.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void successPay() {
        //刷新用户的余额
        UserDataUtil.getInstance().initDiamondCoins(null);

        if (payListener != null) {
            payListener.onPayComplete();
        }
        if (payPopupWindow != null) {
            payPopupWindow.dismiss();
        }
        if (packagePayPopupWindow != null) {
            packagePayPopupWindow.dismiss();
        }
        if (completePopupWindow != null) {
            completePopupWindow.dismiss();
        }
    }

    @Override
    public void failPay(String code, String msg) {
        // All popups are closed before the error is logged, and the listener gets only the
        // message, not the code.
        if (payPopupWindow != null) {
            payPopupWindow.dismiss();
        }
        if (packagePayPopupWindow != null) {
            packagePayPopupWindow.dismiss();
        }
        if (completePopupWindow != null) {
            completePopupWindow.dismiss();
        }

        XLogUtil.log().d("failPay" + "=code=" + code + "=msg=" + msg);

        if (payListener != null) {
            payListener.onPayError(msg);
        }
    }

    @Override
    public void onPaying(PayType payType) {
        // Hides both popups while the external payment runs; onPayComplete later shows the
        // complete popup.
        if (packagePayPopupWindow != null) {
            packagePayPopupWindow.dismiss();
        }
        if (payPopupWindow != null) {
            payPopupWindow.dismiss();
        }
    }

    @Override
    public void onPayComplete(PayType payType) {
        // No popup is shown for a finishing activity, since its window can no longer host one.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        completePopupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }


    private void showDiamondPayPopup() {
        // Reloads the popup with the stored order each time it is shown, including when returning
        // from the package or complete popup.
        payPopupWindow.initData(orderInfo);
        payPopupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    private DiamondOrderInfoBean orderInfo;

    public void showPayPopupWindow(DiamondOrderInfoBean orderInfo, OnDiamondPayListener onDiamondPayListener) {
        // A null order or a missing anchor is ignored and leaves the previous order and listener
        // in place.
        if (anchorView == null || orderInfo == null) {
            return;
        }
        payListener = onDiamondPayListener;
        this.orderInfo = orderInfo;
        showDiamondPayPopup();
    }


    /**
     * Nulls every collaborator, so no method that shows a popup may be called afterwards.
     * Forwarding onActivityResult still works, because it checks for null.
     */
    public void onDestroy() {
        if (payPopupWindow != null) {
            payPopupWindow.dismiss();
            payPopupWindow = null;
        }
        if (packagePayPopupWindow != null) {
            packagePayPopupWindow.dismiss();
            packagePayPopupWindow = null;

        }
        if (completePopupWindow != null) {
            completePopupWindow.dismiss();
            completePopupWindow = null;
        }
        if(diamondOrderPay != null){
            diamondOrderPay.onDestroy();
            diamondOrderPay = null;
        }
        if(payActionFactory != null){
            payActionFactory.onDestroy();
            payActionFactory = null;
        }
        payListener = null;
    }

    public interface OnDiamondPayListener{
        void onPayComplete();
        void onPayError(String msg);
    }

}
