/*
 * Provides a view holder whose bind does nothing, so the row keeps what its inflated layout shows
 * for any TypeViewModel. With @JvmOverloads, Java callers can leave out both click switches, which
 * default to false.
 */
package com.cytevan.core.business_center.views.viewholder

import android.view.View
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder

open class BindingNoChangeViewHolder @JvmOverloads constructor(
    itemView: View,
    adapter: AbstractMultiAdapter<*>,
    onClickListenerSwitch: Boolean = false,
    onLongClickListenerSwitch: Boolean = false
) : BaseViewHolder<TypeViewModel>(itemView, adapter, onClickListenerSwitch, onLongClickListenerSwitch) {
    override fun onBindView(item: TypeViewModel, position: Int) = Unit
}
