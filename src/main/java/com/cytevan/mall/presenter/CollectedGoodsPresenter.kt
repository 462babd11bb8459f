/*
 * Loads the user's collected goods page by page from GoodsRepository, turns each GoodsPojo into a
 * CollectedGoodsBean kept in goodsList, and drops rows when a collection is cancelled. The view
 * reads that same list through getGoodsList and redraws on updateListView. nextOffset is shared
 * between the doOnNext step and the subscriber, and the doOnNext step runs first.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.mall.model.pojo.GoodsPojo
import com.cytevan.mall.model.repository.GoodsRepository
import com.cytevan.mall.view.adapter.CollectedGoodsBean

class CollectedGoodsPresenter(view: CollectedGoodsProtocol.View) :
        BasePresenterImpl<CollectedGoodsProtocol.View>(view), CollectedGoodsProtocol.Presenter {

    private val goodsList: MutableList<TypeViewModel> = mutableListOf()
    private var nextOffset: Int = 0
    private var goodsRepository: GoodsRepository = GoodsRepository.create(this.context)

    override fun getGoodsList(): MutableList<TypeViewModel> = goodsList

    override fun getData(isLoadMore: Boolean) {
        // A refresh always asks from offset 0, while a load-more asks from nextOffset.
        var offset = if (isLoadMore) nextOffset else 0
        val observable = goodsRepository.getCollectedGoods(offset)
                .doOnNext { this.onGoodsLoaded(it) }

        val subscription = observable.serviceSubscribeBy(
                onNextNotNullAction = { list ->
                    // onGoodsLoaded has already moved nextOffset on past a page that came back.
                    if (!isLoadMore) {
                        goodsList.clear()
                        // A refresh sets nextOffset to 24 whatever the earlier increment did, so
                        // even an empty first page leaves it at 24.
                        nextOffset = 24
                    }
                    goodsList.addAll(list.toCollectedGoodsBeans())
                    view.updateListView()
                },
                onErrorAction = { _, _ ->
                    if (!isLoadMore) {
                        // A failed load-more keeps the rows already shown.
                        view.showEmptyView()
                    }
                },
                onFinallyAction = { view.onGettingGoodsComplete(isLoadMore) }
        )

        compositeSubscription.add(subscription)
    }

    private fun onGoodsLoaded(list: List<GoodsPojo>) {
        if (list.isNotEmpty()) {
            // Example: a load-more at 24 that returns items moves nextOffset to 48, while an empty
            // page leaves it at 24, so the next load-more asks for 24 again.
            nextOffset += 24
        }
    }

    override fun cancelCollected(goodsId: String, position: Int) {
        val subscription = goodsRepository.deleteCollectedGoods(goodsId).serviceSubscribeBy(
                onNextAction = {
                    XToastUtil.showToast("取消收藏成功")
                    if (position < goodsList.size) {
                        goodsList.removeAt(position)
                    }
                    view.updateListView()

                    if (goodsList.isEmpty()) {
                        view.showEmptyView()
                    }
                }
        )

        compositeSubscription.add(subscription)
    }

    private fun List<GoodsPojo>.toCollectedGoodsBeans(): List<CollectedGoodsBean> {
        return this.map {
            // A missing id, cover or title becomes an empty string, and a missing valided flag
            // counts as invalid.
            val goodsId = it.goods_id ?: ""
            val coverUrl = it.preview?.cover ?: ""
            val title = it.preview?.name ?: ""
            // With no price_grade, the lowest price is shown with a suffix; otherwise the sale
            // price is shown.
            val salePrice: String = when (it.price_grade) {
                null -> "￥${it.preview?.lowest_price}起"
                else -> "￥${it.preview?.sale_price}"
            }
            val originalPrice = "￥${it.preview?.original_price}"
            val isValid = it.valided ?: false

            CollectedGoodsBean(goodsId, coverUrl, title, salePrice, originalPrice, isValid)
        }
    }
}
