/*
 * Places children in rows from left to right and starts a new row when the next child would pass
 * the right padding edge. onMeasure and onLayout walk the visible children with the same wrap rule
 * and spacing fields, so the measured height matches the rows onLayout lays out. GONE children
 * take no room. Each setter changes one spacing and asks for a new layout pass.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的布局: 子View从左到右排列, 一行放不下时换到下一行
 * The spacings come from the AutoWrapLayout attrs horizontal_spacing and vertical_spacing.
 */
public class AutoWrapLayout extends ViewGroup {
    /**
     * Raw pixels, used when the attrs are not set.
     */
    private static final int DEFAULT_HORIZONTAL_SPACING = 10;
    private static final int DEFAULT_VERTICAL_SPACING = 10;

    private int mHorizontalSpacing = DEFAULT_HORIZONTAL_SPACING;
    private int mVerticalSpacing = DEFAULT_VERTICAL_SPACING;

    public AutoWrapLayout(Context context) {
        // Reads no attrs, so both spacings stay at 10 px.
        super(context);
    }

    public AutoWrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A missing attr keeps the 10 px default; recycle in finally frees the TypedArray even if
        // reading throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoWrapLayout);
        try {
            mHorizontalSpacing = a.getDimensionPixelSize(R.styleable.AutoWrapLayout_horizontal_spacing, DEFAULT_HORIZONTAL_SPACING);
            mVerticalSpacing = a.getDimensionPixelSize(R.styleable.AutoWrapLayout_vertical_spacing, DEFAULT_VERTICAL_SPACING);
        } finally {
            a.recycle();
        }
    }

    public void setHorizontalSpacing(int spacing) {
        mHorizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        mVerticalSpacing = spacing;
        requestLayout();
    }

    /**
     * @return 所有的子View, 按添加的顺序
     */
    public List<View> getChildren() {
        // A new list on each call; changing it neither adds nor removes children.
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        return children;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, nothing wraps and all children form one row.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight();

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int usedWidth = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 超出宽度时换行; a child wider than the line still gets a line of its own.
            if (!lineEmpty && x + childWidth > maxRight) {
                x = getPaddingLeft();
                // Width 300, no padding, spacing 10, children 120 wide: the first two sit at x 0
                // and 130; the third would reach 380 > 300, so it moves to x 0, one row height
                // plus 10 lower.
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            // Rightmost child edge, without the trailing spacing that x already holds.
            usedWidth = Math.max(usedWidth, x + childWidth);
            x += childWidth + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
            lineEmpty = false;
        }

        // The last row's top plus its tallest child; with no visible children only the vertical
        // padding is left.
        int height = y + lineHeight + getPaddingBottom();
        // EXACTLY takes the given width; otherwise the widest row plus right padding, capped under
        // AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in the layout's own coordinates: its width minus right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same wrap rule as onMeasure, so the rows fit the measured height.
            if (!lineEmpty && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            // Children keep their measured size; nothing is measured here, so this relies on the
            // onMeasure pass before it.
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
            lineEmpty = false;
        }
    }
}
