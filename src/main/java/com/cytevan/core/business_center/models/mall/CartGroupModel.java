/*
 * Models one cart group: its title, promotion data, price and stock figures, selection and status
 * flags, and the CartItemModel entries it holds. tofieldString joins the group's own scalar names
 * with the child names that getChildFields builds for cart_items[] from CartItemModel's own list.
 * getCart_items stores an empty list when none is set, so readers never get null.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class CartGroupModel extends BaseModel {

    private String title;
    private List<CartItemModel> cart_items;
    private long group_count;
    private boolean is_selected;
    /**
     * Not named in tofieldString, unlike is_selected. It is changed here only through
     * setEditCheck, separate from the is_selected flag, which has just a getter.
     */
    private boolean isEditCheck;
    private String group_id;
    private String promotion_type;
    private double group_unit_price;
    private String tag_image;
    private String app_route;
    private boolean can_return_separately;
    private int group_status;
    private long count_down_time;
    private double discount_amount;
    private long promotion_stock;

    public long getGroup_count() {
        return group_count;
    }

    public void setGroup_count(long group_count) {
        this.group_count = group_count;
    }

    public long getPromotion_stock() {
        return promotion_stock;
    }

    public String getGroup_id() {
        return XTextUtil.isEmpty(group_id,"");
    }

    public double getGroup_unit_price() {
        return group_unit_price;
    }

    public boolean isEditCheck() {
        return isEditCheck;
    }

    public void setEditCheck(boolean editCheck) {
        isEditCheck = editCheck;
    }

    public boolean is_selected() {
        return is_selected;
    }

    public int getGroup_status() {
        return group_status;
    }

    public boolean isCan_return_separately() {
        return can_return_separately;
    }

    @Override
    public String tofieldString() {
        // The literal ends with a comma so that the child fields join it as one list, e.g.
        // "...,count_down_time," followed by the cart_items[] part. group_count and
        // discount_amount have accessors but are not in this list.
        return "tag_image,promotion_stock,group_id,promotion_type,group_unit_price,is_selected,title,group_status,can_return_separately,app_route,count_down_time,"
                + getChildFields("cart_items[]", tofieldToString(CartItemModel.class));
    }

    public String getPromotion_type() {
        return XTextUtil.isEmpty(promotion_type,"");
    }

    public long getCount_down_time() {
        return count_down_time;
    }

    public void setCount_down_time(long count_down_time) {
        this.count_down_time = count_down_time;
    }

    public String getTag_image() {
        return XTextUtil.isEmpty(tag_image,"");
    }

    public void setTag_image(String tag_image) {
        this.tag_image = tag_image;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public List<CartItemModel> getCart_items() {
        // Stores the new empty list in the field, so items added to the returned list stay on this
        // group.
        if (cart_items== null){
            cart_items = new ArrayList<>();
        }
        return cart_items;
    }

    public void setCart_items(List<CartItemModel> cart_items) {
        this.cart_items = cart_items;
    }
}
