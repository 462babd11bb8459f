/*
 * Interface a pull-down header implements; onFinishMeasure hands it the kernel from which it can
 * reach its container through getRefreshContainer.
 */
package com.cytevan.core.support.widget.refresh.header

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout
import com.cytevan.core.support.widget.refresh.UnifiedRefreshState
import com.cytevan.core.support.widget.refresh.internal.UnifiedRefreshKernel

/**
 * 统一的刷新头部，回调只用 BaseRefreshLayout 和 UnifiedRefreshState，不暴露刷新库的类型。
 */
interface UnifiedRefreshHeader {

    /**
     * 头部测量完成，kernel 为所在刷新组件的内核
     */
    fun onFinishMeasure(kernel: UnifiedRefreshKernel, height: Int, maxDragHeight: Int)

    /**
     * 内容被拖动或回弹时持续调用
     */
    fun onContentMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int)

    /**
     * 手指松开
     */
    fun onDragReleased(refreshLayout: BaseRefreshLayout, height: Int, maxDragHeight: Int)

    /**
     * The old and new states are both given, so a header can pick out a particular transition
     * rather than reacting to every new state alone.
     */
    fun onStateChanged(refreshLayout: BaseRefreshLayout, oldState: UnifiedRefreshState, newState: UnifiedRefreshState)
}
