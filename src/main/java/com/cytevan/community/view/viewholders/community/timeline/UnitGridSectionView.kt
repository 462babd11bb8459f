/*
 * A section view for CommunityUnitGridAdapterModel items. It inflates item_unit_text into a
 * RecyclerArrayAdapter.MyHolder, and its bind and recycle hooks are empty, so the row shows only
 * what the layout itself contains.
 */
package com.cytevan.community.view.viewholders.community.timeline

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.cytevan.community.R
import com.cytevan.community.view.viewholder.CommunityUnitGridAdapterModel
import com.cytevan.core.business_center.models.combine.CombineSectionView
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter

class UnitGridSectionView(context: Context, tag: String) : CombineSectionView<CommunityUnitGridAdapterModel>(context, tag) {
    override fun onViewRecycled() {
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated with a null parent, so layout params on the root of item_unit_text
        // are not applied.
        return RecyclerArrayAdapter.MyHolder(View.inflate(context, R.layout.item_unit_text,null))
    }

    override fun onBindViewHolder(convertView: View, item: CommunityUnitGridAdapterModel, position: Int) {
    }
}
