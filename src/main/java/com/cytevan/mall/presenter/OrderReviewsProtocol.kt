/*
 * Declares the contract between the order-review screen and its presenter. The screen shows the
 * goods to review and the order rating. The presenter fetches and posts goods reviews and the
 * order rating, tracks reviews not yet posted, manages photos attached to each review, and saves
 * and restores its state across configuration changes.
 */
package com.cytevan.mall.presenter

import android.content.Intent
import android.os.Bundle
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.mall.view.adapter.GoodsCommentBean
import com.cytevan.mall.view.adapter.OrderRatingBean

interface OrderReviewsProtocol {

    interface View : BaseView {

        fun onGettingOrderReviewsGoods(data: List<GoodsCommentBean>)
        /**
         * Lets the presenter ask for a single row to be redrawn instead of reloading the whole
         * list.
         */
        fun notifyAdapterItem(position: Int)
        fun onGettingOrderRating(data: OrderRatingBean)
    }

    interface Presenter : BasePresenter {

        fun getOrderReviewsGoods()
        fun getUnPostGoodReviewCount(): Int
        fun getFirstUnPostGoodReviewPosition(): Int
        fun postOrderRating()
        fun getOrderId(): String
        fun getOrderRating()
        fun checkOrderRating(): Boolean
        fun postGoodsReview(data: GoodsCommentBean)
        /**
         * Takes the photo-picker result for the review item set earlier through
         * setCurrentAddPhotoAdapterItem.
         */
        fun handlePhotoActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun setCurrentAddPhotoAdapterItem(data: GoodsCommentBean)
        fun deletedImage(data: GoodsCommentBean, adapterPosition: Int, childPosition: Int)
        fun putGoodsReview(data: GoodsCommentBean)
        fun onSaveInstanceState(outState: Bundle?)
        fun onRestoreInstanceState(savedInstanceState: Bundle?)
        fun exitPostOrderRating()
    }
}
