/*
 * Test button entry whose click opens LiveLessonActivity, passing the fixed string 25 and the int
 * 1 along with the calling activity.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.view.View;

import com.cytevan.education.view.activity.LiveLessonActivity;

public class LiveLessonlTest implements TestButtonInterface{
    @Override
    public String title() {
        return "4.11 直播课详情测试";
    }

    @Override
    public void onClick(Activity activity, View buttonView) {
        LiveLessonActivity.goActivity(activity, "25", 1);
    }
}
