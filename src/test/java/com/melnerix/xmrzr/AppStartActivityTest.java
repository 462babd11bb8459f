package com.melnerix.xmrzr;

import android.content.Intent;
import android.os.Looper;

import com.cytevan.fragments.CourseIndexFragment;
import com.cytevan.fragments.index.CommunityFragment;
import com.cytevan.fragments.index.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class AppStartActivityTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstStartGoesThroughTheGuideToTheThreeMainTabs() {
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        Intent guide = nextStarted();
        assertStarts(AppStartSplashActivity.class, guide);

        AppStartSplashActivity splash = Robolectric.buildActivity(AppStartSplashActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.tv_enter).performClick();
        Intent main = nextStarted();
        assertStarts(MainFragmentTabActivity.class, main);

        MainFragmentTabActivity mainActivity = Robolectric.buildActivity(MainFragmentTabActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The course tab opens first; each tab shows its own screen.
        assertTrue(mainActivity.getSupportFragmentManager().findFragmentByTag("0") instanceof CourseIndexFragment);
        Class<?>[] tabs = {CourseIndexFragment.class, CommunityFragment.class, UserFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            mainActivity.tabHost.setCurrentTab(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tabs[i].isInstance(mainActivity.getSupportFragmentManager().findFragmentByTag(String.valueOf(i))));
        }

        // The next start of the same version skips the guide.
        Robolectric.buildActivity(AppStartActivity.class).setup();
        assertStarts(MainFragmentTabActivity.class, nextStarted());
    }

    @Test
    public void notificationRouteIsHandedToTheMainScreen() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), AppStartActivity.class)
                .putExtra("myValue", "lorroro://customer_service").putExtra("id", "7");
        Robolectric.buildActivity(AppStartActivity.class, push).setup();
        Intent main = nextStarted();
        assertStarts(MainFragmentTabActivity.class, main);
        assertEquals("lorroro://customer_service", main.getStringExtra("myValue"));
    }
}
