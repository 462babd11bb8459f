package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

/**
 * 商品评论-用户
 */
class GoodsUserPojo(
        val uid: String? = null,
        val user_name: String? = null,
        val avatar: String? = null,
        val vip_level: String?
) : BasePojo()
