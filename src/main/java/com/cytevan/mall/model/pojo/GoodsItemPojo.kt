package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

/**
 *  商品item
 */
class GoodsItemPojo (
    val item_id: String? = null
) : BasePojo()
