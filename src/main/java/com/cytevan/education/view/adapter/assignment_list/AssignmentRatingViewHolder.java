/*
 * Lets the user rate one assignment. Each bind clears the RatingBar and attaches a listener that
 * passes this holder, the bound assignment id and the score as an int to
 * AssignmentRatingChangedListener. Recycling detaches that listener, and resetRating lets the
 * owner clear the bar again.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.cytevan.education.R;
import com.cytevan.education.view.adapter.assignment_list.listeners.AssignmentRatingChangedListener;

public class AssignmentRatingViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<String> {

    private RatingBar ratingBar;
    private AssignmentRatingChangedListener listener;

    public AssignmentRatingViewHolder(Context context, View itemView, AssignmentRatingChangedListener listener) {
        super(itemView);
        ratingBar = itemView.findViewById(R.id.rb_rating);
        this.listener = listener;
    }

    public static AssignmentRatingViewHolder create(Context context, ViewGroup parent, AssignmentRatingChangedListener listener) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_assignment_rating, parent, false);

        return new AssignmentRatingViewHolder(context, itemView, listener);
    }


    @Override
    public void onBindView(View itemView, final String assignmentId) {
        // Clearing first stops a reused row from showing the previous assignment's score.
        // RatingBar also reports programmatic changes to its listener, which is why zero is
        // filtered below.
        ratingBar.setRating(0);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Zero is skipped so that resets from binding or resetRating never reach the
                // listener. A rating of 3.5 arrives as 3 because the cast truncates.
                if (listener != null && rating != 0) {
                    listener.onAssignmentRatingChanged(AssignmentRatingViewHolder.this, assignmentId, (int) rating);
                }
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Dropping the listener keeps a recycled bar from reporting ratings against the assignment
        // id captured in its last bind.
        ratingBar.setOnRatingBarChangeListener(null);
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

    public void resetRating() {
        ratingBar.setRating(0);
    }
}
