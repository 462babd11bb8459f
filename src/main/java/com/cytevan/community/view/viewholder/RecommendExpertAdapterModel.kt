/*
 * Holds the expert item models for one carousel row, tagged with the recommend-expert view type.
 */
package com.cytevan.community.view.viewholder

import com.cytevan.community.view.adapters.CommunityRecommendAdapter
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class RecommendExpertAdapterModel(val dataList: List<TypeViewModel>) :
        TypeViewModel(CommunityRecommendAdapter.TYPE_RECOMMEND_EXPERT)
