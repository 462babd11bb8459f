/*
 * Models one cart line: a count, an item type, the goods it refers to, selection and edit flags, a
 * straight-down price and gift-related ids. The numeric item_type is mapped to a CartItemType on
 * request. A negative straight_down_price marks the item as straight-down and feeds a formatted
 * price string. tofieldString names this item's scalar fields plus a fixed child list under
 * goods_item.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.content.enums.CartItemType;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;

public class CartItemModel extends BaseModel {

    private long count;//申请数量
    private int item_type;
    private GoodsItemModel goods_item;
    private boolean isEditCheck;
    private boolean is_selected;

    public double getStraight_down_price() {
        return straight_down_price;
    }

    public boolean isStraightDown(){
        // Only a value below zero counts, so 0 gives false.
        return straight_down_price<0;
    }

    public String getStraightDownString() {
        // Negates the stored value before formatting, so -5.0 is passed as 5.0 to
        // XDecimalUtil.priceString and then into the cart_straight_down_price resource. Check
        // isStraightDown first, because a positive value would be passed in as a negative one.
        return XResourcesUtil.getString(R.string.cart_straight_down_price, XDecimalUtil.priceString(-straight_down_price));
    }

    private double straight_down_price;

    public String getGift_reach_id() {
        return XTextUtil.isEmpty(gift_reach_id, "");
    }


    public String getPremium_optional_id() {
        return XTextUtil.isEmpty(premium_optional_id, "");
    }


    public int getOrigin_present_count() {
        return origin_present_count;
    }


    private String gift_reach_id;
    private String premium_optional_id;
    private int origin_present_count;

    public boolean isEditCheck() {
        return isEditCheck;
    }

    public void setEditCheck(boolean editCheck) {
        isEditCheck = editCheck;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public CartItemType getCartItemType() {
        // Maps the raw int through CartItemType.getCartItemType on every call; nothing is cached.
        return CartItemType.getCartItemType(item_type);
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public GoodsItemModel getGoods_item() {
        // Creates and keeps an empty GoodsItemModel when none is set, so the first read changes
        // this item and later reads return the same object.
        if (goods_item == null) {
            goods_item = new GoodsItemModel();
        }
        return goods_item;
    }

    public void setGoods_item(GoodsItemModel goods_item) {
        this.goods_item = goods_item;
    }


    @Override
    public String tofieldString() {
        // The goods_item child names are written out in this literal rather than taken from a
        // class through tofieldToString, so a new goods field has to be added here by hand.
        return "count,item_type,straight_down_price," + getChildFields("goods_item", "item_id,app_route," +
                "origin_present_count,gift_reach_id,premium_optional_id," +
                "spec_select_mode,spec_key," +
                "goods_id," +
                "name,group_and_spec_name," +
                "is_on_sale,stock," +
                "sale_price,original_price," +
                "sale_mode," +
                "image.m(320|webp)," +
                "is_freebies," +
                "status," +
                "flash_sale.status");
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
