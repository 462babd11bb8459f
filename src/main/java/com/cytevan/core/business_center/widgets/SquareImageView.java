/*
 * Forces the image view to be square with a height equal to its width. During measuring it first
 * takes the width the parent allows, then measures itself again with that width as an exact size
 * on both axes.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

//正方形的ImageView
public class SquareImageView extends ImageView {
    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public SquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareImageView(Context context)
    {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // For a width spec of at most 400 px, the width is 400 and both specs become exactly 400,
        // giving 400×400; an unspecified width gives 0×0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        //高度和宽度一样
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
