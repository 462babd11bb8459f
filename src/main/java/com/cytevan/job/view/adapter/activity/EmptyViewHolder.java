/*
 * Placeholder row for the activity list that shows a fixed layout and binds nothing.
 */
package com.cytevan.job.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.cytevan.job.R;
import com.cytevan.job.view.view.MJLRecyclerViewLayoutParams;

public class EmptyViewHolder extends AbstractActivityItemViewHolder {

    public static EmptyViewHolder build(CreateParams createParams) {

        View itemView = LayoutInflater.from(createParams.context).inflate(R.layout.layout_item_empty_activity
                , createParams.parent, false);

        // The row gets a fixed height from a dimension resource and is left out of divider
        // decoration only when its layout params are MJLRecyclerViewLayoutParams; other params
        // keep the layout's own values.
        if (itemView.getLayoutParams() != null && itemView.getLayoutParams() instanceof MJLRecyclerViewLayoutParams) {
            MJLRecyclerViewLayoutParams params = (MJLRecyclerViewLayoutParams) itemView.getLayoutParams();
            params.height = createParams.context.getResources().getDimensionPixelOffset(R.dimen.dp300);
            params.setNeedDividerDecoration(false);
        }

        return new EmptyViewHolder(itemView);
    }

    private EmptyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The layout is static, so binding leaves it unchanged.
     */
    @Override
    void bindData(BindParams params) {
    }

}
