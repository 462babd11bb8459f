/*
 * Supplies the fragment that XFragmentUtil shows on the newest-topics screen, always building a
 * TopicNewestFragment with one fixed page-name argument, through a single shared instance.
 */
package com.cytevan.community.activitys

import android.support.v4.app.Fragment
import com.cytevan.community.view.fragments.TopicNewestFragment
import com.cytevan.core.support.utils.XFragmentUtil

internal class NewestFragmentInitializer : XFragmentUtil.InitFragmentListener {
    override fun createFragment(): Fragment {
        return createNewestFragment()
    }

    private fun createNewestFragment(): TopicNewestFragment {
        return TopicNewestFragment.newInstance("最新内容列表")
    }

    companion object {
        val instance = NewestFragmentInitializer()
    }
}
