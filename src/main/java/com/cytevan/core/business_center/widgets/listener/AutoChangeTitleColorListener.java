/*
 * Fades the toolbar, and on API 23 and up the status bar, from transparent to opaque white as the
 * app bar scrolls through its first 64dp. It also drives the base class's state hooks.
 */
package com.cytevan.core.business_center.widgets.listener;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.support.utils.XDensityUtil;

/**
 * 标题栏颜色渐变
 */

public class AutoChangeTitleColorListener extends OnOffsetChangedImpl {

    /**
     * This pixel offset marks the bar as collapsed and fully opaque. It replaces the base class's
     * scroll-range test, and this override does not update verticalOffset.
     */
    private final int visibilityOffset = XDensityUtil.dp2px(64);
    private Activity activity;
    private Toolbar toolbar;


    public AutoChangeTitleColorListener(Activity activity) {
        this.activity = activity;
    }

    public void setTitleAndStatusBar(Activity activity, int alpha) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            if (Build.VERSION.SDK_INT >= 23) {
                StatusBarUtil.setStatusBarColor(activity, Color.argb(alpha, 255, 255, 255));
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        if (toolbar == null) {
            // The toolbar is looked up once from the AppBarLayout. If no view has R.id.toolbar, no
            // color is ever applied.
            toolbar = (Toolbar) layout.findViewById(R.id.toolbar);
        }
        int alpha = 255;

        if (verticalOffset == 0) {
            alpha = 0;
            changeState(STATE_EXPANDED);
            changeExpanded();
        } else if (Math.abs(verticalOffset) >= visibilityOffset) {
            changeState(STATE_COLLAPSED);
            changeCollapsed();
        } else {
            changeState(STATE_INTERMEDIATE);

            // For example, if 64dp is 192 px, an offset of -96 gives a ratio of 0.5 and an alpha
            // of 127.
            float ratio = 1.0f * Math.abs(verticalOffset) / XDensityUtil.dp2px(64);
            alpha = (int) (ratio * 255);

            changeIntermediate();
        }
        setTitleAndStatusBar(activity, alpha);
    }
}
