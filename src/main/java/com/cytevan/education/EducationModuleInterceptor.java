/*
 * Registers a route callback that opens a live lesson room as teacher or student, depending on the
 * extras of the incoming intent.
 */
package com.cytevan.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cytevan.core.business_center.route.interceptor.InterceptorImpl;
import com.cytevan.core.business_center.route.interceptor.RouteCallback;
import com.cytevan.education.view.activity.StudentLiveActivity;
import com.cytevan.education.view.activity.TeacherLiveActivity;

public class EducationModuleInterceptor extends InterceptorImpl {

    @Override
    public void initMap() {
        // The key is the route pattern; the callback reads the room id from the intent extras, not
        // from the pattern string.
        callbackMap.put("lorroro://live_lesson/rooms/:{id}", new RouteCallback() {
            @Override
            public boolean callback(Activity activity, Intent intent) {
                Bundle extras = intent.getExtras();
                if (extras != null && extras.containsKey("id") && extras.containsKey("id")) {
                    String id = (String) extras.get("id");
                    String is_host = extras.getString("is_host");
                    // Only an is_host of exactly "1" opens the teacher screen; "0", any other
                    // value or a missing key opens the student screen with the same id.
                    if ("1".equals(is_host)) {
                        //真老师
                        TeacherLiveActivity.goActivity(activity, id);
                    } else {
                        StudentLiveActivity.goActivity(activity, id);
                    }
                }

                // Returns true even when the extras or the id are missing and no screen is opened.
                return true;
            }
        });
    }
}
