/*
 * Builds a digest section from a NavigatorGroupModel. It shows the group's creation date formatted
 * as month and day, and a "more" area that opens MJLInfoActivity. The first navigator fills the
 * fixed large cover and title in the layout. Every later navigator gets its own inflated sub row
 * appended to llSubMain. Every entry routes to its own app_route when clicked and reports a
 * page-hit event carrying the navigator's name and a position label. The label separates the first
 * entry from the rest.
 */
package com.cytevan.community.view.viewholders.community.discover

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytevan.community.R
import com.cytevan.community.activitys.MJLInfoActivity
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.models.NavigatorGroupModel
import com.cytevan.core.business_center.models.combine.CombineSectionView
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter
import com.cytevan.core.support.utils.XTimeUtil
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

class CommunityNewsPaperSectionView : CombineSectionView<NavigatorGroupModel> {

    constructor(context: Context, tag: String) : super(context, tag)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerArrayAdapter.MyHolder(View.inflate(context, R.layout.section_news_paper, null))
    }

    override fun onBindViewHolder(convertView: View, item: NavigatorGroupModel, position: Int) {
        convertView.findViewById<TextView>(R.id.tvInfoTime).text = XTimeUtil.getStringFromTime(item.create_time, "MM月dd日")
        val llSubMain = convertView.findViewById<LinearLayout>(R.id.llSubMain)
        // A recycled view keeps the sub rows from its last bind, so they are removed before new
        // ones are added.
        llSubMain.removeAllViews()
        convertView.findViewById<RelativeLayout>(R.id.rlMore).setOnClickListener {
            MJLInfoActivity.goActivity(XViewUtil.getContextActivity(it.context))
        }
        item.navigators.forEachIndexed { index, navigator ->
            if (index == 0) {
                val ivInfoCover = convertView.findViewById<ImageView>(R.id.ivInfoCover)
                // The cover is loaded from the image's m variant, both here and for sub rows.
                ivInfoCover.load(navigator.image.m.url)
                ivInfoCover.setOnClickListener {
                    RouteProxy.goActivity(XViewUtil.getContextActivity( ivInfoCover.context),navigator.app_route)
                    // This tracking call uses a different position label from the one in the sub
                    // rows, so the first entry is reported separately.
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-发现").action("点击美甲日报").actionParam("日报title", navigator.name).actionParam("位置", "第一位大入口").isOutpoint("1").build())

                }
                val tvInfoTitle = convertView.findViewById<TextView>(R.id.tvInfoTitle)
                tvInfoTitle.text = navigator.name
            } else {
                // The row is inflated without a parent and attached to llSubMain at the end of
                // this branch.
                val llSubView = View.inflate(context, R.layout.section_news_paper_sub, null)
                val ivInfoSubCover = llSubView.findViewById<ImageView>(R.id.ivInfoSubCover)
                ivInfoSubCover.load(navigator.image.m.url)
                val tvInfoSubTitle = llSubView.findViewById<TextView>(R.id.tvInfoSubTitle)
                tvInfoSubTitle.text = navigator.name
                llSubView.setOnClickListener {
                    RouteProxy.goActivity(XViewUtil.getContextActivity( llSubView.context),navigator.app_route)
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-发现").action("点击美甲日报").actionParam("日报title", navigator.name).actionParam("位置", "非第一位").isOutpoint("1").build())

                }
                // This looks up the same container held in llSubMain above.
                convertView.findViewById<LinearLayout>(R.id.llSubMain).addView(llSubView)
            }
        }

    }

    /**
     * No cleanup happens here. The next bind clears the sub rows and resets the date, the cover
     * and the listeners.
     */
    override fun onViewRecycled() {

    }
}
