/*
 * Interpolates animated points along a cubic Bézier curve from the start point to the end point,
 * bending toward two fixed control points.
 */
package com.cytevan.core.business_center.widgets;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF control2;

    private PointF control1;

    public BezierEvaluator(PointF control1, PointF control2) {
        this.control1 = control1;
        this.control2 = control2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue,
                           PointF endValue) {
        float timeLeft = 1.0f - t;
        PointF point = new PointF();//结果

        // Cubic Bernstein weights: at t = 0.5 they are 0.125, 0.375, 0.375 and 0.125, so the
        // control points dominate mid-curve; each call returns a new PointF.
        point.x = timeLeft * timeLeft * timeLeft * (startValue.x)
                + 3 * timeLeft * timeLeft * t * (control1.x)
                + 3 * timeLeft * t * t * (control2.x)
                + t * t * t * (endValue.x);

        point.y = timeLeft * timeLeft * timeLeft * (startValue.y)
                + 3 * timeLeft * timeLeft * t * (control1.y)
                + 3 * timeLeft * t * t * (control2.y)
                + t * t * t * (endValue.y);

        return point;
    }
}
