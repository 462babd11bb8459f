package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.presenter.LiveLessonAssignmentPresenter;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.rowOnScreen;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class LiveLessonDiscussionTabActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The avatar of the comment row that shows the text, once its picture is in; null before. */
    private static ImageView avatarShown(View screen, String comment) {
        View text = withText(screen, comment);
        ImageView avatar = text == null ? null : ((View) text.getParent()).findViewById(R.id.riv_topiccomment_avatar);
        return avatar != null && avatar.getDrawable() != null ? avatar : null;
    }

    /** A lesson's discussion shows its comments, counted on its tab, their avatars at an avatar's size, and takes a new one and a reply to one; its assignments are the next tab, their words under their time. */
    @Test
    public void discussAndSeeTheAssignments() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://live_lessons/ll2?index=2");
        LiveLessonDiscussionTabActivity tabs = Robolectric.buildActivity(LiveLessonDiscussionTabActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> tabs.findViewById(R.id.tv_topiccomment_comments) != null);
        assertEquals("老师讲得很清楚", text(tabs, R.id.tv_topiccomment_comments));
        BackendTestApp.idleUntil(() -> withText(tabs.getWindow().getDecorView(), "讨论(1)") != null);
        // The row reads its author above the comment.
        int[] authorAt = new int[2], commentAt = new int[2];
        withText(tabs.getWindow().getDecorView(), "学徒小林").getLocationInWindow(authorAt);
        tabs.findViewById(R.id.tv_topiccomment_comments).getLocationInWindow(commentAt);
        assertTrue(authorAt[1] < commentAt[1]);

        SendMessageLayout edit = tabs.findViewById(R.id.sml_topic_commentdetail_edit);
        edit.edtSendmessagelayoutMessage.setText("学到了");
        edit.edtSendmessagelayoutMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        BackendTestApp.idleUntil(() -> edit.edtSendmessagelayoutMessage.length() == 0);

        // Opened again, the discussion starts with the new comment, newest first, the earlier one on screen below it.
        LiveLessonDiscussionTabActivity.goActivity(true, 0, tabs, "ll2", false);
        LiveLessonDiscussionTabActivity again = Robolectric.buildActivity(LiveLessonDiscussionTabActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> again.findViewById(R.id.tv_topiccomment_comments) != null);
        assertEquals("学到了", text(again, R.id.tv_topiccomment_comments));
        BackendTestApp.idleUntil(() -> withText(again.getWindow().getDecorView(), "讨论(2)") != null);
        // Once both avatars show their pictures (served at 180 px), each keeps an avatar's 40dp and leaves the row to its text.
        View screen = again.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> avatarShown(screen, "学到了") != null && avatarShown(screen, "老师讲得很清楚") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Math.round(40 * again.getResources().getDisplayMetrics().density), avatarShown(screen, "学到了").getHeight());
        assertTrue(rowOnScreen(withText(screen, "老师讲得很清楚")));
        // A tap on that comment makes the next one a reply, which hangs under it, on screen and on the server.
        View replied = withText(screen, "老师讲得很清楚");
        while (!replied.hasOnClickListeners()) {
            replied = (View) replied.getParent();
        }
        replied.performClick();
        SendMessageLayout reply = again.findViewById(R.id.sml_topic_commentdetail_edit);
        reply.edtSendmessagelayoutMessage.setText("同意");
        reply.edtSendmessagelayoutMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        BackendTestApp.idleUntil(() -> again.findViewById(R.id.tv_subtopiccomments_content) != null);
        assertEquals("回复学徒小林:同意", text(again, R.id.tv_subtopiccomments_content));
        assertEquals("7001", BackendTestApp.server().row("live_lesson_comments", "content", "同意").get("reply_id").getAsString());
        // The next message, sent with the keyboard still up, is a new comment, not a second reply.
        reply.edtSendmessagelayoutMessage.setText("还有一问");
        reply.edtSendmessagelayoutMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        BackendTestApp.idleUntil(() -> reply.edtSendmessagelayoutMessage.length() == 0);
        assertFalse(BackendTestApp.server().row("live_lesson_comments", "content", "还有一问").has("reply_id"));

        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(1);
        BackendTestApp.idleUntil(() -> tabs.findViewById(R.id.tv_assignment_content) != null);
        assertEquals("晕染练习一", text(tabs, R.id.tv_assignment_content));
        // Its words read under the student's name and time, clear of them.
        View time = tabs.findViewById(R.id.tv_create_time);
        assertTrue(at(tabs.findViewById(R.id.tv_assignment_content))[1] >= at(time)[1] + time.getHeight());
        // The lesson's brief heads its assignments.
        assertEquals("拍下你的晕染练习", text(tabs, R.id.tv_sub_title));
        // 交作业 is a button: white words on its pink, centred.
        TextView submit = tabs.findViewById(R.id.tv_submit_assignment);
        assertTrue(submit.getBackground() != null && submit.getCurrentTextColor() == Color.WHITE && submit.getGravity() == Gravity.CENTER);
    }

    /** Turned, the screen is made anew by the system with the two tabs it restores: they show the lesson's discussion and assignments again. */
    @Test
    public void aTurnedScreenShowsItsTabsAgain() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://live_lessons/ll2?index=2");
        ActivityController<LiveLessonDiscussionTabActivity> screen = Robolectric.buildActivity(LiveLessonDiscussionTabActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        BackendTestApp.idleUntil(() -> screen.get().findViewById(R.id.tv_topiccomment_comments) != null);
        screen.recreate();
        LiveLessonDiscussionTabActivity tabs = screen.get();
        BackendTestApp.idleUntil(() -> tabs.findViewById(R.id.tv_topiccomment_comments) != null);
        assertEquals("老师讲得很清楚", text(tabs, R.id.tv_topiccomment_comments));
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(1);
        BackendTestApp.idleUntil(() -> tabs.findViewById(R.id.tv_assignment_content) != null);
        assertEquals("晕染练习一", text(tabs, R.id.tv_assignment_content));
    }

    /** A swipe from the discussion to the assignments counts one tab switch, to 作业, however many steps the pager scrolls in. */
    @Test
    public void aSwipeCountsOneTabSwitch() {
        List<String> switches = new java.util.ArrayList<>();
        MANService.MANAnalytics analytics = MANServiceProvider.getService().getMANAnalytics();
        MANService.MANTracker tracker = analytics.getDefaultTracker();
        ReflectionHelpers.setField(analytics, "tracker", new MANService.MANTracker() {
            @Override
            public void send(java.util.Map<String, String> hit) {
                if ("点击课堂讨论下tab切换".equals(hit.get("action"))) switches.add(hit.get("page_param"));
            }
        });
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://live_lessons/ll2?index=2");
        LiveLessonDiscussionTabActivity tabs = Robolectric.buildActivity(LiveLessonDiscussionTabActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = tabs.findViewById(R.id.view_pager);
        BackendTestApp.idleUntil(() -> pager.getWidth() > 0);
        pager.beginFakeDrag();
        for (int step = 0; step < 5; step++) {
            pager.fakeDragBy(-pager.getWidth() / 5f);
        }
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setField(analytics, "tracker", tracker);
        assertEquals(java.util.Collections.singletonList("作业"), switches);
        assertEquals(1, pager.getCurrentItem());
    }

    /** A lesson with 30 assignments, a page more, refreshed, then a page more again: the second page (from 24) comes again. */
    @Test
    public void aRefreshStartsThePagesOfAssignmentsAgain() {
        JsonArray table = ReflectionHelpers.callInstanceMethod(BackendTestApp.server(), "table",
                ClassParameter.from(String.class, "live_lesson_assignments"));
        for (int i = 2; i <= 30; i++) {
            table.add(new JsonParser().parse("{\"id\": \"" + (6000 + i) + "\", \"lesson_id\": \"ll2\", \"uid\": \"1001\", "
                    + "\"content\": \"练习" + i + "\", \"images\": [], \"create_time\": " + (1760000000 - i) + "}"));
        }
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://live_lessons/ll2?index=2");
        LiveLessonDiscussionTabActivity tabs = Robolectric.buildActivity(LiveLessonDiscussionTabActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(1);
        Object fragment = ReflectionHelpers.getField(tabs, "mAssignmentFragment");
        List<?> rows = ((LiveLessonAssignmentPresenter) ReflectionHelpers.getField(fragment, "presenter")).getPresenterData();
        IXListViewListener pull = ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "mRecyclerView"), "mListener");
        // The brief's row and the first page's 24.
        BackendTestApp.idleUntil(() -> rows.size() == 25);
        pull.onLoadMore();
        BackendTestApp.idleUntil(() -> rows.size() == 31);
        pull.onRefresh();
        BackendTestApp.idleUntil(() -> rows.size() == 25);
        pull.onLoadMore();
        BackendTestApp.idleUntil(() -> rows.size() == 31);
    }

    /** A lesson whose assignments first come back empty shows its empty view; once a refresh brings one in, the list shows without it. */
    @Test
    public void aRefreshThatBringsAssignmentsHidesTheEmptyView() {
        JsonArray table = ReflectionHelpers.callInstanceMethod(BackendTestApp.server(), "table",
                ClassParameter.from(String.class, "live_lesson_assignments"));
        com.google.gson.JsonElement assignment = table.remove(0);
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://live_lessons/ll2?index=2");
        LiveLessonDiscussionTabActivity tabs = Robolectric.buildActivity(LiveLessonDiscussionTabActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(1);
        View empty = tabs.findViewById(R.id.cl_empty_view);
        BackendTestApp.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        table.add(assignment);
        Object fragment = ReflectionHelpers.getField(tabs, "mAssignmentFragment");
        IXListViewListener pull = ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "mRecyclerView"), "mListener");
        pull.onRefresh();
        BackendTestApp.idleUntil(() -> tabs.findViewById(R.id.tv_assignment_content) != null);
        assertEquals(View.GONE, empty.getVisibility());
    }

    /**
     * The lesson's teacher records a voice review of an assignment; it shows under the assignment and the server
     * keeps it, until the teacher deletes it with its trash icon.
     */
    @Test
    public void teacherReviewsAnAssignmentByVoice() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://live_lessons/ll2?index=2");
        LiveLessonDiscussionTabActivity tabs = Robolectric.buildActivity(LiveLessonDiscussionTabActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((ViewPager) tabs.findViewById(R.id.view_pager)).setCurrentItem(1);
        BackendTestApp.idleUntil(() -> tabs.findViewById(R.id.btn_recording) != null);
        // 按住说话 is drawn as a key: white and rounded, ringed in pink.
        android.graphics.drawable.GradientDrawable key = (android.graphics.drawable.GradientDrawable) tabs.findViewById(R.id.btn_recording).findViewById(R.id.cl_root_view).getBackground();
        assertEquals(Color.WHITE, key.getColor().getDefaultColor());
        assertEquals(0xffff5577, ((android.content.res.ColorStateList) org.robolectric.util.ReflectionHelpers.getField(key.getConstantState(), "mStrokeColors")).getDefaultColor());

        VoiceReview.record(tabs.findViewById(R.id.btn_recording));
        BackendTestApp.idleUntil(() -> tabs.findViewById(R.id.sounds_playing_view) != null);
        assertEquals("1''", text(tabs, R.id.tv_duration));
        assertTrue(BackendTestApp.server().row("live_lesson_reviews", "assignment_id", "6001").get("voice_path").getAsString().endsWith(".mp3"));

        View trash = tabs.findViewById(R.id.iv_trash_can);
        assertTrue(trash.isShown() && trash.getHeight() > 0);
        trash.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendTestApp.idleUntil(() -> tabs.findViewById(R.id.sounds_playing_view) == null);
        assertNull(BackendTestApp.server().row("live_lesson_reviews", "assignment_id", "6001"));
    }
}
