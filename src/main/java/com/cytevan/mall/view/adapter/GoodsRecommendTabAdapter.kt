/*
 * Supplies the recommend-tab list with its view holders: the helper from createHolderHelper
 * registers one factory per view-type id, and each factory inflates that type's own layout and
 * wraps it in the matching holder along with the adapter. The base adapter holds TypeViewModel
 * items and is given TypeViewModel.TYPE_VIEW_DIFF.
 */
package com.cytevan.mall.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper
import com.cytevan.mall.R

/**
 *  goods recommend tab adapter.
 */
class GoodsRecommendTabAdapter(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {

    /**
     * The type ids 0 to 4 are the keys that register binds to factories below, so each must stay
     * distinct.
     */
    companion object {
        const val SPAN_COUNT = 3
        const val TYPE_GROUP_TITLE = 0
        const val TYPE_COMBINE_HEAD = 1
        const val TYPE_COMBINE_GOODS = 2
        const val TYPE_COMBINE_ADD_CART = 3
        const val TYPE_RECOMMEND_GOODS = 4

    }

    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        // Registration runs in the init block, so all five factories are in place once the helper
        // is constructed.
        return object : BaseHolderHelper<TypeViewModel>(this@GoodsRecommendTabAdapter) {
            init {
                // Inflating with attachToRoot false leaves adding the view to the RecyclerView,
                // which attaches holder views itself.
                register(TYPE_GROUP_TITLE, { parent: ViewGroup? -> GroupTitleViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_recommend_goods_group_title, parent, false), adapter) })
                register(TYPE_COMBINE_HEAD, { parent: ViewGroup? -> CombineHeadViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_recommend_goods_combine_head, parent, false), adapter) })
                register(TYPE_COMBINE_GOODS, { parent: ViewGroup? -> CombineGoodsViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_recommend_goods_combine_goods, parent, false), adapter) })
                register(TYPE_COMBINE_ADD_CART, { parent: ViewGroup? -> CombineAddCartViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_recommend_goods_combine_add_cart, parent, false), adapter) })
                register(TYPE_RECOMMEND_GOODS, { parent: ViewGroup? -> RecommendGoodsViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_recommend_tab_goods, parent, false), adapter) })

            }
        }

    }
}
