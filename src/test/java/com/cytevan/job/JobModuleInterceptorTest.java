package com.cytevan.job;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.job.view.activity.CreateResumeStep1Activity;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.cytevan.job.view.activity.RefreshResumeActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recruitment routes lead by the user's recruitment identity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobModuleInterceptorTest {

    /** Signed out, the recruitment home opens on the job list and asks for no login; signed in with no identity, messages show the guide to one. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void signedOutHomeOpensTheJobCenter() {
        Intent started = route("lorroro://job_index");
        assertEquals(JobIndexActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("page_job_center", started.getStringExtra("JobModule:TargetCenterPage"));
        assertEquals(false, started.getBooleanExtra("need_no_identity_guide", true));

        // Signed in with no identity, 消息 leads to the job list, which tells her that the service is for recruiters and
        // job seekers; its 创建简历 leads to writing her resume.
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity from = JobScreens.blank();
        RouteProxy.goActivity(from, "lorroro://job_messages");
        JobIndexActivity index = JobScreens.next(from, JobIndexActivity.class);
        // The job list, and the guide with it, shows once the recruitment data has loaded.
        BackendTestApp.idleUntil(() -> noIdentityGuide() != null);
        android.app.Dialog guide = noIdentityGuide();
        assertNotNull("no guide shows", guide);
        // The guide reads its tip first, then the buttons that answer it.
        View tip = guide.findViewById(R.id.tv_dialog_tip);
        assertTrue(com.cytevan.mall.MallScreens.at(tip)[1] + tip.getHeight() <= com.cytevan.mall.MallScreens.at(guide.findViewById(R.id.btn_contact_customer_service))[1]);
        guide.findViewById(R.id.btn_know).performClick();
        assertEquals(CreateResumeStep1Activity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    /** A job seeker is told she needs no shop, refreshes her resume, and "create resume" leads to her own. */
    @Test
    public void jobSeekerRoutes() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        assertNull(route("lorroro://create_company"));
        assertEquals("您不需要创建店铺", ShadowToast.getTextOfLatestToast());
        assertEquals(RefreshResumeActivity.class.getName(), route("lorroro://job_refresh").getComponent().getClassName());
        Intent mine = route("lorroro://create_resume");
        assertEquals("my_resume", mine.getStringExtra("JobModule:TargetTabName"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, mine.getFlags());
    }

    private static Intent route(String url) {
        Activity from = JobScreens.blank();
        RouteProxy.goActivity(from, url);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The no-identity guide, while it shows. */
    private static android.app.Dialog noIdentityGuide() {
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && JobScreens.texts(shown.getWindow().getDecorView()).contains("该服务只对招聘用户或求职用户有效，创建店铺成为招聘用户，或创建简历成为求职用户即可享用")) {
                return shown;
            }
        }
        return null;
    }
}
