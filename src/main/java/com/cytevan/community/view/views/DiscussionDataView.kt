/*
 * Shows one discussion: a header with cover, title and heat, then a two-section comment list of
 * praised replies and paginated latest replies. initDataView, run from initRecyclerView, creates
 * the lists, adapter and views that every later call uses, often through `!!`, so it must run
 * before initDiscussionData starts any request. initDiscussionData starts three independent
 * requests: detail, best comments and first page of latest comments. Each comment callback, plus
 * addComment and deletion, edits praiseCommentList or normalCommentList and then rebuilds the flat
 * commentList through initCommentData before notifying the recycler view.
 */
package com.cytevan.community.view.views

import com.cytevan.core.business_center.content.ErrorCode
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.JsonElement
import com.cytevan.community.R
import com.cytevan.community.view.DataCoordinatorView
import com.cytevan.community.view.DiscussionHeadView
import com.cytevan.community.view.adapters.DiscussionCommentsAdapter
import com.cytevan.core.business_center.activity.base.BaseActivity
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.TitleDataModel
import com.cytevan.core.business_center.models.community.DiscussionModel
import com.cytevan.core.business_center.network.DiscussionApi
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.widgets.StatusLayout
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener

/**
 * Acts as its own comment-click listener for the adapter and its own load-more listener for the
 * pull-to-refresh list.
 */
class DiscussionDataView : DataCoordinatorView, DiscussionCommentsAdapter.OnCommentClickListener, IXListViewListener {

    private var discussionCommentsAdapter: DiscussionCommentsAdapter? = null
    private var recyclerView: PullToRefreshRecyclerView? = null
    /**
     * The adapter holds this exact list instance, so it is always cleared and refilled in place
     * rather than reassigned. Each row is either a title with null data or a null title with a
     * comment.
     */
    private var commentList: MutableList<TitleDataModel<String, CommentModel>>? = null
    private var normalCommentList: MutableList<CommentModel>? = null
    private var praiseCommentList: MutableList<CommentModel>? = null
    private var discussionID: String? = null
    private var discussionModel: DiscussionModel? = null
    private var discussionHeadView: DiscussionHeadView? = null
    private var statusLayout: StatusLayout? = null
    private var tvDatadelete: TextView? = null
    /**
     * Stays -1 until a Top load succeeds and sets it to 0. Bottom loads request offset page * 24.
     */
    private var page = -1

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onRefresh() {}

    /**
     * With fewer than 24 latest comments loaded, the first page is fetched again as a Top load,
     * which replaces the list. Otherwise the next page is requested; for example, page 0 with 24
     * items becomes page 1 and asks for start 24.
     */
    override fun onLoadMore() {
        if (normalCommentList != null) {
            if (normalCommentList!!.size < 24) {
                getComments(discussionID, 0, Update.Top)
            } else {
                page++
                getComments(discussionID, page * 24, Update.Bottom)
            }
        }
    }

    override fun initRecyclerView(recyclerView: PullToRefreshRecyclerView?) {
        initDataView()
        this.recyclerView = recyclerView
        this.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Only loading at the end is enabled; pull-to-refresh from the top is off, so onRefresh is
        // never needed.
        this.recyclerView?.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END)
        this.recyclerView?.addHeaderView(discussionHeadView)
        this.recyclerView?.adapter = discussionCommentsAdapter
        this.recyclerView?.setOnXListViewListener(this)
    }

    override fun title(): String {
        // Falls back to a fixed title while the discussion is not loaded or has no title.
        return if (discussionModel?.title != null) discussionModel!!.title!! else "话题讨论详情"
    }

    /**
     * Only admins get the confirmation dialog; for anyone else the call does nothing. Confirming
     * calls the private String overload.
     */
    override fun deleteComment(commentModel: CommentModel?) {
        if (commentModel == null || XTextUtil.isEmpty(commentModel.commentId)) {
            return
        }

        val isAdmin = UserDataUtil.getInstance().admin

        if (isAdmin) {
            XAlertDialogUtil.myAlertDialog(context, "您确定要删除评论吗？", XResourcesUtil.getString(R.string.dialog_cancel), null, XResourcesUtil.getString(R.string.dialog_submit), object : XAlertDialogUtil.Callback {
                override fun getCallback() {
                    deleteComment(commentModel.commentId)
                }
            })
        }
    }

    private fun initDataView() {
        commentList = mutableListOf()
        praiseCommentList = mutableListOf()
        normalCommentList = mutableListOf()
        // Passing commentList here ties the adapter to the list that initCommentData rebuilds.
        discussionCommentsAdapter = DiscussionCommentsAdapter(context, commentList!!)
        discussionCommentsAdapter?.let {
            it.setOnCommentClickListener(this)
        }
        discussionHeadView = DiscussionHeadView(context)
        statusLayout = View.inflate(context, R.layout.statuslayout_view, null) as StatusLayout
        tvDatadelete = View.inflate(context, R.layout.deletedetail_view, null) as TextView
        // The content stays hidden until the detail request succeeds and makes it visible.
        coordinatorLayout.visibility = View.INVISIBLE
        initListener()
    }

    fun initDiscussionData(discussionId: String?) {
        this.discussionID = discussionId
        getDiscussionDetail(discussionId)
        getBestComments(discussionId)
        getComments(discussionId, 0, Update.Top)
    }

    private fun getDiscussionDetail(discussionId: String?) {
        // A null id is sent as an empty string. The flag passed to isUserCacheNetwork is true only
        // until a discussion model has been stored.
        DiscussionApi.getDiscussion(context, discussionId ?: "", object : CallbackResponseHandler<DiscussionModel>(DiscussionModel::class.java) {
            override fun onJsonDataSuccess(response: DiscussionModel?) {
                discussionModel = response
                showDataView(true)
                coordinatorLayout.visibility = View.VISIBLE
                initDiscussionDetail(response)
            }

            override fun onHttpComplete() {
                super.onHttpComplete()
                recyclerView?.onRefreshComplete()
            }

            override fun onError(error_code: Int, errorMessage: String?): Boolean {
                // A deleted discussion swaps in the deleted-notice view. Other errors fall back to
                // the status layout only when nothing was loaded yet, so a failed retry keeps the
                // existing content.
                if (error_code == ErrorCode.DATA_DELTE) {
                    replaceView(tvDatadelete)
                } else if (discussionModel == null) {
                    showDataView(false)
                }
                return super.onError(error_code, errorMessage)
            }
        }.isUserCacheNetwork(discussionModel == null))
    }

    private fun showDataView(show: Boolean) {
        if (show) {
            replaceView(coordinatorLayout)
        } else {
            replaceView(statusLayout)
        }
    }

    /**
     * Row order is: a praise title only when there are praised comments, the praised rows, a
     * latest title that is always added, then the latest rows. For example, 2 praised and 3 latest
     * give 7 rows; 0 praised and 3 latest give 4.
     */
    private fun initCommentData() {
        commentList!!.clear()
        if (praiseCommentList!!.size != 0) commentList!!.add(TitleDataModel<String, CommentModel>("最赞回复", null))
        for (model in praiseCommentList!!) {
            commentList?.add(TitleDataModel<String, CommentModel>(null, model))
        }

        commentList?.add(TitleDataModel<String, CommentModel>("最新回复", null))

        for (model in normalCommentList!!) {
            commentList!!.add(TitleDataModel<String, CommentModel>(null, model))
        }
    }

    /**
     * 获取精选评论
     *
     * @param discussionId 话题ID
     */
    private fun getBestComments(discussionId: String?) {
        DiscussionApi.getCommentsBest(context, discussionId, object : CallbackResponseHandler<List<CommentModel>>(CommentModel::class.java) {
            override fun onJsonDataSuccess(comments: List<CommentModel>) {
                // Each success replaces the praised list wholesale instead of appending.
                praiseCommentList?.clear()
                praiseCommentList?.addAll(comments)
                initCommentData()
                recyclerView?.notifyDataSetChanged()
            }

            // An empty result leaves the current praised comments and rows as they are.
            override fun onJsonDataNoFound(error_code: Int, error_description: String?) {

            }

            override fun onError(error_code: Int, error_description: String?): Boolean {
                return super.onError(error_code, error_description)
            }
        })
    }

    /**
     * Puts a new comment at the top of the latest section and rebuilds the rows; page is left
     * unchanged.
     */
    fun addComment(commentModel: CommentModel) {
        normalCommentList?.add(0, commentModel)
        initCommentData()
        recyclerView?.notifyDataSetChanged()
    }


    private fun initListener() {
        // Tapping the status layout retries only the detail request, not the comment requests.
        statusLayout?.setOnClickListener { getDiscussionDetail(discussionID) }
    }

    /**
     * 获取话题评论
     *
     * @param discussionId 话题ID
     * @param start        开始值
     */
    private fun getComments(discussionId: String?, start: Int, updateType: Update) {
        DiscussionApi.getCommentsLastest(context, discussionId, start, object : CallbackResponseHandler<List<CommentModel>>(CommentModel::class.java) {
            override fun onHttpComplete() {
                recyclerView?.onRefreshComplete()
            }

            override fun onJsonDataSuccess(comments: List<CommentModel>) {
                // A Top load resets paging and clears the latest list before appending, so it
                // replaces the list instead of extending it.
                if (updateType == Update.Top) {
                    recyclerView?.notifyDataSetChanged()
                    page = 0
                    normalCommentList?.clear()
                }
                normalCommentList?.addAll(comments)
                initCommentData()
                recyclerView?.notifyDataSetChanged()
            }

            override fun onJsonDataNoFound(error_code: Int, error_description: String?) {
                // Running out of comments is silent on the first page and shows a toast only when
                // loading more.
                if (updateType != Update.Top) {
                    XToastUtil.showToast("没有更多评论...")
                }
            }

            override fun onError(error_code: Int, error_description: String?): Boolean {
                // Undoes the page++ from onLoadMore so the next attempt asks for the same offset
                // again.
                if (updateType != Update.Top) {
                    page--
                }
                return super.onError(error_code, error_description)
            }
        })
    }

    /**
     * Fills both the recycler header view and the separate cover header, only when a model is
     * present.
     */
    private fun initDiscussionDetail(discussionModel: DiscussionModel?) {
        if (discussionModel != null) {
            discussionHeadView?.initDiscussionData(discussionModel)
            addHeader(discussionModel)
        }
    }

    private fun addHeader(discussionModel: DiscussionModel?) {
        val headView: View
        val ivBg: ImageView
        val tvTitle: TextView
        val tvHeat: TextView
        if (discussionModel != null) {
            // The cover header is 200dp tall. The view and its background image share one
            // layout-params object, and the title is wrapped in '#' characters.
            headView = View.inflate(context, R.layout.discussiondata_headview, null)
            ivBg = headView.findViewById<View>(R.id.iv_discussiondata_bg) as ImageView
            tvTitle = headView.findViewById<View>(R.id.tv_discussiondata_title) as TextView
            tvHeat = headView.findViewById<View>(R.id.tv_discussiondata_heat) as TextView
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, XDensityUtil.dp2px(200f))
            headView.layoutParams = layoutParams
            ivBg.layoutParams = layoutParams
            ivBg.load(discussionModel.cover!!.l.url)
            tvTitle.text = "#" + discussionModel.title + "#"
            tvHeat.text = "热度  " + discussionModel.hot
            addHeaderView(headView)
        }
    }

    /**
     * @param comments 评论列表
     * @param id       评论ID
     */
    private fun removeComment(comments: MutableList<CommentModel>, id: String) {

        // Stops at the first comment whose id matches; if none matches, i ends equal to size and
        // nothing is removed. Only the first match is removed.
        val size = comments.size
        var i = 0
        while (i < size && comments[i].commentId != id) {
            i++
        }
        if (i < comments.size) {
            comments.removeAt(i)
        }
    }

    private fun deleteComment(commentId: String) {
        (context as? BaseActivity)?.showProgressDialogMessage("删除评论中...")
        DiscussionApi.deleteComment(context, commentId, object : SimpleCallbackResponseHandler() {
            override fun onJsonDataSuccess(response: JsonElement) {
                // The id is removed from both source lists because the same comment can be listed
                // as praised and as latest; the rows are then rebuilt.
                removeComment(praiseCommentList!!, commentId)
                removeComment(normalCommentList!!, commentId)
                initCommentData()
                recyclerView?.notifyDataSetChanged()
            }

            override fun onHttpComplete() {
                (context as? BaseActivity)?.dismissProgressDialog()
            }
        })
    }
}
