/*
 * Test button entry with a fixed title whose click callback is empty, so pressing it does nothing.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.view.View;

public class LiveLessonDetailTest implements TestButtonInterface {
    @Override
    public String title() {
        return "直播课详情测试";
    }

    @Override
    public void onClick(Activity activity, View buttonView) {

    }
}
