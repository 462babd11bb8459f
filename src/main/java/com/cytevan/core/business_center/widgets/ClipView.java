/*
 * Draws a crop overlay: a centered square whose side is the view width minus two insets, a dark
 * translucent mask around it, and a white outline. Four filled rectangles cover the areas above,
 * below, left and right of the square, then four lines trace its edges.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪框：绘制半透明遮罩和中间正方形的白色边框
 */
public class ClipView extends View {

    /**
     * Pixel inset of the square from both the left and right edges.
     */
    public static final int BORDER_DISTANCE = 50;
    private Paint mPaint;

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // ARGB value: black with alpha 0xaa, so the image shows dimly through the mask.
        final int testColor = 0xaa000000;

        // 获取宽高
        int width = getWidth();
        int height = getHeight();
        // Example: width 1080 gives a side of 980; with height 1920 the square spans y 470 to
        // 1450.
        int borderWidth = width - (BORDER_DISTANCE * 2);

        // The color is set on every draw because the shared paint is left white by the previous
        // frame's border.
        mPaint.setColor(testColor);
        // The top and bottom strips span the full width, and the two side strips fill only the
        // square's height.
        canvas.drawRect(0, 0, width, (height - borderWidth) / 2, mPaint);
        canvas.drawRect(0, (height + borderWidth) / 2, width, height, mPaint);
        canvas.drawRect(0, (height - borderWidth) / 2, BORDER_DISTANCE, (height + borderWidth) / 2, mPaint);
        canvas.drawRect(BORDER_DISTANCE + borderWidth, (height - borderWidth) / 2, width, (height + borderWidth) / 2, mPaint);

        // 画边框
        mPaint.setColor(Color.WHITE);
        // Lines use this 2-pixel stroke; the earlier rectangles ignore stroke width.
        mPaint.setStrokeWidth(2);
        // 上
        canvas.drawLine(BORDER_DISTANCE, (height - borderWidth) / 2, width - BORDER_DISTANCE, (height - borderWidth) / 2, mPaint);
        // 下
        canvas.drawLine(BORDER_DISTANCE, (height + borderWidth) / 2, width - BORDER_DISTANCE, (height + borderWidth) / 2, mPaint);
        // 左
        canvas.drawLine(BORDER_DISTANCE, (height - borderWidth) / 2, BORDER_DISTANCE, (height + borderWidth) / 2, mPaint);
        // 右
        canvas.drawLine(width - BORDER_DISTANCE, (height - borderWidth) / 2, width - BORDER_DISTANCE, (height + borderWidth) / 2, mPaint);
    }


}
