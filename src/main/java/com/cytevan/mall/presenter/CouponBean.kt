/*
 * Holds one coupon's display data as a typed list item.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * status is the only var, so it can change after construction.
 */
data class CouponBean(
    val couponId: String,
    var status: CouponBeanStatus,
    val amount: Double,
    val timeCondition: String,
    val desc: String,
    val isAmountDiscount: Boolean = false,
) : TypeViewModel(0)
