/*
 * Adds a 6dp outer margin to single-span grid items laid out in pairs: the first item of each pair
 * gets it on the left and the second on the right. Items of any other span size get no horizontal
 * offset. getRow works out the side from the item's position relative to the last wider item
 * before it.
 */
package com.cytevan.core.business_center.widgets.dividers;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.support.utils.XDensityUtil;

public class IndexBestDecoration extends RecyclerView.ItemDecoration {

    //设置item左右偏移的值
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parent must use a GridLayoutManager; any other manager fails this cast.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        if(gridLayoutManager != null){
            int position = gridLayoutManager.getPosition(view);
            if(gridLayoutManager.getSpanSizeLookup().getSpanSize(position) == 1){
                int row = getRow(gridLayoutManager,position);
                // getRow returns only 0 or 1, because the count it subtracts never exceeds the
                // position.
                if(row == 0){
                    outRect.left = XDensityUtil.dp2px(6);
                    outRect.right = 0;
                }else if(row == 1){
                    outRect.left = 0;
                    outRect.right = XDensityUtil.dp2px(6);
                }
            }else{
                outRect.left = 0;
                outRect.right = 0;
            }

        }
    }

    /**
     * Despite its name, returns the side within a pair: 0 for left, 1 for right. For spans
     * [2,1,1,1] and position 3: (3-1)%2 = 0, so left. The parity restarts after each wider item.
     * The cost is O(position) per call.
     */
    int getRow(GridLayoutManager gridLayoutManager, int position){
        int doubleRowCount = 0;
        for (int i = 0; i < position; i++) {
            int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(i);
            if(spanSize != 1){
                doubleRowCount = i + 1;
            }
        }

        return (position - doubleRowCount) % 2;
    }


}
