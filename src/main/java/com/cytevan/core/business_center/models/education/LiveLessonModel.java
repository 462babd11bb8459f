/*
 * Carries the detail data of a live lesson, from descriptive text and images to purchase state,
 * status codes, playback video, catalog entries and statistics counts. Getters for lists and for
 * playback and sns_share_entity create and store an empty instance when the field is null, and
 * most string getters apply XTextUtil.isEmpty with a "" fallback. teacher, recommend_school, cover
 * and consult_app_route are returned raw and can be null. Both tofield methods return null, so the
 * class supplies no field list of its own.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.NoticeModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.VideoInfoModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 直播课
 */
public class LiveLessonModel extends BaseModel implements Serializable {

    /**
     * Unlike the cover in VideoModel, this one has no lazy default; getCover returns it as is.
     */
    ImageCollectionModel cover;

    String id;
    String title;
    /**
     * 目前上课人数
     */
    int attendance_count;
    /**
     * 报名人数 + 虚拟人数
     */
    int limited_count;
    /**
     * 讲师信息
     */
    TeacherModel teacher;
    /**
     * 目标人群
     */
    String target;
    /**
     * 课程内容数据
     */
    List<ImageCollectionModel> content_images;
    /**
     * 课程内容文本
     */
    String content_text;
    /**
     * 多图详情页图项数据
     */
    List<ImageCollectionModel> preview_images;
    /**
     * 公告数据
     */
    List<NoticeModel> notices;
    /**
     * 用户当前是否已经购买
     */
    boolean bought;
    /**
     * 课程状态
     * -2:暂停招生
     -1:已售完
     0：正常状态
     1：直播中
     2：已结束(回播中、不能回播)
     */
    int status;
    /**
     * im用的room_id
     */
    String room_id;
    /**
     * 视频详情
     */
    VideoInfoModel playback;

    /**
     * 旧的字段
     */
    @Deprecated
    String lesson_time;
    /**
     * 旧的字段
     */
    @Deprecated
    double sale_price;
    /**
     * 旧的字段
     */
    @Deprecated
    long start_time;

    /**
     * 钻石打赏
     */
    int diamond_coins;

    /**
     * Returned raw by getRecommend_school, with no empty fallback.
     */
    SchoolModel recommend_school;

    /**
     * getCatalogs creates and stores an empty list when none is set, so adding to the returned
     * list changes this model.
     */
    List<LiveLessonCatalogModel> catalogs;

    ShareEntityModel sns_share_entity;

    /**
     * 课程统计
     */
    int lesson_count;// 课数量
    /**
     * Plain ints, so a count that is never set stays at Java's default of 0 and reads the same as
     * a real zero.
     */
    int image_count;// 图文课数量
    int video_count;// 录播的视频个数
    int live_count;// 直播访问人数
    int play_back_count;// 录播访问人数
    int new_comment_count;// 新评论数
    /**
     * The getter and setter for comment_count sit far below, next to tofieldSpecialString, not
     * with the other counts.
     */
    int comment_count;// 老评论数

    //最近一节直播课开课时间
    long recently_lesson_time;

    /**
     * Returned raw by getConsult_app_route, without the fallback that most other string getters
     * use.
     */
    String consult_app_route;

    public int getDiamond_coins() {
        return diamond_coins;
    }

    public void setDiamond_coins(int diamond_coins) {
        this.diamond_coins = diamond_coins;
    }

    public SchoolModel getRecommend_school() {
        return recommend_school;
    }

    public void setRecommend_school(SchoolModel recommend_school) {
        this.recommend_school = recommend_school;
    }

    public List<LiveLessonCatalogModel> getCatalogs() {
        if(catalogs==null){
            catalogs=new ArrayList<>();
        }
        return catalogs;
    }

    public void setCatalogs(List<LiveLessonCatalogModel> catalogs) {
        this.catalogs = catalogs;
    }

    /**
     * Creates and stores an empty ShareEntityModel on the first call when none is set, whereas
     * LessonModel's getter returns the raw field.
     */
    public ShareEntityModel getSns_share_entity() {
        if (sns_share_entity == null) {
            sns_share_entity = new ShareEntityModel();
        }
        return sns_share_entity;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    public int getLesson_count() {
        return lesson_count;
    }

    public void setLesson_count(int lesson_count) {
        this.lesson_count = lesson_count;
    }

    public int getImage_count() {
        return image_count;
    }

    public void setImage_count(int image_count) {
        this.image_count = image_count;
    }

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public int getLive_count() {
        return live_count;
    }

    public void setLive_count(int live_count) {
        this.live_count = live_count;
    }

    public int getPlay_back_count() {
        return play_back_count;
    }

    public void setPlay_back_count(int play_back_count) {
        this.play_back_count = play_back_count;
    }

    public int getNew_comment_count() {
        return new_comment_count;
    }

    public void setNew_comment_count(int new_comment_count) {
        this.new_comment_count = new_comment_count;
    }

    public long getRecently_lesson_time() {
        return recently_lesson_time;
    }

    public void setRecently_lesson_time(long recently_lesson_time) {
        this.recently_lesson_time = recently_lesson_time;
    }

    public String getId() {
        return XTextUtil.isEmpty(id, "");
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Deprecated like sale_price and start_time, yet all three are still printed by toString, so
     * removing any of them means editing that method too.
     */
    @Deprecated
    public String getLesson_time() {
        return XTextUtil.isEmpty(lesson_time, "");
    }

    @Deprecated
    public void setLesson_time(String lesson_time) {
        this.lesson_time = lesson_time;
    }

    public int getAttendance_count() {
        return attendance_count;
    }

    public void setAttendance_count(int attendance_count) {
        this.attendance_count = attendance_count;
    }

    /**
     * According to the field comment this sums sign-ups and a virtual count; it is stored as
     * received and not derived from attendance_count.
     */
    public int getLimited_count() {
        return limited_count;
    }

    public void setLimited_count(int limited_count) {
        this.limited_count = limited_count;
    }

    @Deprecated
    public double getSale_price() {
        return sale_price;
    }

    @Deprecated
    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * Returns the raw teacher, which stays null until set, so callers reading its fields need
     * their own check.
     */
    public TeacherModel getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherModel teacher) {
        this.teacher = teacher;
    }

    public String getTarget() {
        return XTextUtil.isEmpty(target, "");
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<ImageCollectionModel> getContent_images() {
        if (content_images == null) {
            content_images = new ArrayList<>();
        }
        return content_images;
    }

    public void setContent_images(List<ImageCollectionModel> content_images) {
        this.content_images = content_images;
    }

    public String getContent_text() {
        return XTextUtil.isEmpty(content_text, "");
    }

    public void setContent_text(String content_text) {
        this.content_text = content_text;
    }

    /**
     * Kept apart from content_images; both getters create and store an empty list on the first
     * call.
     */
    public List<ImageCollectionModel> getPreview_images() {
        if (preview_images == null) {
            preview_images = new ArrayList<>();
        }
        return preview_images;
    }

    public void setPreview_images(List<ImageCollectionModel> preview_images) {
        this.preview_images = preview_images;
    }

    public List<NoticeModel> getNotices() {
        if (notices == null) {
            notices = new ArrayList<>();
        }
        return notices;
    }

    public void setNotices(List<NoticeModel> notices) {
        this.notices = notices;
    }

    @Deprecated
    public long getStart_time() {
        return start_time;
    }

    @Deprecated
    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    /**
     * bought is a plain flag with no link to status; the two are read separately.
     */
    public boolean isBought() {
        return bought;
    }

    public void setBought(boolean bought) {
        this.bought = bought;
    }

    /**
     * The value follows the codes in the field's doc comment; nothing here checks that it lies
     * between -2 and 2.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRoom_id() {
        return XTextUtil.isEmpty(room_id, "");
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Creates an empty VideoInfoModel when none is set, so getPlayback().getEumeFormat() on an
     * unset playback yields MP4 because that model's format is null.
     */
    public VideoInfoModel getPlayback() {
        if (playback == null) {
            playback = new VideoInfoModel();
        }
        return playback;
    }

    public void setPlayback(VideoInfoModel playback) {
        this.playback = playback;
    }

    /**
     * Both return null, so this model names no fields for BaseModel's builder helpers;
     * CoursesModel instead spells out the online_course sub-fields as a literal.
     */
    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * assignment_description, declared just below, has this getter but no setter, and none of the
     * methods shown here assigns it.
     */
    public String getAssignment_description() {
        return XTextUtil.isEmpty(assignment_description, "");
    }

    String assignment_description;

    public ImageCollectionModel getCover() {
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }
    /**
     * getRelated_courses creates and stores an empty list when none is set; each CoursesModel
     * entry pairs a normal course with an online course.
     */
    List<CoursesModel> related_courses;

    public List<CoursesModel> getRelated_courses() {
        if (related_courses == null) {
            related_courses = new ArrayList<>();
        }
        return related_courses;
    }

    public void setRelated_courses(List<CoursesModel> related_courses) {
        this.related_courses = related_courses;
    }

    public String getConsult_app_route() {
        return consult_app_route;
    }

    public void setConsult_app_route(String consult_app_route) {
        this.consult_app_route = consult_app_route;
    }

    /**
     * Prints raw fields, so unset ones appear as null, and nested models and lists print through
     * their own toString; cover, related_courses and assignment_description are not included.
     */
    @Override
    public String toString() {
        return "LiveLessonModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", attendance_count=" + attendance_count +
                ", limited_count=" + limited_count +
                ", teacher=" + teacher +
                ", target='" + target + '\'' +
                ", content_images=" + content_images +
                ", content_text='" + content_text + '\'' +
                ", preview_images=" + preview_images +
                ", notices=" + notices +
                ", bought=" + bought +
                ", status=" + status +
                ", room_id='" + room_id + '\'' +
                ", playback=" + playback +
                ", lesson_time='" + lesson_time + '\'' +
                ", sale_price=" + sale_price +
                ", start_time=" + start_time +
                ", diamond_coins=" + diamond_coins +
                ", recommend_school=" + recommend_school +
                ", catalogs=" + catalogs +
                ", sns_share_entity=" + sns_share_entity +
                ", lesson_count=" + lesson_count +
                ", image_count=" + image_count +
                ", video_count=" + video_count +
                ", live_count=" + live_count +
                ", play_back_count=" + play_back_count +
                ", new_comment_count=" + new_comment_count +
                ", comment_count=" + comment_count +
                ", recently_lesson_time=" + recently_lesson_time +
                ", consult_app_route='" + consult_app_route + '\'' +
                '}';
    }
}
