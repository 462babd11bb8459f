package com.cytevan.core.business_center.route;

import android.app.Activity;
import android.content.Intent;

import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.education.view.activity.TeacherLiveActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Routes opened through RouteProxy, on the router that the application sets up (MJBRouter.init).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class RouteProxyTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** An @MJBRoute screen starts with the url's parameters as extras. */
    @Test
    public void annotatedRouteStartsItsScreen() {
        RouteProxy.goActivity(activity, "lorroro://course?id=5");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("id"));
    }

    /** A @NeedLogin route leads to the login screen when no one is logged in. */
    @Test
    public void needLoginRouteLeadsToLogin() {
        RouteProxy.goActivity(activity, "lorroro://yanxishe_lesson");

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A module interceptor's route runs its callback with the path parameter. */
    @Test
    public void moduleRouteRunsItsCallback() {
        RouteProxy.goActivity(activity, "lorroro://live_lesson/rooms/7?is_host=1");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherLiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("liveRoomID"));
    }
}
