package com.cytevan.mall.view.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R

class CollectedGoodsViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CollectedGoodsBean>(itemView, adapter, true, true) {
    override fun onBindView(item: CollectedGoodsBean, position: Int) {
        // The image is loaded and shown only when a URL is present. Otherwise the image view is
        // cleared.
        if (XTextUtil.isNotEmpty(item.imgUrl)) {
            XViewUtil.setVisibility(View.VISIBLE, itemView.findViewById<ImageView>(R.id.ivGoods))
            ImageLoaderUtil.getInstance().displayImage(item.imgUrl, itemView.findViewById<ImageView>(R.id.ivGoods))
        } else {
            itemView.findViewById<ImageView>(R.id.ivGoods).setImageDrawable(null)
        }
        itemView.findViewById<TextView>(R.id.tvName).text = item.name
        itemView.findViewById<TextView>(R.id.tvSalePrice).text = item.salePrice
        itemView.findViewById<TextView>(R.id.tvOriginalPrice).text = item.originalPrice
        // Assigning flags replaces every other paint flag with strike-through alone, so the
        // original price is drawn crossed out.
        itemView.findViewById<TextView>(R.id.tvOriginalPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // Both branches set both views because holders are reused. CollectedGoodsPresenter passes
        // the goods' valided flag as invalid, so the views are hidden when it is true and shown
        // when it is false.
        if (item.invalid) {
            itemView.findViewById<View>(R.id.vInvalid).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvInvalid).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.vInvalid).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvInvalid).visibility = View.VISIBLE
        }
    }
}
