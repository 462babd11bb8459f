package com.melnerix.xmrzr.test;

import android.view.ViewGroup;
import android.widget.Button;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class TestActivityTest {

    /** The "多图路由" button opens its three images full-screen through the open_images route. */
    @Test
    public void multiImageButtonOpensTheImageViewer() {
        TestActivity list = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if ("多图路由".equals(((Button) buttons.getChildAt(i)).getText().toString())) {
                buttons.getChildAt(i).performClick();
            }
        }
        Intent images = shadowOf(list).getNextStartedActivity();
        assertEquals(ImageLookActivity.class.getName(), images.getComponent().getClassName());
    }
}
