/*
 * Checks that the teacher profile screen, opened by routing a deep link, shows the teacher's name
 * and award on a white header, a follow label and a date line, and that tapping follow flips the
 * label to 已关注. The flip must also survive a freshly opened screen. open() routes the link from a
 * blank host activity, builds the profile screen from the intent the host recorded, and waits for
 * the follow view. The test signs in before calling it.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class TeacherProfileActivityTest {

    /**
     * Builds the screen from the intent the router started, so it receives the same extras,
     * teacher_id among them, that a real navigation would give it.
     */
    private static TeacherProfileActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://teacher_profile?teacher_id=t1");
        TeacherProfileActivity teacher = Robolectric.buildActivity(TeacherProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Returns only once the follow view exists, because callers read its label straight away.
        BackendTestApp.idleUntil(() -> teacher.findViewById(R.id.tv_follow) != null);
        return teacher;
    }

    /** The teacher's profile shows the teacher and the date of a live lesson still to come; following from it holds on the server. */
    @Test
    public void showsTheTeacherAndFollows() {
        // Signs in first, so the follow tap and the followed state read back later belong to this
        // account.
        BackendTestApp.signIn("86 13800000005", "abc123");
        TeacherProfileActivity teacher = open();
        assertEquals("甲艺老师", ((TextView) teacher.findViewById(R.id.tv_teacher_name)).getText().toString());
        assertEquals("高级讲师,全国美甲大赛金奖", ((TextView) teacher.findViewById(R.id.tv_teacher_award)).getText().toString());
        // The name and award read on a white header, not on the theme's pink.
        assertEquals(0xffffffff, ((android.graphics.drawable.ColorDrawable) teacher.findViewById(R.id.lyt_app_bar).getBackground()).getColor());
        TextView follow = teacher.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        TextView date = teacher.findViewById(R.id.tv_start_time);
        assertTrue(date.isShown() && date.getText().toString().startsWith("日期: "));

        follow.performClick();
        // The label changes only after the follow request completes, so the test polls for 已关注
        // rather than asserting right after the click.
        BackendTestApp.idleUntil(() -> "已关注".equals(((TextView) teacher.findViewById(R.id.tv_follow)).getText().toString()));

        // A second, separate instance loads its state anew, so reading 已关注 here shows that the
        // follow was kept on the server, not just on the first screen.
        TeacherProfileActivity again = open();
        assertEquals("已关注", ((TextView) again.findViewById(R.id.tv_follow)).getText().toString());
    }
}
