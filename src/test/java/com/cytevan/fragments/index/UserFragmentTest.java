package com.cytevan.fragments.index;

import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.FrameworkTabHost;
import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class UserFragmentTest {

    /** The me tab, tapped in the tab strip, shows the signed-in user's name, followers and following from the server. */
    @Test
    public void showsTheSignedInUserAndCounters() {
        BackendTestApp.signIn("13800000002", "abc123");
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        BackendTestApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("2") instanceof UserFragment
                && MainTabs.shows(main.getWindow().getDecorView(), "甲艺老师"));
        android.view.View me = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        assertEquals("2", ((TextView) me.findViewById(R.id.tv_fans_count)).getText().toString());
        assertEquals("0", ((TextView) me.findViewById(R.id.tv_follow_count)).getText().toString());
    }
}
