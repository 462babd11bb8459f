package com.cytevan.job.view.activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.melnerix.xmrzr.StartTestApplication;

import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobDetailActivityTest {

    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    /** A job seeker opens a job from its link: the job and its shop show; 私聊 opens the chat with the shop's owner. */
    @Test
    public void jobShowsAndChatOpensWithItsRecruiter() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        JobDetailActivity detail = JobScreens.open("lorroro://jobs/4001?show_more_data_entrance=1", JobDetailActivity.class);
        TextView company = detail.findViewById(R.id.tv_company);
        BackendTestApp.idleUntil(() -> company.getText().toString().equals("花间美甲"));

        assertTrue(JobScreens.texts(detail).containsAll(Arrays.asList("会光疗", "私聊")));
        assertTrue(JobScreens.texts(detail).toString(), JobScreens.texts(detail).toString().contains("美甲师"));
        JobScreens.click(detail.findViewById(R.id.tv_submit));
        BackendTestApp.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.alibaba.mobileim.action.CHATTING", chat.getAction());
        assertEquals("im1101", chat.getStringExtra("extraUserId"));
    }
}
