package com.cytevan.mall.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;

/**
 * Description: 在每个子项顶部绘制的分割线
 */
public class OrderPreviewItemDecoration extends RecyclerView.ItemDecoration {

    private Paint paint = new Paint();

    public OrderPreviewItemDecoration() {
        paint.setColor(XResourcesUtil.getColor(R.color.line));
    }

    /**
     * Draws a dp0_5-high strip across each visible child's top edge, over the child content.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        View child;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            int  itemType   =   parent.getAdapter().getItemViewType(i);
            float left = child.getLeft();
            float right = child.getRight();
            float top = child.getTop();
            float bottom =child.getTop() + XResourcesUtil.getDimension(R.dimen.dp0_5);
            XLogUtil.log().e("onDrawOver==top="+top+"=I="+i);
            c.drawRect(left, top, right, bottom, paint);
        }
    }


    /**
     * No offsets are added, so the line overlaps the top of each child instead of pushing children
     * apart.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    }
}
