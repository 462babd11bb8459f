/*
 * A parsed floating coupon icon whose type is compared as text against the string constants below;
 * all of its fields may be null.
 */
package com.cytevan.core.business_center.model.pojo.mall

import com.cytevan.core.business_center.model.pojo.BasePojo

data class CartCouponFloatPojo(

        val type: String? = null, //1.礼金类型(元) 2.折扣类型(折)
        val amount: String? = null,
        val image: String? = null //icon
) : BasePojo() {
    companion object{
        const val TYPE_AMOUNT = "1"
        const val TYPE_DISCOUNT = "2"
    }
}
