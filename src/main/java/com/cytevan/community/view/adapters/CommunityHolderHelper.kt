/*
 * Maps community unit view type ids to factories that inflate a layout and wrap it in the matching
 * view holder, each bound to the owning adapter. The ids are defined in the companion object and
 * all five are registered in the constructor. Subclasses that register more types in their own
 * init blocks therefore run after these five.
 */
package com.cytevan.community.view.adapters

import android.view.LayoutInflater
import com.cytevan.community.R
import com.cytevan.community.view.viewholder.CommunityUnitAdvertisingViewHolder
import com.cytevan.community.view.viewholder.CommunityUnitGridViewHolder
import com.cytevan.community.view.viewholder.CommunityUnitHeaderViewHolder
import com.cytevan.community.view.viewholder.CommunityUnitImageViewHolder
import com.cytevan.community.view.viewholder.CommunityUnitTextViewHolder
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper

open class CommunityHolderHelper(adapter: AbstractMultiAdapter<TypeViewModel>) : BaseHolderHelper<TypeViewModel>(adapter) {
    init {
        // Each unit view holder is inflated with the adapter's host activity as context
        register(UNIT_TEXT) {
            val inflater = LayoutInflater.from(adapter.activityHost)
            // attachToRoot is false, so the parent only supplies layout params and the list
            // attaches the view itself.
            CommunityUnitTextViewHolder(inflater.inflate(R.layout.item_unit_text, it, false), adapter)
        }
        register(UNIT_IMAGE) {
            val inflater = LayoutInflater.from(adapter.activityHost)
            CommunityUnitImageViewHolder(inflater.inflate(R.layout.item_unit_image, it, false), adapter)
        }
        register(UNIT_GRID) {
            val inflater = LayoutInflater.from(adapter.activityHost)
            CommunityUnitGridViewHolder(inflater.inflate(R.layout.item_unit_grid, it, false), adapter)
        }
        register(UNIT_HEADER) {
            val inflater = LayoutInflater.from(adapter.activityHost)
            CommunityUnitHeaderViewHolder(inflater.inflate(R.layout.item_unit_header, it, false), adapter)
        }
        register(UNIT_ADVERTISING) {
            val inflater = LayoutInflater.from(adapter.activityHost)
            CommunityUnitAdvertisingViewHolder(inflater.inflate(R.layout.item_unit_advertising, it, false), adapter)
        }
    }

    companion object {
        /**
         * Each unit id is 65536 plus one distinct low bit, giving 65537, 65538, 65540, 65544 and
         * 65552, so no two units share an id.
         */
        private const val UNIT_BASE = 1 shl 16
        const val UNIT_TEXT = UNIT_BASE + 1
        const val UNIT_IMAGE = UNIT_BASE + (1 shl 1)
        const val UNIT_GRID = UNIT_BASE + (1 shl 2)
        const val UNIT_HEADER = UNIT_BASE + (1 shl 3)
        const val UNIT_ADVERTISING = UNIT_BASE + (1 shl 4)
    }
}
