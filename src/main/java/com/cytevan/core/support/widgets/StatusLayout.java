/*
 * Builds a fixed status view in code: a vertical column holding an image above a grey, centred
 * tip, with the column wrapped to its content and centred in the frame. Callers change only the
 * picture and the tip text.
 */
package com.cytevan.core.support.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centred status picture with a tip below it, for empty, failed or loading states.
 */
public class StatusLayout extends FrameLayout {

    private ImageView ivStatus;
    private TextView tvStatusTip;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so every way of creating the layout
     * builds the same two children before any setter can reach them.
     */
    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        ivStatus = new ImageView(context);
        content.addView(ivStatus, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvStatusTip = new TextView(context);
        tvStatusTip.setTextColor(Color.GRAY);
        tvStatusTip.setGravity(Gravity.CENTER);
        content.addView(tvStatusTip, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // WRAP_CONTENT with Gravity.CENTER keeps the picture and tip together in the middle of
        // whatever size the frame is given.
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setImageResource(@DrawableRes int resId) {
        ivStatus.setImageResource(resId);
    }

    /**
     * A String tip and a string resource tip both end up in the same TextView.
     */
    public void setTvStatusTip(String tip) {
        tvStatusTip.setText(tip);
    }

    public void setTvStatusTip(@StringRes int resId) {
        tvStatusTip.setText(resId);
    }
}
