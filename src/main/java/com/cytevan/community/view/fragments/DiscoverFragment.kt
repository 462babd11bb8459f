/*
 * Shows a discovery screen as a pull-to-refresh list in which one combining adapter renders four
 * section views from the presenter's combineBeanList. When the view is built, the refresh layout
 * starts a refresh on its own, and its handler asks the presenter for four separate loads. When
 * the presenter reports through onUpdateCombineComplete, the list is redrawn and the refresh
 * indicator is closed. A statistics lifecycle delegate reads a page-name map held in the
 * companion, and a top-click callback scrolls the list back to its start.
 */
package com.cytevan.community.view.fragments

import android.os.Bundle
import android.support.v4.util.ArrayMap
import android.view.View
import com.cytevan.community.R
import com.cytevan.community.presenter.DiscoverPresenter
import com.cytevan.community.presenter.DiscoverProtocol
import com.cytevan.community.view.viewholders.community.discover.AdSenseGroupSectionView
import com.cytevan.community.view.viewholders.community.discover.AdvertisingSectionView
import com.cytevan.community.view.viewholders.community.discover.CommunityNewsPaperSectionView
import com.cytevan.community.view.viewholders.community.discover.GroupSectionView
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate
import com.cytevan.core.business_center.fragment.delegate.ViewPagerFragmentStatisticDelegate
import com.cytevan.core.business_center.listeners.OnTopClickCallback
import com.cytevan.core.business_center.models.combine.CombineAdapter
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment
import com.cytevan.core.business_center.utils.LinearHeadWebViewLayoutManager
import com.cytevan.core.support.utils.XLogUtil
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate
import core.support.supportArrayMapOf
import kotlinx.android.synthetic.main.fragment_discover.*
import kotlinx.android.synthetic.main.fragment_discover.view.*
import kotlin.LazyThreadSafetyMode

class DiscoverFragment : NewBaseMvpFragment<DiscoverProtocol.Presenter>(), DiscoverProtocol.View, ViewPagerFragmentStatisticDelegate.FragmentStatisticHost, OnTopClickCallback {

    companion object {

        @JvmStatic
        fun newInstance(): DiscoverFragment = DiscoverFragment()

        /**
         * This map lives in the companion, so every instance shares one copy, built on first read;
         * NONE skips locking, so it depends on that first read happening on one thread.
         */
        private val statisticInfo: ArrayMap<String, String> by lazy(LazyThreadSafetyMode.NONE) {
            supportArrayMapOf("PAGE_NAME" to "社区首页-发现")
        }
    }

    /**
     * This is lazy because it reads presenter.combineBeanList when first used, so the presenter
     * from initPresenter must exist by then.
     */
    private val dataAdapter: CombineAdapter by lazy(LazyThreadSafetyMode.NONE) { CombineAdapter(context, presenter.combineBeanList) }

    override fun getStatisticInfo(): ArrayMap<String, String> = statisticInfo

    override fun initLifecycleDelegate(): FragmentLifecycleDelegate {
        return ViewPagerFragmentStatisticDelegate(this)
    }

    override fun initView(contentView: View) {
        // If context is null, no section views are added, yet the adapter is still attached below.
        context?.let { context ->
            dataAdapter.apply {
                addSectionView(GroupSectionView(context, "GROUP_TAG"))
                addSectionView(CommunityNewsPaperSectionView(context, "NEW_PAPER_TAG"))
                addSectionView(AdSenseGroupSectionView(context, "AD_SENSE_TAG").apply { setOnItemClick { _, _ -> } })
                addSectionView(AdvertisingSectionView(context, "BANNER_TAG"))
            }
        }

        contentView.rvList.layoutManager = LinearHeadWebViewLayoutManager(contentView.rvList.context)
        contentView.rvList.adapter = dataAdapter

        contentView.refreshLayout.apply {

            setEnableRefresh(true)
            setEnableLoadMore(false)

            // Each refresh runs all four presenter loads in turn; the indicator stops only in
            // onUpdateCombineComplete.
            lifecycleDelegate = object : BaseLifeCycleDelegate() {
                override fun onRefresh(refreshLayout: BaseRefreshLayout) {
                    presenter.loadAdSenseGroups()
                    presenter.loadBanners()
                    presenter.loadGroups()
                    presenter.loadNewsPapers()
                }
            }
            // This triggers a refresh without a user pull, so onRefresh runs and the first data
            // loads as soon as the view is set up.
            postRefresh()
        }
    }

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_discover
    }

    override fun initPresenter(): DiscoverPresenter {
        return DiscoverPresenter(this)
    }

    /**
     * The safe call on refreshLayout skips closing the indicator when the view no longer exists.
     */
    override fun onUpdateCombineComplete() {
        dataAdapter.notifyDataSetChanged()
        refreshLayout?.finishRefreshState()
    }

    override fun topClick() {
        // In a ViewPager, userVisibleHint is true only for the page being shown, so a top click
        // scrolls only that page.
        if (userVisibleHint) {
            rvList?.smoothScrollToPosition(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        XLogUtil.log().e("onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        XLogUtil.log().e("onDestroyView")
    }
}
