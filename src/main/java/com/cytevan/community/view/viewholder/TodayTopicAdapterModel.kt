/*
 * Carries what one today-topic card in the recommend list needs: ids, cover, title, counts, route,
 * an optional share entity and the like and collect state. It is tagged with
 * CommunityRecommendAdapter.TYPE_TODAY_TOPIC and dataId. The praise and collect fields are var, so
 * a like or collect can update the model in place.
 */
package com.cytevan.community.view.viewholder

import com.cytevan.community.view.adapters.CommunityRecommendAdapter
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class TodayTopicAdapterModel(val dataId: String,
                                  val topicId: String,
                                  val frontCoverUrl: String,
                                  val title: String,
                                  val viewCount: Int,
                                  val commentCount: Int,
                                  var praiseCount: Int,
                                  var praised: Boolean,
                                  val appRoute: String,
                                  val shareEntity: ShareEntityModel?,
                                  var collected: Boolean,
                                  var collectCount: Int) : TypeViewModel(CommunityRecommendAdapter.TYPE_TODAY_TOPIC, dataId)
