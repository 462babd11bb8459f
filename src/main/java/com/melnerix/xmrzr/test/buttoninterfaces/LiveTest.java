/*
 * Test button labelled "观看端测试" that opens LiveRoomActivity through goActivity, always passing the
 * fixed string "54".
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.community.activitys.live.LiveRoomActivity;

public class LiveTest implements TestButtonInterface {
    @Override
    public String title() {
        return "观看端测试";
    }

    @Override
    public void onClick(Activity activity, View view) {
        LiveRoomActivity.goActivity(activity, "54");
    }
}
