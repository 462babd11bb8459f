/*
 * Checks that the open_images route opens the full-screen image viewer with its list of images and
 * selected position. The route is sent from a plain host activity. The intent it starts is taken
 * from the host's shadow and used to build ImageLookActivity, whose pager is then checked for both
 * images and the chosen page.
 */
package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ImageLookActivityTest {

    /** The open_images route shows its images full-screen, at the given position. */
    @Test
    public void showsTheRoutedImagesAtThePosition() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String base = BackendTestApp.server().baseUrl();
        // images is a JSON array of objects with a url field. position=1 counts from zero, so the
        // second image, b.png, should open; that is why getCurrentItem is expected to be 1.
        RouteProxy.goActivity(host, "lorroro://open_images?images=[{\"url\":\"" + base + "/img/a.png\"},{\"url\":\"" + base + "/img/b.png\"}]&position=1");
        // getNextStartedActivity takes the intent the route started, and the viewer must be built
        // from it to receive the images and position.
        ImageLookActivity viewer = Robolectric.buildActivity(ImageLookActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
