package com.cytevan.education.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.education.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A YanXiShe training lesson, from the student's side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class YanXiSheLessonTest {

    private static <T extends Activity> T open(String url, Class<T> screen) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, url);
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown dialog that asks to confirm, the newest first. */
    private static Dialog confirmDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.tv_confirm) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no confirm dialog");
    }

    /** The lesson shows its first period; the student signs in to it. */
    @Test
    public void studentSignsInToAPeriod() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        MyYanXiSheLessonDetailActivity lesson = open("lorroro://yanxishe_lesson?id=yl1", MyYanXiSheLessonDetailActivity.class);
        BackendTestApp.idleUntil(() -> text(lesson, R.id.tv_title).length() > 0);
        assertEquals("研习社法式精修班", text(lesson, R.id.tv_title));
        assertEquals("第1天", text(lesson, R.id.tv_days));
        assertEquals("到课签到", text(lesson, R.id.tv_student_signin));

        lesson.findViewById(R.id.tv_student_signin).performClick();
        confirmDialog().findViewById(R.id.tv_confirm).performClick();
        BackendTestApp.idleUntil(() -> text(lesson, R.id.tv_student_signin).equals("已签到"));

        MyYanXiSheLessonDetailActivity again = open("lorroro://yanxishe_lesson?id=yl1", MyYanXiSheLessonDetailActivity.class);
        BackendTestApp.idleUntil(() -> text(again, R.id.tv_student_signin).equals("已签到"));
    }

    /** The period's assignments show; the student hands in one more, which the list then holds. */
    @Test
    public void studentHandsInAnAssignment() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        YanXiSheAssignmentListActivity list = open("lorroro://yanxishe_lesson/assignment_list?lesson_id=yl1&period_id=3001", YanXiSheAssignmentListActivity.class);
        BackendTestApp.idleUntil(() -> list.findViewById(R.id.tv_assignment_content) != null);
        assertEquals("第一次画微笑线", text(list, R.id.tv_assignment_content));

        list.findViewById(R.id.tv_submit_assignment).performClick();
        Intent create = shadowOf(list).getNextStartedActivityForResult().intent;
        YanXiSheCreateAssignmentActivity hand = Robolectric.buildActivity(YanXiSheCreateAssignmentActivity.class, create).setup().get();
        ((EditText) hand.findViewById(R.id.et_content)).setText("第二次练习");
        hand.findViewById(R.id.tv_submit).performClick();
        BackendTestApp.idleUntil(hand::isFinishing);

        shadowOf(list).receiveResult(create, Activity.RESULT_OK, null);
        BackendTestApp.idleUntil(() -> text(list, R.id.tv_assignment_content).equals("第二次练习"));
        assertTrue(list.findViewById(R.id.tv_submit_assignment).isShown());
    }
}
