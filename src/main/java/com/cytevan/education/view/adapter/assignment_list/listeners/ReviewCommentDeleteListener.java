package com.cytevan.education.view.adapter.assignment_list.listeners;

/**
 * Tap on the delete button of a text review.
 */
public interface ReviewCommentDeleteListener {

    void onDeleteBtnClicked(String reviewId);
}
