package com.cytevan.community.view.viewholder

import com.cytevan.community.view.adapters.CommunityHolderHelper
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 *  用于桢列表的广告桢
 */
data class CommunityUnitAdvertisingAdapterModel(
        private val dataId: String,
        val ratio: Float,
        val title: String,
        val coverUrl: String,
        val appRoute: String
) : TypeViewModel(CommunityHolderHelper.UNIT_ADVERTISING, dataId)
