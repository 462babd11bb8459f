/*
 * Handles a tap on a brand icon. It reports the click to the GrowingIO agent, logs a page-hit
 * event for the discover tab, then opens the item's route.
 */
package com.cytevan.views.adapter

import android.view.View

import com.growingio.android.sdk.agent.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

internal class BrandClickListener(
        private val adapter: BrandAdapter,
        private val item: PurchaseBrandItem
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("发现-tab2").action("点击热卖品牌推荐").isOutpoint("1").build())
        // The activity comes from owner holder, then factory, then multi-adapter, so this listener
        // needs no Context of its own.
        RouteProxy.goActivity(adapter.owner.factory.adapter.activityHost, item.appRoute)
    }
}
