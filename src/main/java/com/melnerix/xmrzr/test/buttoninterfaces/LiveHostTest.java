/*
 * Test button labelled "主播端测试" that opens LiveHostActivity through goActivity, always passing the
 * fixed string "1".
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.community.activitys.live.LiveHostActivity;

public class LiveHostTest implements TestButtonInterface {
    @Override
    public String title() {
        return "主播端测试";
    }

    @Override
    public void onClick(Activity activity, View view) {
        LiveHostActivity.goActivity(activity, "1");
    }
}
