/*
 * Handles a tap on a review filter tag. It first has the fragment mark the tag and update
 * paramType, then logs the chosen tab and reloads reviews from the top. Both later steps read
 * paramType, so they must come after the update.
 */
package com.cytevan.mall.view.fragment

import android.view.View

import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.support.enums.Update
import com.cytevan.mall.model.pojo.GoodsReviewCountPojo
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

class TagClickListener(private val pojo: GoodsReviewCountPojo, private val fragment: GoodsReviewFragment): View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectParamText(view)
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("商品详情_评价")
                .pageParam(fragment.goodsId)
                .action("点击筛选tab")
                .actionParam("tab", fragment.paramType)
                .build())
        fragment.reviewPresenter?.loadGoodsReviews(fragment.goodsId, fragment.paramType, Update.Top)
    }

}
