package com.cytevan.mall.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * Header item (view type 1) of a combination-goods group.
 */
data class CombineHeadBean(
    var id: String,
    var title: String,
    var combinePrice: String,
    var combineSavePrice: String,
    var showSpace: Boolean
) : TypeViewModel(1, id)
