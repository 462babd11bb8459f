/*
 * Course post model layered on PostModel, carrying counts, user state such as praise and
 * collection, and video, teacher, homework and related-course data. Most list and object getters
 * create an empty value on first read and store it, so callers can add to them without null
 * checks; the exceptions are noted below. tofieldString assembles the full field request from this
 * class's own names, child lists taken from the nested model classes, and the inherited general
 * list from togerenalfieldString. tofieldSpecialString sends only course_id plus that general
 * list.
 */
package com.cytevan.core.business_center.models.community;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseModel extends PostModel {

    private int collect_count;  //课程收藏数
    private ShareEntityModel sns_share_entity; //分享信息
    private String content_url; //内容URL
    private List<ReferenceModel> references;  //各种引用，包含新闻，课程，分享等
    private List<CoursesModel> related_courses;  //相关课程
    private boolean is_expand; //内容是否超过三行，超过则展开折叠按钮

    private GroupModel group;

    private boolean isDummyAd; //是否是假的广告

    @Nullable
    public List<CourseModel> recommend_courses;

    @Nullable
    public List<CourseTagModel> course_tags;

    /*
     * 是否是课程的广告贴
     */
    public boolean isDummyAd() {
        return isDummyAd;
    }

    public void setDummyAd(boolean dummyAd) {
        isDummyAd = dummyAd;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    /**
     * Lazily creates and stores an empty list. getCourse_tags, getGoodHomeworks, getPraise_users
     * and getReferences use the same pattern.
     */
    public List<CourseModel> getRecommend_courses() {
        if (recommend_courses == null) {
            recommend_courses = new ArrayList<>();
        }
        return recommend_courses;
    }

    public void setRecommend_courses(List<CourseModel> recommend_courses) {
        this.recommend_courses = recommend_courses;
    }

    public List<CourseTagModel> getCourse_tags() {
        if (course_tags == null) {
            course_tags = new ArrayList<>();
        }
        return course_tags;
    }

    public void setCourse_tags(List<CourseTagModel> course_tags) {
        this.course_tags = course_tags;
    }

    //课程价格（美家币）
    int diamond_coins;

    public int getDiamond_coins() {
        return diamond_coins;
    }

    public void setDiamond_coins(int diamond_coins) {
        this.diamond_coins = diamond_coins;
    }

    boolean is_free;

    public boolean is_free() {
        return is_free;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    @Nullable
    public VideoModel paid_video;

    /**
     * Like getVideo, this never returns null: an empty VideoModel is created and kept, so a course
     * without a paid video still reads as an empty object.
     */
    public VideoModel getPaid_video() {
        if(paid_video == null){
            paid_video = new VideoModel();
        }
        return paid_video;
    }

    public void setPaid_video(VideoModel paid_video) {
        this.paid_video = paid_video;
    }

    public boolean is_expand() {
        return is_expand;
    }

    public void setIs_expand(boolean is_expand) {
        this.is_expand = is_expand;
    }

    private int good_homework_count;  //精优作业数

    List<HomeworkModel> good_homeworks;//精优作业列表

    public int getGood_homework_count() {
        return good_homework_count;
    }

    public void setGood_homework_count(int good_homework_count) {
        this.good_homework_count = good_homework_count;
    }

    public List<HomeworkModel> getGoodHomeworks() {
        if (good_homeworks == null) {
            good_homeworks = new ArrayList<>();
        }
        return good_homeworks;
    }

    public void setGoodHomeworks(List<HomeworkModel> list) {
        this.good_homeworks = list;
    }

    //帖子内容里的视频
    @Nullable
    public VideoModel video;

    //标题视频列表
    @Nullable
    public List<VideoInfoModel> title_videos;

    public VideoModel getVideo() {
        if(video == null){
            video = new VideoModel();
        }
        return video;
    }

    public void setVideo(VideoModel video) {
        this.video = video;
    }



    private boolean collected;  //用户是否收藏

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    private int praise_count;  //点赞数

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    private boolean praised;  //用户是否已经点赞

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    private List<UserModel> praise_users; //点赞用户列表

    public List<UserModel> getPraise_users() {
        if (praise_users == null) {
            praise_users = new ArrayList<>();
        }
        return praise_users;
    }

    public void setPraise_users(List<UserModel> praise_users) {
        this.praise_users = praise_users;
    }

    /**
     * Unlike the lazy getters, this returns the raw field and may be null; so may getTeacher,
     * getUserHomework and getRelated_courses.
     */
    public ShareEntityModel getSns_share_entity() {
        return sns_share_entity;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    public String getContent_url() {
        return XTextUtil.isEmpty(content_url,"");
    }

    /**
     * Writes content_url; getContent_url returns it through XTextUtil.isEmpty with an empty
     * default.
     */
    public void setContenturl(String contenturl) {
        this.content_url = contenturl;
    }

    /**
     * Stores a new GroupModel on first read, so edits made through the getter persist.
     */
    public GroupModel getGroup() {
        if (group == null) group = new GroupModel();
        return group;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }

    public List<ReferenceModel> getReferences() {
        if (references == null) references = new ArrayList<>();
        return references;
    }

    public void setReferences(List<ReferenceModel> references) {
        this.references = references;
    }

    public List<HomeworkModel> getUserHomework() {
        return user_homework;
    }

    /**
     * Returns the raw int field, which stays 0 when never assigned.
     */
    public int getUserLatestHomeworkTime() {
        return user_latest_homework_time;
    }

    public String getUserPayTimeDescription() {
        return user_pay_time_description;
    }

    public int getPaid_count() {
        return paid_count;
    }

    public void setPaid_count(int paid_count) {
        this.paid_count = paid_count;
    }

    /**
     * These user-specific fields have getters but no setters in this class.
     */
    List<HomeworkModel> user_homework;
    int user_latest_homework_time;
    String user_pay_time_description;
    private int paid_count;

    private TeacherModel teacher; //讲师

    public TeacherModel getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherModel teacher) {
        this.teacher = teacher;
    }

    @Override
    public String tofieldString() {
        // Each child piece instantiates the nested model class by reflection and prefixes its
        // list. For example, if VideoModel listed "url,cover", the video piece would add
        // "video.url,video.cover"; array fields use a "[]" prefix such as "references[].". The
        // share entity, good homeworks and teacher use their shorter special lists, while
        // recommend_courses is requested by name with no child fields. Every call rebuilds the
        // whole string.
        return getStringBuilder()
                .append("course_id,collect_count,group.group_id,comment_count,view_count,good_homework_count,content_url,collected,praised,praise_count," +
                        "is_expand,diamond_coins,is_free,recommend_courses")
                .append(",").append(getChildFields("sns_share_entity", tofieldToSpecialString(ShareEntityModel.class)))
                .append(",").append(getChildFields("references[]", tofieldToString(ReferenceModel.class)))
                .append(",").append(getChildFields("good_homeworks[]", tofieldToSpecialString(HomeworkModel.class)))
                .append(",").append(getChildFields("video", tofieldToString(VideoModel.class)))
                .append(",").append(getChildFields("paid_video", tofieldToString(VideoModel.class)))
                .append(",").append(getChildFields("title_videos[]", tofieldToString(VideoInfoModel.class)))
                .append(",").append(getChildFields("teacher", tofieldToSpecialString(TeacherModel.class)))
                .append(",").append(getChildFields("related_courses[]", tofieldToString(CoursesModel.class)))
                .append(",").append(togerenalfieldString())
                .toString();

    }

    @Override
    public String tofieldSpecialString() {
        // The short request: course_id followed by the inherited general fields.
        return getStringBuilder()
                .append("course_id").append(",").append(togerenalfieldString())
                .toString();
    }

    public List<CoursesModel> getRelated_courses() {
        return related_courses;
    }

    public void setRelated_courses(List<CoursesModel> related_courses) {
        // A null argument is replaced by an empty list, but before any setter call the getter can
        // still return null.
        if (related_courses == null) {
            this.related_courses = new ArrayList<>();
        } else {
            this.related_courses = related_courses;
        }
    }

    public List<VideoInfoModel> getTitle_videos() {
        // When the field is null, a new empty list is returned without being stored, so items
        // added to it are not kept on the model.
        return title_videos==null? new ArrayList<>():title_videos;
    }
}
