/*
 * Holds the three arguments of one onActivityResult call as they were received; data may be null
 * when the finished activity set no result intent.
 */
package com.velvovex.r2.rx;

import android.content.Intent;

/**
 * The result of an activity started through RxActivity.
 */
public class ActivityBackWrapper {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityBackWrapper(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
