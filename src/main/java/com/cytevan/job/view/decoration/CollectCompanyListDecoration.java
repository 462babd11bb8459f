/*
 * Draws background-coloured gaps below each row of a company list in a RecyclerView.
 * getItemOffsets reserves space under each row based on the company model at that adapter
 * position. onDraw fills the area under each visible child with a paint coloured from the bg
 * resource. Both methods read the same list, held by reference, so its current size decides which
 * row counts as the last one.
 */
package com.cytevan.job.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.job.R;

import java.util.List;

public class CollectCompanyListDecoration extends RecyclerView.ItemDecoration {
    private List<CompanyModel> companyModelList;
    private Paint mPaint;
    /**
     * These are the gap heights onDraw uses; getItemOffsets computes the same 10dp and 25dp values
     * inline.
     */
    private final static int NORMAL_DECORATION_HEIGHT = XDensityUtil.dp2px(10f);
    private final static int LAST_DECORATION_HEIGHT = XDensityUtil.dp2px(25f);

    public CollectCompanyListDecoration(Context context, List<CompanyModel> companyModelList){
        this.companyModelList=companyModelList;
        initPaint(context);
    }


    private void initPaint(Context context){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.bg));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view); //获取view所在的位置
        // An empty list, or a view not bound to an adapter position, gets no offset, which also
        // keeps get(pos) from being called with NO_POSITION (-1).
        if(companyModelList.size()==0||pos==RecyclerView.NO_POSITION)
            return;

        // The default gap is 10dp; the checks below may shrink it or widen it, and the last set
        // call wins.
        outRect.set(0,0,0,XDensityUtil.dp2px(10f));
        CompanyModel companyModel=companyModelList.get(pos);

        if(companyModel.getCreator()!=null&&companyModel.getCreator().getRecruitment_related()!=null){
            // A recruitment status of 2, or a company not marked for display, collapses the gap to
            // a 0.5dp hairline; both tests run only when the creator and its recruitment data are
            // non-null.
            boolean is_overtime=companyModel.getCreator().getRecruitment_related().getStatus()==2;
            boolean has_no_position=!companyModel.isDisplay();
            if(is_overtime||has_no_position)
                outRect.set(0,0,0, XDensityUtil.dp2px(0.5f));

        }

        // This check comes last so it overrides the hairline: in a list of 3, position 2 always
        // gets 25dp of bottom space.
        if(pos == companyModelList.size()-1){    //如果是最后一个则需要绘制底部
            outRect.set(0, 0, 0, XDensityUtil.dp2px(25f));
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 获取RecyclerView内布局的左边。
        int left = parent.getPaddingLeft();
        // 获取RecyclerView内布局的右边。
        int right = parent.getWidth() - parent.getPaddingRight();
        // 获取RecyclerView内布局中item的数量。
        int childSize = parent.getChildCount();
        // 循环为每一个item绘制装饰。
        for (int i = 0; i < childSize; i++) {
            // 获取第i个item。
            View child = parent.getChildAt(i);
            // The fill starts at the child's bottom edge and extends 25dp for the last row or 10dp
            // for any other row, spanning the width inside the RecyclerView's horizontal padding.
            float top = child.getBottom();
            float bottom = top;
            int pos = parent.getChildAdapterPosition(child);
            if(pos==companyModelList.size()-1){
                bottom += LAST_DECORATION_HEIGHT;
            }else{
                bottom+= NORMAL_DECORATION_HEIGHT;
            }
            // 基于item的布局，计算绘制装饰物的坐标。
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
