/*
 * Sets horizontal insets for items in a RecyclerView grid of three single-span items per row, and
 * gives full-span items zero left and right insets. getItemOffsets reads the item's span size from
 * the GridLayoutManager. For single-span items it takes the column from getRow, counted from the
 * last full-span item, and uses it to pick one of three inset pairs built from dividerHeight.
 */
package com.cytevan.mall.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;

/**
 * item decoration
 *
 */

public class PopularGoodsDividerItemDecoration
        extends RecyclerView.ItemDecoration {


    /**
     * Pixel value of XDensityUtil.dp2px(12f); row edges get all of it, and inner gaps are shared
     * between neighbours.
     */
    private int dividerHeight;

    public PopularGoodsDividerItemDecoration(){
        super();
        dividerHeight = XDensityUtil.dp2px(12f);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The cast requires a GridLayoutManager; the null check only covers a list with no layout
        // manager set.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager != null) {
            int childLayoutPosition = layoutManager.getPosition(view);
            int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(childLayoutPosition);
            if (spanSize == 1) {
                int row = getRow(layoutManager, childLayoutPosition);
                XLogUtil.log().d("row_"+row+"row_"+childLayoutPosition);
                // Each column's insets add up to 4/3 of dividerHeight, keeping cells equal width,
                // and touching insets add up to one gap. With dividerHeight 36 the pairs are
                // 36/12, 24/24 and 12/36.
                if (row == 0) {
                    outRect.left = dividerHeight;
                    outRect.right = dividerHeight / 3;
                } else if (row == 1) {
                    outRect.left = dividerHeight * 2 / 3;
                    outRect.right = dividerHeight * 2/ 3;
                } else if (row == 2) {
                    outRect.left =  dividerHeight  / 3;
                    outRect.right = dividerHeight ;
                }
            }else{
                outRect.left = 0;
                outRect.right = 0;
            }

        }


    }

    // column of the item, counted from the last full-span item before it
    int getRow(GridLayoutManager gridLayoutManager, int childLayoutPosition) {
        int previousSpanSizeMax = 0;
        int columnCount = 3;

        for (int i = 0; i < childLayoutPosition; i++) {
            int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(i);
            if (spanSize != 1) {
                previousSpanSizeMax = i;
            }
        }

        // Example: a header at 0 puts position 4 at (4-0-1)%3 = 0. A single-span item at position
        // 0 gives -1, which matches no branch, so its side insets stay as the super call set them.
        return ( childLayoutPosition - previousSpanSizeMax - 1 ) % columnCount;
    }
}
