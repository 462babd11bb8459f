package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.community.activitys.opus.ShareNavigatorsActivity;
import com.cytevan.community.activitys.opus.SharesTagActivity;
import com.cytevan.community.view.fragment.HotOpusSpecialFragment;
import com.cytevan.community.view.fragment.OpusRecommendFragment;
import com.cytevan.community.view.fragment.OpusSortFragment;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.combine.ICombine;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class FeedActivityTest {

    private static List<String> recommendedWorks(OpusRecommendFragment fragment) {
        List<String> ids = new ArrayList<>();
        for (ICombine item : fragment.getPresenter().getSectionData()) {
            if (item.getData() instanceof ShareModel) {
                ids.add(((ShareModel) item.getData()).getShare_id());
            }
        }
        return ids;
    }

    private static List<String> sortedWorks(OpusSortFragment fragment) {
        List<String> ids = new ArrayList<>();
        for (ShareModel share : fragment.getPresenter().getData()) {
            ids.add(share.getShare_id());
        }
        return ids;
    }

    private static FeedActivity openFeed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://opus_search_index");
        Intent open = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(FeedActivity.class, open).setup().get();
    }

    /** The works feed opens on the editors' picks: the recommended works, newest first. */
    @Test
    public void worksFeedListsTheRecommendedWorks() {
        FeedActivity feed = openFeed();

        OpusRecommendFragment recommend = null;
        for (Fragment fragment : feed.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OpusRecommendFragment) {
                recommend = (OpusRecommendFragment) fragment;
            }
        }
        OpusRecommendFragment shown = recommend;
        BackendTestApp.idleUntil(() -> recommendedWorks(shown).size() == 2);
        assertEquals(Arrays.asList("o2", "o1"), recommendedWorks(shown));
        // A card shows its heart on the picture's top corner, within it, then the author's avatar beside the name.
        shadowOf(Looper.getMainLooper()).idle();
        View card = shown.getView();
        int[] picture = MallScreens.at(card, R.id.iv_indexbestadapter_image);
        int[] avatar = MallScreens.at(card, R.id.riv_indexbestadapter_userimage);
        int[] name = MallScreens.at(card, R.id.tv_indexbestadapter_username);
        int[] heart = MallScreens.at(card, R.id.iv_indexbestadapter_collect);
        assertTrue(heart[1] == picture[1] && avatar[1] > picture[1] && name[1] == avatar[1] && name[0] > avatar[0]);
        assertTrue(heart[0] >= picture[0] && heart[0] + card.findViewById(R.id.iv_indexbestadapter_collect).getWidth()
                <= picture[0] + card.findViewById(R.id.iv_indexbestadapter_image).getWidth());
    }

    /** The hottest tab lists every work by its collections, the newest tab by its date. */
    @Test
    public void sortedTabsOrderTheWorks() {
        FeedActivity feed = openFeed();
        OpusSortFragment hottest = null;
        OpusSortFragment newest = null;
        for (Fragment fragment : feed.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OpusSortFragment) {
                if (((OpusSortFragment) fragment).getCheckedSortType() == 1) {
                    hottest = (OpusSortFragment) fragment;
                } else {
                    newest = (OpusSortFragment) fragment;
                }
            }
        }
        OpusSortFragment hot = hottest;
        OpusSortFragment recent = newest;
        BackendTestApp.idleUntil(() -> sortedWorks(hot).size() == 3 && sortedWorks(recent).size() == 3);
        assertEquals(Arrays.asList("o3", "o2", "o1"), sortedWorks(hot));
        assertEquals(Arrays.asList("o2", "o1", "o3"), sortedWorks(recent));
        // A card's heart is an icon on its picture, not a band over it; the author's name stands beside the avatar.
        shadowOf(Looper.getMainLooper()).idle();
        View card = hot.getView();
        View heart = card.findViewById(R.id.iv_share_search_result_adapter_item_collect);
        int[] avatar = MallScreens.at(card, R.id.iv_share_search_result_adapter_item_user_advater);
        int[] name = MallScreens.at(card, R.id.tv_share_search_result_adapter_item_user_name);
        assertTrue(heart.getWidth() < card.findViewById(R.id.iv_share_search_result_adapter_item_share).getWidth()
                && MallScreens.at(heart)[1] == MallScreens.at(card, R.id.iv_share_search_result_adapter_item_share)[1]);
        assertTrue(name[1] == avatar[1] && name[0] > avatar[0]);
    }

    /** The feed's headline runs the live rooms on air now. */
    @Test
    public void headlineShowsTheRoomOnAir() {
        FeedActivity feed = openFeed();
        View headline = feed.findViewById(R.id.tv_live_room_headline);

        BackendTestApp.idleUntil(() -> headline.getVisibility() == View.VISIBLE && withText(headline, "夏日渐变甲直播") != null);
        // The room's title reads beside its host's avatar.
        int[] avatar = MallScreens.at(headline, R.id.iv_live_room_item_avatar);
        int[] title = MallScreens.at(withText(headline, "夏日渐变甲直播"));
        assertTrue(title[0] > avatar[0] && title[1] < avatar[1] + 40);
    }

    /** On 最热 the filter's labels read 美甲美足 and 颜色; a colour and then a shape keep the works of both, and each popup's 全部 keeps them all; the classify popup lists the server's tags. */
    @Test
    public void shapeFilterNarrowsTheHottestWorks() {
        FeedActivity feed = openFeed();
        BackendTestApp.tap(feed, withText(feed.findViewById(R.id.tpi_indicator), "最热"));
        OpusSortFragment hottest = null;
        for (Fragment fragment : feed.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OpusSortFragment && ((OpusSortFragment) fragment).getCheckedSortType() == 1) {
                hottest = (OpusSortFragment) fragment;
            }
        }
        OpusSortFragment hot = hottest;
        BackendTestApp.idleUntil(() -> sortedWorks(hot).size() == 3);
        TextView shape = feed.findViewById(R.id.ct_select_shape);
        TextView colour = feed.findViewById(R.id.ct_select_color);
        assertEquals("美甲美足 颜色", shape.getText() + " " + colour.getText());

        BackendTestApp.tap(feed, colour);
        withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "红色").performClick();
        BackendTestApp.idleUntil(() -> sortedWorks(hot).equals(Arrays.asList("o3", "o1")));
        BackendTestApp.tap(feed, shape);
        withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "方形").performClick();
        BackendTestApp.idleUntil(() -> sortedWorks(hot).equals(Arrays.asList("o1")));
        BackendTestApp.tap(feed, shape);
        withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "全部").performClick();
        BackendTestApp.idleUntil(() -> sortedWorks(hot).equals(Arrays.asList("o3", "o1")));
        BackendTestApp.tap(feed, colour);
        withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "全部").performClick();
        BackendTestApp.idleUntil(() -> sortedWorks(hot).equals(Arrays.asList("o3", "o2", "o1")));
        assertEquals("美甲美足 颜色", shape.getText() + " " + colour.getText());
        // The classify icon's popup offers the server's tags after its own, and opening the feed shows no 没有数据.
        BackendTestApp.tap(feed, feed.findViewById(R.id.iv_classify));
        View tags = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView grid = tags.findViewById(R.id.rv_tags);
        BackendTestApp.idleUntil(() -> grid.getAdapter().getItemCount() == 9);
        shadowOf(Looper.getMainLooper()).idle();
        // Each picture cell is as high as its picture, with no empty line under it, so all nine tags show in the popup unscrolled.
        assertTrue(grid.getChildCount() == 9 && grid.getChildAt(8).getBottom() <= grid.getHeight() && grid.getBottom() <= tags.getHeight());
        assertEquals(0, MallScreens.emptyLines(tags));
        assertTrue(withText(tags, "猫眼") != null && withText(tags, "红色") != null && withText(tags, "方形") != null);
        assertNotEquals("没有数据", ShadowToast.getTextOfLatestToast());
        // A server's tag opens the works that carry it.
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        withText(tags, "猫眼").performClick();
        assertEquals("猫眼", next(feed, com.melnerix.xmrzr.ShareSearchResultActivity.class).getIntent().getStringExtra("keyword"));
    }

    /** The open tab's title stands out and the bar draws its underline; 美图专题's 更多 lists every special, and a special opens the works of its tag. */
    @Test
    public void specialsLeadToTheWorksOfATag() {
        FeedActivity feed = openFeed();
        View tabs = feed.findViewById(R.id.tpi_indicator);
        BackendTestApp.tap(feed, withText(tabs, "小编推荐"));
        BackendTestApp.tap(feed, withText(tabs, "美图专题"));
        // The pager moves on as frames are drawn, and Robolectric draws none: the finished slide is applied by hand.
        ViewPager pages = feed.findViewById(R.id.vp_data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pages.computeScroll();
        assertEquals(2, pages.getCurrentItem());
        assertNotEquals(((TextView) withText(tabs, "小编推荐")).getCurrentTextColor(), ((TextView) withText(tabs, "美图专题")).getCurrentTextColor());
        assertTrue(MallScreens.pathColours((View) tabs.getParent()).contains(0xFFFFC445));
        // The bar stands at the other bars' height, so its underline, drawn above its bottom, passes below the titles.
        assertTrue(tabs.getHeight() >= 44 * tabs.getResources().getDisplayMetrics().density);
        View specialsTab = null;
        for (Fragment fragment : feed.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotOpusSpecialFragment) {
                specialsTab = fragment.getView();
            }
        }
        View more = specialsTab.findViewById(R.id.tv_more);
        BackendTestApp.idleUntil(() -> more.isShown());
        // The specials' banners head the tab; one opens the works of its tag.
        android.view.ViewGroup banners = specialsTab.findViewById(R.id.ll_banner);
        BackendTestApp.idleUntil(() -> banners.getChildCount() == 2);
        // A pull on the feed loads the banners again in place of the ones shown.
        ((com.cytevan.core.support.widget.refresh.BaseRefreshLayout) feed.findViewById(R.id.refreshLayout)).postRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendTestApp.settle();
        assertEquals(2, banners.getChildCount());
        BackendTestApp.tap(feed, banners.getChildAt(0));
        assertEquals("猫眼", next(feed, SharesTagActivity.class).getIntent().getStringExtra("tag"));
        // A route within the fast-click interval of the last one is dropped.
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);

        BackendTestApp.tap(feed, more);
        ShareNavigatorsActivity specials = next(feed, ShareNavigatorsActivity.class);
        BackendTestApp.idleUntil(() -> shows(specials, "法式") && shows(specials, "猫眼"));
        BackendTestApp.tap(specials, withText(specials.getWindow().getDecorView(), "猫眼"));
        assertEquals("猫眼", next(specials, SharesTagActivity.class).getIntent().getStringExtra("tag"));
    }

    /** The feed's post icon offers 上传美甲图 and 发表帖子; the latter, past its one-time intro, opens the topic editor. */
    @Test
    public void postIconOffersATopic() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        FeedActivity feed = openFeed();
        BackendTestApp.tap(feed, feed.findViewById(R.id.iv_photo));
        View choices = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(choices, "上传美甲图").getHeight() > 0);

        View topic = withText(choices, "发表帖子");
        assertTrue(topic.getHeight() > 0);
        ((View) topic.getParent()).performClick();
        // The intro is closed a while later: a route within the fast-click interval of the last tap is dropped.
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CreateTopicActivity.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
    }
}
