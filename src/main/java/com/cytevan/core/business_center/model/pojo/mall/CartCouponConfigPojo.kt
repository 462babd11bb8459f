/*
 * A parsed cart coupon configuration that pairs an optional floating coupon icon with a nullable
 * list of voucher groups.
 */
package com.cytevan.core.business_center.model.pojo.mall

import com.cytevan.core.business_center.model.pojo.BasePojo
import com.cytevan.core.business_center.models.mall.VoucherGroupModel

data class CartCouponConfigPojo(
        val coupon_icon: CartCouponFloatPojo? = null,
        var coupons: List<VoucherGroupModel>? = null
) : BasePojo()
