/*
 * Pairs one MallAdItemModel with a popular-type label so both travel together as a single list
 * entry. Neither getter hands back a raw null field.
 */
package com.cytevan.mall.model;

import com.cytevan.core.support.utils.XTextUtil;

public class PopularBrandBean {

    MallAdItemModel mallAdItemModel;
    String popularType;//大家都在买的类型

    public PopularBrandBean(String popularType, MallAdItemModel mallAdItemModel) {
        this.mallAdItemModel = mallAdItemModel;
        this.popularType = popularType;
    }

    /**
     * Creates and keeps an empty MallAdItemModel on the first read after the field is null, so
     * this and later calls return the same non-null object.
     */
    public MallAdItemModel getMallAdItemModel() {
        if (mallAdItemModel == null) {
            mallAdItemModel = new MallAdItemModel();
        }
        return mallAdItemModel;
    }

    /**
     * Replaces the stored ad item. Passing null makes the next getMallAdItemModel call build a
     * fresh empty one.
     */
    public void setGoodsModel(MallAdItemModel mallAdItemModel) {
        this.mallAdItemModel = mallAdItemModel;
    }

    /**
     * Passes the stored label through XTextUtil.isEmpty with "" as its second argument instead of
     * returning the field directly.
     */
    public String getPopular_type() {
        return XTextUtil.isEmpty(popularType, "");
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PopularBrandBean setPopular_type(String popular_type) {
        this.popularType = popular_type;
        return this;
    }

}
