package com.cytevan.community.view.viewholder

import com.cytevan.community.view.adapters.CommunityHolderHelper
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * Header row model with the fixed view type UNIT_HEADER.
 */
data class CommunityUnitHeaderAdapterModel(val title: String, val subTitle: String) : TypeViewModel(CommunityHolderHelper.UNIT_HEADER)
