// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, JCenter only, not served).
// The common part of ClassicsHeader and ClassicsFooter: a centred row with a progress spinner, shown
// while refreshing or loading, and a title line, with an optional second line under it.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public abstract class InternalClassics extends LinearLayout {

    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;
    protected final TextView mSubtitleText;
    protected RefreshKernel mRefreshKernel;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        int size = DensityUtil.dp2px(20);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = DensityUtil.dp2px(20);
        addView(mProgressView, progressParams);
        mProgressView.setVisibility(GONE);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.DKGRAY);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(mTitleText);
        mSubtitleText = new TextView(context);
        mSubtitleText.setTextColor(Color.GRAY);
        mSubtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mSubtitleText.setVisibility(GONE);
        texts.addView(mSubtitleText);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return this;
    }

    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** The title size in sp. */
    public InternalClassics setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /** The spinner's width and height in dp. */
    public InternalClassics setDrawableSize(float size) {
        LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
        params.width = params.height = DensityUtil.dp2px(size);
        mProgressView.setLayoutParams(params);
        return this;
    }

    /** The gap between the spinner and the text, in dp. */
    public InternalClassics setDrawableMarginRight(float margin) {
        LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
        params.rightMargin = DensityUtil.dp2px(margin);
        mProgressView.setLayoutParams(params);
        return this;
    }

    public InternalClassics setPrimaryColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    /** The color of the title and of the line under it. */
    public InternalClassics setAccentColor(int color) {
        mTitleText.setTextColor(color);
        mSubtitleText.setTextColor(color);
        return this;
    }

    protected void showProgress(boolean show) {
        mProgressView.setVisibility(show ? VISIBLE : GONE);
    }
}
