/*
 * Lists the payment methods and maps each one to its Chinese display label.
 */
package com.cytevan.utils.pay;

public enum PayType {
    Ali, Wechat, Union, COD, FinalPaymentCOD,Diamond;

    public static String getPayTypeText(PayType payType) {
        // Starts empty, so Diamond, which has no case, yields "". COD and FinalPaymentCOD fall
        // through to the same cash-on-delivery label. A null argument throws NullPointerException
        // at the switch.
        String payMsg = "";
        switch (payType) {
            case Wechat:
                payMsg = "微信支付";
                break;
            case Ali:
                payMsg = "支付宝支付";
                break;
            case Union:
                payMsg = "银联支付";
                break;
            case COD:
            case FinalPaymentCOD:
                payMsg = "货到付款";
                break;
        }
        return payMsg;
    }
}
