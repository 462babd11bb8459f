/*
 * Drives the "my shop" page on a fixed 360x640dp xhdpi screen: a recruiter signs in, turns the
 * not-active switch on, drops the cached recruitment data and posts the change event. It then
 * checks the fake server's row, the toast log and the stored time, waiting on the server before
 * asserting.
 */
package com.cytevan.job.view.fragment;

import android.widget.CompoundButton;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.melnerix.xmrzr.StartTestApplication;
import com.ypy.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MyCompanyFragmentTest {

    @After
    public void closeScreens() {
        // Closes every opened screen so each test starts without leftovers.
        JobScreens.closeAll();
    }

    /**
     * On "my shop" a recruiter turns on 不活跃: the server hides the shops and the device keeps the time, also when the
     * recruitment data is reloaded, with none cached, while the request runs.
     */
    @Test
    public void notActiveSwitchKeepsItsTime() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://create_company", JobIndexActivity.class);
        // The switch is only touched once its row is laid out and shown.
        BackendTestApp.idleUntil(() -> index.findViewById(R.id.lyt_active_setting) != null && index.findViewById(R.id.lyt_active_setting).isShown());
        ((CompoundButton) index.findViewById(R.id.sb_not_active_switch)).setChecked(true);
        // Removing the cache entry before posting makes any reload run with nothing cached while
        // the switch's request is pending.
        CacheManager.get(index).remove("JobModule:CacheKey:RecruitmentRelated");
        EventBus.getDefault().post(new RecruitmentRelatedChangedEvent());
        // Polls shop 2001's server row until display turns false, proving the request arrived.
        BackendTestApp.idleUntil(() -> !BackendTestApp.server().row("companies", "company_id", "2001").get("display").getAsBoolean());
        // Lets pending work finish, so a late failure toast would already be recorded.
        BackendTestApp.settle();
        assertFalse(ShadowToast.showedToast("设置失败，请重试！"));
        // The key ends in 1101, as the signed-in phone does; the default 0 means unset, so any
        // positive value shows a time was stored.
        assertTrue(XSharePreferencesUtil.getInteger("JobModule:SetNotActiveTimeForRecruiter/1101", 0) > 0);
    }
}
