package com.melnerix.xmrzr;

import android.app.Activity;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CourseTagActivityTest {

    /** A course tag's screen shows the tag and its courses, newest first. */
    @Test
    public void listsTheCoursesOfATag() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://courses_in_tag?id=ct1");
        CourseTagActivity tag = Robolectric.buildActivity(CourseTagActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> tag.list.size() == 5 && ((TextView) tag.findViewById(R.id.tv_course_tag_name)).length() > 0);

        assertEquals("每日更新", ((TextView) tag.findViewById(R.id.tv_course_tag_name)).getText().toString());
        assertEquals("卸甲不伤甲", tag.list.get(0).getTitle());
        assertEquals("十分钟学会纯色甲", tag.list.get(4).getTitle());
    }
}
