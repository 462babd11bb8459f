/*
 * Describes a teacher: id, name, title, award, specialty, introduction, avatar, linked user, share
 * data, and lists of hot and upcoming courses. Its two field-string methods build comma-separated
 * field lists. The special list adds introduction and the linked user's fields and drops title.
 * Most string getters go through XTextUtil.isEmpty, and the avatar and course-list getters lazily
 * create and store empty values. introduction, uid, user and sns_share_entity come back raw and
 * may be null.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherModel extends BaseModel implements Serializable{
    /**
     * Avatar child fields come first, then id, name, title and award; specialty, introduction and
     * the course lists are not requested.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder().append(getChildFields("avatar",tofieldToString(ImageCollectionModel.class))).append(",")
                .append("id,name,title,award").toString();
    }

    /**
     * The user segment uses tofieldToSpecialString, not tofieldToString. title is left out of this
     * list while introduction is added.
     */
    @Override
    public String tofieldSpecialString() {
        return getStringBuilder().append(getChildFields("avatar",tofieldToString(ImageCollectionModel.class))).append(",")
                .append("id,name,award,introduction").append(",")
                .append(getChildFields("user",tofieldToSpecialString(UserModel.class))).toString();
    }

    /**
     * Fields have package access, so other classes in this package can read them directly and skip
     * the getter defaults.
     */
    UserModel user;
    String id;
    String name;
    String title;
    String award;
    String specialty;
    ImageCollectionModel avatar;//头像
    String introduction;
    List<CoursesModel> hot_courses;
    List<CoursesModel> coming_courses;
    String uid;
    ShareEntityModel sns_share_entity;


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

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAward() {
        return XTextUtil.isEmpty(award, "");
    }

    public void setAward(String award) {
        this.award = award;
    }

    public ImageCollectionModel getAvatar() {
        if (avatar == null) {
            avatar = new ImageCollectionModel();
        }
        return avatar;
    }

    public void setAvatar(ImageCollectionModel avatar) {
        this.avatar = avatar;
    }

    public String getSpecialty() {
        return XTextUtil.isEmpty(specialty, "");
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserModel getUser() {
        return user;
    }

    public List<CoursesModel> getComing_courses() {
        // Stored on first access, so items added to the returned list stay on this teacher;
        // getHot_courses behaves the same way.
        if (coming_courses==null){
            coming_courses = new ArrayList<>();
        }
        return coming_courses;
    }

    public void setComing_courses(List<CoursesModel> coming_courses) {
        this.coming_courses = coming_courses;
    }

    public List<CoursesModel> getHot_courses() {
        if (hot_courses==null){
            hot_courses = new ArrayList<>();
        }
        return hot_courses;
    }

    public void setHot_courses(List<CoursesModel> hot_courses) {
        this.hot_courses = hot_courses;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public ShareEntityModel getSns_share_entity() {
        return sns_share_entity;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }
}
