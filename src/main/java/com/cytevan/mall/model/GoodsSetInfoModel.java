/*
 * A goods set with a title, a promotion id, original and combined prices, whether items can be
 * returned separately, and a validity flag that starts true. The saving is derived from the two
 * prices rather than stored.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 套装信息
 */

public class GoodsSetInfoModel extends BaseModel {
    private String id;

    private String title;

    private String promotion_id;

    private double original_price;

    private double combine_price;

    private boolean can_return_separately;

    //判断商品是否过期
    private boolean is_valid = true;

    /**
     * Sets every field except is_valid, which keeps its initial true until setIs_valid is called.
     */
    public GoodsSetInfoModel(String id, String title, String promotion_id, double original_price, double combine_price, boolean can_return_separately) {
        this.id = id;
        this.title = title;
        this.promotion_id = promotion_id;
        this.original_price = original_price;
        this.combine_price = combine_price;
        this.can_return_separately = can_return_separately;
    }

    /**
     * Computed from the current prices on each call, so price setters take effect at once. For
     * example, 99.0 original and 79.0 combined gives 20.0. The result is negative when
     * combine_price exceeds original_price, and being a double subtraction it can carry rounding
     * residue.
     */
    public double getSave_price(){
        return original_price - combine_price;
    }

    public void setIs_valid(boolean is_valid){
        this.is_valid = is_valid;
    }

    public boolean is_valid(){
        return is_valid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        // Only title gets the empty-string default; id and promotion_id are returned exactly as
        // stored.
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public double getCombine_price() {
        return combine_price;
    }

    public void setCombine_price(double combine_price) {
        this.combine_price = combine_price;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public boolean isCan_return_separately() {
        return can_return_separately;
    }

    public void setCan_return_separately(boolean can_return_separately) {
        this.can_return_separately = can_return_separately;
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
