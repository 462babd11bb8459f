// Stand-in for GrowingIO's com.growingio.android.sdk.collection.GrowingIO (analytics, not served).
// Nothing is collected or sent; the calls the app makes are accepted and dropped.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;

import java.util.List;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    /**
     * The configuration is ignored and nothing is started in this stub, whereas the real call
     * starts the SDK with those settings.
     */
    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public static void trackBanner(AdapterView adapterView, List<String> banners) {
    }

    public static void trackBanner(ViewPager viewPager, List<String> banners) {
    }

    public static void trackBanner(RecyclerView recyclerView, List<String> banners) {
    }

    public GrowingIO setGeoLocation(double latitude, double longitude) {
        return this;
    }

    public GrowingIO trackFragment(Activity activity, Fragment fragment) {
        return this;
    }

    public GrowingIO setPageName(Fragment fragment, String name) {
        return this;
    }

    public GrowingIO setUserId(String userId) {
        return this;
    }

    public GrowingIO setAppVariable(String key, String value) {
        return this;
    }
}
