/*
 * Shows a pull-to-refresh list of followed posts with a recommended-follow entry, and forwards
 * list actions to CommunityFollowPresenter. The presenter loads pages through getData and calls
 * back onGettingFeeds, onGettingRecommendedFollow, onGettingFeedsComplete and onNewItemUnRead,
 * which update the adapter and refresh layout. Clicks on list items and their child views go to
 * detail screens, start collect or praise requests, or record tracking events. A parent presenter
 * handed in through insertParent is held weakly and told to recheck its highlight each time the
 * unread count is cleared. Reloads, scrolling to the top and new-post refreshes run only while the
 * fragment is visible to the user.
 */
package com.cytevan.community.view.fragments

import com.cytevan.community.view.adapters.CommunityHolderHelper
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.util.ArrayMap
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytevan.community.R
import com.cytevan.community.activitys.RecommendActivity
import com.cytevan.community.presenter.CommunityFollowPresenter
import com.cytevan.community.presenter.CommunityFollowProtocol
import com.cytevan.community.presenter.CommunityProtocol
import com.cytevan.community.view.adapters.CommunityHomeFollowAdapter
import com.cytevan.community.view.popupwindows.TimeLineCountPopupWindow
import com.cytevan.community.view.viewholder.FollowRecommendedAdapterModel
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.core.business_center.activity.LoginActivity
import com.cytevan.core.business_center.content.enums.MessageType
import com.cytevan.core.business_center.factorys.MessageFactory
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate
import com.cytevan.core.business_center.fragment.delegate.ViewPagerFragmentStatisticDelegate
import com.cytevan.core.business_center.interfaces.ParentNeeded
import com.cytevan.core.business_center.listener.DefaultOnScrollListener
import com.cytevan.core.business_center.listeners.OnTopClickCallback
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.ItemInfoExtraUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.views.decoration.DecorationPaintParams
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.widget.recyclerview.adapter.BaseAdapterViewModel
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlin.collections.toMutableList

/**
 * 关注界面

 */
class CommunityFollowFragment : NewBaseMvpFragment<CommunityFollowProtocol.Presenter>(), CommunityFollowProtocol.View, CommunityProtocol.SubscriberFragmentForNewPost, ViewPagerFragmentStatisticDelegate.FragmentStatisticHost,ParentNeeded<CommunityProtocol.Presenter>,OnTopClickCallback {

    private var refreshLayout: ClassicRefreshLayout? = null

    private var rvList: RecyclerView? = null

    private var parentPresenterReference: WeakReference<CommunityProtocol.Presenter>? = null

    private var rvListAdapter: CommunityHomeFollowAdapter? = null

    /**
     * Built on first use with whatever mActivity is at that moment; NONE skips locking, so it must
     * only be touched from one thread.
     */
    private val timeLineCountPopupWindow: TimeLineCountPopupWindow by lazy(LazyThreadSafetyMode.NONE) { TimeLineCountPopupWindow(mActivity) }

    companion object {

        /**
         * Each read builds a new fragment; the JvmName and JvmStatic annotations let Java callers
         * use CommunityFollowFragment.newInstance().
         */
        val instance: CommunityFollowFragment
            @JvmName("newInstance")
            @JvmStatic
            get() = CommunityFollowFragment()

        /**
         * Lives in the companion object, so every fragment instance returns the same map object
         * from getStatisticInfo.
         */
        private val statisticInfo :ArrayMap<String,String> by lazy(LazyThreadSafetyMode.NONE){
            var map : ArrayMap<String,String> = ArrayMap()
            map.put(ItemInfoExtraUtil.FragmentItemType.PAGE,"community_index")
            map.put(ItemInfoExtraUtil.FragmentItemType.POSITION,"content_follow")
            return@lazy map
        }
    }

    override fun getStatisticInfo(): ArrayMap<String, String> {
        return statisticInfo
    }

    override fun initLifecycleDelegate(): FragmentLifecycleDelegate {
        // The statistic delegate is given this fragment, which it can use as the
        // FragmentStatisticHost supplying getStatisticInfo.
        return ViewPagerFragmentStatisticDelegate(this)
    }

    override fun initPresenter(): CommunityFollowProtocol.Presenter {
        return CommunityFollowPresenter(this)
    }

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.refresh_list
    }

    override fun initView(contentView: View) {
        refreshLayout = contentView.findViewById(R.id.refreshLayout)
        rvList = contentView.findViewById(R.id.rvList)
        rvList?.layoutManager = LinearLayoutManager(mActivity)
        rvListAdapter = CommunityHomeFollowAdapter(mActivity)
        rvList?.addOnScrollListener(DefaultOnScrollListener())
        rvList?.adapter = rvListAdapter

        // First lambda handles pull-to-refresh: it reloads from the start and clears the unread
        // count. Second lambda handles load-more and passes true so the presenter appends a page.
        refreshLayout?.setEnableRefreshAndLoadMore({
            presenter.getData(false)
            clearUnReadHint()
        }, {
            presenter.getData(true)
            EventStatisticsUtil.onUMEvent("loadMoreFollowOnRecommendPage")
        })
        // Load-more stays off until onGettingFeeds reports a status other than 1, 2 or 3.
        refreshLayout?.setEnableMode(true,false)

        rvListAdapter?.setItemClick { viewType, position, adapter, _ ->
            when (viewType) {
                // item types backed by BaseCommunityUnitModel
                CommunityHolderHelper.UNIT_TEXT, CommunityHolderHelper.UNIT_IMAGE, CommunityHolderHelper.UNIT_GRID -> {
                    // Safe cast, so a row of one of these types whose item is not a
                    // BaseCommunityUnitModel does nothing on click.
                    val model = adapter.getItem(position) as? BaseCommunityUnitModel
                    if (model != null) {
                        if (model.isOpus){
                            // Opus items open a screen by the intent action
                            // "SharesDetailActivity", sending the first share id plus the full id
                            // list. If no activity answers that action, the exception is caught
                            // and only its stack trace is printed.
                            try {
                                val intent = Intent("SharesDetailActivity")
                                intent.putExtra("id", model.shareIds[0])
                                intent.putStringArrayListExtra("idList",model.shareIds.toMutableList() as ArrayList<String>);
                                adapter.activityHost.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }else {
                            // Other posts go through their own appRoute, and the click is recorded
                            // as an out-point hit.
                            RouteProxy.goActivity(mActivity, model.appRoute)
                            val eventBuild = UserTrackerModel.Builder("社区首页-关注")
                                    .action("点击帖子单元")
                                    .actionParam("id", model.dataId)
                                    .actionParam("区域", "内容区")
                                    .isOutpoint("1")

                            EventStatisticsUtil.onPageHit(eventBuild.build())
                        }
                    }
                }
                // recommended follow bar
                262145 -> {

                    // Clicks on rows of view type 262145 open RecommendActivity; any view type not
                    // matched here is ignored.
                    RecommendActivity.goActivity(adapter.activityHost)

                    val eventBuild = UserTrackerModel.Builder("社区首页-关注")
                            .action("点击推荐关注条")
                            .isOutpoint("1")

                    EventStatisticsUtil.onPageHit(eventBuild.build())

                }
            }

        }

        // Returns preventInvoke to the adapter. It is true after the collect login redirect and
        // after any comment-area tap, and false in the other branches.
        rvListAdapter?.setItemChildClick { itemViewType, position, adapter, view, _ ->
            val item = adapter.getItem(position) as BaseAdapterViewModel
            var preventInvoke = false
            when (view.id) {

                R.id.vGroupCollectContainer -> {
                    if (!UserDataUtil.getInstance().getLoginStatus()) {
                        LoginActivity.goActivity(mActivity)
                        preventInvoke = true
                    } else {
                        if (item is BaseCommunityUnitModel) {
                            // Toggles on the item's current collected flag: not collected sends
                            // postCollect, collected sends deleteCollect.
                            if (!item.collected) {
                                presenter.postCollect(item.dataId)
                            } else {
                                presenter.deleteCollect(item.dataId)
                            }
                            preventInvoke = false
                            // Tracking is skipped for opus items here and in the comment, like and
                            // avatar branches.
                            if (!item.isOpus) {

                                val eventBuild = UserTrackerModel.Builder("社区首页-关注")
                                        .action("点击帖子单元")
                                        .actionParam("id", item.dataId)
                                        .actionParam("区域", "收藏按钮")
                                        .isOutpoint("0")

                                EventStatisticsUtil.onPageHit(eventBuild.build())
                            }
                        }
                    }
                }

                // Logged-out users are sent to login; logged-in users open the post's appRoute.
                // Both paths end with preventInvoke set to true.
                R.id.vGroupCommentContainer -> {
                    if (!UserDataUtil.getInstance().getLoginStatus()) {
                        LoginActivity.goActivity(mActivity)
                    } else {
                        if (item is BaseCommunityUnitModel) {
                            RouteProxy.goActivity(mActivity, item.appRoute)
                            if (!item.isOpus) {

                                val eventBuild = UserTrackerModel.Builder("社区首页-关注")
                                        .action("点击帖子单元")
                                        .actionParam("id", item.dataId)
                                        .actionParam("区域", "评论按钮")
                                        .isOutpoint("1")

                                EventStatisticsUtil.onPageHit(eventBuild.build())
                            }
                        }
                    }


                    preventInvoke = true
                }

                // Toggles praise from the item's praised flag the same way collect does.
                // preventInvoke is never set here, so it stays false.
                R.id.vGroupLikeContainer -> {
                    if (!UserDataUtil.getInstance().getLoginStatus()) {
                        LoginActivity.goActivity(mActivity)
                    } else {
                        if (item is BaseCommunityUnitModel) {
                            if (!item.praised) {
                                presenter.postPraise(item.dataId)
                            } else {
                                presenter.deletePraise(item.dataId)
                            }
                            if (!item.isOpus) {

                                val eventBuild = UserTrackerModel.Builder("社区首页-关注")
                                        .action("点击帖子单元")
                                        .actionParam("id", item.dataId)
                                        .actionParam("区域", "点赞按钮")
                                        .isOutpoint("0")

                                EventStatisticsUtil.onPageHit(eventBuild.build())
                            }
                        }
                    }
                }

                // Only records tracking for non-opus posts; nothing in this branch navigates.
                R.id.avatar -> {

                    val model = item as? BaseCommunityUnitModel
                    if (model != null && !model.isOpus) {

                        val eventBuild = UserTrackerModel.Builder("社区首页-关注")
                                .action("点击帖子单元")
                                .actionParam("id", model.dataId)
                                .actionParam("区域", "发布者头像")
                                .isOutpoint("1")

                        EventStatisticsUtil.onPageHit(eventBuild.build())
                    }


                }

                // Unlike the other branches, this one has no login check before asking the
                // presenter to follow the recommended group experts.
                R.id.tvQuickFollow -> {
                    presenter.followRecommendedGroupExpert()
                    val eventBuild = UserTrackerModel.Builder("首页")
                            .action("点击一键关注")
                            .pageParam("关注动态")

                    EventStatisticsUtil.onPageHit(eventBuild.build())
                    EventStatisticsUtil.onUMEvent("clickFollowAllOnIndexFollowPage")
                }

            }
            preventInvoke
        }

        // A single paint of dp0_5 width in light grey is passed as both arguments to
        // FollowItemDecoration.
        val paintParams = DecorationPaintParams.newBuilder()
                .width(XResourcesUtil.getDimensionPixelSize(R.dimen.dp0_5))
                .color(Color.parseColor("#f5f5f5"))
                .build()
        rvList?.addItemDecoration(FollowItemDecoration(paintParams,paintParams))
        // With no item animator, rows submitted to the adapter appear without change animations.
        rvList?.itemAnimator = null
        // Submits a recommended-follow model with an empty list before any data arrives, using the
        // same key 1 as later recommended results.
        onGettingRecommendedFollow(FollowRecommendedAdapterModel(ArrayList()))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can be called before the view exists. Checking isVisible as well
        // keeps getData from running until the fragment is actually shown.
        if (isVisibleToUser && isVisible){
            presenter.getData(false)
            clearUnReadHint()
        }
    }

    override fun onNewItemUnRead(itemCount: Int) {
        if (itemCount > 0) {
            // The popup is shown and the count cleared only if the activity is present and not
            // finishing; a count of 0 or less does nothing.
            if (mActivity != null && !mActivity.isFinishing) {
                timeLineCountPopupWindow.setCount(itemCount).show()
                clearUnReadHint()
            }
        }
    }

    override fun onGettingRecommendedFollow(adapterModel: FollowRecommendedAdapterModel) {
        // The recommended-follow model is submitted under key 1, while feed rows use key 2.
        rvListAdapter?.submitSource(arrayListOf(adapterModel),1)
    }

    override fun onGettingFeeds(contentList: List<TypeViewModel>,status:Long) {
        // Status 1, 2 or 3 leaves refresh on and load-more off; any other value, such as 0 or 4,
        // turns load-more on.
        if (status == 1L || status == 2L || status == 3L){
            refreshLayout?.setEnableMode(true,false)
        }else{
            refreshLayout?.setEnableMode(true,true)
        }
        rvListAdapter?.submitSource(contentList, 2)
    }

    override fun onGettingFeedsComplete(isLoadMore: Boolean) {
        // Ends only the loading state that matches the request, so a load-more completion does not
        // stop a running refresh.
        if (isLoadMore) {
            refreshLayout?.finishLoadMoreState(true)
        } else {
            refreshLayout?.finishRefreshState(true)
        }

    }

    override fun topClick() {
        // Scrolls only when this page is the one the user sees, so a top click meant for another
        // tab is ignored.
        if (userVisibleHint) {
            rvList?.smoothScrollToPosition(0)
        }
    }

    override fun insertParent(parent: CommunityProtocol.Presenter?) {
        // A null parent is ignored, so any earlier reference is kept.
        if (parent != null) {
            parentPresenterReference = WeakReference(parent)
        }
    }

    override fun onNewPost() {
        if (userVisibleHint) {
            rvList?.smoothScrollToPosition(0)
            // Scrolls to the top and then starts a refresh, which calls getData(false) and clears
            // the unread count through the refresh callback.
            refreshLayout?.postRefresh()
        }
    }

    /**
     * Resets the homeFeed message count, then asks the parent presenter, if one was inserted and
     * not yet collected, to recheck whether its highlight is still needed.
     */
    private fun clearUnReadHint() {
        MessageFactory.getInstance().cleanCount(MessageType.homeFeed)
        parentPresenterReference?.get()?.checkHighlightNeeded()
    }
}
