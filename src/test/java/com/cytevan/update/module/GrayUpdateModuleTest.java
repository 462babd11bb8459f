/*
 * Runs GrayUpdateModule against the test backend to check which devices a gray-release rule
 * reaches and how a failed package download is reported. check builds a fresh module, subscribes
 * to its check result and idles until a value arrives, so each call sees the device state set just
 * before it. The download test feeds a hand-built info to arrangeWithUI and records only whether
 * the adapter reports success or failure.
 */
package com.cytevan.update.module;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.update.model.GrayUpdatableInfo;
import com.cytevan.update.model.UpdatableInfo;
import com.cytevan.update.ui.UpdateArrangeAdapter;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class GrayUpdateModuleTest {

    /**
     * Each call makes a new module, so nothing is carried over from an earlier check; an error
     * from the check fails the test instead of being dropped.
     */
    private static GrayUpdatableInfo check() {
        AtomicReference<GrayUpdatableInfo> result = new AtomicReference<>();
        new GrayUpdateModule(RuntimeEnvironment.getApplication()).check().subscribe(result::set, error -> {
            throw new AssertionError(error);
        });
        BackendTestApp.idleUntil(() -> result.get() != null);
        return result.get();
    }

    /**
     * The seeded rule (channel "local", device ids 86000000...): a device whose id can't be read, or
     * doesn't match, gets nothing; a matching one gets the rule's id and package.
     */
    @Test
    public void ruleReachesOnlyTheDevicesItNames() {
        Application app = RuntimeEnvironment.getApplication();
        // No phone-state permission yet, so the device id can't be read and no update is offered.
        assertFalse(check().isNeeded());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // An id outside the rule's 86000000 prefix still gets nothing.
        shadowOf(telephony).setDeviceId("350000001234567");
        assertFalse(check().isNeeded());

        shadowOf(telephony).setDeviceId("860000001234567");
        GrayUpdatableInfo info = check();
        assertTrue(info.isNeeded());
        assertFalse(info.isForceUpdate());
        // Rule 7 points at a package served by the test backend, so the path is the server's base
        // URL plus /apk/xmrzr-516.apk.
        assertEquals(7, info.getRuleId());
        assertEquals(BackendTestApp.server().baseUrl() + "/apk/xmrzr-516.apk", info.getDownloadPath());
    }

    /** A package the server doesn't have (404) is a failed download, not a package to install. */
    @Test
    public void missingPackageFailsTheDownload() {
        AtomicReference<String> outcome = new AtomicReference<>();
        // Built directly with rule 7 and a path the test server answers with 404.
        GrayUpdatableInfo info = new GrayUpdatableInfo(true, false, "", 7,
                BackendTestApp.server().baseUrl() + "/apk/missing.apk");
        // Start and progress callbacks are ignored; only the final outcome is recorded.
        new GrayUpdateModule(RuntimeEnvironment.getApplication()).arrangeWithUI(info, new UpdateArrangeAdapter() {
            @Override
            public void onStart(UpdatableInfo info) {
            }

            @Override
            public void onInProgress(long currentSize, long totalSize, boolean isInterval) {
            }

            @Override
            public void onSuccess(String localPath) {
                outcome.set("success");
            }

            @Override
            public void onFailed(String msg) {
                outcome.set("failed");
            }
        });
        // The download runs asynchronously, so the test idles until one of the two outcome
        // callbacks fires.
        BackendTestApp.idleUntil(() -> outcome.get() != null);
        assertEquals("failed", outcome.get());
    }
}
