/*
 * Binds one advertising row of the frame list. It sizes the cover image from the screen width
 * minus side padding, divided by the model's ratio. It builds a title whose leading placeholder
 * text is drawn as an icon span, then shows or hides the image depending on whether a cover URL is
 * present.
 */
package com.cytevan.community.view.viewholder

import android.support.v4.content.res.ResourcesCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytevan.community.R
import com.cytevan.core.business_center.imageload.glide.loadWithGrayBg
import com.cytevan.core.business_center.widgets.MyTextUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import kotlin.math.roundToInt

/**
 *  用于桢列表的广告桢渲染
 */
class CommunityUnitAdvertisingViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CommunityUnitAdvertisingAdapterModel>(itemView, adapter, true) {

    public override fun onBindView(item: CommunityUnitAdvertisingAdapterModel, position: Int) {
        // 图片数据
        val horizontalPadding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15) * 2
        // For example, a 1080px screen with 45px dp15 padding gives (1080 - 90) / 2.0 = 495px at
        // ratio 2.0.
        val picHeight = ((XScreenUtil.getScreenWidth() - horizontalPadding) / item.ratio).roundToInt()
        val imageLayoutParams = itemView.findViewById<ImageView>(R.id.ivAdvertising).layoutParams
        imageLayoutParams.height = picHeight
        // Assigning layoutParams back makes the view lay itself out again with the new height.
        itemView.findViewById<ImageView>(R.id.ivAdvertising).layoutParams = imageLayoutParams

        // 前缀和文本
        itemView.findViewById<TextView>(R.id.tvAdvertising).text = run {
            val drawable = ResourcesCompat.getDrawable(adapter.activityHost.resources, R.drawable.ic_advertising, null)

            return@run if (drawable != null) {
                // Without bounds the drawable has an empty rect, and ImageSpan would draw nothing.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                val t = SpannableStringBuilder()
                        .apply {
                            append(PREFIX_PLACE_HOLDER)
                            append(" ")
                            append(MyTextUtil.replace(item.title))
                        }

                // The span covers exactly the placeholder characters, so they render as the icon,
                // and the space keeps it apart from the title.
                t.setSpan(span, 0, PREFIX_PLACE_HOLDER.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                t
            } else {
                // If the icon cannot be loaded, the plain title is shown, with no placeholder or
                // leading space.
                MyTextUtil.replace(item.title)
            }
        }


        // 图片内容
        if (XTextUtil.isNotEmpty(item.coverUrl)) {
            // Visibility is set in both branches because holders are reused, so a row without a
            // cover must hide an image left by an earlier row.
            XViewUtil.setVisibility(View.VISIBLE,
                    itemView.findViewById<ImageView>(R.id.ivAdvertising))
            itemView.findViewById<ImageView>(R.id.ivAdvertising).loadWithGrayBg(item.coverUrl)
        } else {
            XViewUtil.setVisibility(View.GONE,
                    itemView.findViewById<ImageView>(R.id.ivAdvertising))
        }
    }

    companion object {
        /**
         * Only its length matters on screen, since the span draws over these characters.
         */
        const val PREFIX_PLACE_HOLDER = "PREFIX"
    }
}
