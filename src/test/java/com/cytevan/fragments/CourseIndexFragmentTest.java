package com.cytevan.fragments;

import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.FrameworkTabHost;
import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class CourseIndexFragmentTest {

    /**
     * lorroro://course_index?index=0 opens the course tab: the stand-in's navigators, column and recommended courses show,
     * each section under its title, and the daily tutorials side by side, two then three to a row, within the screen.
     */
    @Test
    public void showsTheCourseHomeFromTheServer() {
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0") instanceof CourseIndexFragment);
        View root = main.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> MainTabs.shows(root, "基础入门") && MainTabs.shows(root, "新手必学")
                && MainTabs.shows(root, "十分钟学会纯色甲") && MainTabs.shows(root, "法式微笑线进阶"));
        BackendTestApp.idleUntil(() -> MainTabs.shows(root, "名师线上课堂") && MainTabs.shows(root, "系统化学习")
                && MainTabs.shows(root, "专题教学") && MainTabs.shows(root, "七节课学会基础"));
        ViewGroup daily = main.findViewById(R.id.rv_daily_tutorial);
        BackendTestApp.idleUntil(() -> daily.getChildCount() == 5);
        for (int i = 0; i < 5; i++) {
            View card = daily.getChildAt(i);
            assertEquals(daily.getWidth() / (i < 2 ? 2 : 3), card.getWidth(), 1);
            assertTrue(card.getRight() <= daily.getWidth());
        }
    }
}
