/*
 * Read-only holder for shopping-coin deduction info: the amount, an optional description, whether
 * the toggle is enabled, and whether coins are used.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

/** 购物币抵扣信息 */
public class CoinInfoModel extends BaseModel {
    /** 抵扣金额 */
    private double discount_amount;

    /** 抵扣描述,不存在则不显示 */
    private String description;

    /** 按钮禁用状态（true：正常；false；禁用置灰） */
    private boolean use_coin_enabled;

    /** 使用/不使用 购物币*/
    private boolean use_coin;

    public double getDiscount_amount() {
        return discount_amount;
    }

    public String getDescription() {
        return description;
    }

    public boolean isUse_coin_enabled() {
        return use_coin_enabled;
    }

    public boolean isUse_coin() {
        return use_coin;
    }

    @Override
    public String tofieldString() {
        // Names all four fields, though not in declaration order. The special list below names
        // only discount_amount.
        return "use_coin_enabled,description,discount_amount,use_coin";
    }

    @Override
    public String tofieldSpecialString() {
        return "discount_amount";
    }
}
