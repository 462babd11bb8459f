package com.cytevan.mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;
import com.google.gson.JsonArray;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.emptyLines;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.row;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class PromotionsTest {

    /**
     * A sales promotion lists its goods under its header, 加固底胶 at its running 天天囤 price as on its goods page;
     * a tap on the second opens that goods.
     */
    @Test
    public void salePromotionListsAndOpensItsGoods() {
        DeductionGoodsListActivity promotion = open("lorroro://sale_promotions?sale_promotion_id=401", DeductionGoodsListActivity.class);
        BackendTestApp.idleUntil(() -> shows(promotion, "星空猫眼甲油胶") && shows(promotion, "加固底胶"));

        View row = row(withText(promotion.getWindow().getDecorView(), "加固底胶"));
        assertEquals("￥19.90 起", text(row, R.id.tv_goods_list_adapter_price));
        row.performClick();
        assertEquals("5003", next(promotion, GoodsDetailActivity.class).getIntent().getStringExtra("goodsId"));
    }

    /** The cart of a signed-out user shows the recommended goods grid, and no empty add-on tip. */
    @Test
    public void signedOutCartRecommendsGoods() {
        CartActivity cart = open("lorroro://atest_cart", CartActivity.class);

        BackendTestApp.idleUntil(() -> shows(cart, "星空猫眼甲油胶"));
        // No add-on tip: no empty strip under the title.
        assertFalse(cart.findViewById(R.id.tvAddonTip).isShown());
    }

    /**
     * The daily promotion lists today's goods at the promotion price, each row read across; 马上抢！ opens the goods at that price,
     * which the cart and the order keep, and a third piece in the promotion is refused; a tap on the 明日预告 tab selects it, its rows without an empty line.
     */
    @Test
    public void dailyPromotionListsTodaysGoods() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        DailyPromotionActivity daily = open("lorroro://daily_promotion", DailyPromotionActivity.class);

        BackendTestApp.idleUntil(() -> shows(daily, "加固底胶") && shows(daily, "19.90"));
        // A goods reads across: its name beside its picture, its price after its ￥, the day's price beside it.
        View name = withText(daily.getWindow().getDecorView(), "加固底胶"), price = withText(daily.getWindow().getDecorView(), "19.90");
        View row = (View) price.getParent();
        assertTrue(at(daily.findViewById(R.id.iv_goods))[0] + daily.findViewById(R.id.iv_goods).getWidth() <= at(name)[0]
                && at(withText(row, "￥"))[0] < at(price)[0] && at(row.findViewById(R.id.tv_mall_price))[1] == at(price)[1]);
        // Today's special ends within the day: its countdown reads fewer hours than a day has.
        TextView countDown = daily.findViewById(R.id.tv_time);
        BackendTestApp.idleUntil(() -> countDown.getText().toString().contains(":"));
        assertTrue(Integer.parseInt(countDown.getText().toString().split(":")[0]) < 24);
        BackendTestApp.tap(daily, withText(daily.getWindow().getDecorView(), "马上抢！"));
        GoodsDetailActivity goods = next(daily, GoodsDetailActivity.class);
        BackendTestApp.idleUntil(() -> text(goods, R.id.tv_tip_price).equals("￥19.90"));
        // One item on the shelf: 加入购物车 puts it in the cart at once.
        goods.findViewById(R.id.tv_goodsdetatil_action).performClick();
        BackendTestApp.idleUntil(() -> BackendTestApp.server().rows("cart_items").size() == 3);
        CartActivity cart = open("lorroro://cart", CartActivity.class);
        BackendTestApp.idleUntil(() -> text(cart, R.id.tv_cart_pay_price).equals("合计：¥19.90") && shows(cart, "￥19.90"));
        cart.findViewById(R.id.tv_cart_submit).performClick();
        BackendTestApp.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        OrderPreviewActivity preview = next(cart, OrderPreviewActivity.class);
        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_goods_prices).equals("￥19.90"));
        // The user's seeded order holds one piece: two more would pass the 限购2件.
        open("lorroro://order_preview?goods_items=" + URLEncoder.encode("{\"50031\":2}", StandardCharsets.UTF_8), OrderPreviewActivity.class);
        BackendTestApp.idleUntil(() -> "加固底胶每人限购2件".equals(ShadowToast.getTextOfLatestToast()));
        TextView tomorrow = daily.findViewById(R.id.tv_daily_promotion_tomorrow);
        assertEquals("明日预告", tomorrow.getText().toString());
        BackendTestApp.tap(daily, tomorrow);
        assertTrue(tomorrow.isSelected());
        // A 明日预告 row has nothing sold yet: no empty line between its name and its price.
        BackendTestApp.idleUntil(() -> shows(daily, "29.00"));
        assertEquals(0, emptyLines((View) withText(daily.getWindow().getDecorView(), "29.00").getParent().getParent()));
    }

    /**
     * The combines of a goods show each set with its price and goods; a set added to the cart is in the cart, each
     * goods of it read as one in one set, checked out at the combine price (its goods each at their share) and ordered, which takes it out of the cart.
     */
    @Test
    public void combinesOfAGoods() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        PromotionCombinesActivity combines = open("lorroro://promotion_combines?goods_id=5001", PromotionCombinesActivity.class);
        BackendTestApp.idleUntil(() -> shows(combines, "猫眼入门套装"));
        // A set's goods has its name beside its picture, its price under the name.
        View combinesRoot = combines.getWindow().getDecorView();
        int[] goodsName = at(combinesRoot, R.id.tv_goods_title);
        assertTrue(goodsName[0] >= at(combinesRoot, R.id.iv_cover)[0] + combines.findViewById(R.id.iv_cover).getWidth()
                && goodsName[1] < at(combinesRoot, R.id.tv_sale_price)[1]);

        RecyclerView sets = ((PullToRefreshRecyclerView) combines.findViewById(R.id.listView)).getRefreshableView();
        sets.scrollToPosition(sets.getAdapter().getItemCount() - 1);
        BackendTestApp.idleUntil(() -> shows(combines, "加固底胶") && combines.findViewById(R.id.tv_add_cart) != null);
        combines.findViewById(R.id.tv_add_cart).performClick();
        BackendTestApp.idleUntil(() -> BackendTestApp.server().rows("cart_combines").size() == 1);

        CartActivity cart = open("lorroro://cart", CartActivity.class);
        BackendTestApp.idleUntil(() -> shows(cart, "猫眼入门套装") && text(cart, R.id.tv_cart_pay_price).equals("合计：¥59.00"));
        assertTrue(shows(cart, "x1 x1"));
        RecyclerView rows = cart.findViewById(R.id.rv_cart);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(shows(cart, "加固底胶"));

        cart.findViewById(R.id.tv_cart_submit).performClick();
        BackendTestApp.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        OrderPreviewActivity preview = next(cart, OrderPreviewActivity.class);
        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_goods_prices).equals("￥59.00"));
        assertEquals("￥69.00", text(preview, R.id.tv_goodsorder_allprice));
        preview.findViewById(R.id.tv_submit).performClick();
        BackendTestApp.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        MyOrderDetailActivity order = next(preview, MyOrderDetailActivity.class);
        String orderId = order.getIntent().getStringExtra("orderId");
        BackendTestApp.idleUntil(() -> shows(order, "订单编号：MJ" + orderId));
        JsonArray items = serverData("user/orders/" + orderId + ".json").getAsJsonArray("order_items");
        assertEquals("50011", items.get(0).getAsJsonObject().get("goods_item_id").getAsString());
        assertEquals("50031", items.get(1).getAsJsonObject().get("goods_item_id").getAsString());
        assertEquals(0, BackendTestApp.server().rows("cart_combines").size());
    }

    /** The full-gift promotion lists its levels and their gifts, a gift's name beside its picture and above its price, its former price a gap after it. */
    @Test
    public void fullGiftLevelsAndGifts() {
        PromotionFullGiftActivity gifts = open("lorroro://promotion_full_gift_reach?promotion_id=601", PromotionFullGiftActivity.class);

        BackendTestApp.idleUntil(() -> shows(gifts, "满99元可选1件赠品") && shows(gifts, "加固底胶"));
        View name = withText(gifts.getWindow().getDecorView(), "加固底胶");
        View row = (View) name.getParent().getParent();
        View picture = row.findViewById(R.id.iv_cover);
        assertTrue(at(picture)[0] + picture.getWidth() <= at(name)[0] && at(name)[1] < at(row.findViewById(R.id.tv_sale_price))[1]);
        View price = row.findViewById(R.id.tv_sale_price);
        assertTrue(at(price)[0] + price.getWidth() < at(row, R.id.tv_original_price)[0]);
    }

    /** The premiums of a promotion list the goods to buy at the premium price. */
    @Test
    public void premiumGoods() {
        PremiumGoodsListActivity premiums = open("lorroro://promotion_premiums_condition?promotion_id=701", PremiumGoodsListActivity.class);

        BackendTestApp.idleUntil(() -> shows(premiums, "美甲工具套装"));
        // Each goods has its name beside its picture and its premium price under the name.
        View root = premiums.getWindow().getDecorView();
        int[] name = at(root, R.id.tv_premiumgoods_item_title);
        assertTrue(name[0] >= at(root, R.id.iv_premiumgoods_item_select)[0] + premiums.findViewById(R.id.iv_premiumgoods_item_select).getWidth()
                && name[1] < at(root, R.id.tv_premiumgoods_item_price)[1]);
    }
}
