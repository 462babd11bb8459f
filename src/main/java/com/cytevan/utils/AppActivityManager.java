/*
 * A process-wide singleton, created lazily through the holder class, that keeps at most two share
 * activities. Adding a third finishes and drops the oldest one.
 */
package com.cytevan.utils;

import android.app.Activity;

import java.util.LinkedList;

/**
 * App页面管理器
 */

public class AppActivityManager {
    private LinkedList<Activity> activities = new LinkedList<>();

    private AppActivityManager() {

    }

    public static AppActivityManager getInstance() {
        return InstanceHolder.instance;
    }

    public void addShareActivity(Activity activity){
        // With A and B held, adding C finishes A (unless it is already finishing) and leaves B, C.
        // Adding the same activity twice takes two slots.
        if (activities.size() < 2) {
            activities.add(activity);
        }else {
            Activity firstActivity = activities.getFirst();
            if (!firstActivity.isFinishing()) {
                firstActivity.finish();
            }
            activities.removeFirst();
            activities.add(activity);
        }
    }

    public void finishShareActivity(Activity activity){
        if (activity != null) {
            // List.remove drops only the first matching entry.
            activities.remove(activity);
        }
    }

    private static class InstanceHolder {
        private static AppActivityManager instance = new AppActivityManager();
    }


}
