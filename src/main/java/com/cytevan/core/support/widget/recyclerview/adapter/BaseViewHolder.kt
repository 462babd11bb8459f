/*
 * Base holder that binds a typed item, forwards item clicks, long clicks and child clicks to the
 * adapter with the holder's current adapter position, and caches child views looked up by id. The
 * adapter calls onBindViewInner, which records the item and delegates to the subclass's
 * onBindView.
 */
package com.cytevan.core.support.widget.recyclerview.adapter

import android.support.annotation.IdRes
import android.support.v4.util.SparseArrayCompat
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * 通用 base ViewHolder
 */
abstract class BaseViewHolder<T> @JvmOverloads constructor(
    itemView: View,
    val adapter: AbstractMultiAdapter<*>,
    onClickListenerSwitch : Boolean = false,
    onLongClickListenerSwitch : Boolean = false
) : RecyclerView.ViewHolder(itemView) {

    init {
        if (onClickListenerSwitch) turnOnClickListener()
        if (onLongClickListenerSwitch) turnOnLongClickListener()
    }

    private val views: SparseArrayCompat<View> by lazy(LazyThreadSafetyMode.NONE) {
        SparseArrayCompat<View>()
    }

    /**
     * Reads adapterPosition when the click happens, not when the holder is created, so it reflects
     * moves since binding.
     */
    val defaultChildClick = View.OnClickListener { view ->
        adapter.onItemChildClick(adapterPosition, view)
    }

    var itemBindingData: T? = null

    fun onBindViewInner(item: BaseAdapterViewModel, position: Int) {
        // Any exception thrown while binding is printed and itemBindingData is reset to null
        // instead of propagating.
        try {
            itemBindingData = item as T
            onBindView(item, position)
        } catch (e: Exception) {
            e.printStackTrace()
            itemBindingData = null
        }
    }


    abstract fun onBindView(item: T, position: Int)

    protected fun turnOnClickListener(){
        itemView.setOnClickListener { view ->
            adapter.onItemClick(adapterPosition, view)
        }
    }

    protected fun turnOnLongClickListener(){
        itemView.setOnLongClickListener { view ->
            adapter.onItemLongClick(adapterPosition, view)
        }
    }


    fun <V : View> getView(@IdRes viewId: Int): V {
        // Found views are cached by id so later lookups skip findViewById.
        var view: View? = views[viewId]
        if (view == null) {
            view = itemView.findViewById<View>(viewId)
            views.put(viewId, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as V
    }
}
