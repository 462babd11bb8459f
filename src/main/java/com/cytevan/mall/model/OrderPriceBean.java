/*
 * Carries the amounts for one order's price breakdown: coin choice and coin discount, goods price,
 * shipping fee, shop voucher, promotion and shipping-coupon discounts, a price-grade icon and the
 * final payment text.
 */
package com.cytevan.mall.model;

import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

/**
 * Only holds values set from outside; nothing in the class sums the discounts or derives the final
 * payment from them.
 */
public class OrderPriceBean implements Serializable{

    /**
     * 是否选择美币
     */
    boolean useCoin;
    /**
     * 美币优惠金额
     */
    double coinDiscount;
    /**
     * 商品价格
     */
    double goodsPrice;
    /**
     * 邮费
     */
    double shipmentFee;
    /**
     * 小店优惠券
     */
    double voucherDiscount;
    /**
     * 价格分级icon
     */
    String priceGradeUrl;
    /**
     * 促销优惠金额
     */
    double promotionDiscount;
    /**
     * 运费券优惠金额
     */
    double shipment_coupon_discount;
    /**
     * 最终支付金额
     */
    String finalPaymentpPice;

    /**
     * The final payment is kept as text while the other amounts are doubles. An unset value comes
     * back as the fallback passed to XTextUtil.isEmpty.
     */
    public String getFinalPaymentpPice() {
        return XTextUtil.isEmpty(finalPaymentpPice, "");
    }

    public void setFinalPaymentpPice(String finalPaymentpPice) {
        this.finalPaymentpPice = finalPaymentpPice;
    }

    /**
     * useCoin and coinDiscount are set separately; setting useCoin to false does not clear
     * coinDiscount.
     */
    public boolean isUseCoin() {
        return useCoin;
    }

    public void setUseCoin(boolean useCoin) {
        this.useCoin = useCoin;
    }

    public double getCoinDiscount() {
        return coinDiscount;
    }

    public void setCoinDiscount(double coinDiscount) {
        this.coinDiscount = coinDiscount;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getShipmentFee() {
        return shipmentFee;
    }

    public void setShipmentFee(double shipmentFee) {
        this.shipmentFee = shipmentFee;
    }

    public double getVoucherDiscount() {
        return voucherDiscount;
    }

    public void setVoucherDiscount(double voucherDiscount) {
        this.voucherDiscount = voucherDiscount;
    }

    /**
     * Returns the raw field, so it can be null.
     */
    public String getPriceGradeUrl() {
        return priceGradeUrl;
    }

    public void setPriceGradeUrl(String priceGradeUrl) {
        this.priceGradeUrl = priceGradeUrl;
    }

    public double getPromotionDiscount() {
        return promotionDiscount;
    }

    public void setPromotionDiscount(double promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    public double getShipment_coupon_discount() {
        return shipment_coupon_discount;
    }

    public void setShipment_coupon_discount(double shipment_coupon_discount) {
        this.shipment_coupon_discount = shipment_coupon_discount;
    }
}
