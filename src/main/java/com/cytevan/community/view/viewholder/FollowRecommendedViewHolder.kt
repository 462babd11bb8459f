/*
 * Shows up to three recommended-expert avatars in a fixed row. The holder looks up three
 * AvatarView slots once, in index order 0 to 2. On each bind, slot i is filled from expertList[i]
 * when the list has an entry at that index. Slots with no matching entry are hidden.
 */
package com.cytevan.community.view.viewholder

import android.view.View
import com.cytevan.community.R
import com.cytevan.core.business_center.widgets.AvatarView
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import kotlin.LazyThreadSafetyMode

class FollowRecommendedViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) :
        BaseViewHolder<FollowRecommendedAdapterModel>(itemView, adapter, true) {

    private val ivAvatarGroup: List<AvatarView> by lazy(LazyThreadSafetyMode.NONE) {
        listOf<AvatarView>(
                itemView.findViewById(R.id.ivAvatarRecommended1), itemView.findViewById(R.id.ivAvatarRecommended2), itemView.findViewById(R.id.ivAvatarRecommended3)
        )
    }

    override fun onBindView(item: FollowRecommendedAdapterModel, position: Int) {
        // A list with two experts fills slots 0 and 1 and hides slot 2. A list with five experts
        // shows only the first three, and the rest are ignored.
        for (index in 0..2) {
            if (item.expertList.size > index) {
                XViewUtil.setVisibility(View.VISIBLE, ivAvatarGroup[index])
                ivAvatarGroup[index].setAvatarUrl(item.expertList[index].avatarUrl)
            } else {
                // INVISIBLE keeps the slot's layout space, so the remaining avatars do not shift
                // when fewer than three experts are present.
                XViewUtil.setVisibility(View.INVISIBLE, ivAvatarGroup[index])
            }
        }
    }
}
