/*
 * Test button labelled as the participated-courses entry; a click opens the participated-course
 * screen.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.view.View;

import com.cytevan.education.view.activity.EducationParticipatedActivity;

public class UserLiveLessonlTest implements TestButtonInterface {

    @Override
    public String title() {
        return  "4.11 我参加的课程";
    }

    @Override
    public void onClick(Activity activity, View v) {
        EducationParticipatedActivity.goActivity(activity, 1);
    }
}
