/*
 * Defines the contract for a recommendation screen as two nested interfaces. View takes the
 * results: today's topic, a banner, a session group and feed content, plus a completion signal
 * that carries the load-more flag. Presenter takes the actions: collect and praise toggles by
 * topic id, praise toggles for today's topic, paged data loading and following an expert.
 */
package com.cytevan.community.presenter

import com.cytevan.community.view.viewholder.TodayTopicAdapterModel
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.BusinessBannerAdapterModel
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

class CommunityRecommendProtocol {
    interface View : BaseView {
        fun onGettingTodayTopic(adapterModel: TodayTopicAdapterModel?)
        fun onGettingFeedsComplete(isLoadMore: Boolean)
        fun onGettingSessionGroup(contentList: List<TypeViewModel>)
        /**
         * Feed content arrives as a mutable list, while session groups arrive read-only.
         */
        fun onGettingFeeds(contentList: MutableList<TypeViewModel>)
        fun onGettingBanner(adapterModel: BusinessBannerAdapterModel?)
    }

    interface Presenter : BasePresenter {
        fun postCollect(topicId: String)
        fun deleteCollect(topicId: String)
        fun postPraise(topicId: String)
        fun deletePraise(topicId: String)
        fun postPraiseForTodayTopic(topicId: String)
        fun deletePraiseForTodayTopic(topicId: String)
        /**
         * isLoadMore separates fetching the next page from loading the first one.
         */
        fun getData(isLoadMore: Boolean)
        /**
         * One method covers both directions: requestFollow chooses follow or unfollow.
         */
        fun postFollowExpert(expertId: String, requestFollow: Boolean)

    }
}
