/*
 * Wraps the single order_info string returned for an Alipay payment; both field lists ask only for
 * that field, and getOrder_info returns it unchanged.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 支付宝支付参数：order_info 交给支付宝 SDK
 */
public class AliPayInfoModelResult extends BaseModel {

    private String order_info;

    @Override
    public String tofieldString() {
        return "order_info";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getOrder_info() {
        return order_info;
    }
}
