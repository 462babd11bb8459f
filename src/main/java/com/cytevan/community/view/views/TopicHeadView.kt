/*
 * Builds the header of a topic detail screen. A single setTopicData call fills the author row,
 * group entry, recruitment card and comment-sort label from a TopicBean, loads the topic body into
 * an embedded web view, and binds the header's click handlers to that bean. The comment order is
 * held in this view. The sort dialog changes it and then asks the registered OnTopicHeaderListener
 * to reload comments, which can read the new value through getCommentOrder. The web view's chrome
 * client moves full-screen video into a container of the hosting activity, and the host calls
 * onDestroy and onActivityResult to tear down and feed that web view.
 */
package com.cytevan.community.view.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.gson.JsonElement
import com.cytevan.community.R
import com.cytevan.community.activitys.GroupActivity
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.model.view_model.community.TopicBean
import com.cytevan.core.business_center.network.UserApi
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler
import com.cytevan.core.business_center.route.AppRoute
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.widgets.AvatarView
import com.cytevan.core.business_center.widgets.webviews.MyWebView
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widgets.RoundedImageView
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import kotlinx.android.synthetic.main.topicdetailactivity_headview.view.*

import rx.subscriptions.CompositeSubscription

/**
 * The view has only a Context-based constructor, so it is created in code rather than inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class TopicHeadView(context: Context, private val externalChain: Boolean = true) : FrameLayout(context) {
    /**
     * This listener is used only by the sort dialog. While it is null, picking an order updates
     * just the label and the order field.
     */
    private var listener: OnTopicHeaderListener? = null

    /**
     * This guards the entry statistics, so the page timer start and the enter event fire once per
     * header instance, even if setTopicData runs again on refresh.
     */
    private var needUmEvent = true
    private val compositeSubscription = CompositeSubscription()
    /**
     * Holds the comment order, either asc or desc. It starts as asc, is set from isOfficial by
     * setTopicData, and is changed by the sort dialog.
     */
    private var order = "asc"

    init {
        // The inflated layout is attached to fill this frame. The synthetic view properties used
        // below resolve against it.
        addView(View.inflate(context, R.layout.topicdetailactivity_headview, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun setTopicData(topicViewModel: TopicBean?) {
        // A null bean leaves the whole header untouched, including any listeners bound earlier.
        topicViewModel ?: return
        // Each call installs a fresh chrome client and reloads the content URL.
        initWebContent(topicViewModel.contentUrl)
        initRecruitmentInfo(topicViewModel)
        // Official topics default to newest-first and others to oldest-first. For example,
        // isOfficial true gives desc with the latest-reply label. Setting data again overwrites
        // any order the user picked.
        order = if (topicViewModel.isOfficial) "desc" else "asc"
        tvCommentSort.text = if (topicViewModel.isOfficial) "最新回复" else "最早回复"
        tvFollow.visibility = if (topicViewModel.showUserFollow) View.VISIBLE else View.GONE
        ivAvatar.setAvatarUrl(topicViewModel.avatarUrl)
        ivAvatar.setHangingUrl(topicViewModel.avatarHangingMark)
        ivAvatar.setVerified(topicViewModel.avatarVerifiedType, AvatarView.AvatarSize.normal)
        tvTime.text = topicViewModel.timeAndViewText()
        tvCommentCount.text = topicViewModel.commentText()
        tvUserName.setText(topicViewModel.userNickName)
        // The badge icon is set only for a non-empty URL. An empty one leaves whatever the name
        // view showed before.
        if (topicViewModel.cpmaIconUrl.isNotEmpty()) {
            tvUserName.setImageUrl(topicViewModel.cpmaIconUrl, false)
        }
        // showGroup toggles only the rlGroup container. The entry chosen by externalChain below is
        // set independently of it.
        rlGroup.visibility = if (topicViewModel.showGroup) View.VISIBLE else View.GONE

        // Only the chosen entry is made visible here. The other keeps the visibility the layout
        // gave it.
        if (externalChain){
            rlGroupItem2.visibility = View.VISIBLE
        }else{
            tvGroupItem1.visibility = View.VISIBLE
        }
        tvGroupItem1.text = topicViewModel.groupName
        val groupIconUrl = topicViewModel.groupIcon
        initImage(groupIconUrl, rivGroupIcon)
        tvGroupTitle.text = "来自" + topicViewModel.groupName
        // The count is concatenated before the posts suffix, so a count of 12 renders as 12
        // followed by that suffix.
        tvGroupTopicCount.text = topicViewModel.groupTopicCount.toString() + "帖子"
        if (needUmEvent) {
            EventStatisticsUtil.onEventStart("timeOnTopicDetailsPage")
            EventStatisticsUtil.onEvent("enterTopicDetailsPage", "topicId", "" + topicViewModel.topicId, "groupId", topicViewModel.groupId, "topicName", topicViewModel.title)
            needUmEvent = false
        }
        // The listeners capture this bean, so a later setTopicData call replaces them with ones
        // bound to the new topic.
        initViewClickListeners(topicViewModel)
    }

    /**
     * Both group entries open the same group screen but log different statistics. Group navigation
     * is skipped when the context has no activity, while the name and avatar handlers pass the
     * activity lookup result straight to the user-detail route.
     */
    private fun initViewClickListeners(topic: TopicBean) {
        // 点击版块
        tvGroupItem1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventStatisticsUtil.onUMEvent("clickGroupOnTopicDetailsPage")
                val activity = XViewUtil.getContextActivity(context)
                if (activity != null) {
                    GroupActivity.Companion.goActivity(activity, topic.groupId)
                }
            }
        })
        rlGroupItem2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页")
                        .action("点击来自版块（大）")
                        .actionParam("帖子id", topic.topicId)
                        .isOutpoint("1")
                        .build()
                )
                val activity = XViewUtil.getContextActivity(context)
                if (activity != null) {
                    GroupActivity.Companion.goActivity(activity, topic.groupId)
                }
            }
        })
        // 点击排序
        tvCommentSort.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventStatisticsUtil.onUMEvent("clickAllReplyOnTopicPage")
                showCommentSortDialog()
            }
        })
        // 点击关注
        tvFollow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventStatisticsUtil.onUMEvent("clickFollowOnTopicDetails")
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页")
                        .pageParam(topic.topicId)
                        .action("点击关注")
                        .isOutpoint("1")
                        .actionParam("uid", topic.authorUid)
                        .build()
                )
                // clickFollow runs only from the LoginSuccess callback, so no follow request is
                // sent from here unless the login check succeeds.
                UserDataUtil.getInstance().onLoginIsSuccessClick(context,
                        object : UserDataUtil.UserIsLoginInterface {
                            override fun LoginSuccess() {
                                clickFollow(topic)
                            }
                        }
                )
            }
        })
        // 点击用户名
        tvUserName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppRoute.goUserDetail(XViewUtil.getContextActivity(context), topic.authorUid)
            }
        })

        // 点击头像
        ivAvatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppRoute.goUserDetail(XViewUtil.getContextActivity(context), topic.authorUid)
            }
        })
    }

    /**
     * The view is made an oval with FIT_XY scaling before loading, so the group icon shows as a
     * circle stretched to the view's bounds. The url is passed to the loader even when null.
     */
    private fun initImage(url: String?, imageView: RoundedImageView) {
        imageView.setCornerRadius(45F)
        imageView.setOval(true)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        ImageLoaderUtil.getInstance().displayImage(url, imageView)
    }

    private fun initWebContent(url: String?) {
        val webView = wvContent
        webView.visibility = View.VISIBLE
        // Height wraps content, so the loaded page decides how tall this part of the header is.
        webView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // An empty WebViewClient keeps link navigation inside this web view instead of handing
        // URLs to another app.
        webView.webViewClient = object : WebViewClient() {}

        webView.webChromeClient = object : MyWebView.CustomChromeClient() {

            // This is resolved lazily on the first full-screen request, from the hosting
            // activity's flViewView. It stays null if there is no activity or no such view, and
            // the show and hide calls then leave the layout alone.
            private val parentView: FrameLayout? by lazy {
                XViewUtil.getContextActivity(webView.context)?.findViewById(R.id.flViewView) as FrameLayout?
            }

            private var callback: WebChromeClient.CustomViewCallback? = null
            private var videoView: View? = null

            // The full-screen view is shown in the activity container and remembered for removal.
            // The callback is stored even when the view is null.
            override fun onShowCustomView(view: View?, customViewCallback: WebChromeClient.CustomViewCallback?) {
                if (view != null) {
                    parentView?.visibility = View.VISIBLE
                    parentView?.addView(view)
                    videoView = view
                }
                callback = customViewCallback
            }

            // First tells the web view the custom view is gone and drops the callback, then hides
            // the container and detaches the saved view.
            override fun onHideCustomView() {
                if (callback != null) {
                    callback?.onCustomViewHidden()
                    callback = null
                }

                if (videoView != null) {
                    parentView?.visibility = GONE
                    parentView?.removeView(videoView)
                }
            }
        }
        webView.updateUserAgent(true)
        webView.loadUrl(url)
    }

    /**
     * Chooses one of three states: the personal card (filled for a recruiter, or else for an
     * applicant), the recommendation link, or nothing. When showPersonalInfo is set but neither
     * role flag is, the card becomes visible without its text or click listener being set here.
     */
    private fun initRecruitmentInfo(topic: TopicBean) {
        if (topic.showPersonalInfo) {
            showPersonalRecruitmentInfo()
            if (topic.isRecruiter) {
                initRecruitmentInfoForRecruiter(topic)
            } else if (topic.isApplicant) {
                initRecruitmentInfoForApplicant(topic)
            }
        } else if (topic.showRecommendRecruitmentInfo) {
            initRecommendRecruitmentInfo(topic)
        } else {
            hideRecruitmentInfo()
        }
    }

    /**
     * Each show and hide helper sets all three recruitment views together and clears the listener
     * on the view it hides. This way a handler from earlier data cannot fire on a hidden view.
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

    private fun initRecruitmentInfoForRecruiter(topic: TopicBean) {
        tvUserRecruitmentInfo.text = topic.recruiterInfo
        tvUserRecruitmentInfoTip.text = "查看职位"
        clUserRecruitmentInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页")
                        .action("点击个人招聘入口")
                        .pageParam(topic.topicId)
                        .build()
                )

                RouteProxy.goActivity(XViewUtil.getContextActivity(context), "lorroro://companys/" + topic.companyId + "?show_more_data_entrance=1")
            }
        })
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页")
                .action("显示个人招聘入口")
                .pageParam(topic.topicId)
                .build()
        )
    }

    /**
     * Works like the recruiter case, but routes to the resume page, with resumeId appended as the
     * last query parameter.
     */
    private fun initRecruitmentInfoForApplicant(topic: TopicBean) {
        tvUserRecruitmentInfo.text = topic.applicantInfo
        tvUserRecruitmentInfoTip.text = "查看简历"
        clUserRecruitmentInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页")
                        .action("点击个人招聘入口")
                        .pageParam(topic.topicId)
                        .build()
                )

                RouteProxy.goActivity(XViewUtil.getContextActivity(context), "lorroro://resumes?show_more_data_entrance=1&resume_id=" + topic.resumeId)
            }
        })
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页")
                .action("显示个人招聘入口")
                .pageParam(topic.topicId)
                .build()
        )
    }

    /**
     * Switches to the recommendation link and opens the job index route with the guide dialog
     * flag. Its click and display hits reuse the personal-entry action names.
     */
    private fun initRecommendRecruitmentInfo(topic: TopicBean) {
        showRecommendRecruitmentInfo()
        tvRecommendRecruitmentInfo.text = topic.recommendRecruitmentInfo
        tvRecommendRecruitmentInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页")
                        .action("点击个人招聘入口")
                        .pageParam(topic.topicId)
                        .build()
                )

                RouteProxy.goActivity(XViewUtil.getContextActivity(context), "lorroro://job_index?with_guide_dialog=1")
            }
        })
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页")
                .action("显示个人招聘入口")
                .pageParam(topic.topicId)
                .build()
        )
    }

    /**
     * Each button sets the order and its label before notifying the listener, so a listener
     * reading getCommentOrder inside initCommentData sees the new value. Picking the current order
     * again still triggers a reload.
     */
    private fun showCommentSortDialog() {
        XAlertDialogUtil.simpleBaseDialog(XViewUtil.getContextActivity(context),
                "", "最早回复", object : XAlertDialogUtil.Callback {
            override fun getCallback() {
                order = "asc"
                tvCommentSort.text = "最早回复"
                if (listener != null) {
                    listener!!.initCommentData()
                }
            }

        }, "最新回复", object : XAlertDialogUtil.Callback {
            override fun getCallback() {
                order = "desc"
                tvCommentSort.text = "最新回复"
                if (listener != null) {
                    listener!!.initCommentData()
                }
            }
        })
    }

    /**
     * Logs a hit, then posts the follow. Only the success handler hides the button, so when the
     * request does not succeed the button stays visible and can be tapped again.
     */
    private fun clickFollow(topic: TopicBean) {
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页")
                .pageParam(topic.topicId)
                .action("点击关注")
                .actionParam("uid", topic.authorUid)
                .build()
        )
        UserApi.postUserFollowers(context, topic.authorUid, object : SimpleCallbackResponseHandler() {
            override fun onJsonDataSuccess(response: JsonElement) {
                XToastUtil.showToast("已关注")
                tvFollow.visibility = View.GONE
            }

        })
    }


    /**
     * The web view is detached from llMain before it is blanked and destroyed. The subscription
     * container is released last.
     */
    fun onDestroy() {
        llMain.removeView(wvContent)
        wvContent.loadUrl("about:blank")
        wvContent.onDestroy()
        compositeSubscription.unsubscribe()
        compositeSubscription.clear()
    }

    /**
     * Passes activity results straight through to the web view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        wvContent.onActivityResult(requestCode, resultCode, data)
    }

    fun getCommentOrder(): String {
        return order
    }

    fun setOnTopicHeaderListener(listener: OnTopicHeaderListener) {
        this.listener = listener
    }

    /**
     * The host implements this to reload comments after the sort order changes, reading the order
     * through getCommentOrder.
     */
    interface OnTopicHeaderListener {
        fun initCommentData()
    }

}
