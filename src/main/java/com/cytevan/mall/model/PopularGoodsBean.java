/*
 * Pairs one GoodsModel with a popular-type label for a single list entry. The getters create or
 * substitute values rather than exposing a raw null field.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.support.utils.XTextUtil;

public class PopularGoodsBean {

    GoodsModel goodsModel;
    String popularType;//大家都在买的类型

    public PopularGoodsBean(String popularType, GoodsModel goodsModel) {
        this.goodsModel = goodsModel;
        this.popularType = popularType;
    }

    /**
     * On a null field, creates and stores an empty GoodsModel, so every later call returns that
     * same instance.
     */
    public GoodsModel getGoodsModel() {
        if (goodsModel == null) {
            goodsModel = new GoodsModel();
        }
        return goodsModel;
    }

    public void setGoodsModel(GoodsModel goodsModel) {
        this.goodsModel = goodsModel;
    }

    /**
     * The label is passed through XTextUtil.isEmpty with "" as second argument rather than
     * returned raw.
     */
    public String getPopular_type() {
        return XTextUtil.isEmpty(popularType, "");
    }

    /**
     * Returns this to allow chaining.
     */
    public PopularGoodsBean setPopular_type(String popular_type) {
        this.popularType = popular_type;
        return this;
    }

}
