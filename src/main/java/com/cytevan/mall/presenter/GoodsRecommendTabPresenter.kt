/*
 * Presenter for a goods recommendation tab that also lists combo bundles and adds a combo to the
 * cart. initData must run first, because it reads the goods id from the bundle key "id" that the
 * loaders use. getData appends recommended-goods rows to adapterList and asks the view to refresh.
 * getCombineData hands its mapped combo rows to the view directly instead of storing them.
 * postCombineGoods either bumps the unread-cart count and posts an UpdateCartEvent, or disables
 * that combo's cart row. Every request subscription is added to compositeSubscription.
 */
package com.cytevan.mall.presenter

import android.os.Bundle
import android.support.v4.util.ArrayMap
import com.cytevan.core.business_center.factorys.MessageFactory
import com.cytevan.core.business_center.content.enums.MessageType
import com.cytevan.core.business_center.models.mall.GoodsGroupModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.MallCartApi
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxRetrofit
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XDecimalUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.mall.event.UpdateCartEvent
import com.cytevan.mall.model.repository.GoodsRepository
import com.cytevan.mall.network.PromotionApi
import com.cytevan.mall.view.adapter.CombineAddCartBean
import com.cytevan.mall.view.adapter.GroupBean
import com.cytevan.mall.view.adapter.RecommendGoodsBean
import com.ypy.eventbus.EventBus

class GoodsRecommendTabPresenter(view: GoodsRecommendTabProtocol.View) : BasePresenterImpl<GoodsRecommendTabProtocol.View>(view), GoodsRecommendTabProtocol.Presenter {
    override fun initData(bundle: Bundle) {
        super.initData(bundle)
        goodsId = bundle.getString("id")
    }

    override fun getData() {
        loadRecommendedGoods()
    }

    /**
     * Returns an empty string while no id has been read.
     */
    override fun getGoodsId() = goodsId ?: ""

    override fun getCombineData() {

        // Fetches combos for this goods id with an empty second argument, flattens them through
        // CombineListMapper and passes the rows to the view via onGettingCombineData.
        compositeSubscription.add(RxRetrofit.Builder.newBuilder(context).build().load(PromotionApi.getPromotionCombines(goodsId, ""))
                .flatMap(CombineListMapper)
                .compose(RxHelper.applySchedule())
                .serviceSubscribeBy(onNextNotNullAction =
                {
                    list: MutableList<TypeViewModel> ->
                    view.onGettingCombineData(list)
                }))
    }

    /**
     * 加入组合购物车
     */
    override fun postCombineGoods(bean: CombineAddCartBean, position: Int) {
        // The request body has one key per combo, holding quantity 1; for example, id 42 produces
        // the entry combine_id[42] = 1.
        val map = ArrayMap<String, String>()
        map["combine_id[${bean.id}]"] = "1"

        compositeSubscription.add(RxRetrofit.Builder.newBuilder(context).build().load(MallCartApi.postCart(map))
                .compose(RxHelper.applySchedule())
                .serviceSubscribeBy(
                onNextAction = {
                    MessageFactory.getInstance().let {
                        // The cart count is raised locally by one from the stored value, not
                        // reread from the server.
                        val count = it.getCount(MessageType.unreadcart) + 1
                        it.setCount(MessageType.unreadcart, count)
                        // The event carries the new count and a success flag, so subscribers on
                        // the default EventBus can update their cart badges.
                        UpdateCartEvent().apply {
                            this.count = count
                            success = true
                        }.let {
                            EventBus.getDefault().post(it)
                        }
                    }
                },
                onErrorAction =
                { code, _ ->
                    if (code == 30104 || code == 30106 || code == 30112 || code == 30113) {
                        // For these four error codes the bean is changed in place and only its row
                        // is refreshed, so the cart button turns disabled without reloading the
                        // list.
                        bean.enableCart = false
                        view.updateCombineAddCartItem(position)
                    }
                    if (code == -999999) XToastUtil.showToast("加入购物车失败，请重试")
                }))
    }

    /**
     * Returns the live backing list, which loadRecommendedGoods keeps appending to.
     */
    override fun getAdapterList() = adapterList

    private val adapterList = mutableListOf<TypeViewModel>()
    /**
     * This initializer runs during construction and uses the context from the base presenter.
     */
    private var repository: GoodsRepository = GoodsRepository.create(context)
    private var goodsId: String? = null

    private fun loadRecommendedGoods() {
        // Nothing is loaded when the id is null or empty.
        goodsId?.takeIf { it.isNotEmpty() }?.let {
            // Requests the "all" recommendations. The results are appended to adapterList rather
            // than replacing it, and then the view is told to redraw.
            compositeSubscription.add(repository.getRecommendInGoods(it, "all").serviceSubscribeBy(onNextNotNullAction = {
                adapterList.addAll(buildGroupItems(it))
                view.updateListView()
            }))
        }
    }

    /**
     * Writes each group as a header row followed by its goods rows. A group with four goods yields
     * the header, then goods in columns 0, 1, 2, 0.
     */
    private fun buildGroupItems(list: List<GoodsGroupModel>): List<TypeViewModel> {
        val items = mutableListOf<TypeViewModel>()
        list.forEach {
            val title = it.title ?: ""
            items.add(GroupBean(title))

            it.goods.forEachIndexed { index, goodsModel ->
                val column = index % 3
                // Both id and goodsId take goods_id, and null text fields fall back to empty
                // strings.
                items.add(RecommendGoodsBean(
                        id = goodsModel.goods_id ?: "",
                        goodsId = goodsModel.goods_id ?: "",
                        cover = goodsModel.preview.cover ?: "",
                        name = goodsModel.preview.name ?: "",
                        price = "￥${XDecimalUtil.priceString(goodsModel.preview.sale_price)}",
                        spanIndex = column,
                        groupName = it.title ?: ""
                ))
            }
        }
        return items
    }
}
