/*
 * Shows one recommended goods item as a grid cell. The cover is made square once at construction.
 * Each bind loads the cover, name and price, then sets a left padding chosen by the item's
 * spanIndex. Tapping the cover notifies the adapter, then opens goods detail for the bound item's
 * goodsId.
 */
package com.cytevan.mall.view.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.core.support.widgets.RoundedImageView
import com.cytevan.mall.R
import com.cytevan.mall.activity.GoodsDetailActivity

class RecommendGoodsViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) :
    BaseViewHolder<RecommendGoodsBean>(itemView, adapter, true) {

    /**
     * These values are computed once and shared by every holder; padding15 and itemSpace are read
     * when the companion loads, the rest on first use.
     */
    companion object {
        private val padding15 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15)
        private val itemSpace = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10)

        private val imageViewHeight by lazy {
            XResourcesUtil.getDimensionPixelSize(R.dimen.dp100)
        }
        private val extraSpace by lazy {
            XResourcesUtil.getDimensionPixelSize(R.dimen.dp20)
        }
        /**
         * For example, if the dimensions come to 15, 10 and 20 pixels, this is 10 - (20 - 15) = 5.
         */
        private val spanSecondLeftSpace by lazy {
            itemSpace - (extraSpace - padding15)
        }
        /**
         * Same formula with the second column's value in place of padding15, so the lazy chain
         * computes spanSecondLeftSpace first.
         */
        private val spanThirdLeftSpace by lazy {
            itemSpace - (extraSpace - spanSecondLeftSpace)
        }
    }

    init {
        // Width and height both take the dp100 size, so the cover is square whatever the layout
        // declares.
        val layoutParams = itemView.findViewById<RoundedImageView>(R.id.ivRecommendCover).layoutParams
        layoutParams.height = imageViewHeight
        layoutParams.width = imageViewHeight
        itemView.findViewById<RoundedImageView>(R.id.ivRecommendCover).layoutParams = layoutParams

        // The listener reads itemBindingData at click time, so it uses the item currently bound;
        // with none bound only the adapter callback runs.
        itemView.findViewById<RoundedImageView>(R.id.ivRecommendCover).setOnClickListener {
            adapter.onItemChildClick(adapterPosition, it)
            itemBindingData?.let {
                GoodsDetailActivity.goActivity(adapter.activityHost, it.goodsId)
            }
        }
    }

    override fun onBindView(item: RecommendGoodsBean, position: Int) {
        // An empty cover skips loading, leaving whatever image the view already shows.
        if (XTextUtil.isNotEmpty(item.cover)) {
            ImageLoaderUtil.getInstance().displayImage(item.cover, itemView.findViewById<RoundedImageView>(R.id.ivRecommendCover))
        }
        itemView.findViewById<TextView>(R.id.tvRecommendName).text = item.name
        itemView.findViewById<TextView>(R.id.tvRecommendPrice).text = item.price

        // A spanIndex outside 0 to 2 keeps the padding from the previous binding; every handled
        // column gets padding15 at the bottom.
        when(item.spanIndex){
            0->{
                //第一列
                itemView.findViewById<RelativeLayout>(R.id.rlRecommend).setPadding(padding15, 0, 0, padding15)
            }
            1->{
                //第二列
                itemView.findViewById<RelativeLayout>(R.id.rlRecommend).setPadding(spanSecondLeftSpace, 0, 0, padding15)
            }
            2->{
                //第三列
                itemView.findViewById<RelativeLayout>(R.id.rlRecommend).setPadding(spanThirdLeftSpace, 0, 0, padding15)
            }
        }
    }
}
