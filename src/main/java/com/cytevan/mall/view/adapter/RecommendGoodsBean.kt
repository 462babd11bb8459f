/*
 * A mutable data class holding the fields of one goods item.
 */
package com.cytevan.mall.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * Passes the literal 4 and its own id to the TypeViewModel constructor.
 */
data class RecommendGoodsBean(
        var id: String,
        var goodsId: String,
        var cover: String,
        var name: String,
        var price: String,
        var spanIndex: Int,
        var groupName: String
) : TypeViewModel(4, id)
