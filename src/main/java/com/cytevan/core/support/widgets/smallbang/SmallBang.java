/*
 * Draws its burst over the activity, with everything driven by one ValueAnimator. bang first maps
 * the target view's bounds into this overlay's coordinates to get a centre and radius. It then
 * starts a 0 to 1 progress animation whose updates invalidate the overlay. onDraw turns the
 * progress into a shrinking-stroke ring or a ring of fading dots. The overlay stays attached after
 * each burst and draws nothing while progress is 0, so one instance can be reused.
 */
package com.cytevan.core.support.widgets.smallbang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * Burst effect for likes and collects, drawn over the whole window: a ring grows around the view
 * and a circle of dots flies out and fades, while the view itself pops back from small.
 */
public class SmallBang extends View {

    private static final long DURATION_MS = 600;
    /**
     * The dots sit at equal angles of 2π/14, with colours cycling through COLORS by index.
     */
    private static final int DOT_COUNT = 14;
    private static final int[] COLORS = {0xFFFF5252, 0xFFFFC107, 0xFF40C4FF, 0xFF69F0AE, 0xFFE040FB};

    /**
     * One paint is shared by the ring and the dots; onDraw resets style, colour and alpha before
     * each shape.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCenterX;
    private float mCenterY;
    private float mRadius;
    /**
     * 0 means idle, and onDraw skips drawing at 0 and at 1.
     */
    private float mProgress;
    private ValueAnimator mAnimator;

    public SmallBang(Context context) {
        super(context);
    }

    /**
     * Adds a SmallBang covering the activity's content view and returns it.
     */
    public static SmallBang attach2Window(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        SmallBang smallBang = new SmallBang(activity);
        // Full-size layout params let the overlay cover the whole content view, so bursts can be
        // drawn anywhere in it.
        rootView.addView(smallBang, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return smallBang;
    }

    public void bang(View view) {
        bang(view, null);
    }

    public void bang(View view, SmallBangListener listener) {
        // -1 asks for the default radius taken from the view's size.
        bang(view, -1, listener);
    }

    /**
     * radius is the burst's outer radius in px; a negative value uses the view's size.
     */
    public void bang(final View view, float radius, final SmallBangListener listener) {
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        int[] location = new int[2];
        getLocationOnScreen(location);
        int[] windowOffset = new int[2];
        getRootView().getLocationOnScreen(windowOffset);
        // getGlobalVisibleRect is relative to the window; move it into this view's coordinates.
        viewRect.offset(windowOffset[0] - location[0], windowOffset[1] - location[1]);
        mCenterX = viewRect.exactCenterX();
        mCenterY = viewRect.exactCenterY();
        // For example, a 96 x 80 px view gets 96 px plus 8 dp converted to px.
        mRadius = radius >= 0 ? radius : Math.max(viewRect.width(), viewRect.height()) + XDensityUtil.dp2px(getContext(), 8);

        if (mAnimator != null) {
            // Cancelling an earlier burst still runs its end callback, which clears the progress
            // and tells that burst's listener it ended.
            mAnimator.cancel();
        }
        view.setScaleX(0.1f);
        view.setScaleY(0.1f);
        // The view grows from a tenth of its size with overshoot, over the same duration as the
        // burst, so both finish together.
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).setInterpolator(new OvershootInterpolator()).start();

        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting to 0 and invalidating erases the last frame, since onDraw draws
                // nothing at 0.
                mProgress = 0f;
                invalidate();
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        mAnimator.start();
    }

    /**
     * The ring fills the first half of the animation, the dots the second half.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgress <= 0f || mProgress >= 1f) {
            return;
        }
        if (mProgress < 0.5f) {
            // For example, at progress 0.25 ringProgress is 0.5, so the circle has radius 0.3 R
            // and a 0.2 R stroke; the stroke reaches 0 just as the radius reaches 0.6 R.
            float ringProgress = mProgress / 0.5f;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(COLORS[0]);
            mPaint.setAlpha(255);
            mPaint.setStrokeWidth(mRadius * 0.4f * (1 - ringProgress));
            canvas.drawCircle(mCenterX, mCenterY, mRadius * 0.6f * ringProgress, mPaint);
        } else {
            float dotProgress = (mProgress - 0.5f) / 0.5f;
            // The dots start on the ring's final radius of 0.6 R and move out to R, so the second
            // half carries on where the first ended.
            float distance = mRadius * (0.6f + 0.4f * dotProgress);
            // Dots shrink from R/12 but never below 1 px, while their alpha drops from 255 to 0.
            float dotRadius = Math.max(1f, mRadius / 12f * (1 - dotProgress));
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < DOT_COUNT; i++) {
                double angle = 2 * Math.PI * i / DOT_COUNT;
                mPaint.setColor(COLORS[i % COLORS.length]);
                mPaint.setAlpha((int) (255 * (1 - dotProgress)));
                canvas.drawCircle((float) (mCenterX + distance * Math.cos(angle)),
                        (float) (mCenterY + distance * Math.sin(angle)), dotRadius, mPaint);
            }
        }
    }
}
