package com.cytevan.community.view.adapters

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytevan.community.R
import com.cytevan.community.view.viewholder.FollowRecommendedViewHolder
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseAdapterViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder

/**
 * Builds the holder of one of the follow feed's own rows, inflated with the adapter's host
 * activity.
 */
internal abstract class HomeFollowItemCreator(helper: CommunityHomeFollowHolderHelper) : (ViewGroup?) -> BaseViewHolder<out BaseAdapterViewModel> {

    val adapter: AbstractMultiAdapter<TypeViewModel> = helper.adapter

    protected fun inflate(@LayoutRes layoutId: Int, parent: ViewGroup?): View =
            LayoutInflater.from(adapter.activityHost).inflate(layoutId, parent, false)
}

/**
 * A row that only shows its layout.
 */
internal class HomeFollowHintHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<TypeViewModel>(itemView, adapter) {
    override fun onBindView(item: TypeViewModel, position: Int) {
    }
}

/**
 * Logged out: the row asks to log in, and a tap opens the login screen.
 */
internal class HomeFollowCreator1(helper: CommunityHomeFollowHolderHelper) : HomeFollowItemCreator(helper) {
    override fun invoke(parent: ViewGroup?): BaseViewHolder<out BaseAdapterViewModel> {
        val holder = HomeFollowHintHolder(inflate(R.layout.item_home_follow_login, parent), adapter)
        holder.itemView.setOnClickListener(HomeFollowClickListener(this))
        return holder
    }
}

/**
 * The followed people have posted nothing.
 */
internal class HomeFollowCreator2(helper: CommunityHomeFollowHolderHelper) : HomeFollowItemCreator(helper) {
    override fun invoke(parent: ViewGroup?): BaseViewHolder<out BaseAdapterViewModel> =
            HomeFollowHintHolder(inflate(R.layout.item_home_follow_no_data, parent), adapter)
}

/**
 * The user follows nobody yet: 一键关注 follows the recommended experts.
 */
internal class HomeFollowCreator3(helper: CommunityHomeFollowHolderHelper) : HomeFollowItemCreator(helper) {
    override fun invoke(parent: ViewGroup?): BaseViewHolder<out BaseAdapterViewModel> {
        val holder = HomeFollowHintHolder(inflate(R.layout.item_home_follow_empty, parent), adapter)
        holder.getView<View>(R.id.tvQuickFollow).setOnClickListener(holder.defaultChildClick)
        return holder
    }
}

/**
 * The recommended follow bar.
 */
internal class HomeFollowCreator4(helper: CommunityHomeFollowHolderHelper) : HomeFollowItemCreator(helper) {
    override fun invoke(parent: ViewGroup?): BaseViewHolder<out BaseAdapterViewModel> =
            FollowRecommendedViewHolder(inflate(R.layout.item_home_follow_recommended, parent), adapter)
}
