/*
 * Factories that build BadgeView instances attached to a target view, each preset with size,
 * background, gravity and text styling for one kind of badge. getSmallBadge is the base,
 * getRectangleBadge reshapes it into a taller wrap-width badge, and the course and article
 * variants restyle that one. Every badge except the plain rectangle comes back GONE with empty
 * text, so callers set the text and visibility when there is something to show.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.BadgeView;

public class BadgePointUtil {
    /**
     * A dp8 square oval in red_ff0055 with white text, pinned to the target's top-right corner and
     * hidden.
     */
    public static BadgeView getSmallBadge(Context context, View targetView) {
        BadgeView var = new BadgeView(context);
        var.getLayoutParams().height = (int) XResourcesUtil.getDimension(R.dimen.dp8);
        var.getLayoutParams().width = (int) XResourcesUtil.getDimension(R.dimen.dp8);
        var.setTargetView(targetView);
        var.setOvalBackground(XResourcesUtil.getColor(R.color.red_ff0055));
        var.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        var.setTextColor(XResourcesUtil.getColor(R.color.white));
        var.setHideOnNull(false);
        var.setText("");
        var.setVisibility(View.GONE);
        return var;
    }

    public static BadgeView getSmallBadge(Context context, TabWidget tabWidget, int index) {
        // Reuses the small badge on the tab at index, but moves it from the right corner to the
        // horizontal center of the top edge.
        BadgeView var = getSmallBadge(context, tabWidget.getChildTabViewAt(index));
        var.setBadgeGravity(Gravity.CENTER | Gravity.TOP);
        return var;
    }

    public static BadgeView getCartBadge(Context context, View targetView) {
        BadgeView var = new BadgeView(context);
        // Height is dp17 and width wraps the text between dp17 and dp24, so a short count keeps
        // the badge no narrower than it is tall while longer text widens it up to the cap. Text is
        // size 10 on a single line with dp2 side padding, in black_font on a yellow_ffea00 oval.
        var.getLayoutParams().height = (int) XResourcesUtil.getDimension(R.dimen.dp17);
        var.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        var.setMaxWidth(XResourcesUtil.getDimensionPixelSize(R.dimen.dp24));
        var.setMinWidth(XResourcesUtil.getDimensionPixelSize(R.dimen.dp17));
        var.setTargetView(targetView);
        var.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        var.setOvalBackground(XResourcesUtil.getColor(R.color.yellow_ffea00));
        var.setTextColor(XResourcesUtil.getColor(R.color.black_font));
        var.setHideOnNull(false);
        var.setText("");
        var.setTextSize(10);
        var.setSingleLine(true);
        var.setVisibility(View.GONE);
        var.setTypeface(Typeface.DEFAULT);
        var.setPadding(XResourcesUtil.getDimensionPixelSize(R.dimen.dp2), 0, XResourcesUtil.getDimensionPixelSize(R.dimen.dp2), 0);
        return var;
    }

    public static BadgeView getRectangleBadge(Context context, View targetView) {
        // Starts from the small badge, then replaces the oval with a background using corner value
        // 8. It becomes dp15 tall and wrap-width with 5dp side padding and centered text, sits
        // right of center vertically, and is returned visible.
        BadgeView var = BadgePointUtil.getSmallBadge(context, targetView);
        var.setBackground(8, XResourcesUtil.getColor(R.color.red_ff0055));
        var.setBadgeGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        var.getLayoutParams().height = (int) XResourcesUtil.getDimension(R.dimen.dp15);
        var.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        var.setPadding(XDensityUtil.dp2px(5), 0, XDensityUtil.dp2px(5), 0);
        var.setGravity(Gravity.CENTER);
        var.setText("");
        var.setVisibility(View.VISIBLE);
        return var;
    }

    /**
     * Caller-sized red badge: width and height go straight into the layout params as pixels, and
     * cornerRadius is passed unchanged to setBackground.
     */
    public static BadgeView getPoint(Context context, View targetView, int width, int height, int cornerRadius) {
        BadgeView var = new BadgeView(context);
        var.getLayoutParams().width = width;
        var.getLayoutParams().height = height;
        var.setTargetView(targetView);
        var.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        var.setBackground(cornerRadius, XResourcesUtil.getColor(R.color.red_ff0055));
        var.setTextColor(XResourcesUtil.getColor(R.color.white));
        var.setHideOnNull(false);
        var.setText("");
        var.setSingleLine(true);
        var.setVisibility(View.GONE);
        var.setTypeface(Typeface.DEFAULT);
        return var;
    }

    /***
     *课程列表上显示的点赞样式
     *
     */
    public static BadgeView getCoursePraisePoint(Context context, View targetView) {
        BadgeView target = getRectangleBadge(context, targetView);
        // Restyles the rectangle badge with a grey background, centered along the top of the
        // target and hidden until used.
        target.setBackground(8, Color.parseColor("#b8becc"));
        target.setBadgeMargin(0, XResourcesUtil.getDimension(R.dimen.dp2),
                XResourcesUtil.getDimension(R.dimen.dp2), 0);
        target.setBadgeGravity(Gravity.CENTER | Gravity.TOP);
        target.setBadgeMargin(XResourcesUtil.getDimension(R.dimen.dp2_5), 0, 0, 0);
        target.setVisibility(View.GONE);
        return target;
    }

    /**
     * Desc: 动态列表上显示的点赞样式
     */
    public static BadgeView getArticlePraisePoint(Context context, View targetView) {
        BadgeView target = getRectangleBadge(context, targetView);
        // A fully transparent background (alpha 00) leaves only the text_color_999999 text visible
        // at the top-right.
        target.setBackground(8, Color.parseColor("#00000000"));
        target.setBadgeMargin(0, XResourcesUtil.getDimension(R.dimen.dp4),
                XResourcesUtil.getDimension(R.dimen.dp1), 0);
        target.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        target.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
        target.setVisibility(View.GONE);
        return target;
    }


    /**
     * Desc: 动态列表上显示的评论样式
     */
    public static BadgeView getAtricleCommentPoint(Context context, View targetView) {
        BadgeView target = getRectangleBadge(context, targetView);
        // Same placement as the article praise badge but with a dp2 right margin, a solid red
        // background and the white text inherited from the small badge.
        target.setBackground(8, Color.parseColor("#ff0033"));
        target.setBadgeMargin(0, XResourcesUtil.getDimension(R.dimen.dp4),
                XResourcesUtil.getDimension(R.dimen.dp2), 0);
        target.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        target.setVisibility(View.GONE);
        return target;
    }
}
