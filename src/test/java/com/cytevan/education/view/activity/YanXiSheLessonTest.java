/*
 * Drives a YanXiShe training lesson through Robolectric against the BackendTestApp server,
 * covering the lesson detail, assignment list and assignment creation screens, each opened by
 * routing a deep link. Each test signs in as a student or a teacher account and opens a screen
 * with open(). It then waits with idleUntil for server data before checking texts, on-screen
 * positions and, for the later tests, rows left on the server. page() finds the visible fragment's
 * view in the assignment list, and most assignment-list lookups go through it. confirmDialog()
 * picks the newest shown dialog that carries a confirm button.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.education.R;
import com.cytevan.job.JobScreens;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A YanXiShe training lesson, from the student's side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class YanXiSheLessonTest {

    /**
     * Routes the link from a throwaway host activity, then builds the expected screen class from
     * the intent the host recorded, so the screen sees the query values as the router passed them.
     */
    private static <T extends Activity> T open(String url, Class<T> screen) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, url);
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Assumes the id names a TextView that is present; otherwise the cast or getText call throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown dialog that asks to confirm, the newest first. */
    private static Dialog confirmDialog() {
        // Walks the shown dialogs from the end so the latest one holding tv_confirm wins when
        // several were shown, such as the day chooser opened earlier in the same test.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.tv_confirm) != null) {
                return shown.get(i);
            }
        }
        // Throwing instead of returning null makes a missing dialog fail at the call site.
        throw new AssertionError("no confirm dialog");
    }

    /** The lesson shows its first period; the student signs in to it. */
    @Test
    public void studentSignsInToAPeriod() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        MyYanXiSheLessonDetailActivity lesson = open("lorroro://yanxishe_lesson?id=yl1", MyYanXiSheLessonDetailActivity.class);
        // Lesson fields fill in after the server replies, so the title turns non-empty only once
        // the data has landed.
        BackendTestApp.idleUntil(() -> text(lesson, R.id.tv_title).length() > 0);
        assertEquals("研习社法式精修班", text(lesson, R.id.tv_title));
        assertEquals("第1天", text(lesson, R.id.tv_days));
        assertEquals("到课签到", text(lesson, R.id.tv_student_signin));

        // The day chooser lists the periods on a white card too.
        lesson.findViewById(R.id.cl_days).performClick();
        Dialog days = ShadowDialog.getLatestDialog();
        // The card checked is the list view's parent, not the dialog window.
        assertTrue(days.isShowing() && MallScreens.white((View) days.findViewById(R.id.lv).getParent()));
        days.dismiss();

        lesson.findViewById(R.id.tv_student_signin).performClick();
        // The dialog names the lesson, then the period (its name beside its title), then asks to confirm.
        shadowOf(Looper.getMainLooper()).idle();
        int[] lessonAt = new int[2], periodAt = new int[2], periodTitleAt = new int[2], confirmAt = new int[2];
        confirmDialog().findViewById(R.id.tv_lesson_title).getLocationInWindow(lessonAt);
        confirmDialog().findViewById(R.id.tv_period_name).getLocationInWindow(periodAt);
        confirmDialog().findViewById(R.id.tv_period_title).getLocationInWindow(periodTitleAt);
        confirmDialog().findViewById(R.id.tv_confirm).getLocationInWindow(confirmAt);
        // Index 1 of each location is y and index 0 is x. The lesson title sits above the period
        // name, the period title shares the name's row to its right, and confirm sits below.
        assertTrue(lessonAt[1] < periodAt[1] && periodTitleAt[1] == periodAt[1] && periodTitleAt[0] > periodAt[0] && periodAt[1] < confirmAt[1]);
        // It asks on a white card, wide enough to keep 确认签到 on one line (the dialog's window is clear).
        assertTrue(MallScreens.white((View) confirmDialog().findViewById(R.id.tv_lesson_title).getParent()));
        // A line count of one means the confirm label did not wrap.
        assertEquals(1, ((TextView) confirmDialog().findViewById(R.id.tv_confirm)).getLineCount());
        confirmDialog().findViewById(R.id.tv_confirm).performClick();
        BackendTestApp.idleUntil(() -> text(lesson, R.id.tv_student_signin).equals("已签到"));

        MyYanXiSheLessonDetailActivity again = open("lorroro://yanxishe_lesson?id=yl1", MyYanXiSheLessonDetailActivity.class);
        // A fresh instance shows 已签到 only if the sign-in was stored on the server.
        BackendTestApp.idleUntil(() -> text(again, R.id.tv_student_signin).equals("已签到"));

        // 交作业 opens 本班作业, whose own 交作业 is a button: white words centred on its background.
        BackendTestApp.tap(again, again.findViewById(R.id.tv_student_hand_in_homework));
        YanXiSheAssignmentListActivity list = MallScreens.next(again, YanXiSheAssignmentListActivity.class);
        // page() stays null until the list's fragment has a view, so the wait checks for null
        // before reading the button.
        BackendTestApp.idleUntil(() -> page(list) != null && page(list).findViewById(R.id.tv_submit_assignment).isShown());
        TextView submit = page(list).findViewById(R.id.tv_submit_assignment);
        // Gravity is compared for equality, so any extra gravity flag would fail the check.
        assertTrue(submit.getBackground() != null && submit.getCurrentTextColor() == android.graphics.Color.WHITE && submit.getGravity() == android.view.Gravity.CENTER);
    }

    /** The period's assignments show; the student hands in one more with a photo, which the list then holds. */
    @Test
    public void studentHandsInAnAssignment() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        // lesson_id and period_id pick the period whose assignments the list shows.
        YanXiSheAssignmentListActivity list = open("lorroro://yanxishe_lesson/assignment_list?lesson_id=yl1&period_id=3001", YanXiSheAssignmentListActivity.class);
        BackendTestApp.idleUntil(() -> page(list) != null && page(list).findViewById(R.id.tv_assignment_content) != null);
        assertEquals("第一次画微笑线", ((TextView) page(list).findViewById(R.id.tv_assignment_content)).getText().toString());
        // The assignment's words stand inset from the screen's edge.
        assertTrue(page(list).findViewById(R.id.tv_assignment_content).getPaddingLeft() > 0);
        // The student's name stands beside the avatar.
        int[] avatarAt = new int[2], nameAt = new int[2];
        page(list).findViewById(R.id.iv_avatar).getLocationInWindow(avatarAt);
        page(list).findViewById(R.id.tv_user_name).getLocationInWindow(nameAt);
        // The name starts right of the avatar, and its top lies less than 40 dp below the avatar's
        // top. Density converts dp to pixels, so at density 2 the allowance is 80 px.
        assertTrue(nameAt[0] > avatarAt[0] && nameAt[1] < avatarAt[1] + 40 * list.getResources().getDisplayMetrics().density);

        list.findViewById(R.id.tv_submit_assignment).performClick();
        // The intent is kept so the same request can be answered on the list after the hand-in.
        Intent create = shadowOf(list).getNextStartedActivityForResult().intent;
        // Building from that intent gives the create screen the lesson and period extras.
        YanXiSheCreateAssignmentActivity hand = Robolectric.buildActivity(YanXiSheCreateAssignmentActivity.class, create).setup().get();
        // The answer box stands above 提交, each with its size; 作业要求 opens the brief above the box.
        shadowOf(Looper.getMainLooper()).idle();
        View brief = hand.findViewById(R.id.tv_assignment_content), box = hand.findViewById(R.id.et_content), submit = hand.findViewById(R.id.tv_submit);
        int[] boxAt = new int[2], submitAt = new int[2];
        box.getLocationInWindow(boxAt);
        submit.getLocationInWindow(submitAt);
        // The box and 提交 each have a height, and the box's bottom is at or above 提交's top.
        assertTrue(box.getHeight() > 0 && boxAt[1] + box.getHeight() <= submitAt[1] && submit.getHeight() > 0);
        assertEquals("提交", text(hand, R.id.tv_submit));
        hand.findViewById(R.id.tv_assignment_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getBottom and getTop are relative to each view's parent, so this compares the brief and
        // the box in their parents' coordinates.
        assertTrue(brief.isShown() && brief.getHeight() > 0 && brief.getBottom() <= box.getTop());
        ((EditText) hand.findViewById(R.id.et_content)).setText("第二次练习");
        // With a tall photo from the album.
        hand.findViewById(R.id.iv_choose_assignment_photo).performClick();
        // The photo button opens a list dialog, and item 1, the second entry, is chosen.
        ListView choice = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choice.performItemClick(choice.getChildAt(1), 1, 1);
        // Answers the picker with RESULT_OK and a "files" list holding the picture
        // JobScreens.picture(96, 200) returns.
        shadowOf(hand).receiveResult(shadowOf(hand).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("files", JobScreens.picture(96, 200)));
        // Lets the chosen photo be processed before submitting.
        BackendTestApp.settle();
        // Cancelling the wait cancels the hand-in: the screen stays for another try.
        hand.findViewById(R.id.tv_submit).performClick();
        // cancel() rather than dismiss() runs the dialog's cancel listener, the path that should
        // abandon the hand-in.
        ShadowDialog.getLatestDialog().cancel();
        BackendTestApp.settle();
        // A screen that is not finishing shows the first hand-in was abandoned.
        assertFalse(hand.isFinishing());
        hand.findViewById(R.id.tv_submit).performClick();
        // The second tap is left to complete, and the create screen finishes.
        BackendTestApp.idleUntil(hand::isFinishing);

        // Hands the saved request back to the list as RESULT_OK with no data, after which the list
        // shows the new assignment.
        shadowOf(list).receiveResult(create, Activity.RESULT_OK, null);
        BackendTestApp.idleUntil(() -> ((TextView) page(list).findViewById(R.id.tv_assignment_content)).getText().toString().equals("第二次练习"));
        // The tall photo spans the row at 3:4, as the server serves it at its own size.
        View photo = page(list).findViewById(R.id.iv_assignment_photo);
        // Waits until the photo has been laid out across the full width of its parent row.
        BackendTestApp.idleUntil(() -> photo.getWidth() > 0 && photo.getWidth() == ((View) photo.getParent()).getWidth());
        // At 3:4 the height is width times 4 over 3, so a width of 1080 gives 1440. The delta of 1
        // allows for integer rounding.
        assertEquals(photo.getWidth() * 4 / 3, photo.getHeight(), 1);
        assertTrue(list.findViewById(R.id.tv_submit_assignment).isShown());
    }

    /** The shown period's page of the assignment list. */
    private static View page(FragmentActivity activity) {
        // Skips fragments whose view is null or whose user-visible hint is off. The first match in
        // the fragment manager's order wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // Returns null until a page qualifies, which is why callers poll through idleUntil and
        // check for null.
        return null;
    }

    /** The teacher deletes a text review with its trash icon: it leaves the list and the server. */
    @Test
    public void teacherDeletesAReview() {
        // Signs in as the teacher account, whose rows show the trash icon.
        BackendTestApp.signIn("86 13800000002", "abc123");
        YanXiSheAssignmentListActivity list = open("lorroro://yanxishe_lesson/assignment_list?lesson_id=yl1&period_id=3001", YanXiSheAssignmentListActivity.class);
        BackendTestApp.idleUntil(() -> page(list) != null && page(list).findViewById(R.id.iv_trash_can) != null);
        View trash = page(list).findViewById(R.id.iv_trash_can);
        // The review text is read from the trash icon's own row, so the icon and the review belong
        // together.
        assertEquals("甲缘再干净些", ((TextView) ((View) trash.getParent()).findViewById(R.id.tv_content)).getText().toString());
        assertTrue(trash.isShown() && trash.getHeight() > 0);
        // The first review reads 点评： before its words, on their line.
        TextView prefix = ((View) trash.getParent()).findViewById(R.id.tv_prefix);
        assertEquals("点评：", prefix.getText().toString());
        // The prefix ends at or before the content's left edge, so it stands before the words on
        // their line.
        assertTrue(prefix.isShown() && prefix.getRight() <= ((View) trash.getParent()).findViewById(R.id.tv_content).getLeft());

        trash.performClick();
        // The decor view is captured first, and the idle then lays out the buttons so their widths
        // are non-zero.
        View ask = confirmDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(ask, "您确定要删除点评吗？"));
        assertTrue(withText(ask, "取消").getWidth() > 0);
        View confirm = withText(ask, "确定");
        assertTrue(confirm.getWidth() > 0);
        confirm.performClick();
        // Waits until no trash icon remains on the page, then checks that the server no longer has
        // review 5002.
        BackendTestApp.idleUntil(() -> page(list).findViewById(R.id.iv_trash_can) == null);
        assertNull(BackendTestApp.server().row("yanxishe_reviews", "id", "5002"));
    }

    /** The teacher reviews an unrated assignment with a recorded voice, then rates it; the server keeps both. */
    @Test
    public void teacherReviewsAnAssignmentByVoiceAndRating() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        // Period 3002 holds the unrated assignment, whose page carries the record button.
        YanXiSheAssignmentListActivity list = open("lorroro://yanxishe_lesson/assignment_list?lesson_id=yl1&period_id=3002", YanXiSheAssignmentListActivity.class);
        BackendTestApp.idleUntil(() -> page(list) != null && page(list).findViewById(R.id.btn_recording) != null);
        // The page view is captured once, and every later lookup in this test uses it.
        View page = page(list);
        assertEquals("双色法式", ((TextView) page.findViewById(R.id.tv_assignment_content)).getText().toString());

        // Holds the button for just over a second and then confirms the send popup.
        VoiceReview.record(page.findViewById(R.id.btn_recording));
        BackendTestApp.idleUntil(() -> page.findViewById(R.id.sounds_playing_view) != null);
        // A hold of just over a second reads as 1'' and is stored as voice_duration 1.
        assertEquals("1''", ((TextView) page.findViewById(R.id.tv_duration)).getText().toString());

        ((RatingBar) page.findViewById(R.id.rb_rating)).setRating(3);
        View ask = confirmDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(ask, "确定给该作业3分评价?"));
        View confirm = withText(ask, "确定");
        assertTrue(confirm.getWidth() > 0);
        confirm.performClick();
        // The success toast shows only after the rating request returns.
        BackendTestApp.idleUntil(() -> "评分成功".equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement review : BackendTestApp.server().rows("yanxishe_reviews")) {
            if (review.getAsJsonObject().get("assignment_id").getAsString().equals("4002")) {
                reviews.add(review.getAsJsonObject());
            }
        }
        // Reviews are gathered in the server table's row order. Exactly two are expected for
        // assignment 4002: the voice review first, then the rating.
        assertEquals(2, reviews.size());
        assertTrue(reviews.get(0).get("voice_path").getAsString().endsWith(".mp3"));
        assertEquals(1, reviews.get(0).get("voice_duration").getAsInt());
        assertEquals(3, reviews.get(1).get("rating").getAsInt());
    }
}
