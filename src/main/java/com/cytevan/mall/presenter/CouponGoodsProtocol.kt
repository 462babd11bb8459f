/*
 * Declares the contract between the coupon add-on goods screen and its presenter. The presenter
 * loads pages, changes sort and filters, and forwards cart and sale-rule actions. The view extends
 * the common add-on view with callbacks for list results, load completion, filter options, the
 * promotion tip, scrolling and the filter state.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.models.mall.AttrsModel
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.mall.model.view.GoodsListBean

interface CouponGoodsProtocol {

    interface Presenter : BasePresenter {
        fun loadGoods(isLoadMore: Boolean)

        fun loadSaleRuleResult(autoSelectedVoucher: Boolean)

        fun changeSort(sortType: String, desc: Boolean)

        fun changeAttrs(key: String, value: String)

        fun changeAttrsGroup(data: List<AttrsModel>)

        fun addToCart(data: GoodsListBean)

        fun getData(): List<GoodsListBean>

    }

    interface View : AddOnGoodsCommonProtocol.View {
        fun onLoadGoodsSuccess(contentList: List<GoodsListBean>)

        /**
         * Called after each load, whether it succeeded or failed.
         */
        fun onLoadGoodsComplete(isLoadMore: Boolean)

        fun onLoadFilterSuccess(contentList: List<AttrsModel>)

        fun updatePromotionTip(tip: String)

        fun scrollToTop()

        /**
         * True when at least one attribute filter is selected.
         */
        fun updateFilterViewStatus(selected: Boolean)
    }

}
