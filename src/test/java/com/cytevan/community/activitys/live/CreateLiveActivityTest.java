package com.cytevan.community.activitys.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CreateLiveActivityTest {

    /** A host picks a cover and a title, starts the room with the uploaded cover and is in it as its host, until ending it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void createARoomAndHostIt() throws IOException {
        BackendTestApp.signIn("86 13800000005", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CreateLiveActivity.goActivity(home);
        CreateLiveActivity create = Robolectric.buildActivity(CreateLiveActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();

        // Backing out of the album hands back no data and leaves the form open.
        create.onActivityResult(ActivityForResult.PHOTO_ALBUM, Activity.RESULT_CANCELED, null);
        assertTrue(!create.isFinishing());

        // The album hands back the picked picture's path, as the app's own album does.
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4ceIEAAS0AlkWLoFAAAAAAElFTkSuQmCC"));
        }
        ArrayList<String> files = new ArrayList<>();
        files.add(cover.getPath());
        create.onActivityResult(ActivityForResult.PHOTO_ALBUM, Activity.RESULT_OK, new Intent().putStringArrayListExtra("files", files));
        BackendTestApp.idleUntil(() -> create.findViewById(R.id.iv_createlive_imagebg).getTag() != null);

        // The empty title box says what it takes.
        assertEquals("输入直播标题", ((EditText) create.findViewById(R.id.edt_createlive_title)).getHint().toString());
        ((EditText) create.findViewById(R.id.edt_createlive_title)).setText("今晚做猫眼");
        BackendTestApp.tap(create, create.findViewById(R.id.ll_createlive_share));
        create.findViewById(R.id.tv_createlive_submit).performClick();
        BackendTestApp.idleUntil(create::isFinishing);

        LiveHostActivity host = Robolectric.buildActivity(LiveHostActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> host.findViewById(R.id.tv_livehead_host_name) != null
                && ((TextView) host.findViewById(R.id.tv_livehead_host_name)).length() > 0);
        assertEquals("学员小周", ((TextView) host.findViewById(R.id.tv_livehead_host_name)).getText().toString());
        // The room's cover is the uploaded picture, not what Glide keeps on the view.
        assertEquals("u1.png", BackendTestApp.server().row("live_rooms", "host_uid", "1005").getAsJsonObject("cover").get("image_id").getAsString());

        // Back asks 确定结束直播？; 结束直播 ends the room, which is no longer live, and closes the screen.
        host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        BackendTestApp.idleUntil(host::isFinishing);
        assertEquals(2, BackendTestApp.server().row("live_rooms", "host_uid", "1005").get("status").getAsInt());

        // A viewer who reopens the ended room finds it ended, its host and who watched it; no new viewer is counted.
        int watched = BackendTestApp.server().row("live_rooms", "host_uid", "1005").get("watched_count").getAsInt();
        BackendTestApp.signIn("86 13800000001", "abc123");
        RouteProxy.goActivity(home, "lorroro://live_rooms/" + BackendTestApp.server().row("live_rooms", "host_uid", "1005").get("room_id").getAsString());
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> room.findViewById(R.id.tv_livechose_name) != null
                && ((TextView) room.findViewById(R.id.tv_livechose_name)).length() > 0);
        assertEquals("学员小周", ((TextView) room.findViewById(R.id.tv_livechose_name)).getText().toString());
        assertEquals(watched + "人看过", ((TextView) room.findViewById(R.id.tv_livechose_watched_count)).getText().toString());
        assertEquals(watched, BackendTestApp.server().row("live_rooms", "host_uid", "1005").get("watched_count").getAsInt());
        // It covers the room beneath (host header, 关注, 说点什么) until the host's blurred picture loads, and takes its taps.
        View endedCover = (View) room.findViewById(R.id.iv_livechose_bg).getParent();
        assertTrue(endedCover.isClickable());
        assertEquals(255, ((ColorDrawable) endedCover.getBackground()).getAlpha());
    }
}
