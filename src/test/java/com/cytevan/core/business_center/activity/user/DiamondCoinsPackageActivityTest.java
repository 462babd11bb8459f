/*
 * Exercises the diamond-coin package screen against the test server. Each test opens it with
 * DiamondCoinsPackageActivity.goActivity from a bare host activity and waits for its two packages,
 * and for the balance when signed in. The test then clicks a package row and answers the pay
 * popup, or the login screen opens. Three tests pick a pay route and check that nothing gets paid:
 * the balance stays at 40 or the server's diamond_orders row stays unpaid. The last checks that a
 * signed-out tap asks for login. tapFirstPackage holds the row-finding and popup steps that the
 * later tests share.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.google.gson.JsonArray;
import com.melnerix.xmrzr.StartTestApplication;
import com.unionpay.UPPayResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class DiamondCoinsPackageActivityTest {

    /** Packages and balance show; paying for a package goes to WeChat Pay, which is not there: the balance stays. */
    @Test
    public void unpaidPackageLeavesTheBalance() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        // User 1001 gets a balance of 40 first, so an unchanged "40" afterwards can be told apart
        // from an empty or default balance.
        BackendTestApp.server().setDiamondCoins("1001", 40);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DiamondCoinsPackageActivity.goActivity(host, 1);
        DiamondCoinsPackageActivity packages = Robolectric.buildActivity(DiamondCoinsPackageActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        // The list and the balance are awaited together, because either may be filled before the
        // other.
        BackendTestApp.idleUntil(() -> packages.list.size() == 2 && "40".equals(packages.tvCoins.getText().toString()));

        // Idling the main looper lets the RecyclerView lay out its rows, so the next findViewById
        // finds the first row's coins view.
        shadowOf(Looper.getMainLooper()).idle();
        View item = packages.findViewById(R.id.tv_diamondpkgitem_coins);
        // findViewById returns the first match in the tree, the first package, whose coins read
        // 60.
        assertEquals("60", ((TextView) item).getText().toString());
        ImageView icon = packages.findViewById(R.id.iv_diamondpkgitem_icon);
        // The icon's drawable is set later than the text, so the test waits for it before
        // clicking.
        BackendTestApp.idleUntil(() -> icon.getDrawable() != null);
        // The walk goes up until the parent is the RecyclerView, so item becomes the whole row and
        // the click goes to the row rather than its text.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        // The pay popup is the application's latest popup window; its submit is pressed with the
        // pay type it opened with, which leads to the toast awaited next.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pay_submit).performClick();
        BackendTestApp.idleUntil(() -> "您还没有安装微信！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("40", packages.tvCoins.getText().toString());
        // onPayComplete is called directly with null, and the wait for RESULT_OK makes sure the
        // callback has run before the balance is checked again.
        packages.onPayComplete(null);
        BackendTestApp.idleUntil(() -> shadowOf(packages).getResultCode() == Activity.RESULT_OK);
        assertEquals("40", packages.tvCoins.getText().toString());
    }

    /** Taps the first package's row, as a user does; answers the pay popup that opens. */
    private static View tapFirstPackage(DiamondCoinsPackageActivity packages) {
        // Idling first lets the rows lay out, so the coins view exists before the walk up to its
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        View item = packages.findViewById(R.id.tv_diamondpkgitem_coins);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        // BackendTestApp.tap is used here in place of performClick, and the popup's content view
        // is returned so callers can reach its controls.
        BackendTestApp.tap(packages, item);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Alipay, chosen in the pay popup, answers unpaid: the server's order stays unpaid and the balance stays. */
    @Test
    public void alipayChosenInThePopupLeavesTheBalance() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        BackendTestApp.server().setDiamondCoins("1001", 40);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DiamondCoinsPackageActivity.goActivity(host, 1);
        DiamondCoinsPackageActivity packages = Robolectric.buildActivity(DiamondCoinsPackageActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        BackendTestApp.idleUntil(() -> packages.list.size() == 2 && "40".equals(packages.tvCoins.getText().toString()));
        View pay = tapFirstPackage(packages);
        // ll_pay_type opens a second popup with the pay methods, and it becomes the latest popup;
        // pay still points at the first popup.
        pay.findViewById(R.id.ll_pay_type).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_pay_ali).performClick();
        // Checks that the Ali choice reached the pay popup's name label before submit.
        assertEquals(PayType.getPayTypeText(PayType.Ali), ((TextView) pay.findViewById(R.id.iv_pay_name)).getText().toString());
        pay.findViewById(R.id.tv_pay_submit).performClick();
        // Both a toast and at least one order row are awaited, so the rows are read only once the
        // server holds one.
        BackendTestApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && BackendTestApp.server().rows("diamond_orders").size() > 0);

        JsonArray orders = BackendTestApp.server().rows("diamond_orders");
        // A single submit must give exactly one order row.
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).getAsJsonObject().get("paid").getAsBoolean());
        assertEquals("40", packages.tvCoins.getText().toString());
    }

    /** The first row (60 diamonds for 6 yuan) is priced ￥6.00; UnionPay creates its order on the server and answers unpaid. */
    @Test
    public void unionPayForTheChosenRowCreatesItsOrder() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DiamondCoinsPackageActivity.goActivity(host, 1);
        DiamondCoinsPackageActivity packages = Robolectric.buildActivity(DiamondCoinsPackageActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().visible().get();
        BackendTestApp.idleUntil(() -> packages.list.size() == 2);
        View pay = tapFirstPackage(packages);
        // The first row costs 6, shown with the currency sign and two decimals as ￥6.00.
        assertEquals("￥6.00", ((TextView) pay.findViewById(R.id.tv_paypopup_price)).getText().toString());
        // The pay method's icon is an icon beside its name, not a band across the popup.
        View icon = pay.findViewById(R.id.iv_pay_icon);
        // getLocationInWindow writes x into index 0 and y into index 1 of each array.
        int[] iconAt = new int[2], nameAt = new int[2];
        icon.getLocationInWindow(iconAt);
        pay.findViewById(R.id.iv_pay_name).getLocationInWindow(nameAt);
        // The icon's right edge must be at or left of the name's left edge, and the name must
        // start above the icon's bottom, so the two share a line; width above zero rules out a
        // collapsed icon.
        assertTrue(icon.getWidth() > 0 && iconAt[0] + icon.getWidth() <= nameAt[0] && nameAt[1] < iconAt[1] + icon.getHeight());
        pay.findViewById(R.id.ll_pay_type).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_pay_upcash).performClick();
        pay.findViewById(R.id.tv_pay_submit).performClick();
        // peek leaves the request queued, so the next step can still take it and check its target
        // class.
        BackendTestApp.idleUntil(() -> shadowOf(packages).peekNextStartedActivityForResult() != null);

        assertEquals(UPPayResultActivity.class.getName(), shadowOf(packages).getNextStartedActivityForResult().intent.getComponent().getClassName());
        JsonArray orders = BackendTestApp.server().rows("diamond_orders");
        assertEquals(1, orders.size());
        // "p1" is the package id of the first row, the one that was clicked.
        assertEquals("p1", orders.get(0).getAsJsonObject().get("package_id").getAsString());
        assertFalse(orders.get(0).getAsJsonObject().get("paid").getAsBoolean());
    }

    /** Signed out, tapping a package asks for login first. */
    @Test
    public void buyingAsksForLogin() {
        // No signIn here, so the screen runs signed out.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DiamondCoinsPackageActivity.goActivity(host, 1);
        DiamondCoinsPackageActivity packages = Robolectric.buildActivity(DiamondCoinsPackageActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        BackendTestApp.idleUntil(() -> packages.list.size() == 2);
        // Signed out, the balance reads 0 with no 未登录 toast.
        BackendTestApp.settle();
        assertEquals("0", packages.tvCoins.getText().toString());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        View item = packages.findViewById(R.id.tv_diamondpkgitem_coins);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        // The login screen must open from the package screen, so the click alone starts it.
        item.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(packages).getNextStartedActivity().getComponent().getClassName());
    }
}
