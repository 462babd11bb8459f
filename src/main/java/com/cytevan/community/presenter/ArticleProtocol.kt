/*
 * Defines the calls between the article detail screen and its presenter. The view gets one
 * callback per outcome. Loads, posts and comment deletes each report success and failure. Collect
 * and praise report success only.
 */
package com.cytevan.community.presenter

import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.view_models.ArticleBean
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.support.enums.Update

/**
 * Contract between the article detail screen and its presenter.
 */
class ArticleProtocol {
    interface View : BaseView {
        fun onLoadArticleSuccess(article: ArticleBean)
        /**
         * The article has been deleted (server code 20102).
         */
        fun onLoadArticleDeleteCode()
        fun onLoadArticleFail()
        fun onLoadCommentsSuccess(comments: List<CommentModel>)
        fun onLoadCommentsDataNotFound()
        fun onLoadCommentsFail()
        fun onPostCommentsSuccess(comment: CommentModel)
        fun onPostSubCommentsSuccess(comment: CommentModel)
        fun onPostCommentsFail()
        fun onDeleteCommentSuccess(comment: CommentModel)
        fun onDeleteCommentFail()
        fun onPostCollectSuccess()
        fun onDeleteCollectSuccess()
        fun onPostPraiseSuccess()
        fun onDeletePraiseSuccess()
    }

    interface Presenter : BasePresenter {
        /**
         * Nullable; the view must handle null, as before an article has loaded.
         */
        fun getArticle(): ArticleBean?
        fun getComments(): List<CommentModel>?
        fun loadArticle(articleId: String)
        fun loadComments(articleId: String, updateType: Update)
        /**
         * replyId, content and code may be null; commentIndex is passed through unchanged.
         */
        fun postComments(articleId: String, replyId: String?, content: String?, code: String?, commentIndex: Int)
        /**
         * position and subPosition identify the comment in the view's list, for the presenter to
         * report back.
         */
        fun deleteComment(comment: CommentModel, position: Int, subPosition: Int)
        fun postCollect(articleId: String)
        fun deleteCollect(articleId: String)
        fun postPraise(articleId: String)
        fun deletePraise(articleId: String)
    }
}
