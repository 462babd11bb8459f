package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.activitys.FeedActivity;
import com.cytevan.community.activitys.TopicActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.dialog.NewUserTipDialog;
import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.view.activity.LiveLessonListActivity;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.cytevan.mall.MallScreens;
import com.cytevan.mall.activity.MallEntryActivity;
import com.cytevan.mall.activity.PopularGoodsActivity;
import com.cytevan.views.adapters.index_recommend.IndexRecommendAdapter;
import com.cytevan.views.adapters.index_recommend.IndexRecommendSectionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class HomeEntryActivityTest {

    /**
     * S: lorroro://atest_home_recommend opens the home shell on 首页 with its navigators, the new user's banner and the
     * hot works' covers; a navigator and the works' header open their screens. Signed out, the login bar shows, the
     * 新人礼包 icon above it shows its dialog at each tap, and the bar's close keeps it hidden the next time; 消息 opens the
     * login screen, and shows once the user signed in there.
     */
    @Test
    public void homeRouteOpensHomeWithContent() {
        HomeEntryActivity home = MallScreens.open("lorroro://atest_home_recommend", HomeEntryActivity.class);
        View screen = home.getWindow().getDecorView();
        assertTrue(MallScreens.withText(home.findViewById(R.id.bottom_navigation_group), "首页").isSelected());
        BackendTestApp.idleUntil(() -> MallScreens.shows(screen, "直播课") && MallScreens.shows(screen, "新人礼包")
                && ((ImageView) home.findViewById(R.id.riv_index_user1)).getDrawable() != null);
        // A navigator's words read on its picture: 法式美图's grey 经典款式 stands out from the light picture under it.
        View french = (View) MallScreens.withText(screen, "法式美图").getParent();
        ImageView picture = french.findViewById(R.id.iv_bg);
        BackendTestApp.idleUntil(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        int under = ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0);
        int words = ((TextView) french.findViewById(R.id.tv_description)).getCurrentTextColor();
        assertTrue((android.graphics.Color.luminance(under) + 0.05) / (android.graphics.Color.luminance(words) + 0.05) >= 2);
        View bar = home.findViewById(R.id.ll_tablogin_main);
        // The gift's dialog shows by itself, then at a tap on the gift, the first time and the next.
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                tap(home, home.findViewById(R.id.iv_new_usr_gift));
            }
            BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NewUserTipDialog && ShadowDialog.getLatestDialog().isShowing());
            // The gift's worth reads with its unit: 100 元.
            View worth = ShadowDialog.getLatestDialog().findViewById(R.id.tv_worth);
            assertEquals("元", ((TextView) ((ViewGroup) worth.getParent()).getChildAt(1)).getText().toString());
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals(View.VISIBLE, bar.getVisibility());
        tap(home, MallScreens.withText(screen, "直播课"));
        assertEquals(LiveLessonListActivity.class.getName(), started(home));
        tap(home, MallScreens.withText(screen, "热门美图"));
        assertEquals(FeedActivity.class.getName(), started(home));

        tap(home, home.findViewById(R.id.tv_tablogin_close));
        assertEquals(View.GONE, bar.getVisibility());
        HomeEntryActivity again = MallScreens.open("lorroro://atest_home_recommend", HomeEntryActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.ll_tablogin_main).getVisibility());

        View tabs = again.findViewById(R.id.bottom_navigation_group);
        tap(again, MallScreens.withText(tabs, "消息"));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Signed in there, the login screen's result turns the shell to 消息.
        BackendTestApp.signIn("86 13800000001", "abc123");
        shadowOf(again).receiveResult(login, Activity.RESULT_OK, null);
        assertTrue(MallScreens.withText(tabs, "消息").isSelected());
    }

    /**
     * S: lorroro://btest_discover_index opens the shell on 发现; its tab 精选 reads pink over the grey others, with the
     * underline, and shows its feed, whose works open with the shown works to swipe, whose headers 限时活动 and 热门帖子 open the mall and community shells,
     * 热卖商品's 更多 (signed in) the hot goods, and a 热门帖子 row its topic. On 进货 a
     * topic's author's name reads beside the avatar, and each row shows its cover. Signed out, no 未登录 toast shows (学技术 asks
     * for the coin count). 学技术 leads with its course search, 找工作 with its shops' city and 查看全部, which open their screens.
     */
    @Test
    public void discoverRouteOpensDiscoverOnItsFeed() {
        HomeEntryActivity discover = MallScreens.open("lorroro://btest_discover_index", HomeEntryActivity.class);
        View screen = discover.getWindow().getDecorView();
        assertTrue(MallScreens.withText(discover.findViewById(R.id.bottom_navigation_group), "发现").isSelected());
        View tabs = discover.findViewById(R.id.tipTitleIndicator);
        assertEquals(0xFFFF5577, ((TextView) MallScreens.withText(tabs, "精选")).getCurrentTextColor());
        assertEquals(0xFF999999, ((TextView) MallScreens.withText(tabs, "进货")).getCurrentTextColor());
        assertTrue(MallScreens.pathColours(tabs).contains(0xFFFFC445));

        BackendTestApp.idleUntil(() -> MallScreens.shows(screen, "精选图片") && discover.findViewById(R.id.iv_thumbnail) != null
                && ((ImageView) discover.findViewById(R.id.iv_thumbnail)).getDrawable() != null);
        BackendTestApp.settle();
        assertFalse(ShadowToast.showedToast("未登录"));
        // A 精选图片 opens the work, with the shown works, each once, to swipe through.
        View work = discover.findViewById(R.id.iv_thumbnail);
        tap(discover, work);
        java.util.List<String> works = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringArrayListExtra("idList");
        assertEquals(((RecyclerView) work.getParent().getParent()).getAdapter().getItemCount(), works.size());
        assertEquals(new java.util.HashSet<>(works).size(), works.size());
        tap(discover, more(discover, "限时活动"));
        assertEquals(MallEntryActivity.class.getName(), started(discover));
        BackendTestApp.signIn("86 13800000001", "abc123");
        tap(discover, more(discover, "热卖商品"));
        assertEquals(PopularGoodsActivity.class.getName(), started(discover));
        // The hot courses (those the server tags 热门推荐) stand under 热门教程, above 热门帖子.
        RecyclerView list = discover.findViewById(R.id.list);
        BackendTestApp.idleUntil(() -> {
            list.scrollBy(0, 40);
            return MallScreens.shows(list, "热门教程") && MallScreens.shows(list, "十分钟学会纯色甲");
        });
        tap(discover, more(discover, "热门帖子"));
        assertEquals(CommunityEntryActivity.class.getName(), started(discover));
        tap(discover, list.findContainingItemView(list.findViewById(R.id.tv_feed)));
        assertEquals(TopicActivity.class.getName(), started(discover));

        tap(discover, MallScreens.withText(tabs, "进货"));
        BackendTestApp.idleUntil(() -> discover.findViewById(R.id.ivAvatar) != null && discover.findViewById(R.id.ivAvatar).getWidth() > 0);
        View avatar = discover.findViewById(R.id.ivAvatar);
        View name = ((View) avatar.getParent().getParent()).findViewById(R.id.tvName);
        assertTrue(MallScreens.at(name)[0] >= MallScreens.at(avatar)[0] + avatar.getWidth());
        assertTrue(MallScreens.at(name)[1] < MallScreens.at(avatar)[1] + avatar.getHeight());
        RecyclerView rows = (RecyclerView) avatar.getParent().getParent().getParent();
        BackendTestApp.idleUntil(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                ImageView cover = rows.getChildAt(i).findViewById(R.id.ivCover);
                if (cover != null && cover.getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        // 学技术 leads with its search field, which opens the course search; 找工作 with the city's shops and 查看全部, which opens recruitment.
        View search = onPage(discover, "学技术", R.id.tv_tutorial_search);
        tap(discover, search);
        assertEquals(MJLSearchActivity.class.getName(), started(discover));
        View all = onPage(discover, "找工作", R.id.tvAll);
        assertEquals(MallScreens.at(all)[1], MallScreens.at(discover.findViewById(R.id.tvLocation))[1]);
        tap(discover, all);
        assertEquals(JobIndexActivity.class.getName(), started(discover));
    }

    /**
     * S: on 精选, a 热门帖子 row that showed its author's badge, taken for the topic of an author with none (as the list
     * reuses its rows), shows no badge.
     */
    @Test
    public void feedRowTakenForAnotherAuthorShowsNoBadge() {
        HomeEntryActivity discover = MallScreens.open("lorroro://btest_discover_index", HomeEntryActivity.class);
        RecyclerView list = discover.findViewById(R.id.list);
        BackendTestApp.idleUntil(() -> {
            list.scrollBy(0, 40);
            return list.findViewById(R.id.tv_feed) != null;
        });
        IndexRecommendAdapter adapter = (IndexRecommendAdapter) list.getAdapter();
        RecyclerView.ViewHolder row = list.findContainingViewHolder(list.findViewById(R.id.tv_feed));
        int badged = row.getAdapterPosition();
        int other = badged + 1 < adapter.getCount() ? badged + 1 : badged - 1;
        FeedModel feed = adapter.getItem(badged).getFeed();
        feed.getAuthor().getCpmaModel().setIcon(feed.getAuthor().getAvatar().getM().getUrl());
        adapter.onBindViewHolder(row, badged);
        View badge = ((ViewGroup) row.itemView.findViewById(R.id.user_name_view)).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(IndexRecommendSectionBean.FEEDS, adapter.getItem(other).getType());
        adapter.onBindViewHolder(row, other);
        assertEquals(View.GONE, badge.getVisibility());
        BackendTestApp.settle();
    }

    /** Taps the 发现 tab and gives its page's view of the id once the page has come on screen. */
    private static View onPage(Activity discover, String tab, int id) {
        tap(discover, MallScreens.withText(discover.findViewById(R.id.tipTitleIndicator), tab));
        android.support.v4.view.ViewPager pages = discover.findViewById(R.id.vpContent);
        BackendTestApp.idleUntil(() -> {
            discover.getWindow().getDecorView().draw(new android.graphics.Canvas());
            return pages.getScrollX() == pages.getCurrentItem() * pages.getWidth();
        });
        return discover.findViewById(id);
    }

    /** The 更多 of the 精选 list's header with the title, scrolled into the list's upper half. */
    private static View more(Activity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.list);
        BackendTestApp.idleUntil(() -> {
            View header = MallScreens.withText(list, title);
            list.scrollBy(0, header == null ? list.getHeight() / 2 : list.findContainingItemView(header).getTop() - list.getHeight() / 4);
            return MallScreens.shows(list, title) && list.findContainingItemView(MallScreens.withText(list, title)).getTop() < list.getHeight() / 2;
        });
        return ((View) MallScreens.withText(list, title).getParent()).findViewById(R.id.tv_more);
    }

    private static void tap(Activity screen, View view) {
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(screen, view);
    }

    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
