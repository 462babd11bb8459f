package com.cytevan.community.view.adapters

import android.app.Activity
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper

/**
 * The follow feed of the community tab: the unit types, the recommended follow bar and the
 * login, no-data and empty-follow rows.
 */
class CommunityHomeFollowAdapter(activity: Activity) : CommunityAdapter(activity) {
    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return CommunityHomeFollowHolderHelper(this, this)
    }
}
