package com.cytevan.core.support.widget.recyclerview.adapter.listener

import android.os.Bundle
import android.view.View
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter

/**
 * A click on a view inside an item; extra carries what the holder adds. Returns true when it
 * handled the click.
 */
interface AdapterItemChildClickListener {
    fun onItemChildClick(viewType: Int, position: Int, adapter: AbstractMultiAdapter<*>, triggerView: View, extra: Bundle): Boolean
}
