package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

/**
 *
 * 商城优惠券信息pojo
 *
 */
data class MallVoucherPoJo(val mall_voucher_id: String? = null,
                           val amount:Double = 0.0,
                           val tip: String? = null,
                           val condition: String? = null,
                           val expired_time: Long = 0L,
                           val status: Int = 0,
                           val app_route: String? = null,
                           val name: String? = null,
                           val code: String ? = null,
                           val class_group_name: String? = null,
                           val class_name: String? = null,
                           val begin_time: Long = 0L,
                           val availed:Boolean = false,
                           val type: Int = 0,
                           /** 最大折扣*/
                           val max_discount: Float = 0f): BasePojo()
