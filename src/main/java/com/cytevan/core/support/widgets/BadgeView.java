package com.cytevan.core.support.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * Small count or dot shown over a corner of another view. setTargetView puts the target and this
 * badge into one FrameLayout, where badge gravity and margins place it.
 */
public class BadgeView extends TextView {

    private boolean mHideOnNull = true;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Callers change the size through getLayoutParams() right after construction.
        if (getLayoutParams() == null) {
            setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
        }
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        int padding = XDensityUtil.dp2px(context, 5);
        setPadding(padding, 0, padding, 0);
        setBackground(9, Color.RED);
    }

    /**
     * With hideOnNull, an empty text hides the badge and any other text shows it.
     */
    public void setHideOnNull(boolean hideOnNull) {
        mHideOnNull = hideOnNull;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (mHideOnNull) {
            setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public void setOvalBackground(int badgeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(badgeColor);
        setBackground(drawable);
    }

    /**
     * Rounded rectangle background; dipRadius is in dp.
     */
    public void setBackground(int dipRadius, int badgeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(XDensityUtil.dp2px(getContext(), dipRadius));
        drawable.setColor(badgeColor);
        setBackground(drawable);
    }

    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams params = getBadgeLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    /**
     * Margins are in dp.
     */
    public void setBadgeMargin(float leftDipMargin, float topDipMargin, float rightDipMargin, float bottomDipMargin) {
        FrameLayout.LayoutParams params = getBadgeLayoutParams();
        params.leftMargin = XDensityUtil.dp2px(getContext(), leftDipMargin);
        params.topMargin = XDensityUtil.dp2px(getContext(), topDipMargin);
        params.rightMargin = XDensityUtil.dp2px(getContext(), rightDipMargin);
        params.bottomMargin = XDensityUtil.dp2px(getContext(), bottomDipMargin);
        setLayoutParams(params);
    }

    private FrameLayout.LayoutParams getBadgeLayoutParams() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) params;
        }
        FrameLayout.LayoutParams frameParams = params == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(params);
        frameParams.gravity = Gravity.RIGHT | Gravity.TOP;
        return frameParams;
    }

    /**
     * A target inside a FrameLayout gets the badge as a sibling. Any other target is replaced in
     * its parent by a FrameLayout with the target's layout params and selected state, holding the
     * target and the badge.
     */
    public void setTargetView(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        FrameLayout.LayoutParams badgeParams = getBadgeLayoutParams();
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this, badgeParams);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);

        FrameLayout container = new FrameLayout(getContext());
        container.setSelected(target.isSelected());
        parent.addView(container, index, targetParams);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, badgeParams);
    }
}
