/*
 * Shows a floating mall guide button. A right-aligned background strip slides in and back out, and
 * then a round ball fades and scales in on top of it and stays clickable. Each constructor builds
 * the two child views once through initData(). display() runs the animation chain and marks the
 * view as shown, hide() removes the whole view, and isDisplay() reports which of the two was
 * called last.
 */
package com.cytevan.core.business_center.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;

public class MallBallView extends FrameLayout {

    ImageView ball;
    ImageView ballBG;
    /**
     * Set by display() as soon as it starts, before any animation finishes, and cleared by hide().
     */
    boolean display;

    final static long duration = 350;//显示动画的时长
    final static long delay_duration = 650;//显示多少之后收起展开的小球

    public MallBallView(Context context) {
        super(context);
        initData();
    }

    public MallBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public MallBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    void initData() {
        ball = new ImageView(getContext());
        ballBG = new ImageView(getContext());
        ball.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.mall_guide));
        ballBG.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.mall_guide_expand));

        //设置背景的layoutparams
        LayoutParams ballBGLayoutParams = new LayoutParams(XDensityUtil.dp2px(140), XDensityUtil.dp2px(60));
        ballBGLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        ballBG.setLayoutParams(ballBGLayoutParams);
        // Shifts the background right by its own 140dp width, so it starts fully past the view's
        // right edge, ready to slide in.
        ballBG.setTranslationX(ballBGLayoutParams.width);
        // Added before the ball so that the ball draws on top of it.
        addView(ballBG);

        //设置小球的layoutparams
        LayoutParams ballLayoutParams = new LayoutParams(XDensityUtil.dp2px(60), XDensityUtil.dp2px(60));
        ballLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        // The 15dp margin places the 60dp ball inside the right end of the 140dp background.
        ballLayoutParams.rightMargin = XDensityUtil.dp2px(15);
        ball.setLayoutParams(ballLayoutParams);
        addView(ball);


        ball.setVisibility(GONE);
    }

    @SuppressLint("NewApi")
    public void display() {
        setVisibility(VISIBLE);
        ball.setVisibility(VISIBLE);
        // Alpha 0 keeps the ball unseen during its start delay; otherwise a ball left at full
        // alpha and scale by an earlier run would appear at once.
        ball.setAlpha(0);
        display = true;

        ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(ballBG, "translationX",
                new float[]{ballBG.getWidth(), 0});
        ObjectAnimator backgroundAnim2 = ObjectAnimator.ofFloat(ballBG, "translationX",
                new float[]{0, ballBG.getWidth()});
        // This child's own start delay survives the set's setDuration, so the background stays
        // open 650ms between sliding in and sliding out.
        backgroundAnim2.setStartDelay(delay_duration);

        //后面的球的动画
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(ball, "alpha", new float[]{0f, 1f});
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(ball, "scaleX", new float[]{0f, 1f});
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(ball, "scaleY", new float[]{0f, 1f});
        AnimatorSet ballAnims = new AnimatorSet();
        ballAnims.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
        ballAnims.setDuration(duration);
        // starts once the background has expanded, paused and collapsed again
        ballAnims.setStartDelay(duration * 2 + delay_duration);
        ballAnims.start();

        //展开的球背景的动画
        AnimatorSet backgroundAnims = new AnimatorSet();
        backgroundAnims.playSequentially(backgroundAnim, backgroundAnim2);
        // Forces both children to 350ms, so the strip slides in from 0 to 350ms, waits until
        // 1000ms and slides out from 1000 to 1350ms.
        backgroundAnims.setDuration(duration);
        backgroundAnims.start();
    }

    public void hide() {
        display = false;
        setVisibility(GONE);
        ball.setVisibility(INVISIBLE);
    }

    public boolean isDisplay() {
        return display;
    }

    /**
     * The listener goes on the ball only, so taps on the background strip are not handled.
     */
    public void initOnBallListener(View.OnClickListener listener) {
        ball.setOnClickListener(listener);
    }

}
