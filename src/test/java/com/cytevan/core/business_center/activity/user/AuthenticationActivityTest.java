/*
 * Drives shop authentication under Robolectric from route to status screen. A signed-in user opens
 * the form through RouteProxy, fills both photo slots with pickPhoto, submits, and the test reads
 * the status screen that the form starts. The second pickPhoto call is made only after the form
 * holds a non-empty businessCode, so the second upload never overlaps the first. Each wait goes
 * through BackendTestApp.idleUntil with a condition, in place of a fixed delay.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class AuthenticationActivityTest {

    /**
     * The decoded bytes are written to both photo files, so each upload sends real file content.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4ceIEAAS0AlkWLoFAAAAAAElFTkSuQmCC");

    /** Picks a photo from the album for one slot of the form. */
    private static void pickPhoto(AuthenticationActivity form, int button, File photo) {
        // Tapping the slot's button opens a dialog, and its list item at position 1 is clicked;
        // the next activity started for result is then taken as the album.
        BackendTestApp.tap(form, form.findViewById(button));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Taking the pending request removes it from the shadow's queue, so the second pickPhoto
        // call finds its own request and not the first one's.
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        // The result goes back with the request's own intent, and its "files" extra is a
        // one-element list holding the photo's path.
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("files", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    /** Shop authentication from its route: both photos uploaded and submitted (提交认证 below them, tapped where it shows), the status page shows the review pending. */
    @Test
    public void submitsBothPhotosAndShowsTheStatus() throws IOException {
        BackendTestApp.signIn("86 13800000002", "abc123");
        // Both files go in the app's cache dir, so the form can open them by path.
        File licence = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        File idCard = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.png");
        Files.write(licence.toPath(), PNG);
        Files.write(idCard.toPath(), PNG);
        // The plain Activity only launches: the route proxy starts the form from it, and the
        // started intent is taken from its shadow to build the form.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://shop_authenticate");
        // visible() attaches the window, so BackendTestApp.tap reaches laid-out views.
        AuthenticationActivity form = Robolectric.buildActivity(AuthenticationActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();

        pickPhoto(form, R.id.tv_authentication_uploadbusiness, licence);
        // The user picks the second photo once the first one is up.
        BackendTestApp.idleUntil(() -> !"".equals(ReflectionHelpers.getField(form, "businessCode")));
        pickPhoto(form, R.id.tv_authentication_uploadidcard, idCard);
        TextView submit = form.findViewById(R.id.tv_authentication_submit);
        // The test waits for submit to become enabled instead of tapping at once, because a tap on
        // a disabled view does nothing.
        BackendTestApp.idleUntil(submit::isEnabled);
        BackendTestApp.tap(form, submit);
        // The status screen's intent is read from the form's shadow only after the form finishes.
        BackendTestApp.idleUntil(form::isFinishing);

        AuthenticationCompleteActivity status = Robolectric.buildActivity(AuthenticationCompleteActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        TextView title = status.findViewById(R.id.tv_authenticationcomplete_title);
        // The title is awaited rather than read at once, so the description is checked only once
        // the screen has filled its text.
        BackendTestApp.idleUntil(() -> "已提交".equals(title.getText().toString()));
        assertEquals("资料已提交，等待审核", ((TextView) status.findViewById(R.id.tv_authenticationcomplete_desc)).getText().toString());
    }
}
