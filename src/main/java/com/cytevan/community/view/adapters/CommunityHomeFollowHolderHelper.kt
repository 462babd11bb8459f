/*
 * Adds four view types, registered under literal ids after the inherited unit types, each served
 * by a HomeFollowCreator that receives this helper.
 */
package com.cytevan.community.view.adapters

import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter

internal class CommunityHomeFollowHolderHelper(private val owner: CommunityHomeFollowAdapter, adapter: AbstractMultiAdapter<TypeViewModel>) : CommunityHolderHelper(adapter) {
    init {
        register(262152, HomeFollowCreator1(this))
        register(262148, HomeFollowCreator2(this))
        register(262146, HomeFollowCreator3(this))
        register(262145, HomeFollowCreator4(this))
    }
}
