package com.cytevan.community.presenter

import com.cytevan.community.view.viewholder.FollowRecommendedAdapterModel
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * Contract between the follow feed of the community tab and its presenter.
 */
class CommunityFollowProtocol {
    interface View : BaseView {
        fun onGettingRecommendedFollow(adapterModel: FollowRecommendedAdapterModel)
        /**
         * status is the feed's paging status; 1, 2 and 3 mean no further page.
         */
        fun onGettingFeeds(contentList: List<TypeViewModel>, status: Long)
        fun onGettingFeedsComplete(isLoadMore: Boolean)
        /**
         * itemCount new items arrived since the last refresh.
         */
        fun onNewItemUnRead(itemCount: Int)
    }

    interface Presenter : BasePresenter {
        fun getData(isLoadMore: Boolean)
        fun postPraise(feedId: String)
        fun deletePraise(feedId: String)
        fun postCollect(feedId: String)
        fun deleteCollect(feedId: String)
        fun followRecommendedGroupExpert()
    }
}
