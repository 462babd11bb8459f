/*
 * Runs account registration from the login screen. UserEventManager.join starts JoinActivity from
 * the login activity, and the phone-and-password submit then starts the code screen, also seen on
 * the login activity's shadow. The test enters the code the test server issued for that phone and
 * checks that the user is stored as signed in. The second test checks that submit's enabled state
 * follows the country code: off for a number under the default code, on as soon as the picker
 * returns "+1".
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.manager.UserEventManager;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JoinActivityTest {

    /** Register: phone and password, then the code the server sent, each form's button tapped where it shows; the new user is signed in and the screens close. */
    @Test
    public void registersANewAccount() {
        // The server is kept so the test can read the code it issued for the number.
        BackendServer server = BackendTestApp.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // join() is given the login activity, so the screens it starts appear on login's shadow
        // rather than on the join screen's.
        new UserEventManager(login).join();
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class, shadowOf(login).getNextStartedActivity()).setup().visible().get();
        ((EditText) join.findViewById(R.id.et_input_phone)).setText("13900000009");
        ((EditText) join.findViewById(R.id.et_input_password)).setText("secret1");
        BackendTestApp.tap(join, join.findViewById(R.id.tv_input_phone_password_submit));

        // peek waits without taking, so the next step still gets the code screen's intent.
        BackendTestApp.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        InputCodeStyle2Activity code = Robolectric.buildActivity(InputCodeStyle2Activity.class, shadowOf(login).getNextStartedActivity()).setup().visible().get();
        // The phone the code went to heads the screen; no empty notice line stands above it.
        assertFalse(code.findViewById(R.id.tv_input_code_notice).isShown());
        ((EditText) code.findViewById(R.id.et_input_code)).setText(server.verificationCode("13900000009"));
        // The code screen's own button is tapped with BackendTestApp.tap, so it must be laid out
        // and shown.
        BackendTestApp.tap(code, code.findViewById(R.id.tv_input_next));

        // After the code screen finishes, the join screen must be finishing too, and the stored
        // phone carries the "86 " prefix before the number.
        BackendTestApp.idleUntil(code::isFinishing);
        assertTrue(join.isFinishing());
        assertTrue(UserDataUtil.getInstance().getLoginStatus());
        assertEquals("86 13900000009", UserDataUtil.getInstance().getUserData().getPhone());
        // Signing in again with the new phone and password uses the account just created on the
        // server.
        BackendTestApp.signIn("86 13900000009", "secret1");
    }

    /** A foreign phone is refused under +86; picking its country takes it at once, with no key pressed again. */
    @Test
    public void takesAForeignPhoneOnceItsCountryIsPicked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new UserEventManager(login).join();
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class, shadowOf(login).getNextStartedActivity()).setup().visible().get();
        ((EditText) join.findViewById(R.id.et_input_phone)).setText("2025550100");
        ((EditText) join.findViewById(R.id.et_input_password)).setText("secret1");
        View submit = join.findViewById(R.id.tv_input_phone_password_submit);
        // Under the default country code this number is refused, so submit is off before any
        // country is picked.
        assertFalse(submit.isEnabled());
        BackendTestApp.tap(join, join.findViewById(R.id.rl_input_country_code));
        // Tapping the country row starts the picker for result, and the test answers it with the
        // countryName and countryCode extras.
        Intent pick = shadowOf(join).getNextStartedActivityForResult().intent;
        shadowOf(join).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("countryName", "美国").putExtra("countryCode", "+1"));
        // This is checked straight after the result with no new typing, so the result alone must
        // re-check the number.
        assertTrue(submit.isEnabled());
    }
}
