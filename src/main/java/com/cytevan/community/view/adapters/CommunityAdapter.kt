/*
 * Multi-type list adapter over TypeViewModel items that passes TypeViewModel.TYPE_VIEW_DIFF to its
 * base and gets its view holders from a CommunityHolderHelper.
 */
package com.cytevan.community.view.adapters

import android.app.Activity
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper

open class CommunityAdapter(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {

    /**
     * Open so that subclasses can return a helper with extra view types.
     */
    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return CommunityHolderHelper(this)
    }
}
