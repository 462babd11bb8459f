/*
 * Plays an 800 ms TV-switch-off effect about the view's centre: the view is squashed to a thin
 * line while widening, then that line shrinks sideways to nothing. fillAfter keeps the collapsed
 * end state.
 */
package com.cytevan.utils.anims;

import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class TVOffAnimation extends Animation {
    private int centerY;
    private int centerX;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        setDuration(800);
        setFillAfter(true);
        centerX = width / 2;
        centerY = height / 2;
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        final Matrix matrix = t.getMatrix();
        // The two phases meet at t=0.8 with x scale 0.625*0.8+1=1.5 and y scale 0.01 on both
        // sides, so there is no jump; at t=1 the x scale 7.5*0 reaches 0.
        if (interpolatedTime < 0.8){
           matrix.preScale(0.625f*interpolatedTime+1,1- interpolatedTime/0.8f+0.01f,centerX,centerY);
        }else
            matrix.preScale(7.5f*(1.0f - interpolatedTime),0.01f,centerX,centerY);

    }
}
