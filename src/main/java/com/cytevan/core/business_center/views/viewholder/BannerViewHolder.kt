/*
 * Binds a BusinessBannerAdapterModel to an MJBBannerView and reports banner taps to the owning
 * adapter as child clicks.
 */
package com.cytevan.core.business_center.views.viewholder

import android.view.View
import com.cytevan.core.business_center.R
import com.cytevan.core.business_center.models.BannerModel
import com.cytevan.core.business_center.widgets.banner.MJBBannerView
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import core.support.bundleOf

class BannerViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<BusinessBannerAdapterModel>(itemView, adapter) {

    companion object {
        const val KEY_BANNER_DATA: String = "banner_data"
    }

    /**
     * The listener is set once per holder, not on every bind. It reads adapterPosition when the
     * tap happens, so it reports the current row. The tapped model, which may be null, is sent in
     * the bundle under KEY_BANNER_DATA.
     */
    init {
        itemView.findViewById<MJBBannerView>(R.id.bvBanner).setOnBannerItemClickListener(object : MJBBannerView.OnBannerItemClickListener {
            override fun onItemClick(model: BannerModel?, i: Int) {
                adapter.onItemChildClick(adapterPosition, itemView, bundleOf(KEY_BANNER_DATA to model))
            }
        })
    }

    override fun onBindView(item: BusinessBannerAdapterModel, position: Int) {
        // The banner view is looked up again on every bind rather than cached.
        itemView.findViewById<MJBBannerView>(R.id.bvBanner).run {
            setWidthHeightProportion(item.ratio.toDouble(), 1.0)
            updateData(item.banners)
        }
    }
}
