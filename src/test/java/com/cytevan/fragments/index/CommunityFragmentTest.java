package com.cytevan.fragments.index;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.activitys.GroupActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.CommunityEntryActivity;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class CommunityFragmentTest {

    /**
     * lorroro://circle_index opens the community tab on its recommendations: today's topic, the channel's topics and the groups;
     * its 圈子活动 banner opens its group.
     */
    @Test
    public void recommendationsShowTodaysTopicAndTheFeed() {
        MainFragmentTabActivity main = MainTabs.open("lorroro://circle_index", MainFragmentTabActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1") instanceof CommunityFragment);
        View root = main.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> MainTabs.shows(root, "今日话题：你最爱的春季配色") && MainTabs.shows(root, "说说你这个春天做得最多的颜色"));
        // The row of groups, one tile each.
        BackendTestApp.idleUntil(() -> root.findViewById(R.id.tvGroupTitle) != null);
        assertTrue(Arrays.asList("美甲交流", "开店经验").contains(((TextView) root.findViewById(R.id.tvGroupTitle)).getText().toString()));
        // Today's topic shows its collect and praise icons beside their counts.
        assertNotNull(((ImageView) root.findViewById(R.id.ivCollect)).getDrawable());
        assertNotNull(((ImageView) root.findViewById(R.id.ivLike)).getDrawable());
        // Further down, an expert recommended under 更多 reads avatar, name, introduction, then the 关注 button, one under the other.
        // (The experts join the feed as it is next loaded, once their answer is in.)
        ((com.cytevan.community.view.fragments.CommunityRecommendFragment) ((CommunityFragment) main.getSupportFragmentManager().findFragmentByTag("1"))
                .getPresenter().getCurrentFragment(0)).getPresenter().getData(false);
        android.support.v7.widget.RecyclerView hot = root.findViewById(R.id.rvList);
        int[] row = {0};
        BackendTestApp.idleUntil(() -> {
            hot.scrollToPosition(row[0]++ % hot.getAdapter().getItemCount());
            return root.findViewById(R.id.tvExpertName) != null;
        });
        int[] expert = MallScreens.at(root, R.id.tvExpertName);
        assertTrue(MallScreens.at(root, R.id.ivExpertAvatar)[1] < expert[1] && expert[1] < MallScreens.at(root, R.id.tvExpertDesc)[1]
                && MallScreens.at(root, R.id.tvExpertDesc)[1] < MallScreens.at(root, R.id.tvExpertFollow)[1]);
        hot.scrollToPosition(0);
        BackendTestApp.idleUntil(() -> MallScreens.withText(root, "今日话题：你最爱的春季配色") != null);
        // Today's topic, tapped, opens its topic, from its group, with the comments that its count tells of.
        View card = MallScreens.withText(root, "今日话题：你最爱的春季配色");
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        BackendTestApp.tap(main, card);
        View topic = Robolectric.buildActivity(com.cytevan.community.activitys.TopicActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> MallScreens.shows(topic, "来自美甲交流") && MallScreens.shows(topic, "裸粉色，百搭又显白"));
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        // The 圈子活动 banner opens its group, 美甲交流, with its topics (for a signed-in user, as a group's topics ask).
        BackendTestApp.signIn("86 13800000001", "abc123");
        BackendTestApp.idleUntil(() -> ((MJBBannerView) root.findViewById(R.id.bvBanner)).getViewPager().getChildCount() == 1);
        BackendTestApp.tap(main, ((MJBBannerView) root.findViewById(R.id.bvBanner)).getViewPager().getChildAt(0));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), open.getComponent().getClassName());
        View group = Robolectric.buildActivity(GroupActivity.class, open).setup().get().getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> MallScreens.shows(group, "美甲交流") && MallScreens.shows(group, "说说你这个春天做得最多的颜色"));
    }

    /** The Discover page (the third), tapped, shows the groups to discover and the latest news paper. */
    @Test
    public void discoverShowsGroupsAndTheNewsPaper() {
        // The same route twice in a moment is taken for a double tap.
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        MainFragmentTabActivity main = MainTabs.open("lorroro://circle_index", MainFragmentTabActivity.class);
        CommunityFragment community = (CommunityFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        // A tap on 发现 turns to it; its title stands out from 热门's, and the bar draws its underline.
        View screen = main.getWindow().getDecorView();
        BackendTestApp.tap(main, MallScreens.withText(screen, "发现"));
        assertEquals(2, community.viewPager.getCurrentItem());
        assertNotEquals(((TextView) MallScreens.withText(screen, "热门")).getCurrentTextColor(), ((TextView) MallScreens.withText(screen, "发现")).getCurrentTextColor());
        assertTrue(MallScreens.pathColours((View) main.findViewById(R.id.tpi_communityindex_indicator).getParent()).contains(0xFFFFC445));
        View discover = community.getPresenter().getCurrentFragment(2).getView();
        BackendTestApp.idleUntil(() -> MainTabs.shows(discover, "3话题") && MainTabs.shows(discover, "冬季款式大家都在做什么？"));
        // A group reads its icon, its name, then its topic count, one under the other.
        int[] name = MallScreens.at(discover, R.id.tv_topic_circle_adapter_text);
        assertTrue(MallScreens.at(discover, R.id.iv_topic_circle_adapter_item)[1] < name[1]
                && name[1] < MallScreens.at(discover, R.id.tv_topic_circle_adapter_subtext)[1]);
        // Two groups side by side keep a gap: the room that one's name may fill ends before the next's begins.
        View first = (View) MallScreens.withText(discover, "美甲交流").getParent();
        View next = (View) MallScreens.withText(discover, "开店经验").getParent();
        assertTrue(MallScreens.at(first)[0] + first.getWidth() - first.getPaddingRight() < MallScreens.at(next)[0] + next.getPaddingLeft());
    }

    /** The A/B community shell (lorroro://atest_circle_index) marks only the tab chosen last: after 关注, a tap on 最新 leaves 关注 unmarked. */
    @Test
    public void communityShellMarksOnlyTheLastTab() {
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        CommunityEntryActivity shell = MainTabs.open("lorroro://atest_circle_index", CommunityEntryActivity.class);
        View tabs = shell.findViewById(R.id.tpi_communityindex_indicator);
        BackendTestApp.tap(shell, MallScreens.withText(tabs, "关注"));
        BackendTestApp.tap(shell, MallScreens.withText(tabs, "最新"));
        assertTrue(MallScreens.withText(tabs, "最新").isSelected() && !MallScreens.withText(tabs, "关注").isSelected());
    }

    /** The follow page (the fourth) shows the recommended experts; one who follows nobody follows them all with 一键关注. */
    @Test
    public void followShowsTheExpertsAndFollowsThemAll() {
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        BackendTestApp.signIn("86 13800000002", "abc123");
        MainFragmentTabActivity main = MainTabs.open("lorroro://circle_index", MainFragmentTabActivity.class);
        CommunityFragment community = (CommunityFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        community.viewPager.setCurrentItem(3, false);
        View follow = community.getPresenter().getCurrentFragment(3).getView();
        BackendTestApp.idleUntil(() -> follow.findViewById(R.id.tvQuickFollow) != null
                && follow.findViewById(R.id.ivAvatarRecommended1).getVisibility() == View.VISIBLE);
        BackendTestApp.tap(main, follow.findViewById(R.id.tvQuickFollow));
        BackendTestApp.idleUntil(() -> MainTabs.shows(follow, "关注的人还没有发布内容"));
    }
}
