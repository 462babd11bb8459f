package com.cytevan.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;
import com.unionpay.UPPayResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.row;
import static com.cytevan.mall.MallScreens.payOnDelivery;
import static com.cytevan.mall.MallScreens.payWith;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.white;
import static com.cytevan.mall.MallScreens.whiteOnPink;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class SelectPaymentMethodActivityTest {

    /** "pay" on an unpaid order leads to the payment choice; Alipay (its stand-in) answers unpaid, so the order stays unpaid. */
    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        MyOrderDetailActivity detail = open("lorroro://order_details?order_id=7001", MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> withText(detail.getWindow().getDecorView(), "去支付") != null);
        BackendTestApp.tap(detail, withText(detail.getWindow().getDecorView(), "去支付"));

        SelectPaymentMethodActivity pay = next(detail, SelectPaymentMethodActivity.class);
        BackendTestApp.idleUntil(() -> withText(pay.getWindow().getDecorView(), "支付宝") != null);
        // The order closes within its half hour.
        BackendTestApp.idleUntil(() -> text(pay, R.id.tv_count_down).matches("剩余2\\d分\\d+秒"));
        // 确认支付 at the foot reads white on pink.
        TextView confirm = pay.findViewById(R.id.tv_pay);
        assertTrue(whiteOnPink(confirm));
        // The way of paying shows its icon.
        ImageView icon = ((View) withText(pay.getWindow().getDecorView(), "支付宝").getParent().getParent()).findViewById(R.id.iv_icon);
        BackendTestApp.idleUntil(() -> icon.getDrawable() != null);
        // This order can't be paid on delivery: that row says so beside its mark.
        View cod = (View) withText(pay.getWindow().getDecorView(), "货到付款").getParent().getParent();
        assertEquals("该订单不支持货到付款", text(cod, R.id.tv_desc));
        assertNotNull(((ImageView) cod.findViewById(R.id.iv_icon_unable)).getDrawable());
        pay.findViewById(R.id.tv_pay).performClick();

        BackendTestApp.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(0, serverData("user/orders/7001.json").get("status_code").getAsInt());

        // 花呗分期 offers its instalments of the ¥39 on a white card; the row then names the one chosen, and paying asks Alipay for
        // it (the stand-in takes only an instalment it offered), whose stand-in answers unpaid.
        ShadowToast.reset();
        BackendTestApp.tap(pay, row(withText(pay.getWindow().getDecorView(), "花呗分期")));
        Dialog instalments = ShadowDialog.getLatestDialog();
        assertTrue(white(instalments.findViewById(R.id.rv)) && white(instalments.findViewById(R.id.tv_submit)));
        BackendTestApp.tap(instalments.getWindow(), row(withText(instalments.getWindow().getDecorView(), "分6期")));
        BackendTestApp.tap(instalments.getWindow(), instalments.findViewById(R.id.tv_submit));
        BackendTestApp.idleUntil(() -> "分6期 每期¥6.50".equals(text(row(withText(pay.getWindow().getDecorView(), "花呗分期")), R.id.tv_desc)));
        pay.findViewById(R.id.tv_pay).performClick();
        BackendTestApp.idleUntil(() -> "支付宝支付不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, serverData("user/orders/7001.json").get("status_code").getAsInt());
    }

    private static SelectPaymentMethodActivity payOrder7001With(String method) {
        BackendTestApp.signIn("86 13800000002", "abc123");
        MyOrderDetailActivity detail = open("lorroro://order_details?order_id=7001", MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> withText(detail.getWindow().getDecorView(), "去支付") != null);
        withText(detail.getWindow().getDecorView(), "去支付").performClick();
        SelectPaymentMethodActivity pay = next(detail, SelectPaymentMethodActivity.class);
        payWith(pay, method);
        return pay;
    }

    /**
     * A new order paid cash on delivery, confirmed, is left to be shipped and paid on receipt; the success page shows the
     * order's payment, and the order, to be shipped, no longer counts down to its closing and names its way of paying
     * beside the label 支付方式：.
     */
    @Test
    public void cashOnDeliveryReachesTheSuccessPage() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        OrderPreviewActivity preview = open("lorroro://order_preview?goods_items=" + URLEncoder.encode("{\"50021\":1}", StandardCharsets.UTF_8), OrderPreviewActivity.class);
        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_goodsorder_allprice).equals("￥59.90"));
        preview.findViewById(R.id.tv_submit).performClick();
        BackendTestApp.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        MyOrderDetailActivity detail = next(preview, MyOrderDetailActivity.class);

        OrderComplementActivity success = payOnDelivery(detail);
        assertTrue(shows(success, "实付¥59.90"));
        // The success words come first; 查看订单 and the worded share button stand side by side under the payment.
        View page = success.getWindow().getDecorView();
        int[] toOrder = at(page, R.id.tv_to_order_detail);
        assertTrue(at(page, R.id.tv_tip)[1] < at(page, R.id.tv_pay_mode)[1] && at(page, R.id.tv_pay_mode)[1] < toOrder[1]
                && toOrder[1] == at(page, R.id.tv_share)[1] && !text(page, R.id.tv_share).isEmpty());
        String orderId = detail.getIntent().getStringExtra("orderId");
        MyOrderDetailActivity toShip = open("lorroro://order_details?order_id=" + orderId, MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(toShip, "待发货"));
        assertFalse(toShip.findViewById(R.id.tv_status_tip).isShown());
        assertEquals("货到付款", text(toShip, R.id.tv_pay_mode));
        assertTrue(shows((View) toShip.findViewById(R.id.tv_pay_mode).getParent(), "支付方式："));
    }

    /** WeChat Pay: with no WeChat on the device the app says so, and the order stays unpaid. */
    @Test
    public void wechatPaySaysWechatIsMissing() {
        payOrder7001With("微信支付");

        BackendTestApp.idleUntil(() -> "您还没有安装微信！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, serverData("user/orders/7001.json").get("status_code").getAsInt());
    }

    /** UnionPay: its control (the stand-in) answers unpaid, which the app reports as a cancelled payment. */
    @Test
    public void unionPayAnswersUnpaid() {
        SelectPaymentMethodActivity pay = payOrder7001With("银联支付");

        BackendTestApp.idleUntil(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult control = shadowOf(pay).getNextStartedActivityForResult();
        UPPayResultActivity result = Robolectric.buildActivity(UPPayResultActivity.class, control.intent).setup().get();
        shadowOf(pay).receiveResult(control.intent, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());

        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals(0, serverData("user/orders/7001.json").get("status_code").getAsInt());
    }

    /** UnionPay's control closed with a result that carries no extras: the screen stays, nothing is reported. */
    @Test
    public void unionPayResultWithoutExtrasIsIgnored() {
        SelectPaymentMethodActivity pay = payOrder7001With("银联支付");

        BackendTestApp.idleUntil(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult control = shadowOf(pay).getNextStartedActivityForResult();
        shadowOf(pay).receiveResult(control.intent, Activity.RESULT_CANCELED, new Intent());

        assertFalse(pay.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
