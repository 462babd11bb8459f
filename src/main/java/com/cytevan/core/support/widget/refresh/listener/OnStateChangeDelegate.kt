/*
 * Single-method listener for refresh state transitions, given the layout and both states so a
 * handler can compare them.
 */
package com.cytevan.core.support.widget.refresh.listener

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout
import com.cytevan.core.support.widget.refresh.UnifiedRefreshState

/**
 * 刷新状态变化回调，新旧状态已转换为 UnifiedRefreshState
 */
interface OnStateChangeDelegate {

    fun onStateChanged(refreshLayout: BaseRefreshLayout, oldState: UnifiedRefreshState, newState: UnifiedRefreshState)
}
