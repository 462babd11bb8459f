/*
 * Renders a group of ad entries into a single LinearLayout section. A lazily built AdSenseFactory
 * turns each AdSenseBean into a view. Each bind clears the container, adds the views the factory
 * returns, and then registers the factory's click listener. That listener forwards clicks to the
 * callback stored through setOnItemClick. The factory and that callback are shared by every bind
 * of this section view.
 */
package com.cytevan.community.view.viewholders.community.discover

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cytevan.community.R
import com.cytevan.core.business_center.factorys.AdSenseFactory
import com.cytevan.core.business_center.models.AdSenseGroupModel
import com.cytevan.core.business_center.models.combine.CombineSectionView
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter

class AdSenseGroupSectionView : CombineSectionView<AdSenseGroupModel> {

    /**
     * The factory is built once, on first access, which happens during the first bind, and is then
     * reused for every later bind.
     */
    private val adSenseFactoryLazy = lazy { AdSenseFactory.Build(context).addDefaultAdSense(0, 0).create() }

    private var itemClickListener: ((AdSenseBean, position: Int) -> Unit)? = null

    constructor(context: Context, tag: String) : super(context, tag)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerArrayAdapter.MyHolder(View.inflate(context, R.layout.section_ad_sense_group, null))
    }

    override fun onBindViewHolder(convertView: View, item: AdSenseGroupModel, position: Int) {
        val llAdGroup = convertView.findViewById<LinearLayout>(R.id.llAdGroup)
        // A recycled convertView still holds the previous item's ads, so without this they would
        // pile up.
        llAdGroup.removeAllViews()
        item.adsenses.forEach { adsense ->
            val view = adSenseFactory.getAdSenseView(adsense)
            // Ads for which the factory returns no view are skipped. A group of three adsenses can
            // therefore show fewer than three views.
            if (view!=null) llAdGroup.addView(view)
        }
        // This replaces the shared factory's listener on every bind. The callback is read only
        // when a click happens, so setOnItemClick works whether it is called before or after
        // binding.
        adSenseFactory.setOnAdSenseItemListener(object : AdSenseFactory.OnAdSenseItemListener {
            override fun itemClick(convertView: View, name: String, adSenseBean: AdSenseBean, position: Int) {
                itemClickListener?.invoke(adSenseBean, position)
            }
        })
    }

    override fun onViewRecycled() {

    }

    fun setOnItemClick(itemClick:(AdSenseBean,position:Int)->Unit) {
        itemClickListener = itemClick
    }

    private val adSenseFactory :AdSenseFactory
        get() = adSenseFactoryLazy.value
}
