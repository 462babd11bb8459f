package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格的分割线: 列与列, 行与行之间留出dividerHeight的空白, 外边缘不留
 * Each column gives up the same width, so all cells stay equally wide.
 */
public class DefaultDividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int dividerHeight = 0;

    public DefaultDividerGridItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public int getDividerHeight(Context context) {
        return dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        // For 3 columns and a gap of 30: column 0 gives 0|20, column 1 gives 10|10, column 2
        // gives 20|0, so each gap between cells is 30.
        int left = column * dividerHeight / spanCount;
        int right = dividerHeight - (column + 1) * dividerHeight / spanCount;
        int top = position >= spanCount ? dividerHeight : 0;
        outRect.set(left, top, right, 0);
    }
}
