package com.cytevan.core.business_center.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds posted runnables only weakly, so a pending tick does not keep a
 * view or screen alive. The poster must keep its own reference to the runnable while it wants it
 * to run.
 */
public class WeakHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return handler.postAtTime(new WeakRunnable(runnable), uptimeMillis);
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> delegate;

        WeakRunnable(Runnable delegate) {
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void run() {
            Runnable runnable = delegate.get();
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
