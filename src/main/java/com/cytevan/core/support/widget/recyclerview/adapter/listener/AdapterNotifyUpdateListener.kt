package com.cytevan.core.support.widget.recyclerview.adapter.listener

/**
 * Told when the adapter has applied a submitted list.
 */
interface AdapterNotifyUpdateListener {
    fun onUpdateEnd()
}
