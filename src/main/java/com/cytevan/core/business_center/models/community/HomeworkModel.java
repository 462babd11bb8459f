/*
 * Holds a homework submission: text content, creation time, preview and cover images, author,
 * status, an optional review and a course id. The image, author and review getters create empty
 * objects on demand. Content goes through XTextUtil.isEmpty with a "" fallback. homework_id and
 * course_id are returned raw and may be null. tofieldString lists every nested model plus the flat
 * fields, while tofieldSpecialString lists only the cover and author child fields.
 */
package com.cytevan.core.business_center.models.community;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ReviewModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class HomeworkModel extends BaseModel {

    String homework_id;
    String content;
    double create_time;
    ImageCollectionModel preview_image;
    ImageCollectionModel cover;
    UserModel author;
    int status;
    /**
     * Public and nullable. getReview fills a null value with an empty ReviewModel, which changes
     * what hasReview reports afterwards.
     */
    @Nullable public ReviewModel review;
    String course_id;

    /**
     * status is missing from this list, and neither list includes any of its flat fields.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("cover",tofieldToSpecialString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("preview_image",tofieldToSpecialString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("author",tofieldToSpecialString(UserModel.class))).append(",")
                .append(getChildFields("review",tofieldToSpecialString(ReviewModel.class))).append(",")
                .append("homework_id,create_time,content,course_id").toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("cover",tofieldToSpecialString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("author",tofieldToSpecialString(UserModel.class))).append(",").toString();
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    /**
     * Returned with no fallback, so the result is null when the id was never set. getCourse_id
     * behaves the same way.
     */
    public String getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(String homework_id) {
        this.homework_id = homework_id;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content,"");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getCreate_time() {
        return create_time;
    }

    public void setCreate_time(double create_time) {
        this.create_time = create_time;
    }

    /**
     * Creates and stores an empty ImageCollectionModel on first access. getCover and getAuthor
     * follow the same pattern for their own types.
     */
    public ImageCollectionModel getPreview_image() {
        if (preview_image == null) {
            preview_image = new ImageCollectionModel();
        }
        return preview_image;
    }

    public void setPreview_image(ImageCollectionModel preview_image) {
        this.preview_image = preview_image;
    }

    public ImageCollectionModel getCover() {
        if (cover == null) {
            cover = new ImageCollectionModel();
        }
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public UserModel getAuthor() {
        if (author == null) {
            author = new UserModel();
        }
        return author;
    }

    public void setAuthor(UserModel author) {
        this.author = author;
    }

    /**
     * Reads the field directly instead of calling getReview, so no placeholder is created. Call it
     * before getReview: once getReview has filled in an empty review, this always returns true.
     */
    public boolean hasReview()
    {
        return this.review != null;
    }

    /**
     * Stores an empty ReviewModel when none is set, so the result is never null.
     */
    public ReviewModel getReview() {
        if (review == null) {
            review = new ReviewModel();
        }
        return review;
    }

    public void setReview(ReviewModel review) {
        this.review = review;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
