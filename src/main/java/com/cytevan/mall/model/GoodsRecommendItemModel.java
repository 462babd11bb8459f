/*
 * A recommendation entry that holds a goods item, an ad, or both. Neither getter ever returns
 * null.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;

/**
 * 商品以及广告
 */
public class GoodsRecommendItemModel extends BaseModel {

    public GoodsModel goods;

    public MallAdItemModel ad;

    public GoodsModel getGoods() {
        // When goods is null, this returns a fresh empty GoodsModel on every call without storing
        // it, so changes made to that placeholder are not kept. getAd, by contrast, stores its
        // placeholder.
        return goods==null?new GoodsModel():goods;
    }

    public void setGoods(GoodsModel goods) {
        this.goods = goods;
    }

    public MallAdItemModel getAd() {
        if(ad == null){
            ad = new MallAdItemModel();
        }
        return ad;
    }

    public void setAd(MallAdItemModel ad) {
        this.ad = ad;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
