/*
 * Shows one community topic: a header view with the topic content, a list of its comments, and a
 * bottom bar that switches places with a comment input layout. On start the screen asks
 * TopicPresenter for either a daily topic or a plain topic, and only after onLoadTopicSuccess does
 * it fill the header, build the bottom bar and request the first page of comments. The presenter
 * owns the topic and the comment list that the adapter shows, so each callback here just refreshes
 * views from that shared data. The reply target (replyId and replyPosition) is set when a comment
 * is tapped, sent with the next post, and cleared after a successful post or when the input closes
 * with no draft. Page-hit and timing events are logged on resume, pause and most user actions.
 */
package com.cytevan.community.activitys

import com.cytevan.core.business_center.content.ErrorCode
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.cytevan.community.R
import com.cytevan.community.helper.BottomActionBean
import com.cytevan.community.helper.CommentBottomActionView
import com.cytevan.community.helper.PraiseBottomActionView
import com.cytevan.community.helper.RecommendProductBottomActionView
import com.cytevan.community.helper.TopicCollectBottomActionView
import com.cytevan.community.presenter.TopicPresenter
import com.cytevan.community.presenter.TopicProtocol
import com.cytevan.community.view.dialog.TopicRecommendProductDialog
import com.cytevan.community.view.views.BottomActionLayout
import com.cytevan.community.view.views.TopicHeadView
import com.cytevan.core.business_center.adapters.CommentsAdapter
import com.cytevan.core.business_center.model.view_model.community.TopicBean
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.utils.LinearHeadWebViewLayoutManager
import com.cytevan.core.business_center.utils.ShareUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.widgets.MJBKeyboardLayout
import com.cytevan.core.business_center.widgets.SendMessageView
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XKeyboardUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.core.support.widgets.MyProgressBar
import com.cytevan.core.support.widgets.StatusLayout
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener
import com.cytevan.core.support.widgets.smallbang.SmallBang
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

import core.support.unsafeLazy

import kotlin.LazyThreadSafetyMode

/**
 * Receives presenter results through TopicProtocol.View and list paging through
 * IXListViewListener; the presenter is built in initPresenter and used by every loading and
 * posting call below.
 */
class TopicActivity : NewBaseMvpActivity<TopicPresenter>(), TopicProtocol.View, IXListViewListener {

    companion object {

        /**
         * Keys that identify each bottom action; the comment and recommend-product keys are also
         * used later to look up and redraw a single action in BottomActionLayout.
         */
        private const val ACTION_PRAISE_ID = "praise"
        private const val ACTION_COMMENT_ID = "comment"
        private const val ACTION_RECOMMEND_PRODUCT_ID = "recommendProduct"
        private const val ACTION_COLLECT_ID = "collect"

        /**
         * The extra keys written here must match the ones read by the lazy properties below. A
         * requestCode of -1000 (the default) starts the screen without expecting a result; any
         * other value uses startActivityForResult, and the screen returns RESULT_OK after the
         * topic is deleted. A non-empty dailyTopicId makes the screen load the daily topic instead
         * of topicId.
         */
        @JvmStatic
        @JvmOverloads
        fun goActivity(
                activity: Activity,
                topicId: String,
                externalChain: Boolean = true,
                showKeyboard: Boolean = false,
                requestCode: Int = -1000,
                dailyTopicId: String? = null
        ) {
            val pairs = arrayOf(
                    "topicID" to topicId,
                    "externalChain" to externalChain,
                    "KEY_SHOW_KEY_BOARD" to showKeyboard,
                    "dailyTopicId" to dailyTopicId)
            val intent = Intent(activity, TopicActivity::class.java)
            FillIntent.fillIntentArguments(intent, pairs)
            // -1000 means the caller does not expect a result
            if (requestCode != -1000) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Created on first access, which happens in initView through the adapter header, so the intent
     * extras are already available.
     */
    private val headView: TopicHeadView by unsafeLazy { TopicHeadView(this, externalChain) }
    /**
     * Falls back to an empty string when the extra is absent.
     */
    internal val topicId: String by unsafeLazy { intent.getStringExtra("topicID") ?: "" }
    /**
     * An empty value, the default, means the screen loads by topicId.
     */
    internal val dailyTopicId: String by unsafeLazy { intent.getStringExtra("dailyTopicId") ?: "" }
    /**
     * Defaults to true, the same default goActivity uses.
     */
    private val externalChain: Boolean by unsafeLazy { intent.getBooleanExtra("externalChain", true) }
    private val showKeyboard: Boolean by unsafeLazy { intent.getBooleanExtra("KEY_SHOW_KEY_BOARD", false) }
    /**
     * One dialog instance is reused for every tap; its dismiss listener is replaced on each tap of
     * the recommend action.
     */
    private val productDialog: TopicRecommendProductDialog by unsafeLazy { TopicRecommendProductDialog.create(mActivity, topicId) }
    private val smallBang: SmallBang by unsafeLazy { SmallBang.attach2Window(mActivity) }
    /**
     * The adapter reads presenter.commentList directly, so the presenter changes the list and this
     * screen only calls notifyDataSetChanged. Touching this before the presenter exists would
     * fail, and initView is the first place it is used.
     */
    private val commentsAdapter: CommentsAdapter by lazy(LazyThreadSafetyMode.NONE) { CommentsAdapter(this, presenter.commentList) }
    /**
     * Comment being replied to; null means the next post is a top-level comment.
     */
    internal var replyId: String? = null
    /**
     * Adapter position of the comment being replied to, passed to postComments; reset to 0
     * whenever replyId is cleared.
     */
    internal var replyPosition: Int = 0

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.topic_setting_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The share item only logs a page hit. The setting item opens the admin, author or report
     * menu. Every other item goes to ShareUtil with the topic's share data, and is ignored while
     * no topic has loaded. Each branch still ends in the superclass call, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_share -> {
                EventStatisticsUtil.onPageHit(
                        UserTrackerModel
                                .Builder("帖子详情页")
                                .pageParam(topicId)
                                .action("点击分享")
                                .build())
            }
            R.id.setting -> {
                showSettingDialog(presenter.topicBean)
            }
            else -> {
                presenter.topicBean?.let {
                    ShareUtil.getInstance().onShareOptionsItemSelected(mActivity, item, it.snsShareEntity)
                }
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun initPresenter(): TopicPresenter {
        return TopicPresenter(this)
    }

    override fun onCreateViewLayoutId(): Int {
        // The window format is set here, before the layout id is returned for inflation.
        window.setFormat(PixelFormat.TRANSLUCENT)
        return R.layout.topicdetailactivity_main
    }

    @SuppressLint("NewApi")
    override fun initView() {
        supportActionBar?.title = "帖子详情"

        // The header view becomes the adapter's first row, so comment rows follow the topic
        // content in one list.
        commentsAdapter.run {
            addHeader(headView)
            showFloor(true)
            setShowHanging(true)
            setHeaderDividerVisibility(false)
        }
        findViewById<RecyclerView>(R.id.rvList).run {
            layoutManager = LinearHeadWebViewLayoutManager(mContext)
            adapter = commentsAdapter
            // software rendering on these versions
            if (Build.VERSION.SDK_INT in 14..16 || Build.VERSION.SDK_INT == 21) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        }
        findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).setPostPhotoType("topic_comment")
        // When opened with showKeyboard, the input layout is shown right away in place of the
        // bottom bar; otherwise the bottom bar shows.
        if (showKeyboard) {
            findViewById<BottomActionLayout>(R.id.vBottomLayout).visibility = View.GONE
            toggleBottomNavigateStatus(true)
        } else {
            toggleBottomNavigateStatus(false)
        }

        findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout).setEnableMode(false, true)
        initListeners()
        // Runs after initListeners so the retry, paging and header listeners are in place before
        // any result arrives.
        loadTopicData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout).run {
            // Pull-up loading asks for the next page in the header's current comment order,
            // appending with Update.Bottom.
            setMultiPurposeDelegate(null, null, { presenter.loadComments(topicId, headView.getCommentOrder(), Update.Bottom) })
        }
        findViewById<StatusLayout>(R.id.slLoading).run {
            // Tapping the status layout retries with the same daily-topic-first choice as
            // loadTopicData, then keeps the status layout visible and the list hidden until a
            // success callback swaps them.
            setOnClickListener {
                if (dailyTopicId.isNotEmpty()) {
                    presenter.loadDailyTopic(dailyTopicId)
                } else {
                    presenter.loadTopic(topicId)
                }
                showLoadFailLayout(false)
            }
        }
        // Every comment action passes the login check first; only after LoginSuccess does it
        // choose between reply and delete.
        commentsAdapter.setOnTopicCommentClick { type, model, position, childPosition ->
            UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, object : UserDataUtil.UserIsLoginInterface {
                override fun LoginSuccess() {
                    // Reply handling has three cases. With the keyboard open it only closes it,
                    // dropping the reply target when nothing was typed. With a draft and the
                    // keyboard closed, a dialog asks before the draft is discarded and the target
                    // switched. Otherwise the input is reset at once and aimed at the tapped
                    // comment.
                    if (type == CommentsAdapter.CommentType.comment) {
                        if (findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).isSoftKeyboardPop) {
                            XKeyboardUtil.closeKeyboard(mContext)
                            if (!findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).hasContent()) {
                                findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).reset()
                                findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).clear()

                                replyId = null
                                replyPosition = 0
                            }
                        } else if (findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).hasContent()) {
                            XAlertDialogUtil.simpleBaseDialog(mContext, "", "回复:" + model.user!!.nickname, object : XAlertDialogUtil.Callback {
                                override fun getCallback() {
                                    findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).reset()
                                    findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).clear()
                                    findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).setHintText("回复:" + model.user!!.nickname)
                                    replyId = model.commentId
                                    replyPosition = position
                                }
                            })
                        } else {
                            findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).reset()
                            findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).clear()
                            findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).setHintText("回复:" + model.user!!.nickname)
                            replyId = model.commentId
                            replyPosition = position
                        }
                    } else if (type == CommentsAdapter.CommentType.delete) {
                        showProgressDialog(mContext, "删除评论中...", null)
                        presenter.deleteComments(model, position, childPosition)
                    }
                }
            })
        }
        // Returns early only when both type and content are empty; content that is empty or the
        // literal text "null" counts as empty. Example: type null and content "null" sends
        // nothing, while an empty type with content "hi" posts "hi". The current reply target is
        // sent too, so a target left from an earlier tap turns the post into a reply.
        findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).sendClick = sendClick@{ type, content ->
            if (type.isNullOrEmpty() && (content.isNullOrEmpty() || content == "null")) {
                return@sendClick
            }
            showProgressDialogMessage("发送中")
            presenter.postComments(topicId, replyId, content.orEmpty(), type, replyPosition)
        }
        // Choosing the photo action swaps the input layout back to the bottom bar; every action,
        // photo or not, logs a page hit with the topic id.
        findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).clickAction = {
            if (it == SendMessageView.Action.Photo) {
                toggleBottomNavigateStatus(false)
            }
            EventStatisticsUtil.onPageHit(
                    UserTrackerModel
                            .Builder("帖子详情页")
                            .action("点击底部发起评论输入框")
                            .actionParam("帖子id", topicId)
                            .build())
        }

        // When the input layout resets, the bottom bar comes back. The reply target is dropped
        // only if there is no draft, so a kept draft still posts as a reply to the same comment.
        findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).resetListener = {
            toggleBottomNavigateStatus(false)
            if (!findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).hasContent()) {
                findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).clear()
                replyId = null
                replyPosition = 0
            }
        }

        // The first resize callback switches to the editing state; the second does nothing.
        findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).addOnResizeListener(
                { _ -> toggleBottomNavigateStatus(true) },
                { }
        )

        // When the header asks for comment data, comments reload from the top with the header's
        // current order.
        headView.setOnTopicHeaderListener(object : TopicHeadView.OnTopicHeaderListener {
            override fun initCommentData() {
                presenter.loadComments(topicId, headView.getCommentOrder(), Update.Top)
            }
        })
    }


    /**
     * Keeps the bottom bar and the input layout mutually exclusive: true shows only the input
     * layout, false shows only the bottom bar.
     */
    internal fun toggleBottomNavigateStatus(enableEdit: Boolean) {
        if (enableEdit) {
            findViewById<BottomActionLayout>(R.id.vBottomLayout).visibility = View.GONE
            findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).setVisibility(true)
        } else {
            findViewById<BottomActionLayout>(R.id.vBottomLayout).visibility = View.VISIBLE
            findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).setVisibility(false)
        }
    }

    /**
     * Called from onLoadTopicSuccess to build the action views from the loaded topic's counts and
     * flags. The collect and praise handlers change the TopicBean fields before calling the
     * presenter, so the bar reflects the new state right away.
     */
    private fun initBottomLayout(topicBean: TopicBean) {
        val collectView = TopicCollectBottomActionView(
                BottomActionBean(ACTION_COLLECT_ID, topicBean.collectCount, false, topicBean.collected),
                click = { it, _ ->
                    UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, object : UserDataUtil.UserIsLoginInterface {
                        override fun LoginSuccess() {
                            // The view's selected state decides the direction. Example: an
                            // unselected collect with collectCount 5 sets collected to true, makes
                            // the count 6 and posts a collect; a selected one makes it 4 and
                            // deletes the collect.
                            if (!it.isSelected) {
                                // The burst animation plays on the first child, and only when the
                                // view has one.
                                if (it.childCount != 0) {
                                    smallBang.bang(it.getChildAt(0))
                                }
                                topicBean.collected = true
                                topicBean.collectCount = topicBean.collectCount + 1
                                presenter.postCollect(topicBean.topicId)
                            } else {
                                topicBean.collected = false
                                topicBean.collectCount = topicBean.collectCount - 1
                                presenter.deleteCollect(topicBean.topicId)
                            }
                            EventStatisticsUtil.onPageHit(
                                    UserTrackerModel
                                            .Builder("帖子详情页")
                                            .action("点击收藏")
                                            .actionParam("帖子id", topicBean.topicId)
                                            .build())
                        }
                    })
                    return@TopicCollectBottomActionView !UserDataUtil.getInstance().loginStatus
                })
        // The comment action does not post anything; it swaps to the input layout, opens the
        // keyboard and returns true.
        val commentView = CommentBottomActionView(
                BottomActionBean(ACTION_COMMENT_ID, topicBean.commentCount, false, false),
                click = { _, _ ->
                    findViewById<BottomActionLayout>(R.id.vBottomLayout).visibility = View.GONE
                    findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).setVisibility(true)
                    findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).openKeyboard()
                    true
                })
        // Works like the collect action: praised and praiseCount flip by one based on the view's
        // selected state, then the presenter posts or deletes the praise.
        val praiseView = PraiseBottomActionView(
                BottomActionBean(ACTION_PRAISE_ID, topicBean.praiseCount, false, topicBean.praised),
                click = { it, _ ->
                    UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, object : UserDataUtil.UserIsLoginInterface {
                        override fun LoginSuccess() {
                            if (!it.isSelected) {
                                if (it.childCount != 0) {
                                    smallBang.bang(it.getChildAt(0))
                                }
                                topicBean.praised = true
                                topicBean.praiseCount = topicBean.praiseCount + 1
                                presenter.postPraise(topicBean.topicId)
                            } else {
                                topicBean.praised = false
                                topicBean.praiseCount = topicBean.praiseCount - 1
                                presenter.deletePraise(topicBean.topicId)
                            }
                            EventStatisticsUtil.onPageHit(
                                    UserTrackerModel
                                            .Builder("帖子详情页")
                                            .action("点击点赞")
                                            .actionParam("帖子id", topicBean.topicId)
                                            .build())
                        }
                    })
                    return@PraiseBottomActionView !UserDataUtil.getInstance().loginStatus
                })
        // Tapping marks the action selected and hides its dot, redraws that one item, and shows
        // the product dialog; the dismiss listener clears the selection and redraws the item
        // again.
        val recommendProductView = RecommendProductBottomActionView(
                BottomActionBean(ACTION_RECOMMEND_PRODUCT_ID, topicBean.recommendGoodsCount, true, false),
                click = { _, bottomActionBean ->
                    EventStatisticsUtil.onPageHit(
                            UserTrackerModel
                                    .Builder("帖子详情页")
                                    .pageParam(topicId)
                                    .action("点击推荐商品按钮")
                                    .build())
                    bottomActionBean.isSelect = true
                    bottomActionBean.showPoint = false
                    findViewById<BottomActionLayout>(R.id.vBottomLayout).updateActionLayoutItem(ACTION_RECOMMEND_PRODUCT_ID)
                    productDialog.setOnDismissListener {
                        bottomActionBean.isSelect = false
                        findViewById<BottomActionLayout>(R.id.vBottomLayout).updateActionLayoutItem(ACTION_RECOMMEND_PRODUCT_ID)
                    }
                    productDialog.updateArrowPoint(3, 4)
                    productDialog.show()
                    return@RecommendProductBottomActionView true
                })
        // The recommend-product action is added only when the topic has recommended goods, and
        // then the bar switches to vertical. Example: recommendGoodsCount 0 gives three actions
        // laid out horizontally; 2 gives four actions laid out vertically with an appear event
        // logged.
        if (topicBean.recommendGoodsCount > 0) {
            EventStatisticsUtil.onPageHit(
                    UserTrackerModel
                            .Builder("帖子详情页")
                            .pageParam(topicId)
                            .action("出现推荐商品按钮")
                            .build())
            findViewById<BottomActionLayout>(R.id.vBottomLayout).isVertical = true
            findViewById<BottomActionLayout>(R.id.vBottomLayout).addActionView(collectView, commentView, praiseView, recommendProductView)
        } else {
            findViewById<BottomActionLayout>(R.id.vBottomLayout).isVertical = false
            findViewById<BottomActionLayout>(R.id.vBottomLayout).addActionView(collectView, commentView, praiseView)
        }
        // Redraws the bar after its action views are added.
        findViewById<BottomActionLayout>(R.id.vBottomLayout).updateActionLayout()
    }

    /**
     * Restarts the page progress bar, which each load callback later finishes, then loads the
     * daily topic when its id is set and the plain topic otherwise.
     */
    private fun loadTopicData() {
        findViewById<MyProgressBar>(R.id.pbWeb).run {
            initMyProgress()
            restart()
        }
        if (dailyTopicId.isNotEmpty()) {
            presenter.loadDailyTopic(dailyTopicId)
        } else {
            presenter.loadTopic(topicId)
        }
    }

    /**
     * By this point the presenter has already removed the comment from the shared list, so this
     * only refreshes the counts and the list.
     */
    override fun onDeleteCommentSuccess(comment: CommentModel) {
        updateCommentCount()
        commentsAdapter.notifyDataSetChanged()
    }

    /**
     * The header must hold the topic before comments load, since the comment order comes from
     * headView. The first comment page replaces the list with Update.Top.
     */
    override fun onLoadTopicSuccess(topic: TopicBean) {
        headView.setTopicData(topic)
        initBottomLayout(topic)
        presenter.loadComments(topic.topicId, headView.getCommentOrder(), Update.Top)
        commentsAdapter.notifyDataSetChanged()
        // The argument true hides the status layout and shows the list after a 500 ms delay.
        showLoadFailLayout(true)
        findViewById<MyProgressBar>(R.id.pbWeb).finish()
    }

    /**
     * Also handles failed comment loads: it stops the load-more state and finishes the progress
     * bar either way.
     */
    override fun onLoadTopicFail(customErrorCode: Int) {
        // The topic has been deleted
        if (customErrorCode == ErrorCode.DATA_DELTE) {
            findViewById<TextView>(R.id.tvDataDelete).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
            findViewById<StatusLayout>(R.id.slLoading).visibility = View.GONE
        }
        findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout)?.finishLoadMoreState()
        findViewById<MyProgressBar>(R.id.pbWeb).finish()
        // The failure layout is shown only when no topic has loaded yet and the deleted notice is
        // GONE. Example: a DATA_DELTE error leaves only the notice, while any other error before
        // the first topic shows the retry layout.
        if (presenter.topicBean == null) {
            if (findViewById<TextView>(R.id.tvDataDelete).visibility == View.GONE) {
                showLoadFailLayout(false)
            }
        }
    }

    /**
     * The new comments are already in the presenter's list, so the adapter only needs a refresh.
     */
    override fun onLoadCommentsSuccess(comments: List<CommentModel>) {
        findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout)?.finishLoadMoreState()
        commentsAdapter.notifyDataSetChanged()
    }

    /**
     * No more comments: paging stops and a toast tells the user.
     */
    override fun onLoadCommentsDataNotFound() {
        findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout)?.finishLoadMoreState()
        XToastUtil.showToast("没有更多评论...")
    }

    override fun onLoadCommentsFail() {
        findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout)?.finishLoadMoreState()
    }


    /**
     * Reads the count from presenter.topicBean. With no topic loaded, the header text becomes
     * empty and the bottom comment count becomes 0.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCommentCount() {

        headView.findViewById<TextView>(R.id.tvCommentCount).text = presenter.topicBean?.commentText() ?: ""

        findViewById<BottomActionLayout>(R.id.vBottomLayout)?.run {
            // Writes the new count into the comment action's data, then redraws only that item.
            getActionView(ACTION_COMMENT_ID)?.data?.count = presenter.topicBean?.commentCount ?: 0
            updateActionLayoutItem(ACTION_COMMENT_ID)
        }

    }

    /**
     * A successful post drops the reply target and the draft so the next post is top-level, then
     * refreshes the list and the counts.
     */
    override fun onPostCommentsSuccess(comment: CommentModel) {
        replyId = null
        replyPosition = 0
        findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).clear()
        commentsAdapter.notifyDataSetChanged()
        updateCommentCount()
    }


    override fun onRefresh() {}

    /**
     * Same request as the refresh layout's load-more delegate, plus an event with the topic id.
     */
    override fun onLoadMore() {
        presenter.loadComments(topicId, headView.getCommentOrder(), Update.Bottom)
        EventStatisticsUtil.onEvent("getMoreCommentOfTopic", "topicId", topicId)
    }

    /**
     * Starts the timing event that onPause ends; the two event names must match for the time on
     * page to be measured.
     */
    override fun onResume() {
        super.onResume()
        EventStatisticsUtil.onEventStart("timeOnTopicDetailsPage")
        EventStatisticsUtil.onPageHit(
                UserTrackerModel
                        .Builder("帖子详情页")
                        .pageParam(topicId)
                        .action("enter")
                        .time(System.currentTimeMillis())
                        .build())
    }

    /**
     * Ends the timing event started in onResume and logs the leave hit.
     */
    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onEventEnd("timeOnTopicDetailsPage")
        EventStatisticsUtil.onPageHit(
                UserTrackerModel
                        .Builder("帖子详情页")
                        .pageParam(topicId)
                        .action("out")
                        .time(System.currentTimeMillis())
                        .build())
    }


    /**
     * ShareUtil always sees the result first. The keyboard layout goes next, and only if it
     * returns false does the header view get the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareUtil.getInstance().onActivityResult(mActivity, requestCode, resultCode, data)
        if (!findViewById<MJBKeyboardLayout>(R.id.keyboardLayout).onActivityResult_2(requestCode, resultCode, data)) {
            headView.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * true hides the status layout and shows the list after a 500 ms delay; false shows the status
     * layout and hides the list at once. A false call within that delay is undone when the delayed
     * task runs.
     */
    internal fun showLoadFailLayout(show: Boolean) {
        if (show) {
            Handler().postDelayed(
                    {
                        findViewById<StatusLayout>(R.id.slLoading).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.rvList).visibility = View.VISIBLE
                    }, 500)
        } else {
            findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
            findViewById<StatusLayout>(R.id.slLoading).visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing until a topic has loaded. Admins get a menu based on the hot flag, the author
     * gets delete only, and anyone else gets report only. Each handler maps by index, so the index
     * must stay in step with the order of its labels.
     */
    private fun showSettingDialog(b: TopicBean?) {
        if (null != b) {
            val builder = XAlertDialogUtil.createAlertDialog(context)
            if (UserDataUtil.getInstance().admin) {
                if (b.isHot) {
                    builder.setItems(arrayOf("移动到推荐区首位", "移除热帖推荐", "举报", "删除")) { _, i ->
                        when (i) {
                            0 -> presenter.postHotFirst(b.topicId)
                            1 -> presenter.deleteHot(b.topicId)
                            2 -> presenter.reportTopic(b.topicId)
                            3 -> deleteDialog(b.topicId)
                        }
                    }
                } else {
                    builder.setItems(arrayOf("加入热帖推荐", "举报", "删除")) { _, i ->
                        when (i) {
                            0 -> presenter.postHot(b.topicId)
                            1 -> presenter.reportTopic(b.topicId)
                            2 -> deleteDialog(b.topicId)
                        }
                    }
                }
            } else {
                // Authorship is decided by comparing the topic's author uid with the logged-in
                // user's uid.
                if (b.authorUid == UserDataUtil.getInstance().userData.uid) {
                    builder.setItems(arrayOf("删除")) { _, i ->
                        when (i) {
                            0 -> deleteDialog(b.topicId)
                        }
                    }
                } else {
                    builder.setItems(arrayOf("举报")) { _, i ->
                        when (i) {
                            0 -> presenter.reportTopic(b.topicId)
                        }
                    }
                }
            }
            builder.create().show()
        }
    }

    /**
     * The topic is deleted only after the confirm button; cancel does nothing. On success,
     * onDeleteTopicSuccess closes the screen.
     */
    private fun deleteDialog(b: String) {
        XAlertDialogUtil.myAlertDialog(
                mActivity,
                XResourcesUtil.getString(R.string.deletetopic_title),
                "取消",
                null,
                "确定",
                object : XAlertDialogUtil.Callback {
                    override fun getCallback() {
                        presenter.deleteTopic(b)
                    }
                }
        )
    }

    /**
     * Updating the local hot flag makes the next settings dialog offer the matching add or remove
     * item.
     */
    override fun onDeleteHotSuccess() {
        presenter.topicBean?.isHot = false
        XToastUtil.showToast("移除成功！")
    }

    override fun onPostHotSuccess() {
        presenter.topicBean?.isHot = true
        XToastUtil.showToast("加入成功！")
    }

    override fun onPostHotFirstSuccess() {
        XToastUtil.showToast("移动到推荐区首位成功！")
    }

    /**
     * RESULT_OK reaches only callers that started the screen with a request code.
     */
    override fun onDeleteTopicSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onReportTopicSuccess() {
        XToastUtil.showToast("举报成功！")
    }

    /**
     * The header is torn down after the superclass's own onDestroy has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        headView.onDestroy()
    }
}
