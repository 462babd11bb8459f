/*
 * Leaves a gap below every item but the last by setting the bottom offset that RecyclerView
 * reserves under an item; nothing is drawn here.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * 列表的分割线: 每一项(最后一项除外)下方留出dividerHeight的空白
 * The height is in pixels; without one it is 1dp. Subclasses may draw the gap in onDraw.
 */
public class DefaultDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * -1 means unset, and getDividerHeight then gives 1dp; 0 is a real height that means no gap.
     */
    private int dividerHeight = -1;

    public DefaultDividerItemDecoration() {
    }

    public DefaultDividerItemDecoration(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public int getDividerHeight(Context context) {
        return dividerHeight >= 0 ? dividerHeight : XDensityUtil.dp2px(context, 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With 5 items, positions 0 to 3 get the gap and 4 gets none; an item without an adapter
        // position also gets it.
        if (position == RecyclerView.NO_POSITION || position < count - 1) {
            outRect.set(0, 0, 0, getDividerHeight(parent.getContext()));
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
