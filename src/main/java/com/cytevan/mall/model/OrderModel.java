/*
 * Holds one mall order: its status, prices and discounts, timestamps, cash-on-delivery flags,
 * shipping address, packages, actions, invoice and share data. Two overrides of BaseModel,
 * tofieldString and tofieldSpecialString, each build a comma-separated list of field paths. A
 * nested model is added by passing a prefix and that class's list from tofieldToString or
 * tofieldToSpecialString to getChildFields. Most String getters pass their field through
 * XTextUtil.isEmpty with an empty-string fallback. The getters for address, actions, packages,
 * share data and coin info create and store an empty object on the first call that finds the field
 * null.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.models.mall.PriceGradeModel;
import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an order also writes every non-transient referenced model and list, so it
 * succeeds only if those types are serializable as well.
 */
public class OrderModel extends BaseModel implements Serializable {

    //判断是否可用货到付款
    private boolean can_cod;
    //不可货到付款理由
    private String cannot_cod_reason;
    //订单操作
    public List<ActionModel> actions;
    //	status_code	订单状态码
//	status_text	订单状态
//	pay_price	实付价格
//	promotion_discount_amount	促销优惠
//	voucher_discount_amount	    小店优惠券额度
//	goods_price	商品价格
//	shipment_fee	运费
//	actions	订单操作
    private String order_id;
    /**
     * packaged_time and picking_time appear in neither field list, so they stay 0 unless something
     * calls their setters.
     */
    private long packaged_time;
    private long picking_time;
    private int status_code;         //订单状态码
    private double pay_price;        //实付价格
    private double promotion_discount_amount;  //促销优惠
    private double voucher_discount_amount;    //小店优惠券额度
    private String order_sn;               //订单编号
    private String status_tip;            //订单状态tip
    private String status_text;           //订单状态
    private double shipment_fee;         //运费
    private boolean free_shipment;            //是否免运费
    /**
     * arrival_time, shipping_time and close_time are also absent from both field lists, unlike
     * create_time and pay_time, which tofieldString names.
     */
    private long arrival_time;            //送达时间
    private long shipping_time;           //发货时间
    private long pay_time;                //支付时间
    private long create_time;             //订单创建时间
    /**
     * This is a public field, so code that reads it directly skips the lazy creation in
     * getShipping_address and can see null.
     */
    public ShippingAddressModel shipping_address;           //收货地址
    private double goods_price;             //订单金额
    private long close_time;
    private long time_out;           //超时时间
    private String remark;                //订单备注
    /**
     * No setter exists for this list, so it is filled in place through the list that getPackages
     * returns.
     */
    private List<OrderPackageModel> packages;       //包裹信息

    private double shipment_coupon_discount;         //运费券金额
    /**
     * Public like shipping_address; a direct read can be null, while getCoin_info never returns
     * null.
     */
    public CoinInfoModel coin_info;
    public PriceGradeModel price_grade;
    private String pay_mode;
    private double save_price;        //节省金额
    public ReceiptModel receipt;    //发票信息
    private ShareEntityModel share_entity;

    /**
     * A null status_tip reaches callers as the fallback passed to XTextUtil.isEmpty, so UI code
     * need not null-check it.
     */
    public String getStatus_tip() {
        return XTextUtil.isEmpty(status_tip, "");
    }

    public int getStatus_code() {
        return status_code;
    }

    @Override
    public String tofieldString() {
        // The groups are joined with "," between them and none after the last, so appending a
        // group needs a leading separator. Paths ending in [] belong to the list fields actions
        // and packages. coin_info is the one child that takes CoinInfoModel's special list; the
        // other children take their full lists.
        return getStringBuilder()
                .append("order_id,status_tip,status_code,promotion_discount_amount,order_sn,status_text,pay_price,free_shipment,shipment_fee,goods_price,remark,shipment_coupon_discount").append(",")
                .append("can_cod,cannot_cod_reason,pay_mode").append(",")
                .append("time_out,create_time,pay_time,save_price").append(",")
                .append("voucher_discount_amount").append(",")
                .append(getChildFields("coin_info", tofieldToSpecialString(CoinInfoModel.class))).append(",")
                .append("actions[].action,actions[].text,actions[].is_highlight").append(",")
                .append(getChildFields("shipping_address", tofieldToString(ShippingAddressModel.class))).append(",")
                .append(getChildFields("packages[]", tofieldToString(OrderPackageModel.class))).append(",")
                .append("price_grade.mark_image,price_grade.name").append(",")
                .append(getChildFields("share_entity", tofieldToString(ShareEntityModel.class))).append(",")
                .append(getChildFields("receipt", tofieldToString(ReceiptModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // A shorter list than tofieldString. It asks only for actions[].action of the actions,
        // and it leaves out shipping_address, coin_info and receipt.
        return getStringBuilder()
                .append("order_id,time_out,status_text,pay_price,actions[].action,save_price,price_grade.name,can_cod,cannot_cod_reason").append(",")
                .append(getChildFields("packages[]", tofieldToString(OrderPackageModel.class))).append(",")
                .append(getChildFields("share_entity", tofieldToString(ShareEntityModel.class)))
                .toString();
    }

    public ReceiptModel getReceipt() {
        return receipt;
    }

    public void setReceipt(ReceiptModel receipt) {
        this.receipt = receipt;
    }

    public double getVoucher_discount_amount() {
        return voucher_discount_amount;
    }

    public void setVoucher_discount_amount(double voucher_discount_amount) {
        this.voucher_discount_amount = voucher_discount_amount;
    }

    public boolean isCan_cod() {
        return can_cod;
    }

    public void setCan_cod(boolean can_cod) {
        this.can_cod = can_cod;
    }

    public String getCannot_cod_reason() {
        return cannot_cod_reason;
    }

    public void setCannot_cod_reason(String cannot_cod_reason) {
        this.cannot_cod_reason = cannot_cod_reason;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public double getSave_price() {
        return save_price;
    }

    public void setSave_price(double save_price) {
        this.save_price = save_price;
    }

    public long getPackaged_time() {
        return packaged_time;
    }

    public void setPackaged_time(long packaged_time) {
        this.packaged_time = packaged_time;
    }

    public long getPicking_time() {
        return picking_time;
    }

    public void setPicking_time(long picking_time) {
        this.picking_time = picking_time;
    }

    /**
     * Like the other wrapped String getters, an unset id comes back as the fallback string rather
     * than null, so an empty check on the result covers the unset case.
     */
    public String getOrder_id() {
        return XTextUtil.isEmpty(order_id, "");
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public double getShipment_fee() {
        return shipment_fee;
    }

    public void setShipment_fee(double shipment_fee) {
        this.shipment_fee = shipment_fee;
    }

    public String getOrder_sn() {
        return XTextUtil.isEmpty(order_sn, "");
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public long getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(long shipping_time) {
        this.shipping_time = shipping_time;
    }

    public long getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(long arrival_time) {
        this.arrival_time = arrival_time;
    }

    public long getClose_time() {
        return close_time;
    }

    public void setClose_time(long close_time) {
        this.close_time = close_time;
    }

    public boolean isFree_shipment() {
        return free_shipment;
    }

    public void setFree_shipment(boolean free_shipment) {
        this.free_shipment = free_shipment;
    }

    /**
     * The first call on a null field stores a new ShippingAddressModel, so later calls return that
     * same object and edits to it persist. Passing null to the setter makes the next get create a
     * fresh empty one.
     */
    public ShippingAddressModel getShipping_address() {
        if (shipping_address == null) shipping_address = new ShippingAddressModel();
        return shipping_address;
    }

    public void setShipping_address(ShippingAddressModel shipping_address) {
        this.shipping_address = shipping_address;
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

    /**
     * refund_time is declared further down in the class, which Java allows. It is not named in
     * either field list.
     */
    public long getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(long refund_time) {
        this.refund_time = refund_time;
    }

    public long getTime_out() {
        return time_out;
    }

    public void setTime_out(long time_out) {
        this.time_out = time_out;
    }

    public String getRemark() {
        return XTextUtil.isEmpty(remark, "");
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getPromotion_discount_amount() {
        return promotion_discount_amount;
    }

    public void setPromotion_discount_amount(double promotion_discount_amount) {
        this.promotion_discount_amount = promotion_discount_amount;
    }

    public String getStatus_text() {
        return XTextUtil.isEmpty(status_text, "");
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this order's actions.
     */
    public List<ActionModel> getActions() {
        if (actions == null) actions = new ArrayList<>();
        return actions;
    }

    public void setActions(List<ActionModel> actions) {
        this.actions = actions;
    }

    /**
     * Same lazy pattern as getActions: a null field is replaced by a new ArrayList that is kept,
     * so the caller receives the live list.
     */
    public List<OrderPackageModel> getPackages() {
        if (packages == null) packages = new ArrayList<>();
        return packages;
    }

    /**
     * No lazy creation here, so this returns null when no price grade was set, unlike the
     * neighbouring object getters.
     */
    public PriceGradeModel getPrice_grade() {
        return price_grade;
    }

    public void setPrice_grade(PriceGradeModel price_grade) {
        this.price_grade = price_grade;
    }

    public ShareEntityModel getShare_entity() {
        if (share_entity == null) share_entity = new ShareEntityModel();
        return share_entity;
    }

    public void setShare_entity(ShareEntityModel share_entity) {
        this.share_entity = share_entity;
    }

    private long refund_time;             //退款时间

    /**
     * Creates and keeps an empty CoinInfoModel when none is set, so callers can read coin fields
     * without a null check.
     */
    public CoinInfoModel getCoin_info() {
        if (coin_info == null) coin_info = new CoinInfoModel();
        return coin_info;
    }

    public double getShipment_coupon_discount() {
        return shipment_coupon_discount;
    }

    public void setShipment_coupon_discount(double shipment_coupon_discount) {
        this.shipment_coupon_discount = shipment_coupon_discount;
    }

}
