/*
 * Dot indicator for a paged view: the setters store count, selection, colours, radius and spacing;
 * onMeasure sizes the view to fit the row; and onDraw centres the row inside the padding. Setters
 * that change the size call requestLayout as well as invalidate, while the colour, selection and
 * stroke setters only redraw.
 */
package com.cytevan.core.support.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * Row of dots for a paged view, centred; the dot of the selected page has its own colour.
 */
public class FlowIndicator extends View {

    /**
     * Never negative, because setCount clamps it.
     */
    private int mCount;
    /**
     * Index of the highlighted dot; a value outside 0 to count minus one highlights no dot.
     */
    private int mSelection;
    private float mRadius;
    private float mSpace;
    private int mPointNormalColor = 0x73000000;
    private int mPointSelectedColor = 0xffff5577;
    /**
     * Unselected dots drawn as rings instead of filled.
     */
    private boolean mNormalStroke = false;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FlowIndicator(Context context) {
        this(context, null);
    }

    public FlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are a 3 dp radius and 9 dp between centres, turned into pixels once for this
        // context.
        mRadius = XDensityUtil.dp2px(context, 3);
        mSpace = XDensityUtil.dp2px(context, 9);
    }

    public void setCount(int count) {
        mCount = Math.max(0, count);
        // A selection past the new end goes back to the first dot, so selection 4 after
        // setCount(3) becomes 0.
        if (mSelection >= mCount) {
            mSelection = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setSeletion(int selection) {
        mSelection = selection;
        invalidate();
    }

    public void setPointNormalColor(int color) {
        mPointNormalColor = color;
        invalidate();
    }

    public void setPointSelectedColor(int color) {
        mPointSelectedColor = color;
        invalidate();
    }

    public void setRadius(float radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    /**
     * Distance between the centres of neighbouring dots.
     */
    public void setSpace(float space) {
        mSpace = space;
        requestLayout();
        invalidate();
    }

    public void setNormalStroke(boolean normalStroke) {
        mNormalStroke = normalStroke;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 dots, space 30, radius 10 and no padding give 2*30 + 20 + 1 = 81 px wide;
        // zero dots take only the padding plus one pixel.
        int width = (int) (getPaddingLeft() + getPaddingRight() + (mCount > 0 ? (mCount - 1) * mSpace + 2 * mRadius : 0) + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        // resolveSize lets an exact or at-most spec from the parent override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Example: 3 dots with space 30 span 60 px between the first and last centre, around the
     * middle of the view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centres the span between the first and last centre in the content width; a row wider
        // than the view starts left of the padding.
        float startX = getPaddingLeft() + (contentWidth - (mCount - 1) * mSpace) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < mCount; i++) {
            boolean selected = i == mSelection;
            mPaint.setColor(selected ? mPointSelectedColor : mPointNormalColor);
            // Only unselected dots can be stroked; the selected dot is always filled.
            mPaint.setStyle(!selected && mNormalStroke ? Paint.Style.STROKE : Paint.Style.FILL);
            canvas.drawCircle(startX + i * mSpace, centerY, mRadius, mPaint);
        }
    }
}
