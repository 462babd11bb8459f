/*
 * Matches the live-lesson assignment model field for field but holds YanXiShePeriodReviewModel
 * reviews; both field lists are the same brace-form literal. user and reviews are filled in on
 * first read, while getImages returns the raw field.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 研习社作业：内容、图片、提交人和老师的点评
 */
public class YanXiShePeriodAssignmentModel extends BaseModel {

    private String id;
    private String lesson_id;
    private String content;
    /**
     * Public without a getter; callers read the creation time straight from the field.
     */
    public long create_time;
    private List<ImageCollectionModel> images;
    private UserModel user;
    private List<YanXiShePeriodReviewModel> reviews;

    @Override
    public String tofieldString() {
        return "{id,lesson_id,content,create_time,reviews,user,images}";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public List<ImageCollectionModel> getImages() {
        return images;
    }

    public UserModel getUser() {
        if (user == null) {
            user = new UserModel();
        }
        return user;
    }

    public List<YanXiShePeriodReviewModel> getReviews() {
        // The empty list is kept, so a later getReviews returns the same instance and additions
        // made through it persist.
        if (reviews == null) {
            reviews = new ArrayList<>();
        }
        return reviews;
    }
}
