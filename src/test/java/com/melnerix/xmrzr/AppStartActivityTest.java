package com.melnerix.xmrzr;

import android.content.Intent;
import android.os.Looper;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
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
@Config(application = StartTestApplication.class, shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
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

    /**
     * A start fetches the start-up ad for the next one and caches its picture; the next start shows it
     * over the main screen, and tapping it opens the ad's route (here the paid courses of the course tab).
     */
    @Test
    public void startUpAdFetchedByOneStartIsShownAndTappedThroughOnTheNext() {
        Robolectric.buildActivity(AppStartActivity.class).setup();
        assertStarts(AppStartSplashActivity.class, nextStarted());
        Robolectric.buildActivity(AppStartActivity.class).setup();
        assertStarts(MainFragmentTabActivity.class, nextStarted());
        String picture = BackendTestApp.server().baseUrl() + "/img/splash-spring.png";
        BackendTestApp.idleUntil(() -> ImageLoaderUtil.getInstance().getDiskCache().get(picture) != null);

        Robolectric.buildActivity(AppStartActivity.class).setup();
        // The ad screen was started last, over the main screen.
        Intent ad = nextStarted();
        assertStarts(SplashScreenAdvertisingActivity.class, ad);
        assertStarts(MainFragmentTabActivity.class, nextStarted());
        SplashScreenAdvertisingActivity adScreen = Robolectric.buildActivity(SplashScreenAdvertisingActivity.class, ad).setup().get();
        adScreen.findViewById(R.id.iv_splashscreenadvertising_advertising).performClick();
        Intent route = nextStarted();
        assertStarts(MainFragmentTabActivity.class, route);
        assertEquals(0, route.getIntExtra("cuttent", -1));
        assertEquals("1", route.getStringExtra("index"));
    }
}
