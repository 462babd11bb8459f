/*
 * Builds a tab strip for a ViewPager from wrap-content TextViews with configurable side margins,
 * and draws an underline that spans the selected tab's own bounds. init creates one TextView per
 * TabInfo, selects one, and moves the shared page listener from any earlier pager to the new one.
 * Pager scrolls come back through onScrolled as an absolute pixel offset, which onDraw turns into
 * a sideways shift of the line. Clicks, focus and page selection all go through setCurrentTab, and
 * animateToTab scrolls an attached HorizontalScrollView to the chosen tab. Nothing is drawn until
 * a pager and a child at currentTab exist.
 */
package com.cytevan.core.support.widgets.titleindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.R;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class WrapTitleIndicator extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    private int viewPagerScrollOffset = 0;

    private int viewPagerWidth = 0; //viewpage 宽度

    private Paint underlinePaint;

    private int underlineColor;

    private ColorStateList normalTextColor;
    private float normalTextSize;
    private float selectedTextSize;
    private float underlineHeight;
    /**
     * Side margins read from attributes and given to every tab that add creates; they sit outside
     * the child's left and right bounds used by onDraw.
     */
    private int tabLeftMargin;
    private int tabRightMargin;

    private int tabSize = 0;
    private int currentTab = 0;
    /**
     * Counts the tabs added since init, giving each its id offset.
     */
    private int nextIdOffset = 0;

    private ViewPager bindingViewPager;

    private Path underlinePath = new Path();
    private OnTitleClickListener titleClickListener;
    private List<TabInfo> tabInfoList;
    HorizontalScrollView horizontalScrollView;
    private Runnable tabSelector;
    private final MyOnPageChangeListener pageChangeListener = new MyOnPageChangeListener();

    /**
     * Base for child ids: the nth tab added since init gets TAB_ITEM_START_ID + n, and onClick
     * subtracts it to get the index back.
     */
    private static final int TAB_ITEM_START_ID = 0x00FFFF00;

    private static final float DEFAULT_UNDERLINE_HEIGHT = 10f;
    private static final int DEFAULT_UNDERLINE_COLOR = 0xFFFFC445;

    public WrapTitleIndicator(Context context) {
        super(context);
        this.underlineColor = DEFAULT_UNDERLINE_COLOR;
        // underlineHeight must be set before initDraw uses it for the stroke width; the text sizes
        // stay 0 with this constructor.
        this.underlineHeight = DEFAULT_UNDERLINE_HEIGHT;
        initDraw();
    }

    public WrapTitleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setOnFocusChangeListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WrapTitleIndicator);
        underlineColor = a.getColor(R.styleable.WrapTitleIndicator_stl_underlineColor, DEFAULT_UNDERLINE_COLOR);
        normalTextColor = a.getColorStateList(R.styleable.WrapTitleIndicator_stl_textColor);
        normalTextSize = a.getDimension(R.styleable.WrapTitleIndicator_stl_textSizeNormal, 0f);
        selectedTextSize = a.getDimension(R.styleable.WrapTitleIndicator_stl_textSizeSelected, normalTextSize);
        underlineHeight = a.getDimension(R.styleable.WrapTitleIndicator_stl_underlineHeight, DEFAULT_UNDERLINE_HEIGHT);
        // getDimensionPixelSize rounds and keeps any non-zero size at 1 px or more, while
        // getDimensionPixelOffset truncates.
        tabLeftMargin = a.getDimensionPixelSize(R.styleable.WrapTitleIndicator_stl_tabLeftMargin,0);
        tabRightMargin = a.getDimensionPixelOffset(R.styleable.WrapTitleIndicator_stl_tabRightMargin,0);
        a.recycle();
        initDraw();
    }

    private void initDraw() {
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(underlineHeight);
        underlinePaint.setStrokeJoin(Paint.Join.BEVEL);
        underlinePaint.setStrokeCap(Paint.Cap.BUTT);
        underlinePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // viewPagerWidth comes from the pager, so nothing is drawn before one is bound.
        if (bindingViewPager == null) return;
        viewPagerWidth = bindingViewPager.getWidth() + bindingViewPager.getPageMargin();
        float viewPagerOffset = 0;
        if (tabSize != 0) {
            // Every operand is an int, so the division truncates before the float assignment: a
            // drift of 541 over 3 tabs gives 180.
            viewPagerOffset = (viewPagerScrollOffset - currentTab * viewPagerWidth) / tabSize;
        } else {
            viewPagerOffset = viewPagerScrollOffset;
        }
        // With no child at currentTab, for example before init, there is nothing to underline.
        if (getChildAt(currentTab) == null) return;
        // The line runs from the selected tab's left edge to its right edge, shifted by the drift:
        // a tab at 200 to 320 with a drift of 180 gives 380 to 500.
        float startXOffset = 0 + getChildAt(currentTab).getLeft() + viewPagerOffset;
        float endXOffset = 0 - 0 + getChildAt(currentTab).getRight() + viewPagerOffset;
        // The stroke is centred on the path, so with a 100 px view and a 10 px line y is 96 and
        // the stroke covers 91 to 101.
        float yOffset = getHeight() - underlineHeight / 2 + 1;
        underlinePath.rewind();
        underlinePath.moveTo(startXOffset, yOffset);
        underlinePath.lineTo(endXOffset, yOffset);
        underlinePath.close();
        canvas.drawPath(underlinePath, underlinePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (viewPagerScrollOffset == 0 && currentTab != 0) {
            // Seeds the offset as if the pager rested on currentTab, so the drift is zero until a
            // real scroll arrives. It uses the pager's width, as onDraw does.
            viewPagerScrollOffset = (bindingViewPager.getWidth() + bindingViewPager.getPageMargin()) * currentTab;
        }
    }

    /**
     * Change underlinePath Join and cap style
     *
     * @param join {@link android.graphics.Paint.Join}
     * @param cap  {@link android.graphics.Paint.Cap}
     */
    public void setStroke(Paint.Join join, Paint.Cap cap) {
        if (underlinePaint != null) {
            underlinePaint.setStrokeJoin(join);
            underlinePaint.setStrokeCap(cap);
        }
    }

    private String getTitle(int position) {
        String title = "title " + position;
        // Falls back to "title " plus the position when the list is missing or too short; getIcon
        // and hasTips fall back to 0 and false.
        if (tabInfoList != null && tabInfoList.size() > position) {
            title = tabInfoList.get(position).getName();
        }
        return title;
    }

    private int getIcon(int position) {
        int icon = 0;
        if (tabInfoList != null && tabInfoList.size() > position) {
            icon = tabInfoList.get(position).getIcon();
        }
        return icon;
    }

    private boolean hasTips(int position) {
        boolean hasTips = false;
        if (tabInfoList != null && tabInfoList.size() > position) {
            hasTips = tabInfoList.get(position).hasTips;
        }
        return hasTips;
    }

    /**
     * 左右滚动指示器
     *
     * @param offset viewPager 当前移动的偏移量（实际移动的绝对的偏移量）
     */
    public void onScrolled(int offset) {
        // Only stores the offset; onDraw applies it on the next frame.
        this.viewPagerScrollOffset = offset;
        invalidate();
    }

    /**
     * when a page is switched, reset other item's text color
     */
    public synchronized void onSwitched(int position) {
        //调用了 invalidate 之后进行重绘
        if (currentTab != position) {
            // Reached only when the page differs from currentTab, so a page change started by
            // setCurrentTab arrives here as a no-op.
            animateToTab(position);
            setCurrentTab(position);
            invalidate();
        }
    }

    /**
     * 二次初始化 tabInfoList
     */
    public void init(int selectedTab,ArrayList<TabInfo> tabInfoList, ViewPager viewPager){
        removeAllViews(); //reset
        nextIdOffset = 0;
        // Reset to 0 so that setCurrentTab first deselects child 0 before it selects selectedTab.
        currentTab = 0;
        if (bindingViewPager != null) {
            // Detaches the shared listener from the earlier pager, so after a swap only the new
            // pager drives this view.
            bindingViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.bindingViewPager = viewPager;
        this.tabInfoList = tabInfoList;
        this.tabSize = tabInfoList.size();
        for (int i = 0; i < tabSize; i++) {
            add(i, getTitle(i), getIcon(i), hasTips(i));
        }
        // Runs after the children exist, since setCurrentTab checks the index against them and
        // casts them.
        setCurrentTab(selectedTab);
        // Registered after setCurrentTab, so the initial setCurrentItem does not call back into
        // this view.
        viewPager.addOnPageChangeListener(pageChangeListener);
        invalidate();
    }

    /**
     * tab click event
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Recovers the index from the id given in add.
        int position = id - TAB_ITEM_START_ID;
        if (titleClickListener != null) {
            // The listener is told before the strip and the pager change.
            titleClickListener.onTitleClick(position);
        }
        // Called here directly because setCurrentTab updates currentTab before moving the pager,
        // so onSwitched skips its own scroll.
        animateToTab(position);
        setCurrentTab(position);
    }

    /**
     * Get tab count
     */
    public int getTabCount() {
        return getChildCount();
    }

    public synchronized void setCurrentTab(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        // Children are cast to TextView, matching what add creates; currentTab must index an
        // existing child.
        TextView previousTab = (TextView) getChildAt(currentTab);
        previousTab.setSelected(false);
        setTabTextSize(previousTab, false); // set small font for previous tab

        this.currentTab = position;
        TextView currentTab = (TextView) getChildAt(this.currentTab);
        currentTab.setSelected(true);
        setTabTextSize(currentTab, true); // big font for selected tab

        // Moving the pager fires onPageSelected, which finds currentTab already equal.
        bindingViewPager.setCurrentItem(this.currentTab);
        invalidate();
    }

    private void setTabTextSize(TextView textView, boolean selected) {
        // Applies the stored size in px whatever its value, while add sets the normal size only
        // when it is positive.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTextSize : normalTextSize);
    }

    @Override
    @Instrumented
    public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        // When the strip itself gains focus, it passes focus to the selected tab; a tab child that
        // gains focus becomes the current tab.
        if (v == this && hasFocus && getTabCount() > 0) {
            getChildAt(currentTab).requestFocus();
            return;
        }
        if (hasFocus) {
            int i = 0;
            int numTabs = getTabCount();
            while (i < numTabs) {
                if (getChildAt(i) == v) {
                    setCurrentTab(i);
                    break;
                }
                i++;
            }
        }
    }

    public void setHorizontalScrollView(HorizontalScrollView horizontalScrollView){
        this.horizontalScrollView = horizontalScrollView;
    }

    private void animateToTab(final int position) {
        if (horizontalScrollView == null) return;
        final int tabCount = getChildCount();
        if (position >= tabCount) return;
        if (tabSelector != null) {
            // Cancels any pending scroll so that only the latest target runs.
            removeCallbacks(tabSelector);
        }
        tabSelector = new Runnable() {
            public void run() {
                final View child = WrapTitleIndicator.this.getChildAt(position);
                // 将选中的 tab 滚动到屏幕水平居中
                int scrollPos = child.getLeft() - (XScreenUtil.getScreenWidth() - child.getWidth()) / 2;
                horizontalScrollView.smoothScrollTo(scrollPos, 0);
                // Cleared once it has run, so attaching or detaching no longer re-posts it.
                tabSelector = null;
            }
        };
        post(tabSelector);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tabSelector != null) {
            // Re-posts a scroll that was still pending when the view is attached again.
            post(tabSelector);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (tabSelector != null) {
            // Drops a pending scroll while detached; the field keeps it so that re-attaching can
            // post it again.
            removeCallbacks(tabSelector);
        }
    }

    protected void add(int position, String title, int icon, boolean hasTips) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        if (normalTextColor != null) {
            textView.setTextColor(normalTextColor);
        }
        if (normalTextSize > 0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }
        textView.setText(title);
        // Ids run in sequence from TAB_ITEM_START_ID, so onClick can map a tab back to the index
        // it was added at.
        textView.setId(TAB_ITEM_START_ID + nextIdOffset++);
        textView.setOnClickListener(this);
        // The width wraps the title and the height fills the strip, so each tab's edges, and with
        // them the underline, follow the title's length.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = tabLeftMargin;
        layoutParams.rightMargin = tabRightMargin;
        textView.setLayoutParams(layoutParams);
        addView(textView);
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            onSwitched(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            if (bindingViewPager != null) {
                // Combines the page index and pixel offset into an absolute scroll: a 1080 px
                // pager with no margin, page 1 and 540 px gives 1620.
                int offset = (bindingViewPager.getWidth() + bindingViewPager.getPageMargin()) * arg0 + arg2;
                onScrolled(offset);
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    public interface OnTitleClickListener {
        void onTitleClick(int index);
    }

    /**
     * 标题点击回调
     */
    public void setOnTitleClickListener(OnTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }
}
