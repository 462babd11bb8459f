/*
 * Extends RecyclerView item layout params with a needDividerDecoration flag. The flag is true by
 * default, and an item view can turn it off through the setter.
 */
package com.cytevan.job.view.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class MJLRecyclerViewLayoutParams extends RecyclerView.LayoutParams{

    private boolean needDividerDecoration = true;

    public MJLRecyclerViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public MJLRecyclerViewLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public MJLRecyclerViewLayoutParams(RecyclerView.LayoutParams source) {
        super(source);
    }

    public MJLRecyclerViewLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public MJLRecyclerViewLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public MJLRecyclerViewLayoutParams(MJLRecyclerViewLayoutParams source) {
        // Only this copy constructor carries the flag over. Every other constructor, including the
        // one taking RecyclerView.LayoutParams, starts with the flag at true.
        super(source);
        this.needDividerDecoration = source.needDividerDecoration;
    }

    public boolean isNeedDividerDecoration() {
        return needDividerDecoration;
    }

    public void setNeedDividerDecoration(boolean needDividerDecoration) {
        this.needDividerDecoration = needDividerDecoration;
    }
}
