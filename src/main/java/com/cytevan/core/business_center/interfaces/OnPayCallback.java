package com.cytevan.core.business_center.interfaces;

/**
 * 支付结果的回调
 */
public interface OnPayCallback {

    void successPay();

    /**
     * @param code    错误码
     * @param message 错误描述
     */
    void failPay(String code, String message);
}
