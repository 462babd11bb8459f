/*
 * Shared binding and click logic for community post rows, used by a view holder that passes in
 * itself, its item view and its adapter. The init block wires collect, like, comment and avatar
 * clicks, and each click is first offered to adapter.onItemChildClick, where a true result skips
 * local handling. Collect and like change the row's BaseCommunityUnitModel and request a rebind.
 * onBindView then draws the author, content, the optional tail section and the counters from that
 * model.
 */
package com.cytevan.community.view.viewholder.helper

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.mobileim.YWChannel
import com.cytevan.community.R
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.core.business_center.activity.user.OtherUserActivity
import com.cytevan.core.business_center.widgets.AvatarView
import com.cytevan.core.business_center.widgets.CenteredImageSpan
import com.cytevan.core.business_center.widgets.MyTextUtil
import com.cytevan.core.business_center.widgets.UserNameView
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.core.support.widgets.smallbang.SmallBang
import kotlin.LazyThreadSafetyMode

class CommunityUnitHelper(private val viewHolder: BaseViewHolder<*>, private val itemView: View, private val adapter: AbstractMultiAdapter<*>) : ViewHolderHelper<BaseCommunityUnitModel>() {
    companion object {
        const val STICK_TOP_PREFIX = "[top]"
        /**
         * Holds 12dp in pixels, used as bottom padding when the tail and operation row are hidden.
         * applyDimension multiplies by display density, so density 3.0 gives 36, and toInt drops
         * any fraction. The value is computed on first use and then reused.
         */
        private val tailGonePaddingBottom by lazy(LazyThreadSafetyMode.NONE) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, YWChannel.getResources().displayMetrics).toInt()
        }
    }
    /**
     * Null when no activity can be found from the item view's context, and bang calls then do
     * nothing.
     */
    private var smallBang: SmallBang? = null
    init {
        val activity = XViewUtil.getContextActivity(itemView.context)
        if (activity != null) smallBang = SmallBang.attach2Window(activity)

        // Position is read from the wrapped holder at tap time, because this helper is built once
        // while the holder is rebound to other items.
        itemView.findViewById<LinearLayout>(R.id.vGroupCollectContainer).setOnClickListener {
            if (adapter.onItemChildClick(viewHolder.adapterPosition, it)) return@setOnClickListener
            val item = adapter.getItem(viewHolder.adapterPosition)
            if (item is BaseCommunityUnitModel) {
                item.apply {
                    // The old flag picks the direction before the flip, so uncollected with 2
                    // becomes collected with 3. Collected with 0 would go to -1 and is clamped to
                    // 0.
                    if (!collected) collectCount++ else collectCount--
                    if (collectCount < 0) collectCount = 0
                    collected = !collected
                    if (collected) smallBang?.bang(itemView.findViewById<ImageView>(R.id.ivCollect))
                }
                adapter.notifyItemChanged(viewHolder.adapterPosition)
            }
        }

        // Comment taps are left entirely to the holder's default child click.
        itemView.findViewById<LinearLayout>(R.id.vGroupCommentContainer).setOnClickListener(viewHolder.defaultChildClick)

        // Mirrors the collect handler but drives praised and likeAmount.
        itemView.findViewById<LinearLayout>(R.id.vGroupLikeContainer).setOnClickListener {
            if (adapter.onItemChildClick(viewHolder.adapterPosition, it)) return@setOnClickListener

            val item = adapter.getItem(viewHolder.adapterPosition)

            if (item is BaseCommunityUnitModel) {
                item.apply {
                    if (!praised) likeAmount++ else likeAmount--
                    if (likeAmount < 0) likeAmount = 0
                    praised = !praised

                    if (praised) smallBang?.bang(itemView.findViewById<ImageView>(R.id.ivLike))
                }
                adapter.notifyItemChanged(viewHolder.adapterPosition)
            }
        }
        // Opens the author's profile for item.userId, but only when an activity can be found from
        // the tapped view's context.
        itemView.findViewById<AvatarView>(R.id.avatar).setOnClickListener {
            if (adapter.onItemChildClick(viewHolder.adapterPosition, it)) return@setOnClickListener
            val item = adapter.getItem(viewHolder.adapterPosition)
            if (item is BaseCommunityUnitModel) {
                XViewUtil.getContextActivity(it.context)?.let { activity -> OtherUserActivity.goActivity(activity, item.userId) }
            }
        }
    }

    /**
     * Each branch sets both the shown and the hidden state, because a recycled row may still carry
     * values from its previous item.
     */
    override fun onBindView(item: BaseCommunityUnitModel, position: Int) {
        itemView.findViewById<AvatarView>(R.id.avatar).apply {
            setAvatarUrl(item.avatarUrl)
            setVerified(item.verifiedType, AvatarView.AvatarSize.normal)
        }
        // An empty name is written as an empty string rather than skipped, which clears the old
        // name left in a recycled view.
        if (XTextUtil.isEmpty(item.name)) itemView.findViewById<UserNameView>(R.id.username).setText("") else itemView.findViewById<UserNameView>(R.id.username).setText(item.name)
        if (XTextUtil.isEmpty(item.postTime)) itemView.findViewById<TextView>(R.id.tvTime).text = "" else itemView.findViewById<TextView>(R.id.tvTime).text = item.postTime
        //C-正文显示区(1.正文)
        if (XTextUtil.isEmpty(item.content)) {
            XViewUtil.setVisibility(View.GONE, itemView.findViewById<TextView>(R.id.tvContent))
        } else {
            XViewUtil.setVisibility(View.VISIBLE, itemView.findViewById<TextView>(R.id.tvContent))
            // Pinned posts get an image prefix in front of the content processed by
            // MyTextUtil.replace.
            itemView.findViewById<TextView>(R.id.tvContent).text = if (item.stickTop) buildStickTopText(MyTextUtil.replace(item.content)) else MyTextUtil.replace(item.content)
        }

        //D-分隔线显示区
        //D-2尾部评论显示
        val tailGroupViews = listOf<View>(itemView.findViewById(R.id.tvTailTabIcon), itemView.findViewById(R.id.tvTailTab), itemView.findViewById(R.id.vTailTabLine), itemView.findViewById(R.id.vGroupCollectContainer), itemView.findViewById(R.id.vGroupCommentContainer),itemView.findViewById(R.id.vGroupLikeContainer), itemView.findViewById(R.id.vGroupSeparatorLeft),itemView.findViewById(R.id.vGroupSeparatorRight))
        // Hiding the tail collapses every view in the list and sets the row's bottom padding to
        // the 12dp value, which keeps space under the content. Showing the tail puts the padding
        // back to 0.
        if (item.hideTailAndOperation) {
            XViewUtil.setVisibility(View.GONE, tailGroupViews)
            itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, tailGonePaddingBottom)
        } else {
            itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, 0)
            XViewUtil.setVisibility(View.VISIBLE, tailGroupViews)
        }
        // Runs after the group toggle, so an empty tailTab hides the tab icon and text even while
        // the rest of the tail is shown.
        if (XTextUtil.isEmpty(item.tailTab)) {
            XViewUtil.setVisibility(View.GONE, itemView.findViewById<TextView>(R.id.tvTailTabIcon), itemView.findViewById<TextView>(R.id.tvTailTab))
        } else {
            XViewUtil.setVisibility(View.VISIBLE, itemView.findViewById<TextView>(R.id.tvTailTabIcon), itemView.findViewById<TextView>(R.id.tvTailTab))
            itemView.findViewById<TextView>(R.id.tvTailTab).text = item.tailTab
        }

        val vCommentGroup = itemView.findViewById<TextView>(R.id.tvComment)
        // A zero count falls back to a fixed text label, so commentAmount 0 shows the label while
        // 14 shows "14".
        vCommentGroup.text = if ( item.commentAmount != 0) item.commentAmount.toString() else "评论"

        itemView.findViewById<ImageView>(R.id.ivCollect).isSelected = item.collected

        itemView.findViewById<TextView>(R.id.tvCollectInfo).text = if (item.collectCount != 0) item.collectCount.toString() else "收藏"

        itemView.findViewById<ImageView>(R.id.ivLike).isSelected = item.praised

        itemView.findViewById<TextView>(R.id.tvLikeInfo).text = if (item.likeAmount != 0) item.likeAmount.toString() else "点赞"
    }
    /**
     * Builds "[top] " followed by the content. An image span covers the first five characters, so
     * the marker is drawn as the drawable instead of as letters.
     */
    private fun buildStickTopText(content: CharSequence): Spannable {
        // Bounds are set to the drawable's intrinsic size, because with empty bounds the image
        // span would have zero size.
        val drawableTop = YWChannel.getResources().getDrawable(R.drawable.icon_stick_top_text_image).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
        val span = CenteredImageSpan(drawableTop)
        return SpannableStringBuilder().apply {
            append("[top]")
            append(" ")
            append(content)
            setSpan(span, 0, "[top]".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
