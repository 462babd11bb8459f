/*
 * Holds the price summary shown before an order is placed: goods and pay prices, shipping fee and
 * free-shipping tips, discounts, voucher counts and groups, receipt settings, address, price grade
 * and coin info. tofieldString builds the comma-separated field list from its own names plus the
 * lists of the nested item, address, coin and voucher group classes. tofieldSpecialString returns
 * null. Getters for lists, address, coin info and the deprecated deduction fields create and store
 * an empty object when the field is null.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.DeductionModelResult;
import com.cytevan.core.business_center.models.mall.MallVoucherClassGroupModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.models.mall.PriceGradeModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderPreviewModel extends BaseModel {
    private double goods_price;
    private double pay_price;
    private boolean free_shipment;
    private double shipment_fee;
    private String free_shipment_tip;
    /**
     * Read and written only through isNo_price_off and setNo_price_off; it is the first name in
     * tofieldString's list.
     */
    private boolean no_price_off;
    private List<OrderItemModel> order_items;    //订单商品
    private double promotion_discount_amount;    //促销优惠

    /**
     * voucher_count is kept apart from available_voucher_count and unavailable_voucher_count, and
     * all three are requested separately in tofieldString.
     */
    private int voucher_count;
    private double voucher_discount_amount;

    //个人中心可用的优惠券
    private int available_voucher_count;
    private int unavailable_voucher_count;

    //全局可用优惠券列表弹窗
    private List<MallVoucherClassGroupModel> voucher_class_groups;

    /**
     * Neither deprecated deduction field is named in tofieldString, yet their getters still lazily
     * create empty values.
     */
    @Deprecated
    private List<DeductionModelResult> deductions;
    @Deprecated
    public DeductionModelResult deduction;

    /**
     * A public field; direct reads skip the lazy creation done by getShipping_address and can be
     * null.
     */
    public ShippingAddressModel shipping_address;
    private double shipment_coupon_discount;

    public PriceGradeModel price_grade;
    public CoinInfoModel coin_info;

    /**
     * Stored as an int code rather than a boolean, so callers compare it against the value the
     * field comment gives.
     */
    private int receipt_usable_status;    //发票Usable状态 1 可用
    private String receipt_explain;      //发票说明
    private String default_receipt_category_id;        //默认发票类别id
    private String shipment_add_on_tip;

    private String coupon_select_tip;

    /**
     * The first call with a null field stores a new CoinInfoModel, so later calls return the same
     * instance and edits to it are kept.
     */
    public CoinInfoModel getCoin_info() {
        if(coin_info==null){
            coin_info = new CoinInfoModel();
        }
        return coin_info;
    }

    public int getUnavailable_voucher_count() {
        return unavailable_voucher_count;
    }

    public int getReceipt_usable_status() {
        return receipt_usable_status;
    }

    public String getReceipt_explain() {
        return XTextUtil.isEmpty(receipt_explain, "");
    }

    public String getDefault_receipt_category_id() {
        return XTextUtil.isEmpty(default_receipt_category_id, "");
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

    public int getVoucher_count() {
        return voucher_count;
    }

    public void setVoucher_count(int voucher_count) {
        this.voucher_count = voucher_count;
    }

    public double getVoucher_discount_amount() {
        return voucher_discount_amount;
    }

    public void setVoucher_discount_amount(double voucher_discount_amount) {
        this.voucher_discount_amount = voucher_discount_amount;
    }

    public List<MallVoucherClassGroupModel> getVoucher_class_groups() {
        if(voucher_class_groups==null){
            voucher_class_groups = new ArrayList<>();
        }
        return voucher_class_groups;
    }

    public void setVoucher_class_groups(List<MallVoucherClassGroupModel> voucher_class_groups) {
        this.voucher_class_groups = voucher_class_groups;
    }

    public String getFree_shipment_tip() {
        return XTextUtil.isEmpty(free_shipment_tip,"");
    }

    public void setFree_shipment_tip(String free_shipment_tip) {
        this.free_shipment_tip = free_shipment_tip;
    }

    /**
     * Creates and keeps an empty DeductionModelResult when deduction is null, so this deprecated
     * getter never returns null.
     */
    public DeductionModelResult getDeduction() {
        if(deduction==null){
            deduction = new DeductionModelResult();
        }
        return deduction;
    }

    public void setDeduction(DeductionModelResult deduction) {
        this.deduction = deduction;
    }

    public List<OrderItemModel> getOrder_items() {
        if (order_items==null) order_items = new ArrayList<>();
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

    public double getShipment_fee() {
        return shipment_fee;
    }

    public void setShipment_fee(double shipment_fee) {
        this.shipment_fee = shipment_fee;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public double getPay_price() {
        return pay_price;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    public ShippingAddressModel getShipping_address() {
        if (shipping_address==null) shipping_address = new ShippingAddressModel();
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

    /**
     * Returns the stored list, creating and keeping an empty ArrayList when the field is null.
     */
    public List<DeductionModelResult> getDeductions() {
        if(deductions==null){
            deductions = new ArrayList<>();
        }
        return deductions;
    }

    public void setDeductions(List<DeductionModelResult> deductions) {
        this.deductions = deductions;
    }

    public double getShipment_coupon_discount() {
        return shipment_coupon_discount;
    }

    public void setShipment_coupon_discount(double shipment_coupon_discount) {
        this.shipment_coupon_discount = shipment_coupon_discount;
    }

    /**
     * No lazy creation, so this returns null when price_grade is unset.
     */
    public PriceGradeModel getPrice_grade() {
        return price_grade;
    }

    public void setPrice_grade(PriceGradeModel price_grade) {
        this.price_grade = price_grade;
    }

    public void setCoin_info(CoinInfoModel coin_info) {
        this.coin_info = coin_info;
    }

    public void setReceipt_usable_status(int receipt_usable_status) {
        this.receipt_usable_status = receipt_usable_status;
    }

    public void setReceipt_explain(String receipt_explain) {
        this.receipt_explain = receipt_explain;
    }

    public void setDefault_receipt_category_id(String default_receipt_category_id) {
        this.default_receipt_category_id = default_receipt_category_id;
    }

    public void setUnavailable_voucher_count(int unavailable_voucher_count) {
        this.unavailable_voucher_count = unavailable_voucher_count;
    }

    /**
     * Returns the raw field, so it can be null, unlike getFree_shipment_tip, which goes through
     * XTextUtil.isEmpty.
     */
    public String getShipment_add_on_tip() {
        return shipment_add_on_tip;
    }

    public void setShipment_add_on_tip(String shipment_add_on_tip) {
        this.shipment_add_on_tip = shipment_add_on_tip;
    }

    /**
     * Also returns the raw value without the empty-string fallback.
     */
    public String getCoupon_select_tip() {
        return coupon_select_tip;
    }

    public void setCoupon_select_tip(String coupon_select_tip) {
        this.coupon_select_tip = coupon_select_tip;
    }

    @Override
    public String tofieldString() {
        // order_items[] gets "stock,sale_price," in front of OrderItemModel's list. The receipt
        // group's literal ends with its own comma, so no separate "," append follows it. Only
        // mark_image is asked for under price_grade. coin_info uses CoinInfoModel's full list
        // here, while OrderModel uses its special list.
        return getStringBuilder()
                .append("no_price_off,unavailable_voucher_count,pay_price,free_shipment,shipment_fee,free_shipment_tip,goods_price,promotion_discount_amount,voucher_count,voucher_discount_amount,available_voucher_count,shipment_add_on_tip,shipment_coupon_discount,coupon_select_tip")
                .append(",")
                .append(getChildFields("order_items[]", "stock,sale_price," + tofieldToString(OrderItemModel.class))).append(",")
                .append(getChildFields("shipping_address", tofieldToString(ShippingAddressModel.class))).append(",")
                .append("price_grade.mark_image").append(",")
                .append(getChildFields("coin_info", tofieldToString(CoinInfoModel.class))).append(",")
                .append("receipt_usable_status,receipt_explain,default_receipt_category_id,")
                .append(getChildFields("voucher_class_groups[]", tofieldToString(MallVoucherClassGroupModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Returns null, so only tofieldString describes this model.
        return null;
    }

}
