package com.cytevan.core.business_center.factorys.orderpay;

import android.app.Activity;

import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.utils.pay.PayType;

/**
 * One way to pay an order (Alipay, WeChat, UnionPay, diamonds, cash on delivery). The owner sets
 * the payCompleteCallback, calls initPay with the id key and id of what is paid, and onDestroy
 * when its screen goes away.
 */
public abstract class OrderPayCompat {

    protected Activity activity;
    protected OnPayCallback payCompleteCallback;

    public OrderPayCompat(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param key the id's name, such as "order_id" or "package_id"
     * @param id  the id of the order or package to pay
     */
    public abstract void initPay(String key, String id);

    public abstract PayType getPayType();

    public abstract void onDestroy();

    public void setPayCompleteCallback(OnPayCallback payCompleteCallback) {
        this.payCompleteCallback = payCompleteCallback;
    }
}
