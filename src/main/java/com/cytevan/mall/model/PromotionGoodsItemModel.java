/*
 * Carries one promotion goods row as read from the server: names, image, promotion and original
 * prices, quantity, status, and the selected and enabled flags. Callers can only read the fields,
 * except is_selected, which setIs_selected changes locally. tofieldString returns the field names
 * as one comma-separated string.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsImageModel;

/**
 * 促销商品(套装商品、赠品、换购商品)
 */
public class PromotionGoodsItemModel extends BaseModel {

    private String id;
    private String goods_id;
    private String goods_name;
    private String goods_spec_name;
    private GoodsImageModel goods_image;
    private double promotion_price;
    private double original_price;
    private int quantity;
    /**
     * 1 正常, 2 售罄, 3 下架, 4 未开始 (Config.GoodsStatus)
     */
    private int goods_status;
    private boolean is_selected;
    private boolean enabled;
    private String label_string;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_spec_name() {
        return goods_spec_name;
    }

    public GoodsImageModel getGoods_image() {
        return goods_image;
    }

    public double getPromotion_price() {
        return promotion_price;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getGoods_status() {
        return goods_status;
    }

    /**
     * The getter keeps the field's own name rather than the usual isIs_selected form, and it pairs
     * with setIs_selected below.
     */
    public boolean is_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel_string() {
        return label_string;
    }

    @Override
    public String tofieldString() {
        // Lists all twelve declared fields in declaration order, so a field that is added or
        // renamed must be changed here too.
        return "id,goods_id,goods_name,goods_spec_name,goods_image,promotion_price,original_price,quantity,goods_status,is_selected,enabled,label_string";
    }

    @Override
    public String tofieldSpecialString() {
        // Null, because no field is listed as special.
        return null;
    }
}
