/*
 * Chooses one of two push SDKs: MiPush when isMiUi is true, Umeng otherwise, and routes register,
 * pause and resume to that SDK. Credentials and the debug flag are static fields that the
 * registration paths read when register runs. Whichever SDK yields a registration id hands it to
 * sendDeviceToken, which keeps the latest non-empty id with its PushType. The PushReceiverListener
 * callback is then told that registration succeeded. Umeng messages and clicks go to the same
 * callback that MiPushReceiver uses.
 */
package com.melvirex.lib;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushManager {
    private static final String TAG = "PushManager";

    /**
     * SOURCE retention drops this annotation at compile time, so sendDeviceToken accepts any
     * String at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushType {
        String MI = "mipush";
        String UMENG = "umpush";
    }

    /**
     * Read only when register runs, so the setters must be called before it.
     */
    static String miAppID;//小米
    static String miAppKey;//小米
    static String umAppKey;//友盟
    static String umAppSecret;//友盟

    /**
     * Written together by sendDeviceToken; both stay null until a non-empty id arrives.
     */
    public static String token;
    public static String tokenType;

    /**
     * When true, isMiUi skips the system property; when false the property decides.
     */
    static boolean miui = false;//强制视为小米手机
    private static boolean enableDebug = false;//默认所有日志开关关闭，调试版本需要打开推送和sdk日志

    /**
     * Must be called before register, because both registration paths read enableDebug only at
     * that point.
     */
    public static void isDebug(boolean enableDebug) {
        PushManager.enableDebug = enableDebug;
    }

    /**
     * isMiUi is evaluated on each call. MiPush exceptions are caught and only logged, while
     * exceptions from the Umeng path reach the caller.
     */
    public static void register(Context context) {
        if (isMiUi()) {
            try {
                registerMiPush(context);
            } catch (Exception e) {
                Log.e(TAG, "registerMiPush error");
            }
        } else {
            registerUMengPush(context);
        }
    }

    /**
     * 设置小米APPID和APP_KEY
     */
    public static void setMiAppIDAndAppKey(String miAppID, String miAppKey) {
        PushManager.miAppID = miAppID;
        PushManager.miAppKey = miAppKey;
    }

    /**
     * 注册小米推送
     *
     * @param context 上下文
     */
    private static void registerMiPush(Context context) {
        MiPushClient.registerPush(context, miAppID, miAppKey);
        if (!enableDebug) {//非调试版本
            Logger.disablePushFileLog(context);//屏蔽小米推送sdk日志
        }
        // When getRegId has no id yet, success arrives later through
        // MiPushReceiver.onReceiveRegisterResult. A non-null id is reported here at once, so the
        // listener may hear of success from both places.
        if (MiPushClient.getRegId(context) != null) {
            PushManager.sendDeviceToken(PushType.MI, MiPushClient.getRegId(context));
            if (PushReceiverListener.getInstance().getOnPushReceiver() != null)
                PushReceiverListener.getInstance().getOnPushReceiver().OnReceiveRegisterSuccess();
        }
    }

    /**
     * 设置别名
     *
     * @param context
     * @param account
     */
    public static void setUserAccount(Context context, String account) {
        // Alias calls reach MiPush only; on other devices this and unsetUserAccount do nothing.
        if (isMiUi()) {
            MiPushClient.setUserAccount(context, account, null);
        }
    }

    /**
     * 取消别名
     *
     * @param context
     * @param account
     */
    public static void unsetUserAccount(Context context, String account) {
        if (isMiUi()) {
            MiPushClient.unsetUserAccount(context, account, null);
        }
    }

    /**
     * 暂停推送服务
     *
     * @param context
     */
    public static void pausePush(Context context) {
        // isMiUi runs getprop again unless forced, so pause and resume follow register's SDK
        // choice only while the property and the setMIUI flag stay the same.
        if (isMiUi()) {
            MiPushClient.pausePush(context, null);
        } else {
            PushAgent.getInstance(context).disable(null);
        }
    }

    /**
     * 恢复推送服务
     *
     * @param context
     */
    public static void resumePush(Context context) {
        if (isMiUi()) {
            MiPushClient.resumePush(context, null);
        } else {
            PushAgent.getInstance(context).enable(null);
        }
    }

    /**
     * 设置友盟APPKEY
     *
     * @param umAppKey
     * @param umAppSecret
     */
    public static void setUMAppkeyAndSecret(String umAppKey, String umAppSecret) {
        PushManager.umAppKey = umAppKey;
        PushManager.umAppSecret = umAppSecret;
    }

    /**
     * 注册友盟推送
     *
     * @param context 上下文
     */
    private static void registerUMengPush(Context context) {
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, umAppSecret);
        // The Umeng log switch and push check both follow enableDebug.
        UMConfigure.setLogEnabled(enableDebug);
        final PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setNotificationPlaySound(1);
        mPushAgent.onAppStart();
        mPushAgent.setPushCheck(enableDebug);
        mPushAgent.register(mRegisterCallback);

        //所有进程都有推送功能
        String processName = PushManager.getCurrentProcessName(context);
        Log.i("PushAgent", "register process:" + processName);
        // An id the agent already holds is passed straight to the callback, which register may
        // also invoke, so onSuccess can run more than once.
        String registrationId = mPushAgent.getRegistrationId();
        if (registrationId != null)
            mRegisterCallback.onSuccess(registrationId);

        // msg.custom is forwarded as-is, without the empty check that the MiPush path applies.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, final UMessage msg) {
                if (PushReceiverListener.getInstance().getOnPushReceiver() != null)
                    PushReceiverListener.getInstance().getOnPushReceiver().OnThroughMessage(context, msg.custom);
            }
        });

        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // The SDK's default handling runs before the listener gets the custom payload and
                // message id.
                super.dealWithCustomAction(context, msg);
                if (PushReceiverListener.getInstance().getOnPushReceiver() != null)
                    PushReceiverListener.getInstance().getOnPushReceiver().OnClickMessage(context, msg.custom, msg.message_id);
            }
        });
    }

    public static void sendDeviceToken(@PushType String tokenType, String token) {
        // A null or empty token is ignored, leaving the earlier token and tokenType in place. For
        // example, sendDeviceToken(UMENG, "") keeps a previous MiPush token.
        if(!TextUtils.isEmpty(token)) {
            Log.e("sendDeviceToken", "token:" + token);
            PushManager.token = token;
            PushManager.tokenType = tokenType;
        }
    }


    /**
     * Public and static, so registerUMengPush both registers it with the agent and calls onSuccess
     * on it directly.
     */
    public static IUmengRegisterCallback mRegisterCallback = new IUmengRegisterCallback() {
        @Override
        public void onSuccess(final String registrationId) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Log.e("IUmengRegisterCallback", "onSuccess registration id:" + registrationId);
                    PushManager.sendDeviceToken(PushType.UMENG, registrationId);
                    if (PushReceiverListener.getInstance().getOnPushReceiver() != null) {
                        Log.e("IUmengRegisterCallback", "onSuccess OnPushReceiver is not null");
                        PushReceiverListener.getInstance().getOnPushReceiver().OnReceiveRegisterSuccess();
                    }
                }
            });
        }

        @Override
        public void onFailure(String s, String s1) {
            // On failure the token stays unchanged and the listener is not told.
            Log.i("PushAgent", s + " " + s1);
        }
    };

    /**
     * 设置是否是小米手机，默认根据系统属性进行判断
     *
     * @param isMiUi
     */
    public static void setMIUI(boolean isMiUi) {
        miui = isMiUi;
    }


    public static boolean isMiUi() {
        // The forced flag wins. Otherwise MIUI is assumed when getprop gives a non-empty value for
        // the MIUI version property; a null from a failed read counts as not MIUI.
        return miui ? miui : !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * 通过 getprop 读取系统属性，读取失败时返回 null
     *
     * @param propName 属性名
     * @return 属性值
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first output line is kept; with no output readLine yields null.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if (p != null) {
                // The finally block destroys the child process on every exit, including the
                // IOException return.
                p.destroy();
            }
        }
        return line;
    }

    /**
     * 判断是否为主进程
     *
     * @param context
     * @return
     */
    public static boolean isMainProcess(Context context) {
        return isProcess(context, "");
    }

    /**
     * 判断是否为指定的进程
     *
     * @param context
     * @param processTailName «processName:processTailName» 取 processTailName
     * @return
     */
    public static boolean isProcess(Context context, String processTailName) {
        final String PACKAGE_NAME = context.getPackageName();
        String processName = PACKAGE_NAME;
        // Example: package com.example.app with tail "push" gives com.example.app:push. A null or
        // empty tail leaves the bare package name, which is what isMainProcess checks.
        if (processTailName != null && !processTailName.isEmpty()) {
            processName += ":" + processTailName;
        }
        return processName.equals(getCurrentProcessName(context));
    }

    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when the service or its process list is unavailable, or when no entry has
        // the current pid; isProcess then yields false.
        if (mActivityManager == null || mActivityManager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private static final String UM_PROCESS = "channel";//本地推送进程名
}
