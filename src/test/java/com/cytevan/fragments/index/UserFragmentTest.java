package com.cytevan.fragments.index;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cytevan.community.activitys.ReviewHomeworkActivity;
import com.cytevan.community.activitys.TopicActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.user.MyLoginListDetailActivity;
import com.cytevan.core.business_center.activity.user.ReviewHomeworkListActivity;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.views.adapters.ShareHotAdapter;
import com.cytevan.core.business_center.views.adapters.TopicAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.FrameworkTabHost;
import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class UserFragmentTest {

    /** Opens a row of the me tab (我的收藏, 我发表的) as the signed-in user taps it. */
    private static MyLoginListDetailActivity openFromMe(int row) {
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        BackendTestApp.idleUntil(() -> main.findViewById(row) != null && main.findViewById(row).isShown());
        main.findViewById(row).performClick();
        return MallScreens.next(main, MyLoginListDetailActivity.class);
    }

    /** The list on the page of that list type (MyLoginListFragment's), or null before the pager made it. */
    private static PullToRefreshRecyclerView list(MyLoginListDetailActivity screen, int type) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("type") == type && page.getView() != null) {
                return page.getView().findViewById(R.id.prv_myloginlistdetailview_list);
            }
        }
        return null;
    }

    private static boolean shows(MyLoginListDetailActivity screen, int type, String text) {
        return list(screen, type) != null && MallScreens.shows(list(screen, type), text);
    }

    /** The works a grid of works lists, once they are laid out. */
    private static String works(MyLoginListDetailActivity screen, int type) {
        PullToRefreshRecyclerView grid = list(screen, type);
        if (grid == null || grid.findViewById(R.id.iv_shareadapter_image) == null) {
            return "";
        }
        ShareHotAdapter works = (ShareHotAdapter) grid.getAdapter();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < works.getCount(); i++) {
            ids.append(works.getItem(i).getShare_id()).append(' ');
        }
        return ids.toString().trim();
    }

    /** 我的收藏 lists the topic collected on its page on 帖子, the collected work on 作品 and the collected course on 教程. */
    @Test
    public void myCollectsListWhatTheUserCollected() {
        BackendTestApp.signIn("13800000002", "abc123");
        TopicActivity topic = MallScreens.open("lorroro://topic?id=t2", TopicActivity.class);
        BackendTestApp.idleUntil(() -> topic.findViewById(R.id.vBottomLayout).findViewWithTag("collect") != null);
        BackendTestApp.tap(topic, topic.findViewById(R.id.vBottomLayout).findViewWithTag("collect"));
        UserApi.postCollectShare(topic, "o2", null);
        CourseApi.postCollect(topic, "c3", null);
        BackendTestApp.settle();

        MyLoginListDetailActivity collects = openFromMe(R.id.ll_user_collect);
        BackendTestApp.idleUntil(() -> shows(collects, 6, "新手打磨总是起翘怎么办"));
        BackendTestApp.idleUntil(() -> works(collects, 0).equals("o2"));
        BackendTestApp.tap(collects, MallScreens.withText(collects.findViewById(R.id.tpi_myloginlist_indicator), "教程"));
        // The pager moves on as frames are drawn, and Robolectric draws none: the finished slide is applied by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewPager) collects.findViewById(R.id.vp_myloginlist_vpager)).computeScroll();
        BackendTestApp.idleUntil(() -> shows(collects, 2, "光疗甲延长"));
    }

    /** 我发表的 lists the user's own topics and courses, newest first, on 帖子, and their works on 作品. */
    @Test
    public void myPostsListTheUsersOwnTopicsCoursesAndWorks() {
        BackendTestApp.signIn("13800000002", "abc123");
        MyLoginListDetailActivity posts = openFromMe(R.id.ll_user_post);
        BackendTestApp.idleUntil(() -> shows(posts, 3, "今日话题：你最爱的春季配色"));
        TopicAdapter rows = (TopicAdapter) list(posts, 3).getAdapter();
        assertEquals(6, rows.getCount());
        assertEquals("五分钟猫眼甲", rows.getItem(3).getTitle());
        // A topic row leads with its author, the avatar beside the name, and the title under them.
        android.view.View title = MallScreens.withText(list(posts, 3), "今日话题：你最爱的春季配色"), row = (android.view.View) title.getParent();
        int[] avatarAt = new int[2], nameAt = new int[2], titleAt = new int[2];
        row.findViewById(R.id.iv_circlelist_adapter_item_avatar).getLocationInWindow(avatarAt);
        row.findViewById(R.id.tv_circlelist_adapter_item_nickname).getLocationInWindow(nameAt);
        title.getLocationInWindow(titleAt);
        assertTrue(avatarAt[0] < nameAt[0] && nameAt[1] < titleAt[1] && avatarAt[1] < titleAt[1]);
        BackendTestApp.idleUntil(() -> works(posts, 1).equals("o1"));
    }

    /** The me tab, tapped in the tab strip, reads pink there (教程 grey) and shows the signed-in user's name, followers and following from the server. */
    @Test
    public void showsTheSignedInUserAndCounters() {
        BackendTestApp.signIn("13800000002", "abc123");
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        BackendTestApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("2") instanceof UserFragment
                && MainTabs.shows(main.getWindow().getDecorView(), "甲艺老师"));
        android.view.View tabs = main.findViewById(android.R.id.tabs);
        assertEquals(0xFFFF5577, ((TextView) MallScreens.withText(tabs, "我的")).getCurrentTextColor());
        assertEquals(0xFF999999, ((TextView) MallScreens.withText(tabs, "教程")).getCurrentTextColor());
        android.view.View me = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        assertEquals("2", ((TextView) me.findViewById(R.id.tv_fans_count)).getText().toString());
        assertEquals("0", ((TextView) me.findViewById(R.id.tv_follow_count)).getText().toString());
        // The user's two unused vouchers are counted, and the unpaid order's badge sits on the words 待付款.
        BackendTestApp.idleUntil(() -> "2".equals(((TextView) me.findViewById(R.id.tv_voucher_count)).getText().toString())
                && MainTabs.shows(me.findViewById(R.id.ll_unpaid_order), "1"));
        assertTrue(MainTabs.shows(me.findViewById(R.id.ll_unpaid_order), "待付款"));
    }

    /** A teacher's review row lists the homework handed in for the teacher's courses; a row opens its review. */
    @Test
    public void teacherOpensTheHomeworkToReview() {
        BackendTestApp.signIn("13800000002", "abc123");
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        BackendTestApp.idleUntil(() -> main.findViewById(R.id.ll_review) != null && main.findViewById(R.id.ll_review).isShown());
        main.findViewById(R.id.ll_review).performClick();
        ReviewHomeworkListActivity list = Robolectric.buildActivity(ReviewHomeworkListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> list.findViewById(R.id.tv_review_homewroks_adapter_item_nickname) != null);
        assertEquals("指尖工作室", ((TextView) list.findViewById(R.id.tv_review_homewroks_adapter_item_nickname)).getText().toString());
        assertEquals("微笑线终于画稳了", ((TextView) list.findViewById(R.id.tv_review_homewroks_adapter_item_content)).getText().toString());

        list.findViewById(R.id.rl_review_homewroks_adapter_item).performClick();
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReviewHomeworkActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("1001", review.getStringExtra("id"));
    }
}
