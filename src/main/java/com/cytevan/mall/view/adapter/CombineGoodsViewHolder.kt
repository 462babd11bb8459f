/*
 * Binds one combination goods entry into a three-column grid cell by sizing the image square,
 * filling name, price, spec and count, showing a status badge, and opening the goods detail screen
 * when the image is tapped. Lazily computed spacing shared by every holder turns each column's
 * leftover width into a left padding, so neighbouring images in a row sit itemSpace apart.
 */
package com.cytevan.mall.view.adapter

import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.core.support.widgets.RoundedImageView
import com.cytevan.mall.R
import com.cytevan.mall.activity.GoodsDetailActivity
import kotlin.LazyThreadSafetyMode

class CombineGoodsViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CombineGoodsBean>(itemView, adapter, false) {

    companion object {
        /**
         * Side length of the square goods image, taken from CombineDetailAdapter on first use;
         * NONE means the lazy value is not synchronized.
         */
        private val itemHeight by lazy(LazyThreadSafetyMode.NONE) {
            CombineDetailAdapter.calculateItemHeight(3)
        }
        private val padding15 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15)
        internal val itemSpace = XResourcesUtil.getDimensionPixelSize(R.dimen.dp23)
        private val extraSpace by lazy(LazyThreadSafetyMode.NONE) {
            // Width left over in each of the three columns after its item width.
            XScreenUtil.getScreenWidth() / 3 - itemHeight
        }
        /**
         * Left padding for the middle column: the first image leaves extraSpace - padding15 spare
         * on its right, and this padding adds the rest of itemSpace. With width 1080, itemHeight
         * 300, padding15 45 and itemSpace 69, extraSpace is 60 and this is 54, so image one ends
         * at 345 and image two starts at 414.
         */
        private val spanSecondLeftSpace by lazy(LazyThreadSafetyMode.NONE) {
            itemSpace - (extraSpace - padding15)
        }
        /**
         * Same rule using the middle column's spare width: 69 - (60 - 54) = 63, so image three
         * starts at 783, again 69 after 714.
         */
        private val spanThirdLeftSpace by lazy(LazyThreadSafetyMode.NONE) {
            itemSpace - (extraSpace - spanSecondLeftSpace)
        }
    }

    init {
        // Fixes the image at itemHeight square before any bind, so every cell's image has the same
        // size.
        itemView.findViewById<RoundedImageView>(R.id.ivGoods).apply {
            val lp = layoutParams
            lp.height = itemHeight
            lp.width = itemHeight
            layoutParams = lp
        }
        // Reports the tap to the adapter first, then opens the detail screen only when a bean is
        // bound.
        itemView.findViewById<RoundedImageView>(R.id.ivGoods).setOnClickListener {
            val adapterPosition = adapterPosition
            adapter.onItemChildClick(adapterPosition, it)
            val bindingData = itemBindingData
            bindingData?.let {
                GoodsDetailActivity.goActivity(adapter.activityHost, bindingData.id)
            }
        }
    }

    override fun onBindView(item: CombineGoodsBean, position: Int) {
        // An empty cover skips loading, so the image view is cleared instead.
        if (XTextUtil.isNotEmpty(item.cover)) {
            ImageLoaderUtil.getInstance().displayImage(item.cover, itemView.findViewById<RoundedImageView>(R.id.ivGoods))
        } else {
            itemView.findViewById<RoundedImageView>(R.id.ivGoods).setImageDrawable(null)
        }
        itemView.findViewById<TextView>(R.id.tvName).text = item.name
        itemView.findViewById<TextView>(R.id.tvPrice).text = item.price
        itemView.findViewById<TextView>(R.id.tvSpec).text = "规格:${item.spec}"
        itemView.findViewById<TextView>(R.id.tvCount).text = item.count

        // Statuses 2 and 3 show different badges; any other status hides it, which also clears a
        // badge left by an earlier bind of a recycled view.
        when (item.status) {
            2 -> {
                itemView.findViewById<ImageView>(R.id.ivStatus).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivStatus).setImageResource(R.drawable.ic_goods_sold_out1)
            }
            3 -> {
                itemView.findViewById<ImageView>(R.id.ivStatus).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivStatus).setImageResource(R.drawable.ic_goods_sold_off)
            }
            else -> itemView.findViewById<ImageView>(R.id.ivStatus).visibility = View.GONE
        }

        // The column picks the left padding; every column gets padding15 at the bottom and none at
        // the top or right.
        when (item.spanIndex) {
            0 -> {
                itemView.findViewById<ConstraintLayout>(R.id.cl).setPadding(padding15, 0, 0, padding15)
            }
            1 -> {
                itemView.findViewById<ConstraintLayout>(R.id.cl).setPadding(spanSecondLeftSpace, 0, 0, padding15)
            }
            2 -> {
                itemView.findViewById<ConstraintLayout>(R.id.cl).setPadding(spanThirdLeftSpace, 0, 0, padding15)
            }
        }
    }

}
