/*
 * Test button whose click makes Bugly's CrashReport throw a test Java crash, which brings the app
 * down on purpose.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.tencent.bugly.crashreport.CrashReport;

public class CarshTest implements TestButtonInterface{

    @Override
    public String title() {
        return "崩溃";
    }

    @Override
    public void onClick(Activity activity, View view) {
        CrashReport.testJavaCrash();
    }
}
