/*
 * Three boolean flags (goods, brand, service) with getters and setters, reported as one flat field
 * list.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

public class ViewStatusModel extends BaseModel {
    boolean goods;

    public boolean isGoods() {
        return goods;
    }

    public void setGoods(boolean goods) {
        this.goods = goods;
    }

    public boolean isBrand() {
        return brand;
    }

    public void setBrand(boolean brand) {
        this.brand = brand;
    }

    public boolean isService() {
        return service;
    }

    public void setService(boolean service) {
        this.service = service;
    }

    /**
     * Declared after the accessors. Field order in the class does not affect them.
     */
    boolean brand;
    boolean service;

    /**
     * Appends "goods,brand,service" to the builder from getStringBuilder().
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("goods,brand,service").toString();
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }
}
