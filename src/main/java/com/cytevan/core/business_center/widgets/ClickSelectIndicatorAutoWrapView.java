/*
 * A RadioGroup that lays its buttons out in wrapping rows and can build those buttons from a list
 * of titles. onMeasure and onLayout walk the children left to right with the same rule, starting a
 * new row when the next child plus right padding would pass the width. The spacing comes from
 * layout attributes or the setters. initData replaces all children with inflated buttons whose id
 * and tag are their index and checks the default one. Each button click then reports its index to
 * the SelectClickListener.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XDensityUtil;

import java.util.List;

public class ClickSelectIndicatorAutoWrapView extends RadioGroup{
    /**
     * Pixel gaps between children in a row and between rows; the setters only assign, so a change
     * shows at the next measure and layout.
     */
    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    /**
     * These defaults are used as raw pixels, since getDimensionPixelSize returns the default
     * unchanged when the attribute is absent.
     */
    private static final int DEFAULT_HORIZONTAL_SPACING = 10; // default horizontal spacing
    private static final int DEFAULT_VERTICAL_SPACING = 10; // default vertical spacing

    public ClickSelectIndicatorAutoWrapView(Context context) {
        // This constructor reads no attributes, so both spacings stay 0.
        super(context);
    }

    public ClickSelectIndicatorAutoWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoWrapLayout);
        try {
            mHorizontalSpacing = a.getDimensionPixelSize(R.styleable.AutoWrapLayout_horizontal_spacing, DEFAULT_HORIZONTAL_SPACING);
            mVerticalSpacing = a.getDimensionPixelSize(R.styleable.AutoWrapLayout_vertical_spacing, DEFAULT_VERTICAL_SPACING);
        } finally {
            a.recycle();
        }
    }

    public void setHorizontalSpacing(int spacing) {
        mHorizontalSpacing = spacing;
    }

    public void setVerticalSpacing(int spacing) {
        mVerticalSpacing = spacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec size is used whatever its mode, and the view always measures to that full
        // width.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int childCount = getChildCount();

        int x = paddingLeft;

        int measuredHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // The first child sets the first row's height; each wrap then adds the spacing plus
            // the height of the child that starts the new row. Example: width 300, no padding,
            // spacing 10, and children 120 by 30: x reaches 130, then 260, the third child wraps
            // since 260+120>300, and the height becomes 30+10+30=70.
            if (measuredHeight == 0) {
                measuredHeight = childHeight;
            }

            // 超出宽度时换行
            if ((x + childWidth + paddingRight) > widthSize) {
                x = paddingLeft;
                measuredHeight += (mVerticalSpacing + childHeight);
            }
            x += (mHorizontalSpacing + childWidth);
        }

        // Vertical padding is added once, outside the accumulated row heights.
        int selectHeight = measuredHeight + paddingTop + paddingBottom;

        setMeasuredDimension(widthSize, selectHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Width comes from the assigned bounds, and the wrap test matches onMeasure so the rows
        // fit the measured height.
        int width = r - l;

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();

        int childCount = getChildCount();

        int x = paddingLeft;
        int y = paddingTop;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Gone children take no space here.
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if ((x + childWidth + paddingRight) > width) {
                x = paddingLeft;
                // y moves down by the wrapping child's height, the same amount onMeasure added for
                // that row.
                y += (mVerticalSpacing + childHeight);
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += (mHorizontalSpacing + childWidth);
        }
    }

    //外部传入数据源初始化
    public void initData(List<String> titles,int defaultSelection){
        // A null or empty list leaves the current buttons alone, while an empty array passed to
        // the other overload clears them all.
        if(titles == null || titles.isEmpty())
            return;
        String []str = new String [titles.size()];
        for(int i = 0;i < titles.size();i++)
            str[i] = titles.get(i);
        initData(str,defaultSelection);
    }

    public void initData(String []titles,int defaultSelection){
        if(titles == null)
            return;
        // The group forgets its old check, else check() below skips a new button whose id was checked before.
        clearCheck();
        // Every old button is dropped, so a call always rebuilds the group from scratch.
        removeAllViews();
        //逐个子view初始化
        for(int i = 0;i < titles.length;i++){
            ClickSelectIndicatorAutoWrapView autoWrapView = this;
            RadioButton radioButton = (RadioButton)inflate(getContext(),
                    R.layout.clickselectindicatorautowrap_radiobutton,null);
            // The id equals the index, so check() below targets the i-th button.
            radioButton.setId(i);
            RadioGroup.LayoutParams autoLayoutParams = new LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    XDensityUtil.dp2px(30));
            radioButton.setLayoutParams(autoLayoutParams);
            radioButton.setText(titles[i]);
            radioButton.setPadding(XDensityUtil.dp2px(10),0,XDensityUtil.dp2px(10),0);
            // The index is stored as a tag under a resource key and read back in the click
            // handler.
            radioButton.setTag(R.string.tag_avatar_key,i);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Without a listener, a click only changes the group's checked button.
                    if(selectClickListener != null){
                        selectClickListener.OnClick((Integer) v.getTag(R.string.tag_avatar_key));
                    }
                }
            });
            autoWrapView.addView(radioButton);
            // A defaultSelection outside 0..length-1 leaves no button checked.
            if(i == defaultSelection){
                check(radioButton.getId());
            }
        }
    }


    public interface SelectClickListener{
        void OnClick(int index);
    }
    /**
     * Read by every button's click handler; while null, selections are not reported.
     */
    SelectClickListener selectClickListener;
    public void setOnSelectClickListener(SelectClickListener selectClickListener){
        this.selectClickListener = selectClickListener;
    }
}
