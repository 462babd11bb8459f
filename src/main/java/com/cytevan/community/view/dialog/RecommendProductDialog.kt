/*
 * Provides the shared product-recommendation dialog: a horizontal list whose adapter is bound to
 * the public dataList, so subclasses fill dataList and call notifyDataSetChanged to show goods.
 * Tapping the background or the navigator view dismisses the dialog. updateArrowPoint moves the
 * arrow under a chosen slot.
 */
package com.cytevan.community.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cytevan.community.R
import com.cytevan.community.view.adapters.OpusRelativeProductAdapter
import com.cytevan.core.business_center.models.mall.GoodsModel
import com.cytevan.core.business_center.widgets.BaseDialog
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import core.support.unsafeLazy
import kotlinx.android.synthetic.main.dialog_recommend_product.*

open class RecommendProductDialog(context: Context) : BaseDialog(context, R.style.FadeInOutDialogTheme) {
    // The adapter wraps this exact list, so changes to its contents show up only after the adapter
    // is notified.
    val dataList: ArrayList<GoodsModel> = ArrayList()
    //adapter
    val adapter by unsafeLazy {
        OpusRelativeProductAdapter(activity, dataList)
    }

    init {
        val layoutManager = LinearLayoutManager(this.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                val dimen12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12)
                val dimen9 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp9)
                // Only the first item gets a 12dp left gap, while every item gets 12dp below and
                // 9dp to its right.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = dimen12
                }
                outRect.bottom = dimen12
                outRect.right = dimen9
            }
        })
        recyclerView.adapter = adapter

        vBackground.setOnClickListener {
            dismiss()
        }

        vNavigator.setOnClickListener {
            dismiss()
        }
    }

    override fun createContentView(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_recommend_product, null)
    }

    @SuppressLint("NewApi")
    fun updateArrowPoint(position: Int, maxCount: Int) {
        ivArrow.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            // Splits the screen width into maxCount equal slots and centres the arrow in the given
            // slot. For example, width 1080, maxCount 3, arrow width 40 and position 1 give 360/2
            // - 20 + 360 = 520px. maxCount must be nonzero.
            val divide = XScreenUtil.getScreenWidth() / maxCount
            params.marginStart = divide / 2 - params.width / 2 + divide * position
            it.layoutParams = params
        }
    }
}
