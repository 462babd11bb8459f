package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo
import com.cytevan.core.business_center.models.ImageCollectionModel

/**
 * 商品基本信息
 */
class GoodsPojo(
        val goods_id: String? = null,
        val spec_select_mode: Int = 0,
        val sale_mode: Int = 0,
        val status: Int = 0,
        val promotion_tips: String? = null,
        val trace_id: String? = null,
        val preview: PreviewPojo? = null,
        val price_grade: PriceGradePojo? = null,
        val mark_image: ImageCollectionModel? = null,//水印图
        val bottom_mark_image: ImageCollectionModel? = null,
        val attribute_tag: String? = null, //商品类别标签
        val valided: Boolean? = false
):BasePojo()
