package com.cytevan.job.view.activity;

import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobActivityActivityTest {

    /** A recruiter opens a job fair, sees its shops and receives its privilege card; the card is then among hers. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void privilegeCardIsReceived() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobActivityActivity fair = JobScreens.open("lorroro://jobs_activity?id=spring_fair", JobActivityActivity.class);
        // The screen reports the recruitment access; the time is kept once the server took it.
        BackendTestApp.idleUntil(() -> XSharePreferencesUtil.getLong("access_recruitment_time1101", 0L) > 0);
        BackendTestApp.idleUntil(() -> fair.findViewById(R.id.tv_receive) != null && fair.findViewById(R.id.tv_receive).isShown());
        // The whole card takes the tap.
        ((View) fair.findViewById(R.id.tv_receive).getParent()).performClick();
        // The "card received" dialog shows.
        BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive) != null);

        OwnPrivilegeCardListActivity cards = JobScreens.open("lorroro://privilege_card_list", OwnPrivilegeCardListActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(cards).contains("置顶卡"));
        assertTrue(JobScreens.listTexts(cards).contains("2张"));
    }
}
