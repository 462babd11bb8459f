package com.cytevan.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.activitys.SeekOpusTutorialActivity;
import com.cytevan.community.activitys.TopicActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout;
import com.cytevan.education.view.activity.CourseCategoryActivity;
import com.cytevan.education.view.activity.EducationParticipatedActivity;
import com.cytevan.mall.MallScreens;
import com.google.gson.JsonArray;
import com.melnerix.xmrzr.CourseTagActivity;
import com.melnerix.xmrzr.FrameworkTabHost;
import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class CourseIndexFragmentTest {

    /**
     * lorroro://course_index?index=0 opens the course tab: the stand-in's navigators, column and recommended courses show,
     * each section under its title, and the daily tutorials side by side, two then three to a row, within the screen; the two
     * big ones show their watch count's icon.
     */
    @Test
    public void showsTheCourseHomeFromTheServer() {
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0") instanceof CourseIndexFragment);
        // Without parameters the link opens the course tab too.
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        MainTabs.open("lorroro://course_index", MainFragmentTabActivity.class);
        View root = main.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> MainTabs.shows(root, "基础入门") && MainTabs.shows(root, "新手必学")
                && MainTabs.shows(root, "十分钟学会纯色甲") && MainTabs.shows(root, "法式微笑线进阶"));
        BackendTestApp.idleUntil(() -> MainTabs.shows(root, "名师线上课堂") && MainTabs.shows(root, "系统化学习")
                && MainTabs.shows(root, "专题教学") && MainTabs.shows(root, "七节课学会基础"));
        assertEquals(View.GONE, main.findViewById(R.id.tv_recommend_lessons_empty).getVisibility());
        // A series navigator's name stands above its description.
        View series = MallScreens.withText(root, "新手七天");
        assertTrue(series.getTop() < ((View) series.getParent()).findViewById(R.id.tv_desc).getTop());
        BackendTestApp.idleUntil(() -> main.findViewById(R.id.rv_daily_tutorial) != null
                && ((ViewGroup) main.findViewById(R.id.rv_daily_tutorial)).getChildCount() == 5);
        ViewGroup daily = main.findViewById(R.id.rv_daily_tutorial);
        // The daily tutorials' title leads, 更多 beside it, the subtitle under them.
        int[] dailyTitle = MallScreens.at(MallScreens.withText(root, "每日更新"));
        assertEquals(dailyTitle[1], MallScreens.at(main.findViewById(R.id.tv_daily_tutorial_more))[1]);
        assertTrue(dailyTitle[1] < MallScreens.at(MallScreens.withText(root, "海量内容 每日提升新技能"))[1]);
        // The head stands inset from the screen's edge; a navigator's picture and label are centred in its cell.
        View dailySubtitle = MallScreens.withText(root, "海量内容 每日提升新技能");
        assertTrue(dailyTitle[0] > 0 && MallScreens.at(dailySubtitle)[0] + dailySubtitle.getPaddingLeft() == dailyTitle[0]);
        View basic = MallScreens.withText(root, "基础入门"), basicIcon = ((View) basic.getParent()).findViewById(R.id.iv_navigatoritem_image);
        assertEquals(((View) basic.getParent()).getWidth() / 2f, basicIcon.getLeft() + basicIcon.getWidth() / 2f, 2f);
        assertEquals(android.view.Gravity.CENTER, ((TextView) basic).getGravity());
        // So do the live lessons', the topics' and a column's heads; the series title stands above its subtitle, each navigator shows its label.
        for (String[] head : new String[][]{{"名师线上课堂", "零距离的实时互动课"}, {"专题教学", "专题突破 提升薄弱点"}, {"新手必学", "入门两步走"}}) {
            View title = MallScreens.withText(root, head[0]);
            View more = MallScreens.withText((View) title.getParent(), "更多");
            assertTrue(head[0], more != null && MallScreens.at(more)[1] == MallScreens.at(title)[1] && MallScreens.at(more)[0] > MallScreens.at(title)[0]);
            assertTrue(head[0], MallScreens.at(title)[1] < MallScreens.at(MallScreens.withText(root, head[1]))[1]);
        }
        assertTrue(MallScreens.at(MallScreens.withText(root, "系统化学习"))[1] < MallScreens.at(MallScreens.withText(root, "极具针对性的深度教学"))[1]);
        assertTrue(MainTabs.shows(root, "7节课"));
        for (int i = 0; i < 5; i++) {
            View card = daily.getChildAt(i);
            assertEquals(daily.getWidth() / (i < 2 ? 2 : 3), card.getWidth(), 1);
            assertTrue(card.getRight() <= daily.getWidth());
            if (i < 2) {
                // A big card's watch count shows its icon before the number.
                assertTrue(((TextView) card.findViewById(R.id.tv_watch_count)).getCompoundDrawables()[0] != null);
            }
            if (i >= 2) {
                assertTrue(((ImageView) card.findViewById(R.id.iv_play_icon)).getDrawable() != null);
            }
        }
    }

    /** With four daily courses, the daily ad still takes the slot after them: four courses and the 每日教程 card. */
    @Test
    public void fourDailyCoursesKeepTheAd() {
        JsonArray courses = ReflectionHelpers.callInstanceMethod(BackendTestApp.server(), "table", ClassParameter.from(String.class, "courses"));
        courses.remove(courses.size() - 1);
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        BackendTestApp.idleUntil(() -> main.findViewById(R.id.rv_daily_tutorial) != null
                && ((ViewGroup) main.findViewById(R.id.rv_daily_tutorial)).getChildCount() == 5);
        assertTrue(MainTabs.shows(((ViewGroup) main.findViewById(R.id.rv_daily_tutorial)).getChildAt(4), "每日教程"));
    }

    /**
     * The course tab's entrances, each shown with its word: 我的课程 opens my courses, 求教榜 the tutorial ranking, 查看全部 the
     * course categories, 小红花排行榜 its topic;
     * the 春季新课 banner its course and the 每日教程 card the daily courses.
     */
    @Test
    public void entrancesOpenTheirScreens() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        View root = main.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> MainTabs.shows(root, "新手必学") && MainTabs.shows(root, "每日更新") && MainTabs.shows(root, "查看全部"));

        // A navigator shows its icon over its name and opens its courses.
        BackendTestApp.idleUntil(() -> ((ImageView) main.findViewById(R.id.iv_navigatoritem_image)).getDrawable() != null);
        assertEquals(CourseTagActivity.class.getName(), tapWord(main, "基础入门"));
        // A series navigator opens its set of courses, listed.
        Intent series = tapFor(main, "新手七天");
        assertEquals(CourseTagActivity.class.getName(), series.getComponent().getClassName());
        CourseTagActivity courses = Robolectric.buildActivity(CourseTagActivity.class, series).setup().get();
        BackendTestApp.idleUntil(() -> MainTabs.shows(courses.getWindow().getDecorView(), "十分钟学会纯色甲")
                && MainTabs.shows(courses.getWindow().getDecorView(), "卸甲不伤甲"));
        // The head's 春季新课 banner opens its course; the 每日教程 card, last of the daily tutorials, the daily courses.
        BackendTestApp.idleUntil(() -> main.findViewById(R.id.ad_banner) != null
                && ((MJBBannerView) main.findViewById(R.id.ad_banner)).getViewPager().getChildCount() == 1);
        Intent banner = tapFor(main, ((MJBBannerView) main.findViewById(R.id.ad_banner)).getViewPager().getChildAt(0));
        assertEquals(CourseDetailActivity.class.getName(), banner.getComponent().getClassName());
        CourseDetailActivity spring = Robolectric.buildActivity(CourseDetailActivity.class, banner).setup().get();
        BackendTestApp.idleUntil(() -> MallScreens.text(spring, R.id.tv_coursehead_title).equals("十分钟学会纯色甲"));
        BackendTestApp.idleUntil(() -> ((ViewGroup) main.findViewById(R.id.rv_daily_tutorial)).getChildCount() == 5);
        Intent card = tapFor(main, ((ViewGroup) main.findViewById(R.id.rv_daily_tutorial)).getChildAt(4));
        assertEquals(CourseTagActivity.class.getName(), card.getComponent().getClassName());
        CourseTagActivity daily = Robolectric.buildActivity(CourseTagActivity.class, card).setup().get();
        BackendTestApp.idleUntil(() -> MainTabs.shows(daily.getWindow().getDecorView(), "光疗甲延长")
                && MainTabs.shows(daily.getWindow().getDecorView(), "卸甲不伤甲"));
        assertEquals(EducationParticipatedActivity.class.getName(), tapWord(main, "我的课程"));
        assertEquals(SeekOpusTutorialActivity.class.getName(), tapWord(main, "求教榜"));
        assertEquals(CourseCategoryActivity.class.getName(), tapWord(main, "查看全部"));
        assertEquals(TopicActivity.class.getName(), tapWord(main, "小红花排行榜"));
        RecyclerView topic = MallScreens.open("lorroro://topic/409903", TopicActivity.class).findViewById(R.id.rvList);
        BackendTestApp.idleUntil(() -> topic.getLayoutManager().findViewByPosition(0) != null && shadowOf((WebView) topic
                .getLayoutManager().findViewByPosition(0).findViewById(R.id.wvContent)).getLastLoadedUrl() != null);
        String body = MallScreens.page(shadowOf((WebView) topic.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.wvContent)).getLastLoadedUrl());
        assertTrue(body, body.contains("小红花排行榜"));
    }

    /** Scrolls the course home to the word's row as a user does, taps the word and gives the screen that opened. */
    private static String tapWord(Activity screen, String word) {
        Intent next = tapFor(screen, word);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** As tapWord, giving the intent that the tap started. */
    private static Intent tapFor(Activity screen, String word) {
        View view = MallScreens.withText(screen.getWindow().getDecorView(), word);
        assertTrue("no " + word, view != null);
        return tapFor(screen, view);
    }

    /** As tapFor, for a view without a word. */
    private static Intent tapFor(Activity screen, View view) {
        ScrollableLayout home = screen.findViewById(R.id.tcbl_community_main);
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        home.offsetDescendantRectToMyCoords(view, at);
        home.scrollTo(0, at.top);
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(screen, view);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
