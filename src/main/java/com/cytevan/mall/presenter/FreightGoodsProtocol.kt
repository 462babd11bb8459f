/*
 * Defines the contract between the freight add-on goods screen and its presenter. The view
 * receives goods, price ranges and scroll requests, while the presenter loads, filters by option
 * value, adds to cart and refreshes sale rules.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.mall.model.view.GoodsListBean
import com.cytevan.mall.view.adapter.viewholder.PriceRangeBean

interface FreightGoodsProtocol {
    interface View : AddOnGoodsCommonProtocol.View {
        fun scrollToTop()
        fun onLoadGoodsSuccess(contentList: List<GoodsListBean>)
        fun onLoadPriceRangeSuccess(contentList: List<PriceRangeBean>)
    }

    interface Presenter : BasePresenter {
        fun loadGoods()
        fun filterGoods(value: String)
        fun addToCart(data: GoodsListBean)
        fun loadSaleRuleResult(autoSelectedVoucher: Boolean)
    }
}
