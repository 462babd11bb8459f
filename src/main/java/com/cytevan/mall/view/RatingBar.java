/*
 * Draws five stars as filled paths, orange for the first star count and grey for the rest, and
 * measures itself to fit exactly five stars with 3dp gaps. setStar clamps and stores the count,
 * then invalidates; onDraw rebuilds one shared path for each star through buildStar.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * Read-only row of five stars; the first setStar ones are filled.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    /**
     * Number of filled stars, kept in 0..5 by setStar.
     */
    private int star = 0;
    private final int starSize = XDensityUtil.dp2px(12f);
    private final int starSpace = XDensityUtil.dp2px(3f);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every star, so buildStar must reset it before each shape.
     */
    private final Path path = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullPaint.setColor(Color.parseColor("#FF9500"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * Values outside 0..5 are clamped.
     */
    public void setStar(int star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 12dp stars and 3dp gaps the content is 5*12 + 4*3 = 72dp wide and 12dp high, plus
        // padding; resolveSize then applies any exact or at-most size from the parent.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = starSize / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each star sits one star-plus-gap step further right; the third star (i = 2) is
            // centred at paddingLeft + 2*15dp + 6dp.
            float cx = getPaddingLeft() + i * (starSize + starSpace) + radius;
            buildStar(cx, cy, radius);
            // With star = 3, indices 0, 1 and 2 take the orange paint and 3 and 4 the grey one.
            canvas.drawPath(path, i < star ? fullPaint : emptyPaint);
        }
    }

    /**
     * Five-pointed star, inner radius 0.4 of the outer one, first point up.
     */
    private void buildStar(float cx, float cy, float radius) {
        path.reset();
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees apart; subtracting 90 degrees puts vertex 0 straight above
            // the centre, because screen y grows downwards.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            // Even vertices are the outer points, odd ones the inner notches.
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
