package com.cytevan.mall.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.UserListActivity;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class FlashSalesActivityTest {

    /**
     * The flash-sale list shows the running group's goods at the flash price: the name beside the picture, the price (after its ￥) under the name,
     * and the count sold as its goods page reads it. Its goods page shows it in flash mode; 获取抢购资格 puts it in the cart at the flash price, up to the sale's limit; the order charges it too.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the countdown in the cart cell measures by the font's metrics
    public void listsFlashSaleGoods() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        FlashSalesActivity flashSales = open("lorroro://flash_sale_list", FlashSalesActivity.class);

        BackendTestApp.idleUntil(() -> shows(flashSales, "美甲工具套装"));
        BackendTestApp.idleUntil(() -> shows(flashSales, "49.9"));
        View name = withText(flashSales.getWindow().getDecorView(), "美甲工具套装");
        View row = (View) name.getParent().getParent();
        View picture = row.findViewById(R.id.iv_goods);
        assertTrue(at(picture)[0] + picture.getWidth() <= at(name)[0] && at(name)[1] < at(row.findViewById(R.id.tv_sale_price))[1]);
        // The flash price reads with its ￥ before it, on its line.
        View yuan = withText(row, "￥");
        TextView price = row.findViewById(R.id.tv_sale_price);
        assertTrue(at(yuan)[1] + ((TextView) yuan).getBaseline() == at(price)[1] + price.getBaseline() && at(yuan)[0] < at(price)[0]);
        // The running group's time tab fits on the screen; its sale ends within the day.
        View tab = withText(flashSales.getWindow().getDecorView(), "抢购中");
        assertTrue(at(tab)[0] + tab.getWidth() <= flashSales.getWindow().getDecorView().getWidth());
        assertEquals(at((View) tab.getParent())[0], at(flashSales.findViewById(R.id.v_select))[0]);
        assertTrue(text((View) withText(flashSales.getWindow().getDecorView(), "距结束").getParent(), R.id.tv_time).startsWith("23:"));
        // The group's head reads on one line: 距结束 with its time after it.
        View ends = withText(flashSales.getWindow().getDecorView(), "距结束"), time = ((View) ends.getParent()).findViewById(R.id.tv_time);
        assertTrue(at(time)[1] < at(ends)[1] + ends.getHeight() && at(ends)[0] + ends.getWidth() <= at(time)[0]);
        assertEquals("已抢35件", text(row, R.id.tv_tip));
        // Its bar reads the share sold: 35 sold and 50 left.
        assertEquals("41%", text(row, R.id.tv_progress));
        BackendTestApp.tap(flashSales, name);
        GoodsDetailActivity goods = next(flashSales, GoodsDetailActivity.class);
        // The goods shows in flash mode: its banner at the flash price and the same count sold, 获取抢购资格 at the foot.
        BackendTestApp.idleUntil(() -> text(goods, R.id.tv_flash_sale_price).equals("￥49.9") && text(goods, R.id.tv_goodsdetatil_action).equals("获取抢购资格"));
        assertEquals("已抢35件", text(goods, R.id.tv_sold_count));
        // A qualification puts a piece in the cart, which counts down the qualification and charges the flash price.
        qualify(goods, "已获得抢购资格");
        BackendTestApp.idleUntil(() -> text(goods, R.id.tv_goodsdetail_cart).contains(":"));
        // The countdown reads whole on one line in the cart cell, above 购物车.
        TextView countdown = goods.findViewById(R.id.tv_goodsdetail_cart);
        assertTrue(countdown.getLineCount() == 1 && countdown.getRight() <= goods.findViewById(R.id.rl_goodsdetatil_cart).getWidth()
                && countdown.getBottom() <= goods.findViewById(R.id.tv_goodsdetail_cart_word).getTop());
        BackendTestApp.tap(goods, goods.findViewById(R.id.rl_goodsdetatil_cart));
        CartActivity cart = next(goods, CartActivity.class);
        BackendTestApp.idleUntil(() -> text(cart, R.id.tv_cart_pay_price).contains("49.90"));
        // A second takes the user to the sale's limit of two places; a third is refused with it.
        qualify(goods, "已获得抢购资格");
        qualify(goods, "抢购资格已满，本场限2个名额");
        OrderPreviewActivity preview = open("lorroro://order_preview?goods_items=" + URLEncoder.encode("{\"50021\":2}", StandardCharsets.UTF_8), OrderPreviewActivity.class);
        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_goods_prices).equals("￥99.80"));
    }

    /** Who took places in the sale shows on its goods page; a click on that row lists them by name (the list stood empty). */
    @Test
    public void listsFlashSaleBuyers() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        GoodsDetailActivity goods = open("lorroro://goods_details?goods_id=5002", GoodsDetailActivity.class);
        BackendTestApp.idleUntil(() -> text(goods, R.id.tv_goodsdetatil_action).equals("获取抢购资格"));
        qualify(goods, "已获得抢购资格");
        GoodsDetailActivity again = open("lorroro://goods_details?goods_id=5002", GoodsDetailActivity.class);
        BackendTestApp.idleUntil(() -> again.findViewById(R.id.rl_buy_users) != null && again.findViewById(R.id.rl_buy_users).isShown());
        again.findViewById(R.id.rl_buy_users).performClick();
        UserListActivity buyers = next(again, UserListActivity.class);
        BackendTestApp.idleUntil(() -> shows(buyers, "甲艺老师"));
    }

    /** Taps 获取抢购资格 and closes the dialog that answers it with the text by a tap on its 确定. */
    private static void qualify(GoodsDetailActivity goods, String answer) {
        BackendTestApp.idleUntil(() -> goods.findViewById(R.id.tv_goodsdetatil_action).isEnabled());
        BackendTestApp.tap(goods, goods.findViewById(R.id.tv_goodsdetatil_action));
        BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing() && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The card is a dialog's width on a background of its own; the answer shows whole and 确定 under it closes the card.
        View card = dialog.getWindow().getDecorView();
        TextView words = dialog.findViewById(R.id.tv_info);
        View ok = dialog.findViewById(R.id.tv_sumbit);
        assertTrue(card.getWidth() >= goods.getWindow().getDecorView().getWidth() / 2 && ((View) words.getParent()).getBackground() != null);
        assertTrue(words.getLayout().getEllipsisCount(0) == 0 && words.getWidth() >= words.getPaint().measureText(answer) && at(ok)[1] >= at(words)[1] + words.getHeight());
        assertTrue(ok.getHeight() > 0);
        BackendTestApp.tap(dialog.getWindow(), ok);
        assertFalse(dialog.isShowing());
    }

    /** The flash-sale page's tab bar (from its ad slot) has the daily promotion, which its tab shows in place. */
    @Test
    public void dailyPromotionTab() {
        FlashSalesActivity flashSales = open("lorroro://flash_sale_list", FlashSalesActivity.class);
        BackendTestApp.idleUntil(() -> shows(flashSales, "天天囤"));
        BackendTestApp.tap(flashSales, withText(flashSales.getWindow().getDecorView(), "天天囤"));

        BackendTestApp.idleUntil(() -> shows(flashSales, "加固底胶") && shows(flashSales, "今日专场"));
    }
}
