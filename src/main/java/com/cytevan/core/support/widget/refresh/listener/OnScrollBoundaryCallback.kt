/*
 * Content may be null, so implementations must handle a missing view.
 */
package com.cytevan.core.support.widget.refresh.listener

import android.view.View

/**
 * 决定内容是否到达边界，即此时能否触发下拉刷新或上拉加载
 */
interface OnScrollBoundaryCallback {

    fun canRefresh(content: View?): Boolean

    fun canLoadMore(content: View?): Boolean
}
