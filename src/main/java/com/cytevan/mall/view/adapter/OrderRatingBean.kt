/*
 * Holds an order's three ratings, which OrderRatingViewHolder edits in place; the id goes to
 * TypeViewModel with 0.
 */
package com.cytevan.mall.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class OrderRatingBean(var id: String,
                      var shippingService: Float,
                      var customerService: Float,
                      var platformExperience: Float) : TypeViewModel(0, id)
