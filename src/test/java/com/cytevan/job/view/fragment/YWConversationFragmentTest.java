package com.cytevan.job.view.fragment;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.utils.openim.OpenConversationUtil;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;
import com.melnerix.xmrzr.user.MySettingActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class YWConversationFragmentTest {

    /**
     * A job seeker writes to a recruiter, then opens her recruitment messages: the screen waits for her IM account, then shows
     * the IM kit's conversation list, whose row names the recruiter with her text; a tap on it opens their chat. A second
     * 消息 screen shows it too, and the recruiter, signed in after her sign-out, sees his own list.
     */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void messagesStartWithTheImAccount() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        BackendTestApp.idleUntil(() -> OpenIMHelper.getInstance().getIMKit() != null);
        View sent = chat("im1101", "明天可以面试吗？");
        // Her text stands on her side, the right.
        assertTrue(sent.getLeft() > 0 && sent.getRight() == ((View) sent.getParent()).getWidth());

        JobIndexActivity index = messages();

        assertEquals("im1102", OpenIMHelper.getIMUserId());
        // One title bar, the tab's own 消息: the window has none above it.
        assertEquals(java.util.Arrays.asList("消息"), JobScreens.bars(index));
        // The IM kit's list stands in the tab's fl_yw_chat.
        View row = (View) MallScreens.withText(index.findViewById(R.id.fl_yw_chat), "明天可以面试吗？").getParent();
        assertTrue(MallScreens.shows(row, "im1101"));
        BackendTestApp.tap(index, row);
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals("im1101", opened.getStringExtra("extraUserId"));
        assertTrue(MallScreens.shows(Robolectric.buildActivity(WxChattingActivity.class, opened).setup().get(), "明天可以面试吗？"));

        // A second 消息 screen opened over the first shows the list too.
        assertTrue(MallScreens.shows(messages(), "明天可以面试吗？"));
        // Signed out through the settings, her screens left open, and in as the recruiter: his 消息 shows his own list, empty
        // before a chat of his, and his text after one.
        Activity host = JobScreens.blank();
        MySettingActivity.goActivity(host);
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        settings.findViewById(com.melnerix.xmrzr.R.id.exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        BackendTestApp.idleUntil(settings::isFinishing);
        BackendTestApp.signIn("86 13800001101", "abc123");
        assertTrue(MallScreens.shows(messages(), "暂无消息"));
        chat("im1102", "请明天下午来");
        assertTrue(MallScreens.shows(messages(), "请明天下午来"));
    }

    /** The signed-in user writes the words to the peer in their chat; the sent words' view. */
    private static View chat(String peer, String words) {
        Activity host = JobScreens.blank();
        OpenConversationUtil.startJobChatting(host, null, peer);
        WxChattingActivity chat = Robolectric.buildActivity(WxChattingActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        View root = chat.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> root.findViewById(R.id.rl_wx_customview_job_resume_item_resume_msg) != null);
        View send = MallScreens.withText(root, "发送");
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText(words);
        BackendTestApp.tap(chat, send);
        return MallScreens.withText(root, words);
    }

    /** The recruitment 消息 tab, opened as the message centre does, once it no longer waits for the IM account. */
    private static JobIndexActivity messages() {
        JobIndexActivity index = JobScreens.open("lorroro://job_messages", JobIndexActivity.class);
        BackendTestApp.idleUntil(() -> index.findViewById(R.id.ll_wait) != null && index.findViewById(R.id.ll_wait).getVisibility() == View.GONE);
        return index;
    }
}
