/*
 * Click listener for home follow items that always opens the login screen, using the host activity
 * of the creator's adapter.
 */
package com.cytevan.community.view.adapters

import android.view.View
import com.growingio.android.sdk.agent.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.cytevan.core.business_center.activity.LoginActivity

internal class HomeFollowClickListener(itemCreator: HomeFollowItemCreator) : View.OnClickListener {

    private val owner: HomeFollowItemCreator = itemCreator

    @Instrumented
    override fun onClick(v: View?) {
        // Reports the click to the GrowingIO agent before navigating.
        VdsAgent.onClick(this, v)
        LoginActivity.goActivity(owner.adapter.activityHost)
    }
}
