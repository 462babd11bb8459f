/*
 * Reserves a gap after each list item and paints the divider drawable into that gap, either below
 * items or to their right depending on orientation. getItemOffsets and onDraw apply the same
 * needDivider test and use the same intrinsic size, so the space reserved and the line painted
 * match. Until setDrawable supplies a drawable, no gap is reserved and nothing is drawn.
 */
package com.cytevan.job.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the drawable after each item, like the support library's DividerItemDecoration, but skips
 * items whose MJLRecyclerViewLayoutParams say needDividerDecoration is false.
 */
public class MJLDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private Drawable divider;
    /**
     * Reused for every child on every draw pass, so no Rect is allocated per item.
     */
    private final Rect bounds = new Rect();

    /**
     * orientation is LinearLayoutManager.VERTICAL or HORIZONTAL.
     */
    public MJLDividerItemDecoration(Context context, int orientation) {
        // The context is not kept; only the orientation affects layout and drawing.
        this.orientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    /**
     * Items whose layout params are of any other type always get a divider; only
     * MJLRecyclerViewLayoutParams can turn it off.
     */
    private boolean needDivider(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return !(params instanceof MJLRecyclerViewLayoutParams)
                || ((MJLRecyclerViewLayoutParams) params).isNeedDividerDecoration();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        canvas.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!needDivider(child)) {
                continue;
            }
            // The decorated bounds include the gap added by getItemOffsets, so the divider fills
            // the last intrinsic pixels of that gap. For example, bounds ending at y=300 with a 2
            // px drawable give a line from 298 to 300, spanning between the parent's left and
            // right padding. Adding the translation keeps the line attached to the item while it
            // animates.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offsets when there is no drawable or the item opts out, so no empty gap is left
        // where nothing will be drawn.
        if (divider == null || !needDivider(view)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
