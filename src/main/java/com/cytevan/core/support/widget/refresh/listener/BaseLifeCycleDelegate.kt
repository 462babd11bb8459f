/*
 * Gives OnLifeCycleDelegate a base in which every callback shown does nothing and returns Unit, so
 * a subclass overrides only the events it needs. The callbacks come in matching header and footer
 * sets: moving, released, animator start, and finish with a success flag, plus onRefresh and
 * onLoadMore.
 */
package com.cytevan.core.support.widget.refresh.listener

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout
import com.cytevan.core.support.widget.refresh.footer.UnifiedRefreshFooter
import com.cytevan.core.support.widget.refresh.header.UnifiedRefreshHeader

abstract class BaseLifeCycleDelegate : OnLifeCycleDelegate {

    override fun onRefresh(refreshLayout: BaseRefreshLayout) = Unit

    override fun onLoadMore(refreshLayout: BaseRefreshLayout) = Unit

    /**
     * isDragging, percent and offset arrive together on each move; the default ignores all of
     * them.
     */
    override fun onHeaderMoving(
        header: UnifiedRefreshHeader,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) = Unit

    override fun onHeaderReleased(
        header: UnifiedRefreshHeader,
        headerHeight: Int,
        maxDragHeight: Int
    ) = Unit

    override fun onHeaderStartAnimator(
        header: UnifiedRefreshHeader,
        headerHeight: Int,
        maxDragHeight: Int
    ) = Unit

    /**
     * The default discards the success flag passed with the finish.
     */
    override fun onHeaderFinish(header: UnifiedRefreshHeader, success: Boolean) = Unit

    override fun onFooterMoving(
        footer: UnifiedRefreshFooter,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) = Unit

    override fun onFooterReleased(
        footer: UnifiedRefreshFooter,
        footerHeight: Int,
        maxDragHeight: Int
    ) = Unit

    override fun onFooterStartAnimator(
        footer: UnifiedRefreshFooter,
        footerHeight: Int,
        maxDragHeight: Int
    ) = Unit

    override fun onFooterFinish(footer: UnifiedRefreshFooter, success: Boolean) = Unit
}
