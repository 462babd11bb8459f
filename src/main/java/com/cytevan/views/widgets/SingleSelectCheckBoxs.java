/*
 * Shows a list of SpecModelResult items as checkboxes wrapped into rows and keeps at most one of
 * them checked. setData stores the list and rebuilds the view. initView inflates one item per
 * entry and tags each CheckBox with its index and data. lineView then packs the items into
 * horizontal rows whose summed natural widths fit within the screen width less dp85. A click
 * unchecks every other item through notifyAllItemView and reports the position, the data and the
 * checked state to OnSelectListener.
 */
package com.cytevan.views.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.SpecModelResult;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 仅支持单选的复选框
 */
public class SingleSelectCheckBoxs extends LinearLayout {

    @SuppressLint("UseSparseArrays")
    private List<SpecModelResult> mSpecList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private WindowManager wm;
    private int mSrcW;  //屏幕的宽度
    /**
     * Computed once in the constructor from the display width at that moment.
     */
    private int mMaxW;  //一行可用的最大宽度
    private LinearLayout mLlytRoot;
    private SpecModelResult mSpecModelResult;

    public OnSelectListener mOnSelectListener;
    
    /**
     * -1 means nothing is selected.
     */
    private int mSelectPosition = -1;
    private List<View> mItemViews = new ArrayList<>();
    /**
     * Rows built by lineView, each holding item views in list order.
     */
    private List<List<View>> mAllLineView = new ArrayList<>();
    private Context mContext;

    public SingleSelectCheckBoxs(Context context,AttributeSet attrs) {
        super(context,attrs);
        mContext = context;

        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mSrcW = wm.getDefaultDisplay().getWidth();
        mMaxW = mSrcW - XResourcesUtil.getDimensionPixelSize(R.dimen.dp85);

    }

    private void initView(){
        mItemViews.clear();
        mAllLineView.clear();

        // Each call inflates the layout into this view again, in place of the last one.
        removeAllViews();
        View inflate = mLayoutInflater.inflate(R.layout.view_single_select_chk,this);
        mLlytRoot = (LinearLayout)inflate.findViewById(R.id.single_select_root);
        // The root layout is inflated even for a null or empty list, which leaves it with no rows.
        if (mSpecList ==null  || mSpecList.size()==0){
            return;
        }
        for (int i=0; i<mSpecList.size() ; i++){
            // Inflated without a parent, so lineView attaches each item to a row later.
            View itemView = mLayoutInflater.inflate(R.layout.item_single_select, null);
            CheckBox cb = (CheckBox) itemView.findViewById(R.id.single_select_chk);
            cb.setOnClickListener(new ItemClickListener());
            cb.setText("   "+mSpecList.get(i).getName()+"   ");
            // The tags carry the index and data to the click listener and to notifyAllItemView.
            cb.setTag(R.id.tag_spec_position,i);
            cb.setTag(R.id.tag_spec_data,mSpecList.get(i));

            mItemViews.add(itemView);
        }
        lineView();   //分行


    }


    private void lineView(){
        int size = mItemViews.size();
        int w = 0;
        List<View> lineViews = new ArrayList<>();
        for(int i=0;i<size;i++){
            View v = mItemViews.get(i);
            measureView(v);
            int wid = v.getMeasuredWidth();
            // Starts a new row when the next item would overflow. With mMaxW 600 and widths 250,
            // 250 and 200, the rows are [250, 250] and [200].
            if(w+wid>mMaxW){
                mAllLineView.add(lineViews);
                lineViews = new ArrayList<>();
                w = 0;
            }
            lineViews.add(v);
            w += wid;
        }
        // The last row is added after the loop, since no overflow closes it.
        mAllLineView.add(lineViews);

        for (int i = 0;i<mAllLineView.size();i++){
            LinearLayout newRow = getNewRow();
            for (int k = 0;k<mAllLineView.get(i).size();k++){
                newRow.addView(mAllLineView.get(i).get(k));
            }

            mLlytRoot.addView(newRow);
        }
    }


    private void resetItemWidth(View itemView){
        LinearLayout clickableRoot = (LinearLayout) itemView.findViewById(R.id.item_single_select_root);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        clickableRoot.setLayoutParams(lp);
    }


    private LinearLayout getNewRow(){
        LinearLayout linearLayout = new LinearLayout(mContext);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(lp);
        return linearLayout;
    }
    private class ItemClickListener implements OnClickListener {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            CheckBox cb = (CheckBox)v;
            // CheckBox has already toggled its state before onClick runs, so this is the new
            // state.
            boolean ischeckd = cb.isChecked();
            if(ischeckd){
                mSelectPosition = (Integer) cb.getTag(R.id.tag_spec_position);
                notifyAllItemView(mSelectPosition);
            }else{
                // Unchecking leaves no selection, yet the clicked item's data is still reported
                // with isChecked false.
                mSelectPosition = -1;
            }

            mSpecModelResult = (SpecModelResult) cb.getTag(R.id.tag_spec_data);
            // Called without a null check, so a listener must be set before the first click.
            mOnSelectListener.onSelect(mSelectPosition,mSpecModelResult ,cb.isChecked());
        }

    }

    public void setData(List<SpecModelResult> list){
        mSpecList = list;
        initView();
    }

    private void notifyAllItemView(int selectPosition) {
        for (View itemView : mItemViews){
            CheckBox cb = (CheckBox)itemView.findViewById(R.id.single_select_chk);
            int position = (int)cb.getTag(R.id.tag_spec_position);
            // Compares against mSelectPosition, which the caller has just set to the same value as
            // selectPosition.
            if(position != mSelectPosition){
                cb.setChecked(false);
            }
        }

    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }


    public interface OnSelectListener {
        void onSelect(int position, SpecModelResult data, boolean isChecked);
    }

    public SingleSelectCheckBoxs(Context context) {
        this(context, null);
    }

    // 预量，否则ItemView宽高为0
    public void measureView(View child) {
        if (child != null) {
            // UNSPECIFIED on both axes gives the item's natural size, which lineView sums per row.
            child.measure(MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));
        }
    }

    public View[] getViews(){
        // Returns a new array in creation order; the views in it are the same ones held in the
        // list.
        return mItemViews.toArray(new View[mItemViews.size()]);
    }
}
