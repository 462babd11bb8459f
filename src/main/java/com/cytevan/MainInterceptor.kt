/*
 * Maps the course index route URI to CourseIndexCallback in the inherited callback map.
 */
package com.cytevan

import com.cytevan.core.business_center.route.interceptor.InterceptorImpl

class MainInterceptor : InterceptorImpl() {
    override fun initMap() {
        callbackMap.put("lorroro://course_index", CourseIndexCallback)
    }
}
