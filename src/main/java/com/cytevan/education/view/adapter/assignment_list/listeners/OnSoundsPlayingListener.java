package com.cytevan.education.view.adapter.assignment_list.listeners;

import com.cytevan.core.business_center.models.education.IAssignmentReviewModel;

/**
 * Taps on a voice review: play it, or delete it.
 */
public interface OnSoundsPlayingListener<T extends IAssignmentReviewModel> {

    void onRecordClicked(T reviewModel);

    void onDeleteBtnClicked(String reviewId);
}
