/*
 * Models a course topic with its cover and courses; the full field list pulls nested cover and
 * course fields, while the special list stops at id, name and desc. The cover and course getters
 * create empty values on first use, so callers never get null from them.
 */
package com.cytevan.core.business_center.models.community;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程标签（专题）：名称、描述、封面和其下的课程
 */
public class CourseTagModel extends BaseModel {

    private String id;
    public String name;
    private String desc;
    private ImageCollectionModel cover;
    private List<CourseModel> courses;

    @Override
    public String tofieldString() {
        // Courses use CourseModel's special list rather than its full one, and the explicit comma
        // joins the cover part to the courses part.
        return getStringBuilder().append("id,name,desc,").append(getChildFields("cover", tofieldToString(ImageCollectionModel.class))).append(",").append(getChildFields("courses[]", tofieldToSpecialString(CourseModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return "id,name,desc";
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCourses(List<CourseModel> courses) {
        this.courses = courses;
    }

    public ImageCollectionModel getCover() {
        // The placeholder wraps a fresh ImageModel and is stored, so later calls return the same
        // object.
        if (cover == null) {
            cover = new ImageCollectionModel(new ImageModel());
        }
        return cover;
    }

    public List<CourseModel> getCourses() {
        // The new list is kept in the field, so items added through the getter stay in the model.
        if (courses == null) {
            courses = new ArrayList<>();
        }
        return courses;
    }
}
