/*
 * Defines the tagged row beans for a teacher profile list: a teacher, a title, online and normal
 * course entries, and an empty view. Each bean passes its fixed tag and data up to CombineBean,
 * and the two course beans also carry a classification and a coming-soon time.
 */
package com.cytevan.education.model;

import android.support.annotation.StringDef;

import com.cytevan.core.business_center.models.combine.CombineBean;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.TeacherModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CombineTeacherProfile {

    /**
     * Lists the five tags the beans pass to CombineBean; retention is source-only, so it only
     * guides lint.
     */
    @StringDef({TEACHER_TAG,
                TITLE_TAG,
                ONLINE_COURSE_TAG,
                NORMAL_COURSE_TAG,
                EMPTY_VIEW_TAG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClassifiedCourses {}

    /**
     * These three int values classify course beans and are separate from the string tags.
     */
    public static final int COMING_SOON_COURSES = 910;

    public static final int HOT_COURSES = 920;

    public static final int ALL_COURSE_SUMMARY = 930;

    public static final String EMPTY_VIEW_TAG = "EMPTY_VIEW_TAG";
    public static final String NORMAL_COURSE_TAG = "NORMAL_COURSE_TAG";
    public static final String ONLINE_COURSE_TAG = "ONLINE_COURSE_TAG";
    public static final String TEACHER_TAG = "TEACHER_TAG";
    public static final String TITLE_TAG = "TITLE_TAG";

    public static class TeacherBean extends CombineBean<TeacherModel> {
        public TeacherBean(TeacherModel data) {
            super(TEACHER_TAG,data);
        }
    }

    public static class TitleBean extends CombineBean<String> {
        public TitleBean(String data) {
            super(TITLE_TAG,data);
        }
    }

    public static class OnlineCourseBean extends CombineBean<LiveLessonModel> {

        /**
         * New online course beans count as coming soon until setClassifiedCourse changes it; the
         * time stays 0 until set.
         */
        private int classifiedCourse = CombineTeacherProfile.COMING_SOON_COURSES;
        private long comingSoonTime;

        public OnlineCourseBean(LiveLessonModel data) {
            super(ONLINE_COURSE_TAG,data);
        }

        /**
         * True only for COMING_SOON_COURSES, so HOT_COURSES, ALL_COURSE_SUMMARY or any other int
         * gives false.
         */
        public boolean isComingSoonCourse(){
            return classifiedCourse == CombineTeacherProfile.COMING_SOON_COURSES;
        }

        public int getClassifiedCourse() {
            return classifiedCourse;
        }

        /**
         * Accepts any int; nothing limits it to the three classification constants.
         */
        public void setClassifiedCourse(int classifiedCourse) {
            this.classifiedCourse = classifiedCourse;
        }

        public long getComingSoonTime() {
            return comingSoonTime;
        }

        public void setComingSoonTime(long comingSoonTime) {
            this.comingSoonTime = comingSoonTime;
        }
    }

    /**
     * Has the same classification default and time field as OnlineCourseBean but no
     * isComingSoonCourse helper, so a check must compare getClassifiedCourse with
     * COMING_SOON_COURSES.
     */
    public static class NormalCourseBean extends CombineBean<CourseModel> {
        private int classifiedCourse = CombineTeacherProfile.COMING_SOON_COURSES;
        private long comingSoonTime;
        public NormalCourseBean(CourseModel data) {
            super(NORMAL_COURSE_TAG,data);
        }

        public int getClassifiedCourse() {
            return classifiedCourse;
        }

        public void setClassifiedCourse(int classifiedCourse) {
            this.classifiedCourse = classifiedCourse;
        }

        public long getComingSoonTime() {
            return comingSoonTime;
        }

        public void setComingSoonTime(long comingSoonTime) {
            this.comingSoonTime = comingSoonTime;
        }
    }

    public static class EmptyViewBean extends CombineBean<String> {
        public EmptyViewBean(String data) {
            super(EMPTY_VIEW_TAG,data);
        }
    }
}
