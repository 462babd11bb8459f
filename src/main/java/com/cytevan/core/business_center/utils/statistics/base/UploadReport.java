package com.cytevan.core.business_center.utils.statistics.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Takes logs and hands them to its reports, which upload them.
 */
public interface UploadReport {

    void onEvent(LogBean log);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onResume(Fragment fragment);

    void onPause(Fragment fragment);
}
