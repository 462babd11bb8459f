package com.cytevan.mall.activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class SelectPaymentMethodActivityTest {

    /** M8: "pay" on an unpaid order leads to the payment choice; Alipay (its stand-in) answers unpaid, so the order stays unpaid. */
    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        MyOrderDetailActivity detail = open("lorroro://order_details?order_id=7001", MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> withText(detail.getWindow().getDecorView(), "去支付") != null);
        withText(detail.getWindow().getDecorView(), "去支付").performClick();

        SelectPaymentMethodActivity pay = next(detail, SelectPaymentMethodActivity.class);
        BackendTestApp.idleUntil(() -> withText(pay.getWindow().getDecorView(), "支付宝") != null);
        pay.findViewById(R.id.tv_pay).performClick();

        BackendTestApp.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(0, serverData("user/orders/7001.json").get("status_code").getAsInt());
    }
}
