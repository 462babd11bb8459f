package com.melnerix.xmrzr;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.education.view.activity.LiveLessonListActivity;
import com.cytevan.fragments.CourseIndexFragment;
import com.cytevan.fragments.index.CommunityFragment;
import com.cytevan.fragments.index.UserFragment;
import com.cytevan.views.dialogs.InterestDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

        AppStartSplashActivity splash = Robolectric.buildActivity(AppStartSplashActivity.class, guide).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The guide asks for the user's interests; 商城 chosen is stored for the device.
        View interests = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(interests, "商城").performClick();
        // 选好了 is a button: white words on pink.
        TextView chosen = (TextView) withText(interests, "选好了");
        assertEquals(Color.WHITE, chosen.getCurrentTextColor());
        assertEquals(0xffff5577, ((ColorDrawable) chosen.getBackground()).getColor());
        chosen.performClick();
        BackendTestApp.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Collections.singletonList("商城"), InterestDialog.getInterests(splash));
        // 立即体验 shows on the last guide page, swiped to.
        View enter = splash.findViewById(R.id.tv_enter);
        assertFalse(enter.isShown());
        ViewPager pages = splash.findViewById(R.id.vp_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // One dot a page; the current page's stands out on the light page (not white).
        List<Integer> dots = new ArrayList<>();
        splash.findViewById(R.id.fi_idicator).draw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                dots.add(paint.getColor());
            }
        });
        assertEquals(pages.getAdapter().getCount(), dots.size());
        assertFalse(dots.contains(Color.WHITE));
        BackendTestApp.tap(splash, enter);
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
        // Signed out, 我的 shows neither the 达人 row nor 点评作业, nor the lines above them, nor the
        // line under an ad group that it doesn't have, nor the 常购清单 entry of a signed-in user.
        View me = mainActivity.getSupportFragmentManager().findFragmentByTag("2").getView();
        for (int id : new int[]{R.id.ll_talent, R.id.v_line_top_talent, R.id.ll_review, R.id.v_line_top_review,
                R.id.v_line_bottom_ad_sense, R.id.ll_goods_entry}) {
            assertEquals(View.GONE, me.findViewById(id).getVisibility());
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
     * A start fetches the start-up ads for the next one and caches their pictures; the next start
     * shows the ad over the main screen. The ad that shows is the one whose picture is given.
     */
    private static Intent adShownOnTheThirdStart(String picture) {
        Robolectric.buildActivity(AppStartActivity.class).setup();
        assertStarts(AppStartSplashActivity.class, nextStarted());
        Robolectric.buildActivity(AppStartActivity.class).setup();
        assertStarts(MainFragmentTabActivity.class, nextStarted());
        String url = BackendTestApp.server().baseUrl() + "/img/" + picture;
        BackendTestApp.idleUntil(() -> ImageLoaderUtil.getInstance().getDiskCache().get(url) != null);

        Robolectric.buildActivity(AppStartActivity.class).setup();
        // The ad screen was started last, over the main screen.
        Intent ad = nextStarted();
        assertStarts(MainFragmentTabActivity.class, nextStarted());
        return ad;
    }

    /** On a phone-shaped (16:9) screen the business ad shows, at the screen's size; tapping it opens its route (the paid courses of the course tab), and 跳过 closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void startUpAdFetchedByOneStartIsShownAndTappedThroughOnTheNext() {
        Intent ad = adShownOnTheThirdStart("splash-spring-16-9.png");
        assertStarts(SplashScreenAdvertisingActivity.class, ad);
        SplashScreenAdvertisingActivity adScreen = Robolectric.buildActivity(SplashScreenAdvertisingActivity.class, ad).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The picture, served at the ad's 16:9, fills the screen's width at its height.
        View picture = adScreen.findViewById(R.id.iv_splashscreenadvertising_advertising);
        assertTrue(picture.isShown());
        assertEquals(720, picture.getWidth());
        assertEquals(picture.getWidth() * 16, picture.getHeight() * 9);
        picture.performClick();
        Intent route = nextStarted();
        assertStarts(MainFragmentTabActivity.class, route);
        assertEquals(0, route.getIntExtra("cuttent", -1));
        assertEquals("1", route.getStringExtra("index"));
        // 跳过 shows over the picture; a tap closes the ad.
        BackendTestApp.tap(adScreen, adScreen.findViewById(R.id.tv_splashscreenadvertising_ignore));
        assertTrue(adScreen.isFinishing());
    }

    /** A tall (1:2) screen has no business ad: the function ad shows, and tapping it opens its route. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void functionAdShowsWhereNoBusinessAdFitsTheScreen() {
        Intent ad = adShownOnTheThirdStart("function-live.png");
        assertStarts(SplashScreenFunctionAdvertisingActivity.class, ad);
        SplashScreenFunctionAdvertisingActivity adScreen = Robolectric.buildActivity(SplashScreenFunctionAdvertisingActivity.class, ad).setup().get();
        adScreen.findViewById(R.id.iv_adfunction_image).performClick();
        assertStarts(LiveLessonListActivity.class, nextStarted());
    }

    /** The first start after an update plays the intro video, and its end opens the main screen. */
    @Test
    public void startAfterAnUpdatePlaysTheIntroVideo() {
        XSharePreferencesUtil.putString("PreferencesKey_AppStart_Version", "5.15.0");
        Robolectric.buildActivity(AppStartActivity.class).setup();
        Intent video = nextStarted();
        assertStarts(AppStartVideoActivity.class, video);
        AppStartVideoActivity intro = Robolectric.buildActivity(AppStartVideoActivity.class, video).setup().get();
        intro.onCompletion(null);
        assertStarts(MainFragmentTabActivity.class, nextStarted());
    }

    /** The start registers the device (model, system, Android id) with the server, under its own id. */
    @Test
    public void startRegistersTheDevice() {
        BackendTestApp.idleUntil(() -> BackendTestApp.server().row("devices", "device_id", BackendTestApp.DEVICE_ID) != null);
        JsonObject device = BackendTestApp.server().row("devices", "device_id", BackendTestApp.DEVICE_ID);
        assertEquals("Android " + Build.VERSION.RELEASE, device.get("os").getAsString());
        assertEquals(1, BackendTestApp.server().rows("devices").size());
    }
}
