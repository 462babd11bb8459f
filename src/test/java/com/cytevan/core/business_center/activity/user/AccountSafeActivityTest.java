/*
 * Drives the account-safety screen's phone and password rows against the test backend server, as
 * user 1001 signed in by password. Each screen is set up visible, so taps land where the views
 * show. Each following screen is built from the intent its opener started. The server's
 * verificationCode gives the code it sent to a phone, and row reads what it stored for a user.
 */
package com.cytevan.core.business_center.activity.user;

import android.widget.EditText;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.ChangeMobileSuccessActivity;
import com.cytevan.core.business_center.utils.UserDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class AccountSafeActivityTest {

    /** 账号安全, the 手机号 row tapped where it shows: a new phone and the code sent to it bind the phone on the server, and the change is confirmed. */
    @Test
    public void changesThePhoneNumber() {
        BackendServer server = BackendTestApp.server();
        BackendTestApp.signIn("86 13800000001", "abc123");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().visible().get();
        BackendTestApp.tap(safe, safe.findViewById(R.id.rl_setting_mobilenum));
        InputPhoneActivity phone = Robolectric.buildActivity(InputPhoneActivity.class, shadowOf(safe).getNextStartedActivity()).setup().visible().get();
        ((EditText) phone.findViewById(R.id.et_input_phone)).setText("13900000009");
        BackendTestApp.tap(phone, phone.findViewById(R.id.tv_click));

        // The code screen is started from the safety screen only once the server has answered the
        // phone screen's request, so the test waits for it. Peeking leaves the intent in place for
        // the next line.
        BackendTestApp.idleUntil(() -> shadowOf(safe).peekNextStartedActivity() != null);
        InputCodeStyle1Activity code = Robolectric.buildActivity(InputCodeStyle1Activity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
        ((EditText) code.findViewById(R.id.et_input_code)).setText(server.verificationCode("13900000009"));
        code.findViewById(R.id.tv_input_next).performClick();
        // Locally the phone is stored as "+86 13900000009", while the server row checked next
        // holds "86 13900000009". Waiting for the local value means the whole change round-trip
        // has finished.
        BackendTestApp.idleUntil(() -> "+86 13900000009".equals(UserDataUtil.getInstance().getUserData().getPhone()));
        assertEquals("86 13900000009", server.row("users", "uid", "1001").get("phone").getAsString());
        // The success screen is started from the safety screen after the change, not from the code
        // screen.
        assertEquals(ChangeMobileSuccessActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }

    /** 账号安全, the 密码 row tapped where it shows: a wrong code typed on the code screen, and 下一步 tapped, is refused with the server's 验证码错误, and no new password screen opens. */
    @Test
    public void refusesAWrongCodeForANewPassword() {
        BackendServer server = BackendTestApp.server();
        BackendTestApp.signIn("86 13800000001", "abc123");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().visible().get();
        BackendTestApp.tap(safe, safe.findViewById(R.id.rl_setting_password));

        BackendTestApp.idleUntil(() -> shadowOf(safe).peekNextStartedActivity() != null);
        InputCodeStyle1Activity code = Robolectric.buildActivity(InputCodeStyle1Activity.class, shadowOf(safe).getNextStartedActivity()).setup().visible().get();
        // Picks a code that cannot match the one sent to "86 13800000001": if the server sent
        // 000000, 111111 is typed; otherwise 000000 is typed.
        String wrong = "000000".equals(server.verificationCode("86 13800000001")) ? "111111" : "000000";
        ((EditText) code.findViewById(R.id.et_input_code)).setText(wrong);
        BackendTestApp.tap(code, code.findViewById(R.id.tv_input_next));
        // The toast text is the server's reason for refusing the code, which arrives
        // asynchronously, hence the wait.
        BackendTestApp.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A null here means the refusal started no screen from the safety screen, so no
        // new-password screen opened.
        assertNull(shadowOf(safe).getNextStartedActivity());
    }
}
