package com.cytevan.job.view.activity;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class RefreshCompaniesActivityTest {

    /** A recruiter bumps her shop twice a day: each bump puts it first in its city, then the button is spent. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void refreshesCountDown() throws InterruptedException {
        BackendTestApp.signIn("86 13800001101", "abc123");
        RefreshCompaniesActivity refresh = JobScreens.open("lorroro://job_refresh", RefreshCompaniesActivity.class);
        TextView rank = refresh.findViewById(R.id.tv_rank);
        BackendTestApp.idleUntil(() -> rank.getText().length() > 0);
        assertTrue(refresh.findViewById(R.id.tv_refresh).isEnabled());
        assertEquals(0xffff5577, colour(refresh));

        for (int i = 0; i < 2; i++) {
            Thread.sleep(600);
            BackendTestApp.tap(refresh, refresh.findViewById(R.id.ll_refresh));
            BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(message().startsWith("已将招聘时间刷新为"));
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals("上海第1位", rank.getText().toString());
        assertFalse(refresh.findViewById(R.id.tv_refresh).isEnabled());
        // The spent button turns grey from its pink.
        assertEquals(0xffbbbbbb, colour(refresh));

        Thread.sleep(600);
        refresh.findViewById(R.id.ll_refresh).performClick();
        assertTrue(message().startsWith("今日刷新次数已用完"));
    }

    /** The day's refreshes were spent on another phone: the server refuses, and this phone then counts the day as spent too. */
    @Test
    public void refusedRefreshSpendsTheDay() throws Exception {
        BackendTestApp.signIn("86 13800001101", "abc123");
        for (int i = 0; i < 2; i++) {
            HttpURLConnection otherPhone = (HttpURLConnection) new URL(BackendTestApp.server().baseUrl() + "/v3/job/user/companies/refresh.json").openConnection();
            otherPhone.setRequestMethod("POST");
            otherPhone.setRequestProperty("X-Access-Token", UserDataUtil.getInstance().getUserData().getAccess_token());
            assertEquals(200, otherPhone.getResponseCode());
        }
        RefreshCompaniesActivity refresh = JobScreens.open("lorroro://job_refresh", RefreshCompaniesActivity.class);
        BackendTestApp.idleUntil(() -> ((TextView) refresh.findViewById(R.id.tv_rank)).getText().length() > 0);
        assertTrue(refresh.findViewById(R.id.tv_refresh).isEnabled());

        Thread.sleep(600);
        refresh.findViewById(R.id.ll_refresh).performClick();
        BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(message().startsWith("今日刷新次数已用完"));
        assertFalse(refresh.findViewById(R.id.tv_refresh).isEnabled());
    }

    /** A job seeker opens her refresh page: it names her resume's time and its place among the resumes of her city. */
    @Test
    public void resumeRefreshShowsItsRank() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        RefreshResumeActivity refresh = JobScreens.open("lorroro://job_refresh", RefreshResumeActivity.class);
        TextView rank = refresh.findViewById(R.id.tv_rank);
        BackendTestApp.idleUntil(() -> rank.getText().length() > 0);
        assertEquals("上海第1位", rank.getText().toString());
        assertEquals("当前求职时间", ((TextView) refresh.findViewById(R.id.tv_current_refresh_time_tip)).getText().toString());
        // The page keeps its 12dp edge: its text stands off the screen's side.
        assertTrue(MallScreens.at(refresh.findViewById(R.id.tv_current_refresh_time_tip))[0] >= 12 * refresh.getResources().getDisplayMetrics().density);
        // One title bar, 刷新, above the page, whose up arrow stands on the title's row and leaves the page.
        assertEquals(java.util.Arrays.asList("刷新"), JobScreens.bars(refresh));
        android.support.v7.widget.Toolbar bar = refresh.findViewById(R.id.toolbar);
        View up = BackendTestApp.upArrow(bar);
        assertEquals(bar.getHeight() / 2f, up.getTop() + up.getHeight() / 2f, 1);
        BackendTestApp.tap(refresh, up);
        assertTrue(refresh.isFinishing());
    }

    /** The colour of the refresh button as it shows now. */
    private static int colour(Activity refresh) {
        return ((GradientDrawable) refresh.findViewById(R.id.tv_refresh).getBackground().getCurrent()).getColor().getDefaultColor();
    }

    private static String message() {
        return ((TextView) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message)).getText().toString();
    }
}
