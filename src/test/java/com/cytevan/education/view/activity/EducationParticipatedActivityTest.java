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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class EducationParticipatedActivityTest {

    /** Signed in, my courses open on the live lessons I joined. */
    @Test
    public void listsTheLiveLessonsIJoined() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://my_courses?index=1");
        EducationParticipatedActivity mine = Robolectric.buildActivity(EducationParticipatedActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> mine.findViewById(R.id.cl_root_view) != null);

        assertEquals("晕染技法公开课", ((TextView) mine.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("讲师:甲艺老师", ((TextView) mine.findViewById(R.id.tv_teacher_name)).getText().toString());
    }
}
