/*
 * A divider row for the assignment list that inflates a fixed layout and carries no data, so it
 * binds with Void and every lifecycle and touch callback required by IAssignmentViewHolder does
 * nothing.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.education.R;

public class AssignmentDividerViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<Void> {

    public AssignmentDividerViewHolder(Context context, View itemView) {
        super(itemView);
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the row itself, while the
     * parent's layout params still size the divider.
     */
    public static AssignmentDividerViewHolder create(Context context, ViewGroup parent) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_assignment_list_divider, parent, false);

        return new AssignmentDividerViewHolder(context, itemView);
    }


    @Override
    public void onBindView(View itemView, Void obj) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onEnableTouch() {

    }

    @Override
    public void onDisEnableTouch() {

    }
}
