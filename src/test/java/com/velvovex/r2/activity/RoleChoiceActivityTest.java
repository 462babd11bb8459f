package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.melnerix.xmrzr.StartTestApplication;
import com.velvovex.r2.util.LoginSuccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        BackendTestApp.signIn("86 13800001103", "abc123");
        DwtScreens.signInShop("dwt-7003");
        Activity start = JobScreens.blank();
        LoginSuccess.loginSuccessJump(start);
        RoleChoiceActivity choice = JobScreens.next(start, RoleChoiceActivity.class);

        // What the QR scanner (no camera here) hands back for the shop's clerk code.
        choice.onActivityResult(651, Activity.RESULT_OK, new Intent().putExtra("QR_CODE", "{\"shopId\":8001,\"code\":\"c8001\"}"));
        BackendTestApp.idleUntil(() -> org.robolectric.Shadows.shadowOf(choice).peekNextStartedActivity() != null);
        JobScreens.next(choice, EnterWeChatAppletTipActivity.class);
        assertTrue(BackendTestApp.server().row("dwt_shops", "id", "8001").getAsJsonArray("clerks").toString().contains("7003"));
        assertEquals(8001, BackendTestApp.server().row("dwt_accounts", "id", "7003").get("shopId").getAsInt());
    }
}
