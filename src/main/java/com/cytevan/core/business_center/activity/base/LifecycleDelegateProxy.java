/*
 * Fans each lifecycle callback out to a list of delegates, so an activity can hold several through
 * one ActivityLifecycleDelegate. Delegates are called in the order they were added, nulls are
 * ignored, and a delegate added twice is called twice.
 */
package com.cytevan.core.business_center.activity.base;

import java.util.ArrayList;
import java.util.List;

public class LifecycleDelegateProxy implements ActivityLifecycleDelegate {
    /**
     * Must not change from inside a delegate callback, since the loops iterate it directly and
     * ArrayList iterators fail fast on concurrent changes.
     */
    private List<ActivityLifecycleDelegate> delegates = new ArrayList<ActivityLifecycleDelegate>();

    public void addDelegate(ActivityLifecycleDelegate delegate) {
        if (delegate != null) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(ActivityLifecycleDelegate delegate) {
        if (delegate != null) {
            // Removes only the first entry equal to the argument.
            delegates.remove(delegate);
        }
    }

    @Override
    public void onCreate() {
        for (ActivityLifecycleDelegate delegate : delegates) {
            delegate.onCreate();
        }
    }

    @Override
    public void onStart() {
        for (ActivityLifecycleDelegate delegate : delegates) {
            delegate.onStart();
        }
    }

    @Override
    public void onResume() {
        for (ActivityLifecycleDelegate delegate : delegates) {
            delegate.onResume();
        }
    }

    @Override
    public void onPause() {
        for (ActivityLifecycleDelegate delegate : delegates) {
            delegate.onPause();
        }
    }

    @Override
    public void onStop() {
        for (ActivityLifecycleDelegate delegate : delegates) {
            delegate.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (ActivityLifecycleDelegate delegate : delegates) {
            delegate.onDestroy();
        }
    }
}
