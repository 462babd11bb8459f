package com.cytevan.core.support.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside rounded corners, or an oval, with an optional border. A badge bitmap
 * (setVerifiedResource) and a small image (setMiddleImage) can be drawn in the bottom-right
 * corner on top of the picture.
 */
public class RoundedImageView extends ImageView {

    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    private float mCornerRadius = 0f;
    /**
     * Eight values, two per corner, clockwise from top-left; null means mCornerRadius everywhere.
     */
    private float[] mCustomRadius;
    private boolean mIsOval = false;
    private float mBorderWidth = 0f;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private final Path mClipPath = new Path();
    private final RectF mDrawRect = new RectF();
    private final RectF mBadgeRect = new RectF();

    private Bitmap mVerifiedBitmap;
    private int mVerifiedSize;
    private int mVerifiedMargin;
    private Bitmap mMiddleImage;

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(DEFAULT_BORDER_COLOR);
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        mCustomRadius = null;
        invalidate();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    /**
     * radius holds eight values, x and y for each corner: top-left, top-right, bottom-right,
     * bottom-left.
     */
    public void setCustomRadius(float[] radius) {
        mCustomRadius = radius;
        invalidate();
    }

    public void setOval(boolean oval) {
        mIsOval = oval;
        invalidate();
    }

    public boolean isOval() {
        return mIsOval;
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
        mBorderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderWidth(int width) {
        setBorderWidth((float) width);
    }

    /**
     * In whole pixels, rounded down.
     */
    public int getBorderWidth() {
        return (int) mBorderWidth;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    public int getBorderColor() {
        return mBorderPaint.getColor();
    }

    /**
     * Draws resId as a size x size badge, inset by margin from the bottom-right corner. A resId of
     * 0 removes the badge.
     */
    public void setVerifiedResource(@DrawableRes int resId, int size, int margin) {
        mVerifiedBitmap = resId == 0 ? null : BitmapFactory.decodeResource(getResources(), resId);
        mVerifiedSize = size;
        mVerifiedMargin = margin;
        invalidate();
    }

    /**
     * Small image in the bottom-right corner, at the badge size; null removes it.
     */
    public void setMiddleImage(Bitmap bitmap) {
        mMiddleImage = bitmap;
        invalidate();
    }

    private void buildClipPath() {
        float inset = mBorderWidth / 2f;
        mDrawRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mClipPath.reset();
        if (mIsOval) {
            mClipPath.addOval(mDrawRect, Path.Direction.CW);
        } else if (mCustomRadius != null && mCustomRadius.length == 8) {
            mClipPath.addRoundRect(mDrawRect, mCustomRadius, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mDrawRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        buildClipPath();
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            canvas.drawPath(mClipPath, mBorderPaint);
        }
        drawCornerBitmap(canvas, mMiddleImage);
        drawCornerBitmap(canvas, mVerifiedBitmap);
    }

    /**
     * Example: a 100 px view with size 30 and margin 2 draws the bitmap over 68..98 on both axes.
     */
    private void drawCornerBitmap(Canvas canvas, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int size = mVerifiedSize > 0 ? mVerifiedSize : Math.min(getWidth(), getHeight()) / 4;
        mBadgeRect.set(getWidth() - size - mVerifiedMargin, getHeight() - size - mVerifiedMargin,
                getWidth() - mVerifiedMargin, getHeight() - mVerifiedMargin);
        canvas.drawBitmap(bitmap, null, mBadgeRect, mBitmapPaint);
    }
}
