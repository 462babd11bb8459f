package com.cytevan.job.view.fragment;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.utils.openim.OpenConversationUtil;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.mobileim.ui.WxChattingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class YWConversationFragmentTest {

    /**
     * A job seeker writes to a recruiter, then opens her recruitment messages: the screen waits for her IM account, then shows
     * the IM kit's conversation list, whose row names the recruiter with her text; a tap on it opens their chat.
     */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void messagesStartWithTheImAccount() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        BackendTestApp.idleUntil(() -> OpenIMHelper.getInstance().getIMKit() != null);
        Activity host = JobScreens.blank();
        OpenConversationUtil.startJobChatting(host, null, "im1101");
        WxChattingActivity chat = Robolectric.buildActivity(WxChattingActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        View root = chat.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> root.findViewById(R.id.rl_wx_customview_job_resume_item_resume_msg) != null);
        View send = MallScreens.withText(root, "发送");
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText("明天可以面试吗？");
        BackendTestApp.tap(chat, send);
        // Her text stands on her side, the right.
        View sent = MallScreens.withText(root, "明天可以面试吗？");
        assertTrue(sent.getLeft() > 0 && sent.getRight() == ((View) sent.getParent()).getWidth());

        JobIndexActivity index = JobScreens.open("lorroro://job_messages", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> index.findViewById(R.id.ll_wait) != null && index.findViewById(R.id.ll_wait).getVisibility() == View.GONE);

        assertEquals("im1102", OpenIMHelper.getIMUserId());
        // One title bar, the tab's own 消息: the window has none above it.
        assertEquals(java.util.Arrays.asList("消息"), JobScreens.bars(index));
        Fragment conversations = OpenIMHelper.getInstance().getIMKit().getConversationFragment();
        assertTrue(conversations.isAdded());
        assertEquals(R.id.fl_yw_chat, conversations.getId());
        View row = (View) MallScreens.withText(conversations.getView(), "明天可以面试吗？").getParent();
        assertTrue(MallScreens.shows(row, "im1101"));
        BackendTestApp.tap(index, row);
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals("im1101", opened.getStringExtra("extraUserId"));
        assertTrue(MallScreens.shows(Robolectric.buildActivity(WxChattingActivity.class, opened).setup().get(), "明天可以面试吗？"));
    }
}
