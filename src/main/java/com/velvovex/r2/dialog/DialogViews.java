/*
 * Static factories for the dialogs built in code: a white, padded, horizontally centred column;
 * centred text lines; and white-on-pink buttons. All sizes are given in dp and converted to pixels
 * by dp.
 */
package com.velvovex.r2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views the module's dialogs are built from.
 */
class DialogViews {

    static int dp(Context context, int value) {
        // The cast truncates toward zero: 20 dp at density 1.5 gives 30 pixels, and 1 dp at
        // density 0.75 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        return layout;
    }

    static TextView text(Context context, int color) {
        TextView textView = new TextView(context);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        // Only vertical padding, 8 dp above and below, spaces consecutive lines in a column.
        textView.setPadding(0, dp(context, 8), 0, dp(context, 8));
        return textView;
    }

    static Button button(Context context, String text) {
        Button button = new Button(context);
        // The text may be empty and filled in later, as AccountUpdateDialog does through its
        // model.
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#E5466E"));
        return button;
    }
}
