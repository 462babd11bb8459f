/*
 * Robolectric tests of posting a work: each signs in, opens the create screen through the router
 * with a picture file written to a temporary folder, answers or opens the tag picker it starts,
 * and submits from the options menu. Results are read from the test backend's shares table and
 * from the intents the screen starts, which are drained in order until the wanted screen appears.
 * Sign-in must come before routing, since the posted work's author is the account signed in.
 */
package com.cytevan.community.activitys.opus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytevan.community.R;
import com.cytevan.community.activitys.PhotoTagsActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CreateShareActivityTest {

    /** A 2x2 PNG, the picture picked from the gallery. */
    private static final byte[] PICKED = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGO4E1ABRAwQCgAvjgaR2D6NzwAAAABJRU5ErkJggg==");

    /**
     * Gives each test its own directory for picture files, deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Scans every row of the shares table and returns the first whose content equals the text
     * exactly, or null when none does.
     */
    private static JsonObject shareWithText(String text) {
        for (JsonElement row : BackendTestApp.server().rows("shares")) {
            if (row.getAsJsonObject().get("content").getAsString().equals(text)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A work posted with a picked picture and a tag new to the server is published with them, and its
     * page opens; the new tag's page shows its header and the work. Below the picture, the tag count's words open the tags again.
     */
    @Test
    public void workPostedWithAPickedPictureIsPublished() throws Exception {
        File picture = folder.newFile("nails.png");
        Files.write(picture.toPath(), PICKED);
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://create_opus?file=file://" + picture.getPath());
        Intent open = shadowOf(host).getNextStartedActivity();
        CreateShareActivity create = Robolectric.buildActivity(CreateShareActivity.class, open).setup().get();
        // The create screen can start other screens before the tag picker, so started intents are
        // popped in order until the picker's; if it never comes, the null intent fails the test.
        Intent tagsIntent = shadowOf(create).getNextStartedActivity();
        while (!tagsIntent.getComponent().getClassName().equals(PhotoTagsActivity.class.getName())) {
            tagsIntent = shadowOf(create).getNextStartedActivity();
        }
        // Delivers the picker's result to the create screen as if the user had ticked the single
        // tag 渐变.
        shadowOf(create).receiveResult(tagsIntent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoTagsActivity.PHOTO_TAGS_EXTRA, new ArrayList<>(Collections.singletonList("渐变"))));
        TextView tagCount = create.findViewById(R.id.tv_createshare_tag_count);
        assertEquals("1个标签", tagCount.getText().toString());
        // Positions are only meaningful after layout, so this waits until the tag count has a
        // height; index 1 of MallScreens.at is the vertical position.
        BackendTestApp.idleUntil(() -> tagCount.getHeight() > 0);
        // The text leads, then the picture and its tags; the sync choices sit on the bottom bar under them.
        assertTrue(MallScreens.at(create.findViewById(R.id.edt_createshare_content))[1] < MallScreens.at(create.findViewById(R.id.iv_createshare_imageupload))[1]
                && MallScreens.at(create.findViewById(R.id.cb_createshare_sina))[1] > MallScreens.at(tagCount)[1]);
        // With debounced clicks on, the tap on the tag count's words must still start the picker
        // again.
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(create, tagCount);
        assertEquals(PhotoTagsActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());

        assertEquals("说说这款美甲", ((EditText) create.findViewById(R.id.edt_createshare_content)).getHint().toString());
        ((EditText) create.findViewById(R.id.edt_createshare_content)).setText("新做的渐变");
        shadowOf(create).clickMenuItem(R.id.submit);

        // The screen finishes once the post is done, so the shares row can be read only after
        // this.
        BackendTestApp.idleUntil(create::isFinishing);
        JsonObject share = shareWithText("新做的渐变");
        assertNotNull(share);
        // 1001 is the uid expected for the account signed in above.
        assertEquals("1001", share.get("author_uid").getAsString());
        Intent detail = shadowOf(create).getNextStartedActivity();
        // Unlike the picker loop, this one stops on null so a missing detail screen fails at the
        // assertion below instead of throwing.
        while (detail != null && !detail.getComponent().getClassName().equals(SharesDetailActivity.class.getName())) {
            detail = shadowOf(create).getNextStartedActivity();
        }
        assertNotNull(detail);
        // The detail screen gets the new work's share_id under the extra "id".
        assertEquals(share.get("share_id").getAsString(), detail.getStringExtra("id"));

        SharesTagActivity tag = MallScreens.open("lorroro://opuses_in_tag?tag=渐变", SharesTagActivity.class);
        // Waits until the tag page has loaded and lists exactly one work, which must be the one
        // just posted.
        BackendTestApp.idleUntil(() -> tag.shareTagModel != null && tag.list.size() == 1);
        assertEquals(share.get("share_id").getAsString(), tag.list.get(0).getShare_id());
    }

    /** A second picture picked once the first has uploaded is the one the work is published with, though posted at once. */
    @Test
    public void workPostedWithTheLastPickedPicture() throws Exception {
        File first = folder.newFile("first.png");
        File second = folder.newFile("second.png");
        // Both files hold the same bytes; only the order of their uploads tells them apart.
        Files.write(first.toPath(), PICKED);
        Files.write(second.toPath(), PICKED);
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://create_opus?file=file://" + first.getPath());
        CreateShareActivity create = Robolectric.buildActivity(CreateShareActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The spinner hides once the first picture's upload ends, so the second pick below
        // replaces a finished upload.
        BackendTestApp.idleUntil(() -> create.findViewById(R.id.pb_photo_uploading).getVisibility() == View.GONE);

        // Hands back the second picture as the album does, a one-element "files" list of paths.
        create.onActivityResult(ActivityForResult.PHOTO_ALBUM, Activity.RESULT_OK, new Intent().putStringArrayListExtra("files", new ArrayList<>(Collections.singletonList(second.getPath()))));
        ((EditText) create.findViewById(R.id.edt_createshare_content)).setText("换了一张");
        // Submitted at once, without waiting for the second upload to finish.
        shadowOf(create).clickMenuItem(R.id.submit);
        BackendTestApp.idleUntil(create::isFinishing);
        // u2.png is the id expected for the second upload, the first picture having taken u1.png.
        assertEquals("u2.png", shareWithText("换了一张").getAsJsonObject("cover").get("image_id").getAsString());
    }

    /** The tags screen that a picked picture opens lists the server's and the built-in tag groups; a tag ticked there is handed back on 确定. */
    @Test
    public void tagTickedForAWorkIsHandedBack() throws Exception {
        File picture = folder.newFile("nails.png");
        Files.write(picture.toPath(), PICKED);
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://create_opus?file=file://" + picture.getPath());
        CreateShareActivity create = Robolectric.buildActivity(CreateShareActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Intent tagsIntent = shadowOf(create).getNextStartedActivity();
        while (!tagsIntent.getComponent().getClassName().equals(PhotoTagsActivity.class.getName())) {
            tagsIntent = shadowOf(create).getNextStartedActivity();
        }
        // Here the picker is built from its intent and driven directly rather than answered with a
        // made-up result.
        PhotoTagsActivity tags = Robolectric.buildActivity(PhotoTagsActivity.class, tagsIntent).setup().get();
        View list = tags.findViewById(R.id.rv_tags);
        // Waits until the group headers 活动 and 风格 and the tag 简约 are all in the list, so both the
        // server's and the built-in groups have loaded.
        BackendTestApp.idleUntil(() -> withText(list, "活动") != null && withText(list, "风格") != null && withText(list, "简约") != null);

        withText(list, "简约").performClick();
        shadowOf(tags).clickMenuItem(R.id.submit);

        // Only the one ticked tag comes back, as a one-element list under the picker's extra.
        assertEquals(Collections.singletonList("简约"), shadowOf(tags).getResultIntent().getStringArrayListExtra(PhotoTagsActivity.PHOTO_TAGS_EXTRA));
    }
}
