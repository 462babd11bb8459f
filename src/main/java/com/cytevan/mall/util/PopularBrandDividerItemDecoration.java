/*
 * Sets horizontal insets for items in a RecyclerView grid of four single-span items per row, and
 * gives full-span items no side insets. getItemOffsets reads the item's span size from the
 * GridLayoutManager. For single-span items it calls getRow to get the item's column, counted from
 * the last full-span item, and that column picks one of four left/right pairs built from
 * dividerHeight.
 */
package com.cytevan.mall.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * item decoration
 *
 */

public class PopularBrandDividerItemDecoration
        extends RecyclerView.ItemDecoration {


    /**
     * Pixel value of XDensityUtil.dp2px(12f); the outer edges of a row get all of it, and inner
     * gaps are split between neighbouring cells.
     */
    private int dividerHeight;

    public PopularBrandDividerItemDecoration(){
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

                // Each column's insets add up to 5/4 of dividerHeight, so cells keep equal widths,
                // and touching insets add up to one full gap. With dividerHeight 36 the pairs are
                // 36/9, 27/18, 18/27 and 9/36.
                if (row == 0) {
                    outRect.left = dividerHeight;
                    outRect.right = dividerHeight / 4;
                } else if (row == 1) {
                    outRect.left = dividerHeight * 3 / 4;
                    outRect.right = dividerHeight * 2 / 4;
                } else if (row == 2) {
                    outRect.left =  dividerHeight * 2 / 4;
                    outRect.right = dividerHeight * 3 / 4;
                } else if (row == 3) {
                    outRect.left =  dividerHeight * 1 / 4;
                    outRect.right = dividerHeight;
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
        int columnCount = 4;

        for (int i = 0; i < childLayoutPosition; i++) {
            int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(i);
            if (spanSize != 1) {
                previousSpanSizeMax = i;
            }
        }

        // Example: with a header at 0, position 5 gives (5-0-1)%4 = 0. A single-span item at
        // position 0 gives -1, which matches no branch, so its side insets stay as the super call
        // set them.
        return ( childLayoutPosition - previousSpanSizeMax - 1 ) % columnCount;
    }
}
