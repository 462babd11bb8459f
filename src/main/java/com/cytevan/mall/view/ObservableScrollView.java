package com.cytevan.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * ScrollView that reports its scroll position, and a pull up past its bottom, to its callbacks.
 */
public class ObservableScrollView extends ScrollView {

    public interface Callbacks {
        void onScrollChanged(int scrollY);

        /**
         * The user pulled up past the bottom of the content.
         */
        void toOtherView();
    }

    /**
     * How far, in dp, a pull at the bottom must go to reach the other view.
     */
    private static final float PULL_DISTANCE_DP = 60f;

    private Callbacks callbacks;
    private float downY = -1;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            callbacks.onScrollChanged(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag that started on a child has no down event here.
                if (downY < 0) {
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && isAtBottom() && downY - ev.getY() > XDensityUtil.dp2px(PULL_DISTANCE_DP)
                        && callbacks != null) {
                    callbacks.toOtherView();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtBottom() {
        View child = getChildAt(0);
        return child == null || getScrollY() + getHeight() >= child.getHeight();
    }
}
