/*
 * Builds the discovery page: it titles the toolbar, then creates five child fragments in a fixed
 * order and pairs each one with its label as a TabInfo. The same TabInfo list feeds both the title
 * indicator and the ViewPager adapter, so a tab index means the same page in both. The presenter
 * and the lifecycle delegate come in through base-class hooks, while initView drives the tab
 * setup.
 */
package com.cytevan.fragments.index

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.melnerix.xmrzr.R
import com.cytevan.core.business_center.fragment.MainMVPFragmentCompat
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate
import com.cytevan.core.business_center.fragment.delegate.TabFragmentDelegate
import com.cytevan.core.business_center.models.OnlineParametersModel
import com.cytevan.core.business_center.widgets.MJBToolbar
import com.cytevan.core.support.adapter.MJBFragmentPagerAdapter
import com.cytevan.core.support.utils.XFragmentUtil.OrderedShowFragmentsFactoryImpl
import com.cytevan.core.support.utils.XFragmentUtil.TagFragmentBean
import com.cytevan.core.support.utils.XFragmentUtil.initOrderedShowFragments
import com.cytevan.core.support.widgets.titleindicator.TabInfo
import com.cytevan.fragments.CompanyListFragment
import com.cytevan.fragments.MainCourseFragment
import com.cytevan.fragments.index.recommends.IndexRecommendFragment
import com.cytevan.presenter.IndexDiscoverPresenter
import com.cytevan.presenter.IndexDiscoverProtocol
import kotlinx.android.synthetic.main.fragment_index_discover.view.*

/**
 * 首页-发现
 */
class IndexDiscoverFragment : MainMVPFragmentCompat<IndexDiscoverPresenter>(), IndexDiscoverProtocol.View {

    override fun initPresenter(): IndexDiscoverPresenter = IndexDiscoverPresenter(this)

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int = R.layout.fragment_index_discover

    override fun initView(contentView: View) {
        getSupportActionBar().setTitle("发现")
        (getSupportActionBar() as? MJBToolbar)?.showLine(false)
        getSupportActionBar().setNavigationIcon(null)

        initSubFragments(contentView)
    }

    private fun initSubFragments(contentView: View) {

        // Each TagFragmentBean pairs a tab label with a lambda that builds its fragment, so
        // creation is left to the helper, and the argument order here is the tab order.
        val fragmentFactory = OrderedShowFragmentsFactoryImpl(this,
                TagFragmentBean("精选") { IndexRecommendFragment.newInstance() },
                TagFragmentBean("进货") { IndexProviderFragment.newInstance() },
                TagFragmentBean("学技术") { MainCourseFragment.newInstance() },
                TagFragmentBean("大家聊") { DiscoverArticleFragment.newInstance() },
                TagFragmentBean("找工作") { CompanyListFragment.newInstance() }
        )


        // The loop below reads each label by index through getTag, so this list has to follow the
        // order the factory was given above.
        val fragments: List<Fragment> = initOrderedShowFragments(hasSavedInstanceState(), fragmentFactory, true)

        var tabInfos: ArrayList<TabInfo> = arrayListOf()

        fragments.forEachIndexed { index, fragment ->
            tabInfos.add(TabInfo(index, fragmentFactory.getTag(index), fragment))
        }

        contentView.apply {
            // The indicator and the pager both start at DEFAULT_CURRENT_INDEX, which keeps the
            // highlighted label on the shown page; with 0 that page is 精选.
            tipTitleIndicator.init(DEFAULT_CURRENT_INDEX, tabInfos, vpContent)

            // childFragmentManager keeps the tab fragments nested under this fragment.
            MJBFragmentPagerAdapter(childFragmentManager).apply pagerAdapter@{
                setTabInfos(tabInfos)
                vpContent.apply {
                    // The label is needed because inside vpContent.apply a plain this is the
                    // ViewPager, not the adapter.
                    adapter = this@pagerAdapter
                    // With five tabs, a limit equal to the tab count keeps every page alive
                    // instead of destroying the off-screen ones.
                    offscreenPageLimit = tabInfos.size
                    currentItem = DEFAULT_CURRENT_INDEX
                }
            }
        }


    }

    override fun initLifecycleDelegate(): FragmentLifecycleDelegate? {
        return TabFragmentDelegate(this, false, true)
    }

    override fun updateOnlineParameter(model: OnlineParametersModel?) {

    }

    override fun topClick() {

    }

    override fun getPageName(): String = ""

    override fun getPageParam(): String = ""

    companion object {
        /**
         * 默认显示的子Fragment下标，从0开始
         */
        const val DEFAULT_CURRENT_INDEX = 0

        @JvmStatic
        fun newInstance() = IndexDiscoverFragment()
    }
}
