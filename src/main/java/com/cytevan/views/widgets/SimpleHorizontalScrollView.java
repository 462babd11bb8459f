/*
 * Extends HorizontalScrollView to pass each scroll position change to one optional listener. The
 * framework's own handling runs first, then the listener gets the new and old left and top
 * offsets.
 */
package com.cytevan.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

// 将滚动变化回调给外部监听的HorizontalScrollView
public class SimpleHorizontalScrollView extends HorizontalScrollView {
    private OnScrollChangedListener listener;

    public SimpleHorizontalScrollView(Context context) {
        super(context);
    }

    public SimpleHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener may be null or replaced at any time, and only the last one set is called.
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public void setOnScrollChangedListener(final OnScrollChangedListener listener) {
        this.listener = listener;
    }
}
