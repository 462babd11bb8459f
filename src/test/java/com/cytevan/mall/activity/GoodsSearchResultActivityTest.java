package com.cytevan.mall.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.emptyLines;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.row;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.white;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class GoodsSearchResultActivityTest {

    /**
     * A keyword search lists the goods whose name or keywords hold it, and only those; the filter offers their brands and
     * price ranges, and a brand chosen there narrows the results to its goods. A card's cart button, tapped where it
     * shows, puts the goods' one item in the cart; the filter's 重置 and 确定 stand side by side; a price range goes by the price a card shows. A brand link (attrs.basic_brand) lists that brand's goods.
     */
    @Test
    public void findsGoodsByKeywordAndFilters() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        GoodsSearchResultActivity result = open("lorroro://goods_search?keyword=" + URLEncoder.encode("甲", StandardCharsets.UTF_8), GoodsSearchResultActivity.class);
        BackendTestApp.idleUntil(() -> shows(result, "星空猫眼甲油胶") && shows(result, "美甲工具套装"));
        assertFalse(shows(result, "加固底胶"));
        assertEquals(0, emptyLines(result.getWindow().getDecorView()));
        View card = row(withText(result.getWindow().getDecorView(), "美甲工具套装"));
        ImageView cart = card.findViewById(R.id.iv_cart);
        assertNotNull(cart.getDrawable());
        BackendTestApp.tap(result, cart);
        BackendTestApp.idleUntil(() -> serverData("user/cart.json").getAsJsonArray("cart_groups").size() == 1);
        assertEquals("50021", serverData("user/cart.json").getAsJsonArray("cart_groups").get(0).getAsJsonObject()
                .getAsJsonArray("cart_items").get(0).getAsJsonObject().getAsJsonObject("goods_item").get("item_id").getAsString());

        result.findViewById(R.id.rl_all_attrs).performClick();
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(filter, "50-100元"));
        // 重置 and 确定 stand side by side on one line at the panel's foot.
        View reset = filter.findViewById(R.id.tv_reset), confirm = filter.findViewById(R.id.tv_confirm);
        assertEquals(at(reset)[1], at(confirm)[1]);
        assertTrue(at(reset)[0] < at(confirm)[0]);
        // 美甲工具套装 is listed at its running flash sale's ￥49.9: 0-50元 keeps it.
        withText(filter, "0-50元").performClick();
        confirm.performClick();
        BackendTestApp.settle();
        assertTrue(shows(result, "美甲工具套装"));
        result.findViewById(R.id.rl_all_attrs).performClick();
        filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(filter, "星空美甲").performClick();
        filter.findViewById(R.id.tv_confirm).performClick();
        BackendTestApp.idleUntil(() -> !shows(result, "美甲工具套装"));
        assertTrue(shows(result, "星空猫眼甲油胶"));
        // The head's 价格 tab, reading the range chosen above, drops its options on a white panel of their own over the shaded list,
        // 重置 and 确定 side by side under them; reset and confirmed, the tab reads 价格 again.
        assertEquals("0-50元", text(result, R.id.tv_attr2));
        BackendTestApp.tap(result, result.findViewById(R.id.tv_attr2));
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(white((View) options.findViewById(R.id.gv_options).getParent()));
        View tabReset = options.findViewById(R.id.tv_reset), tabSubmit = options.findViewById(R.id.tv_submit);
        assertTrue(at(tabReset)[1] == at(tabSubmit)[1] && at(tabReset)[0] < at(tabSubmit)[0]);
        tabReset.performClick();
        tabSubmit.performClick();
        BackendTestApp.idleUntil(() -> "价格".equals(text(result, R.id.tv_attr2)) && shows(result, "星空猫眼甲油胶"));

        // The recommend screen's brand link lists its brand's goods alone, the others only under 猜你喜欢.
        GoodsSearchResultActivity brand = open("lorroro://goods_list?title=Sunshie&attrs.basic_brand=74", GoodsSearchResultActivity.class);
        BackendTestApp.idleUntil(() -> shows(brand, "秋冬新色预售套装") && shows(brand, "猜你喜欢"));
        View other = withText(brand.getWindow().getDecorView(), "星空猫眼甲油胶");
        assertTrue(other == null || at(withText(brand.getWindow().getDecorView(), "猜你喜欢"))[1] < at(other)[1]);
    }

    /**
     * A keyword of several words, as the search joins them with spaces, finds the goods that hold each word; a card
     * reads its price after the price's label (￥).
     */
    @Test
    public void findsGoodsByEachWordOfTheKeyword() {
        GoodsSearchResultActivity result = open("lorroro://goods_search?keyword=" + URLEncoder.encode("猫眼 甲油胶", StandardCharsets.UTF_8), GoodsSearchResultActivity.class);
        BackendTestApp.idleUntil(() -> shows(result, "星空猫眼甲油胶"));
        assertFalse(shows(result, "美甲工具套装"));
        View card = row(withText(result.getWindow().getDecorView(), "星空猫眼甲油胶"));
        assertEquals("￥", text(card, R.id.tv_price_label));
        assertTrue(card.findViewById(R.id.tv_price_label).getRight() <= card.findViewById(R.id.tv_price).getLeft());
        // The one result is followed by 猜你喜欢, then the recommended goods.
        BackendTestApp.idleUntil(() -> shows(result, "猜你喜欢"));
        View head = withText(result.getWindow().getDecorView(), "猜你喜欢");
        assertTrue(at(card)[1] + card.getHeight() <= at(head)[1] && at(head)[1] < at(withText(result.getWindow().getDecorView(), "加固底胶"))[1]);
    }

    /**
     * The sort bar opens on 综合, pink; 销量 lists the goods by their monthly sales, the best sold first; the sort bar's words carry
     * no tick box, the chosen one pink on white. 综合 opens a menu of 综合, marked, and 评论; 评论, chosen, names the sort in the bar.
     */
    @Test
    public void sortsBySales() {
        GoodsSearchResultActivity result = open("lorroro://goods_list", GoodsSearchResultActivity.class);
        BackendTestApp.idleUntil(() -> shows(result, "美甲工具套装") && shows(result, "加固底胶"));
        assertEquals(0xffff5577, ((CheckBox) result.findViewById(R.id.cb_recommend)).getCurrentTextColor());
        BackendTestApp.tap(result, result.findViewById(R.id.rl_sales_volume));
        View screen = result.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> shows(result, "美甲工具套装") && at(withText(screen, "加固底胶"))[1] < at(withText(screen, "美甲工具套装"))[1]);
        CheckBox sales = result.findViewById(R.id.cb_sales_volume), recommend = result.findViewById(R.id.cb_recommend);
        assertTrue(sales.getButtonDrawable() == null && recommend.getButtonDrawable() == null);
        assertEquals(0xffff5577, sales.getCurrentTextColor());
        assertNotEquals(sales.getCurrentTextColor(), recommend.getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) result.findViewById(R.id.ll_sort).getBackground()).getColor());

        BackendTestApp.tap(result, result.findViewById(R.id.rl_recommend));
        BackendTestApp.settle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // On its first opening 综合, the order in force, is marked.
        assertEquals(0xffff5577, ((TextView) withText(menu, "综合")).getCurrentTextColor());
        withText(menu, "评论").performClick();
        BackendTestApp.idleUntil(() -> "评论".equals(recommend.getText().toString()) && !menu.isShown());
        assertEquals(0xffff5577, recommend.getCurrentTextColor());
    }
}
