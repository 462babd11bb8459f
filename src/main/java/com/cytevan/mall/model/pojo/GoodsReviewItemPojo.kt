package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo
import com.cytevan.core.business_center.models.ImageCollectionModel

/**
 * 商品评论-评论
 */
class GoodsReviewItemPojo(
        val id: Int = 0,
        val rating: Float = 0f,
        val content: String? = null,
        val images: MutableList<ImageCollectionModel>? = null,
        val type: String? = null
) : BasePojo()
