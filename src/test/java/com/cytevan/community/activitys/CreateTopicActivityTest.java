/*
 * Tests for CreateTopicActivity that run under Robolectric against the server that BackendTestApp
 * provides. Each test signs in, opens the editor through a route with open(), types content and
 * taps tvCreate. It then reads the server's stored rows through topicWithText. Publishing
 * completes asynchronously, so the tests wait until the activity is finishing before they look for
 * the stored row.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytevan.community.R;
import com.cytevan.community.view.dialogs.SelectTopicGroupDialog;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CreateTopicActivityTest {

    /**
     * Returns the first "topics" row whose summary equals text exactly, or null when none does, so
     * it also shows that a topic was never stored.
     */
    private static JsonObject topicWithText(String text) {
        for (JsonElement row : BackendTestApp.server().rows("topics")) {
            if (row.getAsJsonObject().get("summary").getAsString().equals(text)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Resolves the route from a throwaway host activity and replays the intent that the route
     * started, so the editor gets the extras the route builds. visible() attaches the window,
     * which the position and height checks need.
     */
    private static CreateTopicActivity open(String route) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, route);
        Intent open = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CreateTopicActivity.class, open).setup().visible().get();
    }

    /** A topic written in a group, whose name shows whole on the screen and whose empty text box reads its hint, is published there, and the new topic's page opens. */
    @Test
    public void topicPublishedInAGroupOpensItsPage() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        CreateTopicActivity create = open("lorroro://create_topic?group_id=12&name=美甲交流");
        TextView group = create.findViewById(R.id.tvGroupName);
        int[] groupAt = new int[2];
        group.getLocationInWindow(groupAt);
        assertEquals("美甲交流", group.getText().toString());
        // The group name is at least one line plus its padding tall, so it is not cut off, and its
        // bottom lies inside the decor view.
        assertTrue(group.getHeight() >= group.getLineHeight() + group.getPaddingTop() + group.getPaddingBottom()
                && groupAt[1] + group.getHeight() <= create.getWindow().getDecorView().getHeight());

        // The empty text box says what it takes.
        assertEquals("帖子内容，至少5个字", ((EditText) create.findViewById(R.id.etContent)).getHint().toString());
        ((EditText) create.findViewById(R.id.etContent)).setText("今天试了新的裸色，显白");
        create.findViewById(R.id.tvCreate).performClick();

        // The activity finishes only after publishing, so reading the rows before this point could
        // find no topic.
        BackendTestApp.idleUntil(create::isFinishing);
        JsonObject topic = topicWithText("今天试了新的裸色，显白");
        assertNotNull(topic);
        assertEquals("12", topic.get("group_id").getAsString());
        // After publishing, the editor starts the topic page with the stored topic's id under
        // "topicID".
        Intent opened = shadowOf(create).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(topic.get("topic_id").getAsString(), opened.getStringExtra("topicID"));
    }

    /** Writing, 表情 opens the faces and gives way to 键盘; tapping the group name offers the groups that take topics; the one picked gets the topic. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pickedGroupGetsTheTopic() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        CreateTopicActivity create = open("lorroro://create_topic?group_id=12&name=美甲交流&icon=");
        BackendTestApp.tap(create, create.findViewById(R.id.etContent));
        // Robolectric's activity reports no focused view of its own accord.
        shadowOf(create).setCurrentFocus(create.findViewById(R.id.etContent));
        // With content focused, the face icon shows the faces panel, and ivSwitcherKeyboard then
        // swaps back to the keyboard.
        BackendTestApp.tap(create, create.findViewById(R.id.ivTakeFace));
        assertTrue(create.findViewById(R.id.lytFaces).isShown());
        BackendTestApp.tap(create, create.findViewById(R.id.ivSwitcherKeyboard));
        BackendTestApp.tap(create, create.findViewById(R.id.tvGroupName));
        // The group dialog appears only after later main-looper work, so the test waits for it
        // instead of reading the latest dialog at once.
        BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectTopicGroupDialog);

        RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.rvGroups);
        // The dialog's list is not laid out here, so it is measured by hand at 720 by 1280 pixels
        // (360dp by 640dp at xhdpi's factor of 2) to create its view holders.
        groups.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 720, 1280);
        assertEquals(3, groups.getAdapter().getItemCount());
        // Position 1 is the second of the three groups; picking it puts "开店经验" in the header.
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("开店经验", ((TextView) create.findViewById(R.id.tvGroupName)).getText().toString());

        ((EditText) create.findViewById(R.id.etContent)).setText("小店换了新的灯，拍照更好看");
        create.findViewById(R.id.tvCreate).performClick();
        BackendTestApp.idleUntil(create::isFinishing);
        // The stored group is the picked one, g2, not the route's 12.
        assertEquals("g2", topicWithText("小店换了新的灯，拍照更好看").get("group_id").getAsString());
    }

    /** Text alone must be five characters or more: a shorter topic is refused and the button given back. */
    @Test
    public void shortTextWithoutPicturesIsNotPublished() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        CreateTopicActivity create = open("lorroro://create_topic?group_id=g2&name=开店经验");
        ((EditText) create.findViewById(R.id.etContent)).setText("涨价");
        create.findViewById(R.id.tvCreate).performClick();

        // "涨价" has 2 characters, fewer than 5, so the toast appears at once without idling.
        assertEquals("内容不足5个字哦", ShadowToast.getTextOfLatestToast());
        // After the refusal the button is enabled again, the editor stays open and no row is
        // stored.
        assertTrue(create.findViewById(R.id.tvCreate).isEnabled());
        assertFalse(create.isFinishing());
        assertNull(topicWithText("涨价"));
    }
}
