/*
 * Placeholder holder for unregistered view types: its item view is an empty View and binding does
 * nothing.
 */
package com.cytevan.core.support.widget.recyclerview.adapter

import android.content.Context
import android.view.View

/**
 * layout 未找到 通用 holder
 */
class TypeNotFoundHolder(context: Context?, adapter: AbstractMultiAdapter<*>) :
    BaseViewHolder<BaseAdapterViewModel>(View(context), adapter) {

    override fun onBindView(item: BaseAdapterViewModel,position: Int) {
        // do nothing ~
    }
}
