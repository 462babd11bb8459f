/*
 * Binds a parent category row: a title plus a nested four-column grid of its tags. Each holder
 * owns a CourseCategoryTagItemAdapter; binding submits the row's tag list to it. A tag tap,
 * forwarded from CourseCategoryTagItemViewHolder, logs a tracking event and opens
 * CourseCategoryListActivity for that tag.
 */
package com.cytevan.education.view.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.education.R
import com.cytevan.education.view.activity.CourseCategoryListActivity
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import core.support.addItemDecoration

class CourseCategoryTagListViewHolder constructor(itemView: View,adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CourseCategoryTagListViewModel>(itemView,adapter,true) {


    /**
     * One nested adapter per holder, so a recycled holder just receives a new list in onBindView.
     */
    private val tagAdapter = CourseCategoryTagItemAdapter(adapter.activityHost)

    /**
     * Lazy, so the dimension is read when the decoration lambda first uses it.
     */
    private val itemGap by lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.dp_30)
    }

    private val itemTopGap by lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.dp_50)
    }
    init {
        itemView.findViewById<RecyclerView>(R.id.rvGridList).run {
            layoutManager = GridLayoutManager(context,4)
            this.adapter = tagAdapter
            // Each tag cell gets itemGap on both sides and itemTopGap above, first row included.
            addItemDecoration { outRect, _, _, _ ->
                outRect?.run {
                    left = itemGap
                    right = itemGap
                    top = itemTopGap
                }
            }
        }

        tagAdapter.setItemChildClick { _, itemPosition, itemAdapter, _, _ ->
            (itemAdapter.getItem(itemPosition) as? CourseCategoryTagItemViewModel?)?.run {
                //埋点
                EventStatisticsUtil.onPageHit(
                    UserTrackerModel.Builder("教程分类页")
                        .action("点击二级分类")
                        .actionParam("一级分类id",parentId.toString())
                        .actionParam("二级分类id",id.toString())
                        .isOutpoint("1")
                        .build()
                )
                // The tag's id goes over as a string together with its name.
                CourseCategoryListActivity.goActivity(adapter.activityHost,id.toString(),name)
            }
            true
        }
    }


    override fun onBindView(item: CourseCategoryTagListViewModel, position: Int) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.categoryParentName
        tagAdapter.submitList(item.categories)
    }
}
