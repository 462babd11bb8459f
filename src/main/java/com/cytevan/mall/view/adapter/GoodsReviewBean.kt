package com.cytevan.mall.view.adapter

import com.cytevan.core.business_center.models.ImageCollectionModel
import java.util.ArrayList

/**
 * 商品评论实体
 */
data class GoodsReviewBean(
        /*商品id*/
        var goodsId: String = "",
        /*评论人*/
        var userName: String = "",
        /*头像*/
        var avatar: String = "",
        /*vip等级*/
        var vipLevel: String = "",
        /*推荐标识*/
        var recommendedMark: String = "",
        /*评论分数*/
        var rating: Int = 0,
        /*评论内容*/
        var content: String = "",
        /*商品种类*/
        var type: String = "",
        /*创建时间*/
        var reviewTime: Int = 0,
        /*图片*/
        var images: List<ImageCollectionModel> = ArrayList(),
        /*回复*/
        var reply: String = ""
)
