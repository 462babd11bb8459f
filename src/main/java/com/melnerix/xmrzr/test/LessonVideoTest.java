/*
 * Test button entry whose click opens StudentLiveActivity, passing the fixed string 268 as its
 * only argument besides the activity.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.view.View;

import com.cytevan.education.view.activity.StudentLiveActivity;

public class LessonVideoTest implements TestButtonInterface {
    @Override
    public String title() {
        return "课程\"学生\"直播";
    }

    @Override
    public void onClick(Activity activity, View buttonView) {
        StudentLiveActivity.goActivity(activity, "268");
    }
}
