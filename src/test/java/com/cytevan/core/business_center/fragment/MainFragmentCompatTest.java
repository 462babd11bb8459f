/*
 * Checks that a tab page built on MainFragmentCompat with a TabFragmentDelegate reports its page
 * name when its host first resumes and again when it pauses, and turns on the light status bar.
 * The Tab subclass counts each getPageName call in hits, and the test reads those counts as the
 * enter hit and the out hit. The page is committed while the host is only created, so its
 * lifecycle then follows the host through start, resume and pause.
 */
package com.cytevan.core.business_center.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.TabFragmentDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class MainFragmentCompatTest {

    /** A tab page added as its host opens, as the tutorial screen adds its page: the first resume logs its enter hit and sets the status bar, as the pause logs its out hit. */
    @Test
    public void firstOpenLogsTheEnterHitAndSetsTheStatusBar() {
        // Only create runs here, so the page can be added before start and resume, as it is when
        // the page is added while the host opens.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        Tab tab = new Tab();
        // commitNow applies the add at once, so the page is attached before start; a plain commit
        // would leave the transaction pending.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        host.start().postCreate(null).resume().visible();
        // After the first resume there has been exactly one getPageName call: the enter hit.
        assertEquals(1, tab.hits);
        // Tests the light-status-bar bit alone, so other visibility flags on the decor view do not
        // affect the check.
        assertTrue((host.get().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        host.pause();
        // The pause adds the second call, the out hit, which takes the count from 1 to 2.
        assertEquals(2, tab.hits);
    }

    public static class Tab extends MainFragmentCompat {
        /**
         * Raised in getPageName, so it counts lookups of the page name rather than any real
         * logging.
         */
        int hits;

        @Override public String getPageName() { hits++; return "tab"; }
        @Override public String getPageParam() { return null; }
        /**
         * Its lifecycle handling is what produces the hits and the status-bar flag that the test
         * checks.
         */
        @Override protected FragmentLifecycleDelegate initLifecycleDelegate() { return new TabFragmentDelegate(this, false, true); }
        @Override public int onCreateViewLayoutId(Bundle savedInstanceState) { return 0; }
        /**
         * Builds the page's view in code, as an empty FrameLayout, so the test needs no layout
         * resource.
         */
        @Override public View onCreateViewLayoutView(Bundle savedInstanceState) { return new FrameLayout(getActivity()); }
        @Override protected void initData() {}
        @Override protected void initView(View view) {}
        @Override public void onTabClick() {}
        @Override public void topClick() {}
    }
}
