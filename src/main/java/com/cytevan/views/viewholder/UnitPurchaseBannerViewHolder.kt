/*
 * Binds a banner carousel row. The init block attaches one click listener for the holder's whole
 * life. It forwards the tapped BannerModel, together with the current adapter position, to the
 * adapter's onItemChildClick. onBindView then pushes the item's ratio and banner list into the
 * same view on every bind. It also resets the page margin to zero and clears the page transformer.
 */
package com.cytevan.views.viewholder

import android.view.View

import com.melnerix.xmrzr.R
import com.cytevan.core.business_center.models.BannerModel
import com.cytevan.core.business_center.widgets.banner.MJBBannerView
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder

import core.support.bundleOf

class UnitPurchaseBannerViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<UnitPurchaseBannerAdapterModel>(itemView, adapter) {
    companion object {
        /**
         * Bundle key under which click receivers find the tapped BannerModel.
         */
        const val KEY_BANNER_DATA = "banner_data"
    }

    init {
        itemView.findViewById<MJBBannerView>(R.id.bvBanner).setOnBannerItemClickListener(object : MJBBannerView.OnBannerItemClickListener {
            override fun onItemClick(model: BannerModel, position: Int) {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // the row's current place in the list.
                adapter.onItemChildClick(adapterPosition, itemView, bundleOf(KEY_BANNER_DATA to model))
            }
        })
    }

    override fun onBindView(item: UnitPurchaseBannerAdapterModel, position: Int) {
        itemView.findViewById<MJBBannerView>(R.id.bvBanner).let {
            it.setWidthHeightProportion(item.ratio)
            it.updateData(item.banners)
            /*
            * 广告轮播页之间的间距,
            * 如果不想有间距, 就不设置
            * */
            it.viewPager.pageMargin = XDensityUtil.dp2px(0f)
            /*
            * 广告轮播切换的动画
            * 如果想要使用默认的动画, 就不设置
            * */
            it.viewPager.setPageTransformer(false, null);
        }
    }
}
