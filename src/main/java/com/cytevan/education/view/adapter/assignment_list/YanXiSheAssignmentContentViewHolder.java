/*
 * Assignment list row that shows an assignment's text: create inflates the content layout and
 * onBindView writes the given string into its TextView. The recycle, destroy and touch callbacks
 * are empty, so the adapter never locks or resets this row.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.education.R;

public class YanXiSheAssignmentContentViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<String> {
    private TextView tvContent;

    public YanXiSheAssignmentContentViewHolder(Context context, View itemView) {
        super(itemView);
        tvContent = ((TextView) itemView.findViewById(R.id.tv_assignment_content));
    }

    public static YanXiSheAssignmentContentViewHolder create(Context mContext, ViewGroup parent) {
        return new YanXiSheAssignmentContentViewHolder(
                mContext,
                LayoutInflater.from(mContext).inflate(R.layout.item_assignment_list_assignment_content, parent, false)
        );
    }

    @Override
    public void onBindView(View itemView, String data) {
        // The text is replaced on each bind, so nothing stale survives recycling. A null string
        // leaves the view empty.
        tvContent.setText(data);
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
