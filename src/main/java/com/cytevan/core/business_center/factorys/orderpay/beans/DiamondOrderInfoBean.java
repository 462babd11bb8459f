/*
 * Holds one diamond purchase option: its coin count, two display texts and two identifiers, all
 * public fields set once through the constructor.
 */
package com.cytevan.core.business_center.factorys.orderpay.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述: 用于封装钻石的详细数据类型
 */

public class DiamondOrderInfoBean {
    public int diamondCoins;
    public String title;

    public String name;

    @IDKeyDiamond
    public String idKey;

    public String id;

    public DiamondOrderInfoBean(int diamondCoins, String title, String name, @IDKeyDiamond String idKey, String id) {
        this.diamondCoins = diamondCoins;
        this.title = title;
        this.name = name;
        this.id = id;
        this.idKey = idKey;
    }

    /**
     * SOURCE retention means this marker is dropped at compile time; it only tags idKey fields and
     * parameters in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IDKeyDiamond{}
}
