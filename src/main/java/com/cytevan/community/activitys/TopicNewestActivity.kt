/*
 * Shows the newest-topics list by placing one tagged fragment, built by NewestFragmentInitializer,
 * into flContainer. It logs page enter and leave events on resume and pause. A tap on the create
 * button goes through createTopic, which checks a stored SHOW_CREATE_TOPIC flag. On the first tap
 * it shows a CreateTopicPopupWindow, and dismissing the popup continues to gotoTopicActivity.
 * Later taps go straight there. gotoTopicActivity waits for a successful login check before it
 * opens CreateTopicActivity with a fixed intent and logs the click.
 */
package com.cytevan.community.activitys

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.cytevan.community.R
import com.cytevan.community.content.intents.CreateTopicIntent
import com.cytevan.community.view.popupwindows.CreateTopicPopupWindow
import com.cytevan.core.business_center.activity.base.BaseActivity
import com.cytevan.core.business_center.activity.base.NewBaseActivity
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.support.utils.XFragmentUtil
import com.cytevan.core.support.utils.XSharePreferencesUtil
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import kotlin.jvm.JvmStatic

/**
 * 最新内容的列表页
 */
@MJBRoute("lorroro://topics/newest")
class TopicNewestActivity : NewBaseActivity() {

    /***************************************     ⇣重写生命周期        *********************************************/
    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_topic_newest
    }

    override fun initData() {
    }

    override fun initView() {
        supportActionBar?.title = "最新话题"

        // The factory holds exactly one TagFragmentBean, so index 0 passed to showFragment below
        // refers to it.
        val showFragmentsFactory = XFragmentUtil.OrderedShowFragmentsFactoryImpl(this, XFragmentUtil.TagFragmentBean("topicNewest", NewestFragmentInitializer.instance))
        val showFragmentsInfo = XFragmentUtil.initOrderedShowFragments(
                super.hasSavedInstanceState(),
                showFragmentsFactory, false)
        XFragmentUtil.showFragment(showFragmentsInfo,
                0, showFragmentsFactory, R.id.flContainer)

        (findViewById(R.id.ivCreate) as ImageView).setOnClickListener {
            createTopic()
        }
    }

    /**
     * 页面进入事件
     */
    override fun onResume() {
        super.onResume()
        // onResume and onPause send the same page name with the actions enter and out, so each
        // visible period is bracketed by a pair of events.
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("最新内容列表")
                .action("enter")
                .build())
    }

    /**
     * 页面离开事件
     */
    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("最新内容列表")
                .action("out")
                .build())
    }

    private fun createTopic() {
        // The default is true, so the popup shows on the very first tap. The flag is cleared right
        // after the popup is shown.
        val show_product_desc = XSharePreferencesUtil.getBoolean("SHOW_CREATE_TOPIC", true)
        if (show_product_desc) {

            val popupWindow = CreateTopicPopupWindow(this)
            // Navigation is deferred to the dismiss listener, so the create screen opens only
            // after the popup closes.
            popupWindow.setOnDismissListener { gotoTopicActivity() }
            popupWindow.show()
            // The flag is stored as soon as the popup is shown, so the popup does not appear again
            // even if it is dismissed at once.
            XSharePreferencesUtil.put("SHOW_CREATE_TOPIC", false)
        } else {
            gotoTopicActivity()
        }
    }

    fun gotoTopicActivity() {
        // Navigation and tracking happen only in LoginSuccess. What happens for a user who is not
        // logged in is left to UserDataUtil.
        UserDataUtil.getInstance().onLoginIsSuccessClick(this, object : UserDataUtil.UserIsLoginInterface {
            override fun LoginSuccess() {
                // Always launches CreateTopicActivity with the same fixed CreateTopicIntent and
                // the arguments false and 350, whatever the list shows.
                CreateTopicActivity.goActivity(this@TopicNewestActivity, CreateTopicIntent("12", "美甲交流", "http://cdn3.example/public/upload/photos/2015/08/07/ba11837e1fe2a5b31b5f01506863f41fbxa85M.jpg@240w_80Q"), false, 350)
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页") // 根据不同列表名称进行跟踪
                        .pageParam("最新内容列表页")
                        .action("点击发帖入口")
                        .actionParam("页面名称", "最新内容列表页")
                        .isOutpoint("1")
                        .build())
            }
        })
    }

    companion object {

        @JvmStatic
        fun goActivity(activity: Activity) {
            // The statistics event is recorded before the activity starts, on each call to this
            // method.
            EventStatisticsUtil.onUMEvent("enterNewestTopicListPage")
            BaseActivity.startGoActivity(activity, Intent(activity, TopicNewestActivity::class.java))
        }
    }

}
