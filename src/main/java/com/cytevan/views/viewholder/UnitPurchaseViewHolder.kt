/*
 * Fills one purchase row from a UnitPurchaseAdapterModel. The content text goes through
 * MyTextUtil.replace first. The avatar gets its URL, the user id for its action and a small
 * verified badge. The cover image is loaded from coverUrl, and the username is set as plain text.
 * Views are looked up again on every bind rather than kept in fields.
 */
package com.cytevan.views.viewholder

import android.view.View
import android.widget.TextView

import com.melnerix.xmrzr.R
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.widgets.AvatarView
import com.cytevan.core.business_center.widgets.MyTextUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.core.support.widgets.RoundedImageView

class UnitPurchaseViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<UnitPurchaseAdapterModel>(itemView, adapter, true) {

    override fun onBindView(item: UnitPurchaseAdapterModel, position: Int) {
        itemView.findViewById<TextView>(R.id.tvContent).text = MyTextUtil.replace(item.content)
        val avatarView = itemView.findViewById<AvatarView>(R.id.ivAvatar)
        avatarView.setAvatarUrl(item.avatarUrl)
        // The avatar needs the user id as well as the URL, because its action is tied to that
        // user.
        avatarView.setActionUid(item.userId)
        avatarView.setVerified(item.verifiedType,AvatarView.AvatarSize.small)
        itemView.findViewById<RoundedImageView>(R.id.ivCover).load(item.coverUrl)
        itemView.findViewById<TextView>(R.id.tvName).text = item.username
    }

}
