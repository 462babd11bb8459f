/*
 * Shows a horizontally scrolling row of groups inside the recommend list, where this holder's own
 * view is a RecyclerView with its own SimpleTypeAdapter of SessionGroupItemViewHolder cards. All
 * setup happens once in init, and each bind only hands the model's groups to that inner adapter. A
 * tap on a card is first offered to the outer adapter's onItemChildClick, with the group title in
 * a bundle. GroupActivity opens with the group id only when that call returns false.
 */
package com.cytevan.community.view.viewholder

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytevan.community.R
import com.cytevan.community.activitys.GroupActivity
import com.cytevan.core.business_center.views.adapter.SimpleTypeAdapter
import com.cytevan.core.business_center.views.decoration.BaseItemDecoration
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import core.support.bundleOf

class SessionGroupViewHolder(itemView: View,
                             adapter: AbstractMultiAdapter<*>) : BaseViewHolder<SessionGroupAdapterModel>(itemView, adapter) {

    companion object {
        const val KEY_SESSION_GROUP_NAME = "KEY_SESSION_GROUP_NAME"
    }

    /**
     * This stays null when the view is not a RecyclerView, and then binding has no effect.
     */
    private var itemAdapter: SimpleTypeAdapter? = null

    init {
        if (itemView is RecyclerView) {
            itemAdapter = SimpleTypeAdapter(adapter.activityHost,
                    R.layout.item_session_group to ::SessionGroupItemViewHolder
            )
            itemView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            itemView.addItemDecoration(object : BaseItemDecoration() {
                override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                    super.getItemOffsets(outRect, view, parent, state)
                    parent?.let {
                        val paddingLR = getDimen(R.dimen.dp10)
                        val itemPosition = parent.getChildAdapterPosition(view)
                        // Only the ends get dp10 padding. With five cards, position 0 gets it on
                        // the left and position 4 on the right. With a single card, only the left
                        // side gets it, because the first check wins.
                        if (itemPosition == 0) {
                            outRect?.left = paddingLR
                        } else if (itemPosition == parent.adapter.itemCount - 1) {
                            outRect?.right = paddingLR
                        }
                    }
                }
            })
            // With no animator, new lists replace the old ones without change animations.
            itemView.itemAnimator = null
            itemView.adapter = itemAdapter
            itemAdapter?.setItemClick { _, internalPosition, internalAdapter, internalItemView ->
                (internalAdapter.getItem(internalPosition) as? SessionGroupItemAdapterModel)?.let { model ->
                    if (!adapter.onItemChildClick(adapterPosition, internalItemView, bundleOf(KEY_SESSION_GROUP_NAME to model.title))) {
                        GroupActivity.goActivity(adapter.activityHost, model.id)
                    }
                }
            }
        }
    }

    override fun onBindView(item: SessionGroupAdapterModel, position: Int) {
        // Each bind replaces the inner list, so recycled rows never show another row's groups.
        itemAdapter?.submitList(item.groups)
    }
}
