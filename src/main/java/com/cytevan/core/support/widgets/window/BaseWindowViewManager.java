/*
 * Keeps a list of window views, each paired with its own Bundle, and moves them between Activities
 * as ActivityDetector reports changes. start subscribes; stop and onAppDestroy clear the list and
 * unsubscribe. On pause, a window bound to the paused Activity has its showing flag and state
 * saved into its Bundle. On the next activity change, always-top windows that were showing are
 * recycled, rebound and shown again, and the other windows that qualify are only rebound. The list
 * is copy-on-write, so loops work on a snapshot and the removals made during onActivityDestroy do
 * not break iteration.
 */
package com.cytevan.core.support.widgets.window;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Pair;

import com.cytevan.core.support.widgets.ActivityDetector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 悬浮窗口视图管理基类
 *
 */
public abstract class BaseWindowViewManager implements ActivityDetector.ActivityChangedListener {

    /**
     * Written into each pair's Bundle on pause and read on activity change; a missing key is read
     * as false.
     */
    private static final String KEY_IS_SHOWING = "IS_SHOWING";
    private boolean isStarted;

    /**
     * Created lazily in add or remove; until then it is null, which every listener method checks.
     */
    protected List<Pair<ManageableWindowView, Bundle>> windowViewList;

    public interface ManageableWindowView {
        Activity getBindActivity();
        /**
         * 绑定容器Activity
         */
        void bindActivity(Activity activity);

        /**
         * 是否长期置顶
         * true 监听每个Activity的切换，会跟随切换目标切换显示，但一直只会显示一个悬浮窗并保留最新状态
         * false 仅在指定的Activity中显示
         */
        boolean isAlwaysTopOnActivity();
        boolean show();
        boolean hide();
        boolean isShowing();

        /**
         * 同一窗口实例不会最销毁
         */
        void detachAndRecycle();

        /**
         * 暂停，一般是后台状态或离开容器Activity时调用
         */
        void onActivityPaused();

        /**
         * 保存状态
         */
        void onSaveAppState(Bundle bundle);

        /**
         * 取出状态
         */
        void onRestoreAppState(Bundle bundle);

        /**
         * 应用切换到后台，或从后台退到前台
         * @param isForeground 是否是前台标识
         */
        void onForegroundChanged(boolean isForeground, ComponentName topComponent);
    }

    @CallSuper
    public void initialize() {
        // Only empties the list; start must still be called to receive activity events.
        clear();
    }

    public void start() {
        ActivityDetector.getInstance().observeActivityChange(this);
        isStarted = true;
    }

    public void stop() {
        clear();
        ActivityDetector.getInstance().unsubscribeActivityChange(this);
        isStarted = false;
    }

    public boolean isStarted() {
        return isStarted;
    }

    /**
     * 清空当前管理的窗口
     */
    public void clear() {
        // Each window is recycled before the list is emptied, so none stays attached.
        if (windowViewList != null) {
            for (Pair<ManageableWindowView, Bundle> wrap : windowViewList) {
                wrap.first.detachAndRecycle();
            }
            windowViewList.clear();
        }
    }

    public void add(ManageableWindowView windowView) {
        if (windowViewList == null) {
            windowViewList = new CopyOnWriteArrayList<>();
        }
        // Each add gets a new empty Bundle; adding the same view twice creates two entries.
        windowViewList.add(new Pair<ManageableWindowView, Bundle>(windowView, new Bundle()));

        // restore activity state
        for (Pair<ManageableWindowView, Bundle> wrap: windowViewList) {
            wrap.first.onRestoreAppState(wrap.second);
        }
    }

    /**
     * 从管理器中移除窗口视图
     * @param windowView 待移除的窗口视图
     */
    public void remove(ManageableWindowView windowView) {
        if (windowViewList == null) {
            windowViewList = new CopyOnWriteArrayList<>();
        }

        // Matches by identity and removes only the first entry, recycling that window first.
        for (int i = 0; i < windowViewList.size(); i++) {
            Pair<ManageableWindowView, Bundle> target = windowViewList.get(i);
            if (target.first == windowView) {
                target.first.detachAndRecycle();
                windowViewList.remove(i);
                break;
            }
        }
    }

    @Override
    public void onActivityChanged(Activity current, Activity target) {
        if (windowViewList != null) {
            for (Pair<ManageableWindowView, Bundle> wrap : windowViewList) {
                // A non-always-top window bound to an Activity other than the current one is left
                // alone. Unbound windows, and those bound to the current Activity, follow the
                // target.
                if (!wrap.first.isAlwaysTopOnActivity()
                        && wrap.first.getBindActivity() != null
                        && wrap.first.getBindActivity() != current) {
                    continue;
                }

                if (!wrap.first.isAlwaysTopOnActivity()) {
                    wrap.first.bindActivity(target);
                } else {
                    // An always-top window that was never paused, or was not showing at pause, is
                    // only rebound and not shown.
                    if (!wrap.second.getBoolean(KEY_IS_SHOWING, false)) {
                        wrap.first.bindActivity(target);
                    } else {
                        // Recycling first hides the window immediately and clears its host, so
                        // show re-adds it under the target's window manager.
                        wrap.first.detachAndRecycle();
                        wrap.first.bindActivity(target);
                        wrap.first.show();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityDestroy(Activity current) {
        if (windowViewList != null) {
            for (Pair<ManageableWindowView, Bundle> wrap : windowViewList) {
                // Always-top windows keep their entry so a later activity change can rebind them.
                // Other windows are removed, which recycles them a second time.
                if (wrap.first.getBindActivity() == current) {
                    wrap.first.detachAndRecycle();
                    if (!wrap.first.isAlwaysTopOnActivity()) {
                        remove(wrap.first);
                    }
                }
            }
        }
    }

    @Override
    public void onForegroundChanged(boolean isForeground, ComponentName componentName) {
        if (windowViewList != null) {
            for (Pair<ManageableWindowView, Bundle> wrap : windowViewList) {
                wrap.first.onForegroundChanged(isForeground, componentName);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (windowViewList != null) {
            for (Pair<ManageableWindowView, Bundle> wrap : windowViewList) {
                if (wrap.first.getBindActivity() == activity) {
                    wrap.first.onActivityPaused();
                    // The showing flag is read after onActivityPaused, so a window that hides
                    // itself on pause is recorded as not showing.
                    wrap.second.putBoolean(KEY_IS_SHOWING, wrap.first.isShowing());
                    wrap.first.onSaveAppState(wrap.second);
                }
            }
        }
    }

    @UiThread
    public void onAppDestroy() {
        clear();
        ActivityDetector.getInstance().unsubscribeActivityChange(this);
        isStarted = false;
    }
}
