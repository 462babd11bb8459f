/*
 * Carries three float ratings for an order: shipping, customer service and platform experience,
 * each defaulting to 0.
 */
package com.cytevan.mall.model.pojo

import com.cytevan.core.business_center.model.pojo.BasePojo

class OrderRatingPojo(val shipping_service_rating : Float = 0f,
                      val customer_service_rating : Float = 0f,
                      val platform_experience_rating : Float = 0f) : BasePojo()
