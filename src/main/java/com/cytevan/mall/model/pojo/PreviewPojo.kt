/*
 * Describes a goods preview with name, cover, sale mode, stock and three prices.
 */
package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

/**
 * Every field has a default, so an absent value reads as null or 0.
 */
class PreviewPojo(val name: String? = null,
                  val cover: String? = null,
                  val sale_mode: Int = 0,
                  val stock: Long = 0,
                  val sale_price: Double = 0.0,
                  val original_price: Double = 0.0,
                  val lowest_price: Double = 0.0): BasePojo()
