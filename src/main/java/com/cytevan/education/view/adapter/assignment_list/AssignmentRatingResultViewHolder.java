/*
 * Displays an integer score in a RatingBar row of the assignment list. The constructor looks the
 * bar up once, and each bind only sets its rating. No listener is attached, and the recycle,
 * destroy and touch callbacks do nothing.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.cytevan.education.R;

public class AssignmentRatingResultViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<Integer> {

    private Context context;
    private RatingBar ratingBar;

    public AssignmentRatingResultViewHolder(Context context, View itemView) {
        super(itemView);
        ratingBar = itemView.findViewById(R.id.rb_rating);
    }

    public static AssignmentRatingResultViewHolder create(Context context, ViewGroup parent) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_assignment_rating_result, parent, false);

        return new AssignmentRatingResultViewHolder(context, itemView);
    }


    @Override
    public void onBindView(View itemView, Integer obj) {
        // The Integer is unboxed to a float for setRating, so a null score throws
        // NullPointerException, and a score of 4 shows a rating of 4.0.
        ratingBar.setRating(obj);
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
