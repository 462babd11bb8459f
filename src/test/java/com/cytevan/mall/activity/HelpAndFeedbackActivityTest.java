package com.cytevan.mall.activity;

import android.app.Activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.shows;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class HelpAndFeedbackActivityTest {

    /** M16: help and feedback (opened from the settings) lists the questions of the mall service file. */
    @Test
    public void listsServiceQuestions() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        HelpAndFeedbackActivity.goActivity(settings);
        HelpAndFeedbackActivity help = next(settings, HelpAndFeedbackActivity.class);

        try { BackendTestApp.idleUntil(() -> shows(help, "如何退换货")); } finally { System.out.println("DBG " + com.cytevan.mall.MallScreens.dump(help.getWindow().getDecorView())); }
    }
}
