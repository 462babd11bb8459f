package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class DiscussionDetailActivityTest {

    private static List<String> replies(String discussionId) {
        List<String> contents = new ArrayList<>();
        for (JsonElement row : BackendTestApp.server().rows("discussion_comments")) {
            if (row.getAsJsonObject().get("discussion_id").getAsString().equals(discussionId)) {
                contents.add(row.getAsJsonObject().get("content").getAsString());
            }
        }
        return contents;
    }

    /** A reply typed under a discussion is posted to it, and the input is emptied once it is. */
    @Test
    public void replyIsPostedToTheDiscussion() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://discussions/d1");
        Intent open = shadowOf(host).getNextStartedActivity();
        DiscussionDetailActivity discussion = Robolectric.buildActivity(DiscussionDetailActivity.class, open).setup().get();

        discussion.smlEdit.edtSendmessagelayoutMessage.setText("同意，先把服务做好");
        discussion.smlEdit.edtSendmessagelayoutMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);

        BackendTestApp.idleUntil(() -> replies("d1").size() == 2);
        assertEquals("同意，先把服务做好", replies("d1").get(1));
        BackendTestApp.idleUntil(() -> discussion.smlEdit.edtSendmessagelayoutMessage.getText().length() == 0);
    }
}
