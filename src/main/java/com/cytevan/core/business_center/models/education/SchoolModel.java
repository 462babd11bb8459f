/*
 * Models a school that is either a training class (type 1, the default) or a study society (type
 * 2). It holds name, introduction, content, phone, images, icon, location, tags, teachers,
 * lessons, a demo video and share data. The two field-string methods assemble comma-separated
 * field lists, nesting child-model fields for the object and list members before the plain scalar
 * names; the special variant drops teachers and lessons. String getters go through
 * XTextUtil.isEmpty, and object and list getters lazily create and store empty values. The
 * exceptions are lesson_video and sns_share_entity, which may come back null.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.VideoModel;
import com.cytevan.core.business_center.models.mall.ImageTagModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchoolModel extends BaseModel implements Serializable{

    /**
     * Segments are appended in a fixed order: tags[], icon, images[], location, teachers[] and
     * lessons[], then the scalars. Each is joined by a comma, so there is no trailing separator.
     * The bracketed names mark the list members, and each child class is handed to tofieldToString
     * for its part. phone, type, is_hot, byname and the video fields are not requested.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder().append(getChildFields("tags[]",tofieldToString(ImageTagModel.class))).append(",")
                .append(getChildFields("icon",tofieldToString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("images[]",tofieldToString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("location",tofieldToString(LocationModel.class))).append(",")
                .append(getChildFields("teachers[]",tofieldToString(TeacherModel.class))).append(",")
                .append(getChildFields("lessons[]",tofieldToString(LessonModel.class))).append(",")
                .append("id,name,introduce,content,signed").toString();
    }

    /**
     * Same list minus the teachers[] and lessons[] segments, giving a shorter field list that
     * still covers images, tags and location.
     */
    @Override
    public String tofieldSpecialString() {
        return getStringBuilder().append(getChildFields("tags[]",tofieldToString(ImageTagModel.class))).append(",")
                .append(getChildFields("icon",tofieldToString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("images[]",tofieldToString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("location",tofieldToString(LocationModel.class))).append(",")
                .append("id,name,introduce,content,signed").toString();
    }

    private String id;
    private String name;
    private List<ImageCollectionModel> images;
    private ImageCollectionModel icon;
    private String introduce;
    private String content;
    private LocationModel location;
    private List<TeacherModel> teachers;
    private List<LessonModel> lessons;
    private List<ImageTagModel> tags;
    private boolean signed;
    private String phone;
    //演示视频
    private VideoModel lesson_video;
    private boolean is_hot;//是否是热门闯将
    private String lesson_video_title;
    private ShareEntityModel sns_share_entity;

    // 1-培训班， 2-研习社
    private int type = 1;
    //研习社老师
    private String byname;

    public String getLesson_video_title() {
        return XTextUtil.isEmpty(lesson_video_title,"");
    }

    public void setLesson_video_title(String lesson_video_title) {
        this.lesson_video_title = lesson_video_title;
    }


    public String getId() {
        return XTextUtil.isEmpty(id, "");
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Creating and storing the list on first access means callers can add to the returned list and
     * the change stays on this model.
     */
    public List<ImageTagModel> getTags() {
        if (tags==null){
            tags = new ArrayList<>();
        }
        return tags;
    }

    public void setTags(List<ImageTagModel> tags) {
        this.tags = tags;
    }

    public String getIntroduce() {
        return XTextUtil.isEmpty(introduce, "");
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public ImageCollectionModel getIcon() {
        if (icon == null) {
            icon = new ImageCollectionModel();
        }
        return icon;
    }

    public void setIcon(ImageCollectionModel icon) {
        this.icon = icon;
    }

    public List<ImageCollectionModel> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<ImageCollectionModel> images) {
        this.images = images;
    }

    public LocationModel getLocation() {
        if (location == null) {
            location = new LocationModel();
        }
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content, "");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TeacherModel> getTeachers() {
        if (teachers == null) {
            teachers = new ArrayList<>();
        }
        return teachers;
    }

    public void setTeachers(List<TeacherModel> teachers) {
        this.teachers = teachers;
    }

    public List<LessonModel> getLessons() {
        if (lessons == null) {
            lessons = new ArrayList<>();
        }
        return lessons;
    }

    public void setLessons(List<LessonModel> lessons) {
        this.lessons = lessons;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public String getPhone() {
        return XTextUtil.isEmpty(phone, "");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Unlike the other object getters here, no empty default is created, so callers must handle
     * null.
     */
    public VideoModel getLesson_video() {
        return lesson_video;
    }

    public void setLesson_video(VideoModel lesson_video) {
        this.lesson_video = lesson_video;
    }


    public boolean isHot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public ShareEntityModel getSns_share_entity() {
        return sns_share_entity;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    /**
     * Returns the same is_hot flag as isHot; both names read one field.
     */
    public boolean isIs_hot() {
        return is_hot;
    }

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    public String getByname() {
        return XTextUtil.isEmpty(byname,"");
    }

    public void setByname(String byname) {
        this.byname = byname;
    }

    /**
     * 是否是研习社
     */
    public boolean isYanXiShe(){
        // With the default type of 1, a newly constructed model is not a study society until type
        // is set to 2.
        return type == 2;
    }
}
