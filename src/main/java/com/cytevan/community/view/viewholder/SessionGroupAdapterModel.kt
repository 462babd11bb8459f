/*
 * Holds the list of groups that fills one session-group row of the recommend list.
 */
package com.cytevan.community.view.viewholder

import com.cytevan.community.view.adapters.CommunityRecommendAdapter
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class SessionGroupAdapterModel(val groups: List<SessionGroupItemAdapterModel>) : TypeViewModel(CommunityRecommendAdapter.TYPE_SESSION_GROUP)
