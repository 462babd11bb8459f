/*
 * Shows a community group's detail screen with a collapsing header, an optional dismissible banner
 * and two tabbed topic lists in a ViewPager. The header holds the group icon, title, description
 * and a row of popular-user avatars. initView wires the toolbar to app bar offsets, builds the
 * tabs, then asks the presenter to load the banner and the group; the onLoad callbacks below fill
 * the screen. The tabs list is shared by the pager adapter, the title indicator and
 * onActivityResult. Creating a topic passes through a one-time intro popup and a login check, then
 * uses the presenter's loaded groupBean.
 */
package com.cytevan.community.activitys

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.cytevan.community.R
import com.cytevan.community.content.intents.CreateTopicIntent
import com.cytevan.community.presenter.GroupPresenter
import com.cytevan.community.presenter.GroupProtocol
import com.cytevan.community.view.fragments.GroupTopicListFragment
import com.cytevan.community.view.popupwindows.CreateTopicPopupWindow
import com.cytevan.core.business_center.content.RankType
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.model.view_model.community.GroupBean
import com.cytevan.core.business_center.models.BannerModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.utils.StatusBarUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer
import com.cytevan.core.business_center.widgets.AvatarView
import com.cytevan.core.business_center.widgets.banner.MJBBannerView
import com.cytevan.core.business_center.widgets.listener.AutoChangeTitleColorListener
import com.cytevan.core.business_center.widgets.listener.OnOffsetChangedImpl
import com.cytevan.core.support.adapter.MJBFragmentPagerAdapter
import com.cytevan.core.support.utils.XCompat
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XSharePreferencesUtil
import com.cytevan.core.support.widgets.titleindicator.TabInfo
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

import kotlinx.android.synthetic.main.activity_group.*

import java.util.ArrayList

class GroupActivity : NewBaseMvpActivity<GroupProtocol.Presenter>(), GroupProtocol.View {

    companion object {
        /**
         * Preference key holding the id of the last banner the user closed; onLoadBannerSuccess
         * compares incoming banners against it.
         */
        private val KEY_BANNER_ID = "bannerId"
        @JvmStatic
        fun goActivity(activity: Activity, groupId: String) {
            val intent = Intent(activity, GroupActivity::class.java)
            FillIntent.fillIntentArguments(intent, arrayOf<Pair<String, Any?>>("groupID" to groupId))
            activity.startActivity(intent)
        }
    }

    /**
     * Read from the intent on first access. A missing extra becomes an empty string, which is then
     * passed unchanged to the fragments and the presenter. NONE mode skips locking, so this must
     * only be read from one thread.
     */
    val groupId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("groupID") ?: ""
    }

    override fun initPresenter(): GroupPresenter {
        return GroupPresenter(this)
    }

    override fun setWindowSystemBar(): Boolean {
        return true
    }

    /**
     * Order matters: the listener must be assigned before it is added to the app bar and before
     * onDestroy reads it, and tabs must be filled before initIndicatorFragment hands the list to
     * the indicator and the adapter.
     */
    override fun initView() {
        title = "版块详情"
        // Expanded and intermediate states hide the title and use the white back icon. Collapsed
        // shows the loaded group title with the dark icon and divider, or an empty title if the
        // group has not loaded yet.
        changeToolBarTitleListener = object : AutoChangeTitleColorListener(mActivity) {
            override fun changeExpanded() {
                super.changeExpanded()
                title = ""
                toolbar.showLine(false)
                toolbar.setNavigationIcon(R.drawable.btn_web_back_white)
            }

            override fun changeCollapsed() {
                super.changeCollapsed()
                title = presenter.groupBean?.title ?: ""
                toolbar.showLine(true)
                toolbar.setNavigationIcon(R.drawable.btn_web_back)
            }

            override fun changeIntermediate() {
                super.changeIntermediate()
                title = ""
                toolbar.showLine(false)
                toolbar.setNavigationIcon(R.drawable.btn_web_back_white)
            }
        }
        // A transparent status bar plus the full-screen layout flag let the header draw behind the
        // status bar.
        StatusBarUtil.setStatusBarColor(this, XCompat.getColor(applicationContext, com.cytevan.core.business_center.R.color.transparent))
        setLayoutFullScreenFlag(true)
        // Clearing first keeps the tab count at two if initView runs again.
        tabs.clear()
        tabs.add(TabInfo(0, "全部内容", GroupTopicListFragment.newInstance(groupId, GroupTopicListFragment.Companion.TopicType.ALL)))
        tabs.add(TabInfo(0, "精华帖", GroupTopicListFragment.newInstance(groupId, GroupTopicListFragment.Companion.TopicType.BEST)))
        ablAppbar.addOnOffsetChangedListener(changeToolBarTitleListener)
        initIndicatorFragment()
        // Only the group callbacks dismiss this dialog, on both success and failure; the banner
        // result leaves it alone.
        showProgressDialogLoading()
        ivCreateTopic.setOnClickListener { createTopic() }
        presenter.loadBanner(groupId)
        presenter.loadGroup(groupId)
    }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_group
    }
    /**
     * A stored id equal to this banner's id means the user already closed it, so the banner and
     * its close button stay hidden. For example, with "b1" stored, banner "b1" is hidden, while
     * banner "b2" is shown and closing it stores "b2".
     */
    override fun onLoadBannerSuccess(bannerModel: BannerModel) {
        if (XSharePreferencesUtil.getString(KEY_BANNER_ID, "") == bannerModel.banner_id) {
            ivAdCancel.visibility = View.GONE
            bvGroupBanner.visibility = View.GONE
            return
        }
        ivAdCancel.visibility = View.VISIBLE
        ivAdCancel.setOnClickListener {
            EventStatisticsUtil.onUMEvent("closeAdOnGroupPage")
            ivAdCancel.visibility = View.GONE
            bvGroupBanner.visibility = View.GONE
            XSharePreferencesUtil.putString(KEY_BANNER_ID, bannerModel.banner_id)
        }
        // The ratio is applied before the banner becomes visible, so its height follows the
        // banner's width/height proportion.
        bvGroupBanner.setWidthHeightProportion(bannerModel.ratio)
        bvGroupBanner.visibility = View.VISIBLE
        bvGroupBanner.updateData(mutableListOf(bannerModel))
        bvGroupBanner.setOnBannerItemClickListener(object : MJBBannerView.OnBannerItemClickListener {
            override fun onItemClick(model: BannerModel, position: Int) {
                EventStatisticsUtil.onEvent("clickAdOnGroupPage", "bannerID", model.banner_id)
                RouteProxy.goActivity(mActivity, model.app_route)
            }
        })
        // The exposure event is logged only on this path, where the banner is actually shown.
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("圈子页面").action("社区feed流头部曝光").actionParam("BannerID", bannerModel.banner_id)
                .actionParam("圈子ID", groupId).build())
    }

    override fun onLoadGroupSuccess(groupBean: GroupBean) {
        dismissProgressDialog()
        ivIcon.scaleType = ImageView.ScaleType.FIT_XY
        ivIcon.borderWidth = XDensityUtil.dp2px(2f)
        ivIcon.borderColor = XResourcesUtil.getColor(R.color.white)
        ivIcon.run {
            setCornerRadius(45f)
            setOval(true)
            scaleType = ImageView.ScaleType.FIT_XY
            ImageLoaderUtil.getInstance().displayImage(groupBean.icon, this)
        }
        tvTitle.text = groupBean.title
        tvDesc.text = groupBean.desc
        // Clearing first stops a repeated load from stacking a second row of avatars.
        llPopularity.removeAllViews()
        // Adds one avatar per user and a "more" view after the last one. For example, 3 users give
        // 4 views with "more" added at index 2. An empty list adds nothing, including no ranking
        // entry.
        for ((index, value) in groupBean.popularityUsers.withIndex()) {
            // Each element must be a UserModel; any other type throws ClassCastException here.
            llPopularity.addView(getPopularityView(value as UserModel))
            // A trailing "more" avatar opens the popularity ranking
            if (index == groupBean.popularityUsers.size - 1) {
                val ivMore = getPopularityView()
                (ivMore as ImageView).setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.ic_popular_more))
                ivMore.setOnClickListener {
                    RankingActivity.goActivity(mActivity, RankType.popularity, groupId)
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("版块列表页").action("点击人气榜入口").actionParam("版块名称", presenter.groupBean?.title?:"").isOutpoint("1").build())
                }
                llPopularity.addView(ivMore)
            }
        }
    }

    /**
     * With no user it returns a blank 25dp avatar for the caller to fill. With a user it also sets
     * the medium avatar URL and the small verified badge.
     */
    private fun getPopularityView(userModel: UserModel? = null): AvatarView {
        val view = AvatarView(context)
        view.layoutParams = LinearLayout.LayoutParams(XDensityUtil.dp2px(25f), XDensityUtil.dp2px(25f))
        userModel?.let {
            view.setAvatarUrl(userModel.avatar.m.url)
            view.setVerified(userModel.verified_type, AvatarView.AvatarSize.small)
        }
        return view
    }

    override fun onLoadGroupFail() {
        dismissProgressDialog()
    }

    /**
     * Indicator and adapter both read the same tabs list, so tab positions and pager positions
     * match. onPageSelected keeps the indicator in step when the user swipes.
     */
    private fun initIndicatorFragment() {
        tpiIndicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT)
        tpiIndicator.init(0, tabs, vpData)
        tpiIndicator.setOnTitleClickListener(object : TitleIndicator.OnTitleClickListener {
            override fun onTitleClick(position: Int) {}
        })

        // A limit of 2 covers both tabs, so neither fragment is destroyed while switching between
        // them.
        vpData.offscreenPageLimit = 2
        vpData.adapter = MJBFragmentPagerAdapter(supportFragmentManager)
                .setTabInfos(tabs)
        vpData.setPageTransformer(true, ZoomOutPageTransformer())
        vpData.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                tpiIndicator.setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Paired with the "out" event in onPause, so each foreground period is logged with the group
     * id.
     */
    override fun onResume() {
        super.onResume()
        EventStatisticsUtil.onPageHit(
                UserTrackerModel.Builder("版块列表页").pageParam(groupId).action("enter").build()
        )
    }

    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("版块列表页").pageParam(groupId).action("out").build()
        )
    }

    /**
     * Detaching the listener and clearing it releases what it holds once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ablAppbar.removeOnOffsetChangedListener(changeToolBarTitleListener)
        changeToolBarTitleListener.clear()
    }

    /**
     * SHOW_CREATE_TOPIC defaults to true. The first tap shows the popup and stores false, and
     * closing the popup continues to gotoTopicActivity; later taps go straight there.
     */
    private fun createTopic() {
        // The intro popup is shown only once; its dismissal continues to topic creation
        val showCreateTopicDialog = {
            CreateTopicPopupWindow(this).apply { setOnDismissListener { gotoTopicActivity() }; show() }
                    .also { XSharePreferencesUtil.put("SHOW_CREATE_TOPIC", false) }
        }
        if (XSharePreferencesUtil.getBoolean("SHOW_CREATE_TOPIC", true)) {
            showCreateTopicDialog()
            return
        }

        gotoTopicActivity()
    }

    /**
     * After a successful login check, this opens CreateTopicActivity only if the group has loaded.
     * If the group load failed, groupBean is null and the tap does nothing.
     */
    internal fun gotoTopicActivity() {
        UserDataUtil.getInstance().onLoginIsSuccessClick(this, object : UserDataUtil.UserIsLoginInterface {
            override fun LoginSuccess() {
                presenter.groupBean?.let {
                    CreateTopicActivity.goActivity(this@GroupActivity, CreateTopicIntent(it.groupId, it.title, it.icon), false, 350)
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页").pageParam("版块列表页")
                            .action("点击发帖入口").actionParam("页面名称", "版块列表页")
                            .actionParam("版块名称", it.title).isOutpoint("1").build())
                }
            }
        })
    }

    /**
     * Assigned in initView; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var changeToolBarTitleListener: OnOffsetChangedImpl
    /**
     * Owned by this activity and filled in initView; list index equals pager page index.
     */
    private val tabs: ArrayList<TabInfo> = ArrayList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result only to the fragment on the visible page, found by indexing tabs
        // with the pager's current position.
        val fragment = tabs[vpData.currentItem].fragment
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
}
