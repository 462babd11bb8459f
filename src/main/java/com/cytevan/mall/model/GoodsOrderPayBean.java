/*
 * Plain holder for one payment entry on the pay page. It holds a key, a pay id, an optional order
 * id, a price, and whether cash on delivery is allowed, with a reason when it is not.
 */
package com.cytevan.mall.model;

/**
 * 支付页面支付单类
 */
public class GoodsOrderPayBean {


    public String key;
    public String payId;
    public String orderId;
    public double price;
    public boolean can_cod;
    public String cannot_cod_reason;

    public GoodsOrderPayBean(String key, String payId, String orderId, double price, boolean can_cod, String cannot_cod_reason) {
        this.payId = payId;
        this.orderId = orderId;
        this.price = price;
        this.can_cod = can_cod;
        this.cannot_cod_reason = cannot_cod_reason;
        this.key = key;
    }
    /**
     * Takes no order id, so orderId stays null. Every other field is set as in the six-argument
     * constructor.
     */
    public GoodsOrderPayBean(String key, String payId, double price, boolean can_cod, String cannot_cod_reason) {
        this.payId = payId;
        this.price = price;
        this.can_cod = can_cod;
        this.cannot_cod_reason = cannot_cod_reason;
        this.key = key;
    }

}
