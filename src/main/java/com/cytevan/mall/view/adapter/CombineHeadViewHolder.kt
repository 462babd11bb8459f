package com.cytevan.mall.view.adapter

import android.view.View
import android.widget.TextView
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R

/**
 * Head row of a combine: its title, combine price and saving, with space above it for every
 * combine but the first.
 */
class CombineHeadViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CombineHeadBean>(itemView, adapter, false) {

    override fun onBindView(item: CombineHeadBean, position: Int) {
        itemView.findViewById<View>(R.id.vSpace).visibility = if (item.showSpace) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        itemView.findViewById<TextView>(R.id.tvCombinePrice).text = item.combinePrice
        itemView.findViewById<TextView>(R.id.tvSavePrice).text = item.combineSavePrice
    }
}
