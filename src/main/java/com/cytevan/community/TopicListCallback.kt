/*
 * Route callback that opens the group screen for the group_id extra; with no extras it opens
 * nothing but returns true.
 */
package com.cytevan.community

import android.app.Activity
import android.content.Intent

import com.cytevan.community.activitys.GroupActivity
import com.cytevan.core.business_center.route.interceptor.RouteCallback

/**
 * 版块列表
 */
internal object TopicListCallback : RouteCallback {
    override fun callback(activity: Activity, intent: Intent?): Boolean {
        intent?.extras?.apply {
            GroupActivity.goActivity(activity, getString("group_id"))
        }
        return true
    }
}
