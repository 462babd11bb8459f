/*
 * Shows the community feed in a refreshable list. Taps on rows go either to the router or to the
 * presenter. The presenter owns the list: a successful load calls onLoadDataSuccess, which
 * resubmits presenter.getDataList() whole, and onLoadDataFinally stops the refresh animation.
 * Praise and collect pick post or delete from the row's current flag. Only failures are reported
 * to the user.
 */
package com.cytevan.fragments.index

import android.os.Bundle
import android.support.v4.util.ArrayMap
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.melnerix.xmrzr.R
import com.cytevan.UserTrack
import com.cytevan.community.view.adapters.CommunityAdapter
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.content.enums.Update
import com.cytevan.core.business_center.activity.LoginActivity
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate
import com.cytevan.core.business_center.fragment.delegate.ViewPagerFragmentStatisticDelegate
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.presenter.DiscoverCommunityPresenter
import com.cytevan.presenter.DiscoverCommunityProtocol
import core.support.supportArrayMapOf

/**
 * 发现-大家聊: the community feed. Praise and collect need a login; the row shows the new state at
 * once and a failed request says so.
 */
class DiscoverArticleFragment : NewBaseMvpFragment<DiscoverCommunityProtocol.Presenter>(), DiscoverCommunityProtocol.View,
        ViewPagerFragmentStatisticDelegate.FragmentStatisticHost {

    companion object {
        @JvmStatic
        fun newInstance() = DiscoverArticleFragment()
    }

    private var refreshLayout: ClassicRefreshLayout? = null
    private var rvList: RecyclerView? = null
    /**
     * Built on first use with the host activity, so mActivity must be set before the first read.
     * NONE skips locking, which holds only while every read happens on the UI thread.
     */
    private val dataAdapter by lazy(LazyThreadSafetyMode.NONE) { CommunityAdapter(mActivity) }
    /**
     * Page tag the statistic delegate reads through getStatisticInfo. It is built once, and the
     * same map is returned on each call.
     */
    private val statistics by lazy(LazyThreadSafetyMode.NONE) { supportArrayMapOf("PAGE_NAME" to UserTrack.PAGE_NAME_DISCOVER_TAB_4) }

    override fun getStatisticInfo(): ArrayMap<String, String> = statistics

    /**
     * The delegate is handed this fragment as its FragmentStatisticHost, which is how it reaches
     * getStatisticInfo.
     */
    override fun initLifecycleDelegate(): FragmentLifecycleDelegate = ViewPagerFragmentStatisticDelegate(this)

    override fun initPresenter(): DiscoverCommunityProtocol.Presenter = DiscoverCommunityPresenter(this)

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int = R.layout.refresh_list

    override fun initView(contentView: View) {
        refreshLayout = contentView.findViewById(R.id.refreshLayout)
        rvList = contentView.findViewById(R.id.rvList)
        rvList?.layoutManager = LinearLayoutManager(mActivity)
        rvList?.adapter = dataAdapter
        // A plain row tap opens the item's appRoute. Rows holding any other model type do nothing.
        dataAdapter.setItemClick { _, position, _, _ ->
            val item = dataAdapter.getItem(position)
            if (item is BaseCommunityUnitModel) {
                RouteProxy.goActivity(mActivity, item.appRoute)
            }
        }
        // Returning true stops the row from changing itself: logged out, or a tap that is not
        // praise or collect.
        dataAdapter.setItemChildClick { _, position, _, triggerView, _ ->
            val item = dataAdapter.getItem(position) as? BaseCommunityUnitModel
            // No community model at this position, so there is nothing to act on and the row is
            // left as it is.
            if (item == null) {
                true
            } else if (!UserDataUtil.getInstance().loginStatus) {
                LoginActivity.goActivity(mActivity)
                true
            } else when (triggerView.id) {
                R.id.vGroupLikeContainer -> {
                    // The current flag picks the request. For example, praised = true sends
                    // deletePraise and praised = false sends postPraise. Returning false lets the
                    // row show the new state at once.
                    if (item.praised) presenter.deletePraise(item.topicId) else presenter.postPraise(item.topicId)
                    false
                }
                R.id.vGroupCollectContainer -> {
                    // Same choice for collecting: collected = true sends deleteCollect, otherwise
                    // postCollect.
                    if (item.collected) presenter.deleteCollect(item.topicId) else presenter.postCollect(item.topicId)
                    false
                }
                else -> {
                    // A tap on any other child view opens the item, the same as a row tap.
                    RouteProxy.goActivity(mActivity, item.appRoute)
                    true
                }
            }
        }
        // Pull-down reloads from the top with Update.Top. Pull-up asks for more with
        // Update.Bottom.
        refreshLayout?.setEnableRefreshAndLoadMore(
                { presenter.loadData(Update.Top) },
                { presenter.loadData(Update.Bottom) }
        )
        // The first page is requested through the refresh layout itself rather than by calling the
        // presenter here.
        refreshLayout?.postRefresh()
    }

    override fun onLoadDataSuccess() {
        // Takes the presenter's whole current list. A Bottom load therefore shows old and new rows
        // together only if the presenter appended the new rows to that list.
        dataAdapter.submitSource(presenter.getDataList())
    }

    override fun onLoadDataFinally() {
        // Ends whichever of refresh or load-more is running, so both pull directions finish here.
        refreshLayout?.finishRefreshOrLoadMore()
    }

    /**
     * Empty: the row already showed the new state when the click handler returned false.
     */
    override fun postPraiseSuccess(topicId: String) {}

    /**
     * A failure only shows a toast naming the action. The other three failure handlers follow the
     * same pattern, and none touches the row.
     */
    override fun postPraiseFailure(topicId: String) = XToastUtil.showToast("点赞失败")

    override fun deletePraiseSuccess(topicId: String) {}

    override fun deletePraiseFailure(topicId: String) = XToastUtil.showToast("取消点赞失败")

    override fun postCollectSuccess(topicId: String) {}

    override fun postCollectFailure(topicId: String) = XToastUtil.showToast("收藏失败")

    override fun deleteCollectSuccess(topicId: String) {}

    override fun deleteCollectFailure(topicId: String) = XToastUtil.showToast("取消收藏失败")
}
