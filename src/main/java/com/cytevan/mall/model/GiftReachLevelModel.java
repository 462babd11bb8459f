/*
 * One level of a gift-reach activity: its title and the goods given at that level. tofieldString
 * nests PromotionGoodsItemModel's fields under goods[].
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 满赠的一个档位及其赠品
 */
public class GiftReachLevelModel extends BaseModel {

    private String title;
    /**
     * Starts as an empty list, so getGoods gives an empty list rather than null when nothing was
     * set.
     */
    private List<PromotionGoodsItemModel> goods = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<PromotionGoodsItemModel> getGoods() {
        return goods;
    }

    @Override
    public String tofieldString() {
        // The throwaway goods instance only supplies its field names.
        return getStringBuilder().append("title,")
                .append(getChildFields("goods[]", new PromotionGoodsItemModel().tofieldString())).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
