package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo
import com.cytevan.core.business_center.models.ImageCollectionModel

/**
 * 单条商品评论
 */
class GoodsReviewPojo(
        val id: String? = null,
        val user: GoodsUserPojo? = null,
        val recommended_mark: String? = null,
        val rating: Int = 0,
        val content: String? = null,
        val type: String? = null,
        val review_time: Int = 0,
        val reply: GoodsReviewPojo? = null,
        val images: List<ImageCollectionModel>? = null,
        val additional_review: List<GoodsReviewPojo>? = null
) : BasePojo()
