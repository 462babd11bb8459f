/*
 * Binds a text-unit model to its list row by passing every bind to one CommunityUnitHelper built
 * from this holder, its view and adapter.
 */
package com.cytevan.community.view.viewholder

import android.view.View
import com.cytevan.community.view.viewholder.helper.CommunityUnitHelper
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder

class CommunityUnitTextViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CommunityUnitTextAdapterModel>(itemView, adapter, true) {

    /**
     * Built on first use without locking, so only one thread may touch it.
     */
    private val communityUnitHelper: CommunityUnitHelper by lazy(LazyThreadSafetyMode.NONE) { CommunityUnitHelper(this, itemView, adapter) }

    override fun onBindView(item: CommunityUnitTextAdapterModel, position: Int) {
        this.communityUnitHelper.onBindView(item, position)
    }
}
