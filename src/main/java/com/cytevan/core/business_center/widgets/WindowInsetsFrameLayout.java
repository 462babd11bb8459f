/*
 * Frame layout that routes window insets through its own listener, passing them from child to
 * child until one consumes them. All four constructors set this up in the same way.
 */
package com.cytevan.core.business_center.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;


public class WindowInsetsFrameLayout extends FrameLayout {
    public WindowInsetsFrameLayout(Context context) {
        super(context);
        initView();
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Setting this listener replaces the frame's own inset handling, so the frame applies no
     * padding itself; only its children react to the insets.
     */
    private void initView(){
        ViewCompat.setOnApplyWindowInsetsListener(this, new android.support.v4.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Below API 23 the insets are returned untouched and no child receives them from
                // here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int childCount = getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        View child = getChildAt(index);
                        if (child.getVisibility() != View.GONE) {
                            // Each non-gone child gets the insets left by the previous one. The
                            // loop stops as soon as one child consumes them, so later children get
                            // nothing.
                            insets = ViewCompat.dispatchApplyWindowInsets(child, insets);
                            if (insets.isConsumed()) {
                                return insets;
                            }
                        }
                    }
                }
                return insets;
            }
        });
    }
}
