/*
 * Adapter for the recommend feed that supports the five community unit types plus a banner,
 * session group, today topic and recommended expert type. It builds an anonymous
 * CommunityHolderHelper whose init block runs after the parent's, adding four registrations.
 * Unlike the parent's factories, these inflate from the parent view's context rather than the
 * adapter's host activity.
 */
package com.cytevan.community.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import com.cytevan.community.R
import com.cytevan.community.view.viewholder.RecommendedExpertViewHolder
import com.cytevan.community.view.viewholder.SessionGroupViewHolder
import com.cytevan.community.view.viewholder.TodayTopicViewHolder
import com.cytevan.core.business_center.views.viewholder.BannerViewHolder
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper

class CommunityRecommendAdapter(activity: Activity) : CommunityAdapter(activity) {
    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        // The helper is built inside the call, so each createHolderHelper call yields a fresh set
        // of registrations tied to this adapter.
        return object : CommunityHolderHelper(this@CommunityRecommendAdapter) {
            init {
                // Banner view type
                register(TypeViewModel.BUSINESS_TYPE_BANNER) {
                    val inflater = LayoutInflater.from(it?.context)
                    BannerViewHolder(inflater.inflate(R.layout.item_banner_view, it, false), adapter)
                }
                register(TYPE_SESSION_GROUP) {
                    val inflater = LayoutInflater.from(it?.context)
                    SessionGroupViewHolder(inflater.inflate(R.layout.layout_horizontal_recyclerview, it, false), adapter)
                }
                register(TYPE_TODAY_TOPIC) {
                    val inflater = LayoutInflater.from(it?.context)
                    TodayTopicViewHolder(inflater.inflate(R.layout.item_today_topic, it, false), adapter)
                }
                register(TYPE_RECOMMEND_EXPERT) {
                    val inflater = LayoutInflater.from(it?.context)
                    RecommendedExpertViewHolder(inflater.inflate(R.layout.item_recommended_expert_group, it, false), adapter)
                }
            }
        }
    }

    companion object {
        /**
         * Recommend ids are 131072 plus a low bit, giving 131073, 131076 and 131080, all above the
         * largest CommunityHolderHelper unit id of 65552.
         */
        private const val RECOMMEND_INDEX_FLAG = 1 shl 17
        const val TYPE_SESSION_GROUP = RECOMMEND_INDEX_FLAG + 1
        const val TYPE_TODAY_TOPIC = RECOMMEND_INDEX_FLAG + (1 shl 2)
        const val TYPE_RECOMMEND_EXPERT = RECOMMEND_INDEX_FLAG + (1 shl 3)
    }


}
