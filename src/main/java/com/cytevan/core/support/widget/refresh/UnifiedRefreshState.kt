/*
 * Models each phase of a pull-to-refresh gesture as a subclass of one sealed state. Each subclass
 * carries fixed flags that say which end it belongs to, header or footer, and whether the user is
 * dragging, the end is opening, or it is finishing. Subclasses hold no other data, and None
 * belongs to neither end.
 */
package com.cytevan.core.support.widget.refresh

/**
 * Sealed with a private constructor, so only the states declared in this file can extend it.
 */
sealed class UnifiedRefreshState private constructor(role: Int, isDragging: Boolean, isOpening: Boolean, isFinishing: Boolean) {
    /**
     * Inside init the constructor parameters shadow the public properties of the same names, so
     * these fields are filled from the parameters.
     */
    private val dragging: Boolean
    private val opening: Boolean
    private val finishing: Boolean
    private val header: Boolean
    private val footer: Boolean

    /**
     * 用户正在拖动
     */
    val isDragging: Boolean
        get() = dragging

    /**
     * 正在完成阶段
     */
    val isFinishing: Boolean
        get() = finishing

    /**
     * 正在打开
     */
    val isOpening: Boolean
        get() = opening

    /**
     * 是否为头部
     */
    val isHeader: Boolean
        get() = header

    /**
     * 是否为底部
     */
    val isFooter: Boolean
        get() = footer

    init {
        dragging = isDragging
        opening = isOpening
        finishing = isFinishing
        // role 1 是头部, 2 是底部
        header = role == 1
        // A role other than 1 or 2, such as 0 for None, leaves both header and footer false.
        footer = role == 2
    }
}

// role: 0 无, 1 头部, 2 底部; 其后依次为 isDragging, isOpening, isFinishing
class None : UnifiedRefreshState(0, false, false, false)

/**
 * Drag states set only isDragging, and several states share the same flags as PullDownToRefresh
 * and ReleaseToRefresh do, so callers have to tell them apart by type.
 */
class PullDownToRefresh : UnifiedRefreshState(1, true, false, false)
class PullUpToLoad : UnifiedRefreshState(2, true, false, false)
class PullDownCanceled : UnifiedRefreshState(1, false, false, false)
class PullUpCanceled : UnifiedRefreshState(2, false, false, false)
class ReleaseToRefresh : UnifiedRefreshState(1, true, false, false)
class ReleaseToLoad : UnifiedRefreshState(2, true, false, false)
class ReleaseToTwoLevel : UnifiedRefreshState(1, true, false, false)
class TwoLevelReleased : UnifiedRefreshState(1, false, false, false)
class RefreshReleased : UnifiedRefreshState(1, false, false, false)
class LoadReleased : UnifiedRefreshState(2, false, false, false)
/**
 * These three states, Refreshing, Loading and TwoLevel, are the only ones with isOpening true.
 */
class Refreshing : UnifiedRefreshState(1, false, true, false)
class Loading : UnifiedRefreshState(2, false, true, false)
class TwoLevel : UnifiedRefreshState(1, false, true, false)
/**
 * These three states, RefreshFinish, LoadFinish and TwoLevelFinish, are the only ones with
 * isFinishing true.
 */
class RefreshFinish : UnifiedRefreshState(1, false, false, true)
class LoadFinish : UnifiedRefreshState(2, false, false, true)
class TwoLevelFinish : UnifiedRefreshState(1, false, false, true)
