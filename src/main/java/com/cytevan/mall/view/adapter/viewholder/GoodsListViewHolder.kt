/*
 * Binds one product card in a two-column goods grid from a GoodsListBean. The constructor runs
 * once per holder: it sizes the cover as a square worked out from the screen width, caps the
 * attribute tag's height, and attaches the cart click listener. onBindView runs on each bind and
 * fills the price, labels and tags. Each view is shown or hidden on every bind, so a recycled
 * holder keeps nothing from its previous item. The cart listener reads the bean that the base
 * class stores in itemBindingData.
 */
package com.cytevan.mall.view.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytevan.core.business_center.activity.LoginActivity
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R
import com.cytevan.mall.model.view.GoodsListBean

class GoodsListViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<GoodsListBean>(itemView, adapter, onClickListenerSwitch = true) {

    companion object {
        /**
         * Column width is half of what is left after dp27 of spacing, using integer division. For
         * example, a 1080 px screen with dp27 = 81 px gives (1080 - 81) / 2 = 499.
         * LazyThreadSafetyMode.NONE computes it once with no locking.
         */
        private val itemWidth: Int by lazy(LazyThreadSafetyMode.NONE) { (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp27)) / 2 }
        /**
         * Cover side is the column width minus dp20, which equals the two dp10 side margins set in
         * init. With 3x density that is 499 - 60 = 439 px, used for both width and height.
         */
        private val coverHeight by lazy(LazyThreadSafetyMode.NONE) { (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp27)) / 2 - XResourcesUtil.getDimensionPixelSize(R.dimen.dp20) }
        private val margin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10)
    }

    override fun onBindView(item: GoodsListBean, position: Int) {
        ImageLoaderUtil.getInstance().displayImage(item.cover, itemView.findViewById(R.id.ivCover) as ImageView)
        itemView.findViewById<TextView>(R.id.tvName).text = item.name

        // sale mode 2 shows the deposit price
        if (item.saleMode == 2) {
            itemView.findViewById<TextView>(R.id.tvPriceLabel).text = "定金:"
            itemView.findViewById<TextView>(R.id.tvPrice).text = item.price
        } else {
            itemView.findViewById<TextView>(R.id.tvPriceLabel).text = "￥"
            // Without price grades the price reads as a starting price: "起" is appended and only
            // that last character is resized. For "99" the text is "99起" and the range is 2 to 3.
            if (!item.hasPriceGrade) {
                val price = item.price + "起"
                XTextUtil.setSizeText(price, itemView.findViewById(R.id.tvPrice) as TextView, 12, price.length - 1, price.length)
            } else {
                itemView.findViewById<TextView>(R.id.tvPrice).text = item.price
            }
        }

        val hasTopLabel = item.showStatusLabel || item.hasTopLabel

        if (item.showStatusLabel) {
            val isSoldOut = item.status == 2 || (item.saleMode == 2 && item.stock == 0L)
            // Status 3 is checked first, so its icon wins even when the item would also count as
            // sold out.
            if (item.status == 3) {
                itemView.findViewById<ImageView>(R.id.ivTopLabel).setImageResource(R.drawable.ico_goods_undercarriage)
            } else if (isSoldOut) {
                itemView.findViewById<ImageView>(R.id.ivTopLabel).setImageResource(R.drawable.ico_sale_out)
            }
        }

        // When both flags are set, this remote image loads into the same view after the status
        // drawable, so it replaces it.
        if (item.hasTopLabel) {
            ImageLoaderUtil.getInstance().displayImage(item.topLabelUrl, itemView.findViewById(R.id.ivTopLabel) as ImageView)
        }

        itemView.findViewById<ImageView>(R.id.ivTopLabel).visibility = if (hasTopLabel) View.VISIBLE else View.GONE

        if (item.promotionTip.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tvPromotionTips).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tvPromotionTips).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvPromotionTips).text = item.promotionTip
        }

        if (item.attrTag.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tvAttrTag).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tvAttrTag).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvAttrTag).text = item.attrTag
        }

        if (item.bottomLabelUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the label's space, so card heights stay the same
            // whether or not there is a bottom label.
            itemView.findViewById<ImageView>(R.id.ivBottomLabel).visibility = View.INVISIBLE
        } else {
            ImageLoaderUtil.getInstance().displayImage(item.bottomLabelUrl, itemView.findViewById(R.id.ivBottomLabel) as ImageView)
            itemView.findViewById<ImageView>(R.id.ivBottomLabel).visibility = View.VISIBLE
        }

    }

    init {
        // The cast needs ivCover's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. Assigning layoutParams back applies the new size.
        itemView.findViewById<ImageView>(R.id.ivCover).layoutParams = (itemView.findViewById<ImageView>(R.id.ivCover).layoutParams as RelativeLayout.LayoutParams).apply {
            this.height = coverHeight
            this.width = coverHeight
            this.topMargin = margin
            this.leftMargin = margin
            this.rightMargin = margin
            this.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        (itemView.findViewById(R.id.tvAttrTag) as TextView).maxHeight = itemWidth

        itemView.findViewById<ImageView>(R.id.ivCart).setOnClickListener {
            // A null bean counts as disabled. A user who is not logged in is sent to login, and
            // the click is not passed to the adapter.
            if (itemBindingData?.enableCartBtn ?: false) {
                if (!UserDataUtil.getInstance().loginStatus) {
                    LoginActivity.goActivity(XViewUtil.getContextActivity(itemView.context))
                } else {
                    adapter.onItemChildClick(adapterPosition, it)
                }
            }
        }
    }
}
