/*
 * A GridView that measures to its full content height and absorbs drag events.
 */
package com.cytevan.core.support.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class XGridView extends GridView {
    public XGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XGridView(Context context) {
        super(context);
    }

    public XGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)//写入的view高度参数
    {
        // Shifting right by 2 keeps the size inside the 30 bits a MeasureSpec leaves after its
        // mode bits; AT_MOST with this bound lets the grid report all rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);//要求控件去高度
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Move events never reach the grid's own scrolling.
        if (ev.getAction() == MotionEvent.ACTION_MOVE)//如果有move的操作则屏蔽掉触摸事件的传播，在gridview加adapter时底下的view不能滚动
            return true;
        else
            return super.dispatchTouchEvent(ev);
    }
}
