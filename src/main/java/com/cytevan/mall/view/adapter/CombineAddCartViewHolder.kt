/*
 * Binds an add-to-cart row and handles its button. Binding sets the tip's visibility and the
 * button's enabled state from the bean. A tap goes to the adapter for a logged-in user and opens
 * login otherwise.
 */
package com.cytevan.mall.view.adapter

import android.view.View
import android.widget.TextView
import com.cytevan.core.business_center.activity.LoginActivity
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R

class CombineAddCartViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CombineAddCartBean>(itemView, adapter, true) {

    init {
        // The listener is set once per holder, and adapterPosition is read at tap time, so a
        // reused holder reports its current row.
        itemView.findViewById<TextView>(R.id.tvAddCart).setOnClickListener {
            if (UserDataUtil.getInstance().loginStatus) {
                adapter.onItemChildClick(adapterPosition, it)
            } else {
                LoginActivity.goActivity(adapter.activityHost)
            }
        }
    }

    override fun onBindView(item: CombineAddCartBean, position: Int) {
        itemView.findViewById<TextView>(R.id.tvTip).visibility = if (item.showTip) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tvAddCart).isEnabled = item.enableCart
    }
}
