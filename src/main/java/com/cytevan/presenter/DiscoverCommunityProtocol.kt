package com.cytevan.presenter

import com.cytevan.content.enums.Update
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * Contract between the discover page's community feed and its presenter.
 */
class DiscoverCommunityProtocol {
    interface View : BaseView {
        /**
         * A page has loaded; getDataList returns the new list.
         */
        fun onLoadDataSuccess()
        fun onLoadDataFinally()
        fun postPraiseSuccess(topicId: String)
        fun postPraiseFailure(topicId: String)
        fun deletePraiseSuccess(topicId: String)
        fun deletePraiseFailure(topicId: String)
        fun postCollectSuccess(topicId: String)
        fun postCollectFailure(topicId: String)
        fun deleteCollectSuccess(topicId: String)
        fun deleteCollectFailure(topicId: String)
    }

    interface Presenter : BasePresenter {
        fun getDataList(): List<TypeViewModel>
        fun loadData(update: Update)
        fun postPraise(topicId: String)
        fun deletePraise(topicId: String)
        fun postCollect(topicId: String)
        fun deleteCollect(topicId: String)
    }
}
