/*
 * Holds one goods row for list display; every field has a default so an empty instance can be
 * built first and filled in field by field.
 */
package com.cytevan.mall.model.view

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * TypeViewModel receives type 0 and the id passed at construction, so assigning id later changes
 * only this class's property.
 */
data class GoodsListBean(
        var id: String = "",// 商品ID
        var cover: String = "", // 商品图片
        var name: String = "", // 商品标题
        var price: String = "", // 商品价格
        var stock: Long = 0, // 商品库存
        var specMode: Int = 0, // 规格选择方式
        var status: Int = 1, // 商品状态
        var saleMode: Int = 0, // 销售方式
        var topLabelUrl: String = "",
        var bottomLabelUrl: String = "",
        var promotionTip: String = "", // 优惠活动文字信息
        var attrTag: String = "", // 商品参数 多参数以\n分隔
        var enableCartBtn: Boolean = true, // 是否显示选购按钮
        var showStatusLabel: Boolean = false, // 是否显示状态文字
        var hasTopLabel: Boolean = false, // 是否有顶部角标
        var hasPriceGrade: Boolean = false, // 是否有阶梯价格
        var traceId: String = "", // 跟踪ID
) : TypeViewModel(0, id)
