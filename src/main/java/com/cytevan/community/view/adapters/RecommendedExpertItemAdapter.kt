/*
 * Builds recommended-expert rows on a multi-type recycler adapter over TypeViewModel items, with
 * TypeViewModel.TYPE_VIEW_DIFF passed to the base adapter. Its holder helper registers one view
 * type, which inflates the expert item layout into a RecommendedExpertItemViewHolder.
 */
package com.cytevan.community.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytevan.community.R
import com.cytevan.community.view.viewholder.RecommendedExpertItemViewHolder
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper

/**
 * 推荐达人
 */
class RecommendedExpertItemAdapter(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {

    companion object {
       /**
        * Type key under which the expert user row is registered.
        */
       const val RECOMMEND_TYPE_ITEM_USER = 0
    }

    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return object: BaseHolderHelper<TypeViewModel>(this@RecommendedExpertItemAdapter) {
            init {
                // The factory inflates without attaching to the parent and hands the adapter to
                // the holder.
                register(RECOMMEND_TYPE_ITEM_USER, { parent: ViewGroup? ->
                    val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.item_recommended_expert, parent, false)
                    RecommendedExpertItemViewHolder(itemView,adapter)
                })
            }
        }
    }
}
