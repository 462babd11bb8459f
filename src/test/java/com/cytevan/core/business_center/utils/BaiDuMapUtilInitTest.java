package com.cytevan.core.business_center.utils;

import android.os.Looper;

import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.observers.TestSubscriber;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class BaiDuMapUtilInitTest {

    /**
     * Two screens ask for the city at once, before any location is known: each gets the answer (empty here, as
     * locating fails) and ends, as a section that waits for the city (nearby schools, a city's shops) needs.
     */
    @Test
    public void overlappingCityRequestsBothEnd() {
        TestSubscriber<String> first = new TestSubscriber<>();
        TestSubscriber<String> second = new TestSubscriber<>();
        BaiDuMapUtilInit.getInstance().rxGetLocatedCity().subscribe(first);
        BaiDuMapUtilInit.getInstance().rxGetLocatedCity().subscribe(second);
        shadowOf(Looper.getMainLooper()).idle();
        first.assertValue("");
        first.assertCompleted();
        second.assertValue("");
        second.assertCompleted();
    }
}
