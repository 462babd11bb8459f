/*
 * Loads the freight add-on goods list and its price-range filter options for the view. A shared
 * AddOnGoodsCommonPresenter supplies position, coin and coupon state and handles cart and
 * sale-rule work. loadGoods fetches the unfiltered list and keeps the first filter group.
 * filterGoods then marks one option, redraws the ranges and refetches with that filter's key and
 * value. initData, reset and clear run the base class first, then the helper.
 */
package com.cytevan.mall.presenter

import android.os.Bundle

import com.cytevan.core.business_center.models.mall.AttrsModel
import com.cytevan.core.business_center.models.mall.AttrsOptionsModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.mall.model.repository.GoodsRepository
import com.cytevan.mall.model.view.GoodsListBean
import com.cytevan.mall.model.view.GoodsTransFormerUtil
import com.cytevan.mall.view.adapter.viewholder.PriceRangeBean

class FreightGoodsPresenter(view: FreightGoodsProtocol.View) : BasePresenterImpl<FreightGoodsProtocol.View>(view), FreightGoodsProtocol.Presenter {

    /**
     * Set only by loadGoods, and filterGoods does nothing while it is null, so goods must load
     * before filtering works.
     */
    private var filter: AttrsModel? = null
    private val repository = GoodsRepository.create(context)

    /**
     * Its position, useCoin and selectedCouponIds go into every request, so initData must reach it
     * before loading.
     */
    private val addOnGoodsCommonPresenter by lazy {
        AddOnGoodsCommonPresenter(view).setSaleRule("shipping_fee")
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        addOnGoodsCommonPresenter.initData(bundle)
    }

    override fun loadGoods() {
        // Null key and value ask for the unfiltered list, and a null position is sent as an empty
        // string.
        val subscription = repository.getFreightAddOnGoods(addOnGoodsCommonPresenter.position ?: "", addOnGoodsCommonPresenter.useCoin, addOnGoodsCommonPresenter.selectedCouponIds, null, null).serviceSubscribeBy(
                onNextNotNullAction = {

                filter = it.filter?.firstOrNull()
                if (filter?.options?.isNotEmpty() == true) {
                    view.onLoadPriceRangeSuccess(toPriceRangeBeans(filter?.options ?: arrayListOf()))
                } else {
                    view.onLoadPriceRangeSuccess(arrayListOf())
                }
                view.onLoadGoodsSuccess(GoodsTransFormerUtil.goodsPojoToGoodsListBean(it.goods ?: arrayListOf()))
            }
        )
        compositeSubscription.add(subscription)
    }

    override fun loadSaleRuleResult(autoSelectedVoucher: Boolean) {
        addOnGoodsCommonPresenter.loadSaleRuleResult(autoSelectedVoucher)
    }

    /**
     * Every option is cleared and the one whose value matches is selected. An unknown value
     * therefore shows no selection but is still sent to the server.
     */
    override fun filterGoods(value: String) {
        if (filter != null) {
            filter?.options?.forEach {
                it.isSelected = false
                if (it.value == value) {
                    it.isSelected = true
                }
            }

            // The ranges are redrawn before the request so the new selection shows while goods
            // load.
            view.onLoadPriceRangeSuccess(toPriceRangeBeans(filter?.options ?: arrayListOf()))
            val subscription = repository.getFreightAddOnGoods(addOnGoodsCommonPresenter.position?: "", addOnGoodsCommonPresenter.useCoin, addOnGoodsCommonPresenter.selectedCouponIds, filter?.key, value).serviceSubscribeBy(
                    onStartAction = {
                        view.showLoading("加载中...")
                    },
                    onNextNotNullAction = {
                        view.scrollToTop()
                        view.onLoadGoodsSuccess(GoodsTransFormerUtil.goodsPojoToGoodsListBean(it.goods?: arrayListOf()))
                    },
                    onFinallyAction = {
                        view.dismissLoading()
                    })

            compositeSubscription.add(subscription)
        }
    }

    /**
     * A null name or value becomes an empty string, and the selection is copied from isSelected.
     */
    private fun toPriceRangeBeans(list: List<AttrsOptionsModel>): List<PriceRangeBean> {
        val result = arrayListOf<PriceRangeBean>()
        for (item in list) {
            val priceRangeBean = PriceRangeBean()
            priceRangeBean.name = item.name ?: ""
            priceRangeBean.value = item.value ?: ""
            priceRangeBean.selected = item.isSelected
            result += priceRangeBean
        }
        return result
    }

    override fun addToCart(data: GoodsListBean) {
        addOnGoodsCommonPresenter.addToCart(data)
    }

    override fun reset() {
        super.reset()
        addOnGoodsCommonPresenter.reset()
    }

    override fun clear() {
        super.clear()
        addOnGoodsCommonPresenter.clear()
    }
}
