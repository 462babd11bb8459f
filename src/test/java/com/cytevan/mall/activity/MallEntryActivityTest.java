package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.emptyLines;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.pathColours;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.white;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MallEntryActivityTest {

    /**
     * The mall home shows the server's recommended goods, each card's cart button at its end, a pre-sale card its deposit; a tap on a category tab turns to its page and marks its tab, its sort bar on 推荐, and the
     * tab titles keep their size, so a tap on 精选 turns back; its toolbar's 返回 closes it.
     */
    @Test
    public void showsRecommendedGoods() {
        MallEntryActivity mall = open("lorroro://mall_index", MallEntryActivity.class);

        BackendTestApp.idleUntil(() -> shows(mall, "美甲工具套装") || shows(mall, "星空猫眼甲油胶"));
        View screen = mall.getWindow().getDecorView();
        // The pre-sale card, with no monthly sales, keeps its cart button at the end of its price line.
        BackendTestApp.idleUntil(() -> shows(mall, "秋冬新色预售套装"));
        View card = (View) withText(screen, "秋冬新色预售套装").getParent(), cart = card.findViewById(R.id.iv_cart);
        assertEquals(at(card)[0] + card.getWidth(), at(cart)[0] + cart.getWidth());
        // It reads the deposit that its goods page and its order charge.
        assertEquals("20", text(card, R.id.tv_price));
        ViewPager pages = mall.findViewById(R.id.vp_mall);
        BackendTestApp.tap(mall, withText(screen, "猫眼胶"));
        assertEquals(1, pages.getCurrentItem());
        // The chosen tab's title stands out from the others, and the bar draws its underline.
        assertNotEquals(((TextView) withText(screen, "精选")).getCurrentTextColor(), ((TextView) withText(screen, "猫眼胶")).getCurrentTextColor());
        assertTrue(pathColours((View) mall.findViewById(R.id.indicator).getParent()).contains(0xFFFFC445));
        // The category page's filters 品牌 and 价格 stand in a row above its goods, with no empty line between.
        BackendTestApp.idleUntil(() -> shows(mall, "品牌"));
        View brand = withText(screen, "品牌");
        assertEquals(brand.getTop(), ((ViewGroup) brand.getParent().getParent()).getChildAt(1).getTop());
        assertEquals(0, emptyLines(pages));
        // 品牌 drops its brands (a tenth of a second after the tap) on a white panel over the shaded goods.
        brand.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PopupWindow brands = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shows(brands.getContentView(), "星空美甲") && white(brands.getContentView().findViewById(R.id.gv_share_search_pop)));
        brands.dismiss();
        // Its sort bar opens on 推荐, the order in force, pink.
        View page = brand;
        while (page.getParent() != pages) {
            page = (View) page.getParent();
        }
        assertEquals(0xffff5577, ((TextView) page.findViewById(R.id.cb_recommend)).getCurrentTextColor());
        for (String tab : new String[]{"精选", "猫眼胶", "工具套装"}) {
            assertTrue(tab, ((TextView) withText(screen, tab)).getTextSize() > 0);
        }
        // The bar's smooth scroll towards the tapped 猫眼胶 ends at a frame after its quarter second; Robolectric
        // draws no frames, so the test runs that frame's computeScroll, else the bar would take the next tap as a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        mall.findViewById(R.id.hsv_indicator).computeScroll();
        BackendTestApp.tap(mall, withText(screen, "精选"));
        assertEquals(0, pages.getCurrentItem());
        BackendTestApp.tap(mall, withText(screen, "返回"));
        assertTrue(mall.isFinishing());
    }

    /**
     * Signed in: the mall home's tip waits out of sight below it; back on the home from another screen, the user's
     * tip rises into view, and a tap on it opens its order.
     */
    @Test
    public void tipRisesIntoViewOnReturn() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(from, "lorroro://mall_index");
        ActivityController<MallEntryActivity> controller = Robolectric.buildActivity(MallEntryActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible();
        MallEntryActivity mall = controller.get();
        View tip = mall.findViewById(R.id.v_mall_tip_view);
        BackendTestApp.idleUntil(() -> shows(mall, "精选"));
        assertFalse(tip.getGlobalVisibleRect(new Rect()));

        controller.pause().resume();
        BackendTestApp.idleUntil(() -> shows(tip, "您有一笔订单待支付"));
        // The tip rises for a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BackendTestApp.tap(mall, tip);
        assertEquals(MyOrderDetailActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        BackendTestApp.settle();
    }

    /** A tip tapped away shows again once the user has signed out and in, back on the mall home. */
    @Test
    public void tipShowsAgainAfterSigningInAgain() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(from, "lorroro://mall_index");
        ActivityController<MallEntryActivity> controller = Robolectric.buildActivity(MallEntryActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible();
        MallEntryActivity mall = controller.get();
        View tip = mall.findViewById(R.id.v_mall_tip_view);
        BackendTestApp.idleUntil(() -> shows(mall, "精选"));
        controller.pause().resume();
        BackendTestApp.idleUntil(() -> shows(tip, "您有一笔订单待支付"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BackendTestApp.tap(mall, tip);
        assertFalse(tip.isShown());

        UserDataUtil.getInstance().loginOut();
        BackendTestApp.signIn("86 13800000002", "abc123");
        controller.pause().resume();
        BackendTestApp.idleUntil(() -> shows(tip, "您有一笔订单待支付"));
        BackendTestApp.settle();
    }

    /** On a small screen: the 我的 tab scrolls, and its last entry 待评价, scrolled to, counts and opens the orders to review. */
    @Test
    public void myTabScrollsToItsLastEntry() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        BackendTestApp.enableDebouncedClicks();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(from, "lorroro://mall_index");
        MallEntryActivity mall = Robolectric.buildActivity(MallEntryActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible().get();
        View screen = mall.getWindow().getDecorView();
        TextView mine = (TextView) withText(screen, "我的");
        BackendTestApp.tap(mall, mine);
        assertNotEquals(((TextView) withText(screen, "首页")).getCurrentTextColor(), mine.getCurrentTextColor());

        View review = withText(screen, "待评价");
        View scroll = review;
        while (!(scroll instanceof ScrollView)) {
            scroll = (View) scroll.getParent();
        }
        // Scrolled to its end.
        scroll.scrollTo(0, ((ScrollView) scroll).getChildAt(0).getHeight() - scroll.getHeight());
        BackendTestApp.tap(mall, review);
        Intent orders = shadowOf(mall).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(com.cytevan.mall.Config.OrderList.TO_COMMENT, orders.getIntExtra("orderType", 0));
        // The finished order 7002, not yet rated, is the one to review: counted by the entry, and listed.
        assertEquals("1", text(mall, R.id.tv_review_pending_message_hint));
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, orders).setup().get();
        BackendTestApp.idleUntil(() -> shows(list, "订单号：MJ7002"));
        BackendTestApp.settle();
    }
}
