/*
 * A static assignment-list row that shows the no-comment layout and holds no data, so binding with
 * Void changes nothing and every lifecycle and touch callback from IAssignmentViewHolder is empty.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.education.R;

public class AssignmentNoAnyCommentViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<Void> {

    public AssignmentNoAnyCommentViewHolder(Context context, View itemView) {
        super(itemView);
    }

    /**
     * Uses attachToRoot false because the RecyclerView adds the returned holder's view to parent
     * on its own.
     */
    public static AssignmentNoAnyCommentViewHolder create(Context context, ViewGroup parent) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_assignment_no_comment_layout, parent, false);

        return new AssignmentNoAnyCommentViewHolder(context, itemView);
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
