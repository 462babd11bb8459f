package com.cytevan.education.view.adapter.assignment_list.listeners;

import com.cytevan.education.view.adapter.assignment_list.AssignmentRatingViewHolder;

/**
 * The teacher changed the stars of an assignment; the holder can put its rating back.
 */
public interface AssignmentRatingChangedListener {

    void onAssignmentRatingChanged(AssignmentRatingViewHolder holder, String assignmentId, int rating);
}
