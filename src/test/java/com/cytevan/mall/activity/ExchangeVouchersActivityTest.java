package com.cytevan.mall.activity;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.cytevan.mall.view.activity.VoucherListActivity;
import com.google.gson.JsonArray;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.cytevan.mall.MallScreens.emptyLines;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.whiteOnPink;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ExchangeVouchersActivityTest {

    /** A valid exchange code gives the user the voucher of its group and closes the screen with OK. */
    @Test
    public void exchangesACode() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        ExchangeVouchersActivity exchange = open("lorroro://exchange_voucher", ExchangeVouchersActivity.class);
        // The field asks for the code, and 兑换 under it reads white on the pink button.
        assertEquals("请输入兑换码", ((EditText) exchange.findViewById(R.id.edt_voucher)).getHint().toString());
        TextView button = exchange.findViewById(R.id.tv_exchange_voucher);
        assertTrue(whiteOnPink(button));

        ((EditText) exchange.findViewById(R.id.edt_voucher)).setText("MEIJIA10");
        exchange.findViewById(R.id.tv_exchange_voucher).performClick();

        BackendTestApp.idleUntil(exchange::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());
        JsonArray vouchers = serverData("user/mall/vouchers.json").getAsJsonArray("list");
        assertEquals("满99减10", vouchers.get(vouchers.size() - 1).getAsJsonObject().get("name").getAsString());

        // The voucher list names the voucher's class group and class, its rows with no empty line; 查看不可用优惠券 then
        // lists the used voucher, marked.
        VoucherListActivity list = open("lorroro://my_voucher_list", VoucherListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvList);
        BackendTestApp.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        // A seeded voucher lasts to a date within a year or so, not to 2100.
        BackendTestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        String time = text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvVoucherSmallExpiredTime);
        assertTrue(time, Integer.parseInt(time.substring(time.length() - 10, time.length() - 6)) <= java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1);
        rows.scrollToPosition(2);
        BackendTestApp.idleUntil(() -> shows(list, "满99减10"));
        View row = withText(list.getWindow().getDecorView(), "满99减10");
        while (row.findViewById(R.id.tvVoucherAmount) == null) {
            row = (View) row.getParent();
        }
        assertEquals("通用券 | 全场通用", text(row, R.id.tvVoucherClassGroupName));
        // Its words read white on the voucher's red stub.
        assertEquals(Color.WHITE, ((TextView) row.findViewById(R.id.tvVoucherAmount)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) row.findViewById(R.id.tvSmallName)).getCurrentTextColor());
        // The amount leads the row, beside the group and name, which stand in that order.
        int[] amountAt = new int[2], nameAt = new int[2];
        row.findViewById(R.id.tvVoucherAmount).getLocationInWindow(amountAt);
        row.findViewById(R.id.tvSmallName).getLocationInWindow(nameAt);
        assertTrue(amountAt[0] < nameAt[0] && row.findViewById(R.id.tvVoucherClassGroupName).getTop() < row.findViewById(R.id.tvSmallName).getTop());
        assertEquals(0, emptyLines(rows));
        rows.scrollToPosition(3);
        BackendTestApp.idleUntil(() -> shows(list, "查看不可用优惠券"));
        withText(list.getWindow().getDecorView(), "查看不可用优惠券").performClick();
        BackendTestApp.idleUntil(() -> rows.getAdapter().getItemCount() == 4 && !shows(list, "查看不可用优惠券"));
        rows.scrollToPosition(3);
        BackendTestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(3) != null
                && rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgVoucherStatus).isShown());
    }

    /** A user with no voucher sees the list's empty state, its picture above its words, in place of a blank page. */
    @Test
    public void saysTheUserHasNoVoucher() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        VoucherListActivity list = open("lorroro://my_voucher_list", VoucherListActivity.class);

        BackendTestApp.idleUntil(() -> shows(list, "暂无可用优惠券"));
        View picture = list.findViewById(R.id.ivVoucherNotFound);
        assertTrue(picture.isShown() && picture.getHeight() < list.findViewById(R.id.tvVoucherNotFound).getTop());
    }

    /** A wrong code is answered with the server's message. */
    @Test
    public void saysAWrongCodeIsInvalid() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        ExchangeVouchersActivity exchange = open("lorroro://exchange_voucher", ExchangeVouchersActivity.class);

        ((EditText) exchange.findViewById(R.id.edt_voucher)).setText("NOSUCHCODE");
        exchange.findViewById(R.id.tv_exchange_voucher).performClick();

        BackendTestApp.idleUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(exchange.isFinishing());
    }
}
