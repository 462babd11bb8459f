/*
 * Mall-module interceptor whose initMap override has an empty body, so it adds no entries.
 */
package com.cytevan.mall;

import com.cytevan.core.business_center.route.interceptor.InterceptorImpl;

public class MallModuleInterceptor extends InterceptorImpl {
    @Override
    public void initMap() {
    }


}
