/*
 * Shows one EditText filled with the passed value, with the title and the ensure label taken from
 * the extras. On ensure it passes the trimmed text to the callback saved by startForResult, or
 * just closes when there is none. The callback receives the activity and must finish it itself if
 * the screen is to close.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Edits one text value. The ensure button hands the text to the callback, which decides whether
 * the screen closes.
 */
public class CommEditActivity extends DwtBaseActivity {
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String VALUE_KEY = "VALUE_KEY";
    private static final String ENSURE_KEY = "ENSURE_KEY";
    private static final int REQUEST_CODE = 654;
    /**
     * The callback of the screen started last; a callback cannot travel in an intent.
     */
    private static Callback sCallback;

    public interface Callback {
        void onFinish(Activity activity, Context context, String result);
    }

    public static void startForResult(Activity activity, String title, String value, String ensure, Callback callback) {
        // Because the field is static, a second start before the first screen's onCreate replaces
        // the first callback.
        sCallback = callback;
        Intent intent = new Intent(activity, CommEditActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(VALUE_KEY, value);
        intent.putExtra(ENSURE_KEY, ensure);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copying the callback into a local when the screen is created ties this screen to the
        // callback current at that moment; a later start changes sCallback but not this screen's
        // copy.
        final Callback callback = sCallback;
        final EditText editText = new EditText(this);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        editText.setText(getIntent().getStringExtra(VALUE_KEY));
        FrameLayout content = new FrameLayout(this);
        content.addView(editText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        setTitle(getIntent().getStringExtra(TITLE_KEY));
        setShowEnsure(true, getIntent().getStringExtra(ENSURE_KEY), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The text is trimmed first, so "  abc " reaches the callback as "abc".
                    callback.onFinish(CommEditActivity.this, getApplicationContext(), editText.getText().toString().trim());
                } else {
                    finish();
                }
            }
        });
    }
}
