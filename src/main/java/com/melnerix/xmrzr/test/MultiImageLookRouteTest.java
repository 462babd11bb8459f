/*
 * Test button entry whose click passes a multi-image route string to RouteProxy.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.view.View;

import com.cytevan.core.business_center.route.RouteProxy;

public class MultiImageLookRouteTest implements TestButtonInterface {
    @Override
    public String title() {
        return "多图路由";
    }

    @Override
    public void onClick(Activity activity, View buttonView) {
        // The query holds an unencoded JSON array of three objects with url keys in images, plus
        // position=0.
        RouteProxy.goActivity(activity, "lorroro://open_images?images=[{\"url\": \"xxx1\"},{\"url\": \"xxx2\"},{\"url\": \"xxx2\"}]&position=0");
    }
}
