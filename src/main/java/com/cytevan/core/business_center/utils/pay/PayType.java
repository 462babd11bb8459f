/*
 * Maps each payment method to the label shown for it. getPayTypeText covers WeChat, Alipay,
 * UnionPay and the two cash-on-delivery constants; every other constant gets an empty string.
 */
package com.cytevan.core.business_center.utils.pay;

@SuppressWarnings("unused")
public enum PayType {
    /** 支付宝 */
    Ali,
    /** 微信 */
    Wechat,
    /** 银联 */
    Union,
    /** 货到付款 */
    COD,
    FinalPaymentCOD,
    Diamond,
    /** 不支持的支付方式 */
    NoSupport,
    /** 花呗 */
    AliHuaBei,
    /** 花呗分期 */
    AliHuaBeiFenQqi
    ;



    /**
     * A null argument throws NullPointerException at the switch, because switching on an enum
     * reads its ordinal.
     */
    public static String getPayTypeText(PayType payType){
        String result = "";
        switch (payType){
            case Wechat:
                result = "微信支付";
                break;
            case Ali:
                result = "支付宝支付";
                break;
            case Union:
                result = "银联支付";
                break;
            case COD:
                result = "货到付款";
                break;
            case FinalPaymentCOD:
                result = "货到付款";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }


}
