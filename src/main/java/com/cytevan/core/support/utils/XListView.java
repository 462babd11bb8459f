/*
 * Behaves like XGridView: a GridView subclass that reports its whole content height and absorbs
 * move events.
 */
package com.cytevan.core.support.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class XListView extends GridView {

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XListView(Context context) {
        super(context);

    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    /**设置不滚动*/
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)//写入的view高度参数
    {
        // Integer.MAX_VALUE >> 2 fits within the 30-bit size field of a MeasureSpec, so AT_MOST
        // with it never clips the content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);//要求控件去高度
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only moves are absorbed; down, up and cancel still reach super, so item taps can still
        // register.
        if (ev.getAction() == MotionEvent.ACTION_MOVE)//如果有move的操作则屏蔽掉触摸事件的传播，在gridview加adapter时底下的view不能滚动
            return true;
        else
            return super.dispatchTouchEvent(ev);
    }
}
