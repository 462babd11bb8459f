package com.cytevan.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.content.intents.OrderPreviewIntent;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.CartFragment;
import com.cytevan.mall.view.activity.FreightGoodsActivity;
import com.cytevan.mall.view.dialog.CouponDialog;
import com.melnerix.xmrzr.StartTestApplication;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.cartCount;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.row;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CartActivityTest {

    /**
     * The cart lists the user's goods in the server's cart and their total (49.9 + 2 x 19.9, 美甲工具套装 at its flash price, 加固底胶 at its 天天囤 price), and its coupon
     * icon the largest coupon still to receive; a goods row opens its goods; a tap on the icon opens the coupons,
     * all three shown, the spinner gone.
     * 编辑 turns checkout into 删除, and what 全选 chose then leaves the cart (全选 and 删除 in the foot below the list).
     * The title 购物车 stands in the bar at the top, above the list.
     * In 编辑 a row's spec changes: 星空猫眼甲油胶 (several specs) by its goods' spec popup, 星空蓝 to 星空紫, and 纯色甲油胶 (colours) on the colour
     * choice, CS02 樱花粉 to NU01 裸粉; the server's cart then holds the new ones.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the colours' names measure by the font's metrics
    public void showsItemsAndTotal() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        CartActivity cart = open("lorroro://cart", CartActivity.class);

        BackendTestApp.idleUntil(() -> text(cart, R.id.tv_cart_pay_price).contains("89.70"));
        // The cart loads in initView and again in onResume: a later answer would take back the taps below.
        BackendTestApp.settle();
        View title = withText(cart.getWindow().getDecorView(), "购物车");
        int[] titleAt = new int[2];
        int[] listAt = new int[2];
        title.getLocationInWindow(titleAt);
        cart.findViewById(R.id.rv_cart).getLocationInWindow(listAt);
        assertTrue(title.getHeight() > 0 && titleAt[1] >= 0 && titleAt[1] + title.getHeight() <= listAt[1]);
        assertTrue(shows(cart, "美甲工具套装"));
        RecyclerView list = cart.findViewById(R.id.rv_cart);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(shows(cart, "加固底胶"));
        // A goods row opens its goods.
        BackendTestApp.tap(cart, withText(cart.getWindow().getDecorView(), "加固底胶"));
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        BackendTestApp.idleUntil(() -> cart.findViewById(R.id.tvCoupon) != null);
        assertEquals("￥30", text(cart, R.id.tvCoupon));

        cart.findViewById(R.id.flCouponContainer).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CouponDialog);
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> shows(coupons, "满99元可用") && shows(coupons, "满100元可用") && shows(coupons, "满200元可用"));
        assertFalse(coupons.findViewById(R.id.pb_loading).isShown());

        ShadowDialog.getLatestDialog().dismiss();
        // Two more rows, by the app's own add, in the cart opened anew: 星空猫眼甲油胶 星空蓝, 纯色甲油胶 CS02 樱花粉; in 编辑 their specs change.
        Map<String, String> added = new HashMap<>();
        added.put("goods_item_id[50011]", "1");
        added.put("goods_item_id[50051]", "1");
        MallCartApi.postCart(added).execute();
        CartActivity edit = open("lorroro://cart", CartActivity.class);
        BackendTestApp.idleUntil(() -> shows(edit, "美甲工具套装"));
        BackendTestApp.settle();
        RecyclerView rows = edit.findViewById(R.id.rv_cart);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(edit, withText(edit.getWindow().getDecorView(), "编辑"));
        rows.scrollBy(0, row(withText(edit.getWindow().getDecorView(), "星空猫眼甲油胶")).getTop());
        BackendTestApp.tap(edit, row(withText(edit.getWindow().getDecorView(), "星空猫眼甲油胶")).findViewById(R.id.tv_spec_edit));
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shows(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "星空紫"));
        View specs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        withText(specs, "星空紫").performClick();
        specs.findViewById(R.id.tv_action).performClick();
        BackendTestApp.idleUntil(() -> cartCount("50012") == 1 && shows(edit, "颜色:星空紫"));
        assertEquals(0, cartCount("50011"));
        // 纯色甲油胶 (spec_select_mode 1) changes its colour on a screen of its own, each colour's name whole on a line, 确定 on screen;
        // NU01 裸粉 and 确定 put it in CS02 樱花粉's place.
        rows.scrollBy(0, row(withText(edit.getWindow().getDecorView(), "纯色甲油胶")).getTop());
        BackendTestApp.tap(edit, row(withText(edit.getWindow().getDecorView(), "纯色甲油胶")).findViewById(R.id.tv_spec_edit));
        Intent choose = shadowOf(edit).peekNextStartedActivity();
        SingleSelectGoodsItemActivity colours = next(edit, SingleSelectGoodsItemActivity.class);
        BackendTestApp.idleUntil(() -> shows(colours, "NU02 酒红"));
        for (String colour : new String[]{"CS01 正红", "CS02 樱花粉", "NU01 裸粉", "NU02 酒红"}) {
            TextView name = (TextView) withText(colours.getWindow().getDecorView(), colour);
            assertTrue(colour + " shows whole", name.getLineCount() == 1 && name.getLayout().getEllipsisCount(0) == 0 && name.getLayout().getLineWidth(0) < name.getWidth());
        }
        TextView submit = colours.findViewById(R.id.tv_submit);
        assertTrue(at(submit)[1] + submit.getHeight() <= colours.getWindow().getDecorView().getHeight());
        BackendTestApp.tap(colours, row(withText(colours.getWindow().getDecorView(), "NU01 裸粉")));
        // Another colour chosen, 确定 has its word in white, in the middle of the pink ground.
        assertTrue(submit.getCurrentTextColor() == Color.WHITE && submit.getGravity() == Gravity.CENTER
                && ((GradientDrawable) submit.getBackground().getCurrent()).getColor().getDefaultColor() == 0xffff5577);
        BackendTestApp.tap(colours, submit);
        assertTrue(colours.isFinishing());
        shadowOf(edit).receiveResult(choose, shadowOf(colours).getResultCode(), shadowOf(colours).getResultIntent());
        BackendTestApp.idleUntil(() -> cartCount("50053") == 1 && shows(edit, "颜色:NU01 裸粉"));
        assertEquals(0, cartCount("50051"));

        for (String tap : new String[]{"全选", "删除"}) {
            BackendTestApp.enableDebouncedClicks();
            BackendTestApp.tap(edit, withText(edit.getWindow().getDecorView(), tap));
        }
        BackendTestApp.idleUntil(() -> shows(edit, "购物车是空的"));
    }

    /** In 编辑 the spec popup of 星空猫眼甲油胶 星空蓝 shows the row's own spec as chosen, not the names of its groups. */
    @Test
    public void specPopupShowsTheRowsSpec() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Map<String, String> added = new HashMap<>();
        added.put("goods_item_id[50011]", "1");
        MallCartApi.postCart(added).execute();
        CartActivity edit = open("lorroro://cart", CartActivity.class);
        BackendTestApp.idleUntil(() -> shows(edit, "美甲工具套装"));
        BackendTestApp.settle();
        RecyclerView rows = edit.findViewById(R.id.rv_cart);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(edit, withText(edit.getWindow().getDecorView(), "编辑"));
        rows.scrollBy(0, row(withText(edit.getWindow().getDecorView(), "星空猫眼甲油胶")).getTop());
        BackendTestApp.tap(edit, row(withText(edit.getWindow().getDecorView(), "星空猫眼甲油胶")).findViewById(R.id.tv_spec_edit));
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shows(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "星空紫"));
        View specs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("已选择:", text(specs, R.id.tv_select_status));
        assertEquals("星空蓝", text(specs, R.id.tv_goods_spec).trim());
    }

    /** Takes the goods out of the cart's selection, once both loads of the cart (initView, onResume) have answered. */
    private static void unselect(CartActivity cart, String goods) {
        BackendTestApp.settle();
        View row = withText(cart.getWindow().getDecorView(), goods);
        while (row.findViewById(R.id.cb_select) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.cb_select).performClick();
    }

    /** Under the free-shipment price the cart tells what is left; its tip opens the goods to add, and what is left; a price range goes by the price a goods shows. */
    @Test
    public void addOnGoodsForFreeShipment() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        CartActivity cart = open("lorroro://cart", CartActivity.class);
        BackendTestApp.idleUntil(() -> shows(cart, "美甲工具套装"));
        unselect(cart, "美甲工具套装");
        BackendTestApp.idleUntil(() -> text(cart, R.id.tvAddonTip).startsWith("再买59.2元包邮"));
        cart.findViewById(R.id.tvAddonTip).performClick();

        FreightGoodsActivity addOn = next(cart, FreightGoodsActivity.class);
        BackendTestApp.idleUntil(() -> shows(addOn, "加固底胶") && shows(addOn, "星空猫眼甲油胶"));
        assertEquals("再买59.2元包邮", text(addOn, R.id.tvTip));
        // 美甲工具套装 is listed at its running flash sale's ￥49.9: 50-100元 leaves it out.
        BackendTestApp.tap(addOn, withText(addOn.getWindow().getDecorView(), "50-100元"));
        BackendTestApp.idleUntil(() -> !shows(addOn, "加固底胶"));
        assertFalse(shows(addOn, "美甲工具套装"));
    }

    /** 全选 unticked selects no row, ticked again every row. Unselecting a row takes it out of the total and out of what checkout sends to the order preview. */
    @Test
    public void checkoutTakesOnlySelectedItems() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        CartActivity cart = open("lorroro://cart", CartActivity.class);
        BackendTestApp.idleUntil(() -> shows(cart, "美甲工具套装"));
        BackendTestApp.settle();
        for (String total : new String[]{"¥0.00", "¥89.70"}) {
            BackendTestApp.enableDebouncedClicks();
            BackendTestApp.tap(cart, cart.findViewById(R.id.cb_cart_data));
            BackendTestApp.idleUntil(() -> text(cart, R.id.tv_cart_pay_price).endsWith(total));
        }

        unselect(cart, "美甲工具套装");
        BackendTestApp.idleUntil(() -> text(cart, R.id.tv_cart_pay_price).contains("39.80"));
        withText(cart.getWindow().getDecorView(), "去结算").performClick();

        BackendTestApp.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent preview = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderPreviewActivity.class.getName(), preview.getComponent().getClassName());
        OrderPreviewIntent items = preview.getParcelableExtra("orderItemList");
        assertEquals("{\"50031\":2}", items.goods_items);
    }

    /** The coupon icon, once hidden because there is no coupon left to receive, shows again when the presenter finds coupons again. */
    @Test
    public void couponIconShowsAgainAfterItWasHidden() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        CartActivity cart = open("lorroro://cart", CartActivity.class);
        BackendTestApp.idleUntil(() -> cart.findViewById(R.id.tvCoupon) != null);
        BackendTestApp.settle();
        CartFragment fragment = null;
        for (Fragment each : cart.getSupportFragmentManager().getFragments()) {
            if (each instanceof CartFragment) {
                fragment = (CartFragment) each;
            }
        }
        fragment.toggleCouponIcon(false, false, "", "");
        assertFalse(cart.findViewById(R.id.flCouponContainer).isShown());
        fragment.toggleCouponIcon(true, false, "20", "");
        assertTrue(cart.findViewById(R.id.flCouponContainer).isShown());
        assertEquals("￥20", text(cart, R.id.tvCoupon));
    }
}
