package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo
import com.cytevan.core.business_center.models.mall.AttrsModel

/**
 * 凑单商品model
 */
class AddOnGoodsPojo(
        //凑单文案
        val promotion_tip: String? = null,
        val goods: List<GoodsPojo>? = null,
        val filter: List<AttrsModel>? = null
) : BasePojo()
