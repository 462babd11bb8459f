package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class SchoolSummaryActivityTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the share choices (微信好友 and the others) show in a popup. */
    static boolean sharing() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && MallScreens.shows(popup.getContentView(), "微信好友");
    }

    /** Not located (nothing here gives a place), the screen still asks for the city's schools, with no city named: its city section lists the schools of every city. */
    @Test
    public void unlocatedCitySectionListsTheSchools() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://schools");
        SchoolSummaryActivity schools = Robolectric.buildActivity(SchoolSummaryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> schools.findViewById(R.id.rl_schoollistitem_school) != null);
        assertTrue(MallScreens.shows(schools, "美甲培训学校") && MallScreens.shows(schools, "杭州指尖学堂"));
    }

    /**
     * The schools screen opens with the school banner and the ad row of two pictures side by side; from it to a
     * school's detail, and from its lessons to a lesson's detail, where the teacher's title and award share a line;
     * each detail's share icon offers the share choices.
     * The school's row gives its city and area; the banner and the two ads open their screens; a lesson's 立即报名 opens the chat.
     */
    @Test
    public void schoolToSchoolDetailToLessonDetail() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://schools");
        SchoolSummaryActivity schools = Robolectric.buildActivity(SchoolSummaryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> schools.findViewById(R.id.rl_schoollistitem_school) != null
                && schools.findViewById(R.id.ll_adsense_horizontal_main) != null);
        assertEquals("上海甲艺学院", ((TextView) schools.findViewById(R.id.tv_schoollistitem_name)).getText().toString());
        assertEquals("上海 静安区", ((TextView) schools.findViewById(R.id.tv_schoollistitem_location)).getText().toString());
        // The school's avatar stands before its name.
        assertTrue(MallScreens.at(schools.getWindow().getDecorView(), R.id.riv_schoollistitem_avatar)[0]
                < MallScreens.at(schools.getWindow().getDecorView(), R.id.tv_schoollistitem_name)[0]);
        ViewGroup adRow = schools.findViewById(R.id.ll_adsense_horizontal_main);
        BackendTestApp.idleUntil(() -> adRow.getChildCount() == 2 && adRow.getHeight() > 0);
        assertTrue(schools.findViewById(R.id.bv_ads).getHeight() > 0);
        // 切换城市 shows its picture beside its word.
        assertTrue(((android.widget.ImageView) schools.findViewById(R.id.iv_switch_city_icon)).getDrawable() != null);
        // 切换城市 lays the cities on a white card under the top bar and the switch-city header it keeps in view;
        // a tap on the dimmed rest closes it.
        BackendTestApp.tap(schools, schools.findViewById(R.id.tv_switch_city));
        android.app.Dialog cities = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        BackendTestApp.idleUntil(() -> MallScreens.shows(cities.getWindow().getDecorView(), "上海"));
        View header = schools.findViewById(R.id.lyt_sticky_header);
        View choices = cities.findViewById(R.id.csv_cities);
        assertTrue(header.isShown() && MallScreens.at(choices)[1] >= MallScreens.at(header)[1] + header.getHeight() && MallScreens.white(choices));
        // The header stands over the list on white: the banner and the schools scrolled under it don't show through its words.
        assertTrue(MallScreens.white(header));
        View rest = cities.findViewById(R.id.dummy_background);
        assertTrue(MallScreens.at(rest)[1] >= MallScreens.at(choices)[1] + choices.getHeight());
        BackendTestApp.tap(cities.getWindow(), rest);
        assertTrue(!cities.isShowing());
        // The 名校开课季 banner opens its school; the ad row's 免费试听 a free live lesson, 学费分期 a lesson with its tuition.
        BackendTestApp.tap(schools, schools.findViewById(R.id.bv_ads));
        SchoolDetailActivity famous = Robolectric.buildActivity(SchoolDetailActivity.class, nextStarted()).setup().get();
        BackendTestApp.idleUntil(() -> MallScreens.shows(famous, "上海甲艺学院"));
        BackendTestApp.tap(schools, adRow.getChildAt(0));
        LiveLessonActivity trial = Robolectric.buildActivity(LiveLessonActivity.class, nextStarted()).setup().get();
        BackendTestApp.idleUntil(() -> MallScreens.shows(trial, "甲面护理直播课"));
        BackendTestApp.tap(schools, adRow.getChildAt(1));
        LessonDetailActivity instalments = Robolectric.buildActivity(LessonDetailActivity.class, nextStarted()).setup().get();
        BackendTestApp.idleUntil(() -> MallScreens.text(instalments, R.id.tv_lesson_tuition).startsWith("¥6800"));

        BackendTestApp.tap(schools, schools.findViewById(R.id.rl_schoollistitem_school));
        SchoolDetailActivity school = Robolectric.buildActivity(SchoolDetailActivity.class, nextStarted()).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) school.findViewById(R.id.xlv_pull_to_refresh)).getRefreshableView();
        // The rows: school, teachers, lesson title, then the lessons; scrolled to the first lesson.
        BackendTestApp.idleUntil(() -> list.getAdapter().getItemCount() > 3);
        // A teacher's card reads avatar, name, title, award, top to bottom.
        BackendTestApp.idleUntil(() -> school.findViewById(R.id.tv_teacher_award) != null);
        assertTrue(school.findViewById(R.id.iv_teacher_avatar).getTop() < school.findViewById(R.id.tv_teacher_name).getTop()
                && school.findViewById(R.id.tv_teacher_name).getTop() < school.findViewById(R.id.tv_teacher_title).getTop()
                && school.findViewById(R.id.tv_teacher_title).getTop() < school.findViewById(R.id.tv_teacher_award).getTop());
        // The address line reads the school's city, district and street; the phone to call stands at its end.
        View address = school.findViewById(R.id.tv_school_address);
        assertEquals("上海静安示例路1号", ((TextView) address).getText().toString());
        int[] phoneAt = MallScreens.at(school.findViewById(R.id.iv_phone_icon));
        assertTrue(phoneAt[0] >= MallScreens.at(address)[0] + address.getWidth() && phoneAt[1] <= MallScreens.at(address)[1]);
        // Its share icon offers the share choices.
        school.findViewById(R.id.iv_toolbar_share).performClick();
        assertTrue(sharing());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        list.scrollToPosition(3);
        // The scroll takes effect at the list's next layout, which is run here.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        BackendTestApp.idleUntil(() -> school.findViewById(R.id.iv_lesson_title) != null);
        View lessonItem = list.findContainingItemView(school.findViewById(R.id.iv_lesson_title));
        assertEquals("零基础美甲全科班", ((TextView) lessonItem.findViewById(R.id.iv_lesson_title)).getText().toString());

        lessonItem.performClick();
        LessonDetailActivity lesson = Robolectric.buildActivity(LessonDetailActivity.class, nextStarted()).setup().get();
        BackendTestApp.idleUntil(() -> ((TextView) lesson.findViewById(R.id.tv_lesson_title)).length() > 0);
        assertEquals("零基础美甲全科班", ((TextView) lesson.findViewById(R.id.tv_lesson_title)).getText().toString());
        assertEquals("学校：上海甲艺学院", ((TextView) lesson.findViewById(R.id.tv_school_name)).getText().toString());
        BackendTestApp.idleUntil(() -> lesson.findViewById(R.id.tv_teacher_award) != null);
        View title = lesson.findViewById(R.id.tv_teacher_title);
        View award = lesson.findViewById(R.id.tv_teacher_award);
        int[] titleAt = MallScreens.at(title);
        int[] awardAt = MallScreens.at(award);
        assertEquals("| 全国美甲大赛金奖", ((TextView) award).getText().toString());
        assertTrue(titleAt[1] == awardAt[1] && titleAt[0] + title.getWidth() <= awardAt[0]);
        // Pictures stand beside their words: the school's icon before its name, the teacher's avatar before the name.
        assertTrue(MallScreens.at(lesson.getWindow().getDecorView(), R.id.iv_school_icon)[0] < MallScreens.at(lesson.getWindow().getDecorView(), R.id.tv_school_name)[0]);
        assertTrue(MallScreens.at(lesson.getWindow().getDecorView(), R.id.iv_teacher_avatar)[0] < MallScreens.at(lesson.getWindow().getDecorView(), R.id.tv_teacher_name)[0]);
        // The lesson's facts are named on their lines: who it suits, its goal and its times.
        View suits = lesson.findViewById(R.id.tv_course_target);
        assertEquals("零基础学员", ((TextView) suits).getText().toString());
        View label = MallScreens.withText(lesson.getWindow().getDecorView(), "适合人群：");
        assertTrue(label != null && MallScreens.at(label)[1] == MallScreens.at(suits)[1] && MallScreens.at(label)[0] < MallScreens.at(suits)[0]);
        assertTrue(MallScreens.shows(lesson, "课程目标：") && MallScreens.shows(lesson, "上课时间："));
        // 立即报名 is the bar's button: white words on pink, as a live lesson's 参加课程.
        TextView signUp = lesson.findViewById(R.id.tv_sign_up);
        assertTrue(MallScreens.whiteOnPink(signUp));
        // A tap on it opens the customer-service chat, where the school is reached to sign up.
        BackendTestApp.signIn("86 13800000005", "abc123");
        BackendTestApp.tap(lesson, signUp);
        assertEquals(com.cytevan.core.business_center.activity.XChatingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The lesson's share icon offers the share choices too.
        lesson.findViewById(R.id.iv_toolbar_share).performClick();
        assertTrue(sharing());
        // 咨询 names the school's WeChat on a white card (the dialog's window is clear).
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        lesson.findViewById(R.id.cl_dial_phone).performClick();
        View tips = (View) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_official_wechat_id).getParent().getParent();
        assertTrue(MallScreens.white(tips));
        // Its 复制并打开微信 is a button: white words centred on its background.
        TextView copy = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        assertTrue(copy.getBackground() != null && copy.getCurrentTextColor() == android.graphics.Color.WHITE && copy.getGravity() == android.view.Gravity.CENTER);

        // An unsigned school's picture bears its count, 1 张图片, on its lower corner.
        SchoolDetailActivity unsigned = MallScreens.open("lorroro://schools/s2", SchoolDetailActivity.class);
        BackendTestApp.idleUntil(() -> MallScreens.text(unsigned, R.id.tv_school_image_count).equals("1"));
        View picture = unsigned.findViewById(R.id.iv_school_image), count = unsigned.findViewById(R.id.tv_school_image_count);
        int[] pictureAt = MallScreens.at(picture), countAt = MallScreens.at(count);
        assertTrue(countAt[0] > pictureAt[0] + picture.getWidth() / 2 && countAt[1] > pictureAt[1] + picture.getHeight() / 2
                && countAt[1] + count.getHeight() <= pictureAt[1] + picture.getHeight());
        View words = MallScreens.withText(unsigned.getWindow().getDecorView(), "张图片");
        assertTrue(words != null && MallScreens.at(words)[1] == countAt[1] && MallScreens.at(words)[0] >= countAt[0] + count.getWidth());

        // 热门课程 lists the hot lessons, each row's words inset from the screen's edge.
        ((android.support.v4.view.ViewPager) schools.findViewById(R.id.viewpager)).setCurrentItem(1);
        BackendTestApp.idleUntil(() -> schools.findViewById(R.id.tv_lesson_name) != null && schools.findViewById(R.id.tv_lesson_name).isShown());
        View hot = schools.findViewById(R.id.tv_lesson_name);
        assertTrue(MallScreens.at(hot)[0] > MallScreens.at((View) hot.getParent())[0]);
    }

    /** Each located load that names the city again keeps it checked in the city picker. */
    @Test
    public void cityPickerKeepsTheLocatedCityChecked() {
        SchoolSummaryActivity schools = MallScreens.open("lorroro://schools", SchoolSummaryActivity.class);
        BackendTestApp.tap(schools, schools.findViewById(R.id.tv_switch_city));
        com.cytevan.education.view.dialog.SchoolCitySelectionDialog cities =
                (com.cytevan.education.view.dialog.SchoolCitySelectionDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        BackendTestApp.idleUntil(() -> MallScreens.shows(cities.getWindow().getDecorView(), "上海"));
        cities.updateSelectionByStr("上海");
        cities.updateSelectionByStr("上海");
        assertTrue(((android.widget.RadioButton) MallScreens.withText(cities.getWindow().getDecorView(), "上海")).isChecked());
    }
}
