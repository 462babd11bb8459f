/*
 * Shows a row of tab views for a ViewPager and draws a stroke under the selected tab that slides
 * as the pager scrolls. Pager callbacks pass through MyOnPageChangeListener into onScrolled, which
 * stores the pixel offset that onDraw reads, and into onSwitched, which selects the tab. Clicks
 * and focus select tabs through setCurrentTab, which also moves the pager. setCurrentTab and
 * onLayout read the pager, which init or setViewPager supplies. When a HorizontalScrollView is
 * given, a posted runnable scrolls it toward the selected tab.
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

public class TitleIndicator extends LinearLayout implements View.OnClickListener,
        View.OnFocusChangeListener {
    private static final String TAG = "TitleFlowIndicator";
    private boolean DEBUG = false;

    private static final int FOOTER_COLOR = 0xFFFFC445;
    /**
     * These defaults are used when the layout omits the attribute; getDimension returns them
     * unchanged, so they are pixels.
     */
    private static final float FOOTER_LINE_HEIGHT = 4.0f;
    private static final float FOOTER_TRIANGLE_HEIGHT = 10.0f;

    private ViewPager mViewPager;
    private List<TabInfo> mTabs;

    /**
     * Pager scroll in pixels: page index times (page width plus margin), plus the offset into that
     * page.
     */
    private int mCurrentScroll = 0;
    private LayoutInflater mInflater;

    /**
     * When true, setCurrentTab validates the index and updates the views and the pager; when
     * false, it only records the index and redraws.
     */
    private boolean normalInit = true;

    private OnTitleClickListener mListener;

    private Paint mPaintFooterLine;
    private Paint mPaintFooterTriangle;
    /**
     * Rewound and refilled on every draw.
     */
    private Path mPath = new Path();
    private float mFooterLineHeight;
    private float mFooterTriangleHeight;
    /**
     * Inset applied on both sides of the underline; it is used only if it leaves a positive width.
     */
    private float mFooterTrianglePaddingWidth;
    private Context mContext;

    private ColorStateList mTextColor;
    private float mTextSizeNormal;
    private float mTextSizeSelected;

    /**
     * Index of the selected child; onDraw also uses it to place the underline.
     */
    private int mSelectedTab = 0;

    HorizontalScrollView horizontalScrollView;
    /**
     * The pending scroll task for the HorizontalScrollView, or null when none is waiting.
     */
    private Runnable mTabSelector;

    /**
     * Base for tab view ids: tab 3 gets 0xffff00 + 3, and onClick subtracts the base to recover
     * the index.
     */
    private final int BSSEEID = 0xffff00;

    private boolean mChangeOnClick = true;

    /**
     * Next index given to an added tab; init resets it so ids restart at the base.
     */
    public int mCurrID = 0;

    private int mPerItemWidth = 0;
    private int mTotal = 0;

    /**
     * When non-zero, fixes each tab's width; it affects only tabs added afterwards.
     */
    public int viewWidth = 0;
    public int sumViewWidth = 0;

    /**
     * Instances built in code keep the default colour, and text colour and sizes stay unset, so
     * add keeps the inflated layout's values.
     */
    public TitleIndicator(Context context) {
        super(context);
        mContext = context;
        initDraw(FOOTER_LINE_HEIGHT, 0, FOOTER_COLOR);
    }

    public TitleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setOnFocusChangeListener(this);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleIndicator);
        int footerColor = typedArray.getColor(R.styleable.TitleIndicator_footerColor, FOOTER_COLOR);
        mTextColor = typedArray.getColorStateList(R.styleable.TitleIndicator_textColor);
        mTextSizeNormal = typedArray.getDimension(R.styleable.TitleIndicator_textSizeNormal, 0);
        // The selected size defaults to the normal size, so the selected tab keeps its size unless
        // the attribute is set.
        mTextSizeSelected = typedArray.getDimension(R.styleable.TitleIndicator_textSizeSelected, mTextSizeNormal);
        mFooterLineHeight = typedArray.getDimension(R.styleable.TitleIndicator_footerLineHeight, FOOTER_LINE_HEIGHT);
        mFooterTriangleHeight = typedArray.getDimension(R.styleable.TitleIndicator_footerTriangleHeight, FOOTER_TRIANGLE_HEIGHT);
        mFooterTrianglePaddingWidth = typedArray.getDimension(R.styleable.TitleIndicator_footerTrianglePaddingLeft, 0);

        // initDraw reads mFooterTriangleHeight for the underline stroke, so that field must be
        // read before this call.
        initDraw(mFooterLineHeight, mFooterTrianglePaddingWidth, footerColor);
        typedArray.recycle();
    }

    /**
     * The underline is stroked with the triangle paint, whose width comes from the
     * mFooterTriangleHeight field; in the code-only constructor that field is 0, which Paint
     * treats as a hairline.
     */
    private void initDraw(float footerLineHeight, float mFooterTrianglePaddingLeft, int footerColor) {
        mPaintFooterLine = new Paint();
        mPaintFooterLine.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintFooterLine.setStrokeWidth(footerLineHeight);
        mPaintFooterLine.setColor(footerColor);

        mPaintFooterTriangle = new Paint();
        mPaintFooterTriangle.setStyle(Paint.Style.STROKE);
        mPaintFooterTriangle.setColor(footerColor);
        mPaintFooterTriangle.setStrokeWidth(mFooterTriangleHeight);
        mPaintFooterTriangle.setAntiAlias(true);

        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Example: width 1080 and 3 tabs give 360 per tab; padding 20 makes the underline run from 380
     * to 700 on tab 1 before the pager offset is added.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float leftPadding = 0;

        float translationX = 0;

        // mTotal is 0 until init or setViewPager sets it; the underline then spans the whole width
        // and moves by the raw scroll.
        if (mTotal != 0) {
            mPerItemWidth = getWidth() / mTotal;

            int triangleWidth = getWidth() / mTotal - (int) (2 * mFooterTrianglePaddingWidth);
            if (mFooterTrianglePaddingWidth > 0 && triangleWidth > 0) {
                leftPadding = mFooterTrianglePaddingWidth;
            }
            // All operands are ints, so the division truncates. Example: scroll 1620, tab 1, pager
            // width 1080, no margin and 3 tabs give (1620 - 1080) / 3 = 180, so the underline runs
            // from 560 to 880.
            translationX = (mCurrentScroll - mSelectedTab * (mViewPager.getWidth() + mViewPager.getPageMargin()))
                    / mTotal;
        } else {
            mPerItemWidth = getWidth();
            translationX = mCurrentScroll;
        }

        Path path = mPath;
        path.rewind();
        float left = mSelectedTab * mPerItemWidth + leftPadding + translationX;
        float right = (mSelectedTab + 1) * mPerItemWidth - leftPadding + translationX;

        int height = getHeight();
        float lineBottom = height - mFooterLineHeight;
        float bottom = lineBottom - mFooterTriangleHeight / 2;

        path.moveTo(left, bottom + 1f);
        path.lineTo(right, bottom + 1f);
        // The path is a single horizontal segment; close only adds the segment back to its start.
        path.close();
        canvas.drawPath(path, mPaintFooterTriangle);
    }

    /**
     * Only the underline paint changes; the call is ignored before initDraw has created it.
     */
    public void setStroke(Paint.Join join, Paint.Cap cap) {
        if (mPaintFooterTriangle != null) {
            mPaintFooterTriangle.setStrokeJoin(join);
            mPaintFooterTriangle.setStrokeCap(cap);
        }
    }

    /**
     * Falls back to "title n" when no tab list entry exists; getIcon and hasTips fall back to 0
     * and false in the same way.
     */
    private String getTitle(int index) {
        String result = "title " + index;
        if (mTabs != null && mTabs.size() > index) {
            return mTabs.get(index).getName();
        }
        return result;
    }

    private int getIcon(int index) {
        int icon = 0;
        if (mTabs != null && mTabs.size() > index) {
            return mTabs.get(index).getIcon();
        }
        return icon;
    }

    private boolean hasTips(int index) {
        boolean result = false;
        if (mTabs != null && mTabs.size() > index) {
            return mTabs.get(index).hasTips;
        }
        return result;
    }

    /**
     * onDraw turns this offset into the underline's shift.
     */
    public void onScrolled(int xOffset) {
        mCurrentScroll = xOffset;
        invalidate();
    }

    /**
     * Scrolls on every call but changes the selection only on a real change. The scroll is
     * scheduled before the selection moves.
     */
    public synchronized void onSwitched(int position) {
        animateToTab(position);
        if (mSelectedTab != position) {
            setCurrentTab(position);
            this.invalidate();
        }
    }

    /**
     * Order matters: children and ids are rebuilt first, setCurrentTab then needs both the
     * children and the pager, and the listener is registered last, so the first setCurrentItem is
     * not reported to it.
     */
    public void init(int initPosition, ArrayList<TabInfo> tabs, ViewPager viewPager) {
        this.removeAllViews();
        mCurrID = 0;
        mViewPager = viewPager;
        mTabs = tabs;
        mTotal = tabs.size();
        for (int i = 0; i < mTotal; i++) {
            final String title = getTitle(i);
            final int icon = getIcon(i);
            final boolean hasTips = hasTips(i);
            add(i, title, icon, hasTips);
        }
        setCurrentTab(initPosition);

        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());

        this.invalidate();
    }

    /**
     * Removes every tab view and adds none, so getTabCount becomes 0 and setCurrentTab ignores
     * every index, while onDraw still divides by the adapter count. With no adapter, mTotal keeps
     * its earlier value.
     */
    public void setViewPager(ViewPager viewPager, boolean isRegisterOnPageChangeListener) {
        this.removeAllViews();
        mViewPager = viewPager;
        if (mViewPager.getAdapter() != null) {
            mTotal = mViewPager.getAdapter().getCount();
        }
        if (isRegisterOnPageChangeListener) {
            // setOnPageChangeListener replaces any listener set on the pager before.
            viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        }
        this.invalidate();
    }

    /**
     * index must name an existing tab view.
     */
    public void updateChildTips(int index, boolean visibility) {
        ImageView imageView = (ImageView) getChildAt(index).findViewById(R.id.tab_title_tips);
        if (visibility) {
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
    }

    public void setViewWidth(int h) {
        viewWidth = h;
    }

    protected void add(int index, String title, int icon, boolean hasTips) {
        // The first two tabs use one layout and later tabs use the v2 layout.
        View tabView = index < 2 ? mInflater.inflate(R.layout.title_flow_indicator,
                this, false) : mInflater.inflate(R.layout.title_flow_indicator_v2,
                this, false);
        TextView textView = (TextView) tabView.findViewById(R.id.tab_title);
        ImageView imageView = (ImageView) tabView.findViewById(R.id.tab_title_tips);

        if (mTextColor != null) {
            textView.setTextColor(mTextColor);
        }
        if (mTextSizeNormal > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeNormal);
        }

        textView.setText(title);
        if (icon > 0) {
            // The icon is placed above the text.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }

        if (hasTips) {
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        // After init, mCurrID equals the tab position, so tab 2 gets id 0xffff02.
        tabView.setId(BSSEEID + mCurrID++);
        tabView.setOnClickListener(this);

        // Inflating with this as the parent gives LinearLayout params even though the view is not
        // attached, so the cast holds.
        LayoutParams lp = (LayoutParams) tabView.getLayoutParams();

        if (viewWidth != 0) {
            lp.width = viewWidth;
            sumViewWidth += viewWidth;
        }

        lp.gravity = Gravity.CENTER_VERTICAL;
        addView(tabView);
    }

    /**
     * Only records the index; no child selection changes and no redraw is requested.
     */
    public void setDisplayedPage(int position) {
        mSelectedTab = position;
    }

    public void setChangeOnClick(boolean isChange) {
        this.mChangeOnClick = isChange;
    }

    public boolean getChangeOnClick() {
        return mChangeOnClick;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        final int tabIndex = v.getId() - BSSEEID;
        if (mChangeOnClick) {
            setCurrentTab(tabIndex);
        }
        // The listener is told of every click, whether or not the click changed the tab.
        if (mListener != null) {
            mListener.onTitleClick(tabIndex);
        }
    }

    public int getTabCount() {
        return getChildCount();
    }

    /**
     * When the pager reports the change back through onPageSelected, onSwitched finds mSelectedTab
     * already equal and only scrolls, so the calls do not loop.
     */
    public synchronized void setCurrentTab(int index) {
        if (normalInit) {
            if (index < 0 || index >= getTabCount()) {
                return;
            }

            // getChildAt gives null when the old index has no child, so the deselect step is
            // skipped.
            View oldTab = getChildAt(mSelectedTab);
            if (oldTab != null) {
                oldTab.setSelected(false);
                setTabTextSize(oldTab, false);
            }

            mSelectedTab = index;
            View newTab = getChildAt(mSelectedTab);
            newTab.setSelected(true);
            setTabTextSize(newTab, true);
            // Selecting a tab always hides its tips marker.
            newTab.findViewById(R.id.tab_title_tips).setVisibility(GONE);
            mViewPager.setCurrentItem(mSelectedTab);
            invalidate();
        } else {
            mSelectedTab = index;
            invalidate();
        }
    }

    /**
     * A size of 0 leaves the layout's text size in place.
     */
    private void setTabTextSize(View tabView, boolean selected) {
        TextView textView = (TextView) tabView.findViewById(R.id.tab_title);
        float size = selected ? mTextSizeSelected : mTextSizeNormal;
        if (size > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    @Instrumented
    public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        // Focus on the indicator itself is passed to the selected tab's view.
        if (v == this && hasFocus && getTabCount() > 0) {
            getChildAt(mSelectedTab).requestFocus();
            return;
        }
        if (hasFocus) {
            int i = 0;
            int numTabs = getTabCount();
            // A linear search finds which child gained focus and selects it.
            while (i < numTabs) {
                if (getChildAt(i) == v) {
                    setCurrentTab(i);
                    break;
                }
                i++;
            }
        }
    }

    public void setHorizontalScrollView(HorizontalScrollView horizontalScrollView) {
        this.horizontalScrollView = horizontalScrollView;
    }

    /**
     * Does nothing without a scroll view or for an index past the children. Any pending task is
     * cancelled, so only the latest target runs.
     */
    private void animateToTab(final int position) {
        if (horizontalScrollView == null) {
            return;
        }
        if (position >= this.getChildCount()) {
            return;
        }

        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }

        mTabSelector = new Runnable() {
            public void run() {
                View tabView = getChildAt(position);
                View preTabView = null;
                if (position + 1 < getChildCount()) {
                    preTabView = getChildAt(position + 1);
                }
                int allWidth = 0;
                if (tabView != null) {
                    allWidth = tabView.getWidth();
                }
                if (preTabView != null) {
                    allWidth += preTabView.getWidth();
                }

                float factor = .5f;
                // Example: two 200-pixel tabs give allWidth 400 and offsetx 200; with the tab at
                // left 400 and an indicator 1200 wide, scrollPos = 200 + 400 + 100 - 600 = 100.
                // The last tab has no next tab, so only its own width counts.
                int offsetx = (int) (allWidth * 1 * factor);

                final int scrollPos = offsetx + tabView.getLeft() + tabView.getWidth() / 2 - TitleIndicator.this.getWidth() / 2;
                horizontalScrollView.smoothScrollTo(scrollPos, 0);
                // Cleared once it has run, so onAttachedToWindow does not post it again.
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTabSelector != null) {
            // Re-post the selector we saved
            post(mTabSelector);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field stays set, so a later attach posts the task again.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Before any scroll event, this sets the offset for the selected page. It uses the pager's
        // width: 1080 px, no margin and tab 2 give 2160.
        if (mCurrentScroll == 0 && mSelectedTab != 0) {
            int width = mViewPager.getWidth();
            mCurrentScroll = (width + mViewPager.getPageMargin()) * mSelectedTab;
        }
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the tab index derived from the clicked view's id.
     */
    public interface OnTitleClickListener {
        public void onTitleClick(int position);
    }

    /**
     * Turns pager callbacks into the pixel offset and selection that the indicator draws.
     */
    public class MyOnPageChangeListener implements
            ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int index, float positionOffset,
                                   int positionOffsetPixels) {
            // Example: page 1 with 540 pixels of offset, width 1080 and no margin gives 1620, the
            // value onDraw turns into half a tab's shift.
            if (mViewPager != null)
                onScrolled((mViewPager.getWidth() + mViewPager.getPageMargin()) * index + positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            onSwitched(position);
        }
    }
}
