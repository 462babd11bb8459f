package com.cytevan.mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kankan.wheel.widget.WheelView;

import com.cytevan.mall.MallScreens;

import static com.cytevan.mall.MallScreens.emptyLines;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class OrderListActivityTest {

    /**
     * My orders lists the unpaid order; its package row opens the detail, which labels the paid amount 实付款：, where
     * cancelling with a reason cancels it on the server, and deleting it, once the dialog names the order, then removes it.
     */
    @Test
    public void listsOpensAndCancelsAnOrder() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        OrderListActivity list = open("lorroro://order_list", OrderListActivity.class);
        BackendTestApp.idleUntil(() -> shows(list, "订单号：MJ7001"));
        // Each row reads across: 订单号 then its countdown, the package title then its status, the goods picture (80dp) then
        // its name, 应付 then 去支付.
        View sn = withText(list.getWindow().getDecorView(), "订单号：MJ7001");
        TextView countdown = ((View) sn.getParent()).findViewById(R.id.tv_countdown);
        BackendTestApp.idleUntil(() -> countdown.getText().length() > 0 && shows(list, "包裹1") && shows(list, "加固底胶") && shows(list, "去支付"));
        View packageTitle = withText(list.getWindow().getDecorView(), "包裹1");
        View name = withText(list.getWindow().getDecorView(), "加固底胶");
        View picture = ((View) name.getParent()).findViewById(R.id.iv_goods);
        View pay = withText(list.getWindow().getDecorView(), "去支付");
        assertTrue(readsAcross(sn, countdown) && readsAcross(packageTitle, ((View) packageTitle.getParent()).findViewById(R.id.tv_status)));
        assertTrue(readsAcross(picture, name) && picture.getWidth() == Math.round(80 * list.getResources().getDisplayMetrics().density));
        assertTrue(readsAcross(((View) pay.getParent()).findViewById(R.id.tv_total_price), pay));
        // The stand-in has no notice ad for the order list: no empty notice line shows.
        assertFalse(list.findViewById(R.id.tv_notice).isShown());

        RecyclerView rows = ((PullToRefreshRecyclerView) list.findViewById(R.id.rv)).getRefreshableView();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        BackendTestApp.idleUntil(() -> shows(list, "包裹1"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), "包裹1") != null) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        MyOrderDetailActivity detail = next(list, MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(detail, "取消订单"));
        View paidLabel = withText(detail.getWindow().getDecorView(), "实付款：");
        TextView paid = ((View) paidLabel.getParent()).findViewById(R.id.tv_pay_price);
        int[] paidAt = new int[2];
        int[] paidLabelAt = new int[2];
        paid.getLocationInWindow(paidAt);
        paidLabel.getLocationInWindow(paidLabelAt);
        assertTrue(paid.getText().toString().startsWith("￥") && paidLabelAt[0] + paidLabel.getWidth() <= paidAt[0] && paidLabelAt[1] == paidAt[1]);
        BackendTestApp.tap(detail, withText(detail.getWindow().getDecorView(), "取消订单"));

        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) reasons.findViewById(R.id.wheel)).setCurrentItem(1);
        reasons.findViewById(R.id.submit).performClick();

        BackendTestApp.idleUntil(() -> serverData("user/orders/7001.json").get("status_code").getAsInt() == 5);
        assertEquals("不想买了", serverData("user/orders/7001.json").get("cancel_reason").getAsString());

        // The cancelled order can be deleted: it leaves the user's orders. It no longer counts down to its closing, nor is its package unpaid.
        BackendTestApp.idleUntil(() -> shows(detail, "删除订单"));
        assertFalse(detail.findViewById(R.id.tv_status_tip).isShown());
        assertFalse(shows(detail, "待付款"));
        withText(detail.getWindow().getDecorView(), "删除订单").performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(confirm, "确定删除订单MJ7001吗？"));
        withText(confirm, "删除").performClick();
        BackendTestApp.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(serverData("user/orders/7001.json").entrySet().isEmpty());
        next(detail, OrderListActivity.class);
    }

    /** In 待付款, the only unpaid order, cancelled from its detail, leaves the list pulled afresh empty, and the list says so. */
    @Test
    public void cancellingTheLastUnpaidOrderShowsTheEmptyList() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        OrderListActivity list = open("lorroro://unpaid_order_list", OrderListActivity.class);
        BackendTestApp.idleUntil(() -> shows(list, "订单号：MJ7001"));
        MyOrderDetailActivity detail = open("lorroro://order_details?order_id=7001", MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(detail, "取消订单"));
        BackendTestApp.tap(detail, withText(detail.getWindow().getDecorView(), "取消订单"));
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.submit).performClick();
        BackendTestApp.idleUntil(() -> serverData("user/orders/7001.json").get("status_code").getAsInt() == 5);

        // The user pulls the list down to refresh it.
        list.onRefresh();
        BackendTestApp.idleUntil(() -> shows(list, "暂无订单"));
    }

    /** Whether then stands after first on first's line. */
    private static boolean readsAcross(View first, View then) {
        return MallScreens.at(first)[0] + first.getWidth() <= MallScreens.at(then)[0]
                && MallScreens.at(then)[1] < MallScreens.at(first)[1] + first.getHeight() && MallScreens.at(first)[1] < MallScreens.at(then)[1] + then.getHeight();
    }

    /**
     * A shipped order's package, with no empty line, shows its logistics: the waybill's tracking events, newest first, and the carrier's labelled phone;
     * in my orders its 查看物流 stands at the end of the package's row, as its 去支付 does.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void showsThePackageProgressOfAShippedOrder() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        OrderListActivity list = open("lorroro://order_list", OrderListActivity.class);
        BackendTestApp.idleUntil(() -> shows(list, "查看物流"));
        View track = withText(list.getWindow().getDecorView(), "查看物流");
        assertTrue(MallScreens.at(track)[0] >= ((View) track.getParent()).getWidth() / 2);
        MyOrderDetailActivity detail = open("lorroro://order_details?order_id=7003", MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(detail, "查看物流"));
        assertEquals(0, emptyLines(detail.findViewById(R.id.stub_orderitem)));
        View picture = detail.findViewById(R.id.iv_image);
        assertTrue(MallScreens.at(detail.findViewById(R.id.tv_title))[0] >= MallScreens.at(picture)[0] + picture.getWidth());
        BackendTestApp.tap(detail, withText(detail.getWindow().getDecorView(), "查看物流"));

        OrderProgressActivity progress = next(detail, OrderProgressActivity.class);
        BackendTestApp.idleUntil(() -> shows(progress, "快件已到达广州天河区，正在派送"));
        assertTrue(shows(progress, "顺丰速运运单号  SF1234567890"));
        // The carrier's phone reads after its label.
        assertTrue(readsAcross(withText(progress.getWindow().getDecorView(), "客服热线："), withText(progress.getWindow().getDecorView(), "95338")));
    }
}
