/*
 * Hides or reveals a view with a delayed alpha fade, using one ObjectAnimator held by a singleton.
 * Calls made while that animator has started are ignored; when it ends, the visibility flips and
 * the field is cleared for the next call.
 */
package com.cytevan.core.support.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class XAnimUtil {
    private static XAnimUtil instance = null;
    private ObjectAnimator animator = null;

    private XAnimUtil(){}

    public static XAnimUtil getInstance(){
        synchronized(XAnimUtil.class){
            if(instance==null){
                synchronized(XAnimUtil.class){
                    instance = new XAnimUtil();
                }
            }
        }
        return instance;
    }

    public void showViewSmoothly(final View view){
        alphaViewSmoothly(view,true);
    }

    public void hideViewSmoothly(View view){
        alphaViewSmoothly(view,false);
    }

    /**
     * Example with show true: the view becomes VISIBLE at full alpha, stays so through the 2000 ms
     * start delay, fades from 1 to 0 over 800 ms and is then set GONE. With show false, GONE and
     * VISIBLE swap places.
     */
    public void alphaViewSmoothly(final View view,final boolean show){

        if (animator != null && animator.isStarted())
            return;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        view.setAlpha(1);
        if(animator == null) {
            animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setVisibility(show ? View.GONE : View.VISIBLE);
                    // Clears the field only if it still points at this animator.
                    if (XAnimUtil.this.animator == animator) {
                        XAnimUtil.this.animator = null;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        animator.cancel();
        animator.setDuration(800);
        animator.setStartDelay(2000);
        animator.start();
    }

}
