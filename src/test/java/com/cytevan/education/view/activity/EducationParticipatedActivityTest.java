package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.network.PayApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;
import com.cytevan.education.view.fragment.VideoCourseHomeworkFragment;
import com.melnerix.xmrzr.StartTestApplication;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.rowOnScreen;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class EducationParticipatedActivityTest {

    /** Signed in, my courses open on the live lessons I joined; a lesson's row opens it, with its teacher. */
    @Test
    public void listsTheLiveLessonsIJoined() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://my_courses?index=1");
        EducationParticipatedActivity mine = Robolectric.buildActivity(EducationParticipatedActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> mine.findViewById(R.id.cl_root_view) != null);

        assertEquals("晕染技法公开课", ((TextView) mine.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("讲师:甲艺老师", ((TextView) mine.findViewById(R.id.tv_teacher_name)).getText().toString());
        assertEquals("共1节课", ((TextView) mine.findViewById(R.id.tv_lesson_status)).getText().toString());
        // Its next live session, at the time its catalogue gives (2030-01-02 08:00), under the title, teacher and count.
        assertEquals("最近一节课： 01月02日 08:00", ((TextView) mine.findViewById(R.id.tv_tips)).getText().toString());
        assertTrue(mine.findViewById(R.id.tv_title).getBottom() <= ((View) mine.findViewById(R.id.tv_teacher_name).getParent()).getTop());
        // A tap on the lesson's title opens the lesson.
        BackendTestApp.tap(mine, mine.findViewById(R.id.tv_title));
        Intent lesson = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveLessonActivity.class.getName(), lesson == null ? null : lesson.getComponent().getClassName());
        // Its detail shows the teacher's introduction and that I follow the teacher.
        LiveLessonActivity detail = Robolectric.buildActivity(LiveLessonActivity.class, lesson).setup().get();
        BackendTestApp.idleUntil(() -> withText(detail.getWindow().getDecorView(), "十年美甲教学，学员过千") != null);
        assertTrue(withText(detail.getWindow().getDecorView(), "已关注") != null);

        // Beside the selected tab, 视频教程 keeps its word on screen (drawn at a size) and a tap on it turns to my video tutorials.
        TextView videoTab = (TextView) withText(mine.getWindow().getDecorView(), "视频教程");
        assertTrue(videoTab.getTextSize() > 0);
        BackendTestApp.tap(mine, videoTab);
        assertEquals(0, ((ViewPager) mine.findViewById(R.id.viewpager)).getCurrentItem());
        // The chosen tab's title stands out from the other's.
        assertNotEquals(videoTab.getCurrentTextColor(), ((TextView) withText(mine.getWindow().getDecorView(), "线上课程")).getCurrentTextColor());

        // 学校培训 lists my 研习社 lesson; on its school's line the city and the days stand apart (上海 2天).
        BackendTestApp.tap(mine, withText(mine.getWindow().getDecorView(), "学校培训"));
        BackendTestApp.idleUntil(() -> mine.findViewById(R.id.tv_city) != null && ((TextView) mine.findViewById(R.id.tv_city)).length() > 0);
        View city = mine.findViewById(R.id.tv_city), days = ((View) city.getParent()).findViewById(R.id.tv_course_time);
        assertEquals("2天", ((TextView) days).getText().toString());
        assertTrue(days.getLeft() > city.getRight());
    }

    /**
     * My video tutorials: the homework I handed in, one waiting for its review and one reviewed; the course I
     * bought and handed nothing in for, whose row hands homework in.
     */
    @Test
    public void listsMyHomeworkAndTheCourseIBought() throws Exception {
        BackendTestApp.server().setDiamondCoins("1001", 30);
        BackendTestApp.signIn("86 13800000001", "abc123");
        boolean[] bought = new boolean[1];
        PayApi.postCourseOrders(RuntimeEnvironment.getApplication(), "c2", new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                bought[0] = true;
            }
        });
        BackendTestApp.idleUntil(() -> bought[0]);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://my_courses?index=0");
        EducationParticipatedActivity mine = Robolectric.buildActivity(EducationParticipatedActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // Handed in: the course (its name, tags, then when I last handed homework in, top to bottom), the homework waiting for a review, the reviewed one; a row each, the second on screen
        // with its cover laid out at a thumbnail's height (not 1 px).
        RecyclerView handedIn = laidOut(mine, false, 3);
        TextView handedInTime = handedIn.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_course_time);
        assertTrue(handedInTime.getText().toString(), handedInTime.getText().toString().startsWith("交作业时间："));
        View handedInTags = handedIn.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_course_content);
        assertTrue(handedIn.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_course_name).getTop() < handedInTags.getTop()
                && handedInTags.getTop() < handedInTime.getTop());
        assertTrue(rowOnScreen(handedIn.getLayoutManager().findViewByPosition(1)));
        int cover = handedIn.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_image).getHeight();
        assertTrue(cover > 40 && cover < handedIn.getHeight() / 2);
        handedIn.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("甲艺老师点评：颜色很匀", ((TextView) handedIn.findViewById(R.id.tv_remark)).getText().toString());
        // Its two flowers show, the third does not.
        assertTrue(handedIn.findViewById(R.id.tv_score_second).isShown() && handedIn.findViewById(R.id.tv_score_second).getHeight() > 0);
        assertFalse(handedIn.findViewById(R.id.tv_score_third).isShown());

        // Bought: the course and its row for handing homework in.
        RecyclerView tabs = mine.findViewById(R.id.list);
        tabs.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen chip's word stands out from the other's.
        assertNotEquals(((TextView) withText(tabs, "已交作业")).getCurrentTextColor(), ((TextView) withText(tabs, "已购付费教程")).getCurrentTextColor());
        RecyclerView paid = laidOut(mine, true, 2);
        TextView paidTime = paid.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_course_time);
        assertTrue(paidTime.getText().toString(), paidTime.getText().toString().startsWith("购买时间：20"));
        // Bought just now, at the machine's time.
        long paidAt = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(paidTime.getText().toString().substring("购买时间：".length())).getTime();
        assertTrue(paidTime.getText().toString(), Math.abs(System.currentTimeMillis() - paidAt) < 5 * 60_000);
        paid.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        paid.findViewById(R.id.btn_submit_homework).performClick();
        Intent course = shadowOf(mine).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c2", course.getStringExtra("id"));
    }

    /** The list of my handed-in homework or of my bought courses, once it holds its rows and has laid them out. */
    private static RecyclerView laidOut(EducationParticipatedActivity activity, boolean paid, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        BackendTestApp.idleUntil(() -> (list[0] = list(activity.getSupportFragmentManager(), paid)) != null
                && list[0].getAdapter().getItemCount() >= rows);
        shadowOf(Looper.getMainLooper()).idle();
        return list[0];
    }

    private static RecyclerView list(FragmentManager manager, boolean paid) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof VideoCourseHomeworkFragment && fragment.getView() != null
                    && fragment.getArguments().getBoolean(VideoCourseHomeworkFragment.KEY_IS_FOR_PAID_LIST) == paid) {
                return ((PullToRefreshRecyclerView) fragment.getView().findViewById(R.id.rv_list)).getRefreshableView();
            }
            RecyclerView inside = list(fragment.getChildFragmentManager(), paid);
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
