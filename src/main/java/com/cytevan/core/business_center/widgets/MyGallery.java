/*
 * Turns a Gallery into a self-advancing carousel. A java.util.Timer fires every 4000 ms on its own
 * thread and only posts a message. The Handler, bound to the Looper of the thread that builds the
 * view, moves the selection with a simulated D-pad key. Callers pause with pauseAuto, restart with
 * resumeAuto, and call destroy when done.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.Timer;
import java.util.TimerTask;

public class MyGallery extends Gallery {
	/**
	 * Nulled by pauseAuto so the next initGallery creates a new Timer, since a cancelled Timer
	 * cannot schedule again.
	 */
	private Timer timer = null;
	private TimerTask currentTask;
	/**
	 * Used as both the first delay and the period, in milliseconds.
	 */
	private final int mTimes = 4000;
	private static final int timerAnimation = 1;

	public MyGallery(Context context) {
		super(context);
		initGallery();
	}
	
	public MyGallery(Context context, AttributeSet attrs) {
		super(context,attrs);
		initGallery();
	}
	
	public MyGallery(Context context, AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		initGallery();
	}
	
	/**
	 * Field initializers run before each constructor body, so mHandler exists when initGallery
	 * schedules the first task.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case timerAnimation:
				if (getAdapter() != null && !getAdapter().isEmpty()) {
					// At the last position it steps left instead of right.
					if (MyGallery.this.getSelectedItemPosition() >= MyGallery.this.getCount() - 1) {
						MyGallery.this.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
					} else {
						MyGallery.this.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,null);
					}
				}
				break;
			}
		}
	};
	
	private void initGallery() {
		if (null == timer) {
			timer = new Timer();
		}
		currentTask = new TimerTask() {
			@Override
			public void run() {
				// Runs on the timer thread, so it only hands off to mHandler, where the selection
				// actually changes.
				mHandler.sendEmptyMessage(timerAnimation);
			}
		};
		timer.schedule(currentTask, mTimes,mTimes);
	}

	public void pauseAuto() {
		if (null != timer) {
			timer.cancel();
			timer = null;
		}
	}

	public void resumeAuto() {
		// Cancelling first drops the old timer and its task, so repeated calls never stack two
		// schedules.
		pauseAuto();
		initGallery();
	}
	
	private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
		return e2.getX() > e1.getX();
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A finger moving right maps to DPAD_LEFT, so every fling moves exactly one item and is
		// reported consumed.
		onKeyDown(isScrollingLeft(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT
				: KeyEvent.KEYCODE_DPAD_RIGHT, null);
		return true;
	}

	public void destroy() {
		if(timer != null){
			timer.cancel();
		}
		if(currentTask != null){
			currentTask.cancel();
		}
		if(mHandler != null){
			// A null token clears every pending timerAnimation message, so none arrives after
			// destroy.
			mHandler.removeCallbacksAndMessages(null);
		}
	}
	
}
