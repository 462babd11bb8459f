package com.cytevan.job.view.fragment;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.widgets.SwipeRefreshRecyclerView;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.job.view.activity.CollectCompanyListActivity;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.activity.JobCityActivity;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.cytevan.job.view.activity.ResumeDetailActivity;
import com.melnerix.xmrzr.FrameworkTabHost;
import com.melnerix.xmrzr.StartTestApplication;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // One title bar: the list's own, titled 职位 by its code; the window has none above it.
        assertEquals(Arrays.asList("职位"), JobScreens.bars(index));

        // The four sort tabs share one line above the shops.
        View order = index.findViewById(R.id.tv_job_sort_order);
        View work = index.findViewById(R.id.tv_job_sort_work);
        assertEquals(order.getTop(), work.getTop());
        BackendTestApp.tap(index, work);
        JobScreens.choose("美甲师");
        BackendTestApp.idleUntil(() -> !JobScreens.listTexts(index).contains("指尖坊"));
        assertTrue(JobScreens.listTexts(index).contains("花间美甲"));
    }

    /**
     * A shop's block in its row fits the screen: its one picture spans the row at the 2:1 the code gives it and
     * the shop's name shows below it; the row is no higher than what it shows; a tap on the row opens that shop, and the
     * next shop's row, one row's scroll down, opens its own.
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

        BackendTestApp.tap(index, row);
        Intent detail = shadowOf(index).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("JobModule:CompanyId"));

        // The next shop's row follows one row's scroll down, and a tap on it opens that shop.
        ((SwipeRefreshRecyclerView) index.findViewById(R.id.v_refresh)).getRecyclerView().scrollBy(0, row.getHeight());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        BackendTestApp.tap(index, (View) withText(screen, "指尖坊").getParent().getParent().getParent());
        assertEquals("2002", shadowOf(index).getNextStartedActivity().getStringExtra("JobModule:CompanyId"));
    }

    /** The tab bar takes a tap on 我的简历: the seeker's page shows, and its 我收藏的店铺 opens the shops she keeps. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
    public void myResumeTabOpensTheCollectedShops() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        View screen = index.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("指尖坊"));
        BackendTestApp.tap(index, withText(screen, "我的简历"));
        BackendTestApp.idleUntil(() -> withText(screen, "我收藏的店铺") != null);
        assertEquals(Arrays.asList("我的简历"), JobScreens.bars(index));

        BackendTestApp.tap(index, withText(screen, "我收藏的店铺"));
        assertEquals(CollectCompanyListActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each of the recruiter's tabs, tapped in the tab bar, shows one title bar, with its own title; the tapped tab reads pink, the others grey. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
    public void eachRecruiterTabShowsOneBarWithItsTitle() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        View screen = index.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("5000左右"));
        assertEquals(Arrays.asList("简历"), JobScreens.bars(index));
        for (String[] tab : new String[][]{{"我的店铺", "我的店铺"}, {"消息", "消息"}, {"服务", "服务"}, {"找人才", "简历"}}) {
            BackendTestApp.tap(index, withText(screen, tab[0]));
            assertEquals(tab[0], Arrays.asList(tab[1]), JobScreens.bars(index));
            View tabs = index.findViewById(android.R.id.tabs);
            assertEquals(tab[0], 0xFFFF5577, ((android.widget.TextView) withText(tabs, tab[0])).getCurrentTextColor());
            assertEquals(tab[0], 0xFF999999, ((android.widget.TextView) withText(tabs, "服务".equals(tab[0]) ? "消息" : "服务")).getCurrentTextColor());
        }
    }

    /** In 上海 no shop seeks a 美睫师: the filtered list shows its empty row, which says nothing was found. */
    @Test
    public void jobFilterMatchingNothingShowsTheEmptyRow() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        JobScreens.locate("上海", "上海", "徐汇");
        JobIndexActivity index = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("花间美甲"));
        assertFalse(JobScreens.listTexts(index).contains("指尖坊"));
        // Her district, as the district list names it, keeps her district's shop.
        index.findViewById(R.id.tv_job_sort_district).performClick();
        JobScreens.choose("徐汇区");
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("徐汇区"));
        BackendTestApp.settle();
        assertTrue(JobScreens.listTexts(index).contains("花间美甲"));

        BackendTestApp.enableDebouncedClicks();
        index.findViewById(R.id.tv_job_sort_work).performClick();
        JobScreens.choose("美睫师");
        BackendTestApp.idleUntil(() -> !JobScreens.listTexts(index).contains("花间美甲"));
        assertTrue(JobScreens.listTexts(index).contains("没有找到相关内容"));

        // She picks a city near hers from the city list: 杭州's 指尖坊 seeks one.
        BackendTestApp.enableDebouncedClicks();
        index.findViewById(R.id.tv_job_sort_city).performClick();
        JobCityActivity cities = JobScreens.next(index, JobCityActivity.class);
        View nearby = cities.findViewById(R.id.ll_job_city_headview_nearby);
        BackendTestApp.idleUntil(() -> withText(nearby, "杭州") != null);
        JobScreens.click(withText(nearby, "杭州"));
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("指尖坊"));
    }

    /**
     * A recruiter in 上海 opens a resume from its row; she then filters the resumes by 店长, which no seeker there wants: the
     * list's empty row says nothing was found.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void resumeFilterMatchingNothingShowsTheEmptyRow() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobScreens.locate("上海", "上海", "徐汇");
        JobIndexActivity index = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(index).contains("5000左右"));
        // A resume's row offers 查看简历, which opens the resume.
        BackendTestApp.tap(index, withText(index.getWindow().getDecorView(), "查看简历"));
        assertEquals(ResumeDetailActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

        index.findViewById(R.id.tv_job_sort_work).performClick();
        JobScreens.choose("店长");
        BackendTestApp.idleUntil(() -> !JobScreens.listTexts(index).contains("5000左右"));
        assertTrue(JobScreens.listTexts(index).contains("没有找到相关内容"));
    }
}
