/*
 * Contract between the mall messages screen and its presenter: the presenter loads message rows as
 * TypeViewModel items, either as a first load or, with isLoadMore, as a further page.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

interface MallMessagesProtocol {

    interface View : BaseView {
        /**
         * Hands the view the list of message rows to show.
         */
        fun onGettingMessages(contentList: MutableList<TypeViewModel>)

        fun onGettingMessagesComplete(isLoadMore: Boolean)

        fun showEmptyView()
    }

    interface Presenter : BasePresenter {
        fun getData(isLoadMore: Boolean)

        /** Title of the message type from initData. */
        fun getMsgTypeText(): String
    }
}
