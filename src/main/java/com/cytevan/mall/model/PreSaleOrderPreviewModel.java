/*
 * Carries the preview of a presale order: presale info, order items, shipping address, coin info,
 * vouchers, receipt settings and the price breakdown. Collection and nested-model getters build
 * empty values on first null read, so callers can dereference them without null checks. The two
 * overrides build the comma-separated field lists this model reports through BaseModel's helpers:
 * a full one and a reduced one limited to presale info, items, price and address.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.MallVoucherClassGroupModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.models.mall.PreSaleInfoModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class PreSaleOrderPreviewModel extends BaseModel {
    private PreSaleInfoModel presale_info;
    private List<OrderItemModel> order_items;
    private boolean free_shipment;
    private String free_shipment_condition;
    /**
     * Public, yet read through getShipping_address, which replaces a null value with an empty
     * ShippingAddressModel and keeps it.
     */
    public ShippingAddressModel shipping_address;
    private double shipment_fee;
    private double pay_price;
    private boolean no_price_off;

    private int voucher_count;
    private List<MallVoucherClassGroupModel> voucher_class_groups;
    private double voucher_discount_amount;
    private int available_voucher_count;

    private double promotion_discount_amount;

    /**
     * Public like shipping_address. The getter below stores a new CoinInfoModel when the field is
     * null, so later reads share that instance.
     */
    public CoinInfoModel coin_info;
    public CoinInfoModel getCoin_info(){
        if(coin_info == null)
            coin_info =new CoinInfoModel();
        return coin_info;
    }

    /**
     * Only a getter is shown, so this count holds whatever was filled in by means other than a
     * setter here.
     */
    private int unavailable_voucher_count;

    public int getUnavailable_voucher_count() {
        return unavailable_voucher_count;
    }

    private int receipt_usable_status;//开发票状态
    private String receipt_explain;//开发票说明

    public int getReceipt_usable_status() {
        return receipt_usable_status;
    }

    public String getReceipt_explain() {
        return XTextUtil.isEmpty(receipt_explain,"");
    }

    /**
     * The raw field is declared just below. Java allows the getter to precede it.
     */
    public String getDefault_receipt_category_id() {
        return XTextUtil.isEmpty(default_receipt_category_id,"");
    }

    private String default_receipt_category_id;//默认的发票类型 id

    public PreSaleInfoModel getPresale_info() {
        if (this.presale_info == null) {
            this.presale_info = new PreSaleInfoModel();
        }
        return presale_info;
    }

    public void setPresale_info(PreSaleInfoModel presale_info) {
        this.presale_info = presale_info;
    }

    /**
     * Creates and stores an empty ArrayList when null, so items added to the returned list stay in
     * this model.
     */
    public List<OrderItemModel> getOrder_items() {
        if (order_items == null) {
            order_items = new ArrayList<>();
        }
        return order_items;
    }

    public void setOrder_items(List<OrderItemModel> order_items) {
        this.order_items = order_items;
    }

    public boolean isFree_shipment() {
        return free_shipment;
    }

    public void setFree_shipment(boolean free_shipment) {
        this.free_shipment = free_shipment;
    }

    /**
     * Passes the condition text through XTextUtil.isEmpty with "" as second argument.
     */
    public String getFree_shipment_condition() {
        return XTextUtil.isEmpty(free_shipment_condition,"");
    }

    public void setFree_shipment_condition(String free_shipment_condition) {
        this.free_shipment_condition = free_shipment_condition;
    }

    public double getShipment_fee() {
        return shipment_fee;
    }

    public void setShipment_fee(double shipment_fee) {
        this.shipment_fee = shipment_fee;
    }

    public double getPay_price() {
        return pay_price;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    public ShippingAddressModel getShipping_address() {
        if (this.shipping_address == null) {
            this.shipping_address = new ShippingAddressModel();
        }
        return shipping_address;
    }

    public void setShipping_address(ShippingAddressModel shipping_address) {
        this.shipping_address = shipping_address;
    }

    public boolean isNo_price_off() {
        return no_price_off;
    }

    public void setNo_price_off(boolean no_price_off) {
        this.no_price_off = no_price_off;
    }

    public int getVoucher_count() {
        return voucher_count;
    }

    public void setVoucher_count(int voucher_count) {
        this.voucher_count = voucher_count;
    }

    /**
     * Same lazy-list rule as getOrder_items: a null field becomes a stored empty list.
     */
    public List<MallVoucherClassGroupModel> getVoucher_class_groups() {
        if (voucher_class_groups == null)
            voucher_class_groups = new ArrayList<>();
        return voucher_class_groups;
    }

    public void setVoucher_class_groups(List<MallVoucherClassGroupModel> voucher_class_groups) {
        this.voucher_class_groups = voucher_class_groups;
    }

    public double getVoucher_discount_amount() {
        return voucher_discount_amount;
    }

    public void setVoucher_discount_amount(double voucher_discount_amount) {
        this.voucher_discount_amount = voucher_discount_amount;
    }

    public int getAvailable_voucher_count() {
        return available_voucher_count;
    }

    public void setAvailable_voucher_count(int available_voucher_count) {
        this.available_voucher_count = available_voucher_count;
    }

    public double getPromotion_discount_amount() {
        return promotion_discount_amount;
    }

    public void setPromotion_discount_amount(double promotion_discount_amount) {
        this.promotion_discount_amount = promotion_discount_amount;
    }

    /**
     * Builds the full field list from getStringBuilder(). Each nested model is wrapped by
     * getChildFields with its own list from tofieldToString. order_items[] gets
     * "deposit_price,final_payment_price,stock," prepended to the OrderItemModel fields. Segments
     * are joined by explicit "," appends. The receipt segment ends in its own comma, so it joins
     * the final scalar segment, which ends without one.
     */
    @Override
    public String tofieldString() {

        StringBuilder stringBuilder = getStringBuilder();
        stringBuilder.append(getChildFields("presale_info", tofieldToString(PreSaleInfoModel.class)))
                .append(",")
                .append(getChildFields("order_items[]", "deposit_price,final_payment_price,stock," + tofieldToString(OrderItemModel.class)))
                .append(",")
                .append(getChildFields("coin_info", tofieldToString(CoinInfoModel.class)))
                .append(",")
                .append(getChildFields("shipping_address", tofieldToString(ShippingAddressModel.class)))
                .append(",")
                .append(getChildFields("voucher_class_groups[]", tofieldToString(MallVoucherClassGroupModel.class)))
                .append(",")
                .append("receipt_usable_status,receipt_explain,default_receipt_category_id,")
                .append("free_shipment,free_shipment_condition,shipment_fee,pay_price,no_price_off,voucher_count,voucher_discount_amount,available_voucher_count,promotion_discount_amount,unavailable_voucher_count");
        return stringBuilder.toString();

    }

    /**
     * Reduced list of presale_info, order_items[], pay_price and shipping_address, in that order.
     * Here order_items[] omits stock and keeps only deposit_price and final_payment_price ahead of
     * the OrderItemModel fields.
     */
    @Override
    public String tofieldSpecialString() {

        StringBuilder stringBuilder = getStringBuilder();
        stringBuilder.append(getChildFields("presale_info", tofieldToString(PreSaleInfoModel.class)))
                .append(",")
                .append(getChildFields("order_items[]", "deposit_price,final_payment_price," + tofieldToString(OrderItemModel.class)))
                .append(",")
                .append("pay_price")
                .append(",")
                .append(getChildFields("shipping_address", tofieldToString(ShippingAddressModel.class)));
        return stringBuilder.toString();
    }

}
