package com.melnerix.xmrzr.search;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class SpeechSearchActivityTest {

    /** Holding the mic on the voice search: the recognizer is not available, the user is told so and no search starts. */
    @Test
    public void unavailableRecognizerIsReported() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://speech_search");
        SpeechSearchActivity speech = Robolectric.buildActivity(SpeechSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        long now = SystemClock.uptimeMillis();
        speech.findViewById(R.id.btn_speech_recognizer).onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        speech.findViewById(R.id.btn_speech_recognizer).onTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("听写失败,错误码：-1", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(speech).getNextStartedActivity());
    }
}
