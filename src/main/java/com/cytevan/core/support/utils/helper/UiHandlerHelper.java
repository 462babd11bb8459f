/*
 * Wraps one Handler bound to the main looper in a process-wide singleton and forwards post and
 * remove calls to it. After destroy() clears the handler, every call here does nothing, and post
 * returns false, until refreshOperatorHandler() creates a new one. The isRemove variants first
 * drop pending copies of the same Runnable, so that call leaves just one queued instance of it.
 */
package com.cytevan.core.support.utils.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import java.util.Collection;

public final class UiHandlerHelper {
    @Nullable
    private Handler handler;

    //A slick way of singleton implementation
    private static class UiHandlerHolder {
        private static final UiHandlerHelper instance = new UiHandlerHelper();
    }

    public static UiHandlerHelper getInstance() {
        return UiHandlerHolder.instance;
    }

    private UiHandlerHelper() {
        refreshOperatorHandler();
    }

    /**
     * Destroying first clears callbacks still queued on the old handler, so tasks posted before a
     * refresh never run afterwards.
     */
    public void refreshOperatorHandler() {
        if (handler != null) {
            destroy();
        }
        handler = new Handler(Looper.getMainLooper());
    }

    public void destroy(){
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Compares the calling thread's looper with the main looper, so it returns false after
     * destroy() even when called on the main thread.
     */
    public boolean isUiThread(){
        return (null != handler) && (Looper.myLooper() == handler.getLooper());
    }

    @Nullable
    public Handler get(){
        return handler;
    }

    public boolean post(Runnable runnable){
        return post(runnable, false);
    }

    public boolean removeAndPost(Runnable runnable){
        return post(runnable, true);
    }

    /**
     * Returns true only when a handler existed and the Runnable was queued.
     */
    public boolean post(Runnable runnable, boolean isRemove){
        boolean suc = false;
        if (null != handler){
            if (isRemove) {
                handler.removeCallbacks(runnable);
            }
            handler.post(runnable);
            suc = true;
        }
        return suc;
    }

    public void postDelayed(Runnable runnable, long delay){
        postDelayed(runnable, delay, false);
    }

    public void postDelayed(Runnable runnable, long delay, boolean isRemove){
        if (null != handler){
            if (isRemove) {
                handler.removeCallbacks(runnable);
            }
            // Targets an absolute uptime: a delay of 1000 requested at uptime 5000 runs once
            // uptime reaches 6000.
            handler.postAtTime(runnable, SystemClock.uptimeMillis() + delay);
        }
    }

    public void postAtFront(Runnable runnable){
        postAtFront(runnable, false);
    }

    public void postAtFront(Runnable runnable, boolean isRemove) {
        if (null != handler) {
            if (isRemove) {
                handler.removeCallbacks(runnable);
            }
            handler.postAtFrontOfQueue(runnable);
        }
    }

    public void removeCallbacks(Runnable r){
        if (null != handler) {
            handler.removeCallbacks(r);
        }
    }

    /**
     * The collection is iterated only when a handler exists, and each element is removed
     * separately.
     */
    public void removeCallbacks(Collection<Runnable> runnables){
        if (null != handler) {
            for(Runnable r : runnables) {
                handler.removeCallbacks(r);
            }
        }
    }
}
