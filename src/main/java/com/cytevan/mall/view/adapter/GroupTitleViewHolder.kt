/*
 * Shows a GroupBean's title in the row's tvTitle view, looking the view up on each bind; nothing
 * else is bound and no clicks are handled.
 */
package com.cytevan.mall.view.adapter

import android.view.View
import android.widget.TextView

import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R

class GroupTitleViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>): BaseViewHolder<GroupBean>(itemView, adapter, false) {
    override fun onBindView(item: GroupBean, position: Int) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
    }
}
