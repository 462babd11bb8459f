/*
 * Drives a coupon dialog in the cart from a coupon list taken from the provider when the presenter
 * is built. getCouponList maps each entry to a CouponBean for the view. receiveCoupon claims a
 * coupon over the network, and on success it marks the provider's list stale, flags the local
 * entry as received and redraws. attachView must come first, because both calls do nothing while
 * the view is null. cancel detaches the view and unsubscribes pending requests.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.models.mall.VoucherGroupModel
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxRetrofit
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.support.utils.XDecimalUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.mall.network.MallGoodsApi
import rx.subscriptions.CompositeSubscription

class CartCouponDialogPresenter(private val couponListProvider: CouponListProvider) :
    CouponDialogProtocol.Presenter {
    /**
     * Read once at construction, so later provider changes are not seen; receiveCoupon updates
     * this local copy instead of fetching again.
     */
    private var pojoList = couponListProvider.syncCouponList()
    private var subscriptions: CompositeSubscription? = null
    private var view: CouponDialogProtocol.View? = null

    override fun attachView(view: CouponDialogProtocol.View) {
        this.view = view
    }

    override fun getCouponList() {
        this.view?.let { view ->
            view.showCouponList(
                pojoList.map {
                    // Type 2 coupons are marked as amount discounts, and when max_discount is
                    // non-zero their description appends the formatted cap after the price
                    // condition.
                    val isGiftCoupon = it.type == 2
                    CouponBean(
                        couponId = it.voucher_group_id ?: "",
                        status = when {
                            it.isExhausted() -> CouponBeanStatusExhausted()
                            it.isReceived() -> CouponBeanStatusReceived()
                            else -> CouponBeanStatusNormal()
                        },
                        amount = it.amount,
                        timeCondition = it.time_condition.toString(),
                        desc = if (isGiftCoupon && it.max_discount != 0f) {
                            "${it.price_condition} 最高减免${XDecimalUtil.priceString(it.max_discount)}元"
                        } else {
                            it.price_condition.toString()
                        },
                        isAmountDiscount = isGiftCoupon
                    )
                }
            )
            // Loading is hidden only when a view is attached; without one, nothing is drawn or
            // hidden.
            view.hideLoading()
        }

    }

    override fun receiveCoupon(couponId: String) {
        this.view?.let { view ->
            val request = RxRetrofit.Builder.newBuilder(view.context)
                .build()
                .load(MallGoodsApi.postVouchers(couponId))
                .compose(RxHelper.applySchedule())
            // On success, only the first entry with the matching voucher group id is flagged
            // before the list is redrawn. Both kinds of failure show the same toast.
            val subscription = serviceSubscribeBy(request,
                onSuccessCallback = {
                    XToastUtil.showToast("领取成功")
                    couponListProvider.staleCouponList()
                    pojoList.firstOrNull { it.voucher_group_id == couponId }?.setReceived(true)
                    getCouponList()
                },
                onNetworkErrorCallback = { XToastUtil.showToast("领取失败") },
                onErrorCallback = { _, _ -> XToastUtil.showToast("领取失败") }
            )
            // The CompositeSubscription is created on the first claim and then reused.
            subscriptions = subscriptions ?: CompositeSubscription()
            subscriptions?.add(subscription)
        }
    }

    override fun cancel() {
        // With the view cleared, a claim that finishes later still runs its callback, but its
        // getCouponList call draws nothing.
        this.view = null
        subscriptions?.unsubscribe()
    }

    /**
     * syncCouponList is read once when the presenter is built, and staleCouponList is called after
     * each successful claim.
     */
    interface CouponListProvider {
        fun syncCouponList():List<VoucherGroupModel>
        fun staleCouponList()
    }
}
