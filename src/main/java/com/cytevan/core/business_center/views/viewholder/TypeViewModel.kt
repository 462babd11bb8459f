/*
 * Base item model carrying a view type and a content id. TYPE_VIEW_DIFF matches items by content
 * id and then compares them with equals.
 */
package com.cytevan.core.business_center.views.viewholder

import com.cytevan.core.support.widget.recyclerview.adapter.BaseAdapterViewModel
import com.cytevan.core.support.widgets.recyclerview.util.DiffUtil

open class TypeViewModel @JvmOverloads constructor(
    override val viewType: Int,
    override val contentId: String = DATA_ID_NOT_CHANGE
) : BaseAdapterViewModel {
    companion object {

        const val DATA_ID_NOT_CHANGE = "DATA_ID_NOT_CHANGE"

        @JvmStatic
        val TYPE_VIEW_DIFF: DiffUtil.ItemCallback<TypeViewModel> = object : DiffUtil.ItemCallback<TypeViewModel>() {
            override fun areItemsTheSame(oldItem: TypeViewModel, newItem: TypeViewModel): Boolean {
                // Any two items left at DATA_ID_NOT_CHANGE count as the same item.
                return oldItem.contentId == newItem.contentId
            }

            override fun areContentsTheSame(oldItem: TypeViewModel, newItem: TypeViewModel): Boolean {
                // A plain TypeViewModel keeps reference equality, so this is true only for the
                // same instance unless a subclass overrides equals.
                return oldItem == newItem
            }
        }

        const val BUSINESS_FLAG = 0x10000000
        const val BUSINESS_TYPE_BANNER = BUSINESS_FLAG + 1

    }
}
