/*
 * Binds a PriceRangeBean to a row by putting its name in tvRange and copying its selected flag
 * onto that view.
 */
package com.cytevan.mall.view.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R

class PriceRangeViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<PriceRangeBean>(itemView, adapter, true) {
    override fun onBindView(item: PriceRangeBean, position: Int) {
        itemView.findViewById<TextView>(R.id.tvRange).text = item.name
        // Selection is set on every bind, so a reused row never keeps the previous item's selected
        // state.
        itemView.findViewById<TextView>(R.id.tvRange).isSelected = item.selected
    }
}
