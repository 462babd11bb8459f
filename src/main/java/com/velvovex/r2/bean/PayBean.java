package com.velvovex.r2.bean;

/**
 * The order the page asks to pay; orderType is normal, deposit or finalPayment.
 */
public class PayBean {
    private String orderId;
    private String orderType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
