package com.melnerix.xmrzr.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.user.SystemMessageActivity;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MyMessageActivityTest {

    private static void texts(View view, int id, List<String> into) {
        if (view.getId() == id) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    private static List<String> actions(View list) {
        List<String> actions = new ArrayList<>();
        texts(list, R.id.tv_message_timeline_adapter_item_action, actions);
        return actions;
    }

    /** The message centre lists what others did to me; "only comments" narrows it to the comments. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void listsInteractionsAndNarrowsToComments() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyMessageActivity.goActivity(host);
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        View list = messages.findViewById(R.id.rv_msg);
        BackendTestApp.idleUntil(() -> actions(list).size() == 3);
        assertEquals("评论了你的教程", actions(list).get(0));
        assertEquals("关注了你", actions(list).get(1));

        messages.findViewById(R.id.tv_only_comment).performClick();
        BackendTestApp.idleUntil(() -> actions(list).size() == 1);
        assertEquals("评论了你的教程", actions(list).get(0));
    }

    /** The secretary's row shows its newest notice; a tap opens the secretary's notices, newest first. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void secretaryRowOpensTheSecretarysNotices() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyMessageActivity.goActivity(host);
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        View secretary = messages.findViewById(R.id.v_secretary);
        BackendTestApp.idleUntil(() -> ((TextView) secretary.findViewById(R.id.tv_newest_message_content)).getText().toString().equals("春季新课已上线"));

        secretary.performClick();
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals("secretary", open.getStringExtra("type"));
        SystemMessageActivity notices = Robolectric.buildActivity(SystemMessageActivity.class, open).setup().visible().get();
        List<String> contents = new ArrayList<>();
        BackendTestApp.idleUntil(() -> {
            contents.clear();
            texts(notices.getWindow().getDecorView(), R.id.tv_system_message_adapter_item_content, contents);
            return contents.size() == 2;
        });
        assertEquals(Arrays.asList("春季新课已上线", "欢迎你的加入"), contents);
    }
}
