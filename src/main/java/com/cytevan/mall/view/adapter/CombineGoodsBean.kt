/*
 * Holds one goods entry inside a combination as a list item model, passing type 2 and its id to
 * TypeViewModel; spanIndex and childIndex give its grid column and child position.
 */
package com.cytevan.mall.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class CombineGoodsBean(var id: String,
                            var cover: String,
                            var name: String,
                            var price: String,
                            var spec: String,
                            var status: Int,
                            var count: String,
                            var spanIndex: Int,//当前列跨度index
                            var childIndex: Int,//当前子数据index
                            var combineId: String) : TypeViewModel(2, id)
