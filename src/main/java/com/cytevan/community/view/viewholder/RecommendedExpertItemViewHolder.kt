/*
 * Renders one expert card in the horizontal list and handles its follow button. The click listener
 * is set once in init and reads adapterPosition at click time, so it stays correct as the holder
 * is rebound. onBindView redraws the avatar, name, description and button from the model,
 * including the button's selected state.
 */
package com.cytevan.community.view.viewholder

import android.view.View
import android.widget.TextView
import com.cytevan.community.R
import com.cytevan.core.business_center.widgets.AvatarView
import com.cytevan.core.business_center.widgets.EllipsizeWithIconLayout
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder

class RecommendedExpertItemViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) :
        BaseViewHolder<RecommendExpertItemModel>(itemView, adapter, true) {

    init {
        itemView.findViewById<TextView>(R.id.tvExpertFollow).setOnClickListener {
            // The outer adapter gets the first chance to handle the click. Only when
            // onItemChildClick returns false does the holder flip isFollowed locally and redraw
            // that row. The next onBindView then shows the other label and selected state.
            if (!adapter.onItemChildClick(adapterPosition, it)) {
                val recommendExpertItemModel = adapter.getItem(adapterPosition) as? RecommendExpertItemModel
                recommendExpertItemModel?.let {
                    it.isFollowed = !it.isFollowed
                    adapter.notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    override fun onBindView(item: RecommendExpertItemModel, position: Int) {
        itemView.findViewById<AvatarView>(R.id.ivExpertAvatar).run {
            setAvatarUrl(item.avatarUrl)
            setVerified(item.verifiedType, AvatarView.AvatarSize.big)
        }
        itemView.findViewById<EllipsizeWithIconLayout>(R.id.tvExpertName).run {
            // An empty icon string is passed on as null rather than as an empty URL.
            setImageUrl(if (item.verifiedNameIcon.isEmpty()) null else item.verifiedNameIcon)
            text = item.name
        }

        itemView.findViewById<TextView>(R.id.tvExpertDesc).text = item.desc
        itemView.findViewById<TextView>(R.id.tvExpertFollow).run {
            text = if (item.isFollowed) "已关注" else "关注"
            isSelected = item.isFollowed
        }
    }
}
