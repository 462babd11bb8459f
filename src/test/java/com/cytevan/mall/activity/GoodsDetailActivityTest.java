package com.cytevan.mall.activity;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.mall.MallScreens;
import com.cytevan.mall.R;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.google.gson.JsonObject;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.cytevan.mall.MallScreens.cartCount;
import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.emptyLines;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.row;
import static com.cytevan.mall.MallScreens.page;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class GoodsDetailActivityTest {

    private static GoodsDetailActivity openGoods(String goodsId) {
        GoodsDetailActivity detail = open("lorroro://goods_details?goods_id=" + goodsId, GoodsDetailActivity.class);
        BackendTestApp.idleUntil(() -> !text(detail, R.id.tv_goods_name).isEmpty());
        return detail;
    }

    /**
     * A goods card's route opens the detail, which shows the seeded goods' name and price, its picture in the
     * header; scrolled down, its back-to-top button takes the page back up.
     */
    @Test
    public void showsNameAndPrice() {
        GoodsDetailActivity detail = openGoods("5001");

        assertEquals("星空猫眼甲油胶", text(detail, R.id.tv_goods_name));
        assertTrue(text(detail, R.id.tv_goods_sale_price), text(detail, R.id.tv_goods_sale_price).contains("39"));
        // The price leads, the name and description follow, with no empty line among them.
        assertTrue(at(detail.findViewById(R.id.tv_goods_sale_price))[1] < at(detail.findViewById(R.id.tv_goods_name))[1]);
        assertEquals(0, emptyLines(detail.findViewById(R.id.v_goods_base_info)));
        // The foot's 加入购物车 reads white on its pink.
        BackendTestApp.idleUntil(() -> text(detail, R.id.tv_goodsdetatil_action).equals("加入购物车"));
        assertEquals(0xffffffff, ((android.widget.TextView) detail.findViewById(R.id.tv_goodsdetatil_action)).getCurrentTextColor());
        assertTrue(shows(detail.findViewById(R.id.v_goods_base_info), "好评率100%"));
        // Its review shows under the count of reviews and their share of good ones.
        BackendTestApp.idleUntil(() -> shows(detail.findViewById(R.id.grpv_goodscomments), "颜色很美，上手简单"));
        assertEquals("评价(1)", text(detail, R.id.tv_goods_comments_count));
        assertEquals("100%", text(detail, R.id.tv_goods_comments_percent));
        View comments = detail.findViewById(R.id.grpv_goodscomments);
        assertTrue(at(withText(comments, "小美"))[1] < at(withText(comments, "颜色很美，上手简单"))[1]);
        ViewPager pictures = detail.findViewById(R.id.vp_goods_imgs);
        assertEquals(1, pictures.getAdapter().getCount());
        ImageView picture = (ImageView) ((ViewGroup) pictures.getChildAt(0)).getChildAt(0);
        String url = BackendTestApp.server().baseUrl() + "/img/g5001.png";
        BackendTestApp.idleUntil(() -> picture.getDrawable() != null && ImageLoaderUtil.getInstance().getDiskCache().get(url) != null);

        // Its service labels and the mall's stand on the page; a tap lists them, each name over its words, on a white card.
        View labels = detail.findViewById(R.id.v_service_label);
        assertTrue(shows(labels, "正品保证") && shows(labels, "七天无理由退货") && shows(labels, "· 满99元包邮"));
        View page = detail.findViewById(R.id.scroll_view);
        page.scrollTo(0, labels.getTop());
        BackendTestApp.tap(detail, labels);
        Dialog service = ShadowDialog.getLatestDialog();
        View services = service.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> shows(services, "签收后七天内未使用可无理由退货"));
        assertTrue(MallScreens.white(service.findViewById(R.id.rv)));
        assertTrue(at(withText(services, "七天无理由退货"))[1] < at(withText(services, "签收后七天内未使用可无理由退货"))[1]);
        BackendTestApp.tap(service.getWindow(), service.findViewById(R.id.v_space));
        assertFalse(service.isShowing());

        page.scrollTo(0, Integer.MAX_VALUE);
        shadowOf(Looper.getMainLooper()).idle();
        // As the bar turns opaque, the set's saving shows in a bubble of its own over the page.
        View tip = detail.findViewById(R.id.tv_recommend_tip);
        assertTrue(tip.isShown() && text(detail, R.id.tv_recommend_tip).equals("套装立省￥9") && tip.getBackground() != null);
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(detail, detail.findViewById(R.id.iv_goods_top));
        assertEquals(0, page.getScrollY());
    }

    /** The detail tab opens without an error; the review tab lists the goods' reviews, the recommend tab its combine with its tip and goods of its category. */
    @Test
    public void reviewAndRecommendTabs() {
        GoodsDetailActivity detail = openGoods("5001");
        TabLayout tabs = detail.findViewById(R.id.view_tab_layout);

        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        BackendTestApp.idleUntil(() -> shows(detail, "颜色很美，上手简单"));
        tabs.getTabAt(3).select();
        RecyclerView recommends = detail.findViewById(R.id.rvRecommend);
        BackendTestApp.idleUntil(() -> recommends.getAdapter().getItemCount() > 1);
        // Under the combine's 加入购物车 (its fourth row), its tip says that its goods go back together (the line stood empty).
        recommends.scrollToPosition(3);
        BackendTestApp.idleUntil(() -> shows(detail, "套装商品不支持单独退货"));
        recommends.scrollToPosition(recommends.getAdapter().getItemCount() - 1);
        BackendTestApp.idleUntil(() -> shows(detail, "秋冬新色预售套装"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** On the recommend tab, the combine's goods stand side by side, 23dp apart, the first 15dp from the edge. */
    @Test
    public void combineGoodsStandSideBySide() {
        GoodsDetailActivity detail = openGoods("5001");
        ((TabLayout) detail.findViewById(R.id.view_tab_layout)).getTabAt(3).select();
        RecyclerView recommends = detail.findViewById(R.id.rvRecommend);
        BackendTestApp.idleUntil(() -> recommends.getAdapter().getItemCount() > 1);
        shadowOf(Looper.getMainLooper()).idle();

        List<View> combineGoods = new ArrayList<>();
        for (int i = 0; i < recommends.getChildCount(); i++) {
            if (recommends.getChildViewHolder(recommends.getChildAt(i)).getItemViewType() == 2) {
                combineGoods.add(recommends.getChildAt(i));
            }
        }
        assertEquals(2, combineGoods.size());
        int[] starts = new int[2];
        for (int i = 0; i < 2; i++) {
            View cell = combineGoods.get(i).findViewById(R.id.cl);
            starts[i] = cell.getLeft() + ((View) cell.getParent()).getLeft() + cell.getPaddingLeft();
        }
        int width = combineGoods.get(0).findViewById(R.id.ivGoods).getLayoutParams().width;
        assertEquals(detail.getResources().getDimensionPixelSize(R.dimen.dp15), starts[0]);
        // The grid's columns may differ by a pixel.
        assertEquals(detail.getResources().getDimensionPixelSize(R.dimen.dp23), starts[1] - starts[0] - width, 1);
    }

    /** The page that the 详情 tab's web view was last asked to load, opening the tab first. */
    private static String descPage(GoodsDetailActivity detail) {
        ((TabLayout) detail.findViewById(R.id.view_tab_layout)).getTabAt(1).select();
        // The pager moves on as frames are drawn, and Robolectric draws none: the finished slide is applied by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.vp_goods_detail).computeScroll();
        return page(shadowOf((WebView) detail.findViewById(R.id.wb_web_view)).getLastLoadedUrl());
    }

    /**
     * 详情 loads the goods' page of its name, description and picture; 评价 and 参数 show for a goods with reviews and
     * specs and load their pages, 推荐 hidden beside both; a goods without reviews shows 推荐, whose page lists the
     * goods recommended beside it.
     */
    @Test
    public void descriptionTabsLoadTheGoodsPages() {
        GoodsDetailActivity detail = openGoods("5001");
        String details = descPage(detail);
        assertTrue(details, details.contains("星空猫眼甲油胶") && details.contains("闪烁星空效果，持久不掉色") && details.contains("/img/g5001.png"));
        assertEquals(View.GONE, detail.findViewById(R.id.rb_goodsdesc_recommend).getVisibility());
        BackendTestApp.tap(detail, detail.findViewById(R.id.rb_goodsdesc_evaluation));
        assertTrue(descPage(detail).contains("颜色很美，上手简单"));
        BackendTestApp.tap(detail, detail.findViewById(R.id.rb_goodsdesc_params));
        assertTrue(descPage(detail).contains("星空蓝、星空紫"));

        GoodsDetailActivity unreviewed = openGoods("5002");
        descPage(unreviewed);
        assertEquals(View.GONE, unreviewed.findViewById(R.id.rb_goodsdesc_evaluation).getVisibility());
        BackendTestApp.tap(unreviewed, unreviewed.findViewById(R.id.rb_goodsdesc_recommend));
        String recommends = descPage(unreviewed);
        assertTrue(recommends, recommends.contains("热销推荐") && recommends.contains("加固底胶"));
    }

    /**
     * For goods of several specs, add to cart opens the spec popup; the chosen spec lands in the server's cart,
     * and the cart entry beside 购物车 counts the pieces in the cart (1 + 2 in two rows), then 2 more; the cart shows its rows with no empty line.
     * Before a colour is chosen, the popup asks for it: 请选择: and the spec's name on one line.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the colours' names measure by the font's metrics
    public void choosesSpecAndAddsToCart() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        BackendTestApp.idleUntil(() -> MessageFactory.getInstance().getCount(MessageType.unreadcart) > 0);
        GoodsDetailActivity detail = openGoods("5001");
        assertEquals("3", text(detail, R.id.tv_goodsdetail_cart));

        detail.findViewById(R.id.tv_goodsdetatil_action).performClick();
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "星空紫") != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        View status = content.findViewById(R.id.tv_select_status);
        View spec = content.findViewById(R.id.tv_goods_spec);
        int[] statusAt = MallScreens.at(status);
        int[] specAt = MallScreens.at(spec);
        assertEquals("请选择:", text(content, R.id.tv_select_status));
        assertTrue(statusAt[1] == specAt[1] && statusAt[0] + status.getWidth() <= specAt[0] && text(content, R.id.tv_goods_spec).startsWith("颜色"));
        // Its 加入购物车 is a button, white on pink.
        TextView action = content.findViewById(R.id.tv_action);
        assertTrue(MallScreens.whiteOnPink(action));
        withText(content, "星空紫").performClick();
        content.findViewById(R.id.btn_add).performClick();
        content.findViewById(R.id.tv_action).performClick();

        BackendTestApp.idleUntil(() -> serverData("user/cart.json").getAsJsonArray("cart_groups").get(0).getAsJsonObject()
                .getAsJsonArray("cart_items").size() == 3);
        JsonObject item = serverData("user/cart.json").getAsJsonArray("cart_groups").get(0).getAsJsonObject()
                .getAsJsonArray("cart_items").get(2).getAsJsonObject();
        assertEquals("50012", item.getAsJsonObject("goods_item").get("item_id").getAsString());
        assertEquals(2, item.get("count").getAsInt());
        View count = detail.findViewById(R.id.tv_goodsdetail_cart);
        TextView word = detail.findViewById(R.id.tv_goodsdetail_cart_word);
        BackendTestApp.idleUntil(() -> count.isShown() && text(detail, R.id.tv_goodsdetail_cart).equals("5"));
        int[] countAt = new int[2];
        int[] wordAt = new int[2];
        count.getLocationInWindow(countAt);
        word.getLocationInWindow(wordAt);
        assertTrue(word.isShown() && "购物车".equals(word.getText().toString()) && wordAt[0] + word.getWidth() <= countAt[0] && count.getWidth() > 0);
        // In the cart, a row whose stock suffices has no empty stock line.
        CartActivity cart = open("lorroro://cart", CartActivity.class);
        BackendTestApp.idleUntil(() -> shows(cart, "美甲工具套装"));
        assertEquals(0, emptyLines(cart.findViewById(R.id.rv_cart)));

        // Several colours (spec_select_mode 1): the colour choice lists the goods' colours in two series (CS, NU), each
        // under its name.
        GoodsDetailActivity colours = openGoods("5005");
        colours.findViewById(R.id.tv_goodsdetatil_action).performClick();
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview) != null);
        RecyclerView grid = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        BackendTestApp.idleUntil(() -> grid.getAdapter().getItemCount() == 6);
        com.cytevan.mall.adapter.SelectGoodsItemAdapter series = (com.cytevan.mall.adapter.SelectGoodsItemAdapter) grid.getAdapter();
        assertEquals("CS系列 CS01 正红 CS02 樱花粉 NU系列", series.getItem(0).getGroupTitle() + " " + series.getItem(1).getSpec_name() + " "
                + series.getItem(2).getSpec_name() + " " + series.getItem(3).getGroupTitle());
        // On a white card: the 颜色/色号 filter and the close button, the colours, the chosen ones, 下一步. 颜色 groups them by colour;
        // two chosen, 下一步 sets their counts, a row each, on a white card, its 加入购物车 on screen under them, which puts both in the
        // server's cart.
        View choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(MallScreens.white((View) grid.getParent()) && shows(choice, "CS01 正红"));
        // Each colour's name shows whole under its picture: no line of it cut off or short, with room beside it, the cells
        // side by side.
        StringBuilder names = new StringBuilder();
        View previous = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView name = cell.findViewById(R.id.tv_goodsitem_name);
            if (name != null) {
                android.text.Layout lines = name.getLayout();
                View picture = cell.findViewById(R.id.iv_goodsitem_image);
                boolean whole = lines.getHeight() <= name.getHeight() && picture.getHeight() > name.getHeight() && picture.getBottom() <= name.getTop()
                        && (previous == null || previous.getTop() != cell.getTop() || previous.getRight() <= cell.getLeft());
                for (int line = 0; line < lines.getLineCount(); line++) {
                    whole &= lines.getEllipsisCount(line) == 0 && lines.getLineWidth(line) < name.getWidth();
                }
                assertTrue(name.getText() + " shows whole", whole);
                names.append(' ').append(name.getText());
                previous = cell;
            }
        }
        assertEquals(" CS01 正红 CS02 樱花粉 NU01 裸粉 NU02 酒红", names.toString());
        assertTrue(at(choice, R.id.iv_cancel)[1] < at(grid)[1] && at(choice, R.id.rg_filter)[1] < at(grid)[1]
                && at(grid)[1] < at(choice, R.id.gv_goodsitem)[1] && at(choice, R.id.gv_goodsitem)[1] <= at(choice, R.id.tv_submit)[1]);
        choice.findViewById(R.id.rb_color).performClick();
        BackendTestApp.idleUntil(() -> shows(choice, "红色系") && shows(choice, "粉色系"));
        row(withText(choice, "CS01 正红")).performClick();
        row(withText(choice, "NU01 裸粉")).performClick();
        // The two chosen stand side by side in the strip, the colours still in view above it.
        RecyclerView strip = choice.findViewById(R.id.gv_goodsitem);
        BackendTestApp.idleUntil(() -> strip.getChildCount() == 2 && shows(choice, "NU01 裸粉"));
        assertTrue(strip.getChildAt(1).getRight() <= strip.getWidth() && withText(choice, "NU01 裸粉").getGlobalVisibleRect(new Rect()));
        choice.findViewById(R.id.tv_submit).performClick();
        View counts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        BackendTestApp.idleUntil(() -> shows(counts, "NU01 裸粉"));
        View add = counts.findViewById(R.id.tv_action);
        assertTrue(MallScreens.white((View) counts.findViewById(R.id.scrollview).getParent()) && at(add)[1] + add.getHeight() <= counts.getHeight());
        row(withText(counts, "CS01 正红")).findViewById(R.id.btn_add).performClick();
        add.performClick();
        BackendTestApp.idleUntil(() -> cartCount("50053") == 1);
        assertEquals(2, cartCount("50052"));
    }

    /** The goods page scrolls to its coupon bar, whose tap opens its coupons, all shown, the spinner gone; a tap on one not yet taken takes it. */
    @Test
    public void takesACouponOnTheGoodsPage() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        GoodsDetailActivity detail = openGoods("5001");
        BackendTestApp.idleUntil(() -> shows(detail, "全场通用"));
        View bar = detail.findViewById(R.id.v_goods_voucher_bar);
        detail.findViewById(R.id.scroll_view).scrollTo(0, bar.getTop());
        BackendTestApp.tap(detail, bar);

        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> shows(coupons, "满99元可用") && shows(coupons, "满100元可用") && shows(coupons, "满200元可用"));
        assertFalse(coupons.findViewById(R.id.pb_loading).isShown());
        // One already taken reads its grey 已领取 on a light stub.
        View taken = row(withText(coupons, "满100元可用"));
        assertEquals("已领取", text(taken, R.id.tvReceive));
        int stub = ((android.graphics.drawable.BitmapDrawable) ((ImageView) taken.findViewById(R.id.ivLeft)).getDrawable()).getBitmap().getPixel(0, 0);
        assertTrue(Integer.toHexString(stub), android.graphics.Color.red(stub) > 0xcc && android.graphics.Color.green(stub) > 0xcc);
        View row = row(withText(coupons, "满99元可用"));
        row.performClick();
        BackendTestApp.idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, serverData("user/mall/vouchers.json").getAsJsonArray("list").size());
    }

    /** The member price row shows the last grade; a tap on it opens the grades, each of them in the dialog's view. */
    @Test
    public void memberPriceGradesShowEveryGrade() {
        GoodsDetailActivity detail = openGoods("5001");
        BackendTestApp.idleUntil(() -> shows(detail, "钻石会员 ¥35.9"));
        ((View) withText(detail.getWindow().getDecorView(), "钻石会员 ¥35.9").getParent()).performClick();

        View grades = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String grade : new String[]{"黄金会员专享", "铂金会员专享", "钻石会员专享"}) {
            assertTrue(grade, shows(grades, grade) && withText(grades, grade).getGlobalVisibleRect(new Rect()));
        }
    }

    /** 查看我的会员 in the grades dialog is counted for the goods shown. */
    @Test
    public void memberLinkIsCountedForTheGoods() {
        List<String> goods = new ArrayList<>();
        MANService.MANAnalytics analytics = MANServiceProvider.getService().getMANAnalytics();
        MANService.MANTracker tracker = analytics.getDefaultTracker();
        ReflectionHelpers.setField(analytics, "tracker", new MANService.MANTracker() {
            @Override
            public void send(java.util.Map<String, String> hit) {
                if ("点击查看我的会员".equals(hit.get("action"))) goods.add(hit.get("page_param"));
            }
        });
        GoodsDetailActivity detail = openGoods("5001");
        BackendTestApp.idleUntil(() -> shows(detail, "钻石会员 ¥35.9"));
        ((View) withText(detail.getWindow().getDecorView(), "钻石会员 ¥35.9").getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_watch_member).performClick();
        ReflectionHelpers.setField(analytics, "tracker", tracker);
        assertEquals(java.util.Collections.singletonList("5001"), goods);
    }

    /** Collect on the detail puts the goods among the user's collected goods, a second tap takes it out. */
    @Test
    public void collectsAndUncollects() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        GoodsDetailActivity detail = openGoods("5002");
        // The tap comes once the page's goods property loads have come in: one that arrived after the collect
        // would put back the state from before it.
        BackendTestApp.settle();
        detail.findViewById(R.id.tv_goodsdetail_collect).performClick();
        BackendTestApp.idleUntil(() -> text(detail, R.id.tv_goodsdetail_collect).equals("已收藏") && serverData("user/collect/goods.json").has("list"));
        assertEquals("5002", serverData("user/collect/goods.json").getAsJsonArray("list").get(0).getAsJsonObject().get("goods_id").getAsString());

        detail.findViewById(R.id.tv_goodsdetail_collect).performClick();
        BackendTestApp.idleUntil(() -> text(detail, R.id.tv_goodsdetail_collect).equals("收藏") && serverData("user/collect/goods.json").entrySet().isEmpty());
    }

    /** The spec popup's count dialog: minus on a typed 0 gives 1, and confirmed, the popup counts 1, never less. */
    @Test
    public void countDialogMinusKeepsAtLeastOne() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        GoodsDetailActivity detail = openGoods("5001");
        detail.findViewById(R.id.tv_goodsdetatil_action).performClick();
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "星空紫") != null);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.findViewById(R.id.tv_count).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText count = dialog.findViewById(R.id.edt_count);
        count.setText("0");
        dialog.findViewById(R.id.btn_minus).performClick();
        assertEquals("1", count.getText().toString());
        dialog.findViewById(R.id.bt_right).performClick();
        assertEquals("1", text(content, R.id.tv_count));
    }
}
