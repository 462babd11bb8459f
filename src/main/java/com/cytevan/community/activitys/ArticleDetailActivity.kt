/*
 * Shows one article with a collapsing cover image, an article header and a paged comment list
 * below it, and lets the user comment, reply, praise, collect and share. The activity is the view
 * side of an MVP pair. initView wires the widgets and asks ArticlePresenter for the article and
 * the first page of comments, and the presenter answers through the ArticleProtocol.View callbacks
 * further down. Those callbacks read the presenter's shared articleBean and commentList rather
 * than their own arguments. Reply state (replyId, replyPosition) lives here, travels with each
 * posted comment and is reset when the draft is empty or a top-level post succeeds. Actions that
 * need an account go through UserDataUtil's login check first.
 */
package com.cytevan.community.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.view.ViewCompat
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.cytevan.community.R
import com.cytevan.core.business_center.content.ActivityForResult
import com.cytevan.community.presenter.ArticlePresenter
import com.cytevan.community.presenter.ArticleProtocol
import com.cytevan.community.view.ArticleHeadView
import com.cytevan.core.business_center.adapters.CommentsAdapter
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.ReviewModel
import com.cytevan.core.business_center.models.view_models.ArticleBean
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.utils.BadgePointUtil
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.KeyboardUpUtil
import com.cytevan.core.business_center.utils.LinearHeadWebViewLayoutManager
import com.cytevan.core.business_center.utils.ShareUtil
import com.cytevan.core.business_center.utils.StatusBarUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.widgets.SendMessageLayout1
import com.cytevan.core.business_center.widgets.listener.ChangeToolBarTitleListener
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XCompat
import com.cytevan.core.support.utils.XKeyboardUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.widgets.StatusLayout
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

@MJBRoute(value = ["lorroro://articles/:{id}"])
class ArticleDetailActivity : NewBaseMvpActivity<ArticlePresenter>(), ArticleProtocol.View, IXListViewListener {

    @BindView(2131493206)
    lateinit var ivCover: ImageView
    @BindView(2131495309)
    lateinit var prRecycleView: PullToRefreshRecyclerView
    @BindView(2131494461)
    lateinit var smlEdit: SendMessageLayout1
    @BindView(2131493194)
    lateinit var vCollapsingToolbar: CollapsingToolbarLayout
    @BindView(2131492883)
    lateinit var vAppBar: AppBarLayout
    @BindView(2131493811)
    lateinit var statusLayout: StatusLayout
    @BindView(2131493167)
    lateinit var vCoordinator: CoordinatorLayout
    @BindView(2131493534)
    lateinit var tvDataDelete: TextView

    /**
     * Lazy, so the header is built on first use, after the activity has a context.
     */
    private val articleHeadView by lazy { ArticleHeadView(mContext) }
    /**
     * The adapter shares presenter.commentList, so whatever the presenter adds or removes there
     * appears once the list is notified; nothing is copied into the adapter.
     */
    private val topicCommentsAdapter by lazy { CommentsAdapter(this, presenter.commentList) }
    /**
     * Null when the "id" extra is absent; every caller substitutes "" in that case.
     */
    private val articleId by lazy { intent.getStringExtra("id") }
    /**
     * Badge views attached to the praise and comment icons of the input bar; they are lazy because
     * smlEdit must already be bound when they are first built.
     */
    private val praisePoint by lazy { BadgePointUtil.getArticlePraisePoint(mActivity, smlEdit.ivSendmessagelayoutPraise) }
    private val commentPoint by lazy { BadgePointUtil.getAtricleCommentPoint(mActivity, smlEdit.ivSendmessagelayoutComment) }
    /**
     * replyId null means the next send is a top-level comment; otherwise it is the id of the
     * comment being answered, and replyPosition is that comment's list index. The two are always
     * reset together, to null and 0.
     */
    private var replyId: String? = null
    private var replyPosition: Int = 0
    /**
     * Set in onCreateOptionsMenu; until the menu exists it is null and icon changes through ?. are
     * simply skipped.
     */
    private var collectMenuItem: MenuItem? = null
    /**
     * Kept in a field so onDestroy can detach it from the app bar and clear it.
     */
    private var changeToolBarTitleListener : ChangeToolBarTitleListener? = null


    companion object {
        @JvmStatic
        fun goActivity(activity: Activity, articleId: String, requestCode: Int = -1000) {
            startGoActivity(activity, Intent(activity, ArticleDetailActivity::class.java)
                    .putExtra("id", articleId),requestCode)
        }
    }

    override fun initPresenter(): ArticlePresenter {
        return ArticlePresenter(this)
    }

    /**
     * The header and adapter are attached before the two load requests are issued, so the success
     * callbacks always find the list ready to be filled.
     */
    override fun initView() {
        supportActionBar?.title = "文章详情"
        StatusBarUtil.setStatusBarColor(this, XCompat.getColor(applicationContext, com.cytevan.core.business_center.R.color.transparent))
        setLayoutFullScreenFlag(true)
        KeyboardUpUtil.assistActivity(this)
        // Assumes the collapsing toolbar sits directly inside an AppBarLayout; any other parent
        // makes this cast throw. Both views get zero elevation so neither draws a shadow.
        val parent = (vCollapsingToolbar.parent as AppBarLayout)
        ViewCompat.setElevation(parent, 0f)
        ViewCompat.setElevation(vCollapsingToolbar, 0f)
        changeToolBarTitleListener = ChangeToolBarTitleListener(mToolbar,"文章详情")
        // Registered here and removed again in onDestroy.
        vAppBar.addOnOffsetChangedListener(changeToolBarTitleListener)
        vCollapsingToolbar.setTitleEnabled(false)
        topicCommentsAdapter.showFloor(true)
        prRecycleView.setLayoutManager(LinearHeadWebViewLayoutManager(mContext))
        // Refresh is left off, and onRefresh is empty to match. Reaching the end of the list calls
        // onLoadMore, which asks for the next page with Update.Bottom.
        prRecycleView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END)
        articleHeadView.setEventTrackPageName("文章详情页")
        // The article header takes list position 0 and comments start at 1, which is the position
        // toCommentPosition scrolls to.
        prRecycleView.addHeaderView(articleHeadView)
        prRecycleView.setAdapter(topicCommentsAdapter)
        initListeners()
        presenter.loadArticle(articleId ?: "")
        presenter.loadComments(articleId ?: "", Update.Top)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // The status layout is visible after a failed load. Tapping it retries the article request
        // and keeps the loading state showing until the result arrives.
        statusLayout.setOnClickListener {
            presenter.loadArticle(articleId ?: "")
            showDataOrLoadingLayout(false)
        }
        prRecycleView.setOnXListViewListener(this)
        prRecycleView.setOnLastItemVisibleListener(null)
        topicCommentsAdapter.setOnTopicCommentClick(object : CommentsAdapter.OnTopicCommentClick {
            override fun onClick(type: CommentsAdapter.CommentType, comment: CommentModel, position: Int, index: Int) {
                // Every comment action (reply, delete, review) runs only after the login check
                // succeeds.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, object : UserDataUtil.UserIsLoginInterface {
                    override fun LoginSuccess() {
                        if (type == CommentsAdapter.CommentType.comment) {
                            // While the keyboard is open, tapping a comment just closes it. A
                            // reply draft with no text is dropped at the same time, so the next
                            // send becomes top-level again.
                            if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage)) {
                                XKeyboardUtil.closeKeyboard(mContext)
                                if (!smlEdit.hasContent()) {
                                    smlEdit.clear()
                                    replyId = null
                                    replyPosition = 0
                                }
                            } else {
                                // Text the user has already typed is only discarded after they
                                // confirm the dialog; its callback then clears the input and
                                // points the reply at this comment.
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
                        } else if (type == CommentsAdapter.CommentType.delete) {
                            // The progress dialog is closed by onDeleteCommentSuccess or
                            // onDeleteCommentFail.
                            showProgressDialog(mContext, "删除评论中...", null)
                            presenter.deleteComment(comment,position,index)
                        } else if (type == CommentsAdapter.CommentType.review){
                            // The request code must match the one checked in onActivityResult.
                            ReviewHomeworkActivity.goActivity(mActivity,comment.commentId,position, null, null, ActivityForResult.REVIEW_HOMEWORK)
                        }
                    }
                })
            }
        })
        smlEdit.setOnSendClick(object : SendMessageLayout1.OnSendClick {
            override fun send(imageCode: String, sendContent: String) {
                // With replyId null the presenter posts a top-level comment, otherwise a reply.
                // The dialog is closed by onPostCommentsSuccess, onPostSubCommentsSuccess or
                // onPostCommentsFail.
                showProgressDialog(mContext, "评论中...", null)
                presenter.postComments(articleId ?: "", replyId, sendContent, imageCode, replyPosition)
            }

            override fun showCount(show: Boolean) {
                showCountPoint(show)
            }

            override fun toCommentPosition() {
                EventStatisticsUtil.onUMEvent("clickCommentIconOnArticleDetailsPage")
                // Collapses the app bar without animation, then scrolls to position 1, the first
                // comment after the header.
                vAppBar.setExpanded(false,false)
                prRecycleView.refreshableView?.smoothScrollToPosition( 1)
            }

            override fun toPraise() {
                EventStatisticsUtil.onUMEvent("clickPraiseOnArticleDetailsPage")
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("文章详情页")
                        .pageParam(articleId ?: "")
                        .action("点击赞")
                        .time(System.currentTimeMillis())
                        .build())
                // Does nothing until the article has loaded. The praised flag decides whether this
                // tap removes a praise or adds one.
                val articleBean = presenter.articleBean
                articleBean ?: return
                if (articleBean.praised) {
                    presenter.deletePraise(articleId ?: "")
                } else {
                    presenter.postPraise(articleId ?: "")
                }
            }
        })
        // Touching the list or the header dismisses the keyboard and emoji panel (see
        // KeyBroadCloseListener).
        prRecycleView.refreshableView.setOnTouchListener(KeyBroadCloseListener())
        articleHeadView.setOnTouchListener(KeyBroadCloseListener())
        smlEdit.addOnSoftKeyBoardVisibleListener(object : XKeyboardUtil.OnSoftKeyBoardVisibleListener {
            // The badges are hidden while the keyboard is up and shown again when it closes.
            // Closing the keyboard also drops an empty reply draft.
            override fun onSoftKeyBoardVisible(visible: Boolean) {
                if (!visible) {
                    showCountPoint(true)
                    if (!smlEdit.hasContent()) {
                        smlEdit.clear()
                        replyId = null
                        replyPosition = 0
                    }
                }else{
                    showCountPoint(false)
                }
            }
        }, false)
    }
    /**
     * Passing true reveals the content after a 500 ms delay. Passing false switches to the status
     * layout at once.
     */
    private fun showDataOrLoadingLayout(showData: Boolean?) {
        if (showData!!) {
            Handler().postDelayed(Runnable {
                vCoordinator.setVisibility(View.VISIBLE)
                statusLayout.setVisibility(View.GONE)
            }, 500)
        } else {
            statusLayout.setVisibility(View.VISIBLE)
            vCoordinator.setVisibility(View.GONE)
        }
    }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.articledetailactivity_main
    }

    override fun onDeleteCommentSuccess(comment: CommentModel) {
        updateCommentCount()
        prRecycleView.notifyDataSetChanged()
        dismissProgressDialog()
    }

    /**
     * Reads commentText from articleBean, so the presenter must already have changed the count
     * before calling back; it does nothing before the article has loaded.
     */
    private fun updateCommentCount() {
        val articleBean = presenter.articleBean
        articleBean ?: return
        articleHeadView.tvCommentCount.text = articleBean.commentText()
        showCountPoint(true)
    }

    /**
     * Counts above 999 are shown as "999", so 1500 becomes "999". A count of 0 hides its badge,
     * and show=false hides both badges whatever the counts are.
     */
    private fun showCountPoint(show: Boolean) {
        val articleBean = presenter.articleBean ?: return
        val praiseCount = articleBean.praiseCount
        praisePoint.text = if (praiseCount.toInt() > 999) "999" else praiseCount.toString()
        praisePoint.visibility = if (show && praiseCount.toInt() != 0) View.VISIBLE else View.GONE
        val commentCount = articleBean.commentCount
        commentPoint.text = if (commentCount.toInt() > 999) "999" else commentCount.toString()
        commentPoint.visibility = if (show && commentCount.toInt() != 0) View.VISIBLE else View.GONE
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ShareUtil sees every result first, whichever branch follows.
        ShareUtil.getInstance().onActivityResult(mActivity,requestCode,resultCode,data)
        // REVIEW_HOMEWORK is the review screen opened from a comment. On an OK result with data, its
        // review is written back into the comment at the returned position. getOrNull turns a
        // missing (-1) or out-of-range position into a no-op.
        val smlEditResult = if (requestCode== ActivityForResult.REVIEW_HOMEWORK&&data!=null&& resultCode== Activity.RESULT_OK){
            if(data.hasExtra("position")&&data.hasExtra("review")){
                presenter.commentList.getOrNull(data.getIntExtra("position",-1))?.review= data.getSerializableExtra("review") as ReviewModel
                topicCommentsAdapter.notifyDataSetChanged()
            }
            false
        }else{
            // Any result other than an OK review result goes to the input bar. If it returns
            // false, the same result is passed on to the article header.
            smlEdit.onActivityResult_2(requestCode, resultCode, data)
        }
        if (!smlEditResult) {
                articleHeadView.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onDeleteCommentFail() {
        dismissProgressDialog()
    }

    @SuppressLint("NewApi")
    override fun onLoadArticleSuccess(article: ArticleBean) {
        // Ends any load-more spinner and swaps the loading state for the content, then fills the
        // header from the article.
        prRecycleView.onRefreshComplete()
        EventStatisticsUtil.onEvent("enterArticleDetailsPage", "title", article.title)
        showDataOrLoadingLayout(true)
        articleHeadView.initArticleData(article)
        //部分系统版本改用软件绘制
        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT <= 16 || Build.VERSION.SDK_INT == 21) {
            prRecycleView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Before the menu has been created, collectMenuItem is null and this icon update is
        // skipped.
        if (article.collected) {
            collectMenuItem?.setIcon(R.drawable.ic_grade_white_24dp_selected)
        }
        if (article.praised) {
            smlEdit.ivSendmessagelayoutPraise.setImageResource(R.drawable.ic_small_praise_pressed)
        }
        // Badges are refreshed here because praise and comment counts first become available with
        // the article.
        showCountPoint(true)
        //封面处理
        if (article.frontCover.height != 0f && article.frontCover.width != 0f) {
            val scale = (article.frontCover.height / article.frontCover.width)
            val i = (XScreenUtil.getScreenWidth() * scale).toInt()
            ivCover.layoutParams = CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, i)
            vAppBar.layoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, i)
        }
        ivCover.load(article.frontCover.getUrl())
    }

    /**
     * Marks a deleted article. Because tvDataDelete is now visible, a later onLoadArticleFail
     * leaves the screen alone instead of showing the retry layout.
     */
    override fun onLoadArticleDeleteCode() {
        tvDataDelete.setVisibility(View.VISIBLE)
        statusLayout.setVisibility(View.GONE)
    }

    override fun onLoadArticleFail() {
        if (tvDataDelete.getVisibility() == View.GONE) {
            showDataOrLoadingLayout(false)
        }
    }

    override fun onLoadCommentsFail() {
        prRecycleView.onRefreshComplete()
    }

    /**
     * The presenter has already merged the page into commentList, which the adapter shares, so
     * only a refresh is needed here.
     */
    override fun onLoadCommentsSuccess(comments: List<CommentModel>) {
        prRecycleView.onRefreshComplete()
        prRecycleView.notifyDataSetChanged()
    }

    /**
     * Called when no further comments come back; the spinner ends and a toast tells the user.
     */
    override fun onLoadCommentsDataNotFound() {
        prRecycleView.onRefreshComplete()
        XToastUtil.showToast("没有更多评论...")
    }

    /**
     * A successful top-level post resets the reply target, empties the input and refreshes the
     * list and counts.
     */
    override fun onPostCommentsSuccess(comment: CommentModel) {
        dismissProgressDialog()
        replyId = null
        replyPosition = 0
        smlEdit.clear()
        prRecycleView.notifyDataSetChanged()
        updateCommentCount()
    }

    override fun onPostSubCommentsSuccess(comment: CommentModel) {
        dismissProgressDialog()
        smlEdit.clear()
        prRecycleView.notifyDataSetChanged()
        updateCommentCount()
    }

    override fun onPostCommentsFail() {
        dismissProgressDialog()
    }

    override fun onPostCollectSuccess() {
        XToastUtil.showToast("已收藏~~")
    }

    override fun onDeleteCollectSuccess() {
        XToastUtil.showToast("已取消收藏~~")
    }

    /**
     * Unlike showCountPoint, this ignores keyboard state: the badge is shown whenever the new
     * count is non-zero. Counts above 999 display as "999".
     */
    override fun onPostPraiseSuccess() {
        val articleBean = presenter.articleBean ?: return
        praisePoint.text = if (articleBean.praiseCount.toInt() > 999) "999" else articleBean.praiseCount.toString()
        praisePoint.visibility = if (articleBean.praiseCount.toInt() != 0) View.VISIBLE else View.GONE
        smlEdit.ivSendmessagelayoutPraise.setImageResource(R.drawable.ic_small_praise_pressed)
    }

    /**
     * Same badge update as onPostPraiseSuccess, then the praise icon goes back to its normal
     * state.
     */
    override fun onDeletePraiseSuccess() {
        val articleBean = presenter.articleBean ?: return
        praisePoint.text = if (articleBean.praiseCount.toInt() > 999) "999" else articleBean.praiseCount.toString()
        praisePoint.visibility = if (articleBean.praiseCount.toInt() != 0) View.VISIBLE else View.GONE
        smlEdit.ivSendmessagelayoutPraise.setImageResource(R.drawable.ic_small_praise_normal)
    }

    /**
     * Only collect and share remain visible; the setting and report items from the shared menu are
     * hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.collect_share_setting, menu)
        collectMenuItem = menu.findItem(R.id.collect)
        menu.findItem(R.id.setting).isVisible = false
        menu.findItem(R.id.share_report).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.collect) {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("文章详情页").pageParam(presenter.articleBean?.articleId?:"").action("点击收藏").build())
            UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, object : UserDataUtil.UserIsLoginInterface {
                override fun LoginSuccess() {
                    clickCollect()
                }
            })
        } else if (item.itemId == R.id.menu_share) {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("文章详情页").pageParam(presenter.articleBean?.articleId?:"").action("点击快捷分享").build())
            EventStatisticsUtil.onUMEvent("clickShareOnArticleDetailsPage")
        }
        // Once the article has share data, ShareUtil is given every selected item, collect
        // included, not only menu_share.
        presenter.articleBean?.snsShareEntity?.let { shareEntity ->
            ShareUtil.getInstance().onShareOptionsItemSelected(mActivity, item, shareEntity)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The icon is switched before the request is sent. The current collected flag on articleBean
     * decides whether to post or delete the collection, and nothing happens before the article has
     * loaded.
     */
    private fun clickCollect() {
        EventStatisticsUtil.onUMEvent("clickCollectOnArticleDetailsPage")
        val articleBean = presenter.articleBean
        articleBean ?: return
        if (!articleBean.collected) {
            collectMenuItem?.setIcon(R.drawable.ic_grade_white_24dp_selected)
            presenter.postCollect(articleBean.articleId)
        } else {
            collectMenuItem?.setIcon(R.drawable.ic_grade_black_24dp)
            presenter.deleteCollect(articleBean.articleId)
        }
    }

    /**
     * Detaching the listener here stops the app bar from keeping a reference to it after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        vAppBar.removeOnOffsetChangedListener(changeToolBarTitleListener)
        changeToolBarTitleListener?.clear()
    }

    /**
     * Pairs with the "out" hit in onPause, so each visible stretch of the page is logged with both
     * a start and an end time.
     */
    override fun onResume() {
        super.onResume()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("文章详情页")
                .pageParam(articleId ?: "")
                .action("enter")
                .time(System.currentTimeMillis())
                .build())
    }


    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("文章详情页")
                .pageParam(articleId ?: "")
                .action("out")
                .time(System.currentTimeMillis())
                .build())
    }

    override fun onRefresh() {

    }

    /**
     * Requests the next page from the bottom; its results arrive in onLoadCommentsSuccess,
     * onLoadCommentsDataNotFound or onLoadCommentsFail.
     */
    override fun onLoadMore() {
        presenter.loadComments(articleId ?: "", Update.Bottom)
    }

    /**
     * On a down or move event, if the keyboard or the emoji panel is open, it closes both, shows
     * the badges and returns true to consume the event, so that first touch neither scrolls nor
     * clicks. Otherwise it returns false and the touch goes through as normal.
     */
    inner class KeyBroadCloseListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage) || smlEdit.isFaceEmojiVisibility()) {
                        XKeyboardUtil.closeKeyboard(mContext)
                        showCountPoint(true)
                        smlEdit.setFaceEmojiVisibility(false)
                        return true
                    }

                }
                MotionEvent.ACTION_MOVE -> {
                    if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage) || smlEdit.isFaceEmojiVisibility()) {
                        XKeyboardUtil.closeKeyboard(mContext)
                        showCountPoint(true)
                        smlEdit.setFaceEmojiVisibility(false)
                        return true
                    }

                }
            }
            return false
        }
    }
}
