/*
 * Holder for the recommended-brands row. On creation it sets up a nested four-column grid and
 * fills it with a BrandAdapter over the brands list. It passes itself as owner so brand clicks can
 * find the activity host through factory.adapter.
 */
package com.cytevan.views.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.melnerix.xmrzr.R
import com.cytevan.core.business_center.views.viewholder.BindingNoChangeViewHolder
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter

internal class RecommendViewHolder(
        val factory: RecommendHolderFactory,
        val brands:List<PurchaseBrandItem>,
                                   val group: ViewGroup?,
                                   itemView: View,
                                   adapter: AbstractMultiAdapter<TypeViewModel>):BindingNoChangeViewHolder(itemView, adapter) {

    init {
        val rvData: RecyclerView = itemView.findViewById(R.id.rvData)
        // Four columns must stay in step with the quarter-width icon size that BrandAdapter
        // computes.
        rvData.layoutManager =  GridLayoutManager(factory.adapter.activityHost, 4)
        rvData.adapter =  BrandAdapter(
                factory.adapter.activityHost,
                brands,
                R.layout.item_purchase_brand,
                this
        )
    }

}
