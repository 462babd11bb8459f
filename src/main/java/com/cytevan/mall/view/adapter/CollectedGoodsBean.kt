/*
 * Holds one collected goods row, passing TypeViewModel 0, the same value as the adapter's
 * SINGLE_TYPE, plus goodsId.
 */
package com.cytevan.mall.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class CollectedGoodsBean(
        var goodsId: String,
        var imgUrl: String,
        var name: String,
        var salePrice: String,
        var originalPrice: String,
        //是否失效
        var invalid: Boolean
) : TypeViewModel(0, goodsId)
