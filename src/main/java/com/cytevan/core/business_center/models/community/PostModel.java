/*
 * Holds a community post: covers, author, images, title, topic and course ids, summary, route,
 * counts and times. Every field is public and annotated nullable, and the getters supply
 * fallbacks. Text gets "" and topic_id and course_id get "0", both through XTextUtil.isEmpty.
 * author and images get new empty objects, and a negative comment count becomes zero. Three
 * field-list methods differ in which cover they name, its width and the author fields, while
 * images always use the fixed "m(640|webp)," spec.
 */
package com.cytevan.core.business_center.models.community;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class PostModel extends BaseModel {


    @Nullable public ImageCollectionModel cover;
    @Nullable public ImageCollectionModel front_cover;
    @Nullable public UserModel author;
    @Nullable public List<ImageCollectionModel> images;
    @Nullable public String title;
    @Nullable public String topic_id;
    @Nullable public String course_id;
    @Nullable public String summary;
    @Nullable public String app_route;
    @Nullable public int view_count;
    @Nullable public int comment_count;
    @Nullable public double create_time;
    @Nullable public double latest_response_time;




    /**
     * Not an override. It names front_cover sized by XScreenUtil.getMAXWidth and adds
     * latest_response_time, but leaves out app_route.
     */
    public String togerenalfieldString() {
        return getStringBuilder()
                .append("title,summary,front_cover.m(" + XScreenUtil.getMAXWidth() + "|webp),view_count,comment_count,create_time,latest_response_time").append(",")
                .append(getChildFields("author",tofieldToSpecialString(UserModel.class))).append(",")
                .append(getChildFields("images[]","m(640|webp),")).toString();
    }


    /**
     * The cover width is read from XScreenUtil.getMAXWidth each time this runs, so the string can
     * differ between devices. For example, a width of 1080 gives "cover.m(1080|webp)".
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("title,summary,cover.m(" + XScreenUtil.getMAXWidth() + "|webp),view_count,comment_count,create_time,app_route").append(",")
                .append(getChildFields("author",tofieldToSpecialString(UserModel.class))).append(",")
                .append(getChildFields("images[]","m(640|webp),")).toString();
    }

    /**
     * Uses a fixed 640 cover width and a literal author list instead of UserModel's special list.
     * It also adds latest_response_time.
     */
    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append("title,summary,cover.m(640|webp),view_count,comment_count,create_time,latest_response_time,app_route").append(",")
                .append(getChildFields("author","uid,nickname,verified_type,avatar.m(160|webp)"))
                .append(",")
                .append(getChildFields("images[]","m(640|webp),")).toString();
    }

    public double getLatest_response_time() {
        return latest_response_time;
    }

    public void setLatest_response_time(double latest_response_time) {
        this.latest_response_time = latest_response_time;
    }

    /**
     * On first access, reuses cover if front_cover is null and cover is set; otherwise it stores
     * an empty ImageCollectionModel. After that the stored value is returned even if cover
     * changes. For example, a post with only cover set returns that same cover object, and a later
     * setCover does not affect the result.
     */
    public ImageCollectionModel getFront_cover() {
        if (front_cover == null) {
            if (cover != null) {
                front_cover = cover;
            } else {
                front_cover =  new ImageCollectionModel();
            }
        }
        return front_cover;
    }

    public void setFront_cover(ImageCollectionModel front_cover) {
        this.front_cover = front_cover;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    /**
     * Stores a new empty ArrayList when images is null, so items added to the returned list stay
     * on the model.
     */
    public List<ImageCollectionModel> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<ImageCollectionModel> images) {
        this.images = images;
    }

    public String getSummary() {
        return XTextUtil.isEmpty(summary,"");
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getCreate_time() {
        return create_time;
    }

    public void setCreate_time(double create_time) {
        this.create_time = create_time;
    }

    /**
     * Clamps negative values to zero without changing the field. For example, a stored -3 returns
     * 0, and 5 returns 5.
     */
    public int getComment_count() {
        return comment_count < 0 ? 0 : comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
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
     * Uses "0" as the fallback, as getCourse_id does, rather than the "" used by the text getters.
     */
    public String getTopic_id() {
        return XTextUtil.isEmpty(topic_id,"0");
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getCourse_id() {
        return XTextUtil.isEmpty(course_id,"0");
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
