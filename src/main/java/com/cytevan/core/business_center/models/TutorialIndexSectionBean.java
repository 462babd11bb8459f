/*
 * Holds one section of a tutorial index list, where an int type tag chosen from the constants
 * below says which payload field the section carries. Each setter stores its payload and
 * overwrites the tag, so the last setter called decides the type. Every setter except
 * setCourseModel and setMyCourseEntrance also raises isForceRefresh. equals and hashCode compare
 * sections by tag alone, plus the column id for COURSES_COLUMN, so old and new sections of the
 * same kind match even when their payloads differ.
 */
package com.cytevan.core.business_center.models;

import android.support.annotation.IntDef;

import com.cytevan.core.business_center.model.pojo.education.CourseCategoryPojo;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.models.education.CoursesColumnModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.SchoolModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class TutorialIndexSectionBean implements Serializable{
    @IntDef({NAVIGATORS,AD_BANNER,MY_COURSE_ENTRANCE,DAILY_TUTORIAL,SEEK_TUTORIAL_ENTRANCE,LIVE_LESSON_RECOMMEND,SERIES_TUTORIALS,COURSE_SUBJECT,NEARBY_SCHOOL,COURSE_RECOMMEND_TITLE,COURSE_CATEGORY,COURSES_COLUMN,COURSE_ITEM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    /**
     * Tags are plain ints that getType returns and hashCode uses directly, so each tag must stay
     * distinct from the others.
     */
    public static final int NAVIGATORS = 88;
    public static final int AD_BANNER = 89;
    public static final int MY_COURSE_ENTRANCE = 90;
    public static final int DAILY_TUTORIAL = 91;
    public static final int SEEK_TUTORIAL_ENTRANCE = 92;
    public static final int LIVE_LESSON_RECOMMEND = 93;
    public static final int SERIES_TUTORIALS = 94;       // 推荐课程系列，這類菜单
    public static final int COURSE_SUBJECT = 95;              // 课程标签
    public static final int NEARBY_SCHOOL = 96;             // 附近美甲学校
    public static final int COURSE_RECOMMEND_TITLE = 97;
    public static final int DISCOVER_MORE_BANNER = 98;
    public static final int COURSE_CATEGORY = 100;
    public static final int COURSES_COLUMN = 101;
    public static final int COURSE_ITEM = 102;

    /**
     * Starts as COURSE_ITEM, so a bean built without calling any setter reports the course item
     * type with a null course.
     */
    private int type = COURSE_ITEM;
    private List<NavigatorModel> navigators;
    private List<NavigatorModel> seriesTutorials;
    private List<CourseTagModel> courseSubject;
    private AdvertisingModel advertising;
    private AdvertisingModel discoverMoreBanner;
    private List<CourseModel> dailyTutorial;
    private List<String> seekTutorialEntrance;
    private List<LiveLessonModel> liveLessonRecommend;
    private SchoolModel nearbySchool;
    private String recommendTitle;
    private List<CourseCategoryPojo> categories;
    private CoursesColumnModel coursesColumnModel;
    /**
     * Set to true by most payload setters and left untouched by setCourseModel and
     * setMyCourseEntrance; only setForceRefresh can clear it.
     */
    private boolean isForceRefresh;

    /**
     * Marks the section as the entrance kind without storing any payload and without touching
     * isForceRefresh.
     */
    public void setMyCourseEntrance() {
        type = MY_COURSE_ENTRANCE;
    }


    private CourseModel courseModel;

    /**
     * Unlike the other payload setters, this one leaves isForceRefresh as it was.
     */
    public void setCourseModel(CourseModel courseModel) {
        this.courseModel = courseModel;
        type = COURSE_ITEM;
    }

    public void setRecommendTitle(String recommendTitle){
        this.recommendTitle=recommendTitle;
        type = COURSE_RECOMMEND_TITLE;
        isForceRefresh = true;
    }

    public int getType() {
        return type;
    }

    public CourseModel getCourse() {
        return courseModel;
    }

    public String getRecommendTitle(){
        return recommendTitle;
    }

    public List<LiveLessonModel> getLiveLessonRecommend() {
        return liveLessonRecommend;
    }

    public void setLiveLessonRecommend(List<LiveLessonModel> liveLessonRecommend) {
        this.liveLessonRecommend = liveLessonRecommend;
        type = LIVE_LESSON_RECOMMEND;
        isForceRefresh = true;
    }

    public List<CourseModel> getDailyTutorial() {
        return dailyTutorial;
    }

    public void setDailyTutorial(List<CourseModel> dailyTutorial) {
        this.dailyTutorial = dailyTutorial;
        type = DAILY_TUTORIAL;
        isForceRefresh = true;
    }

    public SchoolModel getNearbySchool() {
        return nearbySchool;
    }

    public void setNearbySchool(SchoolModel nearbySchool) {
        this.nearbySchool = nearbySchool;
        type = NEARBY_SCHOOL;
        isForceRefresh = true;
    }

    public AdvertisingModel getAdvertising() {
        return advertising;
    }

    public void setAdvertising(AdvertisingModel advertising) {
        this.advertising = advertising;
        type =AD_BANNER;
        isForceRefresh = true;
    }

    public List<NavigatorModel> getNavigators() {
        return navigators;
    }

    public void setNavigators(List<NavigatorModel> navigatorItems) {
        this.navigators = navigatorItems;
        type = NAVIGATORS;
        isForceRefresh = true;
    }

    public List<String> getSeekTutorialEntrance() {
        return seekTutorialEntrance;
    }

    public void setSeekTutorialEntrance(List<String> seekTutorialEntrance) {
        this.seekTutorialEntrance = seekTutorialEntrance;
        type = SEEK_TUTORIAL_ENTRANCE;
        isForceRefresh = true;
    }

    public AdvertisingModel getDiscoverMoreBanner() {
        return discoverMoreBanner;
    }

    public void setDiscoverMoreBanner(AdvertisingModel discoverMoreBanner) {
        this.discoverMoreBanner = discoverMoreBanner;
        type = DISCOVER_MORE_BANNER;
        isForceRefresh = true;
    }
    public List<CourseTagModel> getCourseSubject() {
        return courseSubject;
    }

    public void setCourseSubject(List<CourseTagModel> courseSubject) {
        this.courseSubject = courseSubject;
        type = COURSE_SUBJECT;
        isForceRefresh = true;
    }

    public List<NavigatorModel> getSeriesTutorials() {
        return seriesTutorials;
    }

    public void setSeriesTutorials(List<NavigatorModel> seriesTutorials) {
        this.seriesTutorials = seriesTutorials;
        type = SERIES_TUTORIALS;
        isForceRefresh = true;
    }

    public CoursesColumnModel getCoursesColumnModel() {
        return coursesColumnModel;
    }

    public void setCoursesColumnModel(CoursesColumnModel coursesColumnModel) {
        this.coursesColumnModel = coursesColumnModel;
        type = COURSES_COLUMN;
        isForceRefresh = true;
    }

    public List<CourseCategoryPojo> getCategories() {
        return categories;
    }

    public void setCategories(List<CourseCategoryPojo> categories) {
        this.categories = categories;
        type = COURSE_CATEGORY;
        isForceRefresh = true;
    }

    public boolean isForceRefresh() {
        return isForceRefresh;
    }

    /**
     * Lets a caller clear the flag once it has acted on it, since no setter here resets it to
     * false.
     */
    public void setForceRefresh(boolean forceRefresh) {
        isForceRefresh = forceRefresh;
    }

    @Override
    public boolean equals(Object obj) {
        // Two beans with the same tag are equal whatever their payload: for example, two
        // NAVIGATORS sections holding different navigator lists compare equal.
        if(obj instanceof TutorialIndexSectionBean
                && ((TutorialIndexSectionBean) obj).getType()==this.getType()){
            // Column sections are told apart by their CoursesColumnModel id instead, so two
            // COURSES_COLUMN beans with ids 5 and 7 differ; this path calls getCoursesColumnModel
            // on both beans, so both need a column model set.
            if(this.getType()==COURSES_COLUMN){
                return ((TutorialIndexSectionBean) obj).getCoursesColumnModel().getId()==this.getCoursesColumnModel().getId();
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing by tag alone keeps equal beans in the same bucket; column sections with
        // different ids share a hash but still compare unequal through equals.
        return getType();
    }
}
