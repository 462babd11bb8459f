/*
 * MVP contract for the recommendation tab. View holds the callbacks the presenter fires after
 * loading or after a cart change, and Presenter holds the calls the view makes.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.mall.view.adapter.CombineAddCartBean

interface GoodsRecommendTabProtocol {
    interface View : BaseView {
        fun updateListView()
        fun onGettingCombineData(data: MutableList<TypeViewModel>)
        fun updateCombineAddCartItem(position: Int)
    }

    interface Presenter : BasePresenter {
        fun getAdapterList(): List<TypeViewModel>
        fun getData()
        fun getGoodsId(): String
        fun getCombineData()
        /**
         * The position lets the presenter name the row to refresh through
         * updateCombineAddCartItem.
         */
        fun postCombineGoods(data: CombineAddCartBean, position: Int)
    }
}
