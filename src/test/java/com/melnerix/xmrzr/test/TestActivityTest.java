package com.melnerix.xmrzr.test;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.education.view.activity.LiveLessonActivity;
import com.cytevan.mall.MallScreens;
import com.cytevan.mall.activity.PreSaleOrderDetailActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class TestActivityTest {

    /** Opens the test screen and taps the button with that title; answers the screen. */
    private static TestActivity tap(String title) {
        TestActivity list = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (title.equals(((Button) buttons.getChildAt(i)).getText().toString())) {
                buttons.getChildAt(i).performClick();
            }
        }
        return list;
    }

    /** The "多图路由" button opens its three images full-screen through the open_images route. */
    @Test
    public void multiImageButtonOpensTheImageViewer() {
        Intent images = shadowOf(tap("多图路由")).getNextStartedActivity();
        assertEquals(ImageLookActivity.class.getName(), images.getComponent().getClassName());
    }

    /** "图片查看放大" shows its three images in the viewer, at the second. */
    @Test
    public void imageLookButtonShowsItsImages() {
        Intent images = shadowOf(tap("图片查看放大")).getNextStartedActivity();
        ImageLookActivity viewer = Robolectric.buildActivity(ImageLookActivity.class, images).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    /** "钻石支付" shows the diamond pay popup over the test screen, its price labelled and its button coloured. */
    @Test
    public void diamondPayButtonShowsThePayPopup() {
        tap("钻石支付");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        // The price reads with its label and unit; 充值 is a coloured button.
        ViewGroup price = (ViewGroup) popup.getContentView().findViewById(R.id.tv_paydiamond_coins).getParent();
        assertTrue(MainTabs.shows(price, "价格") && MainTabs.shows(price, "4") && MainTabs.shows(price, "钻石"));
        assertTrue(popup.getContentView().findViewById(R.id.tv_paydiamond_submit).getBackground() instanceof ColorDrawable);
    }

    /** "崩溃" throws crash reporting's test crash: the start has started crash reporting. */
    @Test
    public void crashButtonThrowsTheTestCrash() {
        RuntimeException crash = assertThrows(RuntimeException.class, () -> tap("崩溃"));
        assertTrue(crash.getMessage(), crash.getMessage().startsWith("This Crash create for Test!"));
    }

    /** "新路由测试" opens the test screen through the new router's test route. */
    @Test
    public void newRouterButtonOpensTheTestScreen() {
        tap("新路由测试");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** "网络模型容错" reads the test model, whose number comes as text and text as a number, into its fields. */
    @Test
    public void httpModelButtonReadsTheTestModel() {
        tap("网络模型容错");
        BackendTestApp.idleUntil(() -> ShadowLog.getLogsForTag("HttpModelTest$1").size() == 2);
        assertEquals("7", ShadowLog.getLogsForTag("HttpModelTest$1").get(0).msg);
        assertEquals("7", ShadowLog.getLogsForTag("HttpModelTest$1").get(1).msg);
    }

    /** "ROBIN测试" opens the new-user gift page that the online parameters name, in the in-app browser. */
    @Test
    public void robinButtonOpensTheNewUserGiftPage() {
        // The online parameters that the start asks for are in.
        BackendTestApp.idleUntil(() -> OnlineConfigUtil.getParams(RuntimeEnvironment.getApplication(), "new_user_gift_app_route", "").startsWith("lorroro://"));
        tap("ROBIN测试");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.shop.example/force/web/index.html?page=new_user_gift", opened.getStringExtra("url"));
    }

    /** "4.11 直播课详情测试" opens live lesson 25 with its catalogue; "预售订单" opens the user's pre-sale order 2. */
    @Test
    public void liveLessonAndPreSaleButtonsOpenTheirRecords() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        LiveLessonActivity lesson = Robolectric.buildActivity(LiveLessonActivity.class, shadowOf(tap("4.11 直播课详情测试")).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> MallScreens.shows(lesson, "甲面护理直播课") && MallScreens.shows(lesson, "第一节 甲面清洁"));
        PreSaleOrderDetailActivity order = Robolectric.buildActivity(PreSaleOrderDetailActivity.class, shadowOf(tap("预售订单")).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> MallScreens.shows(order, "YS2") && MallScreens.shows(order, "支付定金"));
    }
}
