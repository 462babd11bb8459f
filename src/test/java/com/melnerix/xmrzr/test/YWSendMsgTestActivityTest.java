package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class YWSendMsgTestActivityTest {

    /** Signed in, the IM account arrives; the IM test screen opens a chat with the user whose id is typed, which is the chat with that user. */
    @Test
    public void opensAChatWithTheTypedUser() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        BackendTestApp.idleUntil(() -> "im1001".equals(OpenIMHelper.getIMUserId()));
        YWSendMsgTestActivity screen = Robolectric.buildActivity(YWSendMsgTestActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ed)).setText("1002");
        screen.findViewById(R.id.textView18).performClick();

        BackendTestApp.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(YWIMKit.ACTION_CHATTING, chat.getAction());
        assertEquals("im1002", chat.getStringExtra("extraUserId"));

        // The chat screen that answers the intent is the chat with that user, titled with its id (no name is known).
        Class<? extends Activity> answer = Class.forName(screen.getPackageManager().resolveActivity(chat, 0).activityInfo.name).asSubclass(Activity.class);
        Activity chatScreen = Robolectric.buildActivity(answer, chat).setup().visible().get();
        assertEquals("im1002", ((TextView) chatScreen.findViewById(R.id.tv_title)).getText().toString());
    }
}
