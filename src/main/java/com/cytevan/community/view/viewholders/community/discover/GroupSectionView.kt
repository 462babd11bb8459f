/*
 * Shows a list of CommunityGroupBean as a four-column grid inside one section of a combined list.
 * onCreateViewHolder inflates section_group. onBindViewHolder attaches a RecyclerView to one
 * TopicCircleAdapter and copies the bound list into the groups buffer that the adapter was built
 * on. It also installs a tap handler that logs two tracking events and opens GroupActivity for the
 * tapped group.
 */
package com.cytevan.community.view.viewholders.community.discover

import android.app.Activity
import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.cytevan.community.R
import com.cytevan.community.activitys.GroupActivity
import com.cytevan.community.view.adapters.TopicCircleAdapter
import com.cytevan.core.business_center.model.view_model.community.CommunityGroupBean
import com.cytevan.core.business_center.models.combine.CombineSectionView
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

class GroupSectionView(context: Context, tag: String) : CombineSectionView<List<CommunityGroupBean>>(context, tag) {

    companion object {
        const val GROUP_ROW_COUNT = 4
    }

    private val groups = mutableListOf<CommunityGroupBean>()
    /**
     * The adapter is created on first access and shares the groups list object itself, so later
     * clear and addAll calls on groups change what it shows without rebuilding it.
     */
    private val lazyTopicCircleAdapter: Lazy<TopicCircleAdapter> = lazy { TopicCircleAdapter(this.context, groups) }

    override fun onViewRecycled() {
    }

    override fun onBindViewHolder(convertView: View, item: List<CommunityGroupBean>, position: Int) {
        with(convertView.findViewById<RecyclerView>(R.id.rvGroup)){
            layoutManager = GridLayoutManager(this@GroupSectionView.context, GROUP_ROW_COUNT)
            adapter = topicCircleAdapter
            // The adapter's backing list is refilled in place, and notifyDataSetChanged is what
            // makes the grid redraw. An empty item leaves an empty grid.
            groups.clear()
            groups.addAll(item)
            topicCircleAdapter.notifyDataSetChanged()
            topicCircleAdapter.setOnItemClickListener{
                // The position goes through getOrNull, so an index that is no longer in groups
                // does nothing instead of throwing.
                _, i ->
                groups.getOrNull(i)?.let { group ->
                    EventStatisticsUtil.onEvent("enterTopicListPageOnCommunityIndexPage", "groupId", group.groupId, "topicGroupName", group.name)
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-发现").action("点击版块入口").actionParam("版块名称",group.name).isOutpoint("1").build())
                    // goActivity needs an Activity. With any other Context, the tap is logged but
                    // no page opens.
                    if(this@GroupSectionView.context is Activity){
                        GroupActivity.goActivity(this@GroupSectionView.context as Activity, group.groupId)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerArrayAdapter.MyHolder(View.inflate(context, R.layout.section_group,null))
    }

    /**
     * Reading this forces the lazy adapter, so the first bind creates it.
     */
    private val topicCircleAdapter
        get() = lazyTopicCircleAdapter.value



}
