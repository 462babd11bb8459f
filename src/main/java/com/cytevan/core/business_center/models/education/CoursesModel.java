/*
 * Pairs a CourseModel with a LiveLessonModel; both getters return the stored field as is, so
 * either can be null until it is set.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.CourseModel;

public class CoursesModel extends BaseModel {

    private CourseModel normal_course;
    private LiveLessonModel online_course;

    public CourseModel getNormal_course() {
        return normal_course;
    }

    public void setNormal_course(CourseModel normal_course) {
        this.normal_course = normal_course;
    }

    public LiveLessonModel getOnline_course() {
        return online_course;
    }

    public void setOnline_course(LiveLessonModel online_course) {
        this.online_course = online_course;
    }

    /**
     * Joins "id" with a normal_course part and an online_course part, each built by getChildFields
     * from a fixed sub-list; the image size is the literal 720, whereas VideoModel takes its width
     * from XScreenUtil.
     */
    @Override
    public String tofieldString() {

        return getStringBuilder()
                .append("id")
                .append(",")
                .append(getChildFields("normal_course", "course_id,id,title,front_cover[].m(720|webp)"))
                .append(",")
                .append(getChildFields("online_course", "id,title,cover[].m(720|webp)"))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
