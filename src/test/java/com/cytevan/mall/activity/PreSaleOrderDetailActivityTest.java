package com.cytevan.mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;

import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kankan.wheel.widget.WheelView;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.payOnDelivery;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class PreSaleOrderDetailActivityTest {

    private static PreSaleOrderDetailActivity openPaidDeposit() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        // My orders lists the pre-sale order, with its 支付尾款; its row opens its detail.
        OrderListActivity list = open("lorroro://order_list", OrderListActivity.class);
        RecyclerView rows = ((PullToRefreshRecyclerView) list.findViewById(R.id.rv)).getRefreshableView();
        BackendTestApp.idleUntil(() -> shows(list, "订单号：MJ7002"));
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        BackendTestApp.idleUntil(() -> shows(list, "订单号：YS8001") && shows(list, "支付尾款"));
        ((View) withText(list.getWindow().getDecorView(), "订单号：YS8001").getParent()).performClick();
        PreSaleOrderDetailActivity detail = next(list, PreSaleOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(detail, "YS8001") && shows(detail, "支付尾款"));
        return detail;
    }

    /**
     * With the deposit paid, "pay the final payment" previews it (the goods beside its picture, the final payment in its price list) and ordering it leads on to paying it;
     * paid cash on delivery, confirmed, it reaches the success page and the pre-sale order waits to be shipped;
     * once shipped, a paid pre-sale order's 查看物流 opens its package's progress.
     */
    @Test
    public void ordersTheFinalPaymentAndPaysItOnDelivery() {
        // A finger works these screens: in touch mode no control takes the focus, as it would from a key, so no list scrolls to one.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        PreSaleOrderDetailActivity detail = openPaidDeposit();
        // The final payment closes within its week.
        assertTrue(text(detail, R.id.tv_status_tip), text(detail, R.id.tv_status_tip).startsWith("167时"));
        BackendTestApp.tap(detail, withText(detail.getWindow().getDecorView(), "支付尾款"));

        PreSaleFinalPaymentOrderPreviewActivity preview = next(detail, PreSaleFinalPaymentOrderPreviewActivity.class);
        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_total_payment).equals("¥79.00"));
        // Its price list names the final payment, not a goods amount of ￥0.00.
        assertTrue(preview.findViewById(R.id.tv_final_payment_price).isShown() && text(preview, R.id.tv_final_payment_price).equals("￥79"));
        assertFalse(preview.findViewById(R.id.rl_goods_price).isShown());
        // The goods' name stands beside its picture.
        assertTrue(at(preview.findViewById(R.id.iv_image))[0] + preview.findViewById(R.id.iv_image).getWidth() <= at(preview.findViewById(R.id.tv_title))[0]);
        BackendTestApp.tap(preview, preview.findViewById(R.id.btn_commit));

        BackendTestApp.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        PreSaleOrderDetailActivity unpaid = next(preview, PreSaleOrderDetailActivity.class);
        assertEquals("final_payment_pay", unpaid.getIntent().getStringExtra("payAction"));
        assertTrue(BackendTestApp.server().row("presale_orders", "presale_order_id", "8001").has("final_payment"));

        assertTrue(shows(payOnDelivery(unpaid), "实付¥79.00"));
        PreSaleOrderDetailActivity toShip = open("lorroro://presaleorder_details?presale_order_id=8001", PreSaleOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(toShip, "待发货"));

        // Shipped as an ordinary order is, a paid pre-sale order shows its package; its 查看物流 opens the tracking events, newest first.
        BackendTestApp.signIn("86 13800000001", "abc123");
        PreSaleOrderDetailActivity shipped = open("lorroro://presaleorder_details?presale_order_id=8002", PreSaleOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(shipped, "已发货") && shows(shipped, "运输中") && shows(shipped, "查看物流"));
        // The package card lies below the list's bottom edge: the user pushes the list up until 查看物流 shows.
        View track = withText(shipped.getWindow().getDecorView(), "查看物流");
        View goods = shipped.findViewById(R.id.rv_goods);
        goods.scrollBy(0, at(track)[1] + track.getHeight() - at(goods)[1] - goods.getHeight());
        BackendTestApp.tap(shipped, track);
        OrderProgressActivity progress = next(shipped, OrderProgressActivity.class);
        BackendTestApp.idleUntil(() -> shows(progress, "预售包裹已到达广州天河区，正在派送"));
        assertTrue(shows(progress, "圆通速递运单号  YT8002002") && shows(progress, "预售包裹已从深圳发出"));
        assertTrue(at(withText(progress.getWindow().getDecorView(), "预售包裹已到达广州天河区，正在派送"))[1] < at(withText(progress.getWindow().getDecorView(), "预售包裹已从深圳发出"))[1]);
    }

    /** Cancelling the pre-sale order with a reason cancels it on the server; the page then offers to delete it. */
    @Test
    public void cancelsThePreSaleOrder() {
        PreSaleOrderDetailActivity detail = openPaidDeposit();
        withText(detail.getWindow().getDecorView(), "取消订单").performClick();

        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) reasons.findViewById(R.id.wheel)).setCurrentItem(1);
        reasons.findViewById(R.id.submit).performClick();

        BackendTestApp.idleUntil(() -> shows(detail, "删除订单"));
        assertEquals("不想买了", BackendTestApp.server().row("presale_orders", "presale_order_id", "8001").get("cancel_reason").getAsString());
    }
}
