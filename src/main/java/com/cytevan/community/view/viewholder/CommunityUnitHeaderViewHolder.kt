/*
 * Puts a header row's title and subtitle text from a CommunityUnitHeaderAdapterModel into its text
 * views.
 */
package com.cytevan.community.view.viewholder

import android.view.View
import android.widget.TextView
import com.cytevan.community.R
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder

class CommunityUnitHeaderViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CommunityUnitHeaderAdapterModel>(itemView, adapter, true) {

    override fun onBindView(item: CommunityUnitHeaderAdapterModel, position: Int) {

        // Views are looked up on every bind rather than cached, so each call searches the item's
        // view tree.
        this.itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        this.itemView.findViewById<TextView>(R.id.tvSubTitle).text = item.subTitle
    }
}
