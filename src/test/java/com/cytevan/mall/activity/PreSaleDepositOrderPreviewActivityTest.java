/*
 * Robolectric test of buying pre-sale goods by deposit against the test backend, in one pass
 * across three screens: goods 5004's detail, the deposit order preview and the created pre-sale
 * order's detail. Each screen is reached from the one before it by a click, and next takes the
 * activity that click started. Layout assertions use MallScreens.at, read here as the view's left
 * edge at [0] and its top at [1]; these are compared with widths and heights to check that views
 * sit side by side.
 */
package com.cytevan.mall.activity;

import android.view.View;
import android.widget.EditText;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class PreSaleDepositOrderPreviewActivityTest {

    /**
     * On pre-sale goods, the spec sheet names the deposit and the final payment, and "pay the deposit" previews them; submitting with a contact
     * (the user has no address) creates the deposit order, whose detail opens with the contact.
     */
    @Test
    public void ordersPreSaleGoodsByDeposit() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        GoodsDetailActivity detail = open("lorroro://goods_details?goods_id=5004", GoodsDetailActivity.class);
        BackendTestApp.idleUntil(() -> text(detail, R.id.tv_goods_name).equals("秋冬新色预售套装"));
        // The deposit ends within days of the server's start.
        BackendTestApp.idleUntil(() -> text(detail.findViewById(R.id.v_top_status), R.id.tv_status).startsWith("距离预定结束仅剩 4天"));
        // Its label picture stands at the start of the countdown's line.
        View label = detail.findViewById(R.id.iv_time), countdown = detail.findViewById(R.id.tv_status);
        // Side by side on one line: the label's right edge (x plus width) may not pass the
        // countdown's left edge, and the countdown's top must lie above the label's bottom. A
        // label at x 10 with width 20 ends at 30, so a countdown at x 34 passes.
        assertTrue(at(label)[0] + label.getWidth() <= at(countdown)[0] && at(countdown)[1] < at(label)[1] + label.getHeight());
        detail.findViewById(R.id.tv_goodsdetatil_action).performClick();
        // The action button opens the spec sheet as a popup window; the wait holds until its
        // action button reads the deposit payment.
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_action).equals("支付定金"));
        assertEquals("定金¥20.00，尾款¥79.00", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_goods_price));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_action).performClick();

        PreSaleDepositOrderPreviewActivity preview = next(detail, PreSaleDepositOrderPreviewActivity.class);
        // The preview writes the amounts with ￥ and no decimals, unlike the sheet's ¥20.00.
        BackendTestApp.idleUntil(() -> text(preview, R.id.tv_total_deposit).equals("￥20"));
        assertEquals("￥79", text(preview, R.id.tv_total_final_payment));
        // The goods' name, deposit and final payment stand beside its picture.
        View picture = preview.findViewById(R.id.iv_image);
        assertTrue(at(picture)[0] + picture.getWidth() <= at(preview.findViewById(R.id.tv_title))[0] && at(preview.findViewById(R.id.tv_deposit))[1] < at(picture)[1] + picture.getHeight());
        ((EditText) preview.findViewById(R.id.edt_presale_deposit_contact_name)).setText("小美");
        ((EditText) preview.findViewById(R.id.edt_presale_deposit_contact_phone)).setText("13800000001");
        // Commit raises a confirm dialog, whose 提交 button is looked up in that dialog's window and
        // clicked.
        BackendTestApp.tap(preview, preview.findViewById(R.id.btn_commit));
        View confirm = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        confirm.performClick();

        // The wait lets the submission run until the preview has started its next screen, which
        // next then takes.
        BackendTestApp.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        PreSaleOrderDetailActivity order = next(preview, PreSaleOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(order, "待付定金") && shows(order, "支付定金"));
        assertTrue(shows(order, "联系人：小美 13800000001"));
        // With a contact given and no address, the address block is hidden.
        assertFalse(order.findViewById(R.id.v_address).isShown());
    }
}
