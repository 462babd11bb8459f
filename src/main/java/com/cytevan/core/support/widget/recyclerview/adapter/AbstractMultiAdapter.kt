/*
 * Base for multi-view-type RecyclerView adapters with diff-based updates. Creating and binding
 * holders goes to a subclass-supplied BaseHolderHelper. List submission goes to a
 * BaseMultiSourceHelper, and recycling support to a BaseRecycledHelper. Each item's viewType picks
 * its layout. The click entry points check the position first, then forward the item's viewType,
 * the position, this adapter and the view to the listener that is set. Update-end callbacks are
 * passed on to onNotifyUpdateListener.
 */
package com.cytevan.core.support.widget.recyclerview.adapter

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.cytevan.core.support.widget.recyclerview.adapter.internal.BaseDiffAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.listener.AdapterItemChildClickListener
import com.cytevan.core.support.widget.recyclerview.adapter.listener.AdapterItemClickListener
import com.cytevan.core.support.widget.recyclerview.adapter.listener.AdapterItemLongClickListener
import com.cytevan.core.support.widget.recyclerview.adapter.listener.AdapterNotifyUpdateListener
import com.cytevan.core.support.widgets.recyclerview.util.AdapterListUpdateCallback
import com.cytevan.core.support.widgets.recyclerview.util.DiffUtil

/**
 * 带点击事件，多数据源填充，多item布局Adapter基类
 */
abstract class AbstractMultiAdapter<T : BaseAdapterViewModel>(
        activityHost: Activity,
        diffCallback: DiffUtil.ItemCallback<T>
) : BaseDiffAdapter<T, BaseViewHolder<out BaseAdapterViewModel>>(diffCallback), AdapterListUpdateCallback.UpdateEndListener {

    /**
     * A var, so the host activity can be swapped after construction.
     */
    var activityHost: Activity = activityHost

    var itemClickListener: AdapterItemClickListener? = null
    var itemLongClickListener: AdapterItemLongClickListener? = null
    var itemChildClickListener: AdapterItemChildClickListener? = null
    var onNotifyUpdateListener: AdapterNotifyUpdateListener? = null

    /**
     * Created on first use rather than in the constructor, so subclass state is ready when
     * createHolderHelper runs. LazyThreadSafetyMode.NONE adds no locking, so it must be used from
     * one thread.
     */
    protected val holderHelper by lazy(LazyThreadSafetyMode.NONE) {
        createHolderHelper()
    }

    abstract fun createHolderHelper(): BaseHolderHelper<T>

    /**
     * Receives submitSource calls and the detach notice. Subclasses can replace it by overriding
     * createModelHelper.
     */
    protected val modelHelper by lazy(LazyThreadSafetyMode.NONE) {
        createModelHelper()
    }

    open fun createModelHelper(): BaseMultiSourceHelper<T> {
        // The default is an anonymous subclass with no overrides, bound to this adapter.
        return object : BaseMultiSourceHelper<T>(this@AbstractMultiAdapter) {}
    }

    /**
     * Public and built lazily like the other helpers.
     */
    val recycledHelper by lazy(LazyThreadSafetyMode.NONE) {
        createRecycledHelper()
    }

    open fun createRecycledHelper(): BaseRecycledHelper {
        return BaseRecycledHelper(this)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item maps to view type -1, which holderHelper receives in onCreateViewHolder.
        return getItem(position)?.viewType ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<out BaseAdapterViewModel> {
        return holderHelper.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out BaseAdapterViewModel>?, position: Int) {
        holderHelper.onBindViewHolder(holder, position)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView?) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Runs after the base detach, so modelHelper sees the adapter already detached.
        modelHelper.onDetachFromRecyclerView()
    }

    open fun onItemClick(position: Int, itemView: View) {
        // Out-of-range positions, such as -1 for a holder no longer in the list, are dropped.
        if (position in (0 until itemCount)) {
            itemClickListener?.onItemClick(getItem(position)?.viewType ?: -1, position, this, itemView)
        }
    }

    /**
     * Out of range it returns true, so the long press is consumed. In range with no listener it
     * returns false.
     */
    open fun onItemLongClick(position: Int, itemView: View): Boolean {
        return if (position in (0 until itemCount)) {
            itemLongClickListener?.onItemLongClick(getItem(position)?.viewType ?: -1, position, this, itemView) ?: false
        } else {
            true
        }
    }

    /**
     * extra defaults to a new empty Bundle for callers with nothing to pass.
     */
    open fun onItemChildClick(position: Int, triggerView: View, extra: Bundle = Bundle()): Boolean {
        return if (position in (0 until itemCount)) {
            itemChildClickListener?.onItemChildClick(getItem(position)?.viewType
                    ?: -1, position, this, triggerView, extra) ?: false
        } else {
            true
        }
    }

    @JvmOverloads
    open fun submitSource(typeList: List<T>?, sourceType: Int? = null) {
        return modelHelper.submitSource(typeList, sourceType)
    }

    /**
     * Wraps the lambda in a listener and replaces any listener set before.
     */
    fun setItemClick(action: (viewType: Int
                              , position: Int
                              , adapter: AbstractMultiAdapter<*>
                              , itemView: View) -> Unit) {
        this.itemClickListener = object : AdapterItemClickListener {
            override fun onItemClick(viewType: Int, position: Int, adapter: AbstractMultiAdapter<*>, itemView: View) {
                action.invoke(viewType, position, adapter, itemView)
            }
        }
    }

    fun setItemLongClick(action: (viewType: Int
                                  , position: Int
                                  , adapter: AbstractMultiAdapter<*>
                                  , itemView: View) -> Boolean) {
        this.itemLongClickListener = object : AdapterItemLongClickListener {
            override fun onItemLongClick(viewType: Int, position: Int, adapter: AbstractMultiAdapter<*>, itemView: View): Boolean {
                return action.invoke(viewType, position, adapter, itemView)
            }
        }
    }

    fun setItemChildClick(action: (viewType: Int
                                   , position: Int
                                   , adapter: AbstractMultiAdapter<*>
                                   , triggerView: View
                                   , extra: Bundle) -> Boolean) {
        this.itemChildClickListener = object : AdapterItemChildClickListener {

            override fun onItemChildClick(viewType: Int, position: Int, adapter: AbstractMultiAdapter<*>, triggerView: View, extra: Bundle): Boolean {
                return action.invoke(viewType, position, adapter, triggerView, extra)
            }
        }
    }

    /**
     * Wraps the lambda as onNotifyUpdateListener, which onUpdateEnd calls.
     */
    fun setOnNotifyUpdateEnd(action: () -> Unit) {
        this.onNotifyUpdateListener = object : AdapterNotifyUpdateListener {
            override fun onUpdateEnd() {
                action.invoke()
            }
        }
    }

    /**
     * Callback from AdapterListUpdateCallback when an update ends; nothing happens if no listener
     * is set.
     */
    override fun onUpdateEnd() {
        onNotifyUpdateListener?.onUpdateEnd()
    }
}
