/*
 * Holds the state of one article screen and carries it between the view and ArticleRepository.
 * Each action sends a repository request, moves the result to the Android main thread, and
 * registers the subscription in compositeSubscription. The cached articleBean and commentList are
 * shared by every callback and change in place, so getArticle and getComments return the current
 * counts, flags and comments. loadArticle should run before the collect, praise and comment
 * actions, because each count or flag update is skipped while articleBean is null. loadComments
 * keeps the page cursor that decides which slice of comments is fetched next.
 */
package com.cytevan.community.presenter

import android.app.Activity
import com.cytevan.core.business_center.content.ErrorCode
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.view_models.ArticleBean
import com.cytevan.core.business_center.models.view_models.transformers.ArticleTransformer
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.ArticleRepository
import com.cytevan.core.business_center.network.base.BaseRetrofitApi
import com.cytevan.core.business_center.network.base.RxSubscriber
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XTextUtil
import rx.android.schedulers.AndroidSchedulers
import java.util.Arrays

class ArticlePresenter(view: ArticleProtocol.View) : BasePresenterImpl<ArticleProtocol.View>(view), ArticleProtocol.Presenter {
    /**
     * Built from the base presenter's context; every network call in this class goes through it.
     */
    private val articleRepository: ArticleRepository = ArticleRepository.create(context)
    /**
     * Filled by loadArticle and then changed in place by the comment, collect and praise actions.
     */
    var articleBean: ArticleBean? = null
    /**
     * Starts at -1 so that a first non-Top load moves it to page 0.
     */
    private var pageIndex = -1
    /**
     * Comments fetched so far in page order; positions passed to deleteComment and postComments
     * index into this list.
     */
    var commentList: MutableList<CommentModel> = mutableListOf()

    /**
     * position indexes commentList; subPosition indexes that comment's sub_comments, and -1 means
     * the top-level comment itself is deleted.
     */
    override fun deleteComment(comment: CommentModel, position: Int, subPosition: Int) {
        val subscription = articleRepository.deleteComments(comment.commentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<Void>() {
                    override fun onNext(t: Void?) {
                        if (subPosition == -1) {//删除的是本条评论
                            // The top-level comment and all its replies leave the count together:
                            // a count of 10 with 3 replies becomes 10 - 3 - 1 = 6.
                            articleBean?.let { it.commentCount = (articleBean?.commentCount ?: 0) - comment.sub_comments!!.size - 1 }
                            // Bounds checks keep a stale or out-of-range position from throwing
                            // after the server delete has already succeeded.
                            if (position in 0..commentList.lastIndex) {
                                commentList.removeAt(position)
                            }
                        } else {//删除的是回复
                            // Deleting a reply lowers the article's count by exactly one.
                            articleBean?.let { it.commentCount = (articleBean?.commentCount ?: 0) - 1 }
                            val subComments = commentList.getOrNull(position)?.sub_comments
                            if (subComments != null && subPosition in 0..subComments.lastIndex) {
                                subComments.removeAt(subPosition)
                            }
                        }
                        view.onDeleteCommentSuccess(comment)
                    }

                    override fun onError(customErrorCode: Int, msg: String?) {
                        super.onError(customErrorCode, msg)
                        view.onDeleteCommentFail()
                    }
                })
        compositeSubscription.add(subscription)
    }


    override fun getArticle(): ArticleBean? {
        return articleBean
    }

    /**
     * The raw response is mapped to an ArticleBean by ArticleTransformer before it reaches the
     * main thread.
     */
    override fun loadArticle(articleId: String) {
        val subscription = articleRepository.getArticle(articleId)
                .flatMap(ArticleTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<ArticleBean>() {
                    override fun onNext(t: ArticleBean) {
                        articleBean = t
                        view.onLoadArticleSuccess(t)
                    }

                    override fun onError(customErrorCode: Int, msg: String?) {
                        super.onError(customErrorCode, msg)
                        // The DATA_DELTE code gets its own view callback, separate from the
                        // generic load failure.
                        when (customErrorCode) {
                        //本帖子不存在（被管理员软删了）
                            ErrorCode.DATA_DELTE -> view.onLoadArticleDeleteCode()
                            else -> view.onLoadArticleFail()
                        }
                    }
                })
        compositeSubscription.add(subscription)
    }


    /**
     * Top resets to page 0; any other update type moves to the next page. Pages are 24 comments
     * long, so page 2 asks for offset 48.
     */
    override fun loadComments(articleId: String, updateType: Update) {
        if (updateType == Update.Top) {
            pageIndex = 0
        } else {
            pageIndex++
        }

        val params = mutableMapOf<String, String>("order" to "desc")
        val subscription = articleRepository.getCommentsList(articleId, pageIndex * 24, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<List<CommentModel>>() {
                    override fun onNext(comments: List<CommentModel>?) {
                        // The list is cleared only when the response arrives, so the old comments
                        // stay visible while a refresh is in flight.
                        if (updateType == Update.Top) {
                            commentList.clear()
                            pageIndex = 0
                        }
                        comments ?: return
                        commentList.addAll(comments)
                        view.onLoadCommentsSuccess(comments)
                    }

                    // An empty result is reported only for a load-more; a refresh that finds
                    // nothing calls no view method.
                    override fun onDataNotFound() {
                        super.onDataNotFound()
                        if (updateType != Update.Top) {
                            view.onLoadCommentsDataNotFound()
                        }
                    }

                    override fun onError(customErrorCode: Int, msg: String?) {
                        super.onError(customErrorCode, msg)
                        // Undoing the page step on a failed load-more makes a retry ask for the
                        // same offset again.
                        if (updateType != Update.Top) {
                            pageIndex--
                        }
                        view.onLoadCommentsFail()
                    }
                })
        compositeSubscription.add(subscription)
    }

    /**
     * A reply needs a non-empty replyId and a commentIndex inside commentList; otherwise the new
     * comment is appended as a top-level comment.
     */
    override fun postComments(articleId: String, replyId: String?, content: String?, code: String?, commentIndex: Int) {
        // A null content is sent as an empty string.
        val params = mutableMapOf<String, String>("content" to (content ?: ""))

        if (!replyId.isNullOrEmpty()) {
            params.put("reply_id", replyId!!)
        }

        if (!code.isNullOrEmpty()) {
            // The single image code is wrapped in a one-element list and converted with
            // listToStringParams.
            params.put("images", BaseRetrofitApi.listToStringParams(Arrays.asList(code)))
        }

        val subscription = articleRepository.postComments(articleId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<CommentModel>() {
                    override fun onNext(comment: CommentModel) {
                        articleBean?.let { it.commentCount = (articleBean?.commentCount ?: 0) + 1 }
                        if (!XTextUtil.isEmpty(replyId) && commentIndex < commentList.size) {//回复
                            commentList[commentIndex].sub_comments!!.add(comment)
                            view.onPostSubCommentsSuccess(comment)
                        } else {//评论
                            commentList.add(comment)
                            view.onPostCommentsSuccess(comment)
                        }
                    }

                    override fun onError(customErrorCode: Int, msg: String?) {
                        // The view is told about the failure first, then ErrorCode handles the
                        // code with the context cast to an Activity, or null when the context is
                        // not one.
                        view.onPostCommentsFail()
                        ErrorCode.doErrorCode(context as? Activity, customErrorCode)
                    }
                })
        compositeSubscription.add(subscription)
    }

    override fun getComments(): List<CommentModel>? {
        return commentList
    }

    override fun postCollect(articleId: String) {
        // The flag changes before the request goes out, so getArticle shows it at once; only
        // success reaches the view.
        articleBean?.collected = true
        val subscription = articleRepository.postCollect(articleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<Void>() {
                    override fun onNext(t: Void?) {
                        view.onPostCollectSuccess()
                    }
                })
        compositeSubscription.add(subscription)
    }

    override fun deleteCollect(articleId: String) {
        // Cleared locally before the request, the same way postCollect sets it.
        articleBean?.collected = false
        val subscription = articleRepository.deleteCollect(articleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<Void>() {
                    override fun onNext(t: Void?) {
                        view.onDeleteCollectSuccess()
                    }
                })
        compositeSubscription.add(subscription)
    }

    override fun postPraise(articleId: String) {
        articleBean?.praised = true
        // The praise count and flag are raised before the request is sent; a null count becomes 1.
        articleBean?.let { it.praiseCount = (articleBean?.praiseCount ?: 0) + 1 }
        val subscription = articleRepository.postPraise(articleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<Void>() {
                    override fun onNext(t: Void?) {
                        view.onPostPraiseSuccess()
                    }
                })
        compositeSubscription.add(subscription)
    }

    override fun deletePraise(articleId: String) {
        articleBean?.praised = false
        // Defaulting a null count to 1 makes it end at 0 instead of -1.
        articleBean?.let { it.praiseCount = (articleBean?.praiseCount ?: 1) - 1 }
        val subscription = articleRepository.deletePraise(articleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxSubscriber<Void>() {
                    override fun onNext(t: Void?) {
                        view.onDeletePraiseSuccess()
                    }
                })
        compositeSubscription.add(subscription)
    }
}
