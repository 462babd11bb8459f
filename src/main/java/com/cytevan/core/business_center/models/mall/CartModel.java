/*
 * Represents the whole cart: totals, a tip, its CartGroupModel groups, a price grade and an add-on
 * shipping tip. Both field-list methods build their strings on getStringBuilder. They differ only
 * in the trailing shipment_add_on_tip fields, which tofieldString adds and tofieldSpecialString
 * leaves out. The list and object getters create and store empty values when unset, so readers
 * never get null.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.model.pojo.mall.CartAddonTipPojo;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class CartModel extends BaseModel {


    private String tip;
    private double sale_price;
    private double original_price;
    private double discount_amount;
    private List<CartGroupModel> cart_groups;
    private PriceGradeModel price_grade;

    @Override
    public String tofieldString() {
        // The result starts "sale_price,original_price,discount_amount,tip," and is followed by
        // the cart_groups[] fields built from CartGroupModel's list, then the price_grade fields.
        // The explicit "," appends sit between these child parts.
        return getStringBuilder()
                .append("sale_price,")
                .append("original_price,")
                .append("discount_amount,")
                .append("tip,")
                .append(getChildFields("cart_groups[]", tofieldToString(CartGroupModel.class)))
                .append(",")
                .append(getChildFields("price_grade", tofieldToString(PriceGradeModel.class)))
                .append(",")
                .append("shipment_add_on_tip.title,shipment_add_on_tip.route")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Same sequence as tofieldString up to price_grade, without the shipment_add_on_tip names.
        return getStringBuilder()
                .append("sale_price,")
                .append("original_price,")
                .append("discount_amount,")
                .append("tip,")
                .append(getChildFields("cart_groups[]", tofieldToString(CartGroupModel.class)))
                .append(",")
                .append(getChildFields("price_grade", tofieldToString(PriceGradeModel.class)))
                .toString();
    }

    public String getTip() {
        return XTextUtil.isEmpty(tip,"");
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public List<CartGroupModel> getCart_groups() {
        if (cart_groups == null) {
            cart_groups = new ArrayList<>();
        }
        return cart_groups;
    }

    public void setCart_groups(List<CartGroupModel> cart_groups) {
        this.cart_groups = cart_groups;
    }

    public PriceGradeModel getPrice_grade() {
        if (price_grade == null) {
            price_grade = new PriceGradeModel();
        }
        return price_grade;
    }

    public void setPrice_grades(PriceGradeModel price_grade) {
        this.price_grade = price_grade;
    }

    /**
     * Only a getter is declared for this field. tofieldString names it as
     * shipment_add_on_tip.title and shipment_add_on_tip.route.
     */
    private CartAddonTipPojo shipment_add_on_tip;

    public CartAddonTipPojo getShipment_add_on_tip() {
        // Stores a new empty CartAddonTipPojo when none is set, so the first read changes this
        // cart and later reads return the same object.
        if (shipment_add_on_tip == null) {
            shipment_add_on_tip = new CartAddonTipPojo();
        }
        return shipment_add_on_tip;
    }
}
