/*
 * Resizes an activity's content to the visible part of its window on every layout pass, so the
 * layout shrinks when the soft keyboard covers the screen. The height is the visible frame height,
 * plus the status bar height on API 23 and above. assistActivity must run after setContentView,
 * because it takes the first child of android.R.id.content.
 */
package com.cytevan.core.business_center.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.cytevan.core.support.utils.XScreenUtil;

public class KeyboardUpUtil {
    private boolean needsStatusBarOffset = false;

    public static void assistActivity(Activity activity) {
        // The instance is not stored; the registered layout listener keeps it alive.
        new KeyboardUpUtil(activity);
    }

    private View contentView;
    private int previousHeight;

    private KeyboardUpUtil(Activity activity) {
        FrameLayout droidContent = (FrameLayout) activity.findViewById(android.R.id.content);

        if (Build.VERSION.SDK_INT < 23) {
            needsStatusBarOffset = false;
        } else {
            needsStatusBarOffset = true;
        }
        contentView = droidContent.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateContentHeight();
            }
        });
    }

    private void updateContentHeight() {
        int mostOfTheScreen = getVisibleFrameHeight();
        int delta = (needsStatusBarOffset ? XScreenUtil.getStatusHeight() : 0) + mostOfTheScreen;
        // Skipping unchanged heights avoids setting layout params again, which would request yet
        // another layout pass.
        if (delta != previousHeight) {
            ViewGroup.LayoutParams frameLayoutParams = contentView.getLayoutParams();
            frameLayoutParams.height = delta;
            contentView.setLayoutParams(frameLayoutParams);
            previousHeight = delta;
        }
    }
    private int getVisibleFrameHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
