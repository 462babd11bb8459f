package com.cytevan.core.support.widget.recyclerview.adapter.listener

import android.view.View
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter

/**
 * Returns true when it consumed the long click.
 */
interface AdapterItemLongClickListener {
    fun onItemLongClick(viewType: Int, position: Int, adapter: AbstractMultiAdapter<*>, itemView: View): Boolean
}
