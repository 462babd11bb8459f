/*
 * A combine set: id, title, promotion id, original and combine prices, whether its items can be
 * returned separately, and the items. getSave_price derives the saving, and tofieldString lists
 * the own fields and nests PromotionGoodsItemModel's fields under combine_items[].
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠套装
 */
public class PromotionCombineModel extends BaseModel {

    private String id;
    private String title;
    private String promotion_id;
    private double original_price;
    private double combine_price;
    private boolean can_return_separately;
    /**
     * Starts empty, so getCombine_items gives an empty list rather than null when no items were
     * set.
     */
    private List<PromotionGoodsItemModel> combine_items = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public double getCombine_price() {
        return combine_price;
    }

    /**
     * 套装立省: original price less the combine price.
     */
    public double getSave_price() {
        // For example, 199.0 minus 159.0 gives 40.0. Double subtraction can leave rounding
        // residue, as in 0.3 minus 0.1 giving 0.19999999999999998. The result is negative if the
        // combine price exceeds the original.
        return original_price - combine_price;
    }

    public boolean isCan_return_separately() {
        return can_return_separately;
    }

    public List<PromotionGoodsItemModel> getCombine_items() {
        return combine_items;
    }

    @Override
    public String tofieldString() {
        // The throwaway item instance only supplies the nested field names.
        return getStringBuilder().append("id,title,promotion_id,original_price,combine_price,can_return_separately,")
                .append(getChildFields("combine_items[]", new PromotionGoodsItemModel().tofieldString())).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
