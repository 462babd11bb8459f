package com.cytevan.job.view.activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobListForRecruiterActivityTest {

    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    /** From the "my shop" tab a recruiter opens the job hall, whose list holds the shops that are hiring. */
    @Test
    public void jobHallListsTheShops() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://create_company", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> index.findViewById(R.id.lyt_go_to_job_list) != null && index.findViewById(R.id.lyt_go_to_job_list).isShown());
        index.findViewById(R.id.lyt_go_to_job_list).performClick();

        JobListForRecruiterActivity hall = JobScreens.next(index, JobListForRecruiterActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(hall).contains("花间美甲"));
    }
}
