/*
 * Binds a message row with its title, content and a relative time. Tapping the content opens the
 * message's route through RouteProxy, hosted by the adapter's activity.
 */
package com.cytevan.mall.view.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.support.utils.XTimeUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R

class MallMessageViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<MessageBean>(itemView,adapter,false) {
    override fun onBindView(item: MessageBean, position: Int) {
        itemView.findViewById<TextView>(R.id.tvContent).text = item.content
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        // The raw timestamp is turned into descriptive text by XTimeUtil rather than shown as it
        // is.
        itemView.findViewById<TextView>(R.id.tvTime).text = XTimeUtil.getDescriptionTimeFromTimestamp(item.time)
    }

    init {
        itemView.findViewById<TextView>(R.id.tvContent).setOnClickListener {
            // Taps on a message with no bound item, or with a null or empty route, do nothing.
            if(itemBindingData?.route.isNullOrEmpty())return@setOnClickListener
            RouteProxy.goActivity(adapter.activityHost,itemBindingData?.route)
        }

    }
}
