/*
 * Adapts the SmartRefreshLayout classic footer to the app's unified footer hooks. Each library
 * callback is final: it runs the ClassicsFooter behaviour first and then forwards to a matching
 * hook, so a subclass cannot drop the stock footer handling. Kernel and layout arguments are
 * downcast with as?, so a hook runs only when the library passes the app's UnifiedRefreshKernel or
 * BaseRefreshLayout, and is silently skipped otherwise. State changes are also mapped through
 * BaseRefreshLayout.unifiedState before they reach the hook.
 */
package com.cytevan.core.support.widget.refresh.footer

import android.content.Context
import android.util.AttributeSet
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout
import com.cytevan.core.support.widget.refresh.UnifiedRefreshState
import com.cytevan.core.support.widget.refresh.internal.UnifiedRefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/**
 * Subclasses customise through the four no-op hooks below, because the library callbacks are
 * sealed with final.
 */
open class ClassicRefreshFooter : ClassicsFooter, UnifiedRefreshFooter {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Unlike the callbacks below, this is not final; it passes the flag through and returns the
     * result from ClassicsFooter unchanged.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return super.setNoMoreData(noMoreData)
    }

    /**
     * This no-op hook is reached from onInitialized after super has run, and only when the kernel
     * is a UnifiedRefreshKernel.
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

    /**
     * If the layout is a plain RefreshLayout rather than a BaseRefreshLayout, onDragReleased is
     * not called.
     */
    final override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        super.onReleased(refreshLayout, height, maxDragHeight)
        (refreshLayout as? BaseRefreshLayout)?.also {
            onDragReleased(it, height, maxDragHeight)
        }
    }

    /**
     * Both states are converted and passed in the same old-then-new order, so a library transition
     * from A to B reaches the hook as unifiedState(A) followed by unifiedState(B).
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
