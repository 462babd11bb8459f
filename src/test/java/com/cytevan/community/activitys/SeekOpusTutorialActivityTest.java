/*
 * Opens the tutorial ranking through its route and checks that the top entry comes first and that
 * the second place's badge reads 2 in white. Tapping want must change the shown count, and a
 * second opening must show the same count, read from the server. The helper open() builds a fresh
 * screen each time and waits until the title is shown.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class SeekOpusTutorialActivityTest {

    private static SeekOpusTutorialActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://tutorial_ranking");
        // The started intent is read from the application's shadow, not the host's.
        SeekOpusTutorialActivity seek = Robolectric.buildActivity(SeekOpusTutorialActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The title shows only after the ranking loads, so callers get a screen with its data in
        // place.
        BackendTestApp.idleUntil(() -> seek.findViewById(R.id.title_tv) != null);
        return seek;
    }

    /** The ranking lists the most wanted work first; wanting it counts on the server. */
    @Test
    public void wantATutorialForTheTopWork() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        SeekOpusTutorialActivity seek = open();
        assertEquals("立体花朵雕花", ((TextView) seek.findViewById(R.id.title_tv)).getText().toString());
        // The second place's number reads white on its dark badge.
        TextView second = ((View) MallScreens.withText(seek.getWindow().getDecorView(), "星空渐变怎么做").getParent().getParent()).findViewById(R.id.tutor_status);
        assertEquals("2", second.getText().toString());
        assertEquals(0xffffffff, second.getCurrentTextColor());
        TextView count = seek.findViewById(R.id.content_tv);
        // The count's text is kept, so the wait below ends on any change, whatever the starting
        // number.
        String before = count.getText().toString();

        seek.findViewById(R.id.tutor_onclick).performClick();
        BackendTestApp.idleUntil(() -> !count.getText().toString().equals(before));

        // A new screen loads the count again; the same text there shows the server kept the want,
        // not just the old screen.
        SeekOpusTutorialActivity again = open();
        assertEquals(count.getText().toString(), ((TextView) again.findViewById(R.id.content_tv)).getText().toString());
    }
}
