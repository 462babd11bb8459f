/*
 * Adapts the SmartRefreshLayout classic header to the app's unified header hooks. Every library
 * callback is final, calls the ClassicsHeader version first, and only then forwards to its
 * overridable counterpart, so the stock header behaviour always runs before custom code. A hook
 * that takes a kernel or layout fires only when the as? downcast to UnifiedRefreshKernel or
 * BaseRefreshLayout succeeds. The state hook receives library states already translated by
 * BaseRefreshLayout.unifiedState.
 */
package com.cytevan.core.support.widget.refresh.header

import android.content.Context
import android.util.AttributeSet
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout
import com.cytevan.core.support.widget.refresh.UnifiedRefreshState
import com.cytevan.core.support.widget.refresh.internal.UnifiedRefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * To extend this header, override the no-op hooks; the library entry points cannot be overridden.
 */
open class ClassicRefreshHeader : ClassicsHeader, UnifiedRefreshHeader {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs once the header has been initialised by super, with the kernel already typed as
     * UnifiedRefreshKernel.
     */
    override fun onFinishMeasure(kernel: UnifiedRefreshKernel, height: Int, maxDragHeight: Int) =
        Unit

    override fun onContentMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) = Unit

    override fun onDragReleased(
        refreshLayout: BaseRefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) = Unit

    override fun onStateChanged(
        refreshLayout: BaseRefreshLayout,
        oldState: UnifiedRefreshState,
        newState: UnifiedRefreshState
    ) = Unit

    final override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        super.onInitialized(kernel, height, maxDragHeight)
        (kernel as? UnifiedRefreshKernel)?.also {
            onFinishMeasure(it, height, maxDragHeight)
        }
    }

    /**
     * No cast is needed here, so onContentMoving fires on every move, with the same five values
     * given to super.
     */
    final override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        onContentMoving(isDragging, percent, offset, height, maxDragHeight)
    }

    final override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        super.onReleased(refreshLayout, height, maxDragHeight)
        (refreshLayout as? BaseRefreshLayout)?.also {
            onDragReleased(it, height, maxDragHeight)
        }
    }

    /**
     * If the layout is not a BaseRefreshLayout, the super call still runs but the unified hook is
     * skipped.
     */
    final override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        (refreshLayout as? BaseRefreshLayout)?.also {
            onStateChanged(
                it,
                BaseRefreshLayout.unifiedState(oldState),
                BaseRefreshLayout.unifiedState(newState)
            )
        }
    }
}
