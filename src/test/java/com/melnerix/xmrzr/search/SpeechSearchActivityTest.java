/*
 * Opens the voice search from its route, checks the hint text and the mic key's white fill, and
 * presses the key. Under Robolectric the recognizer fails, so the test expects the failure toast
 * with error code -1 and no activity started.
 */
package com.melnerix.xmrzr.search;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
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

    /**
     * The voice search tells what to say; holding the mic: the recognizer is not available, the user is told so and no
     * search starts.
     */
    @Test
    public void unavailableRecognizerIsReported() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://speech_search");
        SpeechSearchActivity speech = Robolectric.buildActivity(SpeechSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("你可以这样说", ((TextView) speech.findViewById(R.id.speech_content_tips1)).getText().toString());
        // 按住说话 is drawn as a button: a white key ringed in pink.
        View key = ((ViewGroup) speech.findViewById(R.id.btn_speech_recognizer)).getChildAt(0);
        // getColor returns a ColorStateList, so its default color is the one compared.
        assertEquals(Color.WHITE, ((GradientDrawable) key.getBackground()).getColor().getDefaultColor());
        BackendTestApp.tap(speech, speech.findViewById(R.id.btn_speech_recognizer));
        // Advances the main looper's clock by two seconds so delayed work posted after the tap
        // runs before the toast is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("听写失败,错误码：-1", ShadowToast.getTextOfLatestToast());
        // Null means the failed recognition started no activity.
        assertNull(shadowOf(speech).getNextStartedActivity());
    }
}
