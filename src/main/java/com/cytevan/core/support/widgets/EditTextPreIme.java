/*
 * Gives an EditText a back-key hook that runs before the input method sees the key. Registering a
 * listener through setOnBack lets the caller react to back.
 */
package com.cytevan.core.support.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class EditTextPreIme extends EditText {
    private dispatchKeyEventPreImeListener dispatchKeyEventPreIme;

    public EditTextPreIme(Context context) {
        super(context);
    }

    public EditTextPreIme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPreIme(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (null != dispatchKeyEventPreIme && event.getAction() == KeyEvent.ACTION_UP){
                dispatchKeyEventPreIme.onBack();
            }
            // Consumes both the down and up events of back, so the input method never receives
            // them, and the listener fires once per press, on release.
            return true;
        } else {
            // Every other key goes through the normal dispatchKeyEvent path.
            return super.dispatchKeyEvent(event);
        }
    }

    public void setOnBack(dispatchKeyEventPreImeListener event) {
        dispatchKeyEventPreIme = event;
    }

    public interface dispatchKeyEventPreImeListener {
        void onBack();
    }
}
