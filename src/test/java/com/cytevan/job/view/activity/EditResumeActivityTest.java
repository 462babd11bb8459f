/*
 * Drives the resume edit screen under Robolectric as a signed-in job seeker. It waits for the
 * stored WeChat value to load, then changes fields through the JobScreens helpers and submits. It
 * then reads the saved resume row straight from the test backend, checking the edited values and
 * one field the form never touched.
 */
package com.cytevan.job.view.activity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class EditResumeActivityTest {

    /** A job seeker opens her resume, changes her WeChat id and career length and saves; the server holds the change, the rest stays. */
    @After
    public void closeScreens() {
        // Closing every opened screen after each test keeps one test's activities from lingering
        // into the next.
        JobScreens.closeAll();
    }

    @Test
    public void resumeIsEdited() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        EditResumeActivity edit = JobScreens.open("lorroro://my_resume", EditResumeActivity.class);
        // The field showing its stored value "lin" marks the resume as loaded, so the edits below
        // land on loaded data rather than on an empty form.
        BackendTestApp.idleUntil(() -> edit.findViewById(R.id.tdl_resumeinfo_wechat_number) != null
                && "lin".equals(((TitleEditLayout) edit.findViewById(R.id.tdl_resumeinfo_wechat_number)).getText().toString()));

        JobScreens.field(edit, "微信").setText("lin2026");
        JobScreens.field(edit, "特长介绍").setText("手绘美甲");
        JobScreens.pick(edit, "工作经验", "三年");
        // 特长介绍 reads beside its filled value.
        assertTrue(JobScreens.labelled(edit, "特长介绍", R.id.tdl_resumeinfo_specialty));
        edit.findViewById(R.id.tv_resume_info_submit).performClick();
        // The screen finishing marks the end of the save; only then is the server row read.
        BackendTestApp.idleUntil(edit::isFinishing);

        // row looks up the stored resume by its resume_id column, bypassing the app's own reads.
        JsonObject resume = BackendTestApp.server().row("resumes", "resume_id", "3001");
        assertEquals("lin2026", resume.get("wechat_number").getAsString());
        assertEquals("三年", resume.get("career_length").getAsString());
        // full_name was left alone by the form, so this checks that saving kept fields it did not
        // edit.
        assertEquals("林小姐", resume.get("full_name").getAsString());
    }
}
