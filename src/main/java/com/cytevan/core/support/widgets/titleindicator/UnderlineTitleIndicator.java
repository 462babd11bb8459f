/*
 * Turns a row of child views into a tab strip for a ViewPager and draws an underline that slides
 * with the pager, placing it in equal slots of the measured width divided by the tab count. init
 * inflates one child per TabInfo, selects one and registers the shared page listener. That
 * listener turns pager scrolls into an absolute pixel offset through onScrolled, and onDraw maps
 * the offset onto the strip. Clicks, focus and page selection all reach setCurrentTab, which swaps
 * selected state and text size, hides the new tab's tips dot and moves the pager. Drawing and
 * selection read bindingViewPager and the children, so a pager and tabs are expected before either
 * runs.
 */
package com.cytevan.core.support.widgets.titleindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有下划线标记的 viewpager 标题栏
 */
public class UnderlineTitleIndicator extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * When non-zero, this fixed width in px is given to each tab that add creates, so it must be
     * set through setViewWidth before init.
     */
    public int viewWidth = 0; //标题栏中文字部分所占的宽度
    /**
     * Running total of viewWidth over the tabs added since the last init, which resets it; it
     * stays 0 while viewWidth is 0.
     */
    public int sumViewWidth = 0; //标题栏中文字部分所占宽度的总和
    private Context mContext;
    /**
     * 在下划线距离左边（文字部分左边到边框）多少距离时会用到的 padding 值
     */
    private float underlinePadding; // default is 0
    private int tabWidth = 0; //公共父 View 点击宽度（单位 px）
    private int tabBarWidth = 0; //tab 栏宽度（单位 px）

    private int tabSize = 0; //公共父 tab 数量

    private int currentTab = 0; //当前 tab Position

    /**
     * Slot width minus underlinePadding on both sides; onDraw only checks that it is positive
     * before insetting the line.
     */
    private int underlineWidth;

    /**
     * Absolute pager scroll in px, (pager width + margin) × page + pixels into the next page;
     * onDraw subtracts currentTab × viewPagerWidth to get the drift from the selected page.
     */
    private int viewPagerScrollOffset = 0;

    private int viewPagerWidth = 0; //viewpage 宽度

    private Paint underlinePaint;

    private int underlineColor;

    private ColorStateList normalTextColor;
    private float normalTextSize;
    private float selectedTextSize;
    private float underlineHeight;

    private int nextIdOffset = 0;

    private ViewPager bindingViewPager;

    private Path underlinePath = new Path();
    private OnTitleClickListener titleClickListener;
    private List<TabInfo> tabInfoList;
    private LayoutInflater inflater;
    HorizontalScrollView horizontalScrollView;
    private Runnable mTabSelector;
    private final MyOnPageChangeListener pageChangeListener = new MyOnPageChangeListener();

    /**
     * Base for child ids: the nth tab added since init gets TAB_ITEM_START_ID + n, and onClick
     * subtracts the base to get the index back.
     */
    private static final int TAB_ITEM_START_ID = 0x00FFFF00;

    private static final float DEFAULT_UNDERLINE_HEIGHT = 10f;
    private static final int DEFAULT_UNDERLINE_COLOR = 0xFFFFC445;

    public UnderlineTitleIndicator(Context context) {
        super(context);
        mContext = context;
        this.underlineColor = DEFAULT_UNDERLINE_COLOR;
        initDraw();
    }

    public UnderlineTitleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setOnFocusChangeListener(this);
        mContext = context;
        // Unset attributes fall back as follows: the selected size to the normal size, the normal
        // size to 0 (leave the layout's size), the height to 10 px and the padding to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTitleIndicator);
        underlineColor = a.getColor(R.styleable.UnderlineTitleIndicator_utl_underlineColor, DEFAULT_UNDERLINE_COLOR);
        normalTextColor = a.getColorStateList(R.styleable.UnderlineTitleIndicator_utl_textColor);
        normalTextSize = a.getDimension(R.styleable.UnderlineTitleIndicator_utl_textSizeNormal, 0f);
        selectedTextSize = a.getDimension(R.styleable.UnderlineTitleIndicator_utl_textSizeSelected, normalTextSize);
        underlineHeight = a.getDimension(R.styleable.UnderlineTitleIndicator_utl_underlineHeight, DEFAULT_UNDERLINE_HEIGHT);
        underlinePadding = a.getDimension(R.styleable.UnderlineTitleIndicator_utl_underlinePadding, 0);
        a.recycle();
        // initDraw reads underlineColor and underlineHeight into the paint, so it must run after
        // the attributes are read.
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
        // Kept for add, which inflates every tab from a layout resource.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    //按 tab 数量平分父 view 的宽度，计算每个 tab 和下划线的宽度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Skipped while tabSize is 0, which avoids dividing by zero; the slot width is an integer,
        // so 1000 px over 3 tabs gives 333 and leaves 1 px unassigned.
        if (tabSize != 0) {
            tabBarWidth = getMeasuredWidth();
            tabWidth = (getMeasuredWidth() / tabSize);
            underlineWidth = tabWidth - (int) (underlinePadding * 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewPagerWidth = bindingViewPager.getWidth() + bindingViewPager.getPageMargin();
        // The line is inset by underlinePadding at both ends only when that still leaves a
        // positive underline width.
        float pagerOffset = (underlinePadding > 0 && underlineWidth > 0) ? underlinePadding : 0f;
        float viewPagerOffset = 0;
        if (tabSize != 0) {
            // Scales the drift from pager pixels to strip pixels, for example a 900 px strip with
            // 3 tabs, a 1080 px pager, currentTab 1 and offset 1620: (900 / 1080) × (1620 − 1080)
            // / 3 = 150, half of a 300 px slot. The float cast keeps the ratio from truncating to
            // 0.
            viewPagerOffset = (float) tabBarWidth / viewPagerWidth * (viewPagerScrollOffset - currentTab * viewPagerWidth) / tabSize;
        } else {
            viewPagerOffset = viewPagerScrollOffset;
        }
        float startXOffset = 0 + pagerOffset + currentTab * tabWidth + viewPagerOffset;
        float endXOffset = 0 - pagerOffset + (currentTab + 1) * tabWidth + viewPagerOffset;
        // The stroke is centred on the path, so with a 100 px view and a 10 px line y is 96 and
        // the stroke covers 91 to 101.
        float yOffset = getHeight() - underlineHeight / 2 + 1;
        // Clears the last frame's segment but keeps the path's storage for reuse on every draw.
        underlinePath.rewind();
        underlinePath.moveTo(startXOffset, yOffset);
        underlinePath.lineTo(endXOffset, yOffset);
        underlinePath.close();
        canvas.drawPath(underlinePath, underlinePaint);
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
        // and hasTips fall back to 0 and false the same way.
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
        // Only stores the offset; the mapping onto the strip happens in onDraw on the next frame.
        this.viewPagerScrollOffset = offset;
        invalidate();
    }

    /**
     * when a page is switched, reset other item's text color
     */
    public synchronized void onSwitched(int position) {
        //调用了 invalidate 之后进行重绘
        if (currentTab != position) {
            // Reached only when the page differs from currentTab. setCurrentTab updates currentTab
            // before moving the pager, so a change it starts arrives here as a no-op.
            animateToTab(position);
            setCurrentTab(position);
            invalidate();
        }
    }

    /**
     * 二次初始化 tabInfoList
     */
    public void init(int currentTab,ArrayList<TabInfo> tabInfoList, ViewPager viewPager){
        removeAllViews(); //reset
        nextIdOffset = 0;
        sumViewWidth = 0;
        // Reset to 0 so that setCurrentTab below first deselects child 0, which exists after the
        // loop; the parameter of the same name shadows this field.
        this.currentTab = 0;
        this.bindingViewPager = viewPager;
        this.tabInfoList = tabInfoList;
        this.tabSize = tabInfoList.size();
        for (int i = 0; i < tabSize; i++) {
            add(i, getTitle(i), getIcon(i), hasTips(i));
        }
        // Runs after the children are added, because setCurrentTab checks the index against the
        // child count and sets the pager item.
        setCurrentTab(currentTab);
        // Removing first keeps a single registration of the shared listener when init runs again
        // with the same pager.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        invalidate();
    }

    public void setViewPager(ViewPager viewPager, boolean initialPosition) {
        removeAllViews();
        this.bindingViewPager = viewPager;
        PagerAdapter adapter = bindingViewPager.getAdapter();
        if (adapter != null) {
            // Takes only the count from the adapter; no tab views are added here, so setCurrentTab
            // ignores every index until tabs exist.
            tabSize = adapter.getCount(); //indicator 栏中 tab 的数量跟 ViewPager 中 adapter 的数量相同
        }
        if (initialPosition)
            viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        invalidate();
    }

    public void updateChildTips(int position, boolean hasTips) {
        // position must be an existing child index, and that child must contain tab_title_tips.
        ImageView viewTips = (ImageView) getChildAt(position).findViewById(R.id.tab_title_tips);
        if (hasTips) {
            viewTips.setVisibility(VISIBLE);
        } else {
            viewTips.setVisibility(GONE);
        }
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    protected void add(int position, String title, int icon, boolean hasTips) {
        View tabIndicator;
        if (position < 2) {
            // Inflating against this layout without attaching gives the child LinearLayout params,
            // which the cast below relies on.
            tabIndicator = inflater.inflate(R.layout.title_flow_indicator, this, false);
        } else {
            tabIndicator = inflater.inflate(R.layout.title_flow_indicator_v2, this, false);
        }
        TextView tabTitle = (TextView) tabIndicator.findViewById(R.id.tab_title);
        ImageView tabTips = (ImageView) tabIndicator.findViewById(R.id.tab_title_tips);

        // The color and size from attributes are applied only when they were given; otherwise the
        // layout's own values stand.
        if (normalTextColor != null) {
            tabTitle.setTextColor(normalTextColor);
        }
        if (normalTextSize > 0f) {
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }
        tabTitle.setText(title);
        // icon is a drawable resource id shown above the text; 0 or less shows none.
        if (icon > 0)
            tabTitle.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        if (hasTips) {
            tabTips.setVisibility(VISIBLE);
        } else {
            tabTips.setVisibility(GONE);
        }
        tabIndicator.setId(TAB_ITEM_START_ID + nextIdOffset++);
        tabIndicator.setOnClickListener(this);
        LayoutParams layoutParams = (LayoutParams) tabIndicator.getLayoutParams();
        // A non-zero viewWidth fixes the tab width and adds to sumViewWidth; with 0 the inflated
        // layout's width is kept.
        if (viewWidth != 0) {
            layoutParams.width = viewWidth;
            sumViewWidth += viewWidth;
        }
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        addView(tabIndicator);
    }

    public void setDisplayedPage(int currentTab) {
        // Moves the underline slot only, without changing selected state, text size or the pager
        // item.
        this.currentTab = currentTab;
    }

    /**
     * tab click event
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Recovers the index from the id set in add, for example TAB_ITEM_START_ID + 2 gives 2.
        int val = (int) (id - TAB_ITEM_START_ID);
        setCurrentTab(val);
        // The listener gets the index even when setCurrentTab ignored it as out of range.
        if (titleClickListener != null) {
            titleClickListener.onTitleClick(val);
        }
    }


    /**
     * Get tab count
     */
    public int getTabCount() {
        return getChildCount();
    }

    public synchronized void setCurrentTab(int item) {
        if (item < 0 || item >= getTabCount()) {
            return;
        }
        // The old tab is looked up by currentTab, so currentTab must index an existing child; init
        // resets it to 0 for this reason.
        View previousTab = getChildAt(currentTab);
        previousTab.setSelected(false);
        setTabTextSize(previousTab, false); // set small font for previous tab

        this.currentTab = item;
        View currentTab = getChildAt(this.currentTab);
        currentTab.setSelected(true);
        setTabTextSize(currentTab, true); // big font for selected tab

        // Selecting a tab clears its tips dot.
        currentTab.findViewById(R.id.tab_title_tips).setVisibility(GONE);
        // Moving the pager fires onPageSelected, which finds currentTab already equal and so does
        // nothing further.
        bindingViewPager.setCurrentItem(this.currentTab);
        invalidate();
    }

    private void setTabTextSize(View selectedChild, boolean selected) {
        TextView tabTitle = (TextView) selectedChild.findViewById(R.id.tab_title);
        float size = selected ? selectedTextSize : normalTextSize;
        // A size of 0 means the attribute was not set, so the text keeps its current size.
        if (size > 0f) {
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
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
        // Cancels any pending scroll so that only the latest target runs.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            public void run() {
                final View child = UnderlineTitleIndicator.this.getChildAt(position);
                View nextChild = position + 1 < UnderlineTitleIndicator.this.getChildCount() ?
                        UnderlineTitleIndicator.this.getChildAt(position + 1) : null;
                int w = child != null ? child.getWidth() : 0;
                int dw = nextChild != null ? nextChild.getWidth() : 0;
                // This adds half of the current and next tab widths to the child's centre, less
                // half the scroll view's width. With a left edge of 600, both widths 200 and a
                // scroll view width of 1000: 200 + 600 + 100 - 500 = 400.
                int scrollPos = (int) ((w + dw) * 1 * 0.5f) + child.getLeft() + child.getWidth() / 2 - horizontalScrollView.getWidth() / 2;
                horizontalScrollView.smoothScrollTo(scrollPos, 0);
                // Cleared once it has run, so attaching or detaching no longer re-posts it.
                mTabSelector = null;
            }
        };
        // Posted rather than run at once, so child positions are read on a later pass of the
        // message loop.
        post(mTabSelector);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-posts a scroll that was still pending, for example one that was removed on detach.
        if (mTabSelector != null) {
            post(mTabSelector);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending scroll while the view is detached; the field keeps it so that
        // re-attaching can post it again.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Seeds the offset for a non-zero start tab so the drift is near zero before the pager
        // reports any scroll; this uses the view's own width plus the pager margin.
        if (viewPagerScrollOffset == 0 && currentTab != 0) {
            viewPagerScrollOffset = (getWidth() + bindingViewPager.getPageMargin()) * currentTab;
        }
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

    /**
     * Receives the index of the clicked tab, recovered from its id.
     */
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
