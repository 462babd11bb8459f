package com.cytevan.education.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.R;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live lesson rooms, student and teacher, reached by the room route; no stream plays here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class LiveLessonRoomsTest {

    private static <T extends Activity> T openRoom(String url, Class<T> screen) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, url);
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * A student enters a lesson in progress: the chat with the teacher shows, the stream has not come, 关闭 reads; 提问 opens the
     * lesson chat, with no empty tip strip above its messages.
     */
    @Test
    public void studentEntersALessonInProgress() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        StudentLiveActivity room = openRoom("lorroro://live_lesson/rooms/r2", StudentLiveActivity.class);
        BackendTestApp.idleUntil(() -> room.findViewById(R.id.tv_host_name) != null);

        assertEquals("甲艺老师", ((TextView) room.findViewById(R.id.tv_host_name)).getText().toString());
        assertEquals(1, ((ViewPager) room.findViewById(R.id.vp_im)).getCurrentItem());
        assertEquals(View.GONE, room.findViewById(R.id.ll_livelesson_unstatrt).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_teacher_not_ready).getVisibility());
        // 关闭 reads white over the room's dark cover.
        assertEquals(android.graphics.Color.WHITE, ((TextView) room.findViewById(R.id.iv_close)).getCurrentTextColor());

        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(room, room.findViewById(R.id.iv_ask_question));
        ActivityController<LiveLessonIMActivity> chat = Robolectric.buildActivity(LiveLessonIMActivity.class, shadowOf(room).getNextStartedActivity()).setup();
        assertTrue(chat.get().findViewById(R.id.rl_send_msg).isShown());
        assertFalse(chat.get().findViewById(R.id.rl_tip).isShown());
        // Back from the chat, the room takes its video back from the floating window.
        chat.pause().stop().destroy();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(room);
    }

    /**
     * The teacher enters the room as host from the lesson's 课程目录 and sees who joined the lesson; 结束直播 asks before it
     * ends the lesson.
     */
    @Test
    public void teacherEntersAsHost() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        LiveLessonActivity lesson = openRoom("lorroro://live_lessons/ll1", LiveLessonActivity.class);
        BackendTestApp.idleUntil(() -> MallScreens.withText(lesson.getWindow().getDecorView(), "课程目录") != null);
        BackendTestApp.tap(lesson, MallScreens.withText(lesson.getWindow().getDecorView(), "课程目录"));
        // The pager moves on as frames are drawn, and Robolectric draws none: the finished slide is applied by hand.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        lesson.findViewById(R.id.vp_content).computeScroll();
        BackendTestApp.idleUntil(() -> MallScreens.withText(lesson.getWindow().getDecorView(), "第一节 法式基础") != null);
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        BackendTestApp.tap(lesson, MallScreens.withText(lesson.getWindow().getDecorView(), "第一节 法式基础"));
        android.content.Intent host = shadowOf(lesson).getNextStartedActivity();
        assertEquals(TeacherLiveActivity.class.getName(), host.getComponent().getClassName());
        TeacherLiveActivity room = Robolectric.buildActivity(TeacherLiveActivity.class, host).setup().get();
        BackendTestApp.idleUntil(() -> ((TextView) room.findViewById(R.id.tv_audience_count)).length() > 0);

        assertEquals(room.getString(R.string.live_lesson_online_count, 0, 12), ((TextView) room.findViewById(R.id.tv_audience_count)).getText().toString());
        BackendTestApp.idleUntil(() -> ((ViewPager) room.findViewById(R.id.vp_im)).getAdapter() != null);
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(room, room.findViewById(R.id.iv_close));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(room.isFinishing());
    }

    /** A user who is not the lesson's teacher opens the host screen: the no-permission dialog says why, and closing it closes the screen. */
    @Test
    public void nonTeacherIsRefusedTheHostScreen() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        TeacherLiveActivity room = openRoom("lorroro://live_lesson/rooms/r1?is_host=1", TeacherLiveActivity.class);
        BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你不是本节课的老师", ((TextView) dialog.findViewById(R.id.tv_sub_title)).getText().toString());

        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        assertEquals("确定", confirm.getText().toString());
        // 确定 stands beside 取消, under the words it confirms.
        int[] whyAt = new int[2], cancelAt = new int[2], confirmAt = new int[2];
        dialog.findViewById(R.id.tv_sub_title).getLocationInWindow(whyAt);
        dialog.findViewById(R.id.tv_cancel).getLocationInWindow(cancelAt);
        confirm.getLocationInWindow(confirmAt);
        assertTrue(whyAt[1] < confirmAt[1] && cancelAt[1] == confirmAt[1] && cancelAt[0] < confirmAt[0]);
        confirm.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(room.isFinishing());
    }

    /**
     * The host's online count, polled on a timer (its 15 s period shortened to 1 s here), counts the
     * student in the room, and no longer once the student confirmed leaving it.
     */
    @Test
    public void hostCountsWhoIsInTheRoomUntilTheyLeave() {
        ReflectionHelpers.setStaticField(TeacherLiveActivity.class, "WATCHING_COUNT_INTERVAL_TIME", 1);
        ActivityController<TeacherLiveActivity> hostRoom = null;
        try {
            BackendTestApp.signIn("86 13800000001", "abc123");
            StudentLiveActivity student = openRoom("lorroro://live_lesson/rooms/r2", StudentLiveActivity.class);
            BackendTestApp.idleUntil(() -> student.findViewById(R.id.tv_host_name) != null);
            BackendTestApp.signIn("86 13800000002", "abc123");
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            RouteProxy.goActivity(home, "lorroro://live_lesson/rooms/r2?is_host=1");
            hostRoom = Robolectric.buildActivity(TeacherLiveActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            TextView count = hostRoom.get().findViewById(R.id.tv_audience_count);
            BackendTestApp.idleUntil(() -> count.getText().toString().equals(count.getContext().getString(R.string.live_lesson_online_count, 1, 30)));

            BackendTestApp.signIn("86 13800000001", "abc123");
            BackendTestApp.enableDebouncedClicks();
            BackendTestApp.tap(student, student.findViewById(R.id.iv_close));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            BackendTestApp.idleUntil(student::isFinishing);
            BackendTestApp.signIn("86 13800000002", "abc123");
            BackendTestApp.idleUntil(() -> count.getText().toString().equals(count.getContext().getString(R.string.live_lesson_online_count, 0, 30)));
        } finally {
            ReflectionHelpers.setStaticField(TeacherLiveActivity.class, "WATCHING_COUNT_INTERVAL_TIME", 15);
            if (hostRoom != null) {
                hostRoom.pause().stop().destroy();
            }
        }
    }

    /** A student who has not bought a paid lesson is not let into its room. */
    @Test
    public void studentWithoutThePaidLessonIsKeptOut() {
        BackendTestApp.signIn("86 13800000005", "abc123");
        StudentLiveActivity room = openRoom("lorroro://live_lesson/rooms/r1", StudentLiveActivity.class);
        BackendTestApp.idleUntil(() -> "获取房间失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((ViewPager) room.findViewById(R.id.vp_im)).getAdapter());
    }
}
