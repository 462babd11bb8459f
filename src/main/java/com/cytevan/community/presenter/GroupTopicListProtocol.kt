/*
 * Pairs the view and presenter contracts for a group's topic list. The presenter loads pages into
 * the list it exposes through getDataList and reports each load through onLoadTopicsSuccess or
 * onLoadTopicsFail.
 */
package com.cytevan.community.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.enums.Update

class GroupTopicListProtocol {

    interface View : BaseView {
        fun onLoadTopicsSuccess()

        fun onLoadTopicsFail()
    }

    interface Presenter : BasePresenter {
        fun getDataList(): List<TypeViewModel>

        fun loadTopics(groupId: String, updateType: Update)

        fun postPraise(topicId: String)

        fun deletePraise(topicId: String)

        fun deleteCollect(topicId: String)

        fun postCollect(topicId: String)
    }
}
