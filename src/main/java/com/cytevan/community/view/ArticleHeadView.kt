/*
 * Builds and fills the header of an article detail screen: the title, author block, tags, follow
 * button, a web view showing the article body, a comment count and at most one of two recruitment
 * entries. Construction inflates the layout, binds the views and sets up the web view and tag
 * listener. The host then calls initArticleData, which caches the bean and share model that the
 * click handler reads later. Follow clicks pass through a login check in FollowLoginCallback,
 * which calls back into toFollow or unFollow. The host should call onDestroy to release the web
 * view.
 */
package com.cytevan.community.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.JsonElement
import com.cytevan.community.R
import com.cytevan.community.activitys.ArticleTagActivity
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.models.view_models.ArticleBean
import com.cytevan.core.business_center.network.UserApi
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler
import com.cytevan.core.business_center.route.AppRoute
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.ShareUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.widgets.AvatarView
import com.cytevan.core.business_center.widgets.GridTextviews
import com.cytevan.core.business_center.widgets.UserNameView
import com.cytevan.core.business_center.widgets.webviews.MyWebView
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

class ArticleHeadView : FrameLayout {

    /**
     * Share payload taken from the bean in initArticleData. It stays null until then, and the two
     * share buttons do nothing while it is null.
     */
    private var shareEntityModel: ShareEntityModel? = null
    @BindView(R.id.tv_articlehead_title) lateinit var tvTitle: TextView
    @BindView(2131494182) lateinit var avAvatar: AvatarView
    @BindView(R.id.tv_articlehead_name) lateinit var tvName: TextView
    @BindView(R.id.tv_articlehead_username) lateinit var tvUserName: UserNameView
    @BindView(R.id.tv_articlehead_time) lateinit var tvTimeViewContent: TextView
    @BindView(R.id.iv_articlehead_userbg) lateinit var ivUserBg: ImageView
    @BindView(R.id.riv_articlehead_useravatar) lateinit var avBigAvatar: AvatarView
    @BindView(R.id.gv_articlehead_tags) lateinit var gtvTags: GridTextviews
    @BindView(R.id.tv_articlehead_follow) lateinit var tvFollow: TextView
    @BindView(R.id.tv_articlehead_content) lateinit var tvContent: TextView
    @BindView(R.id.wv_articlehead_webview) lateinit var webView: MyWebView
    @BindView(R.id.tv_articlehead_comment_count) lateinit var tvCommentCount: TextView
    @BindView(R.id.cl_user_recruitment_info) lateinit var clUserRecruitmentInfo: ConstraintLayout
    @BindView(R.id.tv_user_recruitment_info) lateinit var tvUserRecruitmentInfo: TextView
    @BindView(R.id.tv_user_recruitment_info_tip) lateinit var tvUserRecruitmentInfoTip: TextView
    @BindView(R.id.v_divider_user_recruitment_info) lateinit var vDividerUserRecruitmentInfo: View
    @BindView(R.id.tv_recommend_recruitment_info) lateinit var tvRecommendRecruitmentInfo: TextView
    /**
     * Last bean passed to initArticleData. onClick ignores every click while it is null.
     */
    private var articleBean: ArticleBean? = null
    /**
     * Page name for event tracking. While it is empty, the recruitment entries send no tracking
     * events.
     */
    private var eventTrackPageName: String = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs as part of every constructor, right after the FrameLayout super call, so the child
     * views exist before any caller can reach them.
     */
    init {
        initViewData()
    }

    /**
     * Call this before initArticleData if the recruitment display events are wanted, because those
     * events fire while the data is bound.
     */
    fun setEventTrackPageName(pageName: String) {
        eventTrackPageName = pageName
    }

    private fun initViewData() {
        // Inflated with no parent, so the layout params come from the addView call below rather
        // than from the layout's root.
        val view = View.inflate(context, R.layout.articledetailactivity_headview, null)
        // The inflated layout fills this view. Binding must come after inflation, because the
        // lateinit fields throw if they are read first.
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ButterKnife.bind(this, view)
        // Both of these read bound fields, so they must run after the bind call.
        initData()
        initListener()
    }

    private fun initData() {
        webView.isFocusable = true
        webView.requestFocus()
        webView.updateUserAgent(true)
        webView.isFocusableInTouchMode = true
    }

    private fun initListener() {
        gtvTags.setOnItemClickListener(object : GridTextviews.OnItemClickListener {
            override fun onItemClick(v: TextView) {
                // Opens the tag page for the tapped tag's text. If no activity can be resolved
                // from this view's context, the tap does nothing.
                XViewUtil.getContextActivity(context)?.let { ArticleTagActivity.goActivity(it, v.text.toString()) }
            }
        })
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                webView.visibility = View.VISIBLE
            }

            // Links inside the article content are not followed
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                super.shouldOverrideUrlLoading(view, url)
                // Returning true tells the WebView that the host handled the URL, so the WebView
                // does not navigate.
                return true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initArticleData(articleBean: ArticleBean?) {
        // A null bean leaves both the header and the cached state unchanged.
        if (articleBean == null) return
        this.articleBean = articleBean
        shareEntityModel = articleBean.snsShareEntity
        tvTitle.text = articleBean.title
        avAvatar.setAvatarUrl(articleBean.avatarUrl)
        avAvatar.setVerified(articleBean.authorVerifiedType, AvatarView.AvatarSize.small)
        tvName.text = articleBean.authorName
        // The name icon is requested only when the bean carries a non-empty icon URL.
        if (articleBean.authorNameIcon.isNotEmpty()) {
            tvUserName.setImageUrl(articleBean.authorNameIcon, false)
        }
        tvTimeViewContent.text = articleBean.timeAndViewText()
        ivUserBg.load(articleBean.authorCoverBg)
        avBigAvatar.setAvatarUrl(articleBean.avatarUrl)
        avBigAvatar.setVerified(articleBean.authorVerifiedType, AvatarView.AvatarSize.normal)
        tvUserName.setText(articleBean.authorName)
        // Styling and items are applied to the grid only when the bean has at least one tag.
        if (!articleBean.tags.isEmpty()) {
            gtvTags.setTextBackgroundDrawable(R.drawable.corners_f2f3f5bg_radius3)
            gtvTags.setTextColor(R.color.text_color_999999)
            gtvTags.initView(articleBean.tags)
        }
        tvFollow.text = articleBean.followText()
        tvContent.text = articleBean.praisedAndTopicText()
        // The view is made visible before loading starts. onPageFinished sets it visible again
        // when the page completes.
        webView.visibility = View.VISIBLE
        webView.loadUrl(articleBean.contentUrl)
        tvCommentCount.text = articleBean.commentText()
        initRecruitmentInfo(articleBean)
    }

    /**
     * Picks one recruitment layout. showPersonalInfo takes priority, so a bean with both flags
     * true shows the personal entry. Inside the personal branch isRecruiter is checked before
     * isApplicant. If neither is set, the entry is shown but this call sets no text and no click
     * handler on it.
     */
    private fun initRecruitmentInfo(article: ArticleBean) {
        if (article.showPersonalInfo) {
            showPersonalRecruitmentInfo()
            when {
                article.isRecruiter -> initRecruitmentInfoForRecruiter(article)
                article.isApplicant -> initRecruitmentInfoForApplicant(article)
            }
        } else if (article.showRecommendRecruitmentInfo) {
            showRecommendRecruitmentInfo()
            initRecommendRecruitmentInfo(article)
        } else {
            hideRecruitmentInfo()
        }
    }

    /**
     * Each of the three layout helpers clears the click listener of the entry it hides, so a
     * handler bound for an earlier article cannot fire on a hidden view.
     */
    private fun showRecommendRecruitmentInfo() {
        clUserRecruitmentInfo.visibility = View.GONE
        clUserRecruitmentInfo.setOnClickListener(null)
        tvRecommendRecruitmentInfo.visibility = View.VISIBLE
        vDividerUserRecruitmentInfo.visibility = View.VISIBLE
    }

    private fun showPersonalRecruitmentInfo() {
        clUserRecruitmentInfo.visibility = View.VISIBLE
        tvRecommendRecruitmentInfo.visibility = View.GONE
        tvRecommendRecruitmentInfo.setOnClickListener(null)
        vDividerUserRecruitmentInfo.visibility = View.VISIBLE
    }

    private fun hideRecruitmentInfo() {
        clUserRecruitmentInfo.visibility = View.GONE
        clUserRecruitmentInfo.setOnClickListener(null)
        tvRecommendRecruitmentInfo.visibility = View.GONE
        tvRecommendRecruitmentInfo.setOnClickListener(null)
        vDividerUserRecruitmentInfo.visibility = View.GONE
    }

    /**
     * Binds the recruiter text, and a tap opens the company page for companyId. The display event
     * fires once per bind, and the click event fires on each tap.
     */
    private fun initRecruitmentInfoForRecruiter(b: ArticleBean) {
        tvUserRecruitmentInfo.text = b.recruiterInfo
        tvUserRecruitmentInfoTip.text = "查看职位"
        clUserRecruitmentInfo.setOnClickListener {
            if (eventTrackPageName.isNotEmpty()) {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(eventTrackPageName).action("点击个人招聘入口").pageParam(b.articleId).build())
            }
            AppRoute.goCompanyDetail(XViewUtil.getContextActivity(context), b.companyId, true)
        }

        if (eventTrackPageName.isNotEmpty()) {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(eventTrackPageName).action("显示个人招聘入口").pageParam(b.articleId).build())
        }
    }

    /**
     * Works like the recruiter path, but a tap opens the resume for resumeId.
     */
    private fun initRecruitmentInfoForApplicant(b: ArticleBean) {
        tvUserRecruitmentInfo.text = b.applicantInfo
        tvUserRecruitmentInfoTip.text = "查看简历"
        clUserRecruitmentInfo.setOnClickListener {
            if (eventTrackPageName.isNotEmpty()) {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(eventTrackPageName).action("点击个人招聘入口").pageParam(b.articleId).build())
            }
            AppRoute.goResumeDetail(XViewUtil.getContextActivity(context),b.resumeId,true)
        }
        if (eventTrackPageName.isNotEmpty()) {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(eventTrackPageName).action("显示个人招聘入口").pageParam(b.articleId).build())
        }
    }

    /**
     * A tap routes to a fixed in-app URI instead of to an id taken from the bean.
     */
    private fun initRecommendRecruitmentInfo(b: ArticleBean) {
        tvRecommendRecruitmentInfo.text = b.recommendRecruitmentInfo
        tvRecommendRecruitmentInfo.setOnClickListener {
            if (eventTrackPageName.isNotEmpty()) {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(eventTrackPageName).action("点击个人招聘入口").pageParam(b.articleId).build())
            }
            RouteProxy.goActivity(XViewUtil.getContextActivity(context), "lorroro://job_index?with_guide_dialog=1")
        }
        // Unlike the other display events, this one is also skipped when the page name is the
        // literal text null.
        if (eventTrackPageName.isNotEmpty() && eventTrackPageName != "null") {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(eventTrackPageName).action("显示个人招聘入口").pageParam(b.articleId).build())
        }
    }

    /**
     * One handler serves five views. The user title row and the large avatar both open the
     * author's profile.
     */
    @OnClick(R.id.tv_articlehead_wechat, R.id.tv_articlehead_circle, R.id.tv_articlehead_follow, R.id.ll_articlehead_usertitle, R.id.riv_articlehead_useravatar)
    fun onClick(v: View) {
        // The local copy gives the branches below, and FollowLoginCallback, a non-null bean.
        val articleBean = this.articleBean ?: return
        when (v.id) {
            R.id.tv_articlehead_wechat -> {
                EventStatisticsUtil.onUMEvent("clickWechatOnArticleDetailsPage")
                // The two share buttons differ only in the event name and the integer share type
                // passed to showShare.
                if (shareEntityModel != null) {
                    ShareUtil.getInstance().showShare(XViewUtil.getContextActivity(context), shareEntityModel, 3, null)
                }
            }
            R.id.tv_articlehead_circle -> {
                EventStatisticsUtil.onUMEvent("clickWechatCircleOnArticleDetailsPage")
                if (shareEntityModel != null) {
                    ShareUtil.getInstance().showShare(XViewUtil.getContextActivity(context), shareEntityModel, 2, null)
                }
            }
            R.id.tv_articlehead_follow -> {
                EventStatisticsUtil.onUMEvent("clickFollowOnArticleDetailsPage")
                // The follow toggle runs inside a login check. FollowLoginCallback receives this
                // view and the bean so it can call toFollow or unFollow once login succeeds.
                UserDataUtil.getInstance().onLoginIsSuccessClick(context, FollowLoginCallback(articleBean, this, v))
            }
            R.id.ll_articlehead_usertitle, R.id.riv_articlehead_useravatar -> {
                AppRoute.goUserDetail(XViewUtil.getContextActivity(context), articleBean.authorUid)
            }
        }
    }

    /**
     * Forwards the result to the share helper and to the web view. The cast requires this view's
     * context to be an Activity; any other context throws ClassCastException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ShareUtil.getInstance().onActivityResult(context as Activity, requestCode, resultCode, data)
        webView.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The label changes only when the request succeeds. After a failure it still shows the old
     * state, and FollowLoginCallback reads that label to choose between following and unfollowing.
     */
    internal fun toFollow(follow_uid: String?) {
        UserApi.postUserFollowers(context, follow_uid, object : SimpleCallbackResponseHandler() {
            override fun onJsonDataSuccess(response: JsonElement) {
                tvFollow.text = "已关注"
            }
        })
    }

    internal fun unFollow(follow_uid: String?) {
        UserApi.deleteUserFriends(context, follow_uid, object : SimpleCallbackResponseHandler() {
            override fun onJsonDataSuccess(response: JsonElement) {
                tvFollow.text = "关注"
            }
        })
    }

    /**
     * Removes the web view from its container before destroying it. After destroy the web view
     * must not be used again, so initArticleData should not follow this call.
     */
    fun onDestroy() {
        val frameLayout = findViewById<ViewGroup>(R.id.ll_articlehead_main)
        frameLayout.removeView(webView)
        webView.removeAllViews()
        webView.destroy()
        gtvTags.setOnItemClickListener(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(l: View.OnTouchListener) {
        super.setOnTouchListener(l)
        webView.setOnTouchListener(l)
    }
}
