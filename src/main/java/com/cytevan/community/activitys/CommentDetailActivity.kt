/*
 * Shows one comment and its replies for a topic, course or article, and lets the signed-in user
 * reply to it, delete it or its replies, or open a homework review for it. initAllData reads the
 * CommentIntent, binds CommentsAdapter to mCommentList and loads the comment; initListener
 * connects the send box to postComments and the adapter's clicks to reply, delete and review
 * actions. The reply target is shared state: replyId and replyPosition are set by a comment click
 * and read by the next send, which files the result either under that entry's sub_comments or as a
 * new list entry. Every network call picks TopicApi, CourseApi or ArticleApi from type, and the
 * article calls need articleRepository, which initAllData creates before the first load.
 */
package com.cytevan.community.activitys

import android.app.Activity
import android.content.Intent
import android.support.v4.util.ArrayMap
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import butterknife.BindView
import com.google.gson.JsonElement
import com.cytevan.community.R
import com.cytevan.core.business_center.content.ActivityForResult
import com.cytevan.community.R2
import com.cytevan.community.content.TopicCourseType
import com.cytevan.community.content.intents.CommentIntent
import com.cytevan.core.business_center.activity.BusinessBaseActivity
import com.cytevan.core.business_center.activity.base.BaseActivity
import com.cytevan.core.business_center.adapters.CommentsAdapter
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.ReviewModel
import com.cytevan.core.business_center.network.ArticleApi
import com.cytevan.core.business_center.network.ArticleRepository
import com.cytevan.core.business_center.network.CourseApi
import com.cytevan.core.business_center.network.TopicApi
import com.cytevan.core.business_center.network.base.BaseRetrofitApi
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.widgets.SendMessageLayout
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XKeyboardUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase
import java.util.Arrays
import kotlin.ReplaceWith

class CommentDetailActivity:BusinessBaseActivity(){
    @BindView(R2.id.sml_topic_commentdetail_edit) lateinit var smlEdit: SendMessageLayout
    @BindView(R2.id.listview) lateinit var listview: PullToRefreshRecyclerView

    /**
     * Backs the adapter directly, so every change here must be followed by notifyDataSetChanged;
     * entries are top-level comments and their replies live in each entry's sub_comments.
     */
    private var mCommentList: MutableList<CommentModel>? = mutableListOf<CommentModel>()
    /**
     * Request body for postComments, reused across sends and cleared first, so keys from an
     * earlier reply or image never leak into the next post.
     */
    private val mMaps:MutableMap<String,String> = ArrayMap()
    private var mCommentAdapter: CommentsAdapter? = null
    private var topicId: String? = null
    private var commentId: String? = null
    /**
     * Sent as reply_id when set; null or empty makes the next send a top-level comment instead of
     * a reply.
     */
    private var replyId: String? = null
    private var replyName: String? = null
    /**
     * Index in mCommentList whose sub_comments receives a successful reply; reset to 0 whenever
     * replyId is cleared.
     */
    private var replyPosition: Int = 0
    /**
     * Chooses which API every load, post and delete goes to, and which page the menu item opens.
     */
    private var type= TopicCourseType.topic //话题
    /**
     * Assigned in initAllData before getCommentDetail, so the article branches always find it set
     * by the time they run.
     */
    private lateinit var articleRepository: ArticleRepository
    override fun onCreateViewLayoutId(): Int {
        return R.layout.topic_commentdetail_activity_main
    }
    override fun findViewByIds() {
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.text,menu)
        // Reuses the shared text menu's submit item as a link back to the commented topic, course
        // or article.
        menu.findItem(R.id.submit).title = "查看话题"
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.submit){
            // Does nothing without a topicId; any type other than the three listed is ignored, and
            // the call still falls through to super.
            if(!topicId.isNullOrEmpty()){
                when (type) {
                    TopicCourseType.topic -> TopicActivity.goActivity(mActivity, topicId.toString())
                    TopicCourseType.course -> CourseDetailActivity.goActivity(mActivity, topicId.toString())
                    TopicCourseType.atricle -> ArticleDetailActivity.goActivity(mActivity, topicId.toString())
                    else -> {
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
    override fun initAllData() {
        supportActionBar?.setTitle("评论")
        articleRepository = ArticleRepository.create(mContext)
        val commentIntent = intent.getParcelableExtra<CommentIntent>("commentIntent")
        topicId = commentIntent?.topicID
        commentId = commentIntent?.commentID
        replyName = commentIntent?.replyName.toString()
        replyId = commentIntent?.replyID
        // Falls back to topic when the intent or its type is missing.
        type = commentIntent?.type ?: TopicCourseType.topic
        mCommentAdapter = CommentsAdapter(mContext,mCommentList)
        listview.setLayoutManager(LinearLayoutManager(mContext))
        listview.adapter = mCommentAdapter
        listview.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH)
        // The reply hint is shown only when both a name and an id came in the intent, so a reply
        // target passed at launch is visible before the first send.
        if (!replyName.isNullOrEmpty()
                && !replyId.isNullOrEmpty()){
            smlEdit.setHintText("回复:$replyName")
        }
        // Only topics use the topic_comment photo type; courses and articles both upload as
        // course_comment.
        if (type == TopicCourseType.topic) {
            smlEdit.setPostPhotoType("topic_comment")
        } else {
            smlEdit.setPostPhotoType("course_comment")
        }
        getCommentDetail()
    }
    override fun initListener() {
        smlEdit.setOnSendClick(object : SendMessageLayout.OnSendClick {
            override fun send(code: String?, content: String?) {
                // Reads replyId and replyPosition at send time, so whatever the last comment click
                // left there decides where the post goes.
                postComments(replyId, content, code,replyPosition)
            }
        })
        mCommentAdapter?.setOnTopicCommentClick(object : CommentsAdapter.OnTopicCommentClick
        {
            override fun onClick(commentType: CommentsAdapter.CommentType, comment: CommentModel, position: Int, subPosition: Int) {
                // All three actions run only once onLoginIsSuccessClick reports a successful
                // login.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, object : UserDataUtil.UserIsLoginInterface{
                    override fun LoginSuccess() {
                        if (commentType == CommentsAdapter.CommentType.comment) {
                            // A comment tap toggles: with the keyboard open it closes it and, if
                            // the draft is empty, drops the reply target so the next send is
                            // top-level; a non-empty draft keeps its target.
                            if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage)) {
                                XKeyboardUtil.closeKeyboard(mContext)
                                if (!smlEdit.hasContent()) {
                                    smlEdit.clear()
                                    replyId = null
                                    replyPosition = 0
                                }
                            } else {
                                // Switching target would discard a typed draft, so the dialog
                                // confirms first; its callback clears the draft and then retargets
                                // exactly as the no-draft branch does.
                                if (smlEdit.hasContent()) {
                                    XAlertDialogUtil.simpleBaseDialog(mContext, "", "回复:" + comment.user!!.nickname, object : XAlertDialogUtil.Callback {
                                        override fun getCallback() {
                                            smlEdit.clear()
                                            smlEdit.setHintText("回复:" + comment.user!!.nickname)
                                            replyId = comment.commentId
                                            replyPosition = position
                                        }

                                    })
                                } else {
                                    smlEdit.clear()
                                    smlEdit.setHintText("回复:" + comment.user!!.nickname)
                                    replyId = comment.commentId
                                    replyPosition = position
                                }
                            }
                        } else if (commentType == CommentsAdapter.CommentType.delete) {
                            showProgressDialog(mContext, "删除评论中...", null)
                            deleteComments(comment.commentId, object : SimpleCallbackResponseHandler() {
                                override fun onJsonDataSuccess(response: JsonElement) {
                                    // subPosition -1 marks a top-level entry; any other value
                                    // indexes that entry's sub_comments, and the range checks skip
                                    // removal when the index is out of range by the time the
                                    // delete succeeds.
                                    if (subPosition == -1) {
                                        mCommentList?.let { list ->
                                            if (position in 0..list.lastIndex) list.removeAt(position)
                                        }
                                    } else {
                                        // The !! throws if the entry at position is missing or has
                                        // no sub_comments list.
                                        val subComments = mCommentList?.getOrNull(position)?.sub_comments!!
                                        if (subPosition in 0..subComments.lastIndex) subComments.removeAt(subPosition)
                                    }
                                    mCommentAdapter?.notifyDataSetChanged()
                                    dismissProgressDialog()
                                }

                                // Dismisses the progress dialog, then leaves the error handling to
                                // the base handler.
                                override fun onError(statusCode: Int, errorMessage: String): Boolean {
                                    dismissProgressDialog()
                                    return super.onError(statusCode, errorMessage)
                                }

                            })
                        } else if (commentType == CommentsAdapter.CommentType.review) {
                            // The request code is matched in onActivityResult. The position is passed so the
                            // returned review can be set on the same list entry.
                            ReviewHomeworkActivity.goActivity(mActivity, comment.commentId, position, null, null, ActivityForResult.REVIEW_HOMEWORK)
                        }
                    }

                })
            }
        })
        listview.setOnScrollListener(object : PullToRefreshAdapterRecyclerViewBase.OnScrollListener {

            // Clearing focus once dragging starts pulls focus off the send box while the list is
            // scrolled.
            override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
                // Focus is cleared as soon as the user starts dragging.
                if ( RecyclerView.SCROLL_STATE_DRAGGING == scrollState) {
                    currentFocus?.clearFocus()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

        })
    }
    /**
     * Each branch replaces the whole list with the one fetched comment, so a reload never
     * duplicates it; a null response leaves the list empty.
     */
    private fun getCommentDetail() {
        when (type) {
            TopicCourseType.topic -> TopicApi.getCommentsDetail(mContext, commentId, null, object : CallbackResponseHandler<CommentModel>(CommentModel::class.java) {
                override fun onJsonDataSuccess(response: CommentModel?) {
                    mCommentList?.clear()
                    response?.let { mCommentList?.add(it) }
                    mCommentAdapter?.notifyDataSetChanged()
                }

            })
            TopicCourseType.course -> CourseApi.getCommentsDetail(mContext, commentId, null, object : CallbackResponseHandler<CommentModel>(CommentModel::class.java) {
                override fun onJsonDataSuccess(response: CommentModel?) {
                    mCommentList?.clear()
                    response?.let { mCommentList?.add(it) }
                    mCommentAdapter?.notifyDataSetChanged()
                }
            })
            // The article API takes the repository and a non-null id string, unlike the
            // context-based topic and course calls.
            TopicCourseType.atricle -> ArticleApi.getCommentsDetail(articleRepository,commentId.toString(), null, object : CallbackResponseHandler<CommentModel>(CommentModel::class.java) {
                override fun onJsonDataSuccess(response: CommentModel?) {
                    mCommentList?.clear()
                    response?.let { mCommentList?.add(it) }
                    mCommentAdapter?.notifyDataSetChanged()
                }
            })
        }
    }
    /**删除评论**/
    private fun deleteComments(commentId: String?, mOnJsonCallBack: SimpleCallbackResponseHandler) {
        when (type) {
            TopicCourseType.topic -> TopicApi.deleteComments(mContext, commentId, mOnJsonCallBack)
            TopicCourseType.atricle -> ArticleApi.deleteComments(articleRepository, commentId, mOnJsonCallBack)
            TopicCourseType.course -> CourseApi.deleteComments(mContext, commentId, mOnJsonCallBack)
        }
    }
    /**
     * 发送评论
     */
    private fun postComments(parentId: String?, content: String?, imageCode: String?, position: Int) {
        // Text or an image alone is enough; only a send with neither is rejected, and no request
        // is made.
        if (imageCode.isNullOrEmpty() && content.isNullOrEmpty()) {
            XToastUtil.showToast("请输入内容...")
            return
        }
        mMaps.clear()
        mMaps["content"] = content.toString()
        if (!parentId.isNullOrEmpty()) mMaps["reply_id"] = parentId.toString()
        // The single image code is wrapped in a one-element list to use the shared list-parameter
        // format.
        if (!imageCode.isNullOrEmpty()) mMaps["images"] = BaseRetrofitApi.listToStringParams(Arrays.asList(imageCode))
        showProgressDialogMessage("评论中...")
        val mOnJsonCallBack = object : CallbackResponseHandler<CommentModel>(CommentModel::class.java) {
            override fun onJsonDataSuccess(response: CommentModel) {
                // Decided from the parentId captured when this request was sent, not from the
                // current replyId, so a retarget during the request does not misfile the result.
                if (!parentId.isNullOrEmpty()) {
                    // getOrNull makes the append a no-op if position no longer exists; the reply
                    // target is reset either way so the next send is top-level.
                    mCommentList?.getOrNull(position)?.sub_comments?.add(response)
                    replyId = null
                    replyPosition = 0
                    smlEdit.clear()
                    mCommentAdapter?.notifyDataSetChanged()
                } else {
                    smlEdit.clear()
                    // A top-level post becomes a new entry after the loaded comment.
                    mCommentList?.add(response)
                    mCommentAdapter?.notifyDataSetChanged()
                }
            }

            // Dismisses the progress dialog shown before the request.
            override fun onHttpComplete() {
                dismissProgressDialog()
            }
        }

        when (type) {
            // Posts are made against topicId, the parent item, with reply_id in the body tying a
            // reply to its comment.
            TopicCourseType.topic -> TopicApi.postComments(mContext, topicId, mMaps, mOnJsonCallBack)
            TopicCourseType.course -> CourseApi.postComments(mContext, topicId, mMaps, mOnJsonCallBack)
            TopicCourseType.atricle -> ArticleApi.postComments(articleRepository,topicId.toString(), mMaps, mOnJsonCallBack)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REVIEW_HOMEWORK is the request code passed to ReviewHomeworkActivity below. Any other result
        // goes to the send layout, so it can handle requests it started itself.
        if (requestCode == ActivityForResult.REVIEW_HOMEWORK && data != null && resultCode == Activity.RESULT_OK) {
            // The review is applied only when both extras are present; the entry at the returned
            // position is overwritten and the list redrawn.
            if (data.hasExtra("position") && data.hasExtra("review") && mCommentList != null && mCommentAdapter != null) {
                val position = data.getIntExtra("position", -1)
                mCommentList?.get(position)?.review = data.getSerializableExtra("review") as ReviewModel
                mCommentAdapter?.notifyDataSetChanged()
            }
        } else {
            smlEdit.onActivityResult(requestCode, resultCode, data)
        }
    }
    companion object {
        /**
         * Fixed-arity overload for Java callers, which cannot use the default requestCode; it
         * forwards with NO_REQUEST_CODE.
         */
        @Deprecated("兼容JAVA不支持参数默认值特性", ReplaceWith("goActivity(activity, commentIntent, BaseActivity.NO_REQUEST_CODE)",
                "com.cytevan.community.activitys.CommentDetailActivity.Companion.goActivity",
                "com.cytevan.core.business_center.activity.base.BaseActivity"))
        @JvmStatic
        fun goActivity(activity: Activity, commentIntent: CommentIntent){
            goActivity(activity,commentIntent, BaseActivity.NO_REQUEST_CODE)
        }
        @JvmStatic
        fun goActivity(activity: Activity, commentIntent: CommentIntent, requestCode:Int = BaseActivity.NO_REQUEST_CODE){
            BaseActivity.startGoActivity(activity, Intent(activity,CommentDetailActivity::class.java)
                    .putExtra("commentIntent",commentIntent),requestCode)
        }
    }
}
