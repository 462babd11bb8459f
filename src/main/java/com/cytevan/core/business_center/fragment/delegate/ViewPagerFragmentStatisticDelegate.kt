/*
 * Reports page "enter" and "out" events for a fragment inside a ViewPager, based on the lifecycle
 * and visibility callbacks its host forwards. The page name and parameter are read once, at
 * construction, from the host's statistic map. onResume and onPause report only when the host, its
 * user-visible hint and its parent fragment are all visible. onHiddenChanged and
 * setUserVisibleHint report whenever the host is added. Once onDestroyView clears the host, no
 * further events are sent.
 */
package com.cytevan.core.business_center.fragment.delegate

import android.support.v4.app.Fragment
import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.fragment.base.AbsLifecycleDelegate
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

/**
 * [AbsLifecycleDelegate] 的子类
 * 实现 ViewPager Fragment 的页面统计
 */
class ViewPagerFragmentStatisticDelegate(private var  host: FragmentStatisticHost?) : AbsLifecycleDelegate() {
    private var pageName: String
    private var pageParam:String

    init {
        // 统计信息只取一次
        val statisticInfo = host?.getStatisticInfo()
        // A null host or a missing key gives an empty string, so the tracker builder always gets a
        // non-null page name and parameter.
        pageName = statisticInfo?.get(KEY_PAGE_NAME) ?: ""
        pageParam = statisticInfo?.get(KEY_PAGE_PARAM) ?: ""
    }

    /**
     * 处理初始化的情况
     */
    override fun onResume() {
        val host = host
        // Requiring all three visibility checks means a fragment resumed on an off-screen
        // ViewPager page, or inside a hidden parent, does not report "enter".
        if (host != null && host.isVisible() && host.getUserVisibleHint() &&
                isParentVisible()) {
            trackVisibility(true)
        }
    }

    /**
     * hidden 情况
     */
    override fun onHiddenChanged(hidden: Boolean) {
        val mHost = host
        // Visibility changes are reported only while the host is added.
        if (mHost != null && mHost.isAdded()) {
            trackVisibility(!hidden)
        }
    }

    /**
     * Fragment 可见状态变更
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val mHost = host
        if (mHost != null && mHost.isAdded()) {
            trackVisibility(isVisibleToUser)
        }
    }

    override fun onPause() {
        val host = host
        if (host != null && host.isVisible() && host.getUserVisibleHint() &&
                isParentVisible()) {
            trackVisibility(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // With the host cleared, both trackVisibility and isParentVisible see null, so any later
        // callback reports nothing.
        host = null
    }

    /**
     * 采集统计上报可见性数据
     */
    private fun trackVisibility(isEnter: Boolean) {
        if (host != null) {
            val action = if (isEnter) ACTION_ENTER else ACTION_OUT
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName).pageParam(pageParam).action(action).build())
        }
    }

    /**
     * 判断当前 Fragment 的父容器是否可见
     */
    private fun isParentVisible(): Boolean {
        val host = host ?: return false
        // No parent fragment counts as visible, so a top-level fragment passes; otherwise the
        // parent's isVisible decides.
        return host.getParentFragment()?.isVisible ?: true
    }

    /**
     * 需要接入统计统计的宿主
     */
    interface FragmentStatisticHost {

        /**
         * 当前Fragment是否在宿主容器可见
         */
        fun isVisible(): Boolean
        /**
         * 当前Fragment是否Added
         */
        fun isAdded(): Boolean
        /**
         * 当前Fragment是否界面可见
         */
        fun getUserVisibleHint(): Boolean
        /**
         * 返回当前Fragment持有的统计必要信息
         */
        fun getStatisticInfo(): ArrayMap<String, String>

        /**
         * 获取父容器
         */
        fun getParentFragment(): Fragment?
    }

    companion object {
        private const val ACTION_ENTER = "enter"
        private const val ACTION_OUT = "out"

        /**
         * Keys the host's getStatisticInfo map is read with.
         */
        const val KEY_PAGE_NAME = "PAGE_NAME"
        const val KEY_PAGE_PARAM = "PAGE_PARAM"
    }
}
