package com.cytevan.job.view.activity;

import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobListForRecruiterActivityTest {

    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    /** From the "my shop" tab a recruiter opens the job hall, whose list holds the shops that are hiring; a tap opens one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void jobHallListsTheShops() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://create_company", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> index.findViewById(R.id.lyt_go_to_job_list) != null && index.findViewById(R.id.lyt_go_to_job_list).isShown());
        BackendTestApp.tap(index, index.findViewById(R.id.lyt_go_to_job_list));

        JobListForRecruiterActivity hall = JobScreens.next(index, JobListForRecruiterActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.texts(hall).contains("花间美甲"));
        // Its title and the grey sort words (全国, 全城, 职位) read on a white bar, not on the theme's pink.
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) hall.findViewById(R.id.v_app_bar).getBackground()).getColor());
        // The list sits below the title and the sort row: a tap on the first shop opens it.
        View shop = MallScreens.withText(hall.getWindow().getDecorView(), "花间美甲");
        BackendTestApp.tap(hall, (View) shop.getParent().getParent().getParent());
        assertEquals("2001", shadowOf(hall).getNextStartedActivity().getStringExtra("JobModule:CompanyId"));
    }
}
