/*
 * Takes one work experience through its whole life on the resume screens: resume, experience list,
 * create screen, edit screen, and back to the list. After each save or delete it reads the
 * backend's job_experiences rows directly, matched by company name, so every step on screen is
 * checked against stored state. Screens are chained with JobScreens.next, each picking up the
 * activity the previous one started. Results from the edit screen are handed back by hand with
 * returnResult so the list reloads. The helpers row and experience find a list row and a stored
 * row by company name.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnerix.xmrzr.StartTestApplication;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobExperienceTest {

    @After
    public void closeScreens() {
        // Closing all screens after each test keeps the chain of activities from carrying into the
        // next test.
        JobScreens.closeAll();
    }

    /** A job seeker adds a work experience to her resume, then edits it and deletes it; the server follows each step. */
    @Test
    public void workExperienceIsAddedEditedAndDeleted() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        EditResumeActivity resume = JobScreens.open("lorroro://my_resume", EditResumeActivity.class);
        // The experiences entry only becomes usable once the resume has loaded, so the click waits
        // for it to exist and be shown.
        BackendTestApp.idleUntil(() -> resume.findViewById(R.id.ll_resumeinfo_experiences) != null
                && resume.findViewById(R.id.ll_resumeinfo_experiences).isShown());
        JobScreens.click(resume.findViewById(R.id.ll_resumeinfo_experiences));
        JobExperienceListActivity list = JobScreens.next(resume, JobExperienceListActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.texts(list).contains("静安美甲"));
        // One title bar: the up arrow on the row of the title that the bar paints centred.
        Toolbar bar = list.findViewById(R.id.toolbar);
        View arrow = BackendTestApp.upArrow(bar);
        assertEquals(Arrays.asList("工作经历"), JobScreens.bars(list));
        // The arrow's vertical centre must lie within 2 pixels of half the bar's height.
        assertEquals(bar.getHeight() / 2f, arrow.getTop() + arrow.getHeight() / 2f, 2);

        JobScreens.click(list.findViewById(R.id.tv_jobexperience_add));
        CreateJobExperienceActivity create = JobScreens.next(list, CreateJobExperienceActivity.class);
        ((TextView) create.findViewById(R.id.tv_createjobexperience_name)).setText("徐汇美甲");
        // Before a choice, each row reads its label, then 请选择 at its end.
        assertTrue(JobScreens.labelled(create, "职位名称", R.id.tv_createjobexperience_jobname) && JobScreens.labelled(create, "开始时间", R.id.tv_createjobexperience_starttime)
                && JobScreens.labelled(create, "结束时间", R.id.tv_createjobexperience_endtime));
        JobScreens.click(create.findViewById(R.id.rl_createjobexperience_jobname));
        // choose picks 店长 in the picker that the job name row just opened.
        JobScreens.choose("店长");
        JobScreens.click(create.findViewById(R.id.rl_createjobexperience_starttime));
        // Confirming the date popup without moving it accepts whatever date it shows; the end time
        // below is set the same way.
        JobScreens.click(JobScreens.popup().findViewById(R.id.submit));
        JobScreens.click(create.findViewById(R.id.rl_createjobexperience_endtime));
        JobScreens.click(JobScreens.popup().findViewById(R.id.submit));
        // The company, the job and each time read after their labels.
        assertTrue(JobScreens.labelled(create, "公司名称", R.id.tv_createjobexperience_name) && JobScreens.labelled(create, "职位名称", R.id.tv_createjobexperience_jobname)
                && JobScreens.labelled(create, "开始时间", R.id.tv_createjobexperience_starttime));
        // Submit is a menu item, not a view, so it is clicked through the activity's shadow.
        shadowOf(create).clickMenuItem(R.id.submit);
        BackendTestApp.idleUntil(create::isFinishing);
        // experience returns the first stored row with this company name, so the added row can be
        // checked without knowing its id.
        JsonObject added = experience("徐汇美甲");
        assertEquals("店长", added.get("job_name").getAsString());

        // Picks up the list that the create screen started as it finished, and waits for it to
        // show the new company.
        JobExperienceListActivity reloaded = JobScreens.next(create, JobExperienceListActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.texts(reloaded).contains("徐汇美甲"));
        JobScreens.click(row(reloaded, "徐汇美甲"));
        EditJobExperienceActivity edit = JobScreens.next(reloaded, EditJobExperienceActivity.class);
        BackendTestApp.idleUntil(() -> "徐汇美甲".equals(((TextView) edit.findViewById(R.id.tv_createjobexperience_name)).getText().toString()));
        ((TextView) edit.findViewById(R.id.tv_createjobexperience_name)).setText("漕溪美甲");
        shadowOf(edit).clickMenuItem(R.id.submit);
        BackendTestApp.idleUntil(edit::isFinishing);
        // An equal job_experience_id shows the edit updated the existing row rather than storing a
        // second one.
        assertEquals(added.get("job_experience_id"), experience("漕溪美甲").get("job_experience_id"));
        // Delivers the edit screen's result to the list, which then shows the renamed company.
        returnResult(reloaded, edit);
        BackendTestApp.idleUntil(() -> JobScreens.texts(reloaded).contains("漕溪美甲"));
        JobScreens.click(row(reloaded, "漕溪美甲"));
        EditJobExperienceActivity delete = JobScreens.next(reloaded, EditJobExperienceActivity.class);
        // Delete asks for confirmation in an AlertDialog, answered on the next line with its
        // negative button.
        JobScreens.click(delete.findViewById(R.id.tv_createjobexperience_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        BackendTestApp.idleUntil(delete::isFinishing);
        // Null means no stored row keeps the edited name once the delete is done.
        assertNull(experience("漕溪美甲"));
        returnResult(reloaded, delete);
        BackendTestApp.idleUntil(() -> !JobScreens.texts(reloaded).contains("漕溪美甲"));
    }

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    private static void returnResult(Activity to, Activity finished) {
        // The finished screen's own start intent is passed as the request being answered, with its
        // result code and result data.
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The list's row that shows the company. */
    private static View row(Activity list, String companyName) {
        // Only rows currently laid out as children are searched, so a row scrolled off screen is
        // not found.
        RecyclerView rows = JobScreens.find(list.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (JobScreens.texts(rows.getChildAt(i)).contains(companyName)) {
                return rows.getChildAt(i);
            }
        }
        // Failing with the company's name shows in the report which row was missing.
        throw new AssertionError(companyName + " is not listed");
    }

    /**
     * Scans every stored row in order; the first match by company_name wins, and null when none
     * matches is what the delete check relies on.
     */
    private static JsonObject experience(String companyName) {
        for (JsonElement row : BackendTestApp.server().rows("job_experiences")) {
            if (companyName.equals(row.getAsJsonObject().get("company_name").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
