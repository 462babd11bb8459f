/*
 * Builds a multi-type list adapter for TypeViewModel items by collecting the vararg pairs into a
 * list and handing them to SimplifyAdapter, together with the host activity and the
 * TypeViewModel.TYPE_VIEW_DIFF callback.
 */
package com.cytevan.core.business_center.views.adapter

import android.app.Activity
import android.view.View
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseAdapterViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.core.support.widget.recyclerview.adapter.SimplifyAdapter

open class SimpleTypeAdapter(
    activityHost: Activity,
    vararg pairs: Pair<Int, (View, AbstractMultiAdapter<*>) -> BaseViewHolder<out BaseAdapterViewModel>>
) : SimplifyAdapter<TypeViewModel>(activityHost, TypeViewModel.TYPE_VIEW_DIFF, pairs.toList())
