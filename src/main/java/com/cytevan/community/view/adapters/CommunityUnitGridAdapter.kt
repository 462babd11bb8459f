/*
 * Supplies a multi-type list adapter over TypeViewModel items that registers only one view type,
 * SINGLE_TYPE. Every item is therefore built as a CommunityUnitGridItemViewHolder inflated from
 * item_unit_grid_image.
 */
package com.cytevan.community.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytevan.community.R
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper

class CommunityUnitGridAdapter(activity: Activity): AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {
    companion object {
        /**
         * CommunityUnitGridItemModel passes this value to TypeViewModel, so it must match the key
         * registered below.
         */
        const val SINGLE_TYPE = 0
    }

    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return object : BaseHolderHelper<TypeViewModel>(this@CommunityUnitGridAdapter){
            init {
                // The layout is inflated with attachToRoot false so that the list attaches the row
                // itself.
                register(SINGLE_TYPE){parent: ViewGroup? ->
                    CommunityUnitGridItemViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_unit_grid_image,parent,false),adapter)
                }
            }
        }
    }
}
