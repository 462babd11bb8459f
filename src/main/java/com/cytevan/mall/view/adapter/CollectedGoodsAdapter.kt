/*
 * Supplies the list adapter for collected goods. Its holder helper registers one view type, 0,
 * whose factory inflates item_collected_goods and wraps it in CollectedGoodsViewHolder.
 */
package com.cytevan.mall.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper
import com.cytevan.mall.R

class CollectedGoodsAdapter(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {
    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return object : BaseHolderHelper<TypeViewModel>(this@CollectedGoodsAdapter) {
            init {
                register(SINGLE_TYPE) {
                    // The row is inflated with the parent for layout parameters but not attached,
                    // since the list adds the view itself.
                    CollectedGoodsViewHolder(LayoutInflater.from(it?.context).inflate(R.layout.item_collected_goods, it, false), adapter)
                }
            }
        }
    }

    companion object {
        const val SINGLE_TYPE = 0
    }
}
