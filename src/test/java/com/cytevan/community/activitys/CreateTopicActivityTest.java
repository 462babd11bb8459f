package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytevan.community.R;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CreateTopicActivityTest {

    private static JsonObject topicWithText(String text) {
        for (JsonElement row : BackendTestApp.server().rows("topics")) {
            if (row.getAsJsonObject().get("summary").getAsString().equals(text)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A topic written in a group is published there, and the new topic's page opens. */
    @Test
    public void topicPublishedInAGroupOpensItsPage() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://create_topic?group_id=g1&name=美甲交流");
        Intent open = shadowOf(host).getNextStartedActivity();
        CreateTopicActivity create = Robolectric.buildActivity(CreateTopicActivity.class, open).setup().get();

        ((EditText) create.findViewById(R.id.etContent)).setText("今天试了新的裸色，显白");
        create.findViewById(R.id.tvCreate).performClick();

        BackendTestApp.idleUntil(create::isFinishing);
        JsonObject topic = topicWithText("今天试了新的裸色，显白");
        assertNotNull(topic);
        assertEquals("g1", topic.get("group_id").getAsString());
        Intent opened = shadowOf(create).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(topic.get("topic_id").getAsString(), opened.getStringExtra("topicID"));
    }
}
