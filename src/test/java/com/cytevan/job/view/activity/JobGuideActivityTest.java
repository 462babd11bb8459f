/*
 * Covers the job guide and the switch between the recruiter and job seeker identities. The first
 * test opens the guide from a blank screen and picks the recruiting side. It checks that the index
 * screen loads the resume centre tab and its four tab labels, then reopens the guide and leaves by
 * its up arrow. The second test signs in as a recruiter and goes through 我的店铺 to the identity
 * switch screen, confirms, fills the first resume step and submits. It then signs in as a
 * different user with the cached location cleared and checks that the recruiter's shop is gone
 * from the job list.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.job.view.fragment.ResumeCenterFragment;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // blank gives a plain starting activity whose next started intent the following lines
        // read.
        Activity from = JobScreens.blank();
        JobGuideActivity.goActivity(from);
        JobGuideActivity guide = JobScreens.next(from, JobGuideActivity.class);
        // The iv_job image is the recruit choice; the guide must finish as it hands over to the
        // index.
        BackendTestApp.tap(guide, guide.findViewById(R.id.iv_job));

        assertTrue(guide.isFinishing());
        JobIndexActivity index = JobScreens.next(guide, JobIndexActivity.class);
        // Idling the main looper lets the pending fragment transaction commit before the tag
        // lookup below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(index.getSupportFragmentManager().findFragmentByTag("FragmentTabResumeCenter") instanceof ResumeCenterFragment);
        assertTrue(JobScreens.texts(index).containsAll(java.util.Arrays.asList("找人才", "我的店铺", "消息", "服务")));

        // The guide's bar offers its up arrow, which leaves the guide.
        JobGuideActivity.goActivity(from);
        // The second guide is started from the same blank screen, so next again reads its newest
        // started intent.
        JobGuideActivity again = JobScreens.next(from, JobGuideActivity.class);
        // upArrow returns the Toolbar's navigation button, which is tapped like any view.
        BackendTestApp.tap(again, BackendTestApp.upArrow((android.support.v7.widget.Toolbar) again.findViewById(R.id.toolbar)));
        assertTrue(again.isFinishing());
    }

    /** A recruiter switches to seeking a job from 我的店铺: the switch screen names the identity she has, then what switching does, then its button, whose confirmation leads to her new resume; once she has switched, another job seeker no longer finds her shop among the jobs. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {com.melnerix.xmrzr.FrameworkTabHost.class, com.melnerix.xmrzr.FrameworkTabHost.Spec.class})
    public void recruiterSwitchesToSeeker() throws Exception {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        android.view.View screen = index.getWindow().getDecorView();
        // Tab and tip texts appear only after the screen loads, so each tap first waits for its
        // text to exist.
        BackendTestApp.idleUntil(() -> withText(screen, "我的店铺") != null);
        BackendTestApp.tap(index, withText(screen, "我的店铺"));
        BackendTestApp.idleUntil(() -> withText(screen, "你当前为招聘者，可切换成求职者") != null);
        BackendTestApp.tap(index, withText(screen, "你当前为招聘者，可切换成求职者"));
        SwitchIdentityActivity identity = JobScreens.next(index, SwitchIdentityActivity.class);

        assertTrue(JobScreens.labelled(identity, "你当前的身份：", R.id.tv_identity));
        assertEquals("招聘者", ((android.widget.TextView) identity.findViewById(R.id.tv_identity)).getText().toString());
        android.view.View button = identity.findViewById(R.id.btn_switch_identity);
        // Index 1 of at is the vertical position, so the tip must sit above the switch button.
        assertTrue(at(identity.findViewById(R.id.tv_switch_identity_tip1))[1] < at(button)[1]);
        BackendTestApp.tap(identity, button);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // locate answers with 上海, 上海, 徐汇 as the place, after which the first resume step opens.
        JobScreens.locate("上海", "上海", "徐汇");
        CreateResumeStep1Activity step1 = JobScreens.next(identity, CreateResumeStep1Activity.class);

        JobScreens.field(step1, "姓名").setText("花姐");
        JobScreens.pick(step1, "期望薪资", "5000左右");
        JobScreens.pick(step1, "期望职位", "美甲师");
        JobScreens.pick(step1, "工作经验", "两年");
        JobScreens.pick(step1, "求职状态", "离职随时到岗");
        JobScreens.addPicture(step1, R.id.ll_resume_info_avatar);
        // Each pass clears toasts and taps submit again. The loop ends once a tap no longer shows
        // the upload-in-progress toast, which means the avatar upload has finished and the submit
        // went through.
        BackendTestApp.idleUntil(() -> {
            org.robolectric.shadows.ShadowToast.reset();
            step1.findViewById(R.id.tv_resume_info_submit).performClick();
            return !"自拍照正在上传，请稍等片刻！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        });
        BackendTestApp.idleUntil(step1::isFinishing);
        // Another job seeker, on a phone that gives no location, sees the jobs of 全国.
        CacheManager.get(RuntimeEnvironment.getApplication()).remove("mCache_LocationResult");
        BackendTestApp.signIn("86 13800001102", "abc123");
        JobIndexActivity seeker = JobScreens.open("lorroro://job_index", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(seeker).contains("指尖坊"));
        // Once she has switched to seeking a job, her shop must be absent while another shop is
        // listed.
        assertFalse(JobScreens.listTexts(seeker).contains("花间美甲"));
    }
}
