/*
 * Draws a line under every row of the follow feed. getItemOffsets leaves a gap below each row, and
 * onDraw fills that gap with a rectangle. isBar, which looks up the row's view type, picks both
 * the height and the paint of each line.
 */
package com.cytevan.community.view.fragments

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytevan.core.business_center.views.decoration.BaseItemDecoration
import com.cytevan.core.business_center.views.decoration.DecorationPaintParams

/**
 * Line under each row of the follow feed: the recommended follow bar (view type 262145) is drawn
 * with barParams, every other row with feedParams.
 */
internal class FollowItemDecoration(barParams: DecorationPaintParams, private val feedParams: DecorationPaintParams) : BaseItemDecoration(barParams) {

    /**
     * The width of each params object is used as the line's thickness.
     */
    private val barHeight = barParams.width
    /**
     * Built on first draw; the decoration is used only on the UI thread, so no locking is needed.
     */
    private val feedPaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            color = feedParams.color
            style = Paint.Style.FILL
            isAntiAlias = feedParams.isAntiAlias
        }
    }

    private fun isBar(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position (-1), such as rows being removed, count as feed rows.
        return position >= 0 && parent.adapter?.getItemViewType(position) == 262145
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The gap is the same height as the rectangle onDraw paints, so the line fills it exactly.
        outRect.bottom = if (isBar(parent, view)) barHeight else feedParams.width
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bar = isBar(parent, child)
            val bottom = child.bottom.toFloat()
            // The rectangle starts at the child's bottom edge and spans the width inside the
            // padding. The bar uses the paint of the base class.
            c.drawRect(left, bottom, right, bottom + if (bar) barHeight else feedParams.width, if (bar) decorationPaint else feedPaint)
        }
    }
}
