/*
 * Holds the current status read from ConnectivityManager and a receiver for CONNECTIVITY_ACTION
 * broadcasts. Callers pair register with unregister, and onHostPause with onHostResume, around the
 * host's lifecycle. The receiver keeps currentStatus updated even while paused, and resume reads
 * the status again and compares it with the value saved at pause.
 */
package com.cytevan.media.controller.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 监听网络变化并通知观察者(控制器)。网络状态：1 为 wifi，0 为移动网络，-1 为无网络。
 * 页面暂停期间不通知, 恢复时若状态有变化则通过 onResumeNetworkStatus 补发一次。
 */
public class NetworkStatusHelper {

    public static final int STATUS_NONE = -1;
    public static final int STATUS_MOBILE = 0;
    public static final int STATUS_WIFI = 1;

    @IntDef({STATUS_NONE, STATUS_MOBILE, STATUS_WIFI})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkStatus {
    }

    public interface NetworkStatusObserver {
        void onNetworkStatusChange(@NetworkStatus int oldStatus, @NetworkStatus int newStatus);

        void onResumeNetworkStatus(@NetworkStatus int oldStatus, @NetworkStatus int newStatus);
    }

    /**
     * The application context is stored, so this helper does not hold on to the activity it was
     * given.
     */
    private final Context context;
    private final NetworkStatusObserver observer;
    @NetworkStatus
    private int currentStatus;
    @NetworkStatus
    private int statusAtPause;
    private boolean paused;
    /**
     * Prevents registering twice, and prevents unregistering a receiver that was never registered,
     * which the framework rejects with an exception.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int newStatus = readStatus();
            int oldStatus = currentStatus;
            // Updated before the paused check, so a change during a pause is still recorded even
            // though no callback fires.
            currentStatus = newStatus;
            if (!paused && oldStatus != newStatus) {
                observer.onNetworkStatusChange(oldStatus, newStatus);
            }
        }
    };

    public NetworkStatusHelper(@NonNull Context context, @NonNull NetworkStatusObserver observer) {
        this.context = context.getApplicationContext();
        this.observer = observer;
        // The first status is read once here and produces no callback.
        this.currentStatus = readStatus();
    }

    @NetworkStatus
    public int getCurrentStatus() {
        return currentStatus;
    }

    public void register() {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public void onHostPause() {
        paused = true;
        // Saved value that onHostResume compares against; wifi at pause and mobile at resume calls
        // onResumeNetworkStatus(1, 0).
        statusAtPause = currentStatus;
    }

    public void onHostResume() {
        // A resume without an earlier pause does nothing. A round trip during the pause, such as
        // wifi to none and back to wifi, gives no callback, because only the two ends are
        // compared.
        if (paused) {
            paused = false;
            // Read again at resume instead of relying on currentStatus, which only updates while
            // the receiver is registered.
            currentStatus = readStatus();
            if (statusAtPause != currentStatus) {
                observer.onResumeNetworkStatus(statusAtPause, currentStatus);
            }
        }
    }

    @NetworkStatus
    private int readStatus() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected counts as none; any connected type other than
        // wifi, not only cellular, is reported as mobile.
        if (info == null || !info.isConnected()) return STATUS_NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? STATUS_WIFI : STATUS_MOBILE;
    }
}
