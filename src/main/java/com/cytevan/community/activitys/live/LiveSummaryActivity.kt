/*
 * Hosts a two-tab pager, live rooms first and playback second, opened either through route
 * interception or through goActivity with a starting tab index. On creation it builds the tabs,
 * binds the indicator to the pager at the requested index, and asks LiveRepository whether the
 * user already has a live room running. If so, a banner leads back to hosting that room. Each
 * onResume re-fetches permissions to show or hide the create-live button. isCurrentLiving is
 * shared by the room query, the banner click and the create-button click, and it blocks starting a
 * second live.
 */
package com.cytevan.community.activitys.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.support.constraint.ConstraintLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.cytevan.community.R
import com.cytevan.community.R2
import com.cytevan.community.view.fragment.LiveRecommendsFragment
import com.cytevan.community.view.fragment.PlaybackListFragment
import com.cytevan.core.business_center.activity.BusinessBaseActivity
import com.cytevan.core.business_center.models.PermissionModel
import com.cytevan.core.business_center.models.community.LiveRoomModel
import com.cytevan.core.business_center.network.GeneralApi
import com.cytevan.core.business_center.network.LiveRepository
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxRetrofit
import com.cytevan.core.business_center.network.base.RxSubscriber
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter
import com.cytevan.core.support.utils.XLogUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.widgets.titleindicator.TabInfo
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.router.annotation.MJBRouteIntercept
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@MJBRoute("lorroro://live_summary_list")
class LiveSummaryActivity : BusinessBaseActivity() {
    companion object {
        private val TAG = LiveSummaryActivity::class.java.simpleName

        private val INDEX_EXTRA = "index_extra"

        /**
         * Both branches return true, so this method handles the route itself. Without an "index"
         * extra it opens tab 0. Otherwise the extra must be a String holding an integer, for
         * example "1" opens the playback tab.
         */
        @MJBRouteIntercept
        @JvmStatic
        fun interceptRoute(activity: Activity, intent: Intent): Boolean {
            val extras = intent.extras
            if (extras == null || !extras.containsKey("index")) {
                LiveSummaryActivity.goActivity(activity)
                return true
            }
            LiveSummaryActivity.goActivity(activity, (extras.get("index") as String).toInt())
            return true
        }

        @JvmOverloads
        @JvmStatic
        fun goActivity(context: Context, index: Int = 0) {
            val intent = Intent(context, LiveSummaryActivity::class.java)
            intent.putExtra(INDEX_EXTRA, index)
            context.startActivity(intent)
        }
    }

    @BindView(R2.id.cl_live_doing_tips)
    lateinit var clLiveDoingTips: ConstraintLayout
    @BindView(R2.id.indicator_live_summary)
    lateinit var mIndicator: TitleIndicator
    @BindView(R2.id.vp_live_summary)
    lateinit var mViewPager: ViewPager
    @BindView(R2.id.iv_goto_live_room)
    lateinit var tvGotoLiveRoom: TextView

    /**
     * Insertion order fixes pager positions: 0 is the live list and 1 is playback, which
     * switchToPlaybackTab relies on.
     */
    internal var mTabs: ArrayList<TabInfo> = ArrayList()

    /**
     * Set from the server's answer in getMyCurrentLiveRoom and cleared when the banner is tapped.
     * It is read only when the create button is clicked.
     */
    private var isCurrentLiving: Boolean = false
    private var mCursor: Int = 0
    /**
     * Built on first use, which happens in getMyCurrentLiveRoom.
     */
    private val liveRepository: LiveRepository by lazy { LiveRepository.create(mContext) }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.live_summary_activity
    }

    override fun findViewByIds() {

    }

    override fun initAllData() {
        supportActionBar?.setTitle("")
        //添加直播和回看两个fragment
        mTabs.add(TabInfo(0, "直播", LiveRecommendsFragment.newInstance()))
        mTabs.add(TabInfo(1, "回看", PlaybackListFragment.newInstance()))
        mViewPager.adapter = MYFragmentPagerAdapter(supportFragmentManager).setTabInfos(mTabs)
        mViewPager.setPageTransformer(true, ZoomOutPageTransformer())
        // A limit of 2 keeps both tab fragments alive, so switching tabs does not recreate them.
        mViewPager.offscreenPageLimit = 2

        mIndicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT)//设置指示器剖面形状
        // mCursor still holds its initial 0 here. The requested index is read only on the next
        // line and is passed to mIndicator.init, not to this assignment.
        mViewPager.currentItem = mCursor
        mCursor = intent.getIntExtra(INDEX_EXTRA, 0)//读取传入的索引，找不到时默认为0
        mIndicator.init(mCursor, mTabs, mViewPager)

        // The running-room check happens once per creation, not on resume.
        getMyCurrentLiveRoom()
    }

    override fun initListener() {

    }

    @OnClick(R2.id.iv_back_btn, R2.id.iv_goto_live_room)
    fun onClick(view: View) {
        if (view.id == R.id.iv_back_btn) {
            finish()
        } else if (view.id == R.id.iv_goto_live_room) {
            // Opening the create screen happens only inside LoginSuccess, and a toast refuses it
            // while a live is already in progress.
            UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, object : UserDataUtil.UserIsLoginInterface {
                override fun LoginSuccess() {
                    if (isCurrentLiving) {
                        XToastUtil.showToast("只能同时发起一场直播")
                        return
                    }
                    CreateLiveActivity.goActivity(mActivity)
                }
            })
            // Logged on every tap of the button, before and regardless of the login outcome.
            EventStatisticsUtil.onUMEvent("clickCreateliveOnLiveRoomList")

        }
    }

    /**
     * Position 1 is the playback tab, following the order in which mTabs was filled.
     */
    fun switchToPlaybackTab() {
        mViewPager.currentItem = 1
    }

    private fun getMyCurrentLiveRoom() {
        val subscription = liveRepository.getMyCurrentLiveRoom().subscribe(object : RxSubscriber<LiveRoomModel>() {

            override fun onNext(liveRoomModel: LiveRoomModel) {
                val room_id = liveRoomModel.room_id
                // A non-empty room_id means a live is in progress. An empty one is treated as no
                // live.
                if (room_id.length > 0) {
                    isCurrentLiving = true
                    clLiveDoingTips.visibility = View.VISIBLE
                    clLiveDoingTips.setOnClickListener {
                        // Tapping the banner resumes hosting that room. It then clears the flag
                        // and hides the banner, so creating a new live is allowed until the next
                        // room query.
                        LiveHostActivity.goActivity(this@LiveSummaryActivity, liveRoomModel.room_id, 260)
                        isCurrentLiving = false
                        clLiveDoingTips.visibility = View.GONE
                    }
                } else {
                    isCurrentLiving = false
                    clLiveDoingTips.visibility = View.GONE
                }
            }

            // A failed query is handled like having no running room, so the banner stays hidden
            // and creation is not blocked.
            override fun onError(customErrorCode: Int, msg: String?) {
                super.onError(customErrorCode, msg)
                isCurrentLiving = false
                clLiveDoingTips.visibility = View.GONE
            }
        })
        subscriptions.add(subscription)
    }


    override fun onResume() {
        super.onResume()
        getUserPermission()
    }

    /**
     * Reads only from the network, writes no cache and shows no error toast. The button therefore
     * follows the current server permission on each resume, without stale cached values.
     */
    private fun getUserPermission() {
        val subscription = RxRetrofit.Builder.newBuilder(this)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .load(GeneralApi.getUserPermission())
                .compose(RxHelper.applySchedule())
                .subscribe(object : RxSubscriber<PermissionModel>() {
                    override fun onNext(permissionModel: PermissionModel) {
                        if (permissionModel.isCan_create_live_room) {
                            XLogUtil.log().i("can create live room!")
                            tvGotoLiveRoom.visibility = View.VISIBLE
                        } else {
                            XLogUtil.log().i("can not create live room!")
                            tvGotoLiveRoom.visibility = View.GONE
                        }
                    }

                    // Missing permission data hides the button, the same as a refused permission.
                    override fun onDataNotFound() {
                        super.onDataNotFound()
                        tvGotoLiveRoom.visibility = View.GONE
                    }

                    override fun onError(customErrorCode: Int, msg: String) {
                        super.onError(customErrorCode, msg)
                        // On errors the button is hidden, so creation is only offered once the
                        // server confirms the permission.
                        tvGotoLiveRoom.visibility = View.GONE
                    }
                })
        subscriptions.add(subscription)
    }

}
