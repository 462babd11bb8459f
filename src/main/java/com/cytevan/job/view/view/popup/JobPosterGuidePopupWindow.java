/*
 * Builds a guide overlay in code, not from a layout file. A vertical, half-transparent
 * LinearLayout holds one TextView with fixed multi-line text, and a click anywhere on the panel
 * closes it. Both showAsDropDown overrides place the popup themselves below API 24. They read the
 * anchor's position in its window and call showAtLocation just under the anchor. On API 24 and
 * later they defer to the platform's drop-down placement.
 */
package com.cytevan.job.view.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.job.R;

/**
 * 引导页popup
 */
public class JobPosterGuidePopupWindow extends PopupWindow {
    public JobPosterGuidePopupWindow(Context context) {
        super(context);
        initPopup(context);
    }

    private void initPopup(final Context context) {
        LinearLayout parentView = new LinearLayout(context);
        parentView.setFitsSystemWindows(true);
        parentView.setOrientation(LinearLayout.VERTICAL);
        // Making the panel clickable lets its click listener below receive clicks and close the
        // popup.
        parentView.setClickable(true);
        parentView.setBackgroundResource(R.color.transparent_50);
        parentView.setGravity(Gravity.TOP);
        // Requests a height of 300dp, converted to pixels by XDensityUtil.
        parentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) XDensityUtil.dp2px(300)));

        TextView contentTextView = new TextView(context);
        contentTextView.setFitsSystemWindows(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        contentTextView.setLayoutParams(params);

        contentTextView.setText("1\n" +
                ",2\n" +
                ",3\n" +
                ",4\n");
        parentView.addView(contentTextView);
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Any click on the panel closes the guide.
                dismiss();
            }
        });

        //PopupWindow的View
        setContentView(parentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setClippingEnabled(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF00));
        setFocusable(true);
        setAnimationStyle(R.style.AnimFade);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Example: an anchor whose top is at y=200 in its window, with height 48 and yoff 10, is
        // shown at x=xoff and y=258.
        if (Build.VERSION.SDK_INT < 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Same placement as the three-argument version, with both offsets at zero.
        if (Build.VERSION.SDK_INT < 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }
}
