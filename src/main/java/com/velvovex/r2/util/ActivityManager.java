/*
 * Keeps a process-wide list of live activities for closing screens in bulk. Activities register
 * and unregister themselves, and the finish methods walk a copy of the list so that removals
 * during the loop do not disturb it.
 */
package com.velvovex.r2.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of the shop module, in the order they were created. DwtBaseActivity adds and
 * removes them.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterates a copy, since the list can change while activities finish.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void finishAllActivityExceptThis(Activity current) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != current) {
                activity.finish();
                // Removing here is why the loop iterates a copy; removing from the list being
                // walked would throw ConcurrentModificationException.
                activities.remove(activity);
            }
        }
    }
}
