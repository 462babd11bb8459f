package com.cytevan.community.view.viewholder

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * Header row model with the fixed view type 65544.
 */
data class CommunityUnitHeaderAdapterModel(val title: String, val subTitle: String) : TypeViewModel(65544)
