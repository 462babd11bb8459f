/*
 * Route callback that opens the main tab activity on tab 0 and always reports the route as
 * handled. A non-blank "index" extra is forwarded as a string parameter, along with
 * "is_expend_header" when that is also non-blank.
 */
package com.cytevan

import android.app.Activity
import android.content.Intent

import com.melnerix.xmrzr.MainFragmentTabActivity
import com.cytevan.core.business_center.route.interceptor.RouteCallback

import java.util.HashMap

/**
 * 美甲课程首页
 * */

internal object CourseIndexCallback : RouteCallback {
    override fun callback(activity: Activity, intent: Intent): Boolean {
        val bundle = intent.extras

        // With no extras nothing is opened, but true is still returned.
        if (bundle != null) {
            val index = bundle.getString("index")

            // A missing or blank index opens tab 0 (course) with no parameters.
            if (index.isNullOrBlank()) {
                MainFragmentTabActivity.goActivity(activity, null, 0)
            } else {
                val params = HashMap<String, String>()
                params["index"] = bundle.getString("index")!!
                // A blank or absent is_expend_header is dropped rather than forwarded as an empty
                // string.
                if (!bundle.getString("is_expend_header").isNullOrBlank()) {
                    params["is_expend_header"] = bundle.getString("is_expend_header")!!
                }
                MainFragmentTabActivity.goActivity(activity, null, 0, params)
            }
        }
        return true
    }

}
