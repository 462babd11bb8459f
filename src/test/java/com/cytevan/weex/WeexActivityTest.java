/*
 * Checks that a Weex page whose bundle can't render hands its web_url to WebActivity and finishes.
 * The route starts WeexActivity, the test builds that activity from the started intent, waits for
 * it to finish and then reads the WebActivity intent it started.
 */
package com.cytevan.weex;

import android.app.Activity;
import android.content.Intent;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class WeexActivityTest {

    /** A Weex page that can't render falls back to its web page in the in-app browser, and closes. */
    @Test
    public void unrenderedPageFallsBackToItsWebUrl() throws Exception {
        // The query string is carried through unchanged and must come back exactly as given.
        String web = BackendTestApp.server().baseUrl() + "/h5/page.html?week=23&from=weex";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Both URLs are URL-encoded so their own & and = don't break the route's query apart.
        RouteProxy.goActivity(host, "lorroro://open_in_force?title=活动&bundle_url="
                + URLEncoder.encode(BackendTestApp.server().baseUrl() + "/weex/page.js", "utf-8") + "&web_url=" + URLEncoder.encode(web, "utf-8"));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(WeexActivity.class.getName(), open.getComponent().getClassName());
        WeexActivity page = Robolectric.buildActivity(WeexActivity.class, open).setup().get();

        // The page closes itself once rendering fails, so finishing marks the moment the fallback
        // has been started.
        BackendTestApp.idleUntil(page::isFinishing);
        Intent fallback = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), fallback.getComponent().getClassName());
        // The url extra holds the decoded web URL, the same string built above.
        assertEquals(web, fallback.getStringExtra("url"));
    }
}
