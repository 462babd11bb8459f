/*
 * Draws a vertical timeline where each item has a dot at the left, a connecting line down that
 * edge, and beside it a text block. The first line of each block is the item's date and the rest
 * is its wrapped content. setTextList stores the items and requests layout, then onMeasure builds
 * one StaticLayout per item into staticLayoutList and sums their heights unless the height is
 * exact. onDraw walks the same list down from the top padding. Sizes and colors come from styled
 * attributes when given, and otherwise from dp/sp defaults.
 */
package com.cytevan.job.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.job.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextBarView extends View {
    private static final int DEFAULT_CHARACTER_COLOR = 0xFF000000;
    private static final int DEFAULT_DOT_COLOR = 0xFF000000;
    private static final int DEFAULT_LINE_COLOR = 0xFF000000;
    private static final float DEFAULT_TEXT_GAP = 0;
    /**
     * These px defaults are converted once, when the class loads, through XDensityUtil.
     */
    private static final float DEFAULT_CIRCLE_RADIUS = XDensityUtil.dp2px(4f);
    private static final float DEFAULT_CHARACTER_SIZE = XDensityUtil.sp2px(14f);
    private static final float DEFAULT_TEXT_GRAPHIC_GAP = XDensityUtil.dp2px(15f);
    private static final float DEFAULT_ITEM_HEIGHT_GAP = XDensityUtil.dp2px(15f);
    private static final float DEFAULT_LINE_WIDTH = XDensityUtil.dp2px(0.5f);

    private float circleRadius = DEFAULT_CIRCLE_RADIUS;
    private float characterSize = DEFAULT_CHARACTER_SIZE;
    private float textGraphicGap = DEFAULT_TEXT_GRAPHIC_GAP;
    private float itemHeightGap = DEFAULT_ITEM_HEIGHT_GAP;
    private float textGap = 0;
    private float lineWidth = DEFAULT_LINE_WIDTH;
    private int characterColor = DEFAULT_CHARACTER_COLOR;
    private int lineColor = DEFAULT_LINE_COLOR;
    private int dotColor = DEFAULT_DOT_COLOR;
    private Paint dotPaint;
    private TextPaint textPaint;
    private Paint linePaint;
    /**
     * Cached item count; onMeasure and onDraw loop over this rather than the list size, so it only
     * updates through setTextList.
     */
    private int textItemNum;
    private ArrayList<DateAndContent> textList;
    private List<StaticLayout> staticLayoutList = new ArrayList<>();;
    /**
     * Scratch output of getTextLayout, which onMeasure copies into staticLayoutList right after
     * each call.
     */
    private StaticLayout staticLayout;
    private Paint.FontMetrics fontMetrics;
    private float textHeight;

    public VerticalTextBarView(Context context) {
        super(context);
        init();
    }



    public VerticalTextBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init, because init copies the sizes and colors into the
        // paints; the one-argument constructor skips this and keeps the defaults.
        initAttrs(context, attrs);
        init();
    }

    public VerticalTextBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    //获取相关属性
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerticalTextBarView);
        circleRadius = array.getDimension(R.styleable.VerticalTextBarView_dotRadius, DEFAULT_CIRCLE_RADIUS);
        characterSize = array.getDimension(R.styleable.VerticalTextBarView_characterSize, DEFAULT_CHARACTER_SIZE);
        textGraphicGap = array.getDimension(R.styleable.VerticalTextBarView_textGraphicGap, DEFAULT_TEXT_GRAPHIC_GAP);
        itemHeightGap = array.getDimension(R.styleable.VerticalTextBarView_itemGap, DEFAULT_ITEM_HEIGHT_GAP);
        textGap = array.getDimension(R.styleable.VerticalTextBarView_textGap, DEFAULT_TEXT_GAP);
        lineWidth = array.getDimension(R.styleable.VerticalTextBarView_lineWidth, DEFAULT_LINE_WIDTH);

        characterColor = array.getColor(R.styleable.VerticalTextBarView_characterColor, DEFAULT_CHARACTER_COLOR);
        lineColor = array.getColor(R.styleable.VerticalTextBarView_lineColor, DEFAULT_LINE_COLOR);
        dotColor = array.getColor(R.styleable.VerticalTextBarView_dotColor, DEFAULT_DOT_COLOR);
        array.recycle();
    }

    //初始化画笔
    private void init() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dotPaint.setColor(dotColor);
        dotPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(characterSize);
        textPaint.setColor(characterColor);

        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);

        //计算每行文字高度，以便画线
        fontMetrics = textPaint.getFontMetrics();
        // One line's height from font metrics; both onMeasure and onDraw compute block heights as
        // lines times this, plus textGap between lines.
        textHeight = fontMetrics.descent - fontMetrics.ascent;
    }

    //设置文字内容，每个DateAndContent包含date和content两项，date显示在第一行，content显示在其下方
    //数据的接收
    public void setTextList(@NonNull ArrayList<DateAndContent> data) {
        // Keeps a reference to the caller's list; later changes to it take effect only after a new
        // call here or another measure.
        textList = data;
        textItemNum = textList.size();
        requestLayout();
    }


    //重新设置宽高
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Starts at the vertical padding; item heights are added below. Being an int, each += with
        // a float truncates the running sum.
        int totle = 0 + getPaddingTop() + getPaddingBottom();

        // Layouts are rebuilt on every measure, whatever the mode. onDraw reads staticLayoutList by
        // index, one entry per item.
        staticLayoutList.clear();
        for (int i = 0; i < textItemNum; i++) {
            getTextLayout(width, i);
            staticLayoutList.add(staticLayout);
        }
        // Only AT_MOST and UNSPECIFIED compute a content height; EXACTLY keeps the height from the
        // spec, and the width always comes from the spec.
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                for (int i = 0; i < textItemNum; i++) {
                    StaticLayout textLayout = staticLayoutList.get(i);
                    // For example, textHeight 20 with three laid-out lines and textGap 4 gives
                    // 20*3 + 2*4 = 68; itemHeightGap follows every item except the last.
                    float textLayoutHeight = textHeight * textLayout.getLineCount() + (textLayout.getLineCount() - 1) * textGap;
                    if (i == textItemNum - 1) {
                        totle += textLayoutHeight;
                    } else {
                        totle += textLayoutHeight + itemHeightGap;
                    }
                }
                // AT_MOST caps the sum at the offered height, while UNSPECIFIED takes the full
                // content height.
                if (mode != MeasureSpec.UNSPECIFIED) {
                    if (totle > height) {
                        totle = height;
                    }
                }
                height = totle;
                break;
            case MeasureSpec.EXACTLY:
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before data arrives; with data, staticLayoutList must already hold one
        // layout per item from onMeasure.
        if (textList == null || textItemNum == 0)
            return;

        // Running top of the current item, advanced by the same block height plus gap that
        // onMeasure summed.
        float startHeight = getPaddingTop();
        for (int i = 0; i < textItemNum; i++) {

            StaticLayout textLayout = staticLayoutList.get(i);
            //计算文字高度
            float textLayoutAllHeight = textHeight * textLayout.getLineCount() + (textLayout.getLineCount() - 1) * textGap;

            //画圆点
            canvas.drawCircle(getPaddingLeft() + circleRadius, startHeight + circleRadius, circleRadius, dotPaint);

            //画开始的圆点到最后的圆点之间的连接线
            if (i == textItemNum - 1) {
                // All line segments run through the dot centers' x. The last item's line stops at
                // its text bottom, while the others extend through the item gap to join the next
                // dot.
                canvas.drawLine(getPaddingLeft()+circleRadius, startHeight, getPaddingLeft()+circleRadius, startHeight + textLayoutAllHeight, linePaint);
            } else {
                canvas.drawLine(getPaddingLeft()+circleRadius, startHeight, getPaddingLeft()+circleRadius, startHeight + textLayoutAllHeight + itemHeightGap, linePaint);
            }

            //画文字
            canvas.save();
            // Text starts textGraphicGap right of the dot center, at the same top as the dot.
            canvas.translate(getPaddingLeft() + textGraphicGap+ circleRadius, startHeight);
            textLayout.draw(canvas);
            canvas.restore();


            //startHeight一直累加，可以累加每行的高度，也可以累加textLayout.getHeight()也就是文字的总高度
            //每行文字的高度，加上行间距就是实际的文字高度
            startHeight += textLayoutAllHeight;

            //画完一个以后，两个item间距的距离
            startHeight += itemHeightGap;
        }
    }

    /**
     * 这里构造StaticLayout，主要就是给个文字的宽度即可，至于高度，StaticLayout会自动测量
     * @param width   控件实际宽度
     * @param i   图文列表的一个索引值
     */
    private void getTextLayout(int width, int i) {
        DateAndContent dateAndContent = textList.get(i);
        // A line break puts the date on its own first line above the content; a null field is
        // formatted as the text "null".
        String text = String.format("%s%s%s", dateAndContent.getDate(), "\n", dateAndContent.getContent());
        // The wrap width leaves room for the dot and the gap. For example, width 300, padding 10
        // on each side, radius 4 and gap 15 give 300-20-8-15 = 257. spacingAdd is textGap, which
        // matches the height formula.
        staticLayout = new StaticLayout(
                text,
                textPaint,
                // 文字宽度为控件宽度减去左右内边距、圆点直径以及圆点与文字的间距
                (int) (width - getPaddingRight() - getPaddingLeft() - 2.0f * circleRadius - textGraphicGap),
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                textGap,
                true);

    }

    /**
     * One timeline item; the getters are package-private, read only by this view when it builds
     * the text.
     */
    public static class DateAndContent{
        private String date;
        private String content;

        public DateAndContent(String date, String content) {
            this.date = date;
            this.content = content;
        }

        String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
