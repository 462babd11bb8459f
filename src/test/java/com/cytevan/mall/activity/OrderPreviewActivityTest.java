package com.cytevan.mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cytevan.mall.view.activity.CouponSelectionActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.cytevan.mall.MallScreens;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.emptyLines;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class OrderPreviewActivityTest {

    /**
     * "buy now" previews the goods with freight (under the free-shipment price), its goods row with no empty line,
     * and submits an unpaid order with 提交订单, then opens it to pay.
     */
    @Test
    public void previewsAndSubmitsAnOrder() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        OrderPreviewActivity preview = open("lorroro://order_preview?goods_items=" + URLEncoder.encode("{\"50031\":1}", StandardCharsets.UTF_8), OrderPreviewActivity.class);

        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_goodsorder_allprice).contains("29.9"));
        assertTrue(text(preview, R.id.tv_goodsorderfoot_shipmentfee), text(preview, R.id.tv_goodsorderfoot_shipmentfee).contains("10"));
        assertEquals(0, emptyLines(preview.findViewById(R.id.stub_orderitem)));
        // The goods name stands beside its picture, not under it.
        assertTrue(MallScreens.at(preview.findViewById(R.id.tv_order_item_name))[0] >= MallScreens.at(preview.findViewById(R.id.iv_order_item_photo))[0] + preview.findViewById(R.id.iv_order_item_photo).getWidth());
        // 发票 opens the invoice form: each field under its label, 确定 at the foot; a company invoice asked for there is kept.
        BackendTestApp.tap(preview, withText(preview.getWindow().getDecorView(), "发票"));
        ReceiptActivity receipt = next(preview, ReceiptActivity.class);
        BackendTestApp.tap(receipt, withText(receipt.getWindow().getDecorView(), "开具发票"));
        BackendTestApp.idleUntil(() -> shows(receipt, "单位"));
        View phone = receipt.findViewById(R.id.edt_receipt_phone);
        assertTrue(at(withText(receipt.getWindow().getDecorView(), "收票人手机"))[1] < at(phone)[1]);
        BackendTestApp.tap(receipt, withText(receipt.getWindow().getDecorView(), "单位"));
        ((android.widget.EditText) receipt.findViewById(R.id.edt_receipt_title)).setText("美甲工作室");
        // The bar's 发票须知 shows the notes on a white card over the shade, headed by their title; 我知道了 closes them.
        BackendTestApp.tap(receipt, withText(receipt.getWindow().getDecorView(), "发票须知"));
        android.widget.PopupWindow notes = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View words = withText(notes.getContentView(), "发票将在确认收货后开具");
        assertTrue(MallScreens.white((View) words.getParent()) && at(withText(notes.getContentView(), "发票须知"))[1] < at(words)[1]);
        withText(notes.getContentView(), "我知道了").performClick();
        assertFalse(notes.isShowing());
        BackendTestApp.tap(receipt, withText(receipt.getWindow().getDecorView(), "确定"));
        shadowOf(preview).receiveResult(receipt.getIntent(), shadowOf(receipt).getResultCode(), shadowOf(receipt).getResultIntent());
        assertEquals("电子发票 商品明细 单位", text(preview, R.id.tv_receipt));
        // The user finds the submit button by its word, at the foot of the screen, white on pink.
        android.widget.TextView submit = (android.widget.TextView) withText(preview.getWindow().getDecorView(), "提交订单");
        assertTrue(MallScreens.whiteOnPink(submit));
        BackendTestApp.tap(preview, withText(preview.getWindow().getDecorView(), "提交订单"));

        BackendTestApp.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        MyOrderDetailActivity detail = next(preview, MyOrderDetailActivity.class);
        assertEquals(4, serverData("user/order_summaries.json").getAsJsonArray("list").size());
        JsonObject order = serverData("user/order_summaries.json").getAsJsonArray("list").get(0).getAsJsonObject();
        JsonArray items = order.getAsJsonArray("order_items");
        assertEquals("50031", items.get(0).getAsJsonObject().get("goods_item_id").getAsString());
        assertEquals(0, order.get("status_code").getAsInt());
        assertEquals(29.9, order.get("pay_price").getAsDouble(), 0.001);
        assertEquals("美甲工作室", serverData("user/orders/" + order.get("order_id").getAsString() + ".json").getAsJsonObject("receipt").get("name").getAsString());
        // The order detail heads the asked-for invoice as not yet issued, above its own lines.
        BackendTestApp.idleUntil(() -> text(detail, R.id.tv_order_detail_receipt_title).contains("美甲工作室"));
        assertEquals("未开具发票", text(detail, R.id.tv_order_detail_receipt_info));
    }

    /**
     * From the free-shipment price on there is no freight, and of the user's vouchers the preview takes the one whose
     * condition the goods price meets (5 off from 100), not the larger one it does not meet (30 off from 200). Two goods
     * ordered are listed from the order's detail under a bar at the top, whose up arrow leaves the list;
     * 猜你喜欢 under them asks for its next page at its end.
     */
    @Test
    public void freeShipmentAndTheUsableVoucher() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        OrderPreviewActivity preview = open("lorroro://order_preview?goods_items=" + URLEncoder.encode("{\"50011\":3}", StandardCharsets.UTF_8), OrderPreviewActivity.class);

        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_goodsorder_allprice).equals("￥112.00"));
        assertEquals("免运费", text(preview, R.id.tv_goodsorderfoot_shipmentfee));
        assertEquals("-￥5.00", text(preview, R.id.tv_voucher_deduction));
        // The count's badge (1张可用) stands apart from the discount beside it.
        View count = preview.findViewById(R.id.tv_use_voucher_count);
        assertTrue(at(count)[0] + count.getWidth() < at(preview.findViewById(R.id.tv_voucher_deduction))[0]);
        assertEquals("￥117.00", text(preview, R.id.tv_goods_prices));

        // Two goods show both their pictures, side by side in the goods row.
        OrderPreviewActivity two = open("lorroro://order_preview?goods_items=" + URLEncoder.encode("{\"50011\":1,\"50031\":1}", StandardCharsets.UTF_8), OrderPreviewActivity.class);
        BackendTestApp.idleUntil(() -> text(two, R.id.tv_order_item_count).equals("共2件"));
        RecyclerView pictures = two.findViewById(R.id.rv_order_item);
        BackendTestApp.idleUntil(() -> pictures.getChildCount() == 2);
        assertTrue(at(pictures.getChildAt(1))[0] + pictures.getChildAt(1).getWidth() <= at(pictures)[0] + pictures.getWidth());

        // Submitted, the order's detail counts its goods (共2件), which open the goods list under its bar at the window's top; the bar's up arrow leaves it.
        BackendTestApp.tap(two, withText(two.getWindow().getDecorView(), "提交订单"));
        BackendTestApp.idleUntil(() -> serverData("user/order_summaries.json").getAsJsonArray("list").size() == 4);
        MyOrderDetailActivity detail = open("lorroro://order_details?order_id=" + serverData("user/order_summaries.json").getAsJsonArray("list").get(0).getAsJsonObject().get("order_id").getAsString(), MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(detail, "共2件"));
        View itemCount = withText(detail.getWindow().getDecorView(), "共2件");
        itemCount.requestRectangleOnScreen(new android.graphics.Rect(0, 0, itemCount.getWidth(), itemCount.getHeight()), true);
        BackendTestApp.tap(detail, itemCount);
        OrderItemsActivity goods = next(detail, OrderItemsActivity.class);
        BackendTestApp.idleUntil(() -> shows(goods, "猜你喜欢"));
        android.support.v7.widget.Toolbar bar = goods.findViewById(R.id.toolbar);
        assertEquals(at(goods.findViewById(android.R.id.content))[1], at(bar)[1]);
        // 猜你喜欢 scrolled to its end asks its refresh layout for the next page; the stand-in has no more, so load-more ends.
        RecyclerView list = goods.findViewById(R.id.rv_goods);
        BackendTestApp.idleUntil(() -> list.getAdapter().getItemCount() > 3);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        BackendTestApp.idleUntil(() -> !list.canScrollVertically(1));
        // Robolectric draws no frames: the scroll change that a frame hands the window's observers is handed on here, and the footer's slide let run.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(list.getViewTreeObserver(), "dispatchOnScrollChanged");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        BackendTestApp.idleUntil(() -> !goods.refreshLayout.isLoadMoreEnable());
        BackendTestApp.tap(goods, BackendTestApp.upArrow(bar));
        assertTrue(goods.isFinishing());
    }

    /**
     * The voucher row opens the coupon choice, which lists the user's vouchers with their conditions; the voucher
     * taken, tapped, is let go, and 完成 brings the preview back priced without it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void couponChoiceListsTheVouchers() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        OrderPreviewActivity preview = open("lorroro://order_preview?goods_items=" + URLEncoder.encode("{\"50011\":3}", StandardCharsets.UTF_8), OrderPreviewActivity.class);
        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_voucher_deduction).equals("-￥5.00"));
        BackendTestApp.tap(preview, preview.findViewById(R.id.rl_deduction));

        CouponSelectionActivity coupons = next(preview, CouponSelectionActivity.class);
        BackendTestApp.idleUntil(() -> shows(coupons, "满100元可用") && shows(coupons, "满200元可用"));
        // Its head tells the voucher chosen and what it takes off.
        assertEquals("您已选中优惠券1张，共可抵用￥5", text(coupons, R.id.tvSelectMallVoucherMainCount));
        // The voucher's amount reads white on its red; 完成 at the foot reads white on pink, a finger's height.
        assertEquals(0xffffffff, ((android.widget.TextView) withText(coupons.getWindow().getDecorView(), "￥5")).getCurrentTextColor());
        android.widget.TextView done = (android.widget.TextView) withText(coupons.getWindow().getDecorView(), "完成");
        assertTrue(done.getCurrentTextColor() == 0xffffffff && done.getHeight() >= 48 * coupons.getResources().getDisplayMetrics().density);
        BackendTestApp.tap(coupons, withText(coupons.getWindow().getDecorView(), "满100元可用"));
        BackendTestApp.tap(coupons, withText(coupons.getWindow().getDecorView(), "完成"));

        assertTrue(coupons.isFinishing());
        shadowOf(preview).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_goodsorder_allprice).equals("￥117.00"));
    }
}
