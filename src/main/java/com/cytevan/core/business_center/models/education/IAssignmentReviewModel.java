package com.cytevan.core.business_center.models.education;

/**
 * A teacher's review of an assignment (live lesson or yanxishe), as handed to the record player.
 */
public interface IAssignmentReviewModel {
}
