package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

/**
 * 商品评论统计
 */
class GoodsReviewCountPojo(
        val text: String? = null,
        val param: String? = null
) : BasePojo()
