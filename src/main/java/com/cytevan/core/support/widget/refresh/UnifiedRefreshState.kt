package com.cytevan.core.support.widget.refresh

/**
 * The private constructor means only classes nested inside this one can extend it.
 */
abstract class UnifiedRefreshState private constructor(role: Int, isDragging: Boolean, isOpening: Boolean, isFinishing: Boolean) {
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
        footer = role == 2
    }
}
