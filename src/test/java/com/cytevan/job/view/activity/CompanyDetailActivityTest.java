package com.cytevan.job.view.activity;

import android.app.Activity;

import com.cytevan.community.activitys.ShareTest;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CompanyDetailActivityTest {

    /** A job seeker opens a shop from its link, sees its jobs and collects it; the shop is then in her collected list. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void shopIsShownAndCollected() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        CompanyDetailActivity detail = JobScreens.open("lorroro://companys/2002", CompanyDetailActivity.class);
        BackendTestApp.idleUntil(() -> String.join("|", JobScreens.texts(detail)).contains("美睫师"));
        assertTrue(JobScreens.texts(detail).contains("指尖坊"));

        shadowOf(detail).clickMenuItem(R.id.menu_collect);
        BackendTestApp.idleUntil(() -> "已收藏~".equals(ShadowToast.getTextOfLatestToast()));

        Activity from = JobScreens.blank();
        CollectCompanyListActivity.goActivity(from);
        CollectCompanyListActivity collected = JobScreens.next(from, CollectCompanyListActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(collected).contains("指尖坊"));
    }

    /** C9: 分享 on a shop opens the share window, each target carrying the shop's name and link. */
    @Test
    public void shopShareCarriesTheShop() {
        CompanyDetailActivity detail = JobScreens.open("lorroro://companys/2002", CompanyDetailActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.texts(detail).contains("指尖坊"));

        shadowOf(detail).clickMenuItem(R.id.menu_share);

        ShareTest.shownTargetsCarry("指尖坊", BackendTestApp.server().baseUrl() + "/company/2002");
    }
}
