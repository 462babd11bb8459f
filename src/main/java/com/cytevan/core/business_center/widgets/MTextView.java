package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示图文混排内容(如带表情的文字)的TextView
 * With realheight true the view grows with its content; with false it keeps the lines set on it.
 */
public class MTextView extends TextView {
    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMText(CharSequence text) {
        setText(text);
    }

    public void setRealheight(boolean realheight) {
        if (realheight) {
            setMinLines(0);
            setMaxLines(Integer.MAX_VALUE);
        }
    }
}
