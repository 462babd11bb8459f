/*
 * Runs a live room screen: it loads the room named by the launch intent, then either starts the
 * player or shows liveChoseView in place of the overlays. It also wires the header, footer, action
 * fragment and goods popup together. initAllData builds the pager and overlay views and issues the
 * room and goods requests. When the room reply arrives, initTXVideo stores the model that the
 * share and end-live handlers read later. Listeners registered in initListener route footer taps,
 * IM events, cart additions and floating-window clicks back into these views, while lifecycle
 * callbacks time the page, collapse the floating player on return and release the player and any
 * pending follow prompt on destroy.
 */
package com.cytevan.community.activitys.live

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import butterknife.BindView

import com.obrania.LivePlayerView
import com.obrania.core.OnEventListener
import com.obrania.core.OnFloatingListener
import com.cytevan.community.R
import com.cytevan.community.view.LiveImView
import com.cytevan.community.view.LiveRoomFooterView
import com.cytevan.community.view.LiveRoomHeadView
import com.cytevan.community.view.fragment.LiveRoomActionFragment
import com.cytevan.community.view.popupwindows.LiveChoseView
import com.cytevan.community.view.popupwindows.LiveGoodsPopupWindow
import com.cytevan.core.business_center.activity.BusinessBaseActivity
import com.cytevan.core.business_center.activity.base.BaseActivity
import com.cytevan.core.business_center.content.LiveActionEnum
import com.cytevan.core.business_center.fragment.LiveRoomBlankFragment
import com.cytevan.core.business_center.models.community.LiveRoomModel
import com.cytevan.core.business_center.models.mall.GoodsReferenceModel
import com.cytevan.core.business_center.network.LiveApi
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.ShareUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.utils.openim.CustomLiveMessageBody
import com.cytevan.core.business_center.widgets.InputTextMsgDialog
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter
import com.cytevan.core.support.utils.XResourcesUtil

/**
 * Acts as the player's event listener, registered in initTXVideo once playback starts.
 */
class LiveRoomActivity : BusinessBaseActivity(), OnEventListener {
    @BindView(2131495165)
    lateinit var livePlayerView: LivePlayerView
    @BindView(2131495265)
    lateinit var viewPager: ViewPager
    @BindView(2131493631)
    lateinit var ivBg: ImageView
    @BindView(2131493940)
    lateinit var lyMain: FrameLayout

    /**
     * Read once, on first use, from the extra that goActivity sets. The same ID is reused to enter
     * the room, load goods, build the goods popup and exit.
     */
    private val roomID by lazy { intent.getStringExtra("liveRoomID") }
    /**
     * Null until the enter-room reply arrives. Share and endLive read it through safe calls, so
     * they pass null if it has not arrived yet.
     */
    private var liveRoomModel: LiveRoomModel? = null
    /**
     * Milliseconds of the last cart announcement. Starting at 0 makes the first addition pass the
     * five-second check.
     */
    private var addCartTime: Long = 0
    /**
     * Kept so onDestroy can remove the delayed follow prompt if it has not run yet.
     */
    private var followRunnable: Runnable? = null

    companion object {
        @JvmStatic
        fun goActivity(activity: Activity, liveRoomID: String) {
            BaseActivity.startGoActivity(activity, Intent(activity, LiveRoomActivity::class.java).putExtra("liveRoomID", liveRoomID))
        }
    }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.liveroom_main
    }

    override fun findViewByIds() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // keep the screen on while watching
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun setWindowSystemBar(): Boolean {
        if (Build.VERSION.SDK_INT >= 21) {
            // translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        return false
    }

    /**
     * Lazy, so the pager, the listeners and the room callbacks all share this single instance.
     */
    private val liveRoomActionFragment by lazy { LiveRoomActionFragment.newInstance() }
    private val liveHeadCloseView by lazy { LiveRoomHeadView(mActivity) }
    private val liveFooterView by lazy { LiveRoomFooterView(mContext) }
    private val liveChoseView by lazy { LiveChoseView(mContext) }
    /**
     * Bound to roomID when created; getRoomGoods fills it and showGoods displays it.
     */
    private val mLiveGoodsPopupWindow by lazy { LiveGoodsPopupWindow(mContext, roomID) }

    override fun initAllData() {
        // Placeholder image that stays until onReady hides it.
        ivBg.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.live_bg))

        // Hides the footer's camera action; its changeCamera handler below does nothing.
        liveFooterView.setShowActionView(View.GONE, LiveActionEnum.camera)

        // page 0 is blank, page 1 holds the room actions
        val fragmentArray = mutableListOf<Fragment>(LiveRoomBlankFragment.newInstance(), liveRoomActionFragment)
        viewPager.adapter = MYFragmentPagerAdapter(supportFragmentManager, fragmentArray)
        // Opening on page 1 shows the action overlay, and swiping back to page 0 shows the blank
        // fragment instead.
        viewPager.currentItem = 1

        // The head and footer overlays go into lyMain, which initTXVideo and endLive clear before
        // adding liveChoseView.
        lyMain.addView(liveHeadCloseView.view)
        lyMain.addView(liveFooterView.liveImView)

        // The room and goods requests are both issued here, and the goods request does not wait
        // for the room reply.
        getRoom(roomID)

        getRoomGoods(roomID)

        // Moves the overlay container to the top of its parent's drawing order, so the header and
        // footer stay above its sibling views.
        lyMain.bringToFront()
    }

    /**
     * True only when the viewer is not the host, is not already a friend, and the room status is
     * not 2, the same value that selects liveChoseView in initTXVideo.
     */
    private fun needShowFollowWindow(liveRoomModel: LiveRoomModel): Boolean {
        return liveRoomModel.host.uid != UserDataUtil.getInstance().userData.uid &&
                !liveRoomModel.host.is_friend() && liveRoomModel.status != 2
    }

    /**
     * Called with the enter-room reply. A null model is ignored entirely, so nothing is stored,
     * played or scheduled.
     */
    internal fun initTXVideo(liveRoomModel: LiveRoomModel?) {
        if (liveRoomModel != null) {
            EventStatisticsUtil.onEvent("enterLiveRoomPage", "title", liveRoomModel.name)
            this.liveRoomModel = liveRoomModel
            // Status 2 replaces every overlay with liveChoseView and never starts playback, so
            // onReady never hides the background in this branch.
            if (liveRoomModel.status == 2) {
                liveChoseView.setLiveRoomData(liveRoomModel.host, liveRoomModel.watched_count)
                lyMain.removeAllViews()
                lyMain.addView(liveChoseView)
            } else {
                // Type 1 is the default. Only "rtmp" changes it to 0, and "flv" or any other value
                // keeps 1.
                var play_url_type = 1
                when (liveRoomModel.channel.play_url_type) {
                    "rtmp" -> play_url_type = 0
                    "flv" -> {
                    }
                }
                livePlayerView.startPlay(liveRoomModel.channel.play_url, play_url_type)
                livePlayerView.setOnEventListener(this)
                liveRoomActionFragment.setLiveRoomData(liveRoomModel)
                if (liveRoomModel.gift != null) {
                    // The property is null-checked first, then the getter supplies the gift ID and
                    // tip.
                    liveHeadCloseView.showGift(liveRoomModel.getGift().gift_id, liveRoomModel.getGift().tip)
                }
            }

            // Runs for both branches, copying watched_count into want_watch_count before the
            // follow check.
            liveRoomModel.want_watch_count = liveRoomModel.watched_count

            // offer to follow the host after a minute of watching
            if (needShowFollowWindow(liveRoomModel)) {
                // Posted on contentView so that onDestroy can cancel it on the same view.
                followRunnable = FollowRunnable(liveRoomModel, this, liveRoomModel)
                contentView.postDelayed(followRunnable, 60000)
            }
        }
    }

    private fun getRoom(roomID: String) {
        // The dialog is dismissed in onHttpComplete, not in the success handler.
        showProgressDialogMessage("加载中")
        LiveApi.postEnterRoom(mActivity, roomID, object : CallbackResponseHandler<LiveRoomModel>(LiveRoomModel::class.java) {
            override fun onJsonDataSuccess(liveRoomModel: LiveRoomModel?) {
                // A null body is dropped, leaving the player idle and the placeholder background
                // shown.
                if (liveRoomModel != null) {
                    initTXVideo(liveRoomModel)
                }
            }

            override fun onHttpComplete() {
                super.onHttpComplete()
                dismissProgressDialog()
            }
        })
    }

    /**
     * Called at start and again on each goods tap, so the footer count and the popup list are
     * refreshed from the latest reply.
     */
    private fun getRoomGoods(roomID: String) {
        LiveApi.getLiveRoomsGoods(mActivity, roomID, object : CallbackResponseHandler<List<GoodsReferenceModel>>(GoodsReferenceModel::class.java) {
            override fun onJsonDataSuccess(lists: List<GoodsReferenceModel>?) {
                if (lists != null) {
                    liveFooterView.setGoodsCount(lists.size)
                    mLiveGoodsPopupWindow.setData(lists)
                }
            }

            // A not-found reply resets the footer count to 0 and hands the popup null instead of a
            // list.
            override fun onJsonDataNoFound(rsp: Int, msg: String) {
                super.onJsonDataNoFound(rsp, msg)
                liveFooterView.setGoodsCount(0)
                mLiveGoodsPopupWindow.setData(null)
            }

            override fun onHttpComplete() {
                super.onHttpComplete()
            }

            override fun onError(statusCode: Int, errorMsg: String): Boolean {
                return super.onError(statusCode, errorMsg)
            }
        })
    }

    override fun initListener() {
        liveRoomActionFragment.setIMActionListener(object : LiveImView.IMActionListener {
            // The player is released, and liveChoseView shows the host with the count passed in,
            // in place of all overlays.
            override fun endLive(watched_count: Int) {
                livePlayerView.onDestroy()
                // If the room reply never arrived, liveRoomModel is still null and a null host is
                // passed.
                liveChoseView.setLiveRoomData(liveRoomModel?.host, watched_count)
                lyMain.removeAllViews()
                lyMain.addView(liveChoseView)
            }

            override fun watchingCount(watchedCount: Int) {
                liveRoomActionFragment.setWatchingCount(watchedCount)
            }

            override fun showGift(giftID: String, des: String) {
                liveHeadCloseView.showGift(giftID, des)
            }
        })

        liveFooterView.setActionListener(object : LiveRoomFooterView.ActionListener {
            override fun share() {
                EventStatisticsUtil.onUMEvent("clickShareButtonOnLiveRoomPage")
                // Passes a null share entity if the room has not loaded.
                ShareUtil.getInstance().openShareWindow(mActivity, liveRoomModel?.sns_share_entity)
            }

            override fun praise() {
                // Adds a heart on the action fragment, then logs the tap.
                liveRoomActionFragment.addHeart()
                EventStatisticsUtil.onUMEvent("clickPraiseButtonOnLiveRoomPage")
            }

            override fun showGoods() {
                EventStatisticsUtil.onUMEvent("clickGoodsButtonOnLiveRoomPage")
                if (!mActivity.isFinishing) {
                    // Showing a popup on a finishing activity is skipped.
                    mLiveGoodsPopupWindow.showAtLocation(lyMain, Gravity.CENTER, 0, 0)
                }
                // The tip is dismissed and the goods reloaded even when the popup was skipped
                // because the activity was finishing.
                liveFooterView.dissmissTip()

                getRoomGoods(roomID)
            }

            override fun changeCamera() {}
        })

        liveHeadCloseView.setOnLiveHeadActionListener(object : LiveRoomHeadView.OnLiveHeadActionListener {
            override fun cancel() {
                // The exit request is sent before finish, and its reply is not waited on.
                exitRoom()
                finish()
            }
        })

        mLiveGoodsPopupWindow.setOnAddToCartCompleteListener(object : LiveGoodsPopupWindow.OnAddToCartCompleteListener {
            override fun onComplete() {
                // announce at most once every 5 seconds
                if ((System.currentTimeMillis() - addCartTime) / 1000 - 5 > 0L) {
                    liveRoomActionFragment!!.sendMessage("偷偷加入购物车", CustomLiveMessageBody.ADD_TO_CART)
                    addCartTime = System.currentTimeMillis()
                }
            }

            override fun toActivity(appRoute: String) {
                EventStatisticsUtil.onUMEvent("clickGoodsOnLiveRoomPage")
                RouteProxy.goActivity(mActivity, appRoute)

                // Shows the floating player while the routed screen is in front; onResume hides it
                // again on return.
                livePlayerView.showFloatingLive()
            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}
        })
        livePlayerView.setOnFloatingListener(object : OnFloatingListener {
            override fun onClick() {
                EventStatisticsUtil.onUMEvent("clickLiveFloatingWindow")
                // An existing instance below is brought back and the activities above it are cleared.
                startActivity(Intent(mActivity, LiveRoomActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }

            override fun close() {
                EventStatisticsUtil.onUMEvent("clickCloseButtonOnLiveFloatingWindow")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards each result to ShareUtil, whose share window the footer's share action opens.
        ShareUtil.getInstance().onActivityResult(mActivity, requestCode, resultCode, data)
    }

    override fun onStop() {
        super.onStop()
        // Paired with onEventStart in onResume, so each visible stretch of the page is timed.
        EventStatisticsUtil.onEventEnd("timeOnLiveRoomPage")
    }

    public override fun onResume() {
        super.onResume()
        EventStatisticsUtil.onEventStart("timeOnLiveRoomPage")

        // On return from a routed screen, collapses the floating player before resuming playback
        // in the main view.
        if (livePlayerView.isShowFloatingLive) {
            livePlayerView.hideFloatingLive()
        }
        livePlayerView.onResume()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Resets the static input text held by InputTextMsgDialog so it does not carry over into
        // the next room.
        InputTextMsgDialog.input = ""

        livePlayerView.onDestroy()
        // Cancels the follow prompt if it is still pending, so it cannot run after the activity is
        // destroyed.
        if (followRunnable != null) {
            contentView.removeCallbacks(followRunnable)
        }
    }

    private fun exitRoom() {
        // The success handler is empty, and no other outcome is handled here.
        LiveApi.postExit(mContext, roomID, object : CallbackResponseHandler<Any>(Any::class.java) {
            override fun onJsonDataSuccess(data: Any?) {}
        })
    }

    /**
     * Loading, error, end and buffering events are accepted but ignored; only onReady acts.
     */
    override fun onLoading() {}

    override fun onError(msg: String) {}

    override fun onReady() {
        // The placeholder background is hidden once the player reports it is ready.
        if (ivBg.visibility == View.VISIBLE) {
            ivBg.visibility = View.GONE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The exit request is sent once per press; super then handles the back navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            exitRoom()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onEnded() {}

    override fun onBuffring(buffing: Int) {}
}
