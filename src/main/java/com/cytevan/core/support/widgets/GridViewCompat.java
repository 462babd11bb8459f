/*
 * Swallows every MotionEvent whose action equals ACTION_MOVE, so the grid never scrolls by
 * dragging, while down and up events still reach it and taps on items work.
 */
package com.cytevan.core.support.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class GridViewCompat extends GridView {
	
	public GridViewCompat(Context context) {
		super(context);
	}
	
	public GridViewCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridViewCompat(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		//移动事件直接消费，不再分发
		if(ev.getAction() == MotionEvent.ACTION_MOVE)
			return true;
		return super.dispatchTouchEvent(ev);
	}
}
