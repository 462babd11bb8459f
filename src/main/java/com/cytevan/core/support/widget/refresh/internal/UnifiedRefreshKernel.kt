/*
 * Single accessor that links a header or footer to its layout.
 */
package com.cytevan.core.support.widget.refresh.internal

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout

/**
 * 刷新内核，头部和底部通过它拿到所在的刷新组件，不依赖具体的刷新库。
 */
interface UnifiedRefreshKernel {

    fun getRefreshContainer(): BaseRefreshLayout
}
