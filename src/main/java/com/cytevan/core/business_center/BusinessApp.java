/*
 * Application base class that installs secondary dex files at startup and holds helpers for
 * finding the current process. If the second dex's manifest digest differs from the one saved for
 * the current app version, attachBaseContext launches LoadResActivity and blocks, polling shared
 * preferences. It waits until that activity's background install calls installFinish to save the
 * digest, or until ten seconds pass, and then runs MultiDex.install in this process. Processes
 * whose name contains ":mini" skip this whole path. The class also keeps a list of login-flow
 * activities that LoginOrJoinSuccess closes together.
 */
package com.cytevan.core.business_center;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.cytevan.core.business_center.di.DaggerApplication;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public abstract class BusinessApp extends DaggerApplication {
    private static final String TAG = "BusinessApp";

    /**
     * Assigned in onCreate, so getInstance returns null if called earlier, for example from
     * attachBaseContext.
     */
    @Deprecated
    private static BusinessApp sInstance;

    /**
     * Activities from the login, registration and phone-binding flow, kept so they can all be
     * closed at once after success.
     */
    public List<Activity> activityLoginOrJoinList = new LinkedList<Activity>();


    @Deprecated
    public static synchronized BusinessApp getInstance() {
        return sInstance;
    }

    protected static boolean mDebug;

    public static boolean isDebug() {
        return mDebug;
    }

    protected static void setDebug(boolean debug) {
        mDebug = debug;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // A quick-start process returns here, before any dex waiting or MultiDex installation.
        if (quickStart()) {
            return;
        }
        Log.e(KEY_DEX2_SHA1, "quickStart");
        // The wait happens only while the saved digest is stale or absent, for example when
        // nothing has yet been saved under the current versionName. Otherwise startup goes
        // straight to MultiDex.install.
        if (needWait(base)) {
            long startWait = System.currentTimeMillis();
            waitForDexopt(base);
            long waitTime = System.currentTimeMillis() - startWait;
            Log.i("MJB_Start", "wait multi dex cost: " + waitTime + ", process name: " + getCurrentProcessName(this));
        }
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        if (quickStart()) {
            return;
        }

    }

    /**
     * 是否为快速启动 扩展使用
     */
    public boolean quickStart() {
        // Matches any process name containing ":mini", such as "pkg:mini" or "pkg:mini2".
        if (getCurrentProcessName(this).contains(":mini")) {
            Log.e("quickStart", "" + getCurrentProcessName(this));
            return true;
        }
        return false;
    }

    /**
     * Preferences are named after versionName and opened with MODE_MULTI_PROCESS, so a digest
     * written by another process is re-read here. An empty or different saved value means
     * installation has not finished for this version.
     */
    private boolean needWait(Context base) {
        String dexSha1 = get2thDexSHA1(base);
        SharedPreferences sp =
                base.getSharedPreferences(XAppUtil.getPackageInfo(base).versionName, Context.MODE_MULTI_PROCESS);
        String saveValue = sp.getString(KEY_DEX2_SHA1, "");
        return !dexSha1.equals(saveValue);
    }

    private String get2thDexSHA1(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        String source = ai.sourceDir;
        // Fallback returned when the APK manifest cannot be read or has no classes2.dex entry. A
        // missing entry throws on a.getValue, and the catch block leaves this value in place.
        String ret = "classes2_501";
        JarFile jar = null;
        try {
            jar = new JarFile(source);
            Manifest mf = jar.getManifest();
            Map<String, Attributes> map = mf.getEntries();
            Attributes a = map.get("classes2.dex");
            Log.e(KEY_DEX2_SHA1, a.getValue("SHA1-Digest"));
            ret = a.getValue("SHA1-Digest");
        } catch (Exception e) {
        } finally {
            if (null != jar) {
                try {
                    jar.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public static final String KEY_DEX2_SHA1 = "dex2-SHA1-Digest";

    /**
     * Saving the current digest is what ends the wait loop in waitForDexopt, because needWait then
     * finds the two values equal.
     */
    public void installFinish(Context context) {
        SharedPreferences sp =
                context.getSharedPreferences(XAppUtil.getPackageInfo(context).versionName, Context.MODE_MULTI_PROCESS);
        sp.edit().putString(KEY_DEX2_SHA1, get2thDexSHA1(context)).commit();
    }

    public void waitForDexopt(Context base) {
        Log.e(KEY_DEX2_SHA1, "waitForDexopt");
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.melnerix.xmrzr",
                LoadResActivity.class.getName());
        intent.setComponent(componentName);
        // NEW_TASK is required because the activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        base.startActivity(intent);
        long startWait = System.currentTimeMillis();
        long waitTime = 10 * 1000;
        // Polls every 200 ms and gives up after 10 seconds, letting attachBaseContext go on to its
        // own MultiDex.install. An interrupt is only logged, and the loop checks again.
        while (needWait(base)) {
            try {
                if (System.currentTimeMillis() - startWait < waitTime) {
                    Thread.sleep(200);
                } else {
                    return;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 由登陆,注册,,绑定手机号,统一管理,,,
     *
     * @param activity
     */
    public void addLoginOrJoinActivity(Activity activity) {
        activityLoginOrJoinList.add(activity);
    }

    /**
     * Finishes each listed activity that is not already finishing, then empties the list so the
     * next success starts from an empty list.
     */
    public void LoginOrJoinSuccess() {
        for (Activity mActivity : activityLoginOrJoinList) {
            if (!mActivity.isFinishing()) {
                mActivity.finish();
            }
        }
        activityLoginOrJoinList.clear();
    }


    private static String getProcessNameFromProc() {
        BufferedReader clsFile = null;
        String processName = "";
        try {
            clsFile = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline")));

            StringBuilder processNameBuilder = new StringBuilder();
            int ch;
            // read returns 0 at the NUL byte after the process name and -1 at end of file.
            // Stopping on both keeps only the first argument in cmdline.
            while ((ch = clsFile.read()) > 0) {
                processNameBuilder.append((char) ch);
            }
            processName = processNameBuilder.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != clsFile) {
                try {
                    clsFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return processName;
    }


    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Returns "" here without falling back to /proc when the service is missing.
        if (null == activityManager) {
            Log.i(TAG, "Android System Bug: system service NULL");
            return "";
        }

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // If the list has entries but none with this pid, "" is returned without reading /proc;
        // otherwise the name is read from cmdline.
        if (XUtil.isNotEmpty(runningAppProcesses)) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
            Log.i(TAG, "getRunningAppProcesses not empty bug process Pid not match");
            return "";
        }

        return getProcessNameFromProc();
    }

    public static boolean isMainProcess(Context context) {
        return isProcess(context, "");
    }

    public static boolean isProcess(Context context, String subProcess) {
        String packageName = context.getPackageName();
        // An empty subProcess means the main process, named just by the package; "remote" would
        // give "package:remote".
        String subProcessName = XTextUtil.isNotEmpty(subProcess) ? packageName + ":" + subProcess : packageName;
        return subProcessName.equals(getCurrentProcessName(context));
    }

}
