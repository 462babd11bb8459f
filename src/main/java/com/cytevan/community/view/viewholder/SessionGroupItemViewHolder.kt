/*
 * Draws one group card inside the horizontal session-group row. Its width is a fixed share of the
 * screen, so about two and a half cards show at a time. Binding loads the group image with a gray
 * background and sets the title.
 */
package com.cytevan.community.view.viewholder

import android.content.res.Resources
import android.view.View
import com.cytevan.core.business_center.imageload.glide.loadWithGrayBg
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import kotlinx.android.synthetic.main.item_session_group.view.*

class SessionGroupItemViewHolder(itemView: View,
                                 adapter: AbstractMultiAdapter<*>) : BaseViewHolder<SessionGroupItemAdapterModel>(itemView, adapter, true) {

    // The width is read from the system display once, on first use, and then kept for later
    // holders. For example, a 1080 px wide screen gives 1080 / 2.5 = 432 px per card.
    companion object {
        // width of a single item in the horizontal group list, derived from the screen width
        internal val itemWidth by lazy(LazyThreadSafetyMode.NONE) {
            (Resources.getSystem().displayMetrics.widthPixels / 2.5f).toInt()
        }
    }

    init {
        itemView.apply {
            // The params are assigned back to the view because changing lp.width alone does not
            // ask the view to lay out again.
            val lp = layoutParams
            lp.width = itemWidth
            layoutParams = lp
        }
    }

    override fun onBindView(item: SessionGroupItemAdapterModel, position: Int) {
        itemView.ivGroupIcon.loadWithGrayBg(item.contentImageUrl)
        itemView.tvGroupTitle.text = item.title
    }
}
