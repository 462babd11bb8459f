package com.cytevan.job.view.activity;

import android.app.Activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.support.widgets.TitleEditLayout;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.google.gson.JsonObject;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CreateResumeStep1ActivityTest {

    /** A user without an identity writes a resume in two steps; the server then holds it, with both steps' answers. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void resumeIsCreatedInTwoSteps() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        JobScreens.locate("上海", "上海", "徐汇");

        CreateResumeStep1Activity step1 = JobScreens.open("lorroro://create_resume", CreateResumeStep1Activity.class);
        text(step1, R.id.tdl_resume_info_name, "王美美");
        text(step1, R.id.tdl_resume_info_expected_salary, "5000左右");
        text(step1, R.id.tdl_resume_info_career_length, "两年");
        text(step1, R.id.tdl_apply_status, "离职随时到岗");
        JobScreens.addPicture(step1, R.id.ll_resume_info_avatar);
        // The selfie uploads first; submitting before it is done only asks to wait.
        BackendTestApp.idleUntil(() -> {
            ShadowToast.reset();
            step1.findViewById(R.id.tv_resume_info_submit).performClick();
            return !"自拍照正在上传，请稍等片刻！".equals(ShadowToast.getTextOfLatestToast());
        });
        try { BackendTestApp.idleUntil(step1::isFinishing); } catch (AssertionError e) { System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " " + step1.findViewById(R.id.tv_resume_info_submit).isEnabled()); throw e; }

        CreateResumeStep2Activity step2 = JobScreens.next(step1, CreateResumeStep2Activity.class);
        text(step2, R.id.tdl_resumeinfo_phone, "13912345678");
        text(step2, R.id.tdl_resumeinfo_age, "23");
        step2.findViewById(R.id.tv_resume_info_submit).performClick();
        BackendTestApp.idleUntil(step2::isFinishing);

        JsonObject resume = BackendTestApp.server().row("resumes", "uid", "1001");
        assertEquals("王美美", resume.get("full_name").getAsString());
        assertEquals("美甲师", resume.getAsJsonObject("expected_job").get("name").getAsString());
        assertEquals("徐汇", resume.getAsJsonObject("expected_job").getAsJsonObject("location").get("district").getAsString());
        assertEquals("13912345678", resume.get("phone").getAsString());
        assertEquals(23, resume.get("age").getAsInt());
    }

    static void text(Activity screen, int id, String value) {
        ((TitleEditLayout) screen.findViewById(id)).setText(value);
    }
}
