/*
 * A Toolbar that keeps its built-in title empty and instead draws its own title, centred
 * horizontally and vertically, in dispatchDraw after its children. It can also draw a one-pixel
 * divider along the bottom. setTitle stores the text and requests a redraw. showLine comes from
 * the XML attribute or the showLine method. A single Paint is reused for both the title and the
 * line, with its settings reset before each use.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;

/**
 * 自定义的toolbar
 */
public class MJBToolbar extends Toolbar {
    /**
     * Titles longer than this many characters are cut when drawn.
     */
    int maxLength = 12;
    CharSequence title;
    boolean showLine;
    Paint paint;


    public MJBToolbar(Context context) {
        this(context, null);
    }

    public MJBToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MJBToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor, attributes and the paint are skipped, and both paint methods
        // return early.
        if (isInEditMode()) {
            return;
        }
        readAttrs(context, attrs);
        init();
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MJBToolbar);
        showLine = typedArray.getBoolean(R.styleable.MJBToolbar_showLine, false);
        typedArray.recycle();
    }

    void init() {
        super.setTitle("");
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null or unchanged titles are ignored. The stock title is kept blank so that only the
        // custom-drawn title appears.
        if (null != title && !title.equals(this.title)) {
            this.title = title;
            postInvalidate();
            super.setTitle("");
        }
    }

    /**
     * 是否显示toolbar的line
     */
    public void showLine(boolean showLine) {
        // Requests a redraw so the change appears at once.
        this.showLine = showLine;
        postInvalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the title and line sit on top of them.
        paintTitle(canvas, paint);
        paintLine(canvas, paint);
    }

    void paintTitle(Canvas canvas, Paint paint) {
        if (isInEditMode()) {
            return;
        }
        if (null == title)
            return;
        paint.setStrokeWidth(1.5f);
        paint.setTextSize(XDensityUtil.sp2px(18));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(XResourcesUtil.getColor(R.color.text_color_333333));
        Rect bounds = new Rect();
        if (title.length() > maxLength) {
            // The cut is written back into title and stays stable. For example, the 15-character
            // "ABCDEFGHIJKLMNO" becomes "ABCDEFGHIJKL...", which is also 15 characters and cuts to
            // the same text on the next draw.
            title = title.subSequence(0, maxLength) + "...";
        }
        paint.getTextBounds(title.toString(), 0, title.length(), bounds);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centres the text between its ascent and descent. For example, with height 56, top -20
        // and bottom 5: (56 - 5 - 20) / 2 = 15, and 15 - (-20) = 35.
        int baseline = (getMeasuredHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        // Half the view width minus half the text width centres the title horizontally.
        canvas.drawText(title.toString(), getMeasuredWidth() / 2 - bounds.width() / 2, baseline, paint);

    }

    void paintLine(Canvas canvas, Paint paint) {
        if (isInEditMode()) {
            return;
        }
        if (showLine) {
            paint.setStrokeWidth(1);
            paint.setColor(XResourcesUtil.getColor(R.color.line));
            // Drawn at height - 1 so the one-pixel stroke falls inside the view.
            canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, paint);
        }
    }
}
