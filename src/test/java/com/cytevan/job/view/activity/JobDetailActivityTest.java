package com.cytevan.job.view.activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.mobileim.ui.WxChattingActivity;
import com.melnerix.xmrzr.user.MyMessageActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobDetailActivityTest {

    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    /**
     * A job seeker opens a job from its link: the job and its shop show; 私聊 opens the chat with the shop's owner, which
     * sends the job as its first message, a card, and then her text; the message centre's 招聘消息 row then shows the job
     * with the time it was sent at the end of its title's line.
     */
    @Test
    public void jobShowsAndChatOpensWithItsRecruiter() {
        BackendTestApp.signIn("86 13800001102", "abc123");
        JobDetailActivity detail = JobScreens.open("lorroro://jobs/4001?show_more_data_entrance=1", JobDetailActivity.class);
        TextView company = detail.findViewById(R.id.tv_company);
        BackendTestApp.idleUntil(() -> company.getText().toString().equals("花间美甲"));

        // The description is headed 职位描述; the shop's row, which opens the shop, ends in an arrow.
        java.util.List<String> texts = JobScreens.texts(detail);
        assertTrue(texts.indexOf("职位描述") + 1 == texts.indexOf("会光疗") && texts.contains("私聊"));
        assertTrue(company.getCompoundDrawables()[2] != null);
        assertTrue(JobScreens.texts(detail).toString(), JobScreens.texts(detail).toString().contains("美甲师"));
        // The job's title heads its table, inset from the screen's edge; 私聊 is the white-worded bar at the screen's bottom.
        View info = detail.findViewById(R.id.view_job_base_info);
        int[] title = MallScreens.at(info, R.id.txt_title);
        assertTrue(title[0] > 0 && title[1] < MallScreens.at(info, R.id.layout_job_base_info_table)[1]);
        TextView submit = detail.findViewById(R.id.tv_submit);
        assertEquals(detail.getWindow().getDecorView().getHeight(), MallScreens.at(submit)[1] + submit.getHeight());
        assertEquals(Color.WHITE, submit.getCurrentTextColor());
        JobScreens.click(detail.findViewById(R.id.tv_submit));
        BackendTestApp.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.alibaba.mobileim.action.CHATTING", chat.getAction());
        assertEquals("im1101", chat.getStringExtra("extraUserId"));

        WxChattingActivity chatScreen = Robolectric.buildActivity(WxChattingActivity.class, chat).setup().visible().get();
        View root = chatScreen.getWindow().getDecorView();
        assertTrue(MallScreens.shows(root, "举报"));
        BackendTestApp.idleUntil(() -> root.findViewById(R.id.rl_wx_customview_job_resume_item_resume_msg) != null);
        assertTrue(root.findViewById(R.id.rl_wx_customview_job_resume_item_resume_msg).isShown());
        assertFalse(root.findViewById(R.id.rl_wx_customview_job_resume_item_job_msg).isShown());
        // Her card shows her own resume, by its avatar, and no empty line; the title is one bar: back arrow, title, 举报.
        ImageView own = root.findViewById(R.id.iv_customview_job_resume_item_resume_head_msg);
        BackendTestApp.idleUntil(() -> own.getDrawable() != null);
        assertEquals(0, MallScreens.emptyLines((View) own.getParent().getParent()));
        View bar = (View) root.findViewById(R.id.tv_complaint).getParent(), arrow = bar.findViewById(R.id.iv_back), heading = bar.findViewById(R.id.tv_title);
        int[] back = MallScreens.at(arrow), name = MallScreens.at(heading), report = MallScreens.at(bar, R.id.tv_complaint);
        assertTrue(back[0] < name[0] && name[0] < report[0] && name[1] == report[1] && Math.abs(back[1] + arrow.getHeight() / 2 - name[1] - heading.getHeight() / 2) <= 1);
        View send = MallScreens.withText(root, "发送");
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText("您好，还招人吗？");
        BackendTestApp.tap(chatScreen, send);
        BackendTestApp.idleUntil(() -> MallScreens.shows(root, "您好，还招人吗？"));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyMessageActivity.goActivity(host);
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        assertTrue(MallScreens.text(messages, R.id.tv_job_msg).startsWith("美甲师"));
        assertTrue(MallScreens.text(messages, R.id.tv_job_msg_time).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        View page = messages.getWindow().getDecorView();
        assertTrue(MallScreens.at(page, R.id.tv_job_msg_time)[1] < MallScreens.at(page, R.id.tv_job_msg)[1]);
    }

    /** A job with its shop, as the detail screen shows it, copied: the copy is such a job still, its shop kept. */
    @Test
    public void jobCopiesWithItsShop() {
        JobInnerCompanyModel job = new JobInnerCompanyModel();
        job.getCompany().setName("花间美甲");
        assertEquals("花间美甲", ((JobInnerCompanyModel) job.clone()).getCompany().getName());
    }
}
