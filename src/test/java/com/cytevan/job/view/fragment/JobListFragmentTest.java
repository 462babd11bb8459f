package com.cytevan.job.view.fragment;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.melnerix.xmrzr.StartTestApplication;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobListFragmentTest {

    /** A job seeker opens recruitment: the job list shows the seeded shops with their jobs; a job filter narrows it. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void jobListShowsShopsAndFilterNarrowsIt() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("指尖坊"));
        assertTrue(JobScreens.listTexts(index).containsAll(Arrays.asList("花间美甲", "美甲师 一年 招2人", "美睫师 不限经验 兼职 招1人")));
        // The list's own bar, titled 职位, is the one at the top of the window: the window has no bar above it.
        assertNull(index.getSupportActionBar());
        Toolbar bar = index.findViewById(R.id.toolbar);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertEquals("职位", bar.getTitle().toString());
        assertEquals(0, at[1]);

        index.findViewById(R.id.tv_job_sort_work).performClick();
        JobScreens.choose("美甲师");
        BackendTestApp.idleUntil(() -> !JobScreens.listTexts(index).contains("指尖坊"));
        assertTrue(JobScreens.listTexts(index).contains("花间美甲"));
    }

    /**
     * A shop's block in its row fits the screen: its one picture spans the row at the 2:1 the code gives it and
     * the shop's name shows below it; the row is no higher than what it shows; a tap on the row opens that shop.
     */
    @Test
    public void shopRowShowsItsPictureAtItsRatioAndOpensTheShop() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("指尖坊"));
        View screen = index.getWindow().getDecorView();
        View name = withText(screen, "花间美甲");
        View shop = (View) name.getParent().getParent();
        View picture = shop.findViewById(R.id.iv_first_image);

        assertEquals(shop.getWidth(), picture.getWidth());
        assertEquals(picture.getWidth(), 2 * picture.getHeight(), 1);
        assertTrue(name.getTop() >= picture.getBottom() && shop.getHeight() < screen.getHeight());
        // The row is its shop block, its two job slots and the 私聊/店铺详情 line: nothing empty takes room.
        View row = (View) shop.getParent();
        assertEquals(shop.getHeight() + row.findViewById(R.id.lyt_first_job).getHeight() + row.findViewById(R.id.lyt_second_job).getHeight()
                + row.findViewById(R.id.tv_chatting).getHeight(), row.getHeight());

        row.performClick();
        Intent detail = shadowOf(index).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("JobModule:CompanyId"));
    }

    /** In 上海 no shop seeks a 美睫师: the filtered list shows its empty row, which says nothing was found. */
    @Test
    public void jobFilterMatchingNothingShowsTheEmptyRow() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        JobScreens.locate("上海", "上海", "徐汇");
        JobIndexActivity index = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("花间美甲"));
        assertFalse(JobScreens.listTexts(index).contains("指尖坊"));

        index.findViewById(R.id.tv_job_sort_work).performClick();
        JobScreens.choose("美睫师");
        BackendTestApp.idleUntil(() -> !JobScreens.listTexts(index).contains("花间美甲"));
        assertTrue(JobScreens.listTexts(index).contains("没有找到相关内容"));
    }

    /** A recruiter in 上海 filters the resumes by 店长, which no seeker there wants: the list's empty row says nothing was found. */
    @Test
    public void resumeFilterMatchingNothingShowsTheEmptyRow() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobScreens.locate("上海", "上海", "徐汇");
        JobIndexActivity index = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("5000左右"));

        index.findViewById(R.id.tv_job_sort_work).performClick();
        JobScreens.choose("店长");
        BackendTestApp.idleUntil(() -> !JobScreens.listTexts(index).contains("5000左右"));
        assertTrue(JobScreens.listTexts(index).contains("没有找到相关内容"));
    }
}
