/*
 * Maps each view type to a creator that builds its view holder, and binds adapter items to
 * holders. A type is registered either from a layout id plus a factory or from a raw create
 * action. onCreateViewHolder looks up the creator for a type and falls back to an empty
 * placeholder holder when none was registered. onBindViewHolder fetches the item from the adapter
 * by position and hands it to the holder.
 */
package com.cytevan.core.support.widget.recyclerview.adapter

import android.support.annotation.LayoutRes
import android.support.v4.util.SparseArrayCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * holder 帮助装载
 */
abstract class BaseHolderHelper<T : BaseAdapterViewModel>(val adapter: AbstractMultiAdapter<T>) {

    companion object {
        const val INIT_CAPACITY = 20
    }

    /**
     * Keyed by view type; registering the same type again replaces the earlier creator.
     */
    private val creators = SparseArrayCompat<ViewHolderCreator>(INIT_CAPACITY)


    fun register(
        viewType: Int,
        @LayoutRes layoutId: Int,
        factory: (View, AbstractMultiAdapter<*>) -> BaseViewHolder<out BaseAdapterViewModel>
    ) {
        val creator = object : ViewHolderCreator {
            override fun create(parent: ViewGroup?): BaseViewHolder<out BaseAdapterViewModel> {
                val context = parent?.context
                // Inflated with attachToRoot false so the parent supplies layout params while the
                // RecyclerView attaches the view itself.
                val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
                return factory.invoke(itemView, this@BaseHolderHelper.adapter)
            }
        }
        creators.put(viewType, creator)
    }

    fun register(viewType: Int, createAction: (ViewGroup?) -> BaseViewHolder<out BaseAdapterViewModel>) {
        creators.put(viewType, ViewHolderCreator { parent -> createAction(parent) })
    }

    fun getRegisterCreator(viewType: Int): ViewHolderCreator? {
        return creators.get(viewType)
    }


    open fun onCreateViewHolder(
        parent: ViewGroup?,
        type: Int
    ): BaseViewHolder<out BaseAdapterViewModel> {
        return creators.get(type)?.create(parent)
            ?: onCreateNotFoundViewHolder(parent, type)
    }


    open fun onCreateNotFoundViewHolder(
        parent: ViewGroup?,
        type: Int
    ): TypeNotFoundHolder {
        return TypeNotFoundHolder(parent?.context, adapter)
    }


    /**
     * 绑定holder
     */
    open fun onBindViewHolder(holder: BaseViewHolder<out BaseAdapterViewModel>?, position: Int) {
        val data = adapter.getItem(position)
        // Binding is skipped when either the item or the holder is null.
        if (data != null && holder != null) {
            holder.onBindViewInner(data, position)
        }
    }

    fun interface ViewHolderCreator {
        fun create(parent: ViewGroup?): BaseViewHolder<out BaseAdapterViewModel>
    }
}
