package com.cytevan.mall.view.adapter

import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * Goods comment item (view type 2).
 */
data class GoodsCommentBean(
    var id: String,
    var goodsId: Int,
    var goodsName: String,
    var goodsCover: String,
    var commentId: Int,
    var content: String,
    var images: MutableList<ImageCollectionModel>,
    var rating: Float = 5f,
    var commented: Boolean,
    var editMode: Boolean,
    var showGroup: Boolean,
    val deleteImgIds: MutableList<String>
) : TypeViewModel(2, id)
