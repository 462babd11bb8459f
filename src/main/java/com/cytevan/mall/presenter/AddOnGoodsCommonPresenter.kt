/*
 * Backs a screen of add-on goods: it puts goods into the cart and loads a sale-rule total and tip
 * for the view. initData reads the page the user came from and fills position, orderID and
 * selectedCouponIds from the bundle. setSaleRule must also be called, or loadSaleRuleResult does
 * nothing. addToCart either opens the spec picker right away or posts one on-shelf item to the
 * cart. On success it raises the unread cart count, posts an UpdateCartEvent and reloads the
 * sale-rule result with autoSelectedVoucher set to true.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.content.ErrorCode
import android.os.Bundle
import android.support.v4.util.ArrayMap
import com.cytevan.core.business_center.content.enums.MessageType
import com.cytevan.core.business_center.factorys.MessageFactory
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.base.RxThrowable
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.mall.event.UpdateCartEvent
import com.cytevan.mall.model.pojo.GoodsItemPojo
import com.cytevan.mall.model.repository.GoodsRepository
import com.cytevan.mall.model.view.GoodsListBean
import com.cytevan.mall.util.GoodsSpecHelper
import com.ypy.eventbus.EventBus
import rx.Observable

class AddOnGoodsCommonPresenter(view: AddOnGoodsCommonProtocol.View) :
    BasePresenterImpl<AddOnGoodsCommonProtocol.View>(view), AddOnGoodsCommonProtocol.Presenter {

    /**
     * The repository is built once from the presenter's context and is shared by addToCart and
     * loadSaleRuleResult.
     */
    private val goodsRepository = GoodsRepository.create(context)

    /**
     * Stays null until setSaleRule is called, and while it is null or empty loadSaleRuleResult
     * returns without a request.
     */
    private var saleRule: String? = null
    /**
     * Stays "" unless initData sees a cart or order previous page, and an empty position also
     * blocks loadSaleRuleResult.
     */
    var position: String? = ""
    var useCoin: String? = ""
    private var orderID: String? = ""
    private var type: String? = ""
    var selectedCouponIds: List<String>? = null

    /**
     * Returns the presenter itself so the call can be chained onto construction.
     */
    fun setSaleRule(saleRule: String): AddOnGoodsCommonPresenter {
        this.saleRule = saleRule
        return this
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A null bundle leaves type and useCoin null, and both are passed on to getSaleRuleResult
        // as they are.
        type = bundle?.getString("type")
        useCoin = bundle?.getString("KEY_USE_COIN")
        val previousPage = bundle?.getString("KET_PREVIOUS_PAGE") ?: ""
        // A previous page of "cart" sets position to "cart", while "order" sets "order_preview"
        // plus the order id and coupon ids. Any other value leaves position "".
        if (TYPE_CART == previousPage) {
            position = TYPE_CART
        }
        if (TYPE_ORDER == previousPage) {
            position = "order_preview"
            orderID = bundle?.getString("id")
            selectedCouponIds = bundle?.getStringArrayList("KEY_COUPON_IDS")
        }
    }

    /**
     * 获取上架的单品ID来添加
     */
    override fun addToCart(data: GoodsListBean) {
        // Only saleMode 0 goes on to a network request; every other mode opens the spec picker
        // directly.
        if (data.saleMode != 0) {//!= 普通商品，弹出SKU
            view.openSpecView(buildSpecBean(data))
            return
        }
        // Any failure while fetching the shelf item becomes DATA_NOT_FOUND, so onErrorCallback opens
        // the spec picker instead of showing a toast.
        val addToCartRequest = goodsRepository.getOnlyOnShelfItem(data.id)
            .onErrorResumeNext { Observable.error<GoodsItemPojo>(RxThrowable(ErrorCode.DATA_NOT_FOUND, "getOnlyOnShelfItem fail")) }
            .flatMap {
                // A null item or an empty item id is also reported as DATA_NOT_FOUND. Otherwise quantity 1
                // is posted under the key goods_item_id[<item_id>].
                if (it != null && !it.item_id.isNullOrEmpty()) {
                    val requestBody = ArrayMap<String, String>()
                    requestBody["goods_item_id[${it.item_id}]"] = "1"
                    goodsRepository.postGoodsToCart(requestBody)
                } else {
                    Observable.error(RxThrowable(ErrorCode.DATA_NOT_FOUND, ""))
                }
            }
        // The loading indicator is shown on subscribe and dismissed in doFinally, on success and
        // on error alike.
        val subscribe = serviceSubscribeBy(addToCartRequest,
            doOnSubscribe = { view.showLoading("  ") },
            onSuccessCallback = {
                // 购物车未读数
                val unReadCount =
                    MessageFactory.getInstance().getCount(MessageType.unreadcart) + 1
                MessageFactory.getInstance()
                    .setCount(MessageType.unreadcart, unReadCount)

                val itemCount = unReadCount
                EventBus.getDefault().post(UpdateCartEvent().apply {
                    this.count = itemCount
                    this.success = true
                })
                view.showAddToCartSuccessAnimation()
                loadSaleRuleResult(true)
            },
            onNetworkErrorCallback = { view.openSpecView(buildSpecBean(data)) },
            onErrorCallback = { code, msg ->
                if (code == ErrorCode.DATA_NOT_FOUND) {
                    view.openSpecView(buildSpecBean(data))
                } else {
                    XToastUtil.showToast(msg)
                }
            },
            doFinally = { view.dismissLoading() })
        // The subscription is kept with the presenter's other subscriptions instead of being left
        // standalone.
        compositeSubscription.add(subscribe)
    }

    override fun loadSaleRuleResult(autoSelectedVoucher: Boolean) {
        // With saleRule "x" but position "", as after an unknown previous page, no request is made
        // and the view keeps its last tip.
        if (saleRule.isNullOrEmpty() || position.isNullOrEmpty()) {
            return
        }
        // position and saleRule are known to be non-empty here, so the ?: "" only satisfies the
        // non-null parameters. The other arguments may still be null.
        val source = goodsRepository.getSaleRuleResult(
            position ?: "",
            saleRule ?: "",
            type,
            orderID,
            useCoin,
            autoSelectedVoucher,
            selectedCouponIds
        )
        // Only a non-null result reaches the view, and a null total_amount or add_on_tip is shown
        // as an empty string.
        val subscribe = serviceSubscribeBy(source
            , onNonNullSuccessCallback = {
            view.onLoadSaleRuleResultSuccess(it.total_amount ?: "", it.add_on_tip ?: "")
        })
        compositeSubscription.add(subscribe)
    }

    /**
     * showOrderBtn needs status 1 and saleMode 0, and isPreSale is set only for saleMode 2. For
     * example, status 1 with saleMode 2 gives no order button but a pre-sale flag, and isPremium
     * is always false.
     */
    private fun buildSpecBean(bean: GoodsListBean): GoodsSpecHelper.GoodsSpecBean {
        val goodsSpecBean = GoodsSpecHelper.GoodsSpecBean()
        goodsSpecBean.goodsID = bean.id
        goodsSpecBean.traceId = bean.traceId
        goodsSpecBean.showOrderBtn = bean.status == 1 && bean.saleMode == 0
        goodsSpecBean.bookingStock = bean.stock
        goodsSpecBean.isPremium = false
        goodsSpecBean.isPreSale = bean.saleMode == 2
        goodsSpecBean.specMode = bean.specMode
        return goodsSpecBean
    }

    /**
     * Compared against the previous-page bundle value in initData, and TYPE_CART is also reused as
     * the position value.
     */
    companion object {
        const val TYPE_CART = "cart"
        const val TYPE_ORDER = "order"
    }
}
