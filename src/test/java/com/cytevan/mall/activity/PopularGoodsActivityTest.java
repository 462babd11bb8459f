package com.cytevan.mall.activity;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.cytevan.mall.MallScreens;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.row;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class PopularGoodsActivityTest {

    /**
     * Popular goods lists the goods of the user's orders under "often bought", with how often they were bought; a
     * row's cart button shows its picture, and a tap on it opens the goods' spec choice.
     */
    @Test
    public void listsOftenBoughtGoods() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        PopularGoodsActivity popular = open("lorroro://popular_goods?tab=goods", PopularGoodsActivity.class);

        BackendTestApp.idleUntil(() -> shows(popular, "常购商品"));
        assertNotNull(((ImageView) popular.findViewById(R.id.iv_goods)).getDrawable());
        BackendTestApp.idleUntil(() -> shows(popular, "已购买1次"));
        // The grey strip between the sections stands above the later section's title, not as an empty line under it.
        BackendTestApp.idleUntil(() -> shows(popular, "新品推荐"));
        View title = withText(popular.getWindow().getDecorView(), "新品推荐");
        View strip = ((View) title.getParent()).findViewById(R.id.tv_bg);
        assertTrue(MallScreens.at(strip)[1] + strip.getHeight() <= MallScreens.at(title)[1]);
        View row = row(withText(popular.getWindow().getDecorView(), "已购买1次"));
        ImageView cart = row.findViewById(R.id.iv_cart);
        assertNotNull(cart.getDrawable());
        BackendTestApp.tap(popular, cart);
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * With the goods list's view made anew while the list itself stays (as a pager or the back stack does), adding a
     * row's goods to the cart still says 已加入购物车.
     */
    @Test
    public void toldOfTheCartAfterTheViewIsMadeAnew() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        PopularGoodsActivity popular = open("lorroro://popular_goods?tab=goods", PopularGoodsActivity.class);
        BackendTestApp.idleUntil(() -> shows(popular, "已购买1次"));
        Fragment goods = popular.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        popular.getSupportFragmentManager().beginTransaction().detach(goods).commitNow();
        popular.getSupportFragmentManager().beginTransaction().attach(goods).commitNow();
        BackendTestApp.idleUntil(() -> shows(popular, "已购买1次"));
        BackendTestApp.tap(popular, row(withText(popular.getWindow().getDecorView(), "已购买1次")).findViewById(R.id.iv_cart));
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "加入购物车") != null);
        withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "加入购物车").performClick();
        BackendTestApp.idleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The brand tab lists the brands of the user's orders and the other brands; the 服务 tab at the foot of the screen
     * lists the service slots, each with its title on screen, and shows itself chosen.
     */
    @Test
    public void listsBrandsAndServices() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        PopularGoodsActivity popular = open("lorroro://popular_goods?tab=brand", PopularGoodsActivity.class);
        BackendTestApp.idleUntil(() -> shows(popular, "星空美甲") && shows(popular, "品牌推荐"));

        TextView services = (TextView) withText(popular.getWindow().getDecorView(), "服务");
        BackendTestApp.tap(popular, services);
        BackendTestApp.idleUntil(() -> shows(popular, "上门美甲"));
        assertNotEquals(((TextView) withText(popular.getWindow().getDecorView(), "品牌")).getCurrentTextColor(), services.getCurrentTextColor());
        assertTrue(withText(popular.getWindow().getDecorView(), "上门美甲").getGlobalVisibleRect(new Rect()));
    }

    /** The vote list shows the goods up for a vote; a like is counted on the server. */
    @Test
    public void votesForGoods() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        VoteGoodsActivity vote = open("lorroro://vote_goods_list?sale_mode=0", VoteGoodsActivity.class);
        BackendTestApp.idleUntil(() -> text(vote, R.id.tv_name).equals("星空猫眼甲油胶"));
        vote.findViewById(R.id.iv_like).performClick();

        BackendTestApp.idleUntil(() -> BackendTestApp.server().row("goods_votes", "key", "1002:5001") != null);
        assertTrue(BackendTestApp.server().row("goods_votes", "key", "1002:5001").get("like").getAsBoolean());
    }

    /** A second tap before the card changes is no second vote: the like stands and the next goods comes up. */
    @Test
    public void takesOneVoteACard() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        VoteGoodsActivity vote = open("lorroro://vote_goods_list?sale_mode=0", VoteGoodsActivity.class);
        BackendTestApp.idleUntil(() -> text(vote, R.id.tv_name).equals("星空猫眼甲油胶"));
        vote.findViewById(R.id.iv_like).performClick();
        BackendTestApp.enableDebouncedClicks();
        vote.findViewById(R.id.iv_un_like).performClick();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BackendTestApp.idleUntil(() -> text(vote, R.id.tv_name).equals("加固底胶"));
        BackendTestApp.idleUntil(() -> BackendTestApp.server().row("goods_votes", "key", "1002:5001") != null);
        assertTrue(BackendTestApp.server().row("goods_votes", "key", "1002:5001").get("like").getAsBoolean());
    }
}
