/*
 * Checks under Robolectric that a clicked MiPush notification starts AppStartActivity, passing the
 * app_route from the message's JSON content as the "myValue" extra and the message id as "id", and
 * an empty "myValue" when the content is not JSON.
 */
package com.melvirex.lib;

import android.content.Intent;

import com.google.gson.Gson;
import com.melnerix.xmrzr.AppStartActivity;
import com.melnerix.xmrzr.StartTestApplication;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MiPushReceiverTest {

    /** A tapped notification reopens the app through its launcher, carrying the pushed route and message id. */
    @Test
    public void tappedNotificationReopensTheAppWithItsRoute() {
        // The content field is itself a JSON string, so its quotes are escaped twice and the
        // receiver has to parse content a second time to find app_route.
        MiPushMessage message = new Gson().fromJson(
                "{\"messageId\": \"m7\", \"content\": \"{\\\"app_route\\\": \\\"lorroro://user_details?uid=1002\\\"}\"}", MiPushMessage.class);
        // The receiver is called directly with the application as its context, and no broadcast is
        // sent.
        new MiPushReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), message);

        // The start is read from the application's shadow, where a start made from the passed
        // context is recorded.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppStartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("lorroro://user_details?uid=1002", start.getStringExtra("myValue"));
        assertEquals("m7", start.getStringExtra("id"));
    }

    /** Extras that are not JSON still reopen the app, with no route. */
    @Test
    public void notificationWithoutJsonReopensTheAppWithoutRoute() {
        MiPushMessage message = new Gson().fromJson("{\"messageId\": \"m8\", \"content\": \"not json\"}", MiPushMessage.class);
        new MiPushReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), message);

        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppStartActivity.class.getName(), start.getComponent().getClassName());
        // The value must be an empty string, not null, so a receiver that left the extra out would
        // fail here.
        assertEquals("", start.getStringExtra("myValue"));
    }
}
