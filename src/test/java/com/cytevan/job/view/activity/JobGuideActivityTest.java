package com.cytevan.job.view.activity;

import android.app.Activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.job.view.fragment.ResumeCenterFragment;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobGuideActivityTest {

    /** On the guide, "I want to recruit" opens the recruiter's side: the talent list with its four tabs. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void recruiterSideIsPicked() {
        Activity from = JobScreens.blank();
        JobGuideActivity.goActivity(from);
        JobGuideActivity guide = JobScreens.next(from, JobGuideActivity.class);
        BackendTestApp.tap(guide, guide.findViewById(R.id.iv_job));

        assertTrue(guide.isFinishing());
        JobIndexActivity index = JobScreens.next(guide, JobIndexActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(index.getSupportFragmentManager().findFragmentByTag("FragmentTabResumeCenter") instanceof ResumeCenterFragment);
        assertTrue(JobScreens.texts(index).containsAll(java.util.Arrays.asList("找人才", "我的店铺", "消息", "服务")));

        // The guide's bar offers its up arrow, which leaves the guide.
        JobGuideActivity.goActivity(from);
        JobGuideActivity again = JobScreens.next(from, JobGuideActivity.class);
        BackendTestApp.tap(again, BackendTestApp.upArrow((android.support.v7.widget.Toolbar) again.findViewById(R.id.toolbar)));
        assertTrue(again.isFinishing());
    }
}
