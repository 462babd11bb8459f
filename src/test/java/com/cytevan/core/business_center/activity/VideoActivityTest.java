package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XScreenUtil;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class VideoActivityTest {

    /** open_video with a cover plays in the app's video screen, which lays its player out 16:9 across the screen. */
    @Test
    public void videoWithACoverShowsInTheVideoScreen() throws Exception {
        String base = BackendTestApp.server().baseUrl();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://open_video?video_url=" + URLEncoder.encode(base + "/video/a.mp4", "utf-8")
                + "&cover=" + URLEncoder.encode(base + "/img/cover.png", "utf-8") + "&format=mp4");
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View player = video.findViewById(R.id.sv_video);
        assertEquals(XScreenUtil.getScreenWidth() * 9 / 16, player.getHeight());
        // The white back icon stands on the screen's black, not on a white page.
        assertEquals(android.graphics.Color.BLACK, ((android.graphics.drawable.ColorDrawable) ((View) player.getParent()).getBackground()).getColor());
    }

    /** open_video without a cover hands the video to the TBS player's screen, which the app declares. */
    @Test
    public void videoWithoutACoverOpensTheTbsPlayer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://open_video?video_url=" + URLEncoder.encode(BackendTestApp.server().baseUrl() + "/video/b.mp4", "utf-8"));
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals("com.tencent.smtt.sdk.VideoActivity", host.getPackageManager().resolveActivity(play, 0).activityInfo.name);
    }
}
