/*
 * Shows a pull-to-refresh community recommend feed in a RecyclerView and turns row taps and
 * child-view taps into navigation, presenter requests and analytics hits. initView wires the
 * adapter, the refresh and load-more callbacks and an item decoration, then starts the first
 * non-load-more fetch. The presenter answers through the onGetting callbacks, each of which hands
 * one list to the adapter tagged with a source type, and onGettingFeedsComplete then stops the
 * matching refresh or load-more indicator. The isRefresh flag is set before every fetch and read
 * after each adapter update to decide whether to jump back to the top. A weakly held parent
 * presenter is asked to check its follow guide after a new follow.
 */
package com.cytevan.community.view.fragments

import com.cytevan.community.view.adapters.CommunityHolderHelper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.util.ArrayMap
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytevan.community.R
import com.cytevan.community.activitys.TopicActivity
import com.cytevan.community.presenter.CommunityProtocol
import com.cytevan.community.presenter.CommunityRecommendPresenter
import com.cytevan.community.presenter.CommunityRecommendProtocol
import com.cytevan.community.view.adapters.CommunityRecommendAdapter
import com.cytevan.community.view.viewholder.CommunityUnitAdvertisingAdapterModel
import com.cytevan.community.view.viewholder.TodayTopicAdapterModel
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.core.business_center.activity.LoginActivity
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate
import com.cytevan.core.business_center.fragment.delegate.ViewPagerFragmentStatisticDelegate
import com.cytevan.core.business_center.interfaces.ParentNeeded
import com.cytevan.core.business_center.listener.DefaultOnScrollListener
import com.cytevan.core.business_center.listeners.OnTopClickCallback
import com.cytevan.core.business_center.models.BannerModel
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.LinearHeadWebViewLayoutManager
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.views.decoration.BaseItemDecoration
import com.cytevan.core.business_center.views.decoration.DecorationPaintParams
import com.cytevan.core.business_center.views.viewholder.BusinessBannerAdapterModel
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import core.support.supportArrayMapOf
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.widget.recyclerview.adapter.BaseAdapterViewModel
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

/**
 * View side of the recommend protocol, host for the pager statistics delegate, receiver of the
 * parent presenter through insertParent, and target of top-click callbacks.
 */
class CommunityRecommendFragment : NewBaseMvpFragment<CommunityRecommendProtocol.Presenter>(),
        CommunityRecommendProtocol.View,
        ViewPagerFragmentStatisticDelegate.FragmentStatisticHost,
        ParentNeeded<CommunityProtocol.Presenter>,
        OnTopClickCallback {

    companion object {

        /**
         * Argument key under which newInstance stores its boolean flag.
         */
        const val KEY_SHOW_USER_HANGING = "show_user_hanging"

        /**
         * 轮播图 source type
         */
        private const val SOURCE_TYPE_BANNER = 1
        /**
         * 圈子与大咖 source type
         */
        private const val SOURCE_TYPE_SESSION_GROUP = 2
        /**
         * 今日话题 source type
         */
        private const val SOURCE_TYPE_TODAY_TOPIC = 3
        /**
         * 帖子内容 source type
         */
        private const val SOURCE_TYPE_CONTENT = 4

        /**
         * Builds the fragment with the channel id stored under "channelID" and the boolean stored
         * under KEY_SHOW_USER_HANGING.
         */
        @JvmStatic
        fun newInstance(channelID: String, showUserHanding : Boolean): CommunityRecommendFragment {
            val fragment = CommunityRecommendFragment()
            val args = Bundle()
            args.putString("channelID", channelID)
            args.putBoolean(KEY_SHOW_USER_HANGING, showUserHanding)
            fragment.arguments = args
            return fragment
        }

        /**
         * Lives in the companion, so every instance returns the same map; NONE mode builds it on
         * first read without locking, so it must be first read from a single thread.
         */
        private val statisticInfo: ArrayMap<String, String> by lazy(LazyThreadSafetyMode.NONE) {
            supportArrayMapOf("PAGE_NAME" to "社区首页-热门")
        }
    }

    private var refreshLayout: ClassicRefreshLayout? = null
    private var rvList: RecyclerView? = null

    private var rvListAdapter: CommunityRecommendAdapter? = null

    /**
     * True when the latest fetch came from the initial load or a pull-to-refresh and false for
     * load-more; the update-end hook scrolls to the top only when it is true.
     */
    private var isRefresh = false
    /**
     * Weak so this fragment does not keep the parent presenter alive; insertParent only sets it
     * for a non-null parent, so passing null later keeps the old reference.
     */
    private var parentPresenterReference: WeakReference<CommunityProtocol.Presenter>? = null

    /**
     * Returns the shared companion map rather than a per-instance copy.
     */
    override fun getStatisticInfo(): ArrayMap<String, String> = CommunityRecommendFragment.statisticInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventStatisticsUtil.setPageNickname(this, "AndroidHotRecommend")
    }

    /**
     * Uses the pager statistics delegate with this fragment as its host.
     */
    override fun initLifecycleDelegate(): FragmentLifecycleDelegate = ViewPagerFragmentStatisticDelegate(this)

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int = R.layout.refresh_list

    override fun initView(contentView: View) {
        contentView.apply {
            refreshLayout = findViewById(R.id.refreshLayout)
            rvList = findViewById(R.id.rvList)
        }
        rvList?.layoutManager = LinearHeadWebViewLayoutManager(mActivity)
        rvListAdapter = CommunityRecommendAdapter(mActivity)
        rvList?.addOnScrollListener(DefaultOnScrollListener())
        rvList?.adapter = rvListAdapter
        // The first lambda handles pull-to-refresh with getData(false) and the second handles
        // load-more with getData(true); each sets isRefresh before fetching so the update-end hook
        // knows which kind finished.
        refreshLayout?.setEnableRefreshAndLoadMore({
            isRefresh = true
            presenter.getData(false)
        }, {
            isRefresh = false
            presenter.getData(true)
            EventStatisticsUtil.onUMEvent("loadMoreRecommendOnCommunityIndexPage")
        })

        // Row taps: text, image and grid post units open their app route, advertising units open
        // their route, and today's topic opens TopicActivity with its topic and data ids. The
        // advertising hit is logged even when the cast fails. Other row types do nothing.
        rvListAdapter?.setItemClick { itemViewType, pos, adapter, _ ->
            if (itemViewType in listOf(CommunityHolderHelper.UNIT_TEXT, CommunityHolderHelper.UNIT_IMAGE, CommunityHolderHelper.UNIT_GRID)) {
                (adapter.getItem(pos) as? BaseCommunityUnitModel)?.let {
                    RouteProxy.goActivity(mActivity, it.appRoute)
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                            .action("点击帖子单元")
                            .actionParam("帖子id", it.topicId)
                            .actionParam("区域", "内容区")
                            .isOutpoint("1")
                            .build())
                }

            } else if (itemViewType == CommunityHolderHelper.UNIT_ADVERTISING) {
                (adapter.getItem(pos) as? CommunityUnitAdvertisingAdapterModel)?.let {
                    RouteProxy.goActivity(mActivity, it.appRoute)
                }
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                        .action("点击信息流广告")
                        .isOutpoint("1")
                        .build())
            } else if (itemViewType == CommunityRecommendAdapter.TYPE_TODAY_TOPIC) {
                (adapter.getItem(pos) as? TodayTopicAdapterModel)?.let {
                    TopicActivity.goActivity(mActivity, it.topicId, dailyTopicId = it.dataId)
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                            .action("点击今日话题")
                            .actionParam("帖子id", it.dataId)
                            .isOutpoint("1")
                            .build())
                }
            }
        }

        // Child-view taps. The lambda's boolean goes back to the adapter: the banner branch, login
        // redirects for collect and like, and the whole comment branch return true. Collect and
        // like after login return false, as does every path that reaches the end.
        rvListAdapter?.setItemChildClick { childViewType, pos, adapter, view, extras ->
            when (
                childViewType
            ) {
                CommunityRecommendAdapter.TYPE_RECOMMEND_EXPERT -> {
                    if (view.id == R.id.tvExpertFollow) {
                        // IS_FOLLOWED holds the current state, so !isFollow is the requested one.
                        // For example, a followed expert (true) is sent false and is unfollowed. A
                        // missing id becomes an empty string through orEmpty.
                        val isFollow = extras.getBoolean("IS_FOLLOWED")
                        val id = extras.getString("RECOMMENDED_EXPERT_ID").orEmpty()
                        presenter.postFollowExpert(id, !isFollow)
                        // The guide check and the tracking hit run only for a new follow, not for
                        // an unfollow.
                        if (!isFollow) {
                            parentPresenterReference?.get()?.checkFollowGuideNeeded()
                            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                                    .action("点击关注达人")
                                    .actionParam("达人uid", id)
                                    .isOutpoint("0")
                                    .build())
                        }
                    } else {
                        // Any other view in the expert row only logs an entry hit; no navigation
                        // happens in this branch.
                        val id = extras.getString("RECOMMENDED_EXPERT_ID").orEmpty()
                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                                .action("点击达人入口")
                                .actionParam("达人uid", id)
                                .isOutpoint("1")
                                .build())
                    }
                }
                CommunityRecommendAdapter.TYPE_SESSION_GROUP -> {
                    // Falls back to an empty name when the extras lack the key.
                    val sessionGroupName = extras.getString("KEY_SESSION_GROUP_NAME", "")
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                            .action("点击版块入口")
                            .actionParam("版块名称", sessionGroupName)
                            .isOutpoint("1")
                            .build())
                }
                // The banner model arrives in the extras rather than from adapter.getItem, and
                // this branch returns true even when the cast fails.
                TypeViewModel.BUSINESS_TYPE_BANNER -> {
                    (extras["banner_data"] as? BannerModel)?.let {
                        RouteProxy.goActivity(mActivity, it.app_route)
                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页")
                                .action("点击轮播Banner")
                                .actionParam("banner_id", it.banner_id)
                                .isOutpoint("1")
                                .build())
                    }
                    return@setItemChildClick true
                }
                else -> {
                    // Fetched before the view-id switch and may be any model type, so each branch
                    // checks the type with is or as? before using it.
                    val adapterViewModel = adapter.getItem(pos)
                    when (view.id) {
                        R.id.vGroupCollectContainer -> {
                            // A logged-out user is sent to login and the branch returns at once,
                            // so no collect request is sent.
                            val loginStatus = UserDataUtil.getInstance().loginStatus
                            if (!loginStatus) {
                                LoginActivity.goActivity(mActivity)
                                return@setItemChildClick true
                            }
                            if (adapterViewModel is BaseCommunityUnitModel) {
                                // The current collected flag chooses the request: false sends
                                // postCollect and true sends deleteCollect. The model flag itself
                                // is not changed here.
                                if (!adapterViewModel.collected) {
                                    presenter.postCollect(adapterViewModel.topicId)
                                } else {
                                    presenter.deleteCollect(adapterViewModel.topicId)
                                }
                                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                                        .action("点击帖子单元")
                                        .actionParam("帖子id", adapterViewModel.topicId)
                                        .actionParam("区域", "收藏按钮")
                                        .isOutpoint("0")
                                        .build())
                            } else if (adapterViewModel is TodayTopicAdapterModel) {
                                // Same toggle for today's topic, but no tracking hit is logged.
                                if (!adapterViewModel.collected) {
                                    presenter.postCollect(adapterViewModel.topicId)
                                } else {
                                    presenter.deleteCollect(adapterViewModel.topicId)
                                }
                            }
                            return@setItemChildClick false
                        }
                        R.id.vGroupCommentContainer -> {
                            // A logged-out user goes to login; a logged-in user opens the topic
                            // page with showKeyboard set. Both paths return true.
                            val loginStatus = UserDataUtil.getInstance().loginStatus
                            if (!loginStatus) {
                                LoginActivity.goActivity(mActivity)
                            } else {
                                if (adapterViewModel is BaseCommunityUnitModel) {
                                    TopicActivity.goActivity(mActivity, adapterViewModel.topicId, false, showKeyboard = true)
                                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                                            .action("点击帖子单元")
                                            .actionParam("帖子id", adapterViewModel.topicId)
                                            .actionParam("区域", "评论按钮")
                                            .isOutpoint("1")
                                            .build())
                                } else if (adapterViewModel is TodayTopicAdapterModel) {
                                    // Also passes dataId as dailyTopicId, as the row tap does for
                                    // today's topic.
                                    TopicActivity.goActivity(mActivity, adapterViewModel.topicId, false, showKeyboard = true, dailyTopicId = adapterViewModel.dataId)
                                }
                            }
                            return@setItemChildClick true
                        }
                        R.id.vGroupLikeContainer -> {
                            // Same login gate as collect, so a logged-out tap sends no praise
                            // request.
                            val loginStatus = UserDataUtil.getInstance().loginStatus
                            if (!loginStatus) {
                                LoginActivity.goActivity(mActivity)
                                return@setItemChildClick true
                            }
                            if (adapterViewModel is BaseCommunityUnitModel) {
                                // The praised flag picks the request: false sends postPraise and
                                // true sends deletePraise, again without changing the model here.
                                if (!adapterViewModel.praised) {
                                    presenter.postPraise(adapterViewModel.topicId)
                                } else {
                                    presenter.deletePraise(adapterViewModel.topicId)
                                }
                                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                                        .action("点击帖子单元")
                                        .actionParam("帖子id", adapterViewModel.topicId)
                                        .actionParam("区域", "点赞按钮")
                                        .isOutpoint("0")
                                        .build())
                            } else if (adapterViewModel is TodayTopicAdapterModel) {
                                if (!adapterViewModel.praised) {
                                    presenter.postPraise(adapterViewModel.topicId)
                                } else {
                                    presenter.deletePraise(adapterViewModel.topicId)
                                }
                            }
                            return@setItemChildClick false
                        }
                        // Avatar taps only log a hit for post units. Nothing navigates here, and
                        // the result falls through to the final false.
                        R.id.avatar -> {
                            (adapterViewModel as? BaseCommunityUnitModel)?.let {
                                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("社区首页-热门")
                                    .action("点击帖子单元")
                                    .actionParam("帖子id", it.topicId)
                                    .actionParam("区域", "发布者头像")
                                    .isOutpoint("1")
                                    .build())
                            }

                        }
                    }
                }
            }
            // Result for every path that does not return early.
            false
        }
        // Runs after each adapter update. After the initial load or a refresh it jumps to row 0;
        // after load-more the scroll position is kept.
        rvListAdapter?.setOnNotifyUpdateEnd { if (isRefresh) rvList?.scrollToPosition(0) }
        // Params for the thin 0.5dp separator drawn under banner and header rows.
        val params = DecorationPaintParams.newBuilder()
            .width(XResourcesUtil.getDimensionPixelSize(R.dimen.dp0_5))
            .color(Color.parseColor("#f5f5f5"))
            .build()
        rvList?.addItemDecoration(object : BaseItemDecoration(params) {

            // Paint for the 10dp gaps. The thin gaps use the base class's decorationPaint instead.
            private val fillPaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
                Paint().apply {
                    strokeWidth = getDimen(R.dimen.dp10).toFloat()
                    color = Color.parseColor("#f5f5f5")
                    style = Paint.Style.FILL
                    strokeJoin = Paint.Join.MITER
                    strokeCap = Paint.Cap.BUTT
                    isAntiAlias = true
                }
            }

            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                val fillHeight: Int = getDimen(R.dimen.dp10)
                val strokeHeight: Int = getDimen(R.dimen.dp0_5)
                // Returns a negative value for a view with no adapter position; such views keep
                // only the base class offsets.
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition >= 0) {
                    val itemViewType = parent.adapter?.getItemViewType(childAdapterPosition)
                    // Banner and unit header rows get a thin 0.5dp line below them; every other
                    // type gets a 10dp block. onDraw must use the same split, or the painted area
                    // will not match the reserved gap.
                    if (itemViewType == TypeViewModel.BUSINESS_TYPE_BANNER || itemViewType == CommunityHolderHelper.UNIT_HEADER) {
                        outRect?.bottom = strokeHeight
                    } else {
                        outRect?.bottom = fillHeight
                    }
                }
            }

            // Paints each attached child's gap, from the child's bottom down by the same height
            // getItemOffsets reserved, across the padded width. For example, a feed row ending at
            // y = 400 with dp10 resolving to 30px gets a fillPaint rect from 400 to 430.
            override fun onDraw(c: Canvas?, parent: RecyclerView, state: RecyclerView.State?) {
                super.onDraw(c, parent, state)
                val childCount = parent.childCount
                val left: Float = parent.paddingLeft.toFloat()
                val right: Float = (parent.width - parent.paddingRight).toFloat()
                val strokeHeight: Int = getDimen(R.dimen.dp0_5)
                val fillHeight: Int = getDimen(R.dimen.dp10)
                for (i in 0 until childCount) {
                    val lastView = parent.getChildAt(i)
                    val childAdapterPosition = parent.getChildAdapterPosition(lastView)
                    val itemViewType = parent.adapter?.getItemViewType(childAdapterPosition)
                    var isStroke = false
                    if (itemViewType == TypeViewModel.BUSINESS_TYPE_BANNER || itemViewType == CommunityHolderHelper.UNIT_HEADER) {
                        isStroke = true
                    }
                    val bottom: Float = lastView.bottom.toFloat()
                    // Despite its name this is the rect's lower edge, since y grows downward;
                    // drawRect gets bottom as its top and this value as its bottom.
                    val top: Float = (lastView.bottom + if (isStroke) strokeHeight else fillHeight).toFloat()
                    c?.drawRect(left, bottom, right, top, if (isStroke) decorationPaint else fillPaint)
                }
            }
        })
        // With no item animator, adapter updates appear without animation.
        rvList?.itemAnimator = null
        // The first load counts as a refresh, so its first update also scrolls to row 0.
        isRefresh = true
        presenter.getData(false)
    }

    override fun initPresenter(): CommunityRecommendProtocol.Presenter = CommunityRecommendPresenter(this)

    //******************************************************信息流************************************************************

    /**
     * 获取 banner 数据
     */
    override fun onGettingBanner(adapterModel: BusinessBannerAdapterModel?) {
        // A null banner still submits, as an empty list under the banner source type, rather than
        // skipping the call.
        rvListAdapter?.submitSource(adapterModel?.let { arrayListOf(it) }
                ?: arrayListOf<BusinessBannerAdapterModel>(), SOURCE_TYPE_BANNER)
    }

    /**
     * 获取 圈子与大咖数据
     */
    override fun onGettingSessionGroup(contentList: List<TypeViewModel>) {
        rvListAdapter?.submitSource(contentList, SOURCE_TYPE_SESSION_GROUP)
    }

    /**
     * 获取 帖子信息流
     */
    override fun onGettingFeeds(contentList: MutableList<TypeViewModel>) {
        // Receives both refresh and load-more results under the same content source type.
        rvListAdapter?.submitSource(contentList, SOURCE_TYPE_CONTENT)
    }

    /**
     * 获取 今日话题数据
     */
    override fun onGettingTodayTopic(adapterModel: TodayTopicAdapterModel?) {
        // Like the banner, a null topic is submitted as an empty list under its source type.
        rvListAdapter?.submitSource(adapterModel?.let { arrayListOf(it) }
                ?: arrayListOf<TodayTopicAdapterModel>(), SOURCE_TYPE_TODAY_TOPIC)
    }

    /**
     * 获取 帖子信息流完毕
     */
    override fun onGettingFeedsComplete(isLoadMore: Boolean) {
        // isLoadMore picks which indicator to stop, and both are closed with true.
        if (isLoadMore) {
            refreshLayout?.finishLoadMoreState(true)
        } else {
            refreshLayout?.finishRefreshState(true)
        }
    }

    override fun topClick() {
        // Scrolls only while userVisibleHint is true, so pager pages that are not showing ignore
        // the top tap.
        if (userVisibleHint) rvList?.smoothScrollToPosition(0)
    }

    override fun insertParent(parent: CommunityProtocol.Presenter?) {
        // Wraps the parent in a weak reference; a null parent is ignored.
        parent?.let { parentPresenterReference = WeakReference(it) }
    }
}
