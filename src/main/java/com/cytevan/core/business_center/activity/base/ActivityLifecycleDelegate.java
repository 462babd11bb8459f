package com.cytevan.core.business_center.activity.base;

/**
 * Lifecycle steps an activity forwards to its delegate after its own handling of each step.
 */
public interface ActivityLifecycleDelegate {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
