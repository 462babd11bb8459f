/*
 * Wraps a list of recommended expert items as one typed list entry.
 */
package com.cytevan.community.view.viewholder

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class FollowRecommendedAdapterModel constructor(val expertList: List<RecommendExpertItemModel>) : TypeViewModel(262145) {

}
