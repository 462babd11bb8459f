/*
 * Gallery that steps its selection automatically and turns flings into single steps. A Timer
 * started in each constructor posts a message every 10 seconds to mHandler on the UI thread. Each
 * message moves the selection one item right by simulating a DPAD key, or one item left when the
 * last item is selected. destroy must be called to cancel that Timer.
 */
package com.cytevan.views.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.Timer;
import java.util.TimerTask;

/*
 * 自动的画廊控件
 */
public class XAutoGallery extends Gallery {

    /**
     * Used as both the first delay and the period, in milliseconds.
     */
    private final int mTimes = 10000;

    private final Timer timer;
    private static final int timerAnimation = 1;
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                switch (msg.what) {
                case timerAnimation:
                    int nextPosition = getSelectedItemPosition();
                    // At the last item the selection moves back one. With 3 items starting at 0,
                    // the ticks select 1, 2, 1, 2.
                    if (nextPosition >= getCount() - 1) {
                        onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
                    } else {
                        onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
                    }
                    break;
                default:
                    break;
                }
        }
    };

    public XAutoGallery(Context context) {
        super(context);
        timer = new Timer();
        initTime();
    }

    public XAutoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        timer = new Timer();
        initTime();
    }

    public XAutoGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        timer = new Timer();
        initTime();
    }

    public void initTime() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(timerAnimation);
            }
        }, mTimes, mTimes);
    }

    /**
     * 是否向左滑动
     * 
     * @param e1 事件1
     * @param e2 事件2
     * @return 是否 true向左滑动，false向右滑动
     */
    private boolean isScrollingLeft(final MotionEvent e1, final MotionEvent e2) {
        // True when the finger moved right, which onFling maps to the previous item.
        return e2.getX() > e1.getX();//是否向左滑动
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2,
            final float velocityX, final float velocityY) {
        // Replaces the default fling momentum with exactly one item step; returning true marks the
        // fling as handled.
        if (isScrollingLeft(e1, e2)) {// 是否向左滑动
            onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
        } else {
            onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        }
        return true;
    }

    public void destroy() {
        // Stops the timer thread. After this, initTime can no longer schedule, since a cancelled
        // Timer rejects new tasks.
        timer.cancel();
    }
}
