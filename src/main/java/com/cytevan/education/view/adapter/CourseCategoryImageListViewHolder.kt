/*
 * Binds the image-grid row of the category list: a fixed title plus a nested three-column
 * RecyclerView. The nested adapter is created once per holder and given each bound row's
 * categories. Tapping a grid cell logs a statistics event with the cell's id, then opens
 * CourseCategoryListActivity for that category. All setup happens in init, so onBindView only
 * swaps the nested list.
 */
package com.cytevan.education.view.adapter

import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.views.decoration.BaseItemDecoration
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.education.R
import com.cytevan.education.view.activity.CourseCategoryListActivity
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

/**
 * Description:专辑分类主View
 */

class CourseCategoryImageListViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CourseCategoryImageListViewModel>(itemView, adapter, true) {

    /**
     * Uses the outer adapter's activity host; rebinding this holder to another row reuses this
     * adapter with a new list.
     */
    private val imageAdapter: CourseCategoryImageItemAdapter = CourseCategoryImageItemAdapter(adapter.activityHost)
    private val itemTopGap = XDensityUtil.dp2px(12F)

    init {
        //标题
        itemView.findViewById<TextView>(R.id.tvTitle).apply {
            text = "热门"
        }

        itemView.findViewById<RecyclerView>(R.id.rvGridList).apply {
            layoutManager=GridLayoutManager(context,3)
            this.adapter=imageAdapter
            addItemDecoration(object :BaseItemDecoration(){
                override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // The offset is set for every cell, so the first row also gets the 12dp gap
                    // above it.
                    outRect?.top=itemTopGap
                }
            })
        }

        // The safe cast skips non-image items. The event and the activity both get the id as a
        // string, and the handler returns true either way.
        imageAdapter.setItemChildClick { _, position, itemAdapter, _, _ ->
            (itemAdapter.getItem(position) as? CourseCategoryImageItemViewModel)?.run {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("教程分类页").action("点击热门分类")
                        .actionParam("二级分类id",id.toString()).isOutpoint("1").build())
                CourseCategoryListActivity.goActivity(adapter.activityHost,id.toString(),name)
            }
            true
        }
    }

    override fun onBindView(item: CourseCategoryImageListViewModel, position: Int) {
        imageAdapter.submitList(item.categories)
    }

}
