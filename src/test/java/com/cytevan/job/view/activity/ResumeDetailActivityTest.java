package com.cytevan.job.view.activity;

import com.alibaba.mobileim.ui.WxChattingActivity;
import com.cytevan.community.activitys.ShareTest;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.melnerix.xmrzr.StartTestApplication;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ResumeDetailActivityTest {

    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    /** A recruiter opens a job seeker's resume from its link; answers it once her name shows. */
    private static ResumeDetailActivity openResume() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        ResumeDetailActivity detail = JobScreens.open("lorroro://resumes?resume_id=3001", ResumeDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_resume_detail_name);
        BackendTestApp.idleUntil(() -> name.getText().toString().contains("林小姐"));
        return detail;
    }

    /**
     * A recruiter opens a job seeker's resume from its link: her name, wishes, work history and a chat button show; the
     * chat opens with her and sends his job as its first message, a card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the work history measures its lines by the font's metrics, which only real graphics give
    public void resumeShowsToARecruiter() {
        ResumeDetailActivity detail = openResume();

        assertTrue(JobScreens.texts(detail).containsAll(Arrays.asList("林小姐 美甲师 两年", "期望薪资  5000左右", "上海 静安")));
        // Each part under the table is headed by what it tells: the place she wants to work, her specialty.
        java.util.List<String> texts = JobScreens.texts(detail);
        assertTrue(texts.indexOf("期望工作地区") + 1 == texts.indexOf("上海 静安") && texts.indexOf("特长介绍") + 1 == texts.lastIndexOf("彩绘"));
        View history = detail.findViewById(R.id.view_job_experience);
        assertTrue(history.isShown() && history.getHeight() > 0);
        TextView submit = detail.findViewById(R.id.tv_resume_detail_submit);
        // 私聊 is the job detail's white-worded bar.
        assertEquals("私聊", submit.getText().toString());
        assertTrue(submit.getBackground() != null && submit.getCurrentTextColor() == Color.WHITE);
        // A resume is not collected: its bar offers no 收藏, only 分享.
        assertFalse(shadowOf(detail).getOptionsMenu().findItem(R.id.menu_collect).isVisible());
        assertTrue(shadowOf(detail).getOptionsMenu().findItem(R.id.menu_share).isVisible());

        JobScreens.click(detail.findViewById(R.id.tv_resume_detail_submit));
        BackendTestApp.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        View chat = Robolectric.buildActivity(WxChattingActivity.class, shadowOf(detail).getNextStartedActivity()).setup().visible().get().getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> chat.findViewById(R.id.rl_wx_customview_job_resume_item_job_msg) != null);
        assertTrue(chat.findViewById(R.id.rl_wx_customview_job_resume_item_job_msg).isShown());
    }

    /** 分享 on a resume opens the share window, each target carrying the resume's name and link. */
    @Test
    public void resumeShareCarriesTheResume() {
        ResumeDetailActivity detail = openResume();

        shadowOf(detail).clickMenuItem(R.id.menu_share);

        ShareTest.shownTargetsCarry("林小姐", BackendTestApp.server().baseUrl() + "/resume/3001");
    }
}
