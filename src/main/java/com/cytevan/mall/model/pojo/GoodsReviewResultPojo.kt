package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

/**
 * 商品评论
 */
class GoodsReviewResultPojo(
        val counts: List<GoodsReviewCountPojo>? = null,
        val satisfaction: String? = null,
        val reviews: List<GoodsReviewPojo>? = null
) : BasePojo()
