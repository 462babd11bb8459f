package com.cytevan.job.view.fragment;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.melnerix.xmrzr.StartTestApplication;

import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class YWConversationFragmentTest {

    /** A job seeker opens her recruitment messages: the screen waits for her IM account, then shows the IM kit's conversation list. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void messagesStartWithTheImAccount() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        JobIndexActivity index = JobScreens.open("lorroro://job_messages", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> index.findViewById(R.id.ll_wait) != null && index.findViewById(R.id.ll_wait).getVisibility() == View.GONE);

        assertEquals("im1102", OpenIMHelper.getIMUserId());
        // One title bar, the tab's own 消息: the window has none above it.
        assertEquals(java.util.Arrays.asList("消息"), JobScreens.bars(index));
        Fragment conversations = OpenIMHelper.getInstance().getIMKit().getConversationFragment();
        assertTrue(conversations.isAdded());
        assertEquals(R.id.fl_yw_chat, conversations.getId());
    }
}
