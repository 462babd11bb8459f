/*
 * Reports facts about the installed app and the device: version data from the package manager,
 * model and release from Build, device ids, locale, display size, total memory and notification
 * state, and it can open the notification settings screen. Methods without a Context parameter get
 * one from AppContextHelper, and the display methods need a live Activity for its window manager.
 * The two version getters both go through getPackageInfo, which turns an unknown package into
 * null; they then map that null to "" or 0. The remaining methods are independent single reads
 * with no shared state.
 */
package com.cytevan.core.support.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import com.cytevan.core.support.utils.helper.AppContextHelper;

import java.util.Locale;

/**
 * 应用与设备信息
 */
public final class XAppUtil {
    private XAppUtil() {
    }

    /**
     * This app's PackageInfo; null only if the package manager does not know it.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup failure is only logged, so callers see a null result and must check for
            // it.
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // An empty string instead of null lets callers concatenate or compare the name without a
        // null check.
        return info == null ? "" : info.versionName;
    }

    public static String getVersionName() {
        return getVersionName(AppContextHelper.getContext());
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 stands for the missing-package case, the same way "" does for the name.
        return info == null ? 0 : info.versionCode;
    }

    public static int getVersionCode() {
        return getVersionCode(AppContextHelper.getContext());
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * The Android release, e.g. "9".
     */
    public static String getRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceAndroidId() {
        // Reads ANDROID_ID from the secure settings through the app-wide context, so no Activity
        // is needed.
        return Settings.Secure.getString(AppContextHelper.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The phone's device id (IMEI); null where there is none or the app may not read it.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceToken() {
        try {
            TelephonyManager tm = (TelephonyManager) AppContextHelper.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getDeviceId();
        } catch (Exception e) {
            // Any exception, such as a SecurityException when the phone-state permission is not
            // granted, is reported as null, the same as having no telephony service.
            return null;
        }
    }

    /**
     * The locale the app's resources are shown in.
     */
    public static Locale getMultiLanguage() {
        return AppContextHelper.resources().getConfiguration().locale;
    }

    /**
     * "width*height" in pixels.
     */
    public static String getResolution(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics gives the app's usable display area, which can exclude system bars, while
        // getScreenSizeOfDevice2 uses getRealMetrics for the full panel.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * The screen's diagonal in inches, from its pixels and their physical density.
     */
    public static double getScreenSizeOfDevice2(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Each side is converted to inches separately because xdpi and ydpi can differ; 1080x2160
        // px at 400 dpi gives 2.7 and 5.4 inches, and a diagonal of sqrt(7.29 + 29.16), about
        // 6.04.
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }

    /**
     * The device's total memory, formatted for reading (e.g. "3.72 GB").
     */
    public static String getTotalMemory() {
        Context context = AppContextHelper.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Without an ActivityManager the MemoryInfo is left unfilled, so totalMem stays 0 and a
        // zero size is formatted.
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return Formatter.formatFileSize(context, info.totalMem);
    }

    public static boolean allowedPush(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system screen where the user allows this app's notifications.
     */
    public static void goPushSetting(Activity activity) {
        Intent intent;
        // From Android O the per-app notification screen is addressed by the package extra; older
        // versions open the app-details screen through a package: URI instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
