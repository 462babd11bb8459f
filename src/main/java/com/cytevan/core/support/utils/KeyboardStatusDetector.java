/*
 * Detects whether the soft keyboard is open by watching the layout passes of a root view. When the
 * visible window frame is shorter than the root view by more than a density-scaled threshold, the
 * keyboard counts as shown. The listener is notified once for each change between shown and
 * hidden. registerView must run before removeKeyboardVisibilityListener, and removal also drops
 * the listener.
 */
package com.cytevan.core.support.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardStatusDetector {

    /**
     * In dp; scaled by screen density before comparing against pixels of hidden window height.
     */
    private static final int keyboardHeightThreshold = 100;

    private View rootView;
    private boolean keyboardShown = false;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private KeyboardVisibilityListener listener;

    /**
     * Returns a new detector and leaves this one untouched, so an instance must already exist to
     * call it.
     */
    public KeyboardStatusDetector create() {
        return new KeyboardStatusDetector();
    }

    public KeyboardStatusDetector registerActivity(Activity a) {
        // Observes the activity's content view, taken from its decor view.
        return registerView(a.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public KeyboardStatusDetector registerView(View v) {
        rootView = v;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // For example, with a root 1920 px tall, a visible frame 1100 px tall and density
                // 3, the difference of 820 exceeds 300, so the keyboard counts as shown.
                int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
                float density = rootView.getResources().getDisplayMetrics().density;
                if (heightDiff > keyboardHeightThreshold * density) {
                    // Acts only on a change, so repeated layout passes while the keyboard stays up
                    // do not repeat the callback.
                    if (!keyboardShown) {
                        keyboardShown = true;
                        if (listener != null) {
                            listener.onKeyboardShown();
                        }
                    }
                } else {
                    if (keyboardShown) {
                        keyboardShown = false;
                        if (listener != null) {
                            listener.onKeyboardHidden();
                        }
                    }
                }
            }
        };
        // Each call adds another layout listener, but only the latest one is kept for removal.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return this;
    }

    public void addKeyboardVisibilityListener(KeyboardVisibilityListener listener) {
        // Only one listener is held, so a new one replaces the previous one.
        this.listener = listener;
    }

    public void removeKeyboardVisibilityListener() {
        // rootView is null until registerView has been called, so removal depends on that call
        // having happened first.
        rootView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        layoutListener = null;
        listener = null;
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
