package com.cytevan.mall.activity;

import android.app.Activity;
import android.widget.EditText;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.google.gson.JsonArray;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.serverData;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ExchangeVouchersActivityTest {

    /** M12: a valid exchange code gives the user the voucher of its group and closes the screen with OK. */
    @Test
    public void exchangesACode() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        ExchangeVouchersActivity exchange = open("lorroro://exchange_voucher", ExchangeVouchersActivity.class);

        ((EditText) exchange.findViewById(R.id.edt_voucher)).setText("MEIJIA10");
        exchange.findViewById(R.id.tv_exchange_voucher).performClick();

        BackendTestApp.idleUntil(exchange::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());
        JsonArray vouchers = serverData("user/mall/vouchers.json").getAsJsonArray("list");
        assertEquals("满99减10", vouchers.get(vouchers.size() - 1).getAsJsonObject().get("name").getAsString());
    }
}
