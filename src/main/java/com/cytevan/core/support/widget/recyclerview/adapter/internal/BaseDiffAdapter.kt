/*
 * Keeps a RecyclerView adapter's items in an AsyncListDiffer, which reports list changes back to
 * this same adapter through an AdapterListUpdateCallback. Both constructors build the differ, one
 * from an item callback and one from a ready config. Item count and item lookup read the differ's
 * current list, and submitList hands new lists to it.
 */
package com.cytevan.core.support.widget.recyclerview.adapter.internal

import android.support.v7.widget.RecyclerView

import com.cytevan.core.support.widgets.recyclerview.extensions.AsyncDifferConfig
import com.cytevan.core.support.widgets.recyclerview.extensions.AsyncListDiffer
import com.cytevan.core.support.widgets.recyclerview.util.AdapterListUpdateCallback
import com.cytevan.core.support.widgets.recyclerview.util.DiffUtil

abstract class BaseDiffAdapter<T, VH: RecyclerView.ViewHolder> : RecyclerView.Adapter<VH> {

    private val asyncListDiffHelper: AsyncListDiffer<T>

    constructor(diffCallback: DiffUtil.ItemCallback<T>) : super() {
        asyncListDiffHelper = AsyncListDiffer<T>(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(diffCallback).build())
    }
    constructor(config: AsyncDifferConfig<T>) : super() {
        asyncListDiffHelper = AsyncListDiffer<T>(AdapterListUpdateCallback(this), config)
    }

    override fun getItemCount():Int {
        return asyncListDiffHelper.currentList.size
    }

    fun submitList(list: List<T>?) {
        asyncListDiffHelper.submitList(list)
    }
    /**
     * Returns null for any position outside 0 until itemCount instead of throwing, so -1 or
     * itemCount itself both give null.
     */
    fun getItem(position:Int):T? {
        if (position>=0 && position < itemCount){
            return asyncListDiffHelper.currentList[position]
        }
        return null
    }
}
