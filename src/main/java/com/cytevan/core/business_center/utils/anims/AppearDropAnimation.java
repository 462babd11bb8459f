/*
 * Pops an icon up at the screen center, holds it, then drops it onto a target point. The
 * constructor adds a hidden 50dp icon to the window's content frame and records the screen center.
 * start shows the icon and drives one ValueAnimator over 1000 ms. For 250 ms the icon grows to
 * 1.5x at the center, for 250 ms it holds, and for 500 ms it shrinks to zero while moving to the
 * target. The class is its own linear interpolator, and subclasses can override the durations and
 * the scale through the protected getters.
 */
package com.cytevan.core.business_center.utils.anims;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XResourcesUtil;

/**
 * 显示-掉落动画
 */
public class AppearDropAnimation extends LinearInterpolator {
    private ImageView imageView;//移动的View
    /**
     * Icon size in pixels, taken from the dp50 dimension.
     */
    private int iconWidth;
    private int iconHeight;
    /**
     * Half the device screen size in pixels, used as the starting translation.
     */
    private int centerX;
    private int centerY;
    private ValueAnimator animator;

    /**
     * 首先在目标Window中添加待移动的View
     *
     * @param window 目标Window
     */
    public AppearDropAnimation(Window window) {
        // The cast needs the content view to be a FrameLayout. The icon is added with default
        // gravity, so its translations count from the frame's top-left corner.
        FrameLayout decorView = (FrameLayout) window.findViewById(android.R.id.content);
        imageView = new ImageView(window.getContext());
        imageView.setImageResource(R.drawable.ic_cart_anim);
        iconWidth = XResourcesUtil.getDimensionPixelSize(R.dimen.dp50);
        iconHeight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp50);

        decorView.addView(imageView, new FrameLayout.LayoutParams(iconWidth, iconHeight));//尺寸DP-->PX
        imageView.setVisibility(View.GONE);

        centerX = getScreenDimension(true) / 2;
        centerY = getScreenDimension(false) / 2;
    }

    private int getScreenDimension(boolean getWidth) {
        // Resources.getSystem() gives the display metrics of the whole device, not of this window.
        return getWidth ? Resources.getSystem().getDisplayMetrics().widthPixels :
                Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 移动的View默认显示在屏幕中心，弹出后停顿，停顿后掉入目标位置
     *
     * @param targetX 目标位置的横坐标
     * @param targetY 目标位置的纵坐标
     */
    public void start(int targetX, int targetY) {
        imageView.setVisibility(View.VISIBLE);
        final int duration = getAppearDuration() + getPauseDuration() + getDropDuration();
        // Offsets from the center to the target. Example: target (900, 1800) on a 1080x1920 screen
        // with a 150 px icon gives destinationX = 900 - 540 - 75 = 285 and destinationY = 1800 -
        // 960 - 10 = 830.
        final int destinationX = targetX - centerX - (int) (iconWidth / 2f);
        final int destinationY = targetY - centerY - 10;//最终纵坐标，-10：误差


        // This instance is the interpolator, so the animated value counts elapsed milliseconds
        // linearly from 0 to 1000. Each update therefore shows which phase is active.
        animator = ValueAnimator.ofInt(0, duration).setDuration(duration);
        animator.setInterpolator(this);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int dx = (int) animation.getAnimatedValue();
                if (dx < getAppearDuration()) {
                    // The float max scale makes this float math. At dx 125 the scale is 125 * 1.5
                    // / 250 = 0.75.
                    float scale = (dx * getMaxScale() / getAppearDuration());
                    imageView.setScaleX(scale);
                    imageView.setScaleY(scale);
                    imageView.setTranslationX(centerX);
                    imageView.setTranslationY(centerY);
                } else if (dx < (getAppearDuration() + getPauseDuration())) {
                    // pause
                } else {
                    // dx restarts at 0 for the drop phase. At dx 250 the scale is 0.75 and the
                    // icon has covered half the offset.
                    dx = dx - getAppearDuration() - getPauseDuration();
                    float scale = ((getDropDuration() - dx) * getMaxScale() / getDropDuration());
                    imageView.setScaleX(scale);
                    imageView.setScaleY(scale);
                    imageView.setTranslationX(centerX + destinationX * dx / getDropDuration());
                    imageView.setTranslationY(centerY + destinationY * dx / getDropDuration());
                }
            }
        });
        animator.start();
    }

    public void end() {
        // end() jumps the animator to its final value, where the icon's scale is 0 and it sits at
        // the destination offset.
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }

    protected int getAppearDuration() {
        return 250;
    }

    protected int getPauseDuration() {
        return 250;
    }

    protected int getDropDuration() {
        return 500;
    }

    protected float getMaxScale() {
        return 1.5f;
    }
}
