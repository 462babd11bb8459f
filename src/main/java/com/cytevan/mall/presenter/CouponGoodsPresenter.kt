/*
 * Loads a paged list of coupon add-on goods from GoodsRepository using the current coupon type and
 * id, sort order, attribute filters and offset, and pushes the growing goodsList to the view. Sort
 * and filter changes update that state and then reload from offset 0. Sale-rule, cart, reset and
 * clear calls are passed on to a lazily built AddOnGoodsCommonPresenter that shares the same view.
 * initData should run before loadGoods, or the request goes out with empty coupon type and id.
 */
package com.cytevan.mall.presenter

import android.os.Bundle
import android.support.v4.util.ArrayMap
import com.cytevan.core.business_center.models.mall.AttrsModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.mall.model.repository.GoodsRepository
import com.cytevan.mall.model.view.GoodsListBean
import com.cytevan.mall.model.view.GoodsTransFormerUtil

class CouponGoodsPresenter(view: CouponGoodsProtocol.View) : BasePresenterImpl<CouponGoodsProtocol.View>(view), CouponGoodsProtocol.Presenter {
    companion object {
        const val SORT_RECOMMEND = "recommend"
        const val SORT_PRICE = "price"
        const val SORT_COMMENT = "comment"
        const val SORT_SALES_VOLUME = "sales_volume"
    }

    /**
     * Start of the next page to request; it moves forward only after a page actually arrives.
     */
    private var offset = 0
    private val goodsRepository = GoodsRepository.create(context)
    /**
     * The helper is created on first use with the same view and the "coupon" sale rule, so cart
     * and sale-rule results go straight to this screen.
     */
    private val addOnGoodsCommonPresenter: AddOnGoodsCommonPresenter by lazy { AddOnGoodsCommonPresenter(view).setSaleRule("coupon") }
    /**
     * Query parameters keyed as "attrs[key]", each holding a comma-joined list of selected values.
     */
    private var attrs: ArrayMap<String, String> = ArrayMap()
    private val goodsList: MutableList<GoodsListBean> = ArrayList()
    /**
     * Makes the filter options and promotion tip go to the view only after the first successful
     * response.
     */
    private var firstLoad = true

    private var sortOrder = "recommend:desc"
    private var couponId: String? = ""
    private var couponType: String? = ""

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        addOnGoodsCommonPresenter.initData(bundle)
        // A null bundle leaves both values null, and loadGoods then sends empty strings.
        this.couponType = bundle?.getString("type")
        this.couponId = bundle?.getString("id")
    }

    override fun loadGoods(isLoadMore: Boolean) {
        // A fresh load restarts at 0, while load-more reuses the offset that the last page
        // advanced.
        if (!isLoadMore) offset = 0
        val observable = goodsRepository
                .getCouponAddOnGoods(couponType ?: "", couponId ?: "", sortOrder, attrs, offset)
                .doOnNext {
                    // Example: a fresh load requests 0 and sets 24, then load-more requests 24 and
                    // sets 48.
                    if (isLoadMore) {
                        offset += 24
                    } else {
                        offset = 24
                    }
                }
        compositeSubscription.add(observable.serviceSubscribeBy(
                onNextNotNullAction = {
                    if (!isLoadMore) goodsList.clear()
                    goodsList.addAll(GoodsTransFormerUtil.goodsPojoToGoodsListBean(it.goods
                            ?: arrayListOf()))
                    view.onLoadGoodsSuccess(goodsList)
                    if (firstLoad) {
                        // Filters and the tip are sent once, even though every response may carry
                        // them.
                        view.onLoadFilterSuccess(it.filter ?: arrayListOf())
                        view.updatePromotionTip(it.promotion_tip ?: "")
                    }
                    firstLoad = false
                    if (!isLoadMore) {
                        view.scrollToTop()
                    }
                },
                onErrorAction = { _, _ ->

                },
                onFinallyAction = {
                    view.onLoadGoodsComplete(isLoadMore)
                }
        ))
    }

    override fun loadSaleRuleResult(autoSelectedVoucher: Boolean) {
        addOnGoodsCommonPresenter.loadSaleRuleResult(autoSelectedVoucher)
    }

    /**
     * sortType : 字段
     * desc : true false
     */
    override fun changeSort(sortType: String, desc: Boolean) {
        // Builds the "field:direction" string sent to the repository, then reloads from the first
        // page.
        sortOrder = "$sortType:${if (desc) "asc" else "desc"}"
        loadGoods(false)
    }

    override fun changeAttrs(key: String, value: String) {
        val keyTag = "attrs[$key]"
        // An empty value removes that attribute's filter, and a non-empty one replaces it.
        if (value.isEmpty()) {
            if (attrs.containsKey(keyTag)) {
                attrs.remove(keyTag)
            }
        } else {
            attrs.put(keyTag, value)
        }
        loadGoods(false)
    }

    override fun changeAttrsGroup(data: List<AttrsModel>) {
        var s: String
        // An empty list changes nothing and does not reload.
        if (data.isNotEmpty()) {
            // The whole filter map is rebuilt from the groups, so groups with no selection drop
            // out.
            attrs.clear()
            val buffer = StringBuffer()
            data.forEach {
                buffer.setLength(0)
                it.options.forEach { optionsModel ->
                    if (optionsModel.isSelected) {
                        buffer.append(optionsModel.value).append(",")
                    }
                }
                s = buffer.toString()
                // Example: selected "red" and "blue" give "red,blue," and the trailing comma is
                // cut, giving "red,blue" under "attrs[color]".
                if (s.length > 0) {
                    val keyTag = "attrs[${it.key}]"
                    val value = buffer.substring(0, buffer.length - 1).toString()
                    attrs.put(keyTag, value)
                }
            }
            // Tells the view whether any filter is active, for example to highlight the filter
            // control.
            view.updateFilterViewStatus(!attrs.isEmpty())
            loadGoods(false)
        }
    }

    override fun addToCart(data: GoodsListBean) {
        addOnGoodsCommonPresenter.addToCart(data)
    }

    /**
     * Returns the presenter's own list, which later loads keep changing.
     */
    override fun getData(): List<GoodsListBean> = goodsList


    override fun reset() {
        super.reset()
        addOnGoodsCommonPresenter.reset()
    }


    override fun clear() {
        super.clear()
        addOnGoodsCommonPresenter.clear()
    }


}
