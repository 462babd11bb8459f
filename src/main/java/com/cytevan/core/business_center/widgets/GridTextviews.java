/*
 * Lays out a list of labels as pill-shaped text items that wrap onto new rows. initView inflates
 * one item per datum and styles it from the current background and colour settings, then hands the
 * list to lineView. lineView measures each item at its natural size and packs the items greedily
 * into horizontal rows no wider than mMaxW. The rows go under a root layout that is inflated into
 * this view on first use and cleared on every later call. Only ArticleTagModel items get a click
 * handler, which records a statistics event and passes the TextView to the registered listener.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.community.ArticleTagModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description：文章标签信息类
 */

public class GridTextviews extends LinearLayout {
    private LinearLayout mLlytRoot;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Row width budget in pixels: the screen width minus the margin attribute, so it does not
     * follow this view's own measured width.
     */
    private int mMaxW;
    /**
     * Inflated item roots in data order; rebuilt by each initView call and returned by getViews.
     */
    private List<View> mItemViews = new ArrayList<>();
    /**
     * Items grouped by row as computed by lineView; cleared at the start of initView.
     */
    private List<List<View>> mAllLineView = new ArrayList<>();
    private int textBackgroundDrawable = R.drawable.corners_ff5577_ring_whitebg_radius3;
    /**
     * Holds a colour resource id that is resolved through getResources() when items are built, not
     * a colour value.
     */
    private int textColor = R.color.main_color;
    private OnItemClickListener mOnItemClickListener;
    private int itemHeight;

    public GridTextviews(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GridTextviews);
        // Both defaults are raw pixel counts: 30 px of total horizontal margin and 25 px of item
        // height when the attributes are absent.
        int mLeftAndRight = mTypedArray.getDimensionPixelOffset(R.styleable.GridTextviews_margin_left_with_right, (int) 30);
        itemHeight = mTypedArray.getDimensionPixelOffset(R.styleable.GridTextviews_item_height, 25);
        mTypedArray.recycle();
        mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMaxW = XScreenUtil.getScreenWidth() - mLeftAndRight;
    }

    public GridTextviews(Context context) {
        this(context, null);
    }

    public interface OnItemClickListener{

        void onItemClick(TextView textView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public <T> void initView(List<T> datas) {
        // Clearing both lists first stops a repeated call from appending to the previous rows.
        mItemViews.clear();
        mAllLineView.clear();
        //单选
        if (mLlytRoot == null) {
            // Inflating with this view as parent attaches the layout only once; later calls reuse
            // the cached root and only remove its old rows.
            View selectView = mLayoutInflater.inflate(R.layout.view_single_select_chk, this);
            mLlytRoot = (LinearLayout) selectView.findViewById(R.id.single_select_root);
        }
        mLlytRoot.removeAllViews();
        if (datas == null || datas.size() == 0) return;
        for (int i = 0; i < datas.size(); i++) {
            // Inflated with no parent, so the TextView gets explicit WRAP_CONTENT by itemHeight
            // params instead.
            View convertView = mLayoutInflater.inflate(R.layout.item_grid_textview, null);
            final TextView textView = (TextView) convertView.findViewById(R.id.tv_item_grid);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, itemHeight));
            textView.setBackgroundResource(textBackgroundDrawable);
            textView.setTextColor(getResources().getColor(textColor));
            // Data of any other type still produces a styled item, but its text is never set.
            if (datas.get(i) instanceof String) {
                // Plain strings get two spaces on each side and no click handler.
                textView.setText("  " + datas.get(i).toString() + "  ");
            } else if (datas.get(i) instanceof ArticleTagModel) {
                final ArticleTagModel mArticleTagModel = (ArticleTagModel) datas.get(i);
                textView.setText(mArticleTagModel.getName());
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        EventStatisticsUtil.onUMEvent("clickTagOnArticleDetailsPage");
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClick(textView);
                        }
                    }
                });
            }
            // The inflated root, not the TextView, is what gets placed in rows and returned by
            // getViews.
            mItemViews.add(convertView);
        }
        lineView();
    }

    /**
     * 把所有的子View分行放到集合中
     */
    private void lineView() {
        int size = mItemViews.size();
        int measureW = 0;
        List<View> mLineViews = new ArrayList<View>();
        for (int i = 0; i < size; i++) {
            View view = mItemViews.get(i);
            measureView(view);
            int mWidth = view.getMeasuredWidth();
            // Greedy wrap: with mMaxW 1000 and widths 400, 500, 300, the first two share a row
            // (900), and 900 + 300 = 1200 starts a new row holding the 300 item.
            if ((measureW + mWidth) > mMaxW) {
                mAllLineView.add(mLineViews);
                measureW = 0;
                mLineViews = new ArrayList<View>();
            }
            mLineViews.add(view);
            measureW = measureW + mWidth;
        }
        // The row being filled is never closed inside the loop, so it is added here.
        mAllLineView.add(mLineViews);
        for (int i = 0; i < mAllLineView.size(); i++) {//开始布局subview
            LinearLayout mLinearLayout = getNewRow();
            for (int j = 0; j < mAllLineView.get(i).size(); j++) {
                mLinearLayout.addView(mAllLineView.get(i).get(j));
            }
            mLlytRoot.addView(mLinearLayout);
        }
    }

    private LinearLayout getNewRow() {
        LinearLayout mRowLayout = new LinearLayout(mContext);
        LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRowLayout.setLayoutParams(mLayoutParams);
        return mRowLayout;
    }

    /**
     * Takes effect only on the next initView call; items already built keep their old style.
     */
    public void setTextBackgroundDrawable(int textBackgroundDrawable) {
        this.textBackgroundDrawable = textBackgroundDrawable;
    }

    /**
     * Expects a colour resource id; like the background, it applies only to items built
     * afterwards.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 获取到View的宽高
     *
     * @param view
     */
    public void measureView(View view) {
        if (view == null) return;
        // UNSPECIFIED in both axes gives the view's natural content size, which lineView uses as
        // the item width.
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
    }

    public View[] getViews(){
        return mItemViews.toArray(new View[mItemViews.size()]);
    }
}
