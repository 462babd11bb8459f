/*
 * Listener for a refresh layout's work and motion: onRefresh and onLoadMore ask for loading, while
 * the header and footer groups each report moving, release, animator start and finish.
 */
package com.cytevan.core.support.widget.refresh.listener

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout
import com.cytevan.core.support.widget.refresh.footer.UnifiedRefreshFooter
import com.cytevan.core.support.widget.refresh.header.UnifiedRefreshHeader

/**
 * 刷新、加载以及头部底部移动的回调。只关心部分事件时继承 BaseLifeCycleDelegate。
 */
interface OnLifeCycleDelegate {

    /**
     * Takes the layout that fired it, so one delegate can serve several layouts.
     */
    fun onRefresh(refreshLayout: BaseRefreshLayout)

    fun onLoadMore(refreshLayout: BaseRefreshLayout)

    fun onHeaderMoving(header: UnifiedRefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int)

    fun onHeaderReleased(header: UnifiedRefreshHeader, headerHeight: Int, maxDragHeight: Int)

    fun onHeaderStartAnimator(header: UnifiedRefreshHeader, headerHeight: Int, maxDragHeight: Int)

    /**
     * success carries the outcome that the header finished with.
     */
    fun onHeaderFinish(header: UnifiedRefreshHeader, success: Boolean)

    fun onFooterMoving(footer: UnifiedRefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int)

    fun onFooterReleased(footer: UnifiedRefreshFooter, footerHeight: Int, maxDragHeight: Int)

    fun onFooterStartAnimator(footer: UnifiedRefreshFooter, footerHeight: Int, maxDragHeight: Int)

    /**
     * Mirrors onHeaderFinish, with success as the outcome the footer finished with.
     */
    fun onFooterFinish(footer: UnifiedRefreshFooter, success: Boolean)
}
