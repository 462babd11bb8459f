package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.search.CourseSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MJLSearchActivityTest {

    /** The course search entry shows the hot keywords under its search bar; tapping one searches courses for it; the topic search shows its own. */
    @Test
    public void hotKeywordOpensCourseResults() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://mjl_search?type=course");
        MJLSearchActivity search = Robolectric.buildActivity(MJLSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        GridView hot = search.findViewById(R.id.gv_mjl_search_headview_hotkey);
        BackendTestApp.idleUntil(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 2);

        BackendTestApp.idleUntil(() -> hot.getChildCount() == 2);
        assertChip(hot);
        BackendTestApp.tap(search, hot.getChildAt(0));
        // A list hands its item the tap once the pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(CourseSearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("法式", results.getStringExtra(CourseSearchResultActivity.KEY_WORD_EXTRA));

        // The topic and works searches' hot keywords are chips too.
        MJLSearchActivity.goActivity(host, SearchType.Community, null);
        MJLSearchActivity topics = Robolectric.buildActivity(MJLSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        GridView topicHot = topics.findViewById(R.id.gv_mjl_search_headview_hotkey);
        BackendTestApp.idleUntil(() -> topicHot.getChildCount() == 1);
        assertChip(topicHot);

        // And the works search's.
        MJLSearchActivity.goActivity(host, SearchType.Opus, null);
        MJLSearchActivity works = Robolectric.buildActivity(MJLSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        GridView worksHot = works.findViewById(R.id.gv_mjl_search_headview_hotkey);
        BackendTestApp.idleUntil(() -> worksHot.getChildCount() > 0);
        assertChip(worksHot);
    }

    /** A hot keyword is a framed chip, inset from the screen's edge, not bare text at it. */
    private static void assertChip(GridView hot) {
        View key = hot.getChildAt(0).findViewById(R.id.tv_key);
        assertTrue(key.getLeft() > 0 && key.getBackground() != null);
    }

    /** Search history: newest first, a repeated keyword moves to the front, ten at most; Enter adds no line break to a keyword. */
    @Test
    @SuppressWarnings("unchecked")
    public void historyKeepsTheTenNewest() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MJLSearchActivity.goActivity(host, SearchType.Course, null);
        MJLSearchActivity search = Robolectric.buildActivity(MJLSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        EditText field = search.findViewById(R.id.et_searchactivity_search);
        for (String keyword : new String[]{"k0", "k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k10", "k5"}) {
            field.setText(keyword);
            // Enter, down and up as a keyboard sends it: the one-line field takes no line break into the keyword.
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        List<String> history = (List<String>) CacheManager.get(search).getAsObject("mCache_courseSearchHistory");
        assertEquals(Arrays.asList("k5", "k10", "k9", "k8", "k7", "k6", "k4", "k3", "k2", "k1"), history);
    }
}
