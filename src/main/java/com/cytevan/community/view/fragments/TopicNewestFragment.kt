/*
 * Shows a pull-to-refresh, paged list of the newest community topics, with tap handling for
 * opening a topic and for its comment, like, collect and avatar controls. initView wires the
 * RecyclerView, its divider decoration and the refresh layout, then asks for a refresh. Refresh
 * and load-more both go through getTopicList, which appends results to dataList and resubmits the
 * whole list to the adapter. pageNo tracks the last page loaded and is rolled back when a
 * load-more fails. Topic taps and some control taps are reported to EventStatisticsUtil under
 * pageName, which is read from the fragment arguments.
 */
package com.cytevan.community.view.fragments

import android.graphics.Paint
import android.os.Bundle
import android.support.v4.util.ArrayMap
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytevan.community.R
import com.cytevan.community.activitys.TopicActivity
import com.cytevan.community.model.transformer.TopicPojoListToHolderTransformer
import com.cytevan.community.view.adapters.CommunityAdapter
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.core.business_center.activity.LoginActivity
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate
import com.cytevan.core.business_center.fragment.base.NewBaseFragment
import com.cytevan.core.business_center.fragment.delegate.ViewPagerFragmentStatisticDelegate
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.LinearHeadWebViewLayoutManager
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.widget.recyclerview.adapter.BaseAdapterViewModel
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import core.support.addItemDecoration
import core.support.bundleOf
import core.support.supportArrayMapOf

class TopicNewestFragment : NewBaseFragment(), ViewPagerFragmentStatisticDelegate.FragmentStatisticHost {

    companion object {
        @JvmStatic
        fun newInstance(pageName: String) = TopicNewestFragment().apply {
            // The page name is stored under KEY_PAGE_NAME; both the statistics map and initData
            // read it back from here.
            arguments = bundleOf(KEY_PAGE_NAME to pageName)
        }

        private const val KEY_PAGE_NAME = "PAGE_NAME"
    }

    private var refreshLayout: ClassicRefreshLayout? = null
    private var rvList: RecyclerView? = null
    private val dataAdapter by lazy(LazyThreadSafetyMode.NONE) { CommunityAdapter(mActivity) }
    /**
     * Starts at -1. A successful refresh sets it to 0, and each load-more increments it before
     * computing the offset: after a refresh, the first load-more gives 1 * 24 = 24. A load-more
     * before any successful refresh gives -1 + 1 = 0, so offset 0.
     */
    private var pageNo = -1
    private val topicRepository by lazy(LazyThreadSafetyMode.NONE) { TopicRepository.create(mActivity) }
    private val dividerPaint by lazy(LazyThreadSafetyMode.NONE) { Paint() }
    /**
     * Single backing list for the adapter; it is mutated in place and resubmitted whole after each
     * change.
     */
    private val dataList = mutableListOf<TypeViewModel>()

    /**
     * Default used when the arguments are absent or lack KEY_PAGE_NAME.
     */
    private var pageName = "社区首页-最新"
    /**
     * On first access this also overwrites pageName from the arguments. The map is built only
     * once, so later changes to pageName do not reach it.
     */
    private val statistics by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let {
            pageName = it.getString(KEY_PAGE_NAME, pageName)
        }

        supportArrayMapOf(KEY_PAGE_NAME to pageName)
    }

    override fun getStatisticInfo(): ArrayMap<String, String> {
        return statistics
    }

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int = R.layout.refresh_list

    /**
     * Sets pageName the same way the statistics map does, so click events carry the right page
     * name even if statistics is never read.
     */
    override fun initData() {
        arguments?.let {
            pageName = it.getString(KEY_PAGE_NAME, pageName)
        }
    }

    /**
     * The delegate is given this fragment as its host, which exposes getStatisticInfo.
     */
    override fun initLifecycleDelegate(): FragmentLifecycleDelegate {
        return ViewPagerFragmentStatisticDelegate(this)
    }

    override fun initView(contentView: View) {
        refreshLayout = contentView.findViewById(R.id.refreshLayout)
        rvList = contentView.findViewById(R.id.rvList)

        rvList?.let {
            it.adapter = dataAdapter
            it.layoutManager = LinearHeadWebViewLayoutManager(mActivity)
            // The paint colour is set once here, before any divider is drawn.
            dividerPaint.color = XResourcesUtil.getColor(R.color.bg_f8f8f8)
            // Draws a 10dp divider above every item except the first
            it.addItemDecoration(
                    onDraw = { canvas, parent, _ ->
                        val childCount = parent!!.childCount
                        for (i in 0 until childCount) {
                            // i counts attached child views, not adapter positions, so the skipped
                            // child is whichever one is currently first on screen. getItemOffsets
                            // still reserves 10dp above every item.
                            if (i == 0) {
                                continue
                            }
                            val child = parent.getChildAt(i)
                            val left = child.left.toFloat()
                            // The rectangle fills the gap reserved by getItemOffsets. For example,
                            // with a child top of 200px and 10dp = 30px at density 3, it spans y
                            // 170 to 200.
                            val top = child.top.toFloat() - XDensityUtil.dp2px(10f)
                            val right = child.right.toFloat()
                            val bottom = child.top.toFloat()
                            canvas?.drawRect(left, top, right, bottom, dividerPaint)
                        }
                    },
                    getItemOffsets = { outRect, _, _, _ ->
                        outRect?.top = XDensityUtil.dp2px(10f)
                    }
            )
        }

        refreshLayout?.let {
            it.setEnableRefreshAndLoadMore(
                    {
                        // A refresh always requests the first 24 topics; pageNo is reset only once
                        // that request succeeds.
                        getTopicList(0, 24, Update.Top)
                    },
                    {
                        // Incremented before the request so the offset points at the next unseen
                        // page; onErrorAction undoes this if the request fails.
                        pageNo++
                        val offset = pageNo * 24
                        getTopicList(offset, 24, Update.Bottom)
                    }
            )
            // Requests a refresh as soon as the layout is wired, so the first page is fetched
            // without a user pull.
            it.postRefresh()
        }

        dataAdapter.setItemClick { _, position, _, _ ->
            val type = dataAdapter.getItem(position)
            // Only BaseCommunityUnitModel items react. The activity is opened with dataId, while
            // the event logs topicId.
            if (type is BaseCommunityUnitModel) {
                TopicActivity.goActivity(mActivity, type.dataId)
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                        .action("点击帖子单元")
                        .actionParam("帖子id", type.topicId)
                        .actionParam("区域", "内容区")
                        .isOutpoint("1").build())
            }
        }
        // The lambda's result is isAjustPraise. It is true for comment taps, and for like or
        // collect taps by logged-out users; otherwise it is false.
        dataAdapter.setItemChildClick { _, position, adapter, triggerView, _ ->
            var isAjustPraise = false
            // The cast assumes every item is a BaseAdapterViewModel; any other type throws
            // ClassCastException.
            val viewModel = adapter.getItem(position) as BaseAdapterViewModel
            when (triggerView.id) {
                R.id.vGroupCommentContainer -> {
                    // Set before the login check, so comment taps return true whether or not the
                    // user is logged in.
                    isAjustPraise = true
                    when (UserDataUtil.getInstance().loginStatus) {
                        false -> {
                            LoginActivity.goActivity(mActivity)
                        }
                        true -> {
                            if (viewModel is BaseCommunityUnitModel) {
                                TopicActivity.goActivity(mActivity, viewModel.topicId, false, true)
                                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                                        .action("点击帖子单元")
                                        .actionParam("帖子id", viewModel.topicId)
                                        .actionParam("区域", "评论按钮")
                                        .isOutpoint("1").build())
                            }
                        }
                    }
                }
                R.id.vGroupLikeContainer -> {
                    when (UserDataUtil.getInstance().loginStatus) {
                        false -> {
                            isAjustPraise = true
                            LoginActivity.goActivity(mActivity)
                        }
                        true -> {
                            if (viewModel is BaseCommunityUnitModel) {
                                // The current praised flag decides whether to add or remove the
                                // praise. Neither the model nor the list is updated in this
                                // handler.
                                if (!viewModel.praised) {
                                    topicRepository.postPraise(viewModel.topicId).serviceSubscribeBy()
                                } else {
                                    topicRepository.deletePraise(viewModel.topicId).serviceSubscribeBy()
                                }
                                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                                        .action("点击帖子单元")
                                        .actionParam("帖子id", viewModel.topicId)
                                        .actionParam("区域", "点赞按钮")
                                        .isOutpoint("0").build())
                            }
                        }
                    }
                }
                R.id.vGroupCollectContainer -> {
                    when (UserDataUtil.getInstance().loginStatus) {
                        false -> {
                            isAjustPraise = true
                            LoginActivity.goActivity(mActivity)
                        }
                        true -> {
                            if (viewModel is BaseCommunityUnitModel) {
                                // Same toggle pattern as the like button, driven by the collected
                                // flag.
                                if (!viewModel.collected) {
                                    topicRepository.postCollect(viewModel.topicId).serviceSubscribeBy()
                                } else {
                                    topicRepository.deleteCollect(viewModel.topicId).serviceSubscribeBy()
                                }
                                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                                        .action("点击帖子单元")
                                        .actionParam("帖子id", viewModel.topicId)
                                        .actionParam("区域", "收藏按钮")
                                        .isOutpoint("0").build())
                            }

                        }
                    }
                }
                R.id.avatar -> {
                    // An avatar tap only logs an event; no navigation happens in this handler.
                    isAjustPraise = false
                    if (viewModel is BaseCommunityUnitModel) {
                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                                .action("点击帖子单元")
                                .actionParam("帖子id", viewModel.topicId)
                                .actionParam("区域", "发布者头像")
                                .isOutpoint("1").build())
                    }
                }
            }
            isAjustPraise
        }
    }

    private fun getTopicList(offset: Int, limit: Int, update: Update) {
        // Offset and limit are sent as strings in the query map, and the response is turned into
        // view-holder models by the transformer before reaching the callbacks.
        val subscription = topicRepository.getTopicsNewest(mapOf("offset" to offset.toString(), "limit" to limit.toString()))
                .flatMap(TopicPojoListToHolderTransformer())
                .serviceSubscribeBy(
                        onNextNotNullAction = {
                            if (update == Update.Top) {
                                // Only a successful refresh replaces the list and resets pageNo,
                                // so the next load-more requests offset 24.
                                dataList.clear()
                                pageNo = 0
                            }

                            dataList.addAll(it)
                            dataAdapter.submitSource(dataList)
                        },
                        onDataNotFoundAction = {
                            if (update == Update.Top) {
                                // An empty result on refresh clears the list. On load-more,
                                // nothing changes.
                                dataList.clear()
                                dataAdapter.submitSource(dataList)
                            }
                        },
                        onErrorAction = { _, _ ->
                            if (update != Update.Top) {
                                // Undoes the increment from the load-more callback so a retry asks
                                // for the same offset. For example, pageNo 2 fails and returns to
                                // 1; the next load-more goes back to 2, with offset 48.
                                pageNo--
                            }
                        },
                        onFinallyAction = {
                            if (update == Update.Top) {
                                // The refresh or load-more indicator is stopped according to the
                                // direction of the request, after success, empty result or error.
                                refreshLayout?.finishRefreshState()
                            } else {
                                refreshLayout?.finishLoadMoreState()
                            }
                        }
                )
        // The subscription is kept in the fragment's subscriptions collection.
        subscriptions.add(subscription)
    }
}
