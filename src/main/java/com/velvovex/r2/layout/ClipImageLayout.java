/*
 * Keeps one Matrix mapping bitmap pixels to view pixels and a crop frame centred in the view.
 * resetImage rebuilds both when the size, the frame settings or the bitmap change. Drags and
 * pinches post onto the matrix, and keepFrameCovered corrects each change. onDraw paints the
 * bitmap through the matrix under a shade with the frame cut out, and the same matrix drives
 * getClicpRect and clip.
 */
package com.velvovex.r2.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Shows an image under a rounded crop frame in the middle. The image can be dragged and pinched
 * but always covers the frame. clip() cuts out the framed part; getClicpRect() gives it in pixels
 * of the original image.
 */
public class ClipImageLayout extends FrameLayout {
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF frame = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private int reWidth;
    private int reHeight;
    private int reRadius;
    private float lastX;
    private float lastY;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; this turns it back on so the image and frame get
        // drawn.
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the fingers' focus point. keepFrameCovered then undoes any shrink
                // below the frame and closes any gap.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetImage();
    }

    /**
     * Crop frame width, height and corner radius in pixels; a zero size gives a square of 80% of
     * the width.
     */
    public void setRelaSize(int reWidth, int reHeight, int reRadius) {
        this.reWidth = reWidth;
        this.reHeight = reHeight;
        this.reRadius = reRadius;
        resetImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetImage();
    }

    private void resetImage() {
        // Before the first layout there is no size to centre the frame in; onSizeChanged calls
        // this again once there is.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // A 1000x1600 view with no frame size set gives an 800x800 frame spanning 100..900 by
        // 400..1200. A size that is set is capped to the view.
        float width = reWidth > 0 ? Math.min(reWidth, getWidth()) : getWidth() * 0.8f;
        float height = reHeight > 0 ? Math.min(reHeight, getHeight()) : width;
        frame.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
        matrix.reset();
        if (bitmap != null) {
            // The larger ratio makes the image cover the frame on both axes. An 800x800 frame and
            // a 400x200 bitmap give max(2, 4) = 4, so the image becomes 1600x800, centred with 400
            // overhanging on each side.
            float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
        }
        invalidate();
    }

    /**
     * Scales up and moves the image back so that it covers the frame.
     */
    private void keepFrameCovered() {
        if (bitmap == null) {
            return;
        }
        RectF image = imageRect();
        if (image.width() < frame.width() || image.height() < frame.height()) {
            // A frame of 800x800 and an image shrunk to 400x600 give max(2, 1.33) = 2, scaled
            // about the frame centre to 800x1200.
            float scale = Math.max(frame.width() / image.width(), frame.height() / image.height());
            matrix.postScale(scale, scale, frame.centerX(), frame.centerY());
            image = imageRect();
        }
        // Once the image is at least as large as the frame, at most one edge per axis can leave a
        // gap, and this shifts that edge back. An image left edge at 150 against a frame left edge
        // at 100 gives dx = -50.
        float dx = image.left > frame.left ? frame.left - image.left : image.right < frame.right ? frame.right - image.right : 0;
        float dy = image.top > frame.top ? frame.top - image.top : image.bottom < frame.bottom ? frame.bottom - image.bottom : 0;
        matrix.postTranslate(dx, dy);
    }

    private RectF imageRect() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When one of two fingers lifts, the drag carries on from the other one. Without this,
            // the next move would jump by the distance between the fingers.
            int keep = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(keep);
            lastY = event.getY(keep);
        }
        // Pans only with one finger down and no pinch in progress. lastX and lastY update on every
        // such event, ACTION_DOWN included, so the first move is measured from the touch-down
        // point.
        if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                keepFrameCovered();
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        Path shade = new Path();
        // An even-odd fill of the whole view plus the frame leaves the frame itself unshaded, so
        // only the outside is darkened.
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRoundRect(frame, reRadius, reRadius, Path.Direction.CW);
        Paint overlay = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlay.setColor(Color.argb(160, 0, 0, 0));
        canvas.drawPath(shade, overlay);
        overlay.setColor(Color.WHITE);
        overlay.setStyle(Paint.Style.STROKE);
        overlay.setStrokeWidth(2);
        canvas.drawRoundRect(frame, reRadius, reRadius, overlay);
    }

    /**
     * The framed part of the original image, or null when there is no image.
     */
    public Rect getClicpRect() {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The frame mapped through the inverse matrix is the same area in bitmap pixels. It is
        // then rounded and clamped to the bitmap, and null is returned if they do not overlap.
        matrix.invert(inverse);
        RectF rect = new RectF(frame);
        inverse.mapRect(rect);
        Rect result = new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
        if (!result.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        return result;
    }

    /**
     * A new bitmap of the frame's size with the framed image, corners rounded; null without image.
     */
    public Bitmap clip() {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(Math.round(frame.width()), Math.round(frame.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, frame.width(), frame.height()), reRadius, reRadius, Path.Direction.CW);
        canvas.clipPath(path);
        // Translating by the frame's top-left lets the matrix from onDraw put the frame's corner
        // at 0,0. The clip path then rounds the corners.
        canvas.translate(-frame.left, -frame.top);
        canvas.drawBitmap(bitmap, matrix, paint);
        return result;
    }
}
