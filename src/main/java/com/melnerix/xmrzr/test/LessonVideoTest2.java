/*
 * Counterpart of the student live test: its click opens TeacherLiveActivity, passing the fixed
 * string 401 alongside the calling activity.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.view.View;

import com.cytevan.education.view.activity.TeacherLiveActivity;

public class LessonVideoTest2 implements TestButtonInterface {
    @Override
    public String title() {
        return "课程\"老师\"直播";
    }

    @Override
    public void onClick(Activity activity, View buttonView) {
        TeacherLiveActivity.goActivity(activity, "401");
    }
}
