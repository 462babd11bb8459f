/*
 * Callable factory that creates banner holders for the purchase list. Given the parent group, it
 * inflates the banner layout without attaching it and wraps it in a UnitPurchaseBannerViewHolder
 * tied to the shared multi-type adapter.
 */
package com.cytevan.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnerix.xmrzr.R
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.views.viewholder.UnitPurchaseBannerViewHolder

internal class UnitPurchaseBannerHolderFactory(val inflater: LayoutInflater,
                                               val adapter: AbstractMultiAdapter<TypeViewModel>) : (ViewGroup?) -> UnitPurchaseBannerViewHolder {
    override fun invoke(group: ViewGroup?): UnitPurchaseBannerViewHolder
            = UnitPurchaseBannerViewHolder(inflater.inflate(R.layout.item_unit_purchase_banner, group, false), adapter)
}
