/*
 * Tests the help and feedback screen under Robolectric, opened the way the settings screen opens
 * it. openHelp starts the screen through HelpAndFeedbackActivity.goActivity from a bare host
 * activity and returns the activity that next builds for it. Each test waits for the question
 * 如何退换货 to load before it checks anything. count walks the view tree to find duplicate rows that a
 * plain shows check would miss.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.MallServiceFragment;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.emptyLines;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.row;
import static com.cytevan.mall.MallScreens.rowOnScreen;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class HelpAndFeedbackActivityTest {

    /**
     * The host is an empty Activity that has only been set up, so the launch depends on goActivity
     * alone and not on any real settings screen.
     */
    private static HelpAndFeedbackActivity openHelp() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        HelpAndFeedbackActivity.goActivity(settings);
        return next(settings, HelpAndFeedbackActivity.class);
    }

    /**
     * Counts depth-first. A TextView adds 1 only when its text equals the given string exactly and
     * isShown() holds, meaning it and all its ancestors are visible. A ViewGroup adds up its
     * children, and any other view adds 0. For example, a question listed in two rows gives 2.
     */
    private static int count(View root, String text) {
        if (root instanceof TextView) {
            return root.isShown() && ((TextView) root).getText().toString().equals(text) ? 1 : 0;
        }
        int found = 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found += count(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return found;
    }

    /** Help and feedback (opened from the settings) lists the questions of the mall service file, a row each, no empty line between. */
    @Test
    public void listsServiceQuestions() {
        HelpAndFeedbackActivity help = openHelp();

        BackendTestApp.idleUntil(() -> shows(help, "如何退换货"));
        assertTrue(rowOnScreen(withText(help.getWindow().getDecorView(), "配送说明")));
        assertEquals(0, emptyLines(help.findViewById(R.id.xlv_xlistview_view)));
        // The service hours head the list, above 咨询客服.
        assertTrue(help.findViewById(R.id.tv_mallservice_fragment_headview_top_worktime).getTop()
                < help.findViewById(R.id.rl_mallservice_fragment_headview_meicha).getTop());
    }

    /** A tap on a question opens its group, which lists the group's questions. */
    @Test
    public void opensTheGroupOfATappedQuestion() {
        HelpAndFeedbackActivity help = openHelp();
        BackendTestApp.idleUntil(() -> shows(help, "如何退换货"));
        View row = row(withText(help.getWindow().getDecorView(), "如何退换货"));
        row.performClick();

        // The tapped row must start MallServiceListActivity with group_id "1". The group screen
        // then loads and shows its own questions.
        MallServiceListActivity group = next(help, MallServiceListActivity.class);
        assertEquals("1", group.getIntent().getStringExtra("group_id"));
        BackendTestApp.idleUntil(() -> shows(group, "七天无理由退货"));
    }

    /** Pulling to refresh loads the questions again and lists each of them once. */
    @Test
    public void refreshShowsEachQuestionOnce() {
        HelpAndFeedbackActivity help = openHelp();
        BackendTestApp.idleUntil(() -> shows(help, "如何退换货"));
        RecyclerView rows = ((PullToRefreshRecyclerView) help.findViewById(R.id.xlv_xlistview_view)).getRefreshableView();
        // The item count is taken before the refresh, so that a refresh that appends rows instead
        // of replacing them makes the later count differ.
        int loaded = rows.getAdapter().getItemCount();

        ((MallServiceFragment) help.getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();
        // The stand-in answers within a second; nothing on screen tells that the answer has come.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) {
            shows(help, "");
        }
        assertEquals(loaded, rows.getAdapter().getItemCount());
        // Exactly one visible 如何退换货 means the refreshed rows replaced the old ones rather than
        // being added next to them.
        assertEquals(1, count(help.getWindow().getDecorView(), "如何退换货"));
    }
}
