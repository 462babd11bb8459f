/*
 * Declares the view and presenter contracts for a single topic screen. The presenter loads a topic
 * or daily topic and its comments, posts and deletes comments, and sends praise, collect, hot,
 * report and delete actions. The view receives one callback per outcome.
 */
package com.cytevan.community.presenter

import com.cytevan.core.business_center.model.view_model.community.TopicBean
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.support.enums.Update

class TopicProtocol {

    interface View : BaseView {
        fun onLoadTopicSuccess(topic: TopicBean)

        fun onLoadCommentsSuccess(comments: List<CommentModel>)

        fun onLoadCommentsFail()

        fun onPostCommentsSuccess(comment: CommentModel)

        fun onDeleteCommentSuccess(comment: CommentModel)

        fun onDeleteTopicSuccess()

        fun onLoadCommentsDataNotFound()

        fun onReportTopicSuccess()

        fun onPostHotSuccess()

        fun onDeleteHotSuccess()

        /**
         * Unlike onLoadCommentsFail, this callback receives an integer error code.
         */
        fun onLoadTopicFail(customErrorCode: Int)

        fun onPostHotFirstSuccess()
    }

    interface Presenter : BasePresenter {
        fun loadTopic(topicId: String)

        fun loadDailyTopic(dailyTopicId: String)

        fun loadComments(topicId: String, order: String, updateType: Update)

        /**
         * replyCommentId and code may be null.
         */
        fun postComments(topicId: String, replyCommentId: String?, content: String, code: String?, position: Int)

        fun deleteTopic(topicId: String)

        /**
         * The comment is passed with both a position and a childPosition.
         */
        fun deleteComments(comment: CommentModel, position: Int, childPosition: Int)

        fun deletePraise(topicId: String)

        fun reportTopic(topicId: String)

        fun postPraise(topicId: String)

        val commentList: List<CommentModel>

        fun postHotFirst(topicId: String)

        fun postHot(topicId: String)

        fun deleteHot(topicId: String)

        fun deleteCollect(topicId: String)

        fun postCollect(topicId: String)

        /**
         * Nullable, so callers must handle the case where no topic is held.
         */
        val topicBean: TopicBean?
    }
}
