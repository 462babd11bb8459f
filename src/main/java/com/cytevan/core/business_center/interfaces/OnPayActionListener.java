package com.cytevan.core.business_center.interfaces;

import com.cytevan.core.business_center.utils.pay.PayType;

/**
 * 支付弹框上的操作
 */
public interface OnPayActionListener {

    /**
     * 用选中的支付方式支付
     */
    void toPay(PayType payType);

    /**
     * 更换支付方式
     */
    void toChangePayType();

    /**
     * 取消支付
     */
    void cancelPay();
}
