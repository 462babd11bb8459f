package com.cytevan.job.view.activity;

import android.view.View;
import android.widget.EditText;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.google.gson.JsonObject;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CreateCompanyActivityTest {

    /** A user without an identity creates her shop, then posts its first job, each form's rows and button tapped where they show; the server holds both. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void shopAndFirstJobAreCreated() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        JobScreens.locate("上海", "上海", "徐汇");
        CreateCompanyActivity create = JobScreens.open("lorroro://create_company", CreateCompanyActivity.class);
        ((EditText) create.findViewById(R.id.tv_name)).setText("晨光美甲");
        ((EditText) create.findViewById(R.id.tv_address)).setText("天钥桥路3号");
        JobScreens.addPicture(create, R.id.lyt_images);
        BackendTestApp.tap(create, create.findViewById(R.id.tv_submit));
        BackendTestApp.idleUntil(create::isFinishing);

        CreateJobActivity job = JobScreens.next(create, CreateJobActivity.class);
        BackendTestApp.idleUntil(() -> job.findViewById(R.id.rl_create_job_activity_main_name) != null);
        for (int row : new int[]{R.id.rl_create_job_activity_main_name, R.id.rl_create_job_activity_main_experience, R.id.rl_create_job_activity_main_property}) {
            BackendTestApp.tap(job, job.findViewById(row));
            JobScreens.popup().findViewById(R.id.submit).performClick();
        }
        BackendTestApp.tap(job, job.findViewById(R.id.rl_create_job_activity_main_salary));
        View salary = JobScreens.popup();
        ((EditText) salary.findViewById(R.id.edt_salary_range_min)).setText("6000");
        ((EditText) salary.findViewById(R.id.edt_salary_range_max)).setText("8000");
        View submit = salary.findViewById(R.id.tv_salary_submit);
        assertTrue(submit.isShown() && submit.getHeight() > 0);
        submit.performClick();
        BackendTestApp.tap(job, job.findViewById(R.id.tv_submit));
        BackendTestApp.idleUntil(job::isFinishing);

        JsonObject shop = BackendTestApp.server().row("companies", "uid", "1001");
        assertEquals("晨光美甲", shop.get("name").getAsString());
        assertEquals("徐汇", shop.getAsJsonObject("location").get("district").getAsString());
        JsonObject posted = BackendTestApp.server().row("jobs", "company_id", shop.get("company_id").getAsString());
        assertEquals("店长", posted.get("name").getAsString());
        assertEquals(6000, posted.getAsJsonObject("salary_range").get("min").getAsInt());
    }
}
