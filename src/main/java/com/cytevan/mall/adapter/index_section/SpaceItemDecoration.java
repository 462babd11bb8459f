/*
 * Adds spacing around goods cards in a staggered grid, starting from a set adapter position. Rows
 * before that position and non-goods rows get no offsets. Span 0 is treated as the left column and
 * any other span as the right.
 */
package com.cytevan.mall.adapter.index_section;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.MallIndexAdapter;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int recommendGoodsStartPosition = -1;
    private int dp9 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp9);
    /**
     * Integer half of dp9; for example, 27 px gives 13.
     */
    private int dp45 = dp9 / 2;

    public void setRecommendGoodsStartPosition(int recommendGoodsStartPosition) {
        this.recommendGoodsStartPosition = recommendGoodsStartPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // -1 is the default and keeps the decoration off until setRecommendGoodsStartPosition is
        // called.
        if (recommendGoodsStartPosition == -1) return;
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition < recommendGoodsStartPosition) return;
        int viewType = parent.getAdapter().getItemViewType(adapterPosition);
        boolean isGoods = viewType == MallIndexAdapter.TYPE_GOODS
                || viewType == MallIndexAdapter.TYPE_GOODS_AD
                || viewType == "goods_search_recommend_keyword".hashCode()
                || viewType == 0
                || viewType == R.layout.item_goods_list;

        if (!isGoods) return;
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();

        outRect.top = dp9; // item top

        // Span 0 gets the full gap on its outer left and half on the inside, and other spans
        // mirror it. The two inner halves make a gap close to dp9 between columns; with dp9 = 27
        // px, that is 27 outside and 13 + 13 = 26 between.
        if (spanIndex == 0) { // 左右
            outRect.left = dp9;
            outRect.right = dp45;
        } else {
            outRect.left = dp45;
            outRect.right = dp9;
        }

    }
}
