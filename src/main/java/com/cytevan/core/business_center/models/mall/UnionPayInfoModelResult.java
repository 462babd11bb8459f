/*
 * Wraps the single order_tn string returned for a UnionPay payment; both field lists ask only for
 * it.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 银联支付参数：order_tn 交给银联 SDK
 */
public class UnionPayInfoModelResult extends BaseModel {

    private String order_tn;

    @Override
    public String tofieldString() {
        return "order_tn";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getOrder_tn() {
        return order_tn;
    }
}
