/*
 * Holds one add-to-cart row: whether its tip shows and its button is enabled.
 */
package com.cytevan.mall.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class CombineAddCartBean(
        var id: String,
        var showTip: Boolean,
        var enableCart: Boolean
) : TypeViewModel(3, id)
