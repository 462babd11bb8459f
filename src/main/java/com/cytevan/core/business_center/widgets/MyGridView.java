/*
 * Lets a screen react to taps on empty grid space. When a listener is set and a touch ends where
 * pointToPosition finds no item, the grid still runs its own handling and then lets the listener
 * decide whether the event was consumed. Without a listener it behaves as a plain GridView.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyGridView extends GridView {
	public MyGridView(Context context) {
		super(context);
	}
	
	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	//1、定义一个监听器接口
	public interface OnTouchInvalidPositionListener {
		/**
		 * 定义一个处理事件的方法
		 */
		boolean onTouchInvalidPosition(int motionEvent);
	}
	
	//2、声明一个监听器接口变量
	OnTouchInvalidPositionListener mTouchInvalidPosListener;

	/**
	 * 判断有效点击，动态设置
	 */
	public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
		// Passing null restores plain GridView touch handling.
		mTouchInvalidPosListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = false;

		if (mTouchInvalidPosListener == null) {
			handled = super.onTouchEvent(ev);
		} else {
			if (!isEnabled()) {
				// A disabled view that is clickable still consumes the touch
				// events, it just doesn't respond to them.
				handled = isClickable() || isLongClickable();
			} else {
				switch (ev.getActionMasked()) {
					case MotionEvent.ACTION_UP:
						final int x = (int) ev.getX();
						final int y = (int) ev.getY();
						// INVALID_POSITION means the lift-off point lies outside every visible
						// cell.
						final int motionPosition = pointToPosition(x, y);

						if (motionPosition != GridView.INVALID_POSITION) {
							handled = super.onTouchEvent(ev);
						} else {
							// We didn't touch a motion position. Our callback
							// will handle it.
							super.onTouchEvent(ev);
							// super still runs first so the grid's own touch state is finished.
							// The listener receives the action code, here always ACTION_UP, not a
							// position, and its return value becomes the result.
							handled = mTouchInvalidPosListener.onTouchInvalidPosition(ev.getActionMasked());
						}
						break;
					// Down and move events always go to the grid, so scrolling and pressing work
					// even when the touch later ends on empty space.
					default:
						handled = super.onTouchEvent(ev);
						break;
				}
			}
		}

		return handled;
	}
}
