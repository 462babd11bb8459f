/*
 * Callable factory for the plain purchase-unit rows. Each call inflates the unit layout against
 * the parent group without attaching it, and returns a UnitPurchaseViewHolder bound to the shared
 * adapter.
 */
package com.cytevan.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnerix.xmrzr.R
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.views.viewholder.UnitPurchaseViewHolder

internal class UnitPurchaseHolderFactory(val inflater: LayoutInflater,
                                         val adapter: AbstractMultiAdapter<TypeViewModel>) : Function1<ViewGroup?, UnitPurchaseViewHolder> {

    /**
     * When group is null, inflation has no parent, so the root's layout params from XML are not
     * applied.
     */
    override fun invoke(group: ViewGroup?): UnitPurchaseViewHolder
            = UnitPurchaseViewHolder(inflater.inflate(R.layout.item_unit_purchase, group, false), adapter)

}
