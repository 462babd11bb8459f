/*
 * Selectable price-range item; its value is passed to TypeViewModel with type 0 at construction.
 */
package com.cytevan.mall.view.adapter.viewholder

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class PriceRangeBean(
    var name: String = "",
    var value: String = "",
    var selected: Boolean = false
): TypeViewModel(0, value)
