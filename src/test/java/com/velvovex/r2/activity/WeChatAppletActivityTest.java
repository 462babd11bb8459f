package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.job.JobScreens;
import com.google.gson.JsonObject;
import com.melnerix.xmrzr.StartTestApplication;
import com.velvovex.r2.activityconfig.ShareActivityConfig;
import com.velvovex.r2.beancontrol.CityChoiceDataManager;
import com.velvovex.r2.js.WeChatJs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class WeChatAppletActivityTest {

    @After
    public void signOut() {
        DwtScreens.signOutShop();
    }

    /** A shop owner opens the mini-program pages from their route: the page loads with her token and the places arrive. */
    @Test
    public void pageOpensFromItsRoute() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        DwtScreens.signInShop("dwt-7001");
        WeChatAppletActivity page = JobScreens.open("lorroro://dianwutong/wechat_applet", WeChatAppletActivity.class);

        BackendTestApp.idleUntil(() -> !CityChoiceDataManager.getCityData().isEmpty());
        assertEquals("上海", CityChoiceDataManager.getCityData().get(0).getName());
        String url = shadowOf(JobScreens.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BackendTestApp.server().baseUrl() + "/dwt/wechat_applet?from=app&") && url.contains("token=dwt-7001"));
        // The page fills the screen under the title bar.
        assertTrue(page.findViewById(com.velvovex.r2.R.id.activity_webviewbaseview_id_webview).getHeight() > page.getWindow().getDecorView().getHeight() / 2);
    }

    /**
     * The shop's QR code goes to the share screen; the page is turned meanwhile. Back from the share, the
     * share still ends: the picture kept for it is removed.
     */
    @Test
    public void shareEndsAfterThePageTurns() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        DwtScreens.signInShop("dwt-7001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(from, "lorroro://dianwutong/wechat_applet");
        ActivityController<WeChatAppletActivity> page = Robolectric.buildActivity(WeChatAppletActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        com.tencent.smtt.sdk.WebView web = page.get().findViewById(com.velvovex.r2.R.id.activity_webviewbaseview_id_webview);
        web.getWebViewClient().shouldInterceptRequest(web, BackendTestApp.server().baseUrl() + "/" + WeChatJs.WECHAT_SHARE_URL
                + "?img=" + Uri.encode(BackendTestApp.server().baseUrl() + "/img/g5001.png"));
        BackendTestApp.idleUntil(() -> shadowOf(page.get()).peekNextStartedActivity() != null);
        Intent share = shadowOf(page.get()).getNextStartedActivity();
        File picture = new File(((ShareActivityConfig) share.getSerializableExtra("DWT_CONFIG")).getImgPath());
        assertTrue(picture.exists());

        page.recreate();
        shadowOf(page.get()).receiveResult(share, Activity.RESULT_CANCELED, null);
        assertFalse(picture.exists());
    }

    /** An account made in the shop app is upgraded on the page: 一键升级 makes it an app account with its phone. */
    @Test
    public void shopAccountIsUpgraded() {
        DwtScreens.signInShop("dwt-7002");
        WeChatAppletActivity page = JobScreens.open("lorroro://dianwutong/wechat_applet", WeChatAppletActivity.class);

        DwtScreens.tapDialog("一键升级");
        BackendTestApp.idleUntil(() -> DwtScreens.inDialog("我知道了") != null);
        JsonObject user = BackendTestApp.server().row("users", "phone", "86 13800009902");
        assertEquals(user.get("uid"), BackendTestApp.server().row("dwt_accounts", "id", "7002").get("uid"));
        assertEquals("abc12345", user.get("password").getAsString());

        DwtScreens.tapDialog("我知道了");
        JobScreens.next(page, WeChatAppletActivity.class);
        assertTrue(page.isFinishing());
    }

    /** The same account binds an app account it already has instead (绑定已有账号), by the app's password rule (6 characters): it becomes that account. */
    @Test
    public void shopAccountBindsAnAppAccount() {
        DwtScreens.signInShop("dwt-7002");
        WeChatAppletActivity page = JobScreens.open("lorroro://dianwutong/wechat_applet", WeChatAppletActivity.class);

        DwtScreens.tapDialog("绑定已有账号");
        BindMjbActivity bind = JobScreens.next(page, BindMjbActivity.class);
        DwtScreens.type(bind, "手机号", "13800001102");
        DwtScreens.type(bind, "密码", "abc123");
        DwtScreens.tap(bind, "绑定");
        BackendTestApp.idleUntil(bind::isFinishing);
        assertEquals("1102", BackendTestApp.server().row("dwt_accounts", "id", "7002").get("uid").getAsString());
    }
}
