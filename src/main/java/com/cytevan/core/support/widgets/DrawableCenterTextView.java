/*
 * Centers a TextView's compound drawable and its text as one block by shifting the canvas before
 * normal drawing. The block width is the measured text width plus the drawable's intrinsic width
 * plus the drawable padding.
 */
package com.cytevan.core.support.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null)
        {
            Drawable leftDrawable = drawables[0];// drawableLeft
            if (leftDrawable != null)
            {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();

                float bodyWidth = textWidth + leftDrawable.getIntrinsicWidth()+drawablePadding;
                // Shifts the canvas right by half the free space: a 200 px view with 80 px text, a
                // 24 px icon and 8 px padding gives a block of 112 px and a shift of 44 px.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

            if (drawables[2] != null)
            {
                Drawable rightDrawable = drawables[2];// drawableRight

                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();

                float bodyWidth = textWidth + rightDrawable.getIntrinsicWidth()+drawablePadding;
                // Right padding equal to the free space pushes the text and right drawable against
                // the left edge, and the translate then moves them to the middle: in the same 200
                // px example, padding 88 and shift 44.
                this.setPadding(0, 0, (int) (getWidth()-bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
