/*
 * Opens the course entry through its route and waits until its window shows the text 光疗甲延长.
 */
package com.melnerix.xmrzr;

import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class EducationEntryActivityTest {

    /** The A/B course entry (lorroro://atest_course_index?index=1) opens on the paid courses of the course home. */
    @Test
    public void opensTheCourseHomeOnThePaidCourses() {
        // MainTabs.open throws an AssertionError if the route starts no activity or one of another
        // class.
        EducationEntryActivity entry = MainTabs.open("lorroro://atest_course_index?index=1", EducationEntryActivity.class);
        View root = entry.getWindow().getDecorView();
        // The wait holds the test's only check: a visible text view under the window must come to
        // contain 光疗甲延长.
        BackendTestApp.idleUntil(() -> MainTabs.shows(root, "光疗甲延长"));
    }
}
