/*
 * Tracks the app's top Activity and its lifecycle state, and relays lifecycle and foreground
 * changes to subscribed listeners. Subscribing the first listener calls start(), which registers
 * ActivityLifecycleCallbacks on the application, begins a once-per-second foreground poll on the
 * main handler and reports the current top Activity. Removing the last listener calls stop(),
 * which unregisters, stops polling and forgets the top Activity. Every dispatch iterates over a
 * fresh copy of the subscriber list, so listeners may subscribe or unsubscribe from inside a
 * callback.
 */
package com.cytevan.core.support.widgets;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytevan.core.support.utils.ReflectionUtils;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.helper.AppContextHelper;
import com.cytevan.core.support.utils.helper.UiHandlerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 提供Activity生命周期管理接口。
 * 可以保存最近刷新的Activity，也可以在Activity变更、暂停或销毁时通知给所有显式订阅事件的对象。
 */
public class ActivityDetector {

    /** 聚焦查询时机，启动回调，或者任意栈顶变更时通知。*/
    public interface ActivityChangedListener {
        void onForegroundChanged(boolean isForegroundRunning, ComponentName componentName);
        void onActivityChanged(Activity oldActivity, Activity newActivity);
        void onActivityPaused(Activity pausedActivity);
        void onActivityDestroy(Activity destroyedActivity);
    }

    /**
     * The real set of subscribers; add and remove go here only.
     */
    private List<ActivityChangedListener> holdingListener = new ArrayList<>();
    /**
     * Snapshot refilled from holdingListener before each dispatch, so the loop never walks the
     * list that callbacks may change.
     */
    private List<ActivityChangedListener> runningListener = new ArrayList<>();
    private ForegroundDetector foregroundDetector;
    private Application.ActivityLifecycleCallbacks activityCallback;

    private static class ActivityDetectorHolder {
        private static final ActivityDetector instance = new ActivityDetector();
    }

    public static ActivityDetector getInstance() {
        return ActivityDetectorHolder.instance;
    }

    private Activity topActivity;
    private boolean detectorStarted;

    public static final int LIFE_ON_CREATE = 0;
    public static final int LIFE_ON_RESUME = 1;
    public static final int LIFE_ON_PAUSE = 2;
    public static final int LIFE_ON_DESTROY = -1;

    public @interface ActivityLifeCycle {}

    @ActivityLifeCycle
    private int currentLifeCycle;

    /**
     * 通过反射的方式，获取当前运行的最上层Activity。
     */
    @Nullable
    public static Activity getTopActivityByReflection() {
        // Without a top class name there is nothing to match, so the lookup stops early.
        String topActivityClassName = XUtil.getTopComponentClassName();
        if (TextUtils.isEmpty(topActivityClassName)) {
            return null;
        }

        Activity activity = null;
        try {
            Object activityThread = ReflectionUtils.invokeStatic("android.app.ActivityThread", "currentActivityThread");
            if (activityThread == null) {
                return null;
            }
            Map activities = (Map) ReflectionUtils.getFieldValue(activityThread, "mActivities");
            if (activities == null) {
                return null;
            }

            // Walks every activity record and returns the first whose launch intent names the top
            // class; any exception inside the try is printed and the method returns null.
            for (Object activityRecord : activities.values()) {
                Intent intent = (Intent) ReflectionUtils.getFieldValue(activityRecord, "intent");
                if (intent == null) {
                    continue;
                }
                if (topActivityClassName.equals(intent.getComponent().getClassName())) {
                    activity = (Activity) ReflectionUtils.getFieldValue(activityRecord, "activity");
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }

    private ActivityDetector() {
        // Seeds the top Activity at singleton creation, before any callbacks are registered.
        setTopActivity(getTopActivityByReflection());
        foregroundDetector = new ForegroundDetector();
    }

    /**
     * 订阅Activity生命周期变更事件。<br />
     * 如果已订阅过一次，则调用无效。
     */
    public void observeActivityChange(@NonNull ActivityChangedListener listener) {
        // Duplicate subscriptions are ignored, and start() itself does nothing once the detector
        // is running.
        if (!holdingListener.contains(listener)) {
            holdingListener.add(listener);
            start();
        }
    }

    /**
     * 取消Activity生命周期变更事件。<br />
     * 如果未订阅过，则调用无效。
     */
    public void unsubscribeActivityChange(@NonNull ActivityChangedListener listener) {
        if (holdingListener.contains(listener)) {
            holdingListener.remove(listener);
            // Detection stops only when the last subscriber leaves.
            if (holdingListener.isEmpty()) {
                stop();
            }
        }
    }

    public boolean isForegroundRunning(){
        // Both must hold: the last lifecycle step seen was a resume of the tracked Activity, and
        // the poll reports the app in the foreground.
        return currentLifeCycle == LIFE_ON_RESUME && foregroundDetector.isRunning();
    }

    public Activity getTopActivity(){
        // Falls back to reflection when nothing is tracked, for example after stop() or after the
        // tracked Activity was destroyed.
        if (topActivity == null) {
            topActivity = getTopActivityByReflection();
        }
        return topActivity;
    }

    private void setTopActivity(Activity topActivity) {
        this.topActivity = topActivity;
    }

    /**
     * check if activity instance exist and update the current life cycle.
     */
    private void checkActivityExist(Activity currentActivity) {
        if (currentActivity == null || currentActivity.isFinishing()) {
            currentLifeCycle = LIFE_ON_DESTROY;
        } else {
            currentLifeCycle = LIFE_ON_RESUME;
        }
    }

    private void syncAllListener() {
        runningListener.clear();
        runningListener.addAll(holdingListener);
    }

    private void signalOnForegroundChanged(boolean isForegroundRunning, ComponentName topComponent) {
        syncAllListener();
        for (ActivityChangedListener listener : runningListener) {
            listener.onForegroundChanged(isForegroundRunning, topComponent);
        }
    }

    private void signalOnPaused(Activity activity) {
        currentLifeCycle = LIFE_ON_PAUSE;
        syncAllListener();
        for (ActivityChangedListener listener : runningListener) {
            listener.onActivityPaused(activity);
        }
    }

    private void signalOnDestroy(Activity activity) {
        // State resets only when the destroyed Activity is the tracked top one, but every listener
        // still hears about any destruction.
        if (topActivity == activity) {
            currentLifeCycle = LIFE_ON_DESTROY;
            setTopActivity(null);
        }
        syncAllListener();
        for (ActivityChangedListener listener : runningListener) {
            listener.onActivityDestroy(activity);
        }
    }

    private void signalOnChanged(Activity oldActivity, Activity newActivity) {
        syncAllListener();
        for (ActivityChangedListener listener : runningListener) {
            listener.onActivityChanged(oldActivity, newActivity);
        }
    }

    /**
     * Called from both onActivityStarted and onActivityResumed. For a new Activity A, the started
     * call swaps the top to A and signals a change; the resumed call then finds A already on top
     * and sets the state to resumed.
     */
    private void refreshCurrentActivity(Activity currentActivity) {
        if (topActivity == currentActivity) {
            checkActivityExist(currentActivity);
            return;
        }

        Activity oldActivity = topActivity;
        setTopActivity(currentActivity);
        signalOnChanged(oldActivity, currentActivity);
    }

    private void registerActivityCallback() {
        activityCallback = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                refreshCurrentActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                refreshCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                signalOnPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                signalOnDestroy(activity);
            }
        };
        AppContextHelper.application().registerActivityLifecycleCallbacks(activityCallback);
    }

    private void unregisterActivityCallback() {
        AppContextHelper.application().unregisterActivityLifecycleCallbacks(activityCallback);
        activityCallback = null;
    }

    /**
     * Start to detect activity life cycle change.
     */
    private void start() {
        if (!detectorStarted) {
            // Callbacks are registered at most once; stop() nulls the field so the next start
            // registers again.
            if (activityCallback == null) {
                registerActivityCallback();
            }

            foregroundDetector.startPolling();
            detectorStarted = true;
            // Listeners get an initial onActivityChanged even when old and new are the same, so
            // they learn the starting state.
            Activity oldActivity = topActivity;
            getTopActivity();
            signalOnChanged(oldActivity, topActivity);
        }
    }

    /**
     * Stop to detect activity life cycle change.
     */
    private void stop() {
        if (detectorStarted) {
            unregisterActivityCallback();
            foregroundDetector.stopPolling();
            detectorStarted = false;
            // Cleared so the next start() reads the top Activity again through reflection.
            topActivity = null;
        }
    }

    /**
     * Keeps the last known foreground flag and reports only transitions, checking once a second on
     * the main handler.
     */
    private class ForegroundDetector {
        private boolean foregroundRunning;
        private Runnable pollTask;

        public ForegroundDetector() {
            // The initial value comes from XUtil at construction, so the first poll signals only
            // if the state differs from this.
            foregroundRunning = XUtil.isForegroundRunning();
        }

        public boolean isRunning() {
            return foregroundRunning;
        }

        public void startPolling() {
            if (pollTask != null) {
                // Drops any pending earlier task so two poll loops never run together.
                UiHandlerHelper.getInstance().removeCallbacks(pollTask);
            }

            pollTask = new Runnable() {
                @Override
                public void run() {
                    boolean foregroundTmp = foregroundRunning;
                    boolean foregroundCurrent = XUtil.isForegroundRunning();
                    if (foregroundCurrent != foregroundTmp) {
                        foregroundRunning = foregroundCurrent;
                        signalOnForegroundChanged(foregroundRunning, XUtil.getTopComponent());
                    }
                    // stopPolling nulls pollTask, so a run already in progress does not queue
                    // itself again.
                    if(pollTask != null) {
                        UiHandlerHelper.getInstance().postDelayed(pollTask, 1000);
                    }
                }
            };

            UiHandlerHelper.getInstance().postDelayed(pollTask, 1000);
        }

        public void stopPolling() {
            if (pollTask != null) {
                UiHandlerHelper.getInstance().removeCallbacks(pollTask);
                pollTask = null;
            }
        }
    }
}
