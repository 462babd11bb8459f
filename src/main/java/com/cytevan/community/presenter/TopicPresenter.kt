/*
 * Drives a topic detail screen. It loads a regular or daily topic into topicBean, pages comments
 * into commentList, posts and deletes comments, and sends one-shot topic actions: hot, delete,
 * report, collect and praise. Every request goes through TopicRepository and is subscribed with
 * serviceSubscribeBy. Its subscription is added to compositeSubscription. topicBean and
 * commentList are shared state that the view reads. The post and delete comment handlers change
 * them only when topicBean is non-null, so a topic load should succeed first. commentOffset
 * carries the paging position from one loadComments call to the next.
 */
package com.cytevan.community.presenter

import android.app.Activity
import com.cytevan.core.business_center.content.ErrorCode
import com.cytevan.core.business_center.model.transformer.DailyTopicBeanTransformer
import com.cytevan.core.business_center.model.transformer.TopicBeanTransformer
import com.cytevan.core.business_center.model.view_model.community.TopicBean
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.network.base.BaseRetrofitApi
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.support.enums.Update
import rx.android.schedulers.AndroidSchedulers
import java.util.Arrays

class TopicPresenter : BasePresenterImpl<TopicProtocol.View>, TopicProtocol.Presenter {

    /**
     * Assigned only by the two load handlers. Its commentCount is then adjusted in place by the
     * post and delete comment handlers.
     */
    override var topicBean: TopicBean? = null
        private set

    /**
     * Mutated in place by this presenter. The position and childPosition values that the view
     * passes in are indexes into this list.
     */
    override val commentList = ArrayList<CommentModel>()

    /**
     * Number of comments already paged past. It is reset to 0 on Update.Top and advanced by 24 for
     * each non-empty page.
     */
    private var commentOffset: Int = 0

    private val topicRepository = TopicRepository.create(context)

    constructor(view: TopicProtocol.View) : super(view)

    /**
     * Maps the repository response to a TopicBean through TopicBeanTransformer. It stores the
     * result before notifying the view, so later comment updates apply to it.
     */
    override fun loadTopic(topicId: String) {
        val subscription = topicRepository.getTopic(topicId).flatMap(
                TopicBeanTransformer()
        ).serviceSubscribeBy(onNextNotNullAction = {
            topicBean = it
            view.onLoadTopicSuccess(it)
        },onErrorAction = { errorCode, _ ->
            view.onLoadTopicFail(errorCode)
        })
        compositeSubscription.add(subscription)
    }
    /**
     * Uses the same flow as loadTopic but with DailyTopicBeanTransformer. The result goes into the
     * same topicBean field.
     */
    override fun loadDailyTopic(dailyTopicId: String) {
        val subscription = topicRepository.getDailyTopic(dailyTopicId).flatMap(
                DailyTopicBeanTransformer()
        ).serviceSubscribeBy(onNextNotNullAction = {
            topicBean = it
            view.onLoadTopicSuccess(it)
        }, onErrorAction = { errorCode, _ ->
            view.onLoadTopicFail(errorCode)
        })
        compositeSubscription.add(subscription)
    }

    override fun postComments(topicId: String, replyCommentId: String?, content: String, code: String?, position: Int) {
        view.showLoading("加载中")
        val params = mutableMapOf("content" to content)
        // A null or empty replyCommentId leaves out reply_id, which makes this a top-level
        // comment.
        replyCommentId?.let {
            if (it.isNotEmpty()) {
                params.put("reply_id", it)
            }
        }
        code?.let {
            if (it.isNotEmpty()) {
                // The single code is wrapped in a one-element list and turned into the images
                // parameter by listToStringParams.
                val images = BaseRetrofitApi.listToStringParams(Arrays.asList(it))
                params.put("images", images)
            }
        }
        val subscription = topicRepository.postComments(topicId,params).observeOn(AndroidSchedulers.mainThread()).serviceSubscribeBy(
                onNextNotNullAction = { model ->
                    topicBean?.let {
                        it.commentCount++
                        if (replyCommentId != null && replyCommentId.isNotEmpty() && position < commentList.size) {
                            // A null or empty sub_comments list is replaced by a new mutable list,
                            // so the add always has a list to go into.
                            if (commentList[position].sub_comments.isNullOrEmpty()) {
                                commentList[position].sub_comments = mutableListOf(model)
                            } else {
                                commentList[position].sub_comments?.add(model)
                            }
                        } else {
                            commentList.add(model)
                        }
                    }
                    view.onPostCommentsSuccess(model)
                },
                onErrorAction = {
                    errorCode, _ ->
                    ErrorCode.doErrorCode(context as? Activity, errorCode)
                }, onFinallyAction = {
            view.dismissLoading()
        })
        compositeSubscription.add(subscription)
    }

    override fun loadComments(topicId: String, order: String, updateType: Update) {
        if (updateType == Update.Top) {
            commentOffset = 0
        }
        // The page size of 24 here must match the increment in doOnNext, or pages would overlap or
        // skip.
        val params = mutableMapOf("sortby" to "create_time", "limit" to "24", "offset" to "$commentOffset", "order" to order)
        val subscription = topicRepository.getComments(topicId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Runs before the subscriber sees the page. Example: Top resets the offset to
                    // 0, the request uses 0, and the offset moves to 24; the next load then asks
                    // from 24. An empty page leaves the offset unchanged.
                    if (it.isNotEmpty()) {
                        commentOffset += 24
                    }
                }.serviceSubscribeBy(
                onNextNotNullAction = {
                    if (updateType == Update.Top) {
                        // A refresh drops the old comments so the first page replaces them.
                        commentList.clear()
                    }
                    commentList.run {
                        // Old and new comments are merged, then distinctBy on comment_id keeps
                        // each comment's first occurrence. An overlapping page therefore does not
                        // duplicate entries or move existing ones. Inside run, it still refers to
                        // the received page, so the view gets only the new page, not the merged
                        // list.
                        val cache = ArrayList<CommentModel>()
                        cache.addAll(commentList)
                        cache.addAll(it)
                        clear()
                        addAll(cache.distinctBy { it.comment_id })
                        view.onLoadCommentsSuccess(it)
                    }
                },
                onErrorAction = { _, _ ->
                    view.onLoadCommentsFail()
                },
                onDataNotFoundAction = {
                    if (updateType != Update.Top)
                        view.onLoadCommentsDataNotFound()
                }
        )
        compositeSubscription.add(subscription)
    }

    /**
     * A childPosition of -1 means a top-level comment at position. Otherwise it is the index of a
     * reply inside that comment's sub_comments.
     */
    override fun deleteComments(comment: CommentModel, position: Int, childPosition: Int) {
        view.showLoading("删除中")
        val subscription = topicRepository.deleteComment(comment.commentId).observeOn(AndroidSchedulers.mainThread()).serviceSubscribeBy(
                onNextAction = {
                    topicBean?.let {
                        if (childPosition == -1) {
                            // Deleting a top-level comment also removes its replies. For example,
                            // a comment with 2 sub_comments lowers commentCount by 3.
                            it.commentCount -= ((comment.sub_comments?.size ?: 0) + 1)
                            // Bounds checks keep a stale index from throwing. The count still
                            // changes even if nothing is removed.
                            if (position in 0..commentList.lastIndex) {
                                commentList.removeAt(position)
                            }
                        } else {
                            it.commentCount--
                            val subComments = commentList.getOrNull(position)?.sub_comments
                            if (subComments != null && childPosition in 0..subComments.lastIndex) {
                                subComments.removeAt(childPosition)
                            }
                        }
                    }
                    view.onDeleteCommentSuccess(comment)
                },
                onFinallyAction = {
                    view.dismissLoading()
                }
        )
        compositeSubscription.add(subscription)
    }

    /**
     * The single topic id is sent as a one-element list. The loading dialog is closed in
     * onFinallyAction whether the call succeeds or not.
     */
    override fun deleteHot(topicId: String) {
        view.showLoading("请稍后")
        val subscription = topicRepository.deleteHot(Arrays.asList(topicId)).serviceSubscribeBy(
                onNextAction = {
                    view.onDeleteHotSuccess()
                }, onFinallyAction = {
            view.dismissLoading()
        })
        compositeSubscription.add(subscription)
    }

    override fun postHot(topicId: String) {
        view.showLoading("请稍后")
        val subscription = topicRepository.postHot(Arrays.asList(topicId))
                .serviceSubscribeBy(
                        onNextAction = {
                            view.onPostHotSuccess()
                        }, onFinallyAction = {
                    view.dismissLoading()
                })
        compositeSubscription.add(subscription)
    }

    /**
     * Unlike postHot, this sends the id alone rather than a list.
     */
    override fun postHotFirst(topicId: String) {
        view.showLoading("请稍后")
        val subscription = topicRepository.postHotFirst(topicId).serviceSubscribeBy(
                onNextAction = {
                    view.onPostHotFirstSuccess()
                }, onFinallyAction = {
            view.dismissLoading()
        }
        )
        compositeSubscription.add(subscription)
    }

    /**
     * Shows a loading dialog for the duration of the request and notifies the view only on
     * success.
     */
    override fun deleteTopic(topicId: String) {
        view.showLoading("正在删除")
        val subscription = topicRepository.deleteTopic(topicId).serviceSubscribeBy(
                onNextAction = {
                    view.onDeleteTopicSuccess()
                }, onFinallyAction = {
            view.dismissLoading()
        }
        )
        compositeSubscription.add(subscription)
    }

    override fun reportTopic(topicId: String) {
        view.showLoading("请稍后")
        val subscription = topicRepository.reportTopic(topicId).serviceSubscribeBy(
                onNextAction = {
                    view.onReportTopicSuccess()
                }, onFinallyAction = {
            view.dismissLoading()
        }
        )
        compositeSubscription.add(subscription)
    }

    /**
     * Sends the request with no loading dialog and no view callback. The subscription is still
     * tracked so it can be cancelled with the others.
     */
    override fun postCollect(topicId: String) {
        val subscription = topicRepository.postCollect(topicId).serviceSubscribeBy(
                onFinallyAction = {}
        )
        compositeSubscription.add(subscription)
    }

    override fun deleteCollect(topicId: String) {
        val subscription = topicRepository.deleteCollect(topicId).serviceSubscribeBy(
                onFinallyAction = {}
        )
        compositeSubscription.add(subscription)
    }


    /**
     * Works like postCollect: the result is never reported to the view.
     */
    override fun postPraise(topicId: String) {
        val subscription = topicRepository.postPraise(topicId).serviceSubscribeBy(
                onFinallyAction = {}
        )
        compositeSubscription.add(subscription)
    }

    override fun deletePraise(topicId: String) {
        val subscription = topicRepository.deletePraise(topicId).serviceSubscribeBy(
                onFinallyAction = {}
        )
        compositeSubscription.add(subscription)
    }


}
