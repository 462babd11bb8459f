/*
 * Supplies a multi-type list adapter over TypeViewModel items, passing the activity and
 * TypeViewModel.TYPE_VIEW_DIFF to its base class. Item views come from the helper that
 * createHolderHelper returns, which registers one factory per type constant; each factory inflates
 * its own layout and wraps the view in a holder tied to this adapter.
 */
package com.cytevan.mall.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytevan.core.business_center.views.viewholder.BindingNoChangeViewHolder
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper
import com.cytevan.mall.R

class OrderReviewsAdapter(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {

    /**
     * These are the keys the factories below are registered under, covering three types, 0 to 2.
     */
    companion object {
        const val TYPE_ORDER_RATING = 0
        const val TYPE_REVIEW_GOODS_HEAD = 1
        const val TYPE_REVIEW_GOODS = 2
    }

    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        // The anonymous helper registers in init, so every factory exists as soon as it is built;
        // this@OrderReviewsAdapter names the outer adapter, not the helper.
        return object : BaseHolderHelper<TypeViewModel>(this@OrderReviewsAdapter) {
            init {
                // Each inflate passes attachToRoot false, which leaves attaching the view to the
                // list.
                register(
                        viewType = TYPE_ORDER_RATING,
                        createAction = { parent: ViewGroup? ->
                            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_order_ratings, parent, false)
                            OrderRatingViewHolder(view,adapter)
                        }
                )

                // The header uses the shared BindingNoChangeViewHolder rather than a class of its
                // own.
                register(
                        viewType = TYPE_REVIEW_GOODS_HEAD,
                        createAction = { parent: ViewGroup? ->
                            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_order_review_goods_head, parent, false)
                            BindingNoChangeViewHolder(view,adapter)
                        }
                )

                register(
                        viewType = TYPE_REVIEW_GOODS,
                        createAction = { parent: ViewGroup? ->
                            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_order_review_goods, parent, false)
                            GoodsReviewViewHolder(view,adapter)
                        }
                )

            }

        }
    }


}
