package com.cytevan.community.activitys.live;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.community.activitys.ShareTest;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community live rooms: the list, a room live now and a playback; no stream plays here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class LiveRoomsTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(String url, Class<T> screen) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, url);
        ActivityController<T> controller = Robolectric.buildActivity(screen, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        opened.add(controller);
        return controller.get();
    }

    /** A live room's praise timer posts to the main looper until the room is destroyed, as leaving it does. */
    @After
    public void destroyTheRooms() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The live tab lists the room that is live now, and the playback tab the ended one; each opens from its row. */
    @Test
    public void summaryListsTheRoomLiveNow() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        LiveSummaryActivity summary = open("lorroro://live_summary_list", LiveSummaryActivity.class);
        BackendTestApp.idleUntil(() -> summary.findViewById(R.id.tv_live_room_title) != null);
        assertEquals("夏日渐变甲直播", text(summary, R.id.tv_live_room_title));
        assertEquals("指尖工作室", text(summary, R.id.tv_host_name));
        // The room's row holds no empty footer line, and its status badge fits its word.
        View row = summary.findViewById(R.id.root_view);
        assertNull(row.findViewById(R.id.tv_play_back));
        assertTrue(summary.findViewById(R.id.tv_live_status).getWidth() < row.getWidth() / 2);
        // The badge stands on the room's cover, in white on its red.
        TextView status = summary.findViewById(R.id.tv_live_status);
        View cover = summary.findViewById(R.id.iv_live_room);
        assertTrue(MallScreens.at(status)[1] < MallScreens.at(cover)[1] + cover.getHeight() && status.getCurrentTextColor() == 0xffffffff);
        // The live room's bubbling animation plays on the cover's corner, not on a band of its own above it.
        View bubble = summary.findViewById(R.id.bubble_anim);
        assertTrue(MallScreens.at(bubble)[1] >= MallScreens.at(cover)[1] && MallScreens.at(bubble)[1] + bubble.getHeight() <= MallScreens.at(cover)[1] + cover.getHeight());

        // A tap on the room's title opens the room; on 回看, a tap on a playback's name opens its replay.
        BackendTestApp.tap(summary, summary.findViewById(R.id.tv_live_room_title));
        assertEquals(LiveRoomActivity.class.getName(), nextStarted());
        BackendTestApp.tap(summary, MallScreens.withText(summary.getWindow().getDecorView(), "回看"));
        // The tab turned the pager, which slides to the page as its frames are drawn (nothing draws here).
        android.support.v4.view.ViewPager pages = summary.findViewById(R.id.vp_live_summary);
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            pages.computeScroll();
        }
        BackendTestApp.idleUntil(() -> MallScreens.withText(summary.getWindow().getDecorView(), "猫眼甲教学回放") != null);
        // A playback's host avatar stands beside the host's name.
        View host = summary.findViewById(R.id.tv_host_nickname);
        View avatar = summary.findViewById(R.id.tv_host_avatar);
        assertTrue(MallScreens.at(avatar)[0] + avatar.getWidth() <= MallScreens.at(host)[0] && MallScreens.at(host)[1] < MallScreens.at(avatar)[1] + avatar.getHeight());
        BackendTestApp.tap(summary, MallScreens.withText(summary.getWindow().getDecorView(), "猫眼甲教学回放"));
        assertEquals(LiveReviewActivity.class.getName(), nextStarted());
    }

    private static String nextStarted() {
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A viewer enters a live room: its host, who watches and its goods show; a tap on a goods opens it in the mall; its share carries the room. */
    @Test
    public void watchARoomLiveNow() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        LiveRoomActivity room = open("lorroro://live_rooms/lr1", LiveRoomActivity.class);
        BackendTestApp.idleUntil(() -> room.findViewById(R.id.tv_livehead_host_name) != null
                && text(room, R.id.tv_livehead_host_name).length() > 0);
        assertEquals("指尖工作室", text(room, R.id.tv_livehead_host_name));
        assertEquals("1人在看", text(room, R.id.tv_livehead_host_watching_count));
        room.findViewById(R.id.iv_liveim_view_goods).performClick();
        BackendTestApp.idleUntil(() -> MallScreens.withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "加固底胶") != null);
        View goods = MallScreens.withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "加固底胶");
        View picture = ((View) goods.getParent().getParent()).findViewById(R.id.iv_live_goods_adapter_item);
        int[] pictureAt = new int[2];
        int[] titleAt = new int[2];
        picture.getLocationInWindow(pictureAt);
        goods.getLocationInWindow(titleAt);
        // The goods' picture is a thumbnail beside its title.
        assertTrue(picture.getWidth() > 0 && picture.getWidth() < ((View) goods.getParent()).getWidth() && pictureAt[0] + picture.getWidth() <= titleAt[0]);
        while (!goods.hasOnClickListeners()) {
            goods = (View) goods.getParent();
        }
        goods.performClick();
        assertEquals(com.cytevan.mall.activity.GoodsDetailActivity.class.getName(), nextStarted());

        // 说点什么, over the stream at the bottom, opens the message input.
        BackendTestApp.tap(room, room.findViewById(R.id.tv_liveim_view_chart));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The share button offers the targets, each carrying the room's name and link.
        room.findViewById(R.id.iv_liveim_view_share).performClick();
        ShareTest.shownTargetsCarry("夏日渐变甲直播", BackendTestApp.server().baseUrl() + "/live_rooms/lr1");
    }

    /** A viewer who closed the room no longer counts as watching it. */
    @Test
    public void aViewerWhoLeftNoLongerWatches() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        LiveRoomActivity room = open("lorroro://live_rooms/lr1", LiveRoomActivity.class);
        BackendTestApp.idleUntil(() -> room.findViewById(R.id.tv_livehead_host_watching_count) != null
                && text(room, R.id.tv_livehead_host_watching_count).equals("1人在看"));
        room.findViewById(R.id.iv_livehead_cancel).performClick();

        BackendTestApp.signIn("86 13800000005", "abc123");
        LiveRoomActivity.goActivity(room, "lr1");
        ActivityController<LiveRoomActivity> again = Robolectric.buildActivity(LiveRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        opened.add(again);
        LiveRoomActivity other = again.get();
        BackendTestApp.idleUntil(() -> other.findViewById(R.id.tv_livehead_host_watching_count) != null
                && text(other, R.id.tv_livehead_host_watching_count).length() > 0);
        assertEquals("1人在看", text(other, R.id.tv_livehead_host_watching_count));
    }

    /** A playback shows its host; following the host from it holds on the server. */
    @Test
    public void watchAPlaybackAndFollowTheHost() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        LiveReviewActivity review = open("lorroro://live_playback/lr2", LiveReviewActivity.class);
        BackendTestApp.idleUntil(() -> text(review, R.id.tv_name).length() > 0);
        assertEquals("指尖工作室", text(review, R.id.tv_name));
        assertEquals(View.VISIBLE, review.findViewById(R.id.tv_follow).getVisibility());

        review.findViewById(R.id.tv_follow).performClick();
        BackendTestApp.idleUntil(() -> review.findViewById(R.id.tv_follow).getVisibility() == View.GONE);
        // Opened again by its own goActivity: the legacy router drops the same route twice in a row.
        LiveReviewActivity.goActivity(review, "lr2");
        LiveReviewActivity again = Robolectric.buildActivity(LiveReviewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> text(again, R.id.tv_name).length() > 0);
        assertEquals(View.GONE, again.findViewById(R.id.tv_follow).getVisibility());
    }
}
