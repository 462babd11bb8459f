/*
 * Lays out children left to right and starts a new line whenever the next child would pass the
 * right padding; its height can be clipped to a collapsed value. onMeasure and onLayout walk the
 * children with the same wrapping rule, so the measured lines match the placed positions. In
 * collapsed mode the height is collapsedHeight unless all lines fit within it, in which case
 * measuring marks the layout expanded. setExpanded forces a new measure.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.utils.XLogUtil;

public class AttrsWrapLayout extends ViewGroup {

    private int verticalSpacing;
    private int horizontalSpacing;
    private static final int DEFAULT_HORIZONTAL_SPACING = 10;
    private static final int DEFAULT_VERTICAL_SPACING = 10;
    /**
     * When true the full wrapped height is reported; onMeasure also sets it once the content fits
     * inside the collapsed height.
     */
    private boolean expanded;
    private int collapsedHeight;
    private int totalLineHeight;

    public AttrsWrapLayout(Context context) {
        super(context);
    }

    public AttrsWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public void setCollapsedHeight(int collapsedHeight) {
        this.collapsedHeight = collapsedHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lineWidth = 0;
        int childWidth;
        int childHeight;
        int iconSize = 0;
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        totalLineHeight = 0;
        int count = getChildCount();
        lineWidth = paddingLeft;
        // Example: width 300, no padding, children 100 wide and spacing 10. The first two children
        // end at 110 and 220; the third needs 220 + 100 = 320 > 300, so it wraps.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();
            // The first visible child opens the first line with its own height.
            if (totalLineHeight == 0) {
                totalLineHeight += childHeight;
            }

            if ((lineWidth + childWidth + paddingRight) > maxWidth) {
                lineWidth = paddingLeft;
                // Each wrap adds the height of the child that starts the new line, so every line
                // counts as tall as that child; three 40-pixel lines with spacing 10 give 40 + 50
                // + 50 = 140.
                totalLineHeight += childHeight + verticalSpacing;
            }
            lineWidth += childWidth + horizontalSpacing;
        }
        totalLineHeight += paddingTop + paddingBottom;

        XLogUtil.log().d("attrs_totalLineHeight_" + totalLineHeight);

        // Width is always the full size from the parent's spec, in either mode.
        int realWidth = maxWidth;
        int realHeight;
        if (expanded) {
            XLogUtil.log().d("attrs_expanded");
            this.setMeasuredDimension(realWidth, totalLineHeight);
        } else {
            XLogUtil.log().d("attrs_totalLineHeight_" + totalLineHeight);
            // With iconSize at 0, this holds exactly when the content is no taller than
            // collapsedHeight. Content of 140 against 100 is clipped to 100; content of 90 against
            // 100 uses 90 and switches the layout to expanded.
            boolean canExpand = (totalLineHeight - collapsedHeight) <= iconSize;
            XLogUtil.log().d("attrs_realHeight_" + canExpand);
            realHeight = canExpand ? totalLineHeight : collapsedHeight;
            this.setMeasuredDimension(realWidth, realHeight);
            expanded = canExpand;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        XLogUtil.log().d("attrs_onLayout");
        int maxWidth = r - l;
        int childWidth;
        int childHeight;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int count = getChildCount();
        int lineWidth = paddingLeft;
        int y = paddingTop;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                childWidth = child.getMeasuredWidth();
                childHeight = child.getMeasuredHeight();
                // Same wrap test as onMeasure, but against this layout's actual width.
                if (lineWidth + childWidth + paddingRight > maxWidth) {
                    lineWidth = paddingLeft;
                    y += childHeight + verticalSpacing;
                }
                child.layout(lineWidth, y, lineWidth + childWidth, y + childHeight);
                lineWidth += childWidth + horizontalSpacing;
            }
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * requestLayout makes onMeasure run again with the new mode.
     */
    public void setExpanded(boolean expanded) {
        XLogUtil.log().d("attrs_setExpanded_" + expanded);
        this.expanded = expanded;
        requestLayout();
    }
}
