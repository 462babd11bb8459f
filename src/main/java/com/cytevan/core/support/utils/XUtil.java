package com.cytevan.core.support.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.cytevan.core.support.utils.helper.AppContextHelper;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 通用工具: empty checks on collections, click throttling, the app's place among running tasks.
 */
public final class XUtil {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    /**
     * Two clicks closer together than this count as one fast click.
     */
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    private XUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

    public static boolean isNotEmpty(String text) {
        return !XTextUtil.isEmpty(text);
    }

    /**
     * The item at index, or null where the list is null or index outside it.
     */
    public static <T> T listSafeGet(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static String replaceIfEmpty(String text, String replacement) {
        return XTextUtil.isEmpty(text) ? replacement : text;
    }

    /**
     * "北京市" gives "北京"; a name not ending in 市 stays as it is.
     */
    public static String removeCityLastChar(String city) {
        if (city != null && city.length() > 1 && city.endsWith("市")) {
            return city.substring(0, city.length() - 1);
        }
        return city;
    }

    /**
     * True when the previous call came less than 500 ms ago. Every call counts as a click.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * The top activity of this app's front task, or null when there is none.
     */
    public static ComponentName getTopComponent() {
        ActivityManager am = (ActivityManager) AppContextHelper.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        return tasks.get(0).topActivity;
    }

    public static String getTopComponentClassName() {
        ComponentName component = getTopComponent();
        return component == null ? null : component.getClassName();
    }

    /**
     * True when the front task's top activity belongs to another package.
     */
    public static boolean isApplicationBroughtToBackground() {
        ComponentName top = getTopComponent();
        return top != null && !top.getPackageName().equals(AppContextHelper.getContext().getPackageName());
    }

    /**
     * True while this process is the one the user sees.
     */
    public static boolean isForegroundRunning() {
        Context context = AppContextHelper.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens WeChat's launcher screen; does nothing when it is not installed.
     */
    public static void launchWechat(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * A string meta-data value of the application in the manifest; "" where it is absent.
     */
    public static String getApplicationMetaDataByKey(String key) {
        Context context = AppContextHelper.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
