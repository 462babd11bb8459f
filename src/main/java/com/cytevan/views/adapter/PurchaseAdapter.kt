/*
 * Multi-type list adapter for the purchase page, keyed by TypeViewModel with TYPE_VIEW_DIFF. It
 * hands the choice and building of holders for each type to a PurchaseHolderHelper made for this
 * adapter.
 */
package com.cytevan.views.adapter

import android.app.Activity

import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper

class PurchaseAdapter(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {

    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel>
            = PurchaseHolderHelper(this)



}
