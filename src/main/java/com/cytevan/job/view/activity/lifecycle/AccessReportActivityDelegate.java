/*
 * Hooks into the host activity's lifecycle calls and reports through XAccessReportUtil on each
 * onResume, so coming back to the page counts again. The other five callbacks are empty.
 */
package com.cytevan.job.view.activity.lifecycle;

import android.content.Context;

import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.job.utils.XAccessReportUtil;

/**
 * Reports an access whenever the host activity resumes.
 */
public class AccessReportActivityDelegate implements ActivityLifecycleDelegate {
    /**
     * Held for the delegate's lifetime and passed to every report.
     */
    private Context context;

    public AccessReportActivityDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        XAccessReportUtil.reportAccess(context);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
