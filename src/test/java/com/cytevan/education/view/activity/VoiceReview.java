package com.cytevan.education.view.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.lame.view.SoundsConfirmPopupWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: a teacher's voice review, recorded by holding the record button and then confirmed. */
final class VoiceReview {

    private VoiceReview() {
    }

    /** Holds the button a little over a second (the gesture times the hold on the wall clock) and sends the recording from the popup that asks. */
    static void record(View button) {
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        long release = System.currentTimeMillis() + 1100;
        BackendTestApp.idleUntil(() -> System.currentTimeMillis() >= release);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        BackendTestApp.idleUntil(() -> confirmPopup() != null);
        // The popup asks its question, and the user taps its word.
        View popup = confirmPopup().getContentView();
        assertNotNull(withText(popup, "发送这段语音点评？"));
        withText(popup, "发送").performClick();
    }

    private static PopupWindow confirmPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup instanceof SoundsConfirmPopupWindow && popup.isShowing() ? popup : null;
    }
}
