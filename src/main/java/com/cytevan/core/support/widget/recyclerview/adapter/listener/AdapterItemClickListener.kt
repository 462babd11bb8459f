/*
 * Receives a click on a whole adapter item, with its view type, position and view.
 */
package com.cytevan.core.support.widget.recyclerview.adapter.listener

import android.view.View
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter

interface AdapterItemClickListener {
    fun onItemClick(viewType: Int, position: Int, adapter: AbstractMultiAdapter<*>, itemView: View)
}
