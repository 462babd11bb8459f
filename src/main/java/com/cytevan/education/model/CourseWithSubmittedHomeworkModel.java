/*
 * Holds one row of a course list: a course, an optional homework, a type code choosing one of four
 * row kinds, and two display strings. Every constructor passes through the three-argument one,
 * which sets the type and homework. The tag-and-time constructor fixes the type to course detail
 * with no homework, then fills the two strings, which otherwise stay as empty strings.
 */
package com.cytevan.education.model;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.HomeworkModel;

public class CourseWithSubmittedHomeworkModel {
    @NonNull
    private CourseModel courseDetail;
    private HomeworkModel homeworkDetail;
    /**
     * This default is always overwritten, since each constructor ends up assigning type through
     * the first constructor.
     */
    private int type = TYPE_COURSE_DETAIL;
    public static final int TYPE_COURSE_DETAIL = 0;
    public static final int TYPE_HOMEWORK_EMPTY = 1;
    public static final int TYPE_HOMEWORK_REMARK_NEEDED = 2;
    public static final int TYPE_HOMEWORK_REMARKED = 3;
    @NonNull
    private String concatTag = "";
    @NonNull
    private String concatTime = "";

    public CourseWithSubmittedHomeworkModel(int type, @NonNull CourseModel courseDetail, HomeworkModel homeworkDetail) {
        this.type = type;
        this.courseDetail = courseDetail;
        this.homeworkDetail = homeworkDetail;
    }

    public CourseWithSubmittedHomeworkModel(int type, @NonNull CourseModel courseDetail) {
        this(type, courseDetail, null);
    }

    public CourseWithSubmittedHomeworkModel(@NonNull CourseModel courseDetail, @NonNull String concatTag, @NonNull String concatTime) {
        this(TYPE_COURSE_DETAIL, courseDetail, null);
        this.concatTag = concatTag;
        this.concatTime = concatTime;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public CourseModel getCourseDetail() {
        return courseDetail;
    }

    @NonNull
    public String getConcatTag() {
        return concatTag;
    }

    @NonNull
    public String getConcatTime() {
        return concatTime;
    }

    /**
     * May be null: the two-argument and tag-and-time constructors both pass null for the homework.
     */
    public HomeworkModel getHomeworkDetail() {
        return homeworkDetail;
    }
}
