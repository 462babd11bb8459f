/*
 * Lists supply-buying topics in a refreshable list. A tap on a purchase row opens that topic by
 * its dataId. Loads go through the presenter in two directions: Top on pull-down and Bottom on
 * pull-up. Each result arrives as a ready list of typed rows that replaces the adapter's source.
 * The page reports itself to the statistics delegate under its own tab name.
 */
package com.cytevan.fragments.index

import android.os.Bundle
import android.support.v4.util.ArrayMap
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.melnerix.xmrzr.R
import com.cytevan.UserTrack
import com.cytevan.community.activitys.TopicActivity
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate
import com.cytevan.core.business_center.fragment.delegate.ViewPagerFragmentStatisticDelegate
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.presenter.DiscoverPurchasePresenter
import com.cytevan.presenter.DiscoverPurchaseProtocol
import com.cytevan.views.adapter.PurchaseAdapter
import com.cytevan.views.viewholder.UnitPurchaseAdapterModel
import core.support.supportArrayMapOf

/**
 * 发现-进货: topics about buying supplies, 24 a page; a tap opens the topic.
 */
class IndexProviderFragment : NewBaseMvpFragment<DiscoverPurchaseProtocol.Presenter>(), DiscoverPurchaseProtocol.View,
        ViewPagerFragmentStatisticDelegate.FragmentStatisticHost {

    companion object {
        @JvmStatic
        fun newInstance() = IndexProviderFragment()
    }

    private var refreshLayout: ClassicRefreshLayout? = null
    private var rvList: RecyclerView? = null
    /**
     * Created lazily with the host activity the first time initView touches it. NONE skips
     * locking, so reads must stay on the UI thread.
     */
    private val dataAdapter by lazy(LazyThreadSafetyMode.NONE) { PurchaseAdapter(mActivity) }
    /**
     * Uses the same PAGE_NAME key as DiscoverArticleFragment, with this tab's value.
     */
    private val statistics by lazy(LazyThreadSafetyMode.NONE) { supportArrayMapOf("PAGE_NAME" to UserTrack.PAGE_NAME_DISCOVER_TAB_2) }

    override fun getStatisticInfo(): ArrayMap<String, String> = statistics

    /**
     * The delegate gets this fragment as its host and reads the page tag through getStatisticInfo.
     */
    override fun initLifecycleDelegate(): FragmentLifecycleDelegate = ViewPagerFragmentStatisticDelegate(this)

    override fun initPresenter(): DiscoverPurchaseProtocol.Presenter = DiscoverPurchasePresenter(this)

    /**
     * Shares the refresh_list layout, which must contain both refreshLayout and rvList.
     */
    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int = R.layout.refresh_list

    override fun initView(contentView: View) {
        refreshLayout = contentView.findViewById(R.id.refreshLayout)
        rvList = contentView.findViewById(R.id.rvList)
        rvList?.layoutManager = LinearLayoutManager(mActivity)
        rvList?.adapter = dataAdapter
        dataAdapter.setItemClick { _, position, _, _ ->
            val item = dataAdapter.getItem(position)
            // Rows of other types ignore the tap.
            if (item is UnitPurchaseAdapterModel) {
                TopicActivity.goActivity(mActivity, item.dataId)
            }
        }
        // Pull-down sends Update.Top and pull-up sends Update.Bottom to the same presenter method.
        refreshLayout?.setEnableRefreshAndLoadMore(
                { presenter.loadData(Update.Top) },
                { presenter.loadData(Update.Bottom) }
        )
        // The first page is requested through the refresh layout rather than by calling the
        // presenter here.
        refreshLayout?.postRefresh()
    }

    override fun onLoadDataSuccess(dataList: List<TypeViewModel>) {
        // The list arrives as the argument and becomes the adapter's whole source, instead of
        // being read back from the presenter.
        dataAdapter.submitSource(dataList)
    }

    override fun onLoadDataFinally() {
        // Stops the running refresh or load-more animation once a load is over.
        refreshLayout?.finishRefreshOrLoadMore()
    }
}
