/*
 * Models a course column with its cover and course list; unlike the models built with
 * getChildFields, its field list is one literal string in brace form, with the cover's url, width
 * and height written inline.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程专栏（v3 education/course_columns）：名称、描述、封面和专栏内的课程
 */
public class CoursesColumnModel extends BaseModel {

    private int id;
    private String name;
    private String description;
    private ImageCollectionModel cover;
    private List<CoursesModel> courses;

    @Override
    public String tofieldString() {
        return "{id,name,description,cover{url,width,height},courses}";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the field as is, null when the response carried no cover.
     */
    public ImageCollectionModel getCover() {
        return cover;
    }

    public List<CoursesModel> getCourses() {
        // An empty list is created and stored so callers can iterate without a null check.
        if (courses == null) {
            courses = new ArrayList<>();
        }
        return courses;
    }
}
