/*
 * Test button labelled "直播回看页面" that opens LiveSummaryActivity through its goActivity helper, with
 * no other arguments.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.community.activitys.live.LiveSummaryActivity;

public class LivePlaybackTest implements TestButtonInterface {
    @Override
    public String title() {
        return "直播回看页面";
    }
    @Override
    public void onClick(Activity activity, View view) {
        LiveSummaryActivity.goActivity(activity);
    }
}
