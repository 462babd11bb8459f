/*
 * Sizes each compound drawable from layout attributes and, when a left drawable is present, draws
 * the text and that drawable as one block centred horizontally. init reads a width and height per
 * side, resizes the drawables the TextView already loaded from its attributes, and sets them back.
 * onDraw shifts the canvas before the normal drawing runs.
 */
package com.cytevan.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melnerix.xmrzr.R;

public class MyTextView extends TextView {

    /**
     * Pixel sizes per side; -1 means the attribute was absent and leaves that drawable's bounds as
     * they were.
     */
    private int leftHeight = -1;
    private int leftWidth = -1;
    private int rightHeight = -1;
    private int rightWidth = -1;
    private int topHeight = -1;
    private int topWidth = -1;
    private int bottomHeight = -1;
    private int bottomWidth = -1;

    /**
     * This constructor skips init, so a view built in code gets no custom drawable sizes.
     */
    public MyTextView(Context context) {
        super(context);

    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);

    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs,defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle){

        // The switch cases are positions within the MyTextView styleable array as returned by
        // getIndex, and getIndexCount covers only the attributes actually set.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyTextView, defStyle, 0);
        if(ta != null) {
            int count = ta.getIndexCount();
            for (int i = 0; i < count; i++) {
                int index = ta.getIndex(i);
                switch (index) {
                    case 0:
                        leftHeight = ta.getDimensionPixelSize(index, -1);
                        break;
                    case 1:
                        leftWidth = ta.getDimensionPixelSize(index, -1);
                        break;
                    case 2:
                        rightHeight = ta.getDimensionPixelSize(index, -1);
                        break;
                    case 3:
                        rightWidth = ta.getDimensionPixelSize(index, -1);
                        break;
                    case 4:
                        topHeight = ta.getDimensionPixelSize(index, -1);
                        break;
                    case 5:
                        topWidth = ta.getDimensionPixelSize(index, -1);
                        break;
                    case 6:
                        bottomHeight = ta.getDimensionPixelSize(index, -1);
                        break;
                    case 7:
                        bottomWidth = ta.getDimensionPixelSize(index, -1);
                        break;
                    default:
                        break;
                }
            }

            // getCompoundDrawables returns left, top, right and bottom in that order, so j runs 0
            // to 3 to match the cases in setImageSize; setCompoundDrawables then applies the
            // bounds set there.
            Drawable[] temp = getCompoundDrawables();
            int j= 0;
            for (Drawable drawable : temp) {
                setImageSize(drawable,j);
                ++j;
            }

            setCompoundDrawables(temp[0],temp[1],temp[2],temp[3]);
            ta.recycle();
        }
    }

    /**
     * Sets bounds to (0, 0, width, height) only when both the width and the height of that side
     * were given; for example, leftWidth 48 with leftHeight -1 leaves the left drawable unchanged.
     */
    private void setImageSize(Drawable drawable, int i){
       if(drawable != null){
           int width = -1,height = -1;
           switch (i){
               case 0:
                   height = leftHeight;
                   width = leftWidth;
                   break;

               case 1:
                   height = topHeight;
                   width = topWidth;
                   break;

               case 2:
                   height = rightHeight;
                   width = rightWidth;
                   break;

               case 3:
                   height = bottomHeight;
                   width = bottomWidth;
                   break;
               default:
                   break;
           }

           if(width != -1 && height != -1) {
               drawable.setBounds(0, 0, width, height);
           }
       }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 有左侧图标时将图标与文字整体水平居中
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth;
                drawableWidth = drawableLeft.getBounds().width();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Shifts everything that super.onDraw draws right by half the free space. For
                // example, a view width of 300 with text 100, drawable 40 and padding 10 gives a
                // body of 150 and a shift of 75.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
