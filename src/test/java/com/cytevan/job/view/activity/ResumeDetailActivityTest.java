package com.cytevan.job.view.activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.melnerix.xmrzr.StartTestApplication;

import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ResumeDetailActivityTest {

    /** A recruiter opens a job seeker's resume from its link: her name, wishes, work history and a chat button show. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void resumeShowsToARecruiter() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        ResumeDetailActivity detail = JobScreens.open("lorroro://resumes?resume_id=3001", ResumeDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_resume_detail_name);
        BackendTestApp.idleUntil(() -> name.getText().toString().contains("林小姐"));

        assertTrue(JobScreens.texts(detail).containsAll(Arrays.asList("林小姐 美甲师 两年", "期望薪资  5000左右", "上海 静安")));
        assertTrue(detail.findViewById(R.id.view_job_experience).isShown());
        assertEquals("私聊", ((TextView) detail.findViewById(R.id.tv_resume_detail_submit)).getText().toString());
    }
}
