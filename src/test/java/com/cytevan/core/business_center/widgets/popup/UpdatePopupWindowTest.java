/*
 * Robolectric tests of the update popup that the main screen shows for a gray release. Both tests
 * grant phone-state permission and give the device an id in the targeted range, then open the main
 * tab screen and wait for the popup. One test checks the popup's look, cancels it, and then
 * watches a second start for two seconds to show no new popup appears. The other taps update and
 * waits for the installer intent, then opens the saved package.
 */
package com.cytevan.core.business_center.widgets.popup;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.update.utils.FileUtil;
import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class UpdatePopupWindowTest {

    /**
     * The most recent PopupWindow the shadow application has recorded; it stays set after
     * dismissal, so callers also check isShowing.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The seeded gray release targets devices whose id starts 86000000 on the "local" channel: such a
     * device gets the update popup on the main screen; ignoring it keeps the next start quiet.
     */
    @Test
    public void grayReleaseOffersTheUpdateToItsDevicesUntilIgnored() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Reading the device id needs READ_PHONE_STATE, so the grant comes before the shadow
        // TelephonyManager is given an id.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000001234567");

        MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        BackendTestApp.idleUntil(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow popup = latestPopup();
        assertTrue(MainTabs.shows(popup.getContentView(), "修复了已知问题"));
        // 立即更新 is a coloured button, in white.
        TextView update = popup.getContentView().findViewById(R.id.iv_update_popup_update);
        // A plain ColorDrawable background with white text is what tells the button apart from a
        // bare text link.
        assertTrue(update.getBackground() instanceof ColorDrawable && update.getCurrentTextColor() == Color.WHITE);
        // The news and its buttons stand on a white card in the middle of the dimmed screen, not on the dim at its top.
        View card = (View) update.getParent();
        // A top above zero means the card sits below the top edge of the popup's content rather
        // than at its start.
        assertTrue(((ColorDrawable) card.getBackground()).getColor() == Color.WHITE && card.getTop() > 0);
        popup.getContentView().findViewById(R.id.iv_update_popup_cancel).performClick();
        assertFalse(popup.isShowing());

        MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        // Absence has no event to wait for, so the main looper is run every 20 ms for a fixed two
        // seconds to let any queued update check and popup run.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The same instance still being latest shows the second start created no popup at all.
        assertSame(popup, latestPopup());
        assertFalse(popup.isShowing());
    }

    /** 更新 downloads the package that the rule names and hands the saved file to the installer. */
    @Test
    public void updateSavesThePackageAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000001234567");
        MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        BackendTestApp.idleUntil(() -> latestPopup() != null && latestPopup().isShowing());

        latestPopup().getContentView().findViewById(R.id.iv_update_popup_update).performClick();
        Intent[] installer = new Intent[1];
        // Started intents are drained one by one and any that is not ACTION_VIEW is skipped. The
        // one-slot array lets the lambda keep the match, since captured locals must be effectively
        // final.
        BackendTestApp.idleUntil(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) {
                installer[0] = started;
            }
            return installer[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The file name is the one the test expects for this release. Opening it as a ZipFile and
        // finding release.txt shows a readable archive was written.
        try (ZipFile apk = new ZipFile(new File(FileUtil.getApkFileDir(app), "lorroro_7.apk"))) {
            assertNotNull(apk.getEntry("release.txt"));
        }
    }
}
