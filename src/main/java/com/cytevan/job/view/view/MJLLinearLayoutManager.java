package com.cytevan.job.view.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Makes RecyclerView children carry MJLRecyclerViewLayoutParams, so each item holds its own
 * needDividerDecoration flag.
 */
public class MJLLinearLayoutManager extends LinearLayoutManager {

    /**
     * Creates a vertical LinearLayoutManager
     *
     * @param context Current context, will be used to access resources.
     */
    public MJLLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * @param context       Current context, will be used to access resources.
     * @param orientation   Layout orientation. Should be {@link #HORIZONTAL} or {@link
     *                      #VERTICAL}.
     * @param reverseLayout When set to true, layouts from end to start.
     */
    public MJLLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * @param context  Current context, will be used to access resources.
     * @param attrs    XML attributes.
     * @param defStyle Style attribute to resolve.
     * @param defStyleRes  A resource ID of style to be applied to attrs. If attribute values are
     *                 omitted from the view, they will be assigned default values from the style.
     */
    public MJLLinearLayoutManager(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new MJLRecyclerViewLayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Copying from the same type keeps needDividerDecoration. Any other params are turned into
        // MJLRecyclerViewLayoutParams with their size and margins, and the default flag.
        if (lp instanceof MJLRecyclerViewLayoutParams) {
            return new MJLRecyclerViewLayoutParams((MJLRecyclerViewLayoutParams) lp);
        } else {
            MJLRecyclerViewLayoutParams params = new MJLRecyclerViewLayoutParams(lp.width, lp.height);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                params.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
            }
            return params;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        // Items inflated from XML also get the custom params, with the flag starting at true.
        return new MJLRecyclerViewLayoutParams(c, attrs);
    }
}
