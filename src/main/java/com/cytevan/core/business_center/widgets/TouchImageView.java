/*
 * Draws the picture through one matrix that starts as a centred fit and carries zoom and panning
 * on top. onTouchEvent feeds every event to a ScaleGestureDetector, which calls scaleBy, and to a
 * GestureDetector, which handles taps, double taps and drags. Each change ends in fixTranslation
 * and then setImageMatrix. Setting a new image or changing size rebuilds the fit.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放, 双击缩放, 放大后可拖动的ImageView
 * The picture is fitted into the view at zoom 1. While zoomed in, drags move the picture and the
 * parent (such as a ViewPager) is kept from taking the gesture; at zoom 1 swipes go to the parent.
 * Taps and long presses still reach the click listeners.
 */
public class TouchImageView extends ImageView {
    private static final float MIN_ZOOM = 1f;

    /**
     * Picture-to-view transform: the fit from fitImage, with zoom scaling and drag offsets posted
     * after it.
     */
    private Matrix matrix = new Matrix();
    private float maxZoom = 3f;
    /**
     * Scale relative to the fitted picture, kept between MIN_ZOOM and maxZoom; 1 means just
     * fitted.
     */
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ImageView applies the image matrix only with the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only confirmed single taps click, so the first tap of a double tap does not also
                // click.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoom > MIN_ZOOM) {
                    setZoom(MIN_ZOOM);
                } else {
                    // Zooms at the tapped point to 2, or to maxZoom when that is lower: from zoom
                    // 1 with maxZoom 3 the factor is 2 / 1 = 2.
                    scaleBy(Math.min(2f, maxZoom) / zoom, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags pan only while zoomed; the distances are old minus new position, hence the
                // negation.
                if (zoom > MIN_ZOOM) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    fixTranslation();
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    public void setMaxZoom(int maxZoom) {
        // Values below 1 are raised to 1, so setMaxZoom(0) leaves no room to zoom.
        this.maxZoom = Math.max(MIN_ZOOM, maxZoom);
    }

    /**
     * Sets the zoom relative to the fitted picture, centred in the view.
     */
    public void setZoom(float zoom) {
        // Starts again from the fit and scales about the view centre, so an earlier pan is lost.
        this.zoom = Math.max(MIN_ZOOM, Math.min(zoom, maxZoom));
        fitImage();
        if (this.zoom != MIN_ZOOM) {
            matrix.postScale(this.zoom, this.zoom, getWidth() / 2f, getHeight() / 2f);
            fixTranslation();
        }
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitNewImage();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitNewImage();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitNewImage();
    }

    /** A new picture starts unzoomed and fitted. */
    private void fitNewImage() {
        // ImageView's constructor sets a drawable from the layout before the fields exist.
        if (matrix == null) {
            return;
        }
        zoom = MIN_ZOOM;
        fitImage();
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits to the new size at the current zoom; before the first layout fitImage had no size
        // to work with.
        setZoom(zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, or with two or more fingers down, the parent may not steal the
            // gesture; otherwise it can take a swipe.
            getParent().requestDisallowInterceptTouchEvent(zoom > MIN_ZOOM || event.getPointerCount() > 1);
        }
        // Returns true for every event so the view keeps receiving the rest of each gesture.
        return true;
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float newZoom = Math.max(MIN_ZOOM, Math.min(zoom * factor, maxZoom));
        // The factor is cut to what the clamp allows: zoom 2.5 with factor 1.5 and maxZoom 3 gives
        // newZoom 3 and factor 3 / 2.5 = 1.2.
        factor = newZoom / zoom;
        zoom = newZoom;
        matrix.postScale(factor, factor, focusX, focusY);
        fixTranslation();
        setImageMatrix(matrix);
    }

    /**
     * Zoom 1: the picture fitted and centred in the view.
     */
    private void fitImage() {
        matrix.reset();
        Drawable drawable = getDrawable();
        // Without a drawable, a laid-out size or an intrinsic size, the matrix stays the identity.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // CENTER scales uniformly so the whole picture fits, then centres it.
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    /**
     * Keeps the picture covering the view where it is larger than the view, and centred where it
     * is smaller.
     */
    private void fixTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // With view width 1000, a picture 800 wide at left 50 gets dx = (1000 - 800) / 2 - 50 =
        // 50; one 1500 wide at left 20 gets dx = -20, so its left edge meets the view's.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }
}
