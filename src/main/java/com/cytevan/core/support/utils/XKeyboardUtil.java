package com.cytevan.core.support.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘. The keyboard counts as shown while the window's visible frame is more than
 * KEYBOARD_MIN_HEIGHT pixels shorter than its root view, as in KeyboardStatusDetector.
 */
public class XKeyboardUtil {
    private static final int KEYBOARD_MIN_HEIGHT = 100;

    public interface OnSoftKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible);
    }

    public static void openKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the keyboard of the activity's window; a context that is no Activity does nothing.
     */
    public static void closeKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isOpenKeyboard(EditText editText) {
        return isKeyboardShown(editText.getRootView());
    }

    private static boolean isKeyboardShown(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        return rootView.getHeight() - (r.bottom - r.top) > KEYBOARD_MIN_HEIGHT;
    }

    /**
     * Calls listener on every change of keyboard visibility in the activity's window; with
     * notifyCurrent it is also told the state found at the first layout pass.
     */
    public static void addOnSoftKeyBoardVisibleListener(Activity activity, final OnSoftKeyBoardVisibleListener listener, final boolean notifyCurrent) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean first = true;
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                boolean visible = isKeyboardShown(decorView);
                if (first ? (notifyCurrent || visible) : visible != shown) {
                    listener.onSoftKeyBoardVisible(visible);
                }
                first = false;
                shown = visible;
            }
        });
    }
}
