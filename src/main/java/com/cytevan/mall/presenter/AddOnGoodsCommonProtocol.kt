/*
 * Contract between the add-on goods screen and its presenter. The presenter adds goods and loads
 * sale-rule results, and the view answers with an animation, a spec picker or a total and tip.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.mall.model.view.GoodsListBean
import com.cytevan.mall.util.GoodsSpecHelper

interface AddOnGoodsCommonProtocol {
    interface Presenter : BasePresenter {

        /**
         * 加入购物车
         */
        fun addToCart(data: GoodsListBean)

        /**
         * 加购规则……
         */
        fun loadSaleRuleResult(autoSelectedVoucher :Boolean)
    }

    interface View : BaseView {
        /**
         * In the shown presenter, this is called only after the item was posted to the cart
         * successfully.
         */
        fun showAddToCartSuccessAnimation()

        /**
         * 打开SKU选择器
         */
        fun openSpecView(data: GoodsSpecHelper.GoodsSpecBean)

        /**
         * 加购规则计算结果
         */
        fun onLoadSaleRuleResultSuccess(totalAmount: String, tip: String)
    }
}
