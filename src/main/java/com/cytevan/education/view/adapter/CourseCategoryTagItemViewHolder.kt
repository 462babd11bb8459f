/*
 * Shows one tag's name and reports taps on the whole row back to the owning adapter.
 */
package com.cytevan.education.view.adapter

import android.view.View
import android.widget.TextView
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.education.R

class CourseCategoryTagItemViewHolder constructor(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CourseCategoryTagItemViewModel>(itemView,adapter,true){

    init {
        itemView.setOnClickListener {
            // Forwards the current adapter position, which the listener set in
            // CourseCategoryTagListViewHolder uses to look up the tapped tag.
            adapter.onItemChildClick(adapterPosition,itemView)
        }
    }
    override fun onBindView(item: CourseCategoryTagItemViewModel, position: Int) {
        // The TextView is looked up again on each bind.
        itemView.findViewById<TextView>(R.id.tvName).text = item.name
    }
}
