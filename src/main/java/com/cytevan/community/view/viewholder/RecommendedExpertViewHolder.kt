/*
 * Hosts a horizontal carousel of expert cards inside an outer list row. Each holder owns one child
 * adapter, which init sets up with a layout, spacing and click callbacks; onBindView only hands
 * dataList to it. Child clicks go to the outer adapter's onItemChildClick with a bundle built from
 * the keys below, so the outer handler can tell which expert was tapped.
 */
package com.cytevan.community.view.viewholder

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cytevan.community.R
import com.cytevan.community.activitys.RecommendActivity
import com.cytevan.community.view.adapters.RecommendedExpertItemAdapter
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.views.decoration.BaseItemDecoration
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import core.support.bundleOf

class RecommendedExpertViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) :
        BaseViewHolder<RecommendExpertAdapterModel>(itemView, adapter) {

    companion object {
        const val KEY_RECOMMENDED_EXPERT_ID = "RECOMMENDED_EXPERT_ID"
        const val KEY_CURRENT_IS_FOLLOWED = "IS_FOLLOWED"
    }

    /**
     * Each outer row keeps its own child adapter, built from the outer adapter's activityHost and
     * reused across binds.
     */
    private val itemAdapter: RecommendedExpertItemAdapter = RecommendedExpertItemAdapter(adapter.activityHost)

    init {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.rvRecommendExpertList)
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = itemAdapter
            addItemDecoration(object : BaseItemDecoration() {
                override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                    super.getItemOffsets(outRect, view, parent, state)
                    parent?.let { parentView ->
                        val dp10 = getDimen(R.dimen.dp10)
                        val dp15 = getDimen(R.dimen.dp15)

                        val childAdapterPosition = parentView.getChildAdapterPosition(view)

                        // The first item gets dp15 left and dp10 right, the last gets dp15 right,
                        // and the others get dp10 right. Three items therefore read
                        // 15|a|10|b|10|c|15. A single item matches the first branch, so its right
                        // edge is dp10.
                        if (childAdapterPosition == 0) {
                            outRect?.left = dp15
                            outRect?.right = dp10
                        } else if (childAdapterPosition == parentView.adapter.itemCount - 1) {
                            outRect?.right = dp15
                        } else {
                            outRect?.right = dp10
                        }
                    }
                }
            })
            // With no item animator, a follow toggle's notifyItemChanged redraws the card without
            // a change animation.
            itemAnimator = null
        }

        itemAdapter.setItemClick { _, position, itemAdapter, itemChildView ->
            val nextItem = itemAdapter.getItem(position) as? RecommendExpertItemModel
            nextItem?.let { item ->
                if (!adapter.onItemChildClick(adapterPosition, itemChildView, bundleOf(KEY_RECOMMENDED_EXPERT_ID to item.userId))) {
                    RouteProxy.goActivity(adapter.activityHost, "lorroro://user_details?uid=${item.userId}")
                }
            }
        }
        // Follow clicks report isFollowed as it is before any toggle. The Boolean result is the
        // outer adapter's answer, or false when the item is not a RecommendExpertItemModel.
        itemAdapter.setItemChildClick { _, position, itemAdapter, triggerView, _ ->
            val nextItem = itemAdapter.getItem(position) as? RecommendExpertItemModel
            nextItem?.let { item ->
                adapter.onItemChildClick(adapterPosition, triggerView, bundleOf(KEY_CURRENT_IS_FOLLOWED to item.isFollowed, KEY_RECOMMENDED_EXPERT_ID to item.userId))
            } ?: false
        }

        itemView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
            RecommendActivity.goActivity(adapter.activityHost)
        }
    }

    override fun onBindView(item: RecommendExpertAdapterModel, position: Int) {
        // Rebinding only swaps the list; the listeners and decoration from init stay in place.
        itemAdapter.submitList(item.dataList)
    }
}
