package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.google.gson.JsonObject;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CreateResumeStep1ActivityTest {

    /** A user without an identity writes a resume in two steps, each titled by what it is; the server then holds it, with both steps' answers. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void resumeIsCreatedInTwoSteps() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        JobScreens.locate("上海", "上海", "徐汇");

        CreateResumeStep1Activity step1 = JobScreens.open("lorroro://create_resume", CreateResumeStep1Activity.class);
        assertEquals("创建简历", step1.getSupportActionBar().getTitle().toString());
        // 下一步 reads white on its pink, dimmed until the form is filled.
        TextView next = step1.findViewById(R.id.tv_resume_info_submit);
        assertEquals(Color.WHITE, next.getCurrentTextColor());
        assertEquals(0x99ff5577, ((ColorDrawable) next.getBackground()).getColor());
        // Each row is found by the word it shows, filled or tapped, and its choice taken from the list that opens.
        JobScreens.field(step1, "姓名").setText("王美美");
        JobScreens.pick(step1, "期望薪资", "5000左右");
        // A tap on a choice row's box (期望职位) opens its list with no keyboard over it.
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(step1, JobScreens.field(step1, "期望职位"));
        assertFalse(shadowOf(step1.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        JobScreens.choose("美甲师");
        JobScreens.pick(step1, "工作经验", "两年");
        JobScreens.pick(step1, "求职状态", "离职随时到岗");
        JobScreens.addPicture(step1, R.id.ll_resume_info_avatar);
        // The selfie uploads first; submitting before it is done only asks to wait.
        BackendTestApp.idleUntil(() -> {
            ShadowToast.reset();
            step1.findViewById(R.id.tv_resume_info_submit).performClick();
            return !"自拍照正在上传，请稍等片刻！".equals(ShadowToast.getTextOfLatestToast());
        });
        BackendTestApp.idleUntil(step1::isFinishing);

        CreateResumeStep2Activity step2 = JobScreens.next(step1, CreateResumeStep2Activity.class);
        assertEquals("完善简历资料", step2.getSupportActionBar().getTitle().toString());
        // The offer follows only once the matched recruiters, asked for on opening, have answered.
        BackendTestApp.settle();
        JobScreens.field(step2, "电话号码").setText("13912345678");
        JobScreens.field(step2, "年龄").setText("23");
        JobScreens.field(step2, "特长介绍").setText("手绘美甲");
        // 特长介绍 reads beside its filled value.
        assertTrue(JobScreens.labelled(step2, "特长介绍", R.id.tdl_resumeinfo_specialty));
        step2.findViewById(R.id.tv_resume_info_submit).performClick();
        BackendTestApp.idleUntil(step2::isFinishing);
        // The batch chat offer reads its title, then its tip, then its buttons.
        BatchPrivateChatActivity batch = JobScreens.next(step2, BatchPrivateChatActivity.class);
        assertEquals(Arrays.asList("发现", "上海有店主正在急招美甲师，快去撩起来吧", "一键私聊", "再看看"), JobScreens.texts((View) batch.findViewById(R.id.tv_title).getParent()));

        JsonObject resume = BackendTestApp.server().row("resumes", "uid", "1001");
        assertEquals("王美美", resume.get("full_name").getAsString());
        assertEquals("美甲师", resume.getAsJsonObject("expected_job").get("name").getAsString());
        assertEquals("5000左右", resume.getAsJsonObject("expected_job").get("salary").getAsString());
        assertEquals("两年", resume.get("career_length").getAsString());
        assertEquals("徐汇", resume.getAsJsonObject("expected_job").getAsJsonObject("location").get("district").getAsString());
        assertEquals("13912345678", resume.get("phone").getAsString());
        assertEquals(23, resume.get("age").getAsInt());
        assertEquals("手绘美甲", resume.get("specialty").getAsString());
    }

    /** On the resume's second step, a user taps her last picture, deletes it in the viewer and goes back: it leaves the strip. */
    @Test
    public void pictureDeletedInTheViewerLeavesTheStrip() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        CreateResumeStep2Activity step2 = Robolectric.buildActivity(CreateResumeStep2Activity.class).setup().get();
        JobScreens.addPicture(step2, R.id.ll_resumeinfo_opus);
        JobScreens.addPicture(step2, R.id.ll_resumeinfo_opus);
        LinearLayout strip = ((ImagesHorizontalScrollView) step2.findViewById(R.id.ll_resumeinfo_opus)).getImageContentView();
        BackendTestApp.settle();
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(step2, strip.getChildAt(1));
        ShadowActivity.IntentForResult look = shadowOf(step2).getNextStartedActivityForResult();
        ImageLookActivity viewer = Robolectric.buildActivity(ImageLookActivity.class, look.intent).setup().get();
        // The viewer opens at the tapped picture.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vp_pager)).getCurrentItem());
        BackendTestApp.tap(viewer, viewer.findViewById(R.id.tv_delete));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        BackendTestApp.tap(ask.getWindow(), ask.getButton(DialogInterface.BUTTON_POSITIVE));
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(step2).receiveResult(look.intent, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        // One picture and the add button are left.
        assertEquals(2, strip.getChildCount());
    }
}
