/*
 * An auto-scrolling vertical ticker that shows two adapter items at a time and moves on by one
 * item per tick. setAdapter cancels any pending tick, resets offset and the Scroller, rebuilds the
 * children and restarts the timer. On each tick the handler re-arms itself, starts a Scroller
 * animation one view height long and rebinds the children with offset advanced by one.
 * computeScroll then applies the animation frame by frame.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class HeadLineView extends LinearLayout {

    static final int viewShowCount = 2;
    Scroller scroller;
    BaseAdapter headLineBaseAdapter;
    /**
     * Used both as the delay between ticks and as the length of each scroll animation, in
     * milliseconds.
     */
    int DURING_TIME = 2000;
    /**
     * Number of ticks since setAdapter; added to each child index to pick the adapter position.
     */
    int offset = 0;

    public HeadLineView(Context context) {
        this(context, null);
    }

    public HeadLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDuringTime(int duringTime) {
        this.DURING_TIME = duringTime;
    }

    private void init() {
        offset = 0;
        scroller = new Scroller(getContext());
        scrollTo(0, 0);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (adapter != null) {
            headLineBaseAdapter = adapter;
            pauseAuto();
            init();
            removeAllViews();
            initContentView();
        }
    }

    void initContentView() {
        initAllContentView();
        resumeAuto();
    }

    private void resetView() {
        offset++;

        initAllContentView();
    }

    public void pauseAuto() {
        if (mHandler != null) mHandler.removeMessages(0);
    }

    public void resumeAuto() {
        // Ticking only starts with more than one item, so a single item stays still.
        if (mHandler != null && headLineBaseAdapter != null && headLineBaseAdapter.getCount() > 1) {
            pauseAuto();
            mHandler.sendEmptyMessageDelayed(0, DURING_TIME);
        }
    }

    void initAllContentView() {
        if (headLineBaseAdapter != null) {
            int itemCount = headLineBaseAdapter.getCount();
            if (itemCount > 1) {
                for (int i = 0; i < viewShowCount; i++) {
                    initContentViewData(i);
                }
            } else if (itemCount == 1) {
                initContentViewData(0);
            }
        }
    }

    void initContentViewData(int index) {
        if (headLineBaseAdapter != null) {
            // Wraps around the adapter: with 3 items, offset 4 and index 1, position is 5 % 3 = 2.
            int position = (index + offset) % headLineBaseAdapter.getCount();
            // Existing children are passed back as convertView for reuse; a view is added only
            // when that index has no child yet.
            View view = headLineBaseAdapter.getView(position, index < getChildCount() ? getChildAt(index) : null, null);
            if (view != null && index >= getChildCount()) {
                // The child height comes from this view's layout params, so the view must have
                // layout params before setAdapter is called.
                addView(view, LayoutParams.WRAP_CONTENT, getLayoutParams().height);
            }
        }

    }

    public void smoothScrollBy(int dx, int dy) {
        if (scroller != null) {
            // Animates y from 0 to dy over DURING_TIME, starting from the Scroller's last final x.
            scroller.startScroll(scroller.getFinalX(), 0, dx, dy, DURING_TIME);//滑动使用的时间
            invalidate();//通知UI线程的更新
        }
    }

    @Override
    public void computeScroll() {
        // scroller is created only in setAdapter, so nothing scrolls before then.
        if (null != scroller) {
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
                postInvalidate();
            }
            super.computeScroll();
        }
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Removing before re-sending keeps exactly one tick pending.
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, DURING_TIME);
            smoothScrollBy(0, getLayoutParams().height);
            resetView();
        }
    };
}
