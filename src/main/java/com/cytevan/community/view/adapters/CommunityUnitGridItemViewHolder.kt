/*
 * Binds a grid cell that shows one image. The cell's ImageView gets a fixed height once, when the
 * holder is constructed. Each bind either loads the item's URL or hides the image when the URL is
 * empty.
 */
package com.cytevan.community.view.adapters

import android.view.View
import android.widget.ImageView
import com.cytevan.community.R
import com.cytevan.core.business_center.imageload.glide.loadWithGrayBg
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder

class CommunityUnitGridItemViewHolder(itemView:View,adapter: AbstractMultiAdapter<*>):BaseViewHolder<CommunityUnitGridItemModel>(itemView,adapter,true) {

    companion object {
        /**
         * The value is computed lazily once and shared by all holders. NONE means there is no
         * locking. For example, a 1080px screen at density 3 gives (1080 - (144 + 84)) / 3 = 284.
         */
        private val itemHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
            val width = XScreenUtil.getScreenWidth()
            val paddingLeftRight = XDensityUtil.dp2px(24f) * 2
            val imageHorizontalSpace = XDensityUtil.dp2px(14f) * 2
            val imageWidth:Int = (width - (paddingLeftRight + imageHorizontalSpace)) / 3
            imageWidth
        }
    }
    init {
        val contentIV = itemView.findViewById<ImageView>(R.id.ivContent)
        val layoutParams = contentIV.layoutParams
        layoutParams.height = itemHeight
        // Assigning the params back to the view makes it apply the new height.
        itemView.findViewById<ImageView>(R.id.ivContent).layoutParams = layoutParams
    }

    override fun onBindView(item: CommunityUnitGridItemModel, position: Int) {
        // Holders are reused, so VISIBLE restores an image that an earlier bind set to GONE.
        if (XTextUtil.isNotEmpty(item.contentImage.imageUrl)){
            XViewUtil.setVisibility(View.VISIBLE,itemView.findViewById<ImageView>(R.id.ivContent))
            itemView.findViewById<ImageView>(R.id.ivContent).loadWithGrayBg(item.contentImage.imageUrl)
        }else{
            XViewUtil.setVisibility(View.GONE,itemView.findViewById<ImageView>(R.id.ivContent))
        }
    }
}
