/*
 * Shows a banner carousel for an AdvertisingModel. Each bind sizes the banner by the model's ratio
 * and loads its banner list. Tapping a banner routes through RouteProxy to that banner's
 * app_route, starting from the activity that hosts the view.
 */
package com.cytevan.community.view.viewholders.community.discover

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.cytevan.community.R
import com.cytevan.core.business_center.models.AdvertisingModel
import com.cytevan.core.business_center.models.combine.CombineSectionView
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.widgets.banner.MJBBannerView
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter
import com.cytevan.core.support.utils.XViewUtil

class AdvertisingSectionView : CombineSectionView<AdvertisingModel> {

    constructor(context: Context, tag: String) : super(context, tag)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerArrayAdapter.MyHolder(View.inflate(context, R.layout.section_advertising, null))
    }

    override fun onBindViewHolder(convertView: View, item: AdvertisingModel, position: Int) {
        val bvBanner = convertView.findViewById<MJBBannerView>(R.id.bvBanner)
        bvBanner.setWidthHeightProportion(item.ratio)
        bvBanner.updateData(item.banners)
        // The listener captures this bind's item, so a later bind swaps in the new list.
        // bannerPosition indexes item.banners directly, which assumes positions match the list
        // given to updateData.
        bvBanner.setOnBannerItemClickListener { _, bannerPosition ->
            val banner = item.banners[bannerPosition]
            // Navigation needs an activity, so one is resolved from the view's context.
            RouteProxy.goActivity(XViewUtil.getContextActivity(convertView.context), banner.app_route)
        }
    }

    /**
     * Nothing is released here. Each bind overwrites the banner's data and click listener.
     */
    override fun onViewRecycled() {

    }
}
