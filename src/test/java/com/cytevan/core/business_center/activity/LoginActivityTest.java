package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.user.InputCodeActivity;
import com.cytevan.core.business_center.activity.user.InputNewPasswordActivity;
import com.cytevan.core.business_center.manager.UserEventManager;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.mall.MallScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class LoginActivityTest {

    /**
     * Phone on the login screen, the code the server sent on the code screen (the phone, the code boxes, the resend
     * count, then 用账号密码登录, top to bottom): the user is signed in and the login screen closes.
     */
    @Test
    public void logsInByPhoneAndCode() {
        BackendServer server = BackendTestApp.server();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup().visible();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.login_verificationcode).findViewById(R.id.edt_input_phone)).setText("13800000001");
        BackendTestApp.tap(login, login.findViewById(R.id.login_verificationcode).findViewById(R.id.submit));

        ShadowActivity.IntentForResult codeScreen = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(InputCodeActivity.class.getName(), codeScreen.intent.getComponent().getClassName());
        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class, codeScreen.intent).setup().visible().get();
        BackendTestApp.idleUntil(() -> server.verificationCode("13800000001") != null);
        int[] ids = {R.id.tv_phone, R.id.v_codeview, R.id.tv_restcode, R.id.tv_passwordlogin};
        for (int i = 1; i < ids.length; i++) {
            assertTrue(input.findViewById(ids[i - 1]).getBottom() <= input.findViewById(ids[i]).getTop());
        }
        ((EditText) input.findViewById(R.id.edt_mian)).setText(server.verificationCode("13800000001"));
        BackendTestApp.idleUntil(input::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        shadowOf(login).receiveResult(codeScreen.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertTrue(UserDataUtil.getInstance().getLoginStatus());
        assertEquals("1001", UserDataUtil.getInstance().getUserData().getUid());
        controller.destroy();
    }

    /** Password mode, switched to where the screen shows it: the 登录 button shows, and a tap with phone and password signs the user in and closes the screen. */
    @Test
    public void logsInByPhoneAndPassword() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup().visible();
        LoginActivity login = controller.get();
        View form = login.findViewById(R.id.login_password);
        // The code form opens alone; the password form shows once the mode is switched.
        assertFalse(form.isShown());
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(login, login.findViewById(R.id.tv_loginmode));
        ((EditText) form.findViewById(R.id.edt_input_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.edt_input_password)).setText("abc123");
        shadowOf(Looper.getMainLooper()).idle();

        // 账号密码登录 takes the faded 验证码登录's place, leaving no blank line above the form.
        assertEquals(login.findViewById(R.id.tv_codetitle).getTop(), login.findViewById(R.id.tv_passwordtitle).getTop());
        TextView submit = form.findViewById(R.id.submit);
        assertEquals("登录", submit.getText().toString());
        BackendTestApp.tap(login, submit);
        BackendTestApp.idleUntil(login::isFinishing);
        assertEquals("1001", UserDataUtil.getInstance().getUserData().getUid());
        controller.destroy();
    }

    /** Password recovery offered by the login screen: code, new password, and the new password signs in. */
    @Test
    public void resetsAForgottenPassword() {
        BackendServer server = BackendTestApp.server();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.get().getPresenter().resetPassword("86 13800000002");

        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> server.verificationCode("13800000002") != null);
        ((EditText) input.findViewById(R.id.edt_mian)).setText(server.verificationCode("13800000002"));
        BackendTestApp.idleUntil(input::isFinishing);

        InputNewPasswordActivity newPassword = Robolectric.buildActivity(InputNewPasswordActivity.class, shadowOf(input).getNextStartedActivity()).setup().get();
        ((EditText) newPassword.findViewById(R.id.et_password)).setText("new-pass");
        newPassword.findViewById(R.id.tv_click).performClick();
        BackendTestApp.idleUntil(newPassword::isFinishing);
        controller.destroy();
        BackendTestApp.signIn("86 13800000002", "new-pass");
    }

    /** The screen opens on +86: a 7-digit phone is refused with a toast, and no code screen opens. */
    @Test
    public void refusesAPhoneOfTheWrongLength() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        View form = login.findViewById(R.id.login_verificationcode);
        ((EditText) form.findViewById(R.id.edt_input_phone)).setText("1380000");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        controller.destroy();
    }

    /** A wrong password, given twice on the same screen: each failure shows the server's reason. */
    @Test
    public void showsTheReasonForEachFailedLogin() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        UserEventManager manager = new UserEventManager(controller.get());
        for (int i = 0; i < 2; i++) {
            manager.loginAccount("86 13800000001", "wrong");
            BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing() && MallScreens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号或密码错误"));
            ShadowDialog.getLatestDialog().dismiss();
        }
        controller.destroy();
    }
}
