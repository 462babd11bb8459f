package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.popup.pay.DiamondPackagePayPopupWindow;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CourseDetailActivityTest {

    private static CourseDetailActivity open(String courseId) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://course?id=" + courseId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        BackendTestApp.idleUntil(() -> text(course, R.id.tv_coursehead_title).length() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        return course;
    }

    /** Scrolls the list under the video as a user does, until the header's view is all in sight. */
    private static void scrollTo(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A text of the screen or of its course header (a list header, laid out with the list). */
    private static String text(CourseDetailActivity activity, int id) {
        TextView view = activity.courseHeadView.findViewById(id);
        return (view != null ? view : (TextView) activity.findViewById(id)).getText().toString();
    }

    /** A signed-in user follows the course's teacher, praises and comments the paid course, then buys it with the coins a test gave. */
    @Test
    public void praiseCommentAndBuyWithDiamonds() {
        BackendTestApp.server().setDiamondCoins("1001", 40);
        BackendTestApp.signIn("86 13800000001", "abc123");
        BackendTestApp.idleUntil(() -> UserDataUtil.getInstance().getDiamondCoins() == 40);
        CourseDetailActivity course = open("c2");
        assertEquals("法式微笑线进阶", text(course, R.id.tv_coursehead_title));
        assertEquals(" 30 购买  ", text(course, R.id.tv_coursehead_buy));
        // The teacher who wrote the course: the intro, the teacher's other courses (the newest first), and 关注.
        assertEquals("甲艺老师", text(course, R.id.tvTeacherName));
        assertEquals("十年美甲教学，学员过千", text(course, R.id.tvTeacherDescription));
        View teacherCourses = course.courseHeadView.findViewById(R.id.rvTeacherCourses);
        assertTrue(MainTabs.shows(teacherCourses, "五分钟猫眼甲") && MainTabs.shows(teacherCourses, "十分钟学会纯色甲"));
        course.courseHeadView.findViewById(R.id.tvFollowTeacher).performClick();
        BackendTestApp.idleUntil(() -> text(course, R.id.tvFollowTeacher).equals("已关注"));
        BackendTestApp.enableDebouncedClicks();
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);

        course.courseHeadView.findViewById(R.id.iv_coursehead_praise).performClick();
        SendMessageLayout edit = course.findViewById(R.id.sml_coursedetail_edit);
        // The emoji panel opens only on the emoji button's tap.
        assertFalse(edit.isFaceEmojiVisibility());
        edit.edtSendmessagelayoutMessage.setText("学会了");
        edit.edtSendmessagelayoutMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        BackendTestApp.idleUntil(() -> text(course, R.id.tv_coursehead_comment_count).endsWith(" 3"));

        course.courseHeadView.findViewById(R.id.tv_coursehead_buy).performClick();
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The course's name stands beside its label 课程, the balance above the button that spends it.
        int[] labelAt = new int[2], nameAt = new int[2], balanceAt = new int[2], submitAt = new int[2];
        pay.findViewById(R.id.textView12).getLocationInWindow(labelAt);
        pay.findViewById(R.id.tv_paydiamond_coursename).getLocationInWindow(nameAt);
        pay.findViewById(R.id.tv_paydiamond_user_coins).getLocationInWindow(balanceAt);
        pay.findViewById(R.id.tv_paydiamond_submit).getLocationInWindow(submitAt);
        assertTrue(nameAt[0] > labelAt[0] && nameAt[1] == labelAt[1] && balanceAt[1] < submitAt[1]);
        pay.findViewById(R.id.tv_paydiamond_submit).performClick();
        BackendTestApp.idleUntil(() -> text(course, R.id.tv_coursehead_buy).equals("已购 "));

        // Opened again: the praise and the comment are the server's now.
        CourseDetailActivity again = open("c2");
        assertEquals("赞 10", text(again, R.id.iv_coursehead_praise));
        assertTrue(again.courseHeadView.findViewById(R.id.iv_coursehead_praise).isSelected());
        assertEquals("已购 ", text(again, R.id.tv_coursehead_buy));

        // A course by the studio: its teacher block shows the studio as teacher, with its other course.
        CourseDetailActivity studio = open("c3");
        assertEquals("指尖工作室", text(studio, R.id.tvTeacherName));
        assertTrue(MainTabs.shows(studio.courseHeadView.findViewById(R.id.rvTeacherCourses), "卸甲不伤甲"));
    }

    /** A comment sent while its picture uploads waits under 发送中...; the upload's failure ends the wait. */
    @Test
    public void failedPictureUploadEndsTheSendingWait() throws java.io.IOException {
        BackendTestApp.signIn("86 13800000001", "abc123");
        CourseDetailActivity course = open("c2");
        SendMessageLayout edit = course.findViewById(R.id.sml_coursedetail_edit);
        BackendTestApp.tap(course, edit.ivSendmessagelayoutPhoto);
        android.support.v7.app.AlertDialog choice = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(choice.getListView().getChildAt(1), 1, 1);
        shadowOf(course).receiveResult(shadowOf(course).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("files", com.cytevan.job.JobScreens.picture()));
        edit.edtSendmessagelayoutMessage.setText("学会了");
        edit.edtSendmessagelayoutMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(course.isProgressDialogShow());
        edit.imageUploadFail(com.cytevan.core.business_center.utils.LuBanImageUploadUtils.HTTP_FAIL, "网络错误，请重新上传.", 0);
        assertFalse(course.isProgressDialogShow());
    }

    /**
     * The header counts the course's good homework, that which a teacher rated, and shows it after the 交作业 tile:
     * scrolled up from under the video, the homework's tile has its own width on screen and opens its pictures.
     */
    @Test
    public void headerCountsTheGoodHomework() {
        CourseDetailActivity course = open("c1");
        assertEquals("1份优秀作业", text(course, R.id.tv_coursehead_homework_count));
        assertEquals(View.VISIBLE, course.courseHeadView.findViewById(R.id.tv_coursehead_homework_count).getVisibility());
        ViewGroup homework = course.courseHeadView.findViewById(R.id.ll_coursehead_homework);
        assertEquals(2, homework.getChildCount());

        scrollTo(homework.getChildAt(1));
        BackendTestApp.tap(course, homework.getChildAt(1));
        assertEquals(ImageLookActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());
    }

    /** 图文教程: its tap shows the header's web view in place of the summary, loading the course's page of its summary and picture, under a thin loading bar. */
    @Test
    public void graphicTutorialShowsTheCoursePage() {
        CourseDetailActivity course = open("c1");
        scrollTo(course.courseHeadView.findViewById(R.id.tv_coursehead_summary_all));

        BackendTestApp.tap(course, course.courseHeadView.findViewById(R.id.tv_coursehead_summary_all));

        WebView tutorial = course.courseHeadView.findViewById(R.id.wv_coursehead_webview);
        assertTrue(tutorial.isShown());
        String page = MallScreens.page(shadowOf(tutorial).getLastLoadedUrl());
        assertTrue(page, page.contains("工具、打底、上色、封层") && page.contains("/img/c1.png"));
        // The page's loading bar is a thin line over the comment input, no spinner's block.
        assertTrue(course.findViewById(R.id.pb_coursedetail_webpb).getHeight() <= 3 * course.getResources().getDisplayMetrics().density + 1);
    }

    /** Pulled to refresh after its loading bar ran out and faded, the course shows the bar again, not a clear one. */
    @Test
    public void refreshShowsTheLoadingBarAgain() {
        CourseDetailActivity course = open("c1");
        View bar = course.findViewById(R.id.pb_coursedetail_webpb);
        BackendTestApp.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return bar.getVisibility() == View.INVISIBLE;
        });
        course.onRefresh();
        assertTrue(bar.getVisibility() == View.VISIBLE && bar.getAlpha() == 1f);
    }

    /** The bar's up arrow, over the video that the screen raised in its header (for a course without a video its cover, with no loading hint over it), takes a tap where it shows and closes the course, also with the header held, as it is while the video plays. */
    @Test
    public void upArrowOverTheVideoCloses() {
        for (boolean playing : new boolean[]{false, true}) {
            CourseDetailActivity course = open("c1");
            assertTrue(course.courseVideoView.findViewById(R.id.iv_bg).isShown());
            assertFalse(course.courseVideoView.findViewById(R.id.tv_loading_hint).isShown());
            // Out of full screen the video's own back arrow stays hidden, so the bar's arrow stands alone.
            assertFalse(course.courseVideoView.findViewById(R.id.iv_full_screen_back).isShown());
            ViewGroup header = course.findViewById(R.id.ctl_coursedetail_collapsing_toolbar);
            assertEquals(course.courseVideoView, header.getChildAt(header.getChildCount() - 1));
            course.appBarLayouCanScroll(!playing);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            BackendTestApp.tap(course, BackendTestApp.upArrow(course.findViewById(R.id.toolbar)));
            assertTrue(course.isFinishing());
        }
    }

    /** The course header's 分享, on screen beside 收藏 and 赞, opens the share window, each target carrying the course's title and link. */
    @Test
    public void courseShareCarriesTheCourse() {
        CourseDetailActivity course = open("c1");

        BackendTestApp.tap(course, course.courseHeadView.findViewById(R.id.iv_coursehead_share));

        ShareTest.shownTargetsCarry("十分钟学会纯色甲", BackendTestApp.server().baseUrl() + "/course/c1");
    }

    /** Coins short of the price: the pay popup leads to the recharge packages and the course stays unbought. */
    @Test
    public void tooFewCoinsLeadToRechargeNotToPurchase() {
        BackendTestApp.server().setDiamondCoins("1001", 20);
        BackendTestApp.signIn("86 13800000001", "abc123");
        BackendTestApp.idleUntil(() -> UserDataUtil.getInstance().getDiamondCoins() == 20);
        CourseDetailActivity course = open("c2");

        course.courseHeadView.findViewById(R.id.tv_coursehead_buy).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_paydiamond_submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof DiamondPackagePayPopupWindow);
        CourseDetailActivity again = open("c2");
        assertEquals(" 30 购买  ", text(again, R.id.tv_coursehead_buy));
    }
}
