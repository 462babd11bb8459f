package com.melnerix.xmrzr.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.activity.user.CommonProblemActivity;
import com.cytevan.core.business_center.activity.user.SystemMessageActivity;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.JobScreens;
import com.melnerix.xmrzr.FrameworkTabHost;
import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MyMessageActivityTest {

    private static void texts(View view, int id, List<String> into) {
        if (view.getId() == id) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    private static List<String> actions(View list) {
        List<String> actions = new ArrayList<>();
        texts(list, R.id.tv_message_timeline_adapter_item_action, actions);
        return actions;
    }

    /** The message centre, 消息 at its top, lists what others did to me below its 招聘消息 row, which has no job chat yet; "only comments" narrows it to the comments, and a comment opens its course. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void listsInteractionsAndNarrowsToComments() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyMessageActivity.goActivity(host);
        ActivityController<MyMessageActivity> screen = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible();
        MyMessageActivity messages = screen.get();
        View list = messages.findViewById(R.id.rv_msg);
        BackendTestApp.idleUntil(() -> actions(list).size() == 3);
        assertEquals("评论了你的教程", actions(list).get(0));
        assertEquals("关注了你", actions(list).get(1));
        List<String> times = new ArrayList<>();
        texts(list, R.id.tv_message_timeline_adapter_item_time, times);
        assertEquals("2025年12月08日 03:40", times.get(1));
        // A row's name stands apart from its avatar, which is inset from the edge.
        View avatar = list.findViewById(R.id.iv_message_timeline_adapter_item_adatar);
        int[] avatarAt = at(avatar);
        assertTrue(avatarAt[0] > 0 && avatarAt[0] + avatar.getWidth() < at(list.findViewById(R.id.tv_message_timeline_adapter_item_name))[0]);
        // No job chat yet: the 招聘消息 row says so.
        assertEquals("暂无消息", ((TextView) messages.findViewById(R.id.tv_job_msg)).getText().toString());
        View title = withText(messages.getWindow().getDecorView(), "消息");
        int[] titleAt = new int[2];
        int[] listAt = new int[2];
        title.getLocationInWindow(titleAt);
        list.getLocationInWindow(listAt);
        assertTrue(title.getHeight() > 0 && titleAt[1] >= 0 && titleAt[1] + title.getHeight() <= listAt[1]);

        BackendTestApp.tap(messages, messages.findViewById(R.id.tv_only_comment));
        BackendTestApp.idleUntil(() -> actions(list).size() == 1);
        assertEquals("评论了你的教程", actions(list).get(0));
        // A tap on the comment's words opens the course it was left on.
        BackendTestApp.tap(messages, withText(list, "评论了你的教程"));
        assertEquals(CourseDetailActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
    }

    /** The secretary's row shows its newest notice; a tap opens the secretary's notices, newest first, a linked one showing its link, with 常见问题 below them. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void secretaryRowOpensTheSecretarysNotices() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyMessageActivity.goActivity(host);
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        View secretary = messages.findViewById(R.id.v_secretary);
        BackendTestApp.idleUntil(() -> ((TextView) secretary.findViewById(R.id.tv_newest_message_content)).getText().toString().equals("春季新课已上线"));
        // The row has no time to show, and no empty line for one.
        assertFalse(secretary.findViewById(R.id.tv_newest_message_time).isShown());
        // The avatar leads the row, inset, apart from the name; the name stands above the notice.
        int[] avatarAt = new int[2], nameAt = new int[2], contentAt = new int[2];
        secretary.findViewById(R.id.riv_newest_message_avatar).getLocationInWindow(avatarAt);
        secretary.findViewById(R.id.tv_newest_message_name).getLocationInWindow(nameAt);
        secretary.findViewById(R.id.tv_newest_message_content).getLocationInWindow(contentAt);
        assertTrue(avatarAt[0] > 0 && avatarAt[0] + secretary.findViewById(R.id.riv_newest_message_avatar).getWidth() < nameAt[0] && nameAt[1] < contentAt[1]);
        // The unread notice's count is a badge: white on pink, not a bare number at the row's edge.
        TextView unread = secretary.findViewById(R.id.tv_newest_message_count);
        BackendTestApp.idleUntil(unread::isShown);
        assertEquals(Color.WHITE, unread.getCurrentTextColor());
        assertEquals(0xffff5577, ((GradientDrawable) unread.getBackground()).getColor().getDefaultColor());

        secretary.performClick();
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals("secretary", open.getStringExtra("type"));
        SystemMessageActivity notices = Robolectric.buildActivity(SystemMessageActivity.class, open).setup().visible().get();
        List<String> contents = new ArrayList<>();
        BackendTestApp.idleUntil(() -> {
            contents.clear();
            texts(notices.getWindow().getDecorView(), R.id.tv_system_message_adapter_item_content, contents);
            return contents.size() == 2;
        });
        assertEquals(Arrays.asList("春季新课已上线", "欢迎你的加入"), contents);
        // A notice reads beside its avatar, its time under its words.
        View avatar = notices.findViewById(R.id.iv_system_message_adapter_item_adatar);
        int[] iconAt = new int[2], wordsAt = new int[2], timeAt = new int[2];
        avatar.getLocationInWindow(iconAt);
        notices.findViewById(R.id.tv_system_message_adapter_item_content).getLocationInWindow(wordsAt);
        notices.findViewById(R.id.tv_system_message_adapter_item_time).getLocationInWindow(timeAt);
        assertTrue(wordsAt[0] >= iconAt[0] + avatar.getWidth() && wordsAt[1] < iconAt[1] + avatar.getHeight() && timeAt[1] > wordsAt[1]);
        // The new-course notice links to its course, and its row shows the link.
        View link = notices.findViewById(R.id.rl_system_message_adapter_item_url);
        assertTrue(link.getHeight() > 0 && JobScreens.texts(link).contains("查看详情"));

        // 常见问题 sits below the notices.
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(notices, notices.findViewById(R.id.tv_systemmessageactivity_common_problem));
        assertEquals(CommonProblemActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
    }
    /**
     * Another user's follow raises the message badge of the community tab; reading the messages, through the
     * badge's icon, clears it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
    public void anotherUsersFollowRaisesTheBadgeAndReadingClearsIt() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        OtherUserActivity page = MainTabs.open("lorroro://user_details?uid=1001", OtherUserActivity.class);
        TextView follow = page.findViewById(R.id.tv_otheruser_follow);
        BackendTestApp.idleUntil(() -> "+ 关注".equals(follow.getText().toString()));
        follow.performClick();
        BackendTestApp.idleUntil(() -> "已关注".equals(follow.getText().toString()));

        BackendTestApp.signIn("86 13800000001", "abc123");
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://circle_index");
        ActivityController<MainFragmentTabActivity> main = Robolectric.buildActivity(MainFragmentTabActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        TextView badge = main.get().findViewById(R.id.tv_message_hint);
        BackendTestApp.idleUntil(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));

        main.get().findViewById(R.id.iv_community_message).performClick();
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().visible().get();
        BackendTestApp.idleUntil(() -> actions(messages.findViewById(R.id.rv_msg)).contains("关注了你"));
        main.pause().resume();
        BackendTestApp.idleUntil(() -> badge.getVisibility() == View.GONE);
    }
}
