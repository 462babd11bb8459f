/*
 * Wraps the SmartRefreshLayout library in a refresh container whose public API uses the app's own
 * state, delegate and header/footer types, so callers never touch library types directly. The init
 * block installs an inner kernel and an inner multi-purpose listener; the listener turns every
 * library callback into a UnifiedRefreshState or a UnifiedRefreshHeader/Footer and forwards it to
 * the stateChangeDelegate and lifecycleDelegate properties. Those properties are plain mutable
 * fields read at callback time, so the fluent setters below can swap them at any point. Subclasses
 * supply the default header and footer, which onFinishInflate installs only when the layout XML
 * did not provide them. The library's own setters and getters are overridden as final and
 * deprecated, leaving the wrapper methods as the intended entry points.
 */
package com.cytevan.core.support.widget.refresh

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import com.cytevan.core.support.widget.refresh.footer.UnifiedRefreshFooter
import com.cytevan.core.support.widget.refresh.header.UnifiedRefreshHeader
import com.cytevan.core.support.widget.refresh.internal.UnifiedRefreshKernel
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate
import com.cytevan.core.support.widget.refresh.listener.OnLifeCycleDelegate
import com.cytevan.core.support.widget.refresh.listener.OnScrollBoundaryCallback
import com.cytevan.core.support.widget.refresh.listener.OnStateChangeDelegate
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SmartRefreshLayout(context, attrs, defStyleAttr) {

    /**
     * Read by OnMultiPurposeImpl.onStateChanged on every library state change; when null, state
     * changes are dropped.
     */
    var stateChangeDelegate: OnStateChangeDelegate? = null
    /**
     * The first assignment, even of null, installs a UnifiedScrollBoundaryDecider, and later
     * assignments keep that same decider. The decider reads this field on every query, so
     * replacing the callback takes effect without reinstalling anything.
     */
    var scrollBoundaryCallback: OnScrollBoundaryCallback? = null
        set(value) {
            // The type check keeps one decider instance; it also reinstalls ours if something was
            // passed through setScrollBoundaryDecider in the meantime.
            if (mScrollBoundaryDecider !is UnifiedScrollBoundaryDecider) {
                super.mScrollBoundaryDecider = UnifiedScrollBoundaryDecider()
            }
            field = value
        }
    /**
     * Receives refresh, load-more and header/footer motion callbacks from OnMultiPurposeImpl; each
     * setter method below replaces it wholesale rather than merging.
     */
    var lifecycleDelegate: OnLifeCycleDelegate? = null

    /**
     * Runs after the SmartRefreshLayout constructor, so these values overwrite whatever the
     * superclass set up from attrs for the same fields.
     */
    init {
        // Gives the library a kernel that can hand back this layout typed as BaseRefreshLayout.
        super.mKernel = UnifiedRefreshKernelImpl()
        // The single bridge from library events to the delegate fields; without it no delegate
        // would ever be called.
        super.mOnMultiPurposeListener = OnMultiPurposeImpl()
        // Defaults: content stays put when a refresh finishes but scrolls when a load finishes,
        // the footer follows content after load finishes, and load-more fires automatically near
        // the bottom.
        super.mEnableScrollContentWhenRefreshed = false
        super.mEnableScrollContentWhenLoaded = true
        super.mEnableFooterFollowWhenLoadFinished = true
        super.mEnableAutoLoadMore = true
    }

    /**
     * Runs after XML children are attached, so a header or footer declared in XML takes priority
     * over the subclass factories.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (mRefreshHeader == null) {
            val header = this.createHeader(this.context)
            // The factory result is installed only if it also implements the library's
            // RefreshHeader; otherwise it is silently ignored and no header is set.
            if (header is RefreshHeader) {
                super.setRefreshHeader(header)
            }
        }
        if (mRefreshFooter == null) {
            val footer = this.createFooter(this.context)
            if (footer is RefreshFooter) {
                super.setRefreshFooter(footer)
            }
        }
        // Nested scrolling is switched on only when the wrapped content view is a RecyclerView;
        // other content keeps the library default.
        mRefreshContent?.also {
            if (it.view is RecyclerView) {
                super.setEnableNestedScroll(true)
            }
        }
    }

    /**
     * Changes only the two enable flags and leaves both delegates untouched.
     */
    fun setEnableMode(isRefreshEnable: Boolean, isLoadMoreEnable: Boolean): BaseRefreshLayout {
        super.setEnableRefresh(isRefreshEnable)
        super.setEnableLoadMore(isLoadMoreEnable)
        return this
    }

    /**
     * A null lambda disables that direction. For example, passing only onRefresh gives refresh
     * enabled, load-more disabled, and a delegate whose onLoadMore does nothing.
     */
    fun setEnableRefreshAndLoadMore(
            onRefresh: ((BaseRefreshLayout) -> Unit)? = null,
            onLoadMore: ((BaseRefreshLayout) -> Unit)? = null
    ): BaseRefreshLayout {
        super.setEnableRefresh(onRefresh != null)
        super.setEnableLoadMore(onLoadMore != null)
        // Replaces any previous lifecycleDelegate, so header/footer callbacks set through
        // setMultiPurposeDelegate are lost; only onRefresh and onLoadMore are overridden on top of
        // BaseLifeCycleDelegate.
        this.lifecycleDelegate = object : BaseLifeCycleDelegate() {
            override fun onRefresh(refreshLayout: BaseRefreshLayout) {
                onRefresh?.invoke(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: BaseRefreshLayout) {
                onLoadMore?.invoke(refreshLayout)
            }
        }
        return this
    }

    /**
     * Unlike setEnableRefreshAndLoadMore, this does not touch the enable flags, so passing
     * onLoadMore does not by itself turn load-more on. Any lambda left null becomes a no-op
     * callback.
     */
    fun setMultiPurposeDelegate(
            onStateChanged: ((BaseRefreshLayout, UnifiedRefreshState, UnifiedRefreshState) -> Unit)? = null,
            onRefresh: ((BaseRefreshLayout) -> Unit)? = null,
            onLoadMore: ((BaseRefreshLayout) -> Unit)? = null,
            onHeaderMoving: ((UnifiedRefreshHeader, Boolean, Float, Int, Int, Int) -> Unit)? = null,
            onHeaderReleased: ((UnifiedRefreshHeader, Int, Int) -> Unit)? = null,
            onHeaderStartAnimator: ((UnifiedRefreshHeader, Int, Int) -> Unit)? = null,
            onHeaderFinish: ((UnifiedRefreshHeader, Boolean) -> Unit)? = null,
            onFooterMoving: ((UnifiedRefreshFooter, Boolean, Float, Int, Int, Int) -> Unit)? = null,
            onFooterReleased: ((UnifiedRefreshFooter, Int, Int) -> Unit)? = null,
            onFooterStartAnimator: ((UnifiedRefreshFooter, Int, Int) -> Unit)? = null,
            onFooterFinish: ((UnifiedRefreshFooter, Boolean) -> Unit)? = null
    ): BaseRefreshLayout {
        // Overwrites stateChangeDelegate as well, so calling this replaces both delegates at once.
        this.stateChangeDelegate = object : OnStateChangeDelegate {
            override fun onStateChanged(refreshLayout: BaseRefreshLayout, oldState: UnifiedRefreshState, newState: UnifiedRefreshState) {
                onStateChanged?.invoke(refreshLayout, oldState, newState)
            }
        }
        // Every lifecycle method is implemented here, so whichever lambdas are passed can be
        // called; each call forwards the arguments in the same order it received them.
        this.lifecycleDelegate = object : OnLifeCycleDelegate {
            override fun onRefresh(refreshLayout: BaseRefreshLayout) {
                onRefresh?.invoke(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: BaseRefreshLayout) {
                onLoadMore?.invoke(refreshLayout)
            }

            override fun onHeaderMoving(header: UnifiedRefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                onHeaderMoving?.invoke(header, isDragging, percent, offset, headerHeight, maxDragHeight)
            }

            override fun onHeaderReleased(header: UnifiedRefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                onHeaderReleased?.invoke(header, headerHeight, maxDragHeight)
            }

            override fun onHeaderStartAnimator(header: UnifiedRefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                onHeaderStartAnimator?.invoke(header, headerHeight, maxDragHeight)
            }

            override fun onHeaderFinish(header: UnifiedRefreshHeader, success: Boolean) {
                onHeaderFinish?.invoke(header, success)
            }

            override fun onFooterMoving(footer: UnifiedRefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
                onFooterMoving?.invoke(footer, isDragging, percent, offset, footerHeight, maxDragHeight)
            }

            override fun onFooterReleased(footer: UnifiedRefreshFooter, footerHeight: Int, maxDragHeight: Int) {
                onFooterReleased?.invoke(footer, footerHeight, maxDragHeight)
            }

            override fun onFooterStartAnimator(footer: UnifiedRefreshFooter, footerHeight: Int, maxDragHeight: Int) {
                onFooterStartAnimator?.invoke(footer, footerHeight, maxDragHeight)
            }

            override fun onFooterFinish(footer: UnifiedRefreshFooter, success: Boolean) {
                onFooterFinish?.invoke(footer, success)
            }
        }
        return this
    }

    /**
     * Refresh-only shortcut: load-more is forced off even if it was enabled before, and the
     * lifecycleDelegate is replaced as in setEnableRefreshAndLoadMore.
     */
    fun setEnableRefresh(action: (BaseRefreshLayout) -> Unit): BaseRefreshLayout {
        super.setEnableRefresh(true)
        super.setEnableLoadMore(false)
        this.lifecycleDelegate = object : BaseLifeCycleDelegate() {
            override fun onRefresh(refreshLayout: BaseRefreshLayout) {
                action.invoke(refreshLayout)
            }
        }
        return this
    }

    /**
     * Fluent wrappers around the deprecated library setters; each one changes exactly one flag and
     * returns this for chaining.
     */
    fun setAutoLoadMore(enable: Boolean): BaseRefreshLayout {
        super.setEnableAutoLoadMore(enable)
        return this
    }

    fun setScrollContentWhenRefreshed(enabled: Boolean): BaseRefreshLayout {
        super.setEnableScrollContentWhenRefreshed(enabled)
        return this
    }

    fun setScrollContentWhenLoaded(enabled: Boolean): BaseRefreshLayout {
        super.setEnableScrollContentWhenLoaded(enabled)
        return this
    }

    fun setFooterFollowWhenLoadFinished(enabled: Boolean): BaseRefreshLayout {
        super.setEnableFooterFollowWhenLoadFinished(enabled)
        return this
    }

    /**
     * Recomputed from the library state on every read through unifiedState, so it always reflects
     * the current library state.
     */
    val currentState: UnifiedRefreshState
        get() = unifiedState(super.getState())
    val isRefreshEnable: Boolean
        get() = super.isEnableRefresh()
    val isLoadMoreEnable: Boolean
        get() = super.isEnableLoadMore()

    /**
     * 从刷新组件中剥离
     */
    /**
     * 成功结束刷新状态
     *
     * 业务逻辑：相对于刷新结束只会在失败的时候手动调用，结束刷新默认为成功
     */
    @JvmOverloads
    fun finishRefreshState(success: Boolean = true): BaseRefreshLayout {
        // The cast gives callers a BaseRefreshLayout to chain on instead of the library type.
        return (super.finishRefresh(success) as BaseRefreshLayout)
    }

    @JvmOverloads
    fun finishRefreshState(delayed: Int, success: Boolean = true): BaseRefreshLayout {
        return (super.finishRefresh(delayed, success) as BaseRefreshLayout)
    }

    @JvmOverloads
    fun finishLoadMoreState(success: Boolean = true): BaseRefreshLayout {
        return (super.finishLoadMore(success) as BaseRefreshLayout)
    }

    @JvmOverloads
    fun finishLoadMoreState(delayed: Int, success: Boolean = true, noMoreData: Boolean = false): BaseRefreshLayout {
        return super.finishLoadMore(delayed, success, noMoreData) as BaseRefreshLayout
    }

    /**
     * Finishes loading and marks that no more data is available, as one call.
     */
    fun finishLoadMoreWithNoMoreDataState(): BaseRefreshLayout {
        return super.finishLoadMoreWithNoMoreData() as BaseRefreshLayout
    }

    /**
     * Finishes whichever operation is running: Refreshing leads to finishRefresh, Loading leads to
     * finishLoadMore, and any other state, such as None or a pull still in progress, is a no-op
     * that still returns this.
     */
    fun finishRefreshOrLoadMore(): BaseRefreshLayout {
        when (super.getState()) {
            RefreshState.Refreshing -> super.finishRefresh()
            RefreshState.Loading -> super.finishLoadMore()
            else -> {
            }
        }
        return this
    }

    /**
     * Starts a refresh programmatically using the library's default delay, duration and drag rate;
     * the Boolean comes straight from autoRefresh.
     */
    fun postRefresh(): Boolean {
        return super.autoRefresh()
    }

    @JvmOverloads
    fun postRefresh(delayed: Int, dragRate: Float, duration: Int = mReboundDuration): Boolean {
        return super.autoRefresh(delayed, duration, dragRate)
    }

    fun postLoadMore(): Boolean {
        return super.autoLoadMore()
    }

    @JvmOverloads
    fun postLoadMore(delayed: Int, dragRate: Float, duration: Int = mReboundDuration): Boolean {
        return super.autoLoadMore(delayed, duration, dragRate)
    }

    /**
     * ----------------------------------------------------------------------------------------
     * 子类提供的扩展
     * ----------------------------------------------------------------------------------------
     */

    protected abstract fun createHeader(context: Context): UnifiedRefreshHeader

    /**
     * Called once from onFinishInflate, and only if no footer was inflated; the result must also
     * be a RefreshFooter to be used.
     */
    protected abstract fun createFooter(context: Context): UnifiedRefreshFooter

    /**
     * Installed in init as the library's multi-purpose listener; each method checks the current
     * delegate at call time, so delegates swapped later are picked up.
     */
    open inner class OnMultiPurposeImpl : OnMultiPurposeListener {

        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            // The cast assumes the library reports this layout, which is a BaseRefreshLayout; both
            // states go through unifiedState before reaching the delegate.
            stateChangeDelegate?.onStateChanged(refreshLayout as BaseRefreshLayout,
                    unifiedState(oldState),
                    unifiedState(newState)
            )
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            lifecycleDelegate?.onRefresh(refreshLayout as BaseRefreshLayout)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            lifecycleDelegate?.onLoadMore(refreshLayout as BaseRefreshLayout)
        }

        override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
            // Headers that are null or not UnifiedRefreshHeader are dropped here, so the delegate
            // only ever sees the app's header type; every header and footer method below applies
            // the same filter.
            if (header is UnifiedRefreshHeader) {
                lifecycleDelegate?.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
            }
        }

        override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            if (header is UnifiedRefreshHeader) {
                lifecycleDelegate?.onHeaderReleased(header, headerHeight, maxDragHeight)
            }
        }

        override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            if (header is UnifiedRefreshHeader) {
                lifecycleDelegate?.onHeaderStartAnimator(header, headerHeight, maxDragHeight)
            }
        }

        override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
            if (header is UnifiedRefreshHeader) {
                lifecycleDelegate?.onHeaderFinish(header, success)
            }
        }

        /**
         * Footer events follow the header pattern: only UnifiedRefreshFooter instances are
         * forwarded.
         */
        override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
            if (footer is UnifiedRefreshFooter) {
                lifecycleDelegate?.onFooterMoving(footer, isDragging, percent, offset, footerHeight, maxDragHeight)
            }
        }

        override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            if (footer is UnifiedRefreshFooter) {
                lifecycleDelegate?.onFooterReleased(footer, footerHeight, maxDragHeight)
            }
        }

        override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            if (footer is UnifiedRefreshFooter) {
                lifecycleDelegate?.onFooterStartAnimator(footer, footerHeight, maxDragHeight)
            }
        }

        override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            if (footer is UnifiedRefreshFooter) {
                lifecycleDelegate?.onFooterFinish(footer, success)
            }
        }
    }

    /**
     * 刷新触发器，控制触发刷新/加载的时机
     */
    open inner class UnifiedScrollBoundaryDecider : ScrollBoundaryDecider {
        /**
         * A set callback fully decides, whatever the mEnableRefresh flag says. With no callback,
         * the result is just the enable flag, ignoring scroll position: for example mEnableRefresh
         * true gives true even when content is scrolled down.
         */
        override fun canRefresh(content: View?): Boolean {
            return scrollBoundaryCallback?.canRefresh(content)
                    ?: super@BaseRefreshLayout.mEnableRefresh
        }

        /**
         * Same rule for load-more: the callback wins, else mEnableLoadMore is returned unchanged.
         */
        override fun canLoadMore(content: View?): Boolean {
            return scrollBoundaryCallback?.canLoadMore(content)
                    ?: super@BaseRefreshLayout.mEnableLoadMore
        }
    }

    /**
     * Inherits all kernel behaviour from the library and only adds getRefreshContainer, typed to
     * this layout, for code that works through UnifiedRefreshKernel.
     */
    open inner class UnifiedRefreshKernelImpl : SmartRefreshLayout.RefreshKernelImpl(), UnifiedRefreshKernel {
        override fun getRefreshContainer(): BaseRefreshLayout {
            return this@BaseRefreshLayout
        }
    }

    /**
     * Every override from here on is final, so subclasses cannot change it, and deprecated, so
     * outside callers get a warning pointing to the matching wrapper; each override only calls
     * super.
     */
    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("getCurrentState"))
    final override fun getState(): RefreshState = super.getState()

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("isRefreshEnable"))
    final override fun isEnableRefresh(): Boolean = super.isEnableRefresh()

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("isLoadMoreEnable"))
    final override fun isEnableLoadMore(): Boolean = super.isEnableLoadMore()

    /**
     * Installing a decider here bypasses scrollBoundaryCallback until the callback property is
     * assigned again, which puts a UnifiedScrollBoundaryDecider back.
     */
    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("setScrollBoundaryCallback"))
    final override fun setScrollBoundaryDecider(boundary: ScrollBoundaryDecider?): SmartRefreshLayout =
            super.setScrollBoundaryDecider(boundary)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("setAutoLoadMore"))
    final override fun setEnableAutoLoadMore(enabled: Boolean): SmartRefreshLayout =
            super.setEnableAutoLoadMore(enabled)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("setFooterFollowWhenLoadFinished"))
    final override fun setEnableFooterFollowWhenLoadFinished(enabled: Boolean): SmartRefreshLayout =
            super.setEnableFooterFollowWhenLoadFinished(enabled)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("setScrollContentWhenRefreshed"))
    final override fun setEnableScrollContentWhenRefreshed(enabled: Boolean): SmartRefreshLayout =
            super.setEnableScrollContentWhenRefreshed(enabled)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("setScrollContentWhenLoaded"))
    final override fun setEnableScrollContentWhenLoaded(enabled: Boolean): SmartRefreshLayout =
            super.setEnableScrollContentWhenLoaded(enabled)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("postRefresh"))
    final override fun autoRefresh(): Boolean = super.autoRefresh()

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("postRefresh"))
    final override fun autoRefresh(delayed: Int, duration: Int, dragRate: Float): Boolean =
            super.autoRefresh(delayed, duration, dragRate)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("postLoadMore"))
    final override fun autoLoadMore(): Boolean = super.autoLoadMore()

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("postLoadMore"))
    final override fun autoLoadMore(delayed: Int, duration: Int, dragRate: Float): Boolean =
            super.autoLoadMore(delayed, duration, dragRate)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("finishLoadMoreWithNoMoreDataState"))
    final override fun finishLoadMoreWithNoMoreData(): SmartRefreshLayout =
            super.finishLoadMoreWithNoMoreData()

    /**
     * Points to finishRefreshOrLoadMore, which calls this only when the state is Loading.
     */
    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("finishRefreshOrLoadMore"))
    final override fun finishLoadMore(): SmartRefreshLayout = super.finishLoadMore()

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("finishLoadMoreState"))
    final override fun finishLoadMore(delayed: Int): SmartRefreshLayout = super.finishLoadMore(delayed)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("finishLoadMoreState"))
    final override fun finishLoadMore(success: Boolean): SmartRefreshLayout = super.finishLoadMore(success)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("finishLoadMoreState"))
    final override fun finishLoadMore(delayed: Int, success: Boolean, noMoreData: Boolean): SmartRefreshLayout =
            super.finishLoadMore(delayed, success, noMoreData)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("finishRefreshOrLoadMore"))
    final override fun finishRefresh(): SmartRefreshLayout = super.finishRefresh()

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("finishRefreshState"))
    final override fun finishRefresh(delayed: Int): SmartRefreshLayout = super.finishRefresh(delayed)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("finishRefreshState"))
    final override fun finishRefresh(success: Boolean): SmartRefreshLayout = super.finishRefresh(success)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("finishRefreshState"))
    final override fun finishRefresh(delayed: Int, success: Boolean): SmartRefreshLayout =
            super.finishRefresh(delayed, success)

    /**
     * setEnableMode sets this together with setEnableLoadMore in a single call.
     */
    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("setEnableMode"))
    final override fun setEnableRefresh(enabled: Boolean): SmartRefreshLayout =
            super.setEnableRefresh(enabled)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("setEnableMode"))
    final override fun setEnableLoadMore(enabled: Boolean): SmartRefreshLayout =
            super.setEnableLoadMore(enabled)

    /**
     * These listener setters lead to lifecycleDelegate, which is fed through the
     * OnMultiPurposeImpl installed in init.
     */
    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("lifecycleDelegate"))
    final override fun setOnMultiPurposeListener(listener: OnMultiPurposeListener?): SmartRefreshLayout =
            super.setOnMultiPurposeListener(listener)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("lifecycleDelegate"))
    final override fun setOnRefreshListener(listener: OnRefreshListener?): SmartRefreshLayout =
            super.setOnRefreshListener(listener)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("lifecycleDelegate"))
    final override fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?): SmartRefreshLayout =
            super.setOnRefreshLoadMoreListener(listener)

    @Deprecated(message = "该方法在 BaseRefreshLayout 以外使用将暴露 api，不适合以后替换刷新组件库", replaceWith = ReplaceWith("lifecycleDelegate"))
    final override fun setOnLoadMoreListener(listener: OnLoadMoreListener?): SmartRefreshLayout =
            super.setOnLoadMoreListener(listener)

    companion object {

        /**
         * SmartRefreshLayout 状态转 UnifiedRefreshState
         */
        @JvmStatic
        fun unifiedState(state: RefreshState): UnifiedRefreshState {
            // The when has no else branch, so all seventeen RefreshState constants must be named
            // for it to compile; each maps to the UnifiedRefreshState of the same name, for
            // example RefreshState.ReleaseToLoad gives ReleaseToLoad().
            return when (state) {
                RefreshState.None -> None()
                RefreshState.Loading -> Loading()
                RefreshState.TwoLevel -> TwoLevel()
                RefreshState.PullDownToRefresh -> PullDownToRefresh()
                RefreshState.PullUpToLoad -> PullUpToLoad()
                RefreshState.PullDownCanceled -> PullDownCanceled()
                RefreshState.PullUpCanceled -> PullUpCanceled()
                RefreshState.ReleaseToRefresh -> ReleaseToRefresh()
                RefreshState.ReleaseToLoad -> ReleaseToLoad()
                RefreshState.ReleaseToTwoLevel -> ReleaseToTwoLevel()
                RefreshState.TwoLevelReleased -> TwoLevelReleased()
                RefreshState.RefreshReleased -> RefreshReleased()
                RefreshState.LoadReleased -> LoadReleased()
                RefreshState.Refreshing -> Refreshing()
                RefreshState.RefreshFinish -> RefreshFinish()
                RefreshState.LoadFinish -> LoadFinish()
                RefreshState.TwoLevelFinish -> TwoLevelFinish()
            }
        }
    }
}
