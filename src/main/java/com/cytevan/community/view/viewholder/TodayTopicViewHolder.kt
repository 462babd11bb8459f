/*
 * Binds one topic card in a multi-type list and handles its like and collect taps in place. Each
 * tap is first offered to adapter.onItemChildClick, and a true result skips local handling.
 * Otherwise the handler changes the row's TodayTopicAdapterModel and calls notifyItemChanged, so
 * onBindView redraws selection state and counts from that same model.
 */
package com.cytevan.community.view.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytevan.community.R
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.core.support.widgets.RoundedImageView
import com.cytevan.core.support.widgets.smallbang.SmallBang

class TodayTopicViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<TodayTopicAdapterModel>(itemView, adapter, true) {
    /**
     * Stays null when no activity can be found from the item view's context, and the bang calls
     * below are then skipped.
     */
    private var smallBang: SmallBang? = null
    init {
        val activity = XViewUtil.getContextActivity(itemView.context)
        if (activity != null) smallBang = SmallBang.attach2Window(activity)

        // The listener is set once per holder and reads adapterPosition at tap time, because the
        // holder is rebound to different items.
        itemView.findViewById<LinearLayout>(R.id.vGroupLikeContainer).setOnClickListener {
            if (adapter.onItemChildClick(adapterPosition, it)) return@setOnClickListener
            val item = adapter.getItem(adapterPosition)
            if (item is TodayTopicAdapterModel) {
                item.apply {
                    // The count moves before the flag flips, so the old flag picks the direction.
                    // An unliked item with 5 becomes liked with 6. A liked item with 0 would drop
                    // to -1 and is clamped back to 0.
                    if (!praised) praiseCount++ else  praiseCount--
                    if (praiseCount < 0) praiseCount = 0
                    praised = !praised
                    if (praised) smallBang?.bang(itemView.findViewById<ImageView>(R.id.ivLike))
                }
                // Only the rebind updates the icon and label, because changing the model alone
                // leaves the view stale.
                adapter.notifyItemChanged(adapterPosition)
            }
        }

        // Uses the same toggle and clamp as the like handler, applied to collected and
        // collectCount.
        itemView.findViewById<LinearLayout>(R.id.vGroupCollectContainer).setOnClickListener {
            if (adapter.onItemChildClick(adapterPosition, it)) return@setOnClickListener
            val item = adapter.getItem(adapterPosition)
            if (item is TodayTopicAdapterModel) {
                item.apply {
                    if (!collected) collectCount++ else collectCount--
                    if (collectCount < 0) collectCount = 0
                    collected = !collected
                    if (collected) smallBang?.bang(itemView.findViewById<ImageView>(R.id.ivCollect))
                }
                adapter.notifyItemChanged(adapterPosition)
            }
        }

        itemView.findViewById<LinearLayout>(R.id.vGroupCommentContainer).setOnClickListener(defaultChildClick)
    }


    /**
     * A zero count shows a fixed text label instead of the number, so praiseCount 0 shows the
     * label while 3 shows "3".
     */
    override fun onBindView(item: TodayTopicAdapterModel, position: Int) {
        itemView.findViewById<TextView>(R.id.tvViewCount).text = "${item.viewCount}人参与"
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        itemView.findViewById<TextView>(R.id.tvComment).text = if (item.commentCount != 0) item.commentCount.toString() else "评论"
        itemView.findViewById<TextView>(R.id.tvLikeInfo).text = if (item.praiseCount != 0) item.praiseCount.toString() else "点赞"
        itemView.findViewById<ImageView>(R.id.ivLike).isSelected = item.praised
        itemView.findViewById<ImageView>(R.id.ivCollect).isSelected = item.collected
        itemView.findViewById<TextView>(R.id.tvCollectInfo).text = if (item.collectCount != 0) item.collectCount.toString() else "收藏"
        val ivFrontCover = itemView.findViewById<RoundedImageView>(R.id.ivFrontCover)
        ivFrontCover.load(item.frontCoverUrl)
    }

}
