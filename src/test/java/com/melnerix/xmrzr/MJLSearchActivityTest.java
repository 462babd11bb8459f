package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.search.CourseSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MJLSearchActivityTest {

    /** The course search entry shows the hot keywords; tapping one searches courses for it. */
    @Test
    public void hotKeywordOpensCourseResults() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://mjl_search?type=course");
        MJLSearchActivity search = Robolectric.buildActivity(MJLSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        GridView hot = search.findViewById(R.id.gv_mjl_search_headview_hotkey);
        BackendTestApp.idleUntil(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 2);

        hot.performItemClick(null, 0, 0);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(CourseSearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("法式", results.getStringExtra(CourseSearchResultActivity.KEY_WORD_EXTRA));
    }
}
