/*
 * Opens course search results through the activity's own launch helper, once for a single word and
 * once for two words separated by a space. For each keyword it waits until the first result row's
 * title is the expected course.
 */
package com.melnerix.xmrzr.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CourseSearchResultActivityTest {

    /** Course results for a keyword: the courses whose titles hold it, or each of its words. */
    @Test
    public void listsTheCoursesThatMatch() {
        // Each pair holds the keyword and the title expected in the first result row.
        for (String[] search : new String[][]{{"法式", "法式微笑线进阶"}, {"猫眼 甲", "五分钟猫眼甲"}}) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CourseSearchResultActivity.goActivity(host, search[0]);
            Intent open = shadowOf(host).getNextStartedActivity();
            // visible() attaches the window so the result list lays out rows; findViewById finds
            // the first row's title.
            CourseSearchResultActivity results = Robolectric.buildActivity(CourseSearchResultActivity.class, open).setup().visible().get();
            BackendTestApp.idleUntil(() -> {
                TextView title = results.findViewById(R.id.tv_course_search_result_adapter_item_title);
                return title != null && search[1].equals(title.getText().toString());
            });
        }
    }
}
