package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.R;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class LiveLessonListActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From the live lesson list to a lesson's detail, bought with the coins a test gave. */
    @Test
    public void openALessonAndBuyItWithDiamonds() {
        BackendTestApp.server().setDiamondCoins("1005", 60);
        BackendTestApp.signIn("86 13800000005", "abc123");
        BackendTestApp.idleUntil(() -> UserDataUtil.getInstance().getDiamondCoins() == 60);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://live_lesson_list");
        LiveLessonListActivity list = Robolectric.buildActivity(LiveLessonListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> list.findViewById(R.id.cl_root_view) != null);

        // 我参加的课程, the list's header, opens my courses on the live lessons I joined.
        BackendTestApp.tap(list, MallScreens.withText(list.getWindow().getDecorView(), "我参加的课程"));
        assertEquals(EducationParticipatedActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The soonest lesson heads the list, its catalogue counted (a live and a play-back); a tap on its title opens it.
        assertEquals("共2节课", text(list, R.id.tv_lesson_count));
        assertEquals("直播x2 ", text(list, R.id.tv_tips));
        // The later lessons count their one live each.
        assertNotNull(MallScreens.withText(list.getWindow().getDecorView(), "共1节课"));
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        BackendTestApp.tap(list, list.findViewById(R.id.tv_title));
        LiveLessonActivity lesson = Robolectric.buildActivity(LiveLessonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> text(lesson, R.id.tv_live_lesson_title).length() > 0);
        assertEquals("法式美甲直播课", text(lesson, R.id.tv_live_lesson_title));
        assertEquals("甲艺老师", text(lesson, R.id.tv_teacher_name));
        assertEquals("已参加人数12/100", text(lesson, R.id.tv_participate_tips));
        assertEquals("50参加直播课", text(lesson, R.id.tv_join_lesson));
        // The price reads in diamonds: their icon stands before the number.
        assertNotNull(((TextView) lesson.findViewById(R.id.tv_join_lesson)).getCompoundDrawables()[0]);
        assertNotNull(((TextView) lesson.findViewById(R.id.tv_join_coins)).getCompoundDrawables()[0]);
        // On the pink join bar, that icon is white, not the bar's own pink.
        assertEquals(0xffffffff, ((TextView) lesson.findViewById(R.id.tv_join_coins)).getCompoundDrawableTintList().getDefaultColor());
        // The header under the teacher is white, so the blue 参加 button reads.
        assertEquals(0xffffffff, ((android.graphics.drawable.ColorDrawable) lesson.findViewById(R.id.lyt_app_bar).getBackground()).getColor());

        lesson.findViewById(R.id.tv_join_lesson).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_paydiamond_submit).performClick();
        BackendTestApp.idleUntil(() -> text(lesson, R.id.tv_join_lesson).equals("已参加本节课"));
        assertNull(((TextView) lesson.findViewById(R.id.tv_join_lesson)).getCompoundDrawables()[0]);
        assertEquals("已参加人数13/100", text(lesson, R.id.tv_participate_tips));
        BackendTestApp.idleUntil(() -> UserDataUtil.getInstance().getDiamondCoins() == 10);

        // 课程目录: each row reads its kind with a time or a length, and a tap on the live row's title opens its room.
        BackendTestApp.tap(lesson, MallScreens.withText(lesson.getWindow().getDecorView(), "课程目录"));
        // The pager moves on as frames are drawn, and Robolectric draws none: the finished slide is applied by hand.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        lesson.findViewById(R.id.vp_content).computeScroll();
        BackendTestApp.idleUntil(() -> MallScreens.withText(lesson.getWindow().getDecorView(), "第一节 法式基础") != null);
        View live = MallScreens.withText(lesson.getWindow().getDecorView(), "第一节 法式基础");
        View row = (View) live.getParent();
        assertEquals("直播课  上课时间2030-01-01 08:00", ((TextView) row.findViewById(R.id.tv_sub_title)).getText().toString());
        assertNotNull(MallScreens.withText(lesson.getWindow().getDecorView(), "直播回放 长120分钟"));
        // 授课方式 heads the catalogue, inset from the screen's edge as the rows under it.
        TextView info = lesson.findViewById(R.id.tv_info);
        assertTrue(info.getText().toString().startsWith("授课方式") && info.getPaddingLeft() > 0);
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        BackendTestApp.tap(lesson, live);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudentLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("r1", room.getStringExtra("liveRoomID"));
        // The bought lesson's 直播回放 row, once the header is pushed up as a finger's scroll does, plays its replay video
        // in the lesson's replay screen, its close button over the player.
        ((android.support.design.widget.AppBarLayout) lesson.findViewById(R.id.lyt_app_bar)).setExpanded(false, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        BackendTestApp.tap(lesson, MallScreens.withText(lesson.getWindow().getDecorView(), "第二节 微笑线"));
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveLessonReviewActivity.class.getName(), replay.getComponent().getClassName());
        LiveLessonReviewActivity review = Robolectric.buildActivity(LiveLessonReviewActivity.class, replay).setup().get();
        com.obrania.SkinVideoView player = review.findViewById(R.id.sv_video);
        assertEquals(BackendTestApp.server().baseUrl() + "/playback/ll1.mp4", player.getTXPlayerView().getPlayUrl());
        // A tap on the video brings up its controls, the close button among them, which closes the screen.
        // (Robolectric runs the controls' fade-out at the next idle, so both clicks come before it.)
        player.getChildAt(0).performClick();
        View close = player.getControllerLayout().findViewById(R.id.iv_close);
        assertTrue(close.isShown());
        close.performClick();
        assertTrue(review.isFinishing());
    }

    /** A full lesson shows that it is full, and a tap on it buys nothing. */
    @Test
    public void aFullLessonCannotBeBought() {
        BackendTestApp.server().setDiamondCoins("1005", 60);
        BackendTestApp.signIn("86 13800000005", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LiveLessonActivity.goActivity(home, "ll3");
        LiveLessonActivity lesson = Robolectric.buildActivity(LiveLessonActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> text(lesson, R.id.tv_live_lesson_title).length() > 0);
        assertEquals("本节课已满员", text(lesson, R.id.tv_join_lesson));

        lesson.findViewById(R.id.tv_join_lesson).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("已参加人数50/50", text(lesson, R.id.tv_participate_tips));
        // Its 咨询 still opens the customer-service chat.
        BackendTestApp.tap(lesson, lesson.findViewById(R.id.rl_dial_phone));
        assertEquals(com.cytevan.core.business_center.activity.XChatingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
