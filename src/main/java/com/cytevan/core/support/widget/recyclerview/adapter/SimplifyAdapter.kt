/*
 * Adapter configured by a list of layout and holder-factory pairs. Each pair is registered with
 * its index in the list as its view type, so the first pair is type 0 and the second is type 1.
 */
package com.cytevan.core.support.widget.recyclerview.adapter

import android.app.Activity
import android.view.View

import com.cytevan.core.support.widgets.recyclerview.util.DiffUtil

/**
 * adapter 装载
 */
open class SimplifyAdapter<T : BaseAdapterViewModel>(
    activityHost: Activity,
    diffCallback: DiffUtil.ItemCallback<T>,
    val list: List<Pair<Int, (View, AbstractMultiAdapter<*>) -> BaseViewHolder<out BaseAdapterViewModel>>>
) : AbstractMultiAdapter<T>(activityHost, diffCallback) {

    override fun createHolderHelper(): BaseHolderHelper<T> =
        object : BaseHolderHelper<T>(this@SimplifyAdapter) {
            init {
                list.indices.forEach {
                    list[it].apply {
                        register(it, first, second)
                    }
                }
            }
        }
}
