package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class RoleChoiceActivityTest {

    @After
    public void signOut() {
        DwtScreens.signOutShop();
    }

    /** A clerk without a shop scans her shop's clerk code on the role choice: she is bound to that shop. */
    @Test
    public void clerkIsBoundToHerShop() {
        RoleChoiceActivity choice = DwtScreens.roleChoice();

        // What the QR scanner (no camera here) hands back for the shop's clerk code.
        choice.onActivityResult(651, Activity.RESULT_OK, new Intent().putExtra("QR_CODE", "{\"shopId\":8001,\"code\":\"c8001\"}"));
        BackendTestApp.idleUntil(() -> shadowOf(choice).peekNextStartedActivity() != null);
        JobScreens.next(choice, EnterWeChatAppletTipActivity.class);
        assertTrue(BackendTestApp.server().row("dwt_shops", "id", "8001").getAsJsonArray("clerks").toString().contains("7003"));
        assertEquals(8001, BackendTestApp.server().row("dwt_accounts", "id", "7003").get("shopId").getAsInt());
    }

    /** An account without a shop binds the shop of a shop account she has (我已有店铺) by its phone and password, and goes on to the shop pages. */
    @Test
    public void existingShopIsBound() {
        RoleChoiceActivity choice = DwtScreens.roleChoice();

        DwtScreens.tap(choice, "我已有店铺");
        BindDwtShopActivity bind = JobScreens.next(choice, BindDwtShopActivity.class);
        DwtScreens.type(bind, "手机号", "13800009902");
        DwtScreens.type(bind, "密码", "abc12345");
        DwtScreens.tap(bind, "绑定");
        BackendTestApp.idleUntil(bind::isFinishing);
        assertEquals(8002, BackendTestApp.server().row("dwt_accounts", "id", "7003").get("shopId").getAsInt());
        assertEquals(WeChatAppletActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }
}
