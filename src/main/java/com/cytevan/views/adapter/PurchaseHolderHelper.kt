/*
 * Maps the purchase feed's view types to the factories that build their rows, so the multi-type
 * adapter can create each kind of row. All three factories share one LayoutInflater, made from the
 * adapter's host activity when the helper is constructed.
 */
package com.cytevan.views.adapter

import android.view.LayoutInflater
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper

/**
 * The purchase feed's rows: topics (65537), banners (65538) and the brand grid (65540), inflated
 * with the adapter's host activity.
 */
internal class PurchaseHolderHelper(adapter: AbstractMultiAdapter<TypeViewModel>) : BaseHolderHelper<TypeViewModel>(adapter) {
    init {
        val inflater = LayoutInflater.from(adapter.activityHost)
        register(TYPE_UNIT_PURCHASE, UnitPurchaseHolderFactory(inflater, adapter))
        register(TYPE_UNIT_PURCHASE_BANNER, UnitPurchaseBannerHolderFactory(inflater, adapter))
        // RecommendHolderFactory takes the adapter and the inflater in the reverse order of the
        // other two factories.
        register(TYPE_RECOMMEND_BRAND, RecommendHolderFactory(adapter, inflater))
    }

    companion object {
        const val TYPE_UNIT_PURCHASE = 65537
        const val TYPE_UNIT_PURCHASE_BANNER = 65538
        const val TYPE_RECOMMEND_BRAND = 65540
    }
}
