package com.melnerix.xmrzr;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.activitys.TopicGroupActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.education.view.activity.CourseCategoryActivity;
import com.cytevan.education.view.activity.CourseCategoryListActivity;
import com.cytevan.mall.MallScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
        // The tag's name reads on a white header, not on the theme's pink; so does a course column's.
        assertEquals(0xffffffff, ((android.graphics.drawable.ColorDrawable) tag.findViewById(R.id.abl_course_tag_appbar).getBackground()).getColor());
        com.cytevan.education.view.activity.CoursesColumnDetailActivity column = MainTabs.open("lorroro://course_column?id=1", com.cytevan.education.view.activity.CoursesColumnDetailActivity.class);
        BackendTestApp.idleUntil(() -> MainTabs.shows(column.getWindow().getDecorView(), "新手必学"));
        assertEquals(0xffffffff, ((android.graphics.drawable.ColorDrawable) column.findViewById(R.id.abl_appbar).getBackground()).getColor());
    }

    /** The tag summary heads each tag's courses with the tag's name (its newest course follows it), and the recommended ones with 发现更多. */
    @Test
    public void tagSummaryHeadsTheCoursesWithTheirTag() {
        CourseTagSummaryActivity summary = MainTabs.open("lorroro://course_tag_summary", CourseTagSummaryActivity.class);
        BackendTestApp.idleUntil(() -> summary.recyclerView.getRefreshableView().getChildCount() > 1);
        assertEquals("每日更新", ((TextView) summary.findViewById(R.id.te_indexcoursertaghead_title)).getText().toString());
        TextView first = summary.recyclerView.getRefreshableView().getChildAt(1).findViewById(R.id.iv_indexcoursetag_text);
        assertEquals("卸甲不伤甲", first == null ? null : first.getText().toString());
        // A course holds no heading line of its own under its title.
        assertNull(summary.recyclerView.getRefreshableView().getChildAt(1).findViewById(R.id.te_indexcoursertaghead_title));
        // At the end, the recommended courses under their heading 发现更多.
        summary.recyclerView.getRefreshableView().scrollToPosition(summary.recyclerView.getRefreshableView().getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(MainTabs.shows(summary.getWindow().getDecorView(), "发现更多"));
    }

    /** The categories list each category's sub-categories under its name; a tap on a sub-category, where the screen shows it, opens its courses, whose search icon opens the search. */
    @Test
    public void categoriesLeadToTheCoursesOfASubCategory() {
        CourseCategoryActivity categories = MainTabs.open("lorroro://course_categories", CourseCategoryActivity.class);
        BackendTestApp.idleUntil(() -> MainTabs.shows(categories.getWindow().getDecorView(), "技法"));
        TextView tag = null;
        for (View view : categories.getWindow().getDecorView().getTouchables()) {
            TextView name = view.findViewById(R.id.tvName);
            tag = name != null && name.getText().toString().equals("纯色") ? name : tag;
        }
        BackendTestApp.tap(categories, tag);

        CourseCategoryListActivity courses = Robolectric.buildActivity(CourseCategoryListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> MainTabs.shows(courses.getWindow().getDecorView(), "卸甲不伤甲"));
        assertFalse(MainTabs.shows(courses.getWindow().getDecorView(), "光疗甲延长"));
        // A tap on 最多人学 turns to its page.
        BackendTestApp.tap(courses, MallScreens.withText(courses.findViewById(R.id.tpiIndicator), "最多人学"));
        assertEquals(1, ((ViewPager) courses.findViewById(R.id.vpData)).getCurrentItem());

        BackendTestApp.tap(courses, courses.findViewById(R.id.ivToolbarSearch));
        assertEquals(MJLSearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A group's course list shows the courses of the group. */
    @Test
    public void groupListsItsCourses() {
        TopicGroupActivity group = MainTabs.open("lorroro://courses_in_group?group_id=12&title=美甲交流", TopicGroupActivity.class);
        BackendTestApp.idleUntil(() -> MainTabs.shows(group.getWindow().getDecorView(), "法式微笑线进阶"));
        assertTrue(MainTabs.shows(group.getWindow().getDecorView(), "十分钟学会纯色甲"));
        // Side by side under the list's header: one height, one width (to a pixel of the spacing's halving).
        View left = (View) MallScreens.withText(group.getWindow().getDecorView(), "法式微笑线进阶").getParent();
        View right = (View) MallScreens.withText(group.getWindow().getDecorView(), "十分钟学会纯色甲").getParent();
        assertEquals(left.getTop(), right.getTop());
        assertTrue(Math.abs(left.getWidth() - right.getWidth()) <= 1);
    }
}
