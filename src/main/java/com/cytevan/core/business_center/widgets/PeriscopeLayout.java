/*
 * Floats icons from the bottom centre of the layout up to a random point on its top edge, each
 * along a curve with randomly placed control points, fading it out over three seconds. addHeart
 * builds the animation for one icon, and when the animation ends the icon is removed and kept in a
 * pool. The next addHeart takes from that pool before creating a new ImageView.
 */
package com.cytevan.core.business_center.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cytevan.core.business_center.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PeriscopeLayout extends RelativeLayout {
    /**
     * A new ImageView gets a randomly chosen icon from this array. A pooled view keeps the icon it
     * already had.
     */
    private static int[] drawableIds = new int[]{
            R.drawable.ic_live_face1,
            R.drawable.ic_live_face2,
            R.drawable.ic_live_face3,
            R.drawable.ic_live_face4,
            R.drawable.ic_live_face5,
            R.drawable.ic_live_face6,
            R.drawable.ic_live_face7,
            R.drawable.ic_live_face8,
            R.drawable.ic_live_face9,
            R.drawable.ic_live_face10,
            R.drawable.ic_live_face11,
            R.drawable.ic_live_face12,
            R.drawable.ic_live_face13,
    };
    private Interpolator[] interpolators;
    private RelativeLayout.LayoutParams lp;
    private int mWidth;
    private int mHeight;
    /**
     * All icons are laid out at the intrinsic size of drawableIds[1], read once in init.
     */
    private int dHeight;
    private int dWidth;
    private Interpolator line = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private Interpolator accdec = new AccelerateDecelerateInterpolator();
    private Random random = new Random();

    /**
     * ImageViews whose animation has finished. addHeart reuses them before creating new ones.
     */
    List<ImageView> imageViewList = new ArrayList<>();

    public PeriscopeLayout(Context context) {
        super(context);
        init();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The shared layout params centre each icon horizontally at the parent's bottom edge. One
     * random entry of interpolators is applied to each icon's whole animation.
     */
    private void init() {
        dHeight = getResources().getDrawable(drawableIds[1]).getIntrinsicHeight();
        dWidth = getResources().getDrawable(drawableIds[1]).getIntrinsicWidth();

        lp = new RelativeLayout.LayoutParams(dWidth,dHeight);
        lp.addRule(CENTER_HORIZONTAL,-1);
        lp.addRule(ALIGN_PARENT_BOTTOM,-1);

        interpolators = new Interpolator[]{line,accelerateInterpolator,decelerateInterpolator,accdec};
    }

    /**
     * These sizes are cached for the path calculations and stay zero until the first measure pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    public void addHeart(){
        ImageView imageView;

        // A new view is positioned by lp. A reused view was moved by setX/setY during its last
        // flight, so it is put back at the bottom centre explicitly.
        if (imageViewList.size() == 0){
            imageView = new ImageView(getContext());
            imageView.setImageDrawable(getResources().getDrawable(drawableIds[random.nextInt(drawableIds.length)]));
            imageView.setLayoutParams(lp);
        }else {
            imageView = imageViewList.get(0);
            imageView.setX((mWidth - dWidth) / 2);
            imageView.setY(mHeight - dHeight);
            imageViewList.remove(0);
        }
        addView(imageView);

        Animator set = getAnimator(imageView);
        set.addListener(new HeartRemoveListener(imageView));
        set.start();
    }

    private Animator getAnimator(View target){
        AnimatorSet enterAnimatorSet = getEnterAnimtor(target);
        ValueAnimator bezierValueAnimator = getBezierValueAnimator(target);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(enterAnimatorSet,bezierValueAnimator);
        // random.nextInt(4) picks one of the four interpolators, matching the array length.
        set.setInterpolator(interpolators[random.nextInt(4)]);
        set.setTarget(target);

        return set;
    }

    /**
     * Over the first 100 ms, the icon grows from half size and from half opacity to full.
     */
    private AnimatorSet getEnterAnimtor(View target){
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.5f, 1f);
        ObjectAnimator xA = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.5f, 1f);
        ObjectAnimator yA = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.5f, 1f);

        AnimatorSet enter = new AnimatorSet();
        enter.setDuration(100);
        enter.setInterpolator(new LinearInterpolator());
        enter.playTogether(alpha,xA,yA);
        enter.setTarget(target);

        return enter;
    }

    /**
     * The path runs from the bottom centre to a random x on the top edge (y = 0). The first
     * control point's y comes from getPointF(2), which halves it.
     */
    private ValueAnimator getBezierValueAnimator(View target){
        //初始化一个BezierEvaluator
        BezierEvaluator evaluator = new BezierEvaluator(getPointF(2), getPointF(1));
        //这里最好画个图理解一下，传入了起点和终点
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, new PointF((mWidth - dWidth)/2, mHeight - dHeight), new PointF( random.nextInt(getWidth() != 0 ?getWidth() : 1), 0));
        animator.addUpdateListener(new HeartMotionListener(target));
        animator.setTarget(target);
        animator.setDuration(3000);

        return animator;
    }

    /**
     * 获取一个随机控制点，y 的范围按 scale 缩小
     */
    private PointF getPointF(int scale) {
        PointF pointF = new PointF();
        // x stays at least 100 px short of the right edge. If the width is 100 or less, the range
        // falls back to [0, 100).
        pointF.x = random.nextInt((mWidth - 100) <= 0 ? 100 : (mWidth - 100));//減100 保证控制点x轴不要超出右边界
        // For example, with a height of 1000 and scale 2, nextInt(900) yields 0 to 899, and
        // dividing by 2 gives y from 0 to 449. If the height is 100 or less, the bound is 800
        // instead.
        pointF.y = random.nextInt((mHeight - 100) <= 0 ? (800) : (mHeight - 100)) / scale;
        return pointF;
    }


    /**
     * Only the views currently in the layout are removed. The pool is left as it is.
     */
    public void destroy(){
        removeAllViews();
    }

    /**
     * Moves the view to each point the evaluator produces. Opacity falls linearly with the
     * animation's fraction, from 1 at the start to 0 at the end.
     */
    private class HeartMotionListener implements ValueAnimator.AnimatorUpdateListener {
        private View heartView;

        public HeartMotionListener(View heartView) {
            this.heartView = heartView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            PointF pointF = (PointF) valueAnimator.getAnimatedValue();
            heartView.setX(pointF.x);
            heartView.setY(pointF.y);
            heartView.setAlpha(1 - valueAnimator.getAnimatedFraction());
        }
    }
    /**
     * When the animation ends, the view is detached and returned to the pool, so it can be added
     * to the layout again later.
     */
    private class HeartRemoveListener extends AnimatorListenerAdapter {
        private View heartView;

        public HeartRemoveListener(View heartView) {
            this.heartView = heartView;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(heartView);
            imageViewList.add((ImageView) heartView);
        }
    }
}
