package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.mall.MallScreens;
import com.cytevan.community.view.fragments.GroupTopicListFragment;
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.views.viewholder.TypeViewModel;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class GroupActivityTest {

    private static List<String> topicIds(GroupTopicListFragment list) {
        List<String> ids = new ArrayList<>();
        for (TypeViewModel item : list.getPresenter().getDataList()) {
            ids.add(((BaseCommunityUnitModel) item).getDataId());
        }
        return ids;
    }

    /** A group opened from its route lists its topics, latest answered first, on the "all" tab, whose title shows; 精华帖 is a tap away. */
    @Test
    public void groupScreenListsItsTopics() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://topic_list?group_id=12");
        Intent open = shadowOf(host).getNextStartedActivity();
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class, open).setup().get();

        GroupTopicListFragment all = null;
        for (Fragment fragment : group.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GroupTopicListFragment && all == null) {
                all = (GroupTopicListFragment) fragment;
            }
        }
        GroupTopicListFragment shown = all;
        BackendTestApp.idleUntil(() -> topicIds(shown).size() == 3);
        assertEquals(Arrays.asList("dt1", "t1", "t2"), topicIds(shown));
        BackendTestApp.idleUntil(() -> withText(shown.getView(), "说说你这个春天做得最多的颜色") != null);

        View tabs = group.findViewById(R.id.tpiIndicator);
        assertTrue(((TextView) withText(tabs, "全部内容")).getTextSize() > 0);
        // The bar stands at the other bars' height, so its underline, drawn above its bottom, passes below the titles.
        assertTrue(tabs.getHeight() >= 44 * tabs.getResources().getDisplayMetrics().density);
        BackendTestApp.tap(group, withText(tabs, "精华帖"));
        assertEquals(1, ((ViewPager) group.findViewById(R.id.vpData)).getCurrentItem());
        // The head's popular avatars end in one that opens the popularity ranking.
        android.view.ViewGroup popular = group.findViewById(R.id.llPopularity);
        BackendTestApp.idleUntil(() -> popular.getChildCount() > 1);
        BackendTestApp.tap(group, popular.getChildAt(popular.getChildCount() - 1));
        assertEquals(RankingActivity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());
        // 发帖 first shows its one-time intro; closing it opens the topic editor in this group.
        BackendTestApp.tap(group, group.findViewById(R.id.ivCreateTopic));
        android.widget.PopupWindow intro = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(intro != null && intro.isShowing());
        intro.dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent editor = shadowOf(group).getNextStartedActivity();
        assertEquals("12", ((com.cytevan.community.content.intents.CreateTopicIntent) editor.getParcelableExtra("createTopicIntent")).groupID);
    }

    /** A topic's 赞 in the group's list praises it, on the server too; its picture turns to the praised one. */
    @Test
    public void praiseFromTheListCounts() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        GroupActivity group = MallScreens.open("lorroro://topic_list?group_id=12", GroupActivity.class);
        RecyclerView list = group.findViewById(R.id.vpData).findViewById(R.id.rvList);
        BackendTestApp.idleUntil(() -> DiscussionDetailActivityTest.scrolledTo(list, "来分享一下最近做得最多的款式") != null);

        View row = DiscussionDetailActivityTest.scrolledTo(list, "来分享一下最近做得最多的款式");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Drawable.ConstantState unpraised = ((ImageView) row.findViewById(R.id.ivLike)).getDrawable().getCurrent().getConstantState();
        BackendTestApp.tap(group, row.findViewById(R.id.vGroupLikeContainer));
        BackendTestApp.idleUntil(() -> TopicActivityTest.row("topics", "topic_id", "t1").get("praise_count").getAsInt() == 4);
        View praised = DiscussionDetailActivityTest.scrolledTo(list, "来分享一下最近做得最多的款式");
        while (!(praised.getParent() instanceof RecyclerView)) {
            praised = (View) praised.getParent();
        }
        assertNotSame(unpraised, ((ImageView) praised.findViewById(R.id.ivLike)).getDrawable().getCurrent().getConstantState());
    }

    /**
     * A group's head and its popularity ranking hold those who posted in its topics (小美 posted none in g2), the one whose
     * topics there have the most praises, comments and collects first, with that count.
     */
    @Test
    public void popularityRankingCountsPraisesCommentsAndCollects() {
        BackendTestApp.signIn("86 13800000005", "abc123");
        GroupActivity group = MallScreens.open("lorroro://topic_list?group_id=g2", GroupActivity.class);
        android.view.ViewGroup popular = group.findViewById(R.id.llPopularity);
        BackendTestApp.idleUntil(() -> popular.getChildCount() > 1);
        List<String> head = new ArrayList<>();
        for (com.cytevan.core.business_center.models.UserModel user : group.getPresenter().getGroupBean().getPopularityUsers()) {
            head.add(user.getNickname());
        }
        assertEquals(Arrays.asList("甲艺老师", "指尖工作室"), head);
        BackendTestApp.tap(group, popular.getChildAt(popular.getChildCount() - 1));
        RankingActivity ranking = MallScreens.next(group, RankingActivity.class);

        BackendTestApp.idleUntil(() -> MallScreens.text(ranking, R.id.tv_ranking_prize_nickname1).equals("甲艺老师"));
        assertEquals("13", MallScreens.text(ranking, R.id.tv_ranking_prize_count1));
        assertEquals("指尖工作室", MallScreens.text(ranking, R.id.tv_ranking_prize_nickname2));
        assertEquals("7", MallScreens.text(ranking, R.id.tv_ranking_prize_count2));
        assertEquals("", MallScreens.text(ranking, R.id.tv_ranking_prize_nickname3));
        // The talent ranking, from the recommended people's head, is everyone's; from the fourth on, a row reads its number,
        // the avatar, then the name over the introduction.
        RecommendActivity people = MallScreens.open("lorroro://recommend", RecommendActivity.class);
        BackendTestApp.tap(people, people.headView);
        View root = MallScreens.next(people, RankingActivity.class).getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> !MallScreens.text(root, R.id.tv_ranking_item_name).isEmpty());
        int[] name = MallScreens.at(root, R.id.tv_ranking_item_name);
        assertTrue(MallScreens.at(root, R.id.tv_ranking_item_num)[0] < MallScreens.at(root, R.id.iv_ranking_item_avatar)[0]
                && MallScreens.at(root, R.id.iv_ranking_item_avatar)[0] < name[0] && name[1] < MallScreens.at(root, R.id.tv_ranking_item_introduce)[1]);
    }
}
