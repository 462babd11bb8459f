/*
 * Builds Retrofit calls for the school, lesson, live-lesson, assignment and review, teacher and
 * course-column endpoints. SchoolApiService declares the HTTP routes. Each public static method
 * gets a service from createService and picks one of the field-selection strings. Where the string
 * holds %w1 or %h1 placeholders, the method fills them from XScreenUtil, adds paging values (a
 * fixed 24 per page in many list calls) and returns a Call that has not run yet. The only shared
 * data are constant strings, though several of them embed screen sizes read once when the class is
 * initialised. Callers execute or enqueue the returned Call themselves, and a Retrofit Call can
 * run only once.
 */
package com.cytevan.education.model;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.education.CoursesColumnModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.LiveLessonAssignmentModel;
import com.cytevan.core.business_center.models.education.LiveLessonCatalogModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.LiveLessonReviewModel;
import com.cytevan.core.business_center.models.education.LiveLessonRoomModel;
import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.models.education.YanXiShePeriodAssignmentModel;
import com.cytevan.core.business_center.models.education.YanXiShePeriodReviewModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.support.utils.XScreenUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every member is static, so callers use SchoolApi.method() directly, and each call returns a new
 * Call built from a newly obtained service.
 */
public class SchoolApi extends BaseRetrofitApi {

    /**
     * Wraps a string as a text/plain body so it can sit in the same Map<String, RequestBody> as
     * the voice file in the review methods; for example, rating 4 becomes a part holding the text
     * 4.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Selection sent as the fields query for school detail; it nests the school's teachers and
     * lessons, and each lesson repeats its own school and teachers. getSchoolDetail swaps every
     * %w1 for the value of XScreenUtil.getScreenWidth(), so l(w:%w1,...) becomes l(w:1080,...)
     * when that value is 1080; the fixed numbers size icons and thumbnails.
     */
    private static final String SCHOOL_DETAIL_FIELDS = "{id,name,sns_share_entity{share_entity_id,title,text,image_url,link_url},tags(h:180,format:\"webp\") " +
            "{tag_id,url,app_route,width,height}," +
            "introduce,icon " +
            "{s(w:240,h:240,format:\"webp\") {url,width,height}}," +
            "images " +
            "{s(w:680,format:\"webp\") {url,width,height},l(w:%w1,format:\"webp\") {url,width,height}}," +
            "location " +
            "{province,city,district,detail,address,summary}," +
            "content," +
            "teachers " +
            "{id,name,title,award,avatar " +
            "{s(w:320,h:320,format:\"webp\") {url,width,height}}}," +
            "lessons " +
            "{id,title," +
            "tag(w:180,h:180,format:\"webp\") " +
            "{tag_id,url,app_route,width,height}," +
            "images " +
            "{m(w:680,format:\"webp\") {url,width,height},l(w:%w1,format:\"webp\") {url,width,height}}," +
            "school " +
            "{id,name,tag(w:680,h:680,format:\"webp\") " +
            "{tag_id,url,app_route,width,height}," +
            "introduce," +
            "icon " +
            "{s(w:180,h:180,format:\"webp\") {url,width,height}}," +
            "images " +
            "{m(w:680,format:\"webp\") {url,width,height},l(w:%w1,format:\"webp\") {url,width,height}}," +
            "location " +
            "{province,city,district,detail,address,baiduMapLevel,hasSetCoordinate,summary}," +
            "content," +
            "teachers " +
            "{id,name,title,award,avatar {s(w:180,h:180,format:\"webp\") {url,width,height}}}," +
            "signed,phone}," +
            "tuition,period,course_time,target,objective," +
            "content_images {m(w:680,format:\"webp\") {url,width,height},l(w:%w1,format:\"webp\") {url,width,height}}," +
            "content_text," +
            "teachers {id,name,title,award,avatar " +
            "{s(w:180,h:180,format:\"webp\") {url,width,height}}}," +
            "phone," +
            "specialty},signed,phone,lesson_video_title," +
            "lesson_video{items{type,url,format,is_default},cover{m(w:%w1,format:\"webp\") {url,width,height}}}" +
            "}";


    /**
     * Has no placeholders, so getComments sends it unchanged; it is the only string here that asks
     * for avatar URLs with protocol https.
     */
    private static final String COMMENT_FIELDS = "{comment_id,create_time,content,user {uid,nickname,verified_type,verified_desc,cpma,avatar{s(w:180,h:180,format:\"webp\"){url(protocol:\"https\"),width,height}}},images {s(w:680,h:680,format:\"webp\") {url,width,height}}}";

    /**
     * Used by getLessonDetail; only %w1 appears, in content_images, so the %h1 replacement made
     * there leaves the string unchanged. periods carries the is_signed and is_answered flags per
     * period.
     */
    private static final String LESSON_DETAIL_FIELDS = "{id,title,sns_share_entity{share_entity_id,title,text,image_url,link_url},tag(w:280,h:280,format:\"webp\") {tag_id,url,app_route,width,height},images {s(w:680,h:680,format:\"webp\") {url,width,height}},school {id,type,alias,name,tag(w:280,h:280,format:\"webp\") {tag_id,url,app_route,width,height},introduce,icon {s(w:180,h:180,format:\"webp\") {url,width,height}},images {s(w:680,h:680,format:\"webp\") {url,width,height}},location {province,city,district,detail,address,summary},content,teachers {id,name,title,award,avatar {s(w:280,h:280,format:\"webp\") {url,width,height}}},signed,phone},tuition,period,period_summary,course_time,target,objective,content_images {m(w:%w1,format:\"webp\") {url,width,height},l(w:%w1,format:\"webp\") {url,width,height}},content_text,teachers {id,name,title,award,avatar {s(w:180,h:180,format:\"webp\") {url,width,height}}},phone,app_route,periods{id,lesson_id,name,title,subtitle,is_signed,is_answered},periods_description{lesson_id,name,title,subtitle}}";

    /**
     * Same placeholder layout as LESSON_DETAIL_FIELDS: one %w1, in assignment_image, and no %h1.
     * It adds instruct_teachers and the per-period assignment_description, assignment_image and
     * app_route that the plain lesson string lacks.
     */
    private static final String YANXISHE_LESSON_DETAIL_FIELDS = "{id,title,period,period_summary,days,course_time,school{id,name,type,byname},instruct_teachers{id,name,uid},app_route,periods{id,lesson_id,name,title,subtitle,assignment_description,assignment_image{m(w:%w1,format:\"webp\"){url,width,height}},is_signed,is_answered,app_route},periods_description{lesson_id,name,title,subtitle}}";

    /**
     * Both %w1 and %h1 occur here, %h1 only in the related online-course covers, so
     * getLiveLessonDetail fills both. The related_courses block repeats the shape of
     * COURSE_LIST_FIELDS.
     */
    private static final String LIVE_LESSON_DETAIL_FIELDS = "{id,assignment_description,sns_share_entity{share_entity_id,title,text,image_url,link_url},recommend_school{id,name,images{m(w:320,h:320,format:\"webp\"){url,width,height},l(w:%w1,format:\"webp\") {url,width,height}},location{province,city,district,detail,address,summary}},title,status,lesson_time,room_id,create_time,attendance_count,limited_count,sale_price,target,content_text,teacher{id,user{uid,is_friend},uid,name,title,award,specialty,introduction,avatar{s(w:320,h:320,format:\"webp\"){url,width,height}}},start_time,notices,bought,content_images{m(w:%w1,format:\"webp\"){url,width,height}},playback{type,url,format,default},preview_images{m(w:%w1,format:\"webp\"){url,width,height}},lesson_count,image_count,video_count,live_count,play_back_count,new_comment_count,comment_count,recently_lesson_time,consult_app_route,diamond_coins,related_courses{id,online_course{id,title,status,lesson_time,create_time,attendance_count,limited_count,cover{m(w:%w1,h:%h1,format:\"webp\"){url,width,height}},catalogs{type,title,subtitle,app_route,start_time},diamond_coins},normal_course{course_id,title, author{uid,nickname}, paid_count,view_count,front_cover{m(w:%w1,format:\"webp\"){url,width,height}},is_free,content,diamond_coins}}}";

    /**
     * joinLesson sends this as a form field, not a query. Its content_images and preview_images
     * use s(w:%w1,h:%h1), so on a 1080 by 1920 screen the request asks for s(w:1080,h:640).
     */
    private static final String LIVE_LESSON_JOIN_FIELDS = "{id,title,status,lesson_time,room_id,create_time,attendance_count,limited_count,sale_price,target,content_text,teacher{id,name,title,award,specialty,introduction,avatar{s(w:320,h:320,format:\"webp\"){url,width,height}}},start_time,notices,bought,content_images{s(w:%w1,h:%h1,format:\"webp\"){url,width,height}},playback{type,url,format,default},preview_images{s(w:%w1,h:%h1,format:\"webp\"){url,width,height}},diamond_coins}";

    /**
     * Has no placeholders; getLiveLessonRoom, enterLiveLessonRoom and exitLiveLessonRoom use it
     * unchanged. channel carries the push and play URLs and tribe the tribe_id.
     */
    private static final String LIVE_LESSON_ROOM_FIELDS = "{id,lesson_id,assignment_description,status,start_time,attendance_count,channel{push_url,play_url,play_url_type},tribe{tribe_id},host{uid,verified_type,nickname,is_friend,avatar{s(w:320,h:320,format:\"webp\"){url}}}}";

    /**
     * Used unchanged by getLiveLessonCatalogsById; the same five fields appear inside the catalogs
     * block of the course-card strings.
     */
    private static final String LIVE_LESSON_CATALOG_FIELDS = "{type,title,subtitle,app_route,start_time}";

    /**
     * Short list shape for both getRecommendLiveLessons overloads: id, title, status and the
     * teacher's name and avatar.
     */
    private static final String RECOMMEND_LIVE_LESSON_FIELDS = "{id,title,teacher{id,name,avatar{s(w:320,h:320,format:\"webp\"){url,width,height}}},status}";

    /**
     * Shared by getUserLiveLessons and getLiveLessonList, so the user's own list and the general
     * list come back with the same counters for lessons, images, videos, live sessions, playbacks
     * and comments.
     */
    private static final String USER_LIVE_LESSON_FIELDS = "{id,title,status,teacher{id,name,title,award,specialty,avatar{s(w:320,h:320,format:\"webp\"){url,width,height}}},lesson_count,image_count,video_count,live_count,play_back_count,new_comment_count,comment_count,recently_lesson_time,attendance_count,limited_count}";

    /**
     * Used both to read and to post live-lesson comments. sub_comments nest one level with
     * reply_comment users, and each image is requested at two sizes: s at 320 square and m at
     * width 640.
     */
    private static final String LIVE_LESSON_COMMENT_FIELDS = "{comment_id,create_time,is_louzhu,user{uid,verified_type,cpma,nickname,avatar{s(w:180,h:180,format:\"webp\"){url,width,height}}},content,images{s(w:320,h:320,format:\"webp\"){url,width,height},m(w:640,format:\"webp\"){url,width,height}},sub_comments{comment_id,images{s(w:320,h:320,format:\"webp\"){url,width,height},m(w:640,format:\"webp\"){url,width,height}},create_time,content,user{uid,nickname},reply_comment{user{uid,nickname}}},reply_comment{user{uid,nickname}}}";

    /**
     * Sent as a text part by all three review-posting methods; it has no placeholders and requests
     * avatars without size arguments.
     */
    private static final String REVIEW_FIELDS = "{id,lesson_id,assignment_id,rating,voice_path,voice_duration,content,teacher{id,name,title,avatar{s{url,width,height,app_route},m{url,width,height,app_route}}}}";

    /**
     * Fields returned after a live-lesson assignment is submitted; images come at widths 320 and
     * 640 along with image_id.
     */
    private static final String ASSIGNMENT_FIELDS = "{id,lesson_id,content,images{s(w:320,format:\"webp\"){url,width,height,app_route},m(w:640,format:\"webp\"){url,width,height,app_route},image_id}}";

    /**
     * Identical in content to ASSIGNMENT_FIELDS; only submitYanXiSheAssignment uses it.
     */
    private static final String YANXISHE_ASSIGNMENT_FIELDS = "{id,lesson_id,content,images{s(w:320,format:\"webp\"){url,width,height,app_route},m(w:640,format:\"webp\"){url,width,height,app_route},image_id}}";

    /**
     * Used by both assignment-list methods, the live-lesson one and the YanXiShe one. Both image
     * sizes take the screen width through %w1. Each assignment carries its reviews, in the
     * REVIEW_FIELDS shape, and the submitting user.
     */
    private static final String ASSIGNMENT_LIST_FIELDS = "{id,lesson_id,content,create_time,reviews{id,lesson_id,assignment_id,rating,voice_path,voice_duration,content,teacher{id,name,title,avatar{s{url,width,height,app_route},m{url,width,height,app_route}}}},user{uid,nickname,avatar{s{url,width,height,app_route},m{url,width,height,app_route}}},images{s(w:%w1,format:\"webp\"){url,width,height,app_route},m(w:%w1,format:\"webp\"){url,width,height,app_route}}}";

    /**
     * Returned by loadCites; hot_cities and cities share one shape: area_code, name, pinyin and
     * the area name.
     */
    private static final String REGION_FIELDS = "{hot_cities{area_code,name,pinyin,area{name}},cities{area_code,name,pinyin,area{name}}}";

    /**
     * Used unchanged by loadHotLessons; every size is a fixed number, so this result does not
     * depend on the screen.
     */
    private static final String HOT_LESSON_FIELDS = "{id,title,tag(w:160,h:160,format:\"webp\"){url,width,height},images{s(w:680,format:\"webp\"){url,width,height}},school{id,name,tags(w:160,h:160,format:\"webp\"){url,width,height},introduce,icon{m(w:160,h:160,format:\"webp\"){url,width,height}},images{m(w:160,h:160,format:\"webp\"){url,width,height}},location{province,city,district,detail,address,baiduMapLevel,hasSetCoordinate,summary},content,teachers{id,name,title,award,avatar{s(w:160,h:160,format:\"webp\"){url,width,height}}},signed,phone,specialty},tuition,period,course_time,target,objective,content_images{m(w:320,format:\"webp\"){url,width,height}},content_text,teachers{id,name,title,award,avatar{m(w:160,h:160,format:\"webp\"){url,width,height}}},phone,specialty}";

    /**
     * Values for the type query of loadSchoolTrainLessons: loadYanxisheLessons sends this one, and
     * loadNormalSchoolLessons sends NORMAL_TYPE on the next line, to the same endpoint.
     */
    private static final String YANXISHE_TYPE = "yanxishe";
    private static final String NORMAL_TYPE = "normal";

    //演习社课程列表字段
    private static final String YANXISHE_LESSON_LIST_FIELDS = "{id,title,course_time,period_summary,days,images{m(w:" + XScreenUtil.getScreenWidth() + ",format:\"webp\"){url,width,height,app_route}},instruct_teachers{id,uid,name},school{id,name,icon{m{url,width,height}},location{province,city,district}}}";

    /**
     * Used by loadCourseWithHomework; user_homework brings the cover, author and review of the
     * user's homework, and each course includes user_pay_time_description.
     */
    private static final String HOMEWORK_COURSE_FIELDS = "{course_id,title,author{uid,nickname},front_cover{m(w:480,format:\"webp\"){url,width,height}},is_free,course_tags{name,desc},user_homework{cover{m(w:165,format:\"webp\"){url,width,height}},author{uid,nickname},review{user{uid,nickname},content,rating}},user_latest_homework_time,user_pay_time_description}";

    /**
     * Course-card shape used by getCoursesByTeacher and getCoursesByColumnId, and repeated inside
     * COURSES_COLUMN_FIELDS, TEACHER_PROFILE_FIELDS and LIVE_LESSON_DETAIL_FIELDS. Each entry has
     * an online_course and a normal_course block, and both %w1 and %h1 must be filled.
     */
    private static final String COURSE_LIST_FIELDS = "{id,online_course{id,title,status,lesson_time,create_time,attendance_count,limited_count,cover{m(w:%w1,h:%h1,format:\"webp\"){url,width,height}},catalogs{type,title,subtitle,app_route,start_time},diamond_coins},normal_course{course_id,title, author{uid,nickname}, paid_count,view_count,front_cover{m(w:%w1,format:\"webp\"){url,width,height}},is_free,content,diamond_coins}}";

    /**
     * coming_courses and hot_courses both use the course-card shape; getTeacherProfile fills %h1
     * with the full screen height, not the third that the lesson-detail methods use.
     */
    private static final String TEACHER_PROFILE_FIELDS = "{id,user{uid,is_friend},uid,sns_share_entity{share_entity_id,title,text,image_url,link_url},name,title,award,specialty,introduction,avatar{s(w:320,h:320,format:\"webp\"){url,width,height}},coming_courses{id,online_course{id,title,status,lesson_time,create_time,attendance_count,limited_count,cover{m(w:%w1,h:%h1,format:\"webp\"){url,width,height}},catalogs{type,title,subtitle,app_route,start_time},diamond_coins},normal_course{course_id,title, author{uid,nickname}, paid_count,view_count,front_cover{m(w:%w1,format:\"webp\"){url,width,height}},is_free,content,diamond_coins}},hot_courses{id,online_course{id,title,status,lesson_time,create_time,attendance_count,limited_count,cover{m(w:%w1,h:%h1,format:\"webp\"){url,width,height}},catalogs{type,title,subtitle,app_route,start_time},diamond_coins},normal_course{course_id,title, author{uid,nickname}, paid_count,view_count,front_cover{m(w:%w1,format:\"webp\"){url,width,height}},is_free,content,diamond_coins}}}";

    /**
     * Serves both a single column and the home-page list of columns; the column cover and every
     * nested course cover take the screen width, and heights take the full screen height.
     */
    private static final String COURSES_COLUMN_FIELDS = "{id,name,description,cover{m(w:%w1,format:\"webp\"){url,width,height}},courses{id,online_course{id,title,status,lesson_time,create_time,attendance_count,limited_count,cover{m(w:%w1,h:%h1,format:\"webp\"){url,width,height}},catalogs{type,title,subtitle,app_route,start_time},diamond_coins},normal_course{course_id,title, author{uid,nickname}, paid_count,view_count,front_cover{m(w:%w1,format:\"webp\"){url,width,height}},is_free,content,diamond_coins}}}";

    //正常学校列表字段
    private static final String SCHOOL_LIST_FIELDS = "{id,name,tags(h:180,format:\"webp\"){url,width,height},introduce,icon{m(w:" + XScreenUtil.getWidthByScreenProportion(0.3f, 320) + ",format:\"webp\"){url,width,height}},images{m(w:" + XScreenUtil.getWidthByScreenProportion(0.4f, 480) + ",format:\"webp\"){url,width,height},l(w:" + XScreenUtil.getScreenWidth() + ",format:\"webp\") {url,width,height}},location{province,city,district,detail,address,summary},content,teachers{id,name,title,award,avatar{m(w:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",h:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",format:\"webp\"){url,width,height}}},lessons{id,title,tag(w:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",h:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",format:\"webp\"){url,width,height},images{s(w:" + XScreenUtil.getWidthByScreenProportion(0.5f, 680) + ",format:\"webp\"){url,width,height}},school{id,name,tags(w:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",h:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",format:\"webp\"){url,width,height},introduce,icon{m(w:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",h:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",format:\"webp\"){url,width,height}},images{m(w:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",h:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",format:\"webp\"){url,width,height}},location{province,city,district,detail,address,baiduMapLevel,hasSetCoordinate,summary},content,teachers{id,name,title,award,avatar{s(w:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",h:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",format:\"webp\"){url,width,height}}},signed,phone,specialty},tuition,period,course_time,target,objective,content_images{m(w:" + XScreenUtil.getWidthByScreenProportion(0.4f, 320) + ",format:\"webp\"){url,width,height}},content_text,teachers{id,name,title,award,avatar{m(w:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",h:" + XScreenUtil.getWidthByScreenProportion(0.2f, 160) + ",format:\"webp\"){url,width,height}}},phone,specialty},signed,phone,is_hot}";

    /**
     * Like SCHOOL_LIST_FIELDS above it, its sizes are concatenated from XScreenUtil during class
     * initialisation, so no %w1 remains and the replace in getSchoolsFilterSigned returns it
     * unchanged. It keeps only name, icon, images and the signed, phone and is_hot values.
     */
    private static final String SIGNED_SCHOOL_LIST_FIELDS = "{id,name,icon{m(w:" + XScreenUtil.getWidthByScreenProportion(0.3f, 320) + ",format:\"webp\"){url,width,height}},images{m(w:" + XScreenUtil.getWidthByScreenProportion(0.4f, 480) + ",format:\"webp\"){url,width,height},l(w:" + XScreenUtil.getScreenWidth() + ",format:\"webp\") {url,width,height}},signed,phone,is_hot}";

    /** 学校相关接口，由 ServiceFactory.getInstance().createV3() 创建 */
    public interface SchoolApiService {

        /**
         * Each method in this interface wraps its payload in BaseBean; the fields argument carries
         * one of the outer class's selection strings.
         */
        @GET("schools/{school_id}.json")
        Call<BaseBean<SchoolModel>> getSchoolDetail(@Path("school_id") String schoolId, @Query("fields") String key);

        /**
         * This path uses the singular school segment, unlike schools/{school_id} for detail.
         */
        @GET("school/{school_id}/comments.json")
        Call<BaseBean<List<CommentModel>>> getComments(@Path("school_id") String schoolId, @Query("fields") String key);

        /**
         * Retrofit leaves out a query parameter whose value is null, so a null city sends no city
         * parameter at all.
         */
        @GET("schools.json")
        Call<BaseBean<List<SchoolModel>>> getSchools(@Query("city") String city, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String key);

        /**
         * Same route as getSchools plus a signed query, which the wrapper sends as the text true
         * or false.
         */
        @GET("schools.json")
        Call<BaseBean<List<SchoolModel>>> getSchoolsBySigned(@Query("city") String city, @Query("signed") String signed, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String key);

        /**
         * Plain lesson detail lives under school/lessons, while the YanXiShe detail below sits
         * under education/school/user; both parse into LessonModel.
         */
        @GET("school/lessons/{school_course_id}.json")
        Call<BaseBean<LessonModel>> getLessonDetail(@Path("school_course_id") String lessonId, @Query("fields") String key);

        @GET("education/school/user/yanxishe_lessons/{id}.json")
        Call<BaseBean<LessonModel>> getYanXiSheLessonDetail(@Path("id") String lessonId, @Query("fields") String key);

        //--------------------------------------------直播课学员--------------------------------------------

        @GET("school/live_lessons/{live_lesson_id}.json")
        Call<BaseBean<LiveLessonModel>> getLiveLessonDetail(@Path("live_lesson_id") String liveLessonId, @Query("fields") String fields);

        /**
         * Form-encoded POST, so the field selection travels in the body as a form field named
         * fields instead of a query.
         */
        @FormUrlEncoded
        @POST("school/live_lessons/{live_lesson_id}/join")
        Call<BaseBean<LiveLessonModel>> joinLesson(@Path("live_lesson_id") String liveLessonId, @Field("fields") String fields);

        /**
         * Besides the deprecated getLiveLessonRoom, the non-deprecated getLiveLessonCount still
         * calls this route; enter and exit extend the same room path.
         */
        @Deprecated
        @GET("school/live_lesson/rooms/{live_lesson_room_id}.json")
        Call<BaseBean<LiveLessonRoomModel>> getLiveLessonRoom(@Path("live_lesson_room_id") String roomId, @Query("fields") String fields);

        @GET("school/live_lessons/{live_lesson_id}/catalogs.json")
        Call<BaseBean<List<LiveLessonCatalogModel>>> getLiveLessonCatalogsById(@Path("live_lesson_id") String live_lesson_id, @Query("fields") String fields);

        /**
         * The body merges every entry of params with the fields entry; Retrofit rejects a null
         * FieldMap or a null key in it.
         */
        @FormUrlEncoded
        @POST("school/live_lessons/{live_lesson_id}/comments.json")
        Call<BaseBean<CommentModel>> postComments(@Path("live_lesson_id") String liveLessonId, @FieldMap ArrayMap<String, String> params, @Field("fields") String fields);

        /**
         * This overload sends no paging parameters.
         */
        @GET("school/live_lessons/recommend.json")
        Call<BaseBean<List<LiveLessonModel>>> getRecommendLiveLessons(@Query("fields") String fields);

        /**
         * Arguments run limit, then offset, the reverse of getSchools; the outer wrapper passes
         * them in this order.
         */
        @GET("school/live_lessons/recommend.json")
        Call<BaseBean<List<LiveLessonModel>>> getRecommendLiveLessons(@Query("fields") String fields, @Query("limit") int limit, @Query("offset") int offset);

        /**
         * Same limit-then-offset order as the recommend overload above.
         */
        @GET("user/live_lessons.json")
        Call<BaseBean<List<LiveLessonModel>>> getUserLiveLessons(@Query("fields") String fields, @Query("limit") int limit, @Query("offset") int offset);

        /**
         * Takes offset before limit; the wrapper fixes limit at 24.
         */
        @GET("school/live_lessons.json")
        Call<BaseBean<List<LiveLessonModel>>> getLiveLessonList(@Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        @GET("school/live_lessons/{live_lesson_id}/comments.json")
        Call<BaseBean<List<CommentModel>>> getLiveLessonComments(@Path("live_lesson_id") String liveLessonId, @Query("offset") int offset, @Query("limit") int limit,
                                                                 @Query("fields") String fields);

        /**
         * is_host is sent as a string, exactly as the caller passes it.
         */
        @GET("school/live_lesson/rooms/{live_lesson_room_id}/enter.json")
        Call<BaseBean<LiveLessonRoomModel>> enterLiveLessonRoom(@Path("live_lesson_room_id") String roomId, @Query("is_host") String is_host, @Query("fields") String fields);

        @GET("school/live_lesson/rooms/{live_lesson_room_id}/exit.json")
        Call<BaseBean<LiveLessonModel>> exitLiveLessonRoom(@Path("live_lesson_room_id") String roomId, @Query("fields") String fields);

        /**
         * Form fields are fields first, then every entry of params, whose keys the caller chooses.
         */
        @FormUrlEncoded
        @POST("school/live_lessons/{live_lesson_id}/assignments.json")
        Call<BaseBean<LiveLessonAssignmentModel>> submitAssignment(@Path("live_lesson_id") String liveLessonId, @Field("fields") String fields, @FieldMap Map<String, String> params);

        /**
         * Keyed by period instead of lesson, yet parsed as the same LiveLessonAssignmentModel as
         * submitAssignment.
         */
        @FormUrlEncoded
        @POST("education/school/user/yanxishe_lesson/periods/{period_id}/assignments.json")
        Call<BaseBean<LiveLessonAssignmentModel>> submitYanXiSheAssignment(@Path("period_id") String periodId, @Field("fields") String fields, @FieldMap Map<String, String> params);

        /**
         * Offset, then limit, then the selection.
         */
        @GET("school/live_lessons/{live_lesson_id}/assignments.json")
        Call<BaseBean<List<LiveLessonAssignmentModel>>> getAssignmentList(@Path("live_lesson_id") String liveLessonId, @Query("offset") int offset, @Query("limit") int limit,
                                                                          @Query("fields") String fields);

        /**
         * Parsed as YanXiShePeriodAssignmentModel, while the outer method sends the same selection
         * as the live-lesson list.
         */
        @GET("education/school/user/yanxishe_lesson/periods/{id}/assignments.json")
        Call<BaseBean<List<YanXiShePeriodAssignmentModel>>> getYanXiSheAssignmentList(@Path("id") String periodId, @Query("offset") int offset, @Query("limit") int limit,
                                                                                       @Query("fields") String fields);

        /**
         * Multipart POST: each map key becomes a part name, so voice_path, voice_duration,
         * content, rating and fields are the names the server receives.
         */
        @Multipart
        @POST("school/live_lesson/assignments/{assignment_id}/reviews.json")
        Call<BaseBean<LiveLessonReviewModel>> postReview(@Path("assignment_id") String assignmentId, @PartMap() Map<String, RequestBody> params);

        /**
         * Same multipart form as postReview on the YanXiShe route; postYanXiSheAssignmentRating
         * also uses it to send a rating alone.
         */
        @Multipart
        @POST("education/school/user/yanxishe_lesson/assignments/{assignment_id}/reviews.json")
        Call<BaseBean<YanXiShePeriodReviewModel>> postYanXiSheReview(@Path("assignment_id") String assignmentId, @PartMap() Map<String, RequestBody> params);

        /**
         * DELETE with no body and no selection; the payload type is Void.
         */
        @DELETE("school/live_lesson/reviews/{review_id}.json")
        Call<BaseBean<Void>> deleteReview(@Path("review_id") String reviewId);

        /**
         * Same as deleteReview, on the YanXiShe route.
         */
        @DELETE("education/school/user/yanxishe_lesson/reviews/{id}.json")
        Call<BaseBean<Void>> deleteYanXiSheReview(@Path("id") String reviewId);

        //--------------------------------------------正常学校列表学员--------------------------------------------

        //加载城市列表
        @GET("education/school/regions.json")
        Call<BaseBean<RegionModelResult>> loadCites(@Query("fields") String fields);

        //加载课程列表中的,热门学校
        @GET("education/school/schools/hot.json")
        Call<BaseBean<List<SchoolModel>>> loadHotSchools(@Query("fields") String fields, @Query("offset") int offset, @Query("limit") int limit);

        //加载特定城市的学校
        @GET("education/school/schools.json")
        Call<BaseBean<List<SchoolModel>>> loadSchoolsByCity(@Query("city") String city, @Query("show_prioritized_city") int showPrioritizedCity, @Query("fields") String fields, @Query("offset") int offset, @Query("limit") int limit);


        /**
         * Hot lessons, like the other routes in this group, sit under education/school.
         */
        @GET("education/school/lessons/hot.json")
        Call<BaseBean<List<LessonModel>>> loadHotLessons(@Query("fields") String fields, @Query("offset") int offset, @Query("limit") int limit);

        /**
         * filter is a free string; loadCourseWithHomework passes either handed_in_homework or all.
         */
        @GET("education/course/user/courses.json")
        Call<BaseBean<List<CourseModel>>> loadCourse(@Query("fields") String fields, @Query("filter") String filter, @Query("offset") int offset, @Query("limit") int limit);

        /**
         * type selects the lesson kind and gets YANXISHE_TYPE or NORMAL_TYPE from the outer class.
         */
        @GET("education/school/user/lessons.json")
        Call<BaseBean<List<LessonModel>>> loadSchoolTrainLessons(@Query("type") String type, @Query("fields") String fields, @Query("offset") int offset, @Query("limit") int limit);

        /**
         * POST with no body and no selection; the payload is parsed as a Boolean.
         */
        @POST("education/school/yanxishe_lesson/periods/{id}/sign_in.json")
        Call<BaseBean<Boolean>> signInYanXiSheLesson(@Path("id") String periodId);

        //--------------------------------------------讲师通--------------------------------------------

        @GET("education/teachers/{id}.json")
        Call<BaseBean<TeacherModel>> getTeacherProfile(@Path("id") String teacherId, @Query("fields") String fields);

        /**
         * Same route as getCoursesByColumnId, filtered by teacher_id instead of column_id.
         */
        @GET("education/courses.json")
        Call<BaseBean<List<CoursesModel>>> getCoursesByTeacher(@Query("teacher_id") String teacherId, @Query("limit") int limit, @Query("offset") int offset, @Query("fields") String fields);

        //--------------------------------------------成长课堂--------------------------------------------

        @GET("education/course_columns/{id}.json")
        Call<BaseBean<CoursesColumnModel>> getCoursesColumn(@Path("id") int column_id, @Query("fields") String fields);

        /**
         * Takes no id and returns the list of columns.
         */
        @GET("education/course_columns.json")
        Call<BaseBean<List<CoursesColumnModel>>> getHomePageCoursesColumn(@Query("fields") String fields);

        /**
         * column_id is an int here, while teacher ids are strings.
         */
        @GET("education/courses.json")
        Call<BaseBean<List<CoursesModel>>> getCoursesByColumnId(@Query("column_id") int column_id, @Query("limit") int limit, @Query("offset") int offset, @Query("fields") String fields);
    }

    /**
     * Called by every public method, so each Call comes from a service obtained through
     * ServiceFactory's createV3 at that moment; this class keeps no service reference.
     */
    private static SchoolApiService createService() {
        return ServiceFactory.getInstance().createV3(SchoolApiService.class);
    }

    /**
     * Default page of 24 schools. SCHOOL_LIST_FIELDS already has its sizes built in and holds no
     * %w1, so the replace returns it unchanged, and the sizes are the ones read when SchoolApi was
     * initialised.
     */
    public static Call<BaseBean<List<SchoolModel>>> getSchools(String city, int offset) {
        return createService().getSchools(city, offset, 24, SCHOOL_LIST_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())));
    }

    /**
     * Same request as above, with a page size chosen by the caller.
     */
    public static Call<BaseBean<List<SchoolModel>>> getSchools(String city, int offset, int limit) {
        return createService().getSchools(city, offset, limit, SCHOOL_LIST_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())));
    }

    /**
     * String.valueOf turns the flag into true or false for the signed query.
     */
    public static Call<BaseBean<List<SchoolModel>>> getSchoolsFilterSigned(String city, boolean signed, int offset, int limit) {
        return createService().getSchoolsBySigned(city, String.valueOf(signed), offset, limit,
                SIGNED_SCHOOL_LIST_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())));
    }

    /**
     * String.replace swaps every %w1 occurrence, so all large-image widths in the school, its
     * lessons and the video cover get the same value, for example 1080.
     */
    public static Call<BaseBean<SchoolModel>> getSchoolDetail(String schoolId) {
        return createService().getSchoolDetail(schoolId, SCHOOL_DETAIL_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())));
    }

    /**
     * COMMENT_FIELDS has no placeholders, so it goes out as written.
     */
    public static Call<BaseBean<List<CommentModel>>> getComments(String schoolId) {
        return createService().getComments(schoolId, COMMENT_FIELDS);
    }

    /**
     * %w1 becomes the screen width and %h1 a third of the screen height by integer division, so
     * both 1920 and 1921 give 640. LESSON_DETAIL_FIELDS holds no %h1, so only the width changes
     * the string.
     */
    public static Call<BaseBean<LessonModel>> getLessonDetail(String lessonId) {
        String fields = LESSON_DETAIL_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())).replace("%h1", String.valueOf(XScreenUtil.getScreenHeight() / 3));

        return createService().getLessonDetail(lessonId, fields);
    }

    /**
     * Same substitution as getLessonDetail; the single %w1 lands in assignment_image.
     */
    public static Call<BaseBean<LessonModel>> getYanXiSheLessonDetail(String lessonId) {
        String fields = YANXISHE_LESSON_DETAIL_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())).replace("%h1", String.valueOf(XScreenUtil.getScreenHeight() / 3));

        return createService().getYanXiSheLessonDetail(lessonId, fields);
    }

    /**
     * Both placeholders take effect here: %w1 in images and covers, %h1 in related online-course
     * covers, which become m(w:1080,h:640) on a 1080 by 1920 screen.
     */
    public static Call<BaseBean<LiveLessonModel>> getLiveLessonDetail(String liveLessonId) {
        String fields = LIVE_LESSON_DETAIL_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())).replace("%h1", String.valueOf(XScreenUtil.getScreenHeight() / 3));

        return createService().getLiveLessonDetail(liveLessonId, fields);
    }

    /**
     * Sends the caller's selection as it is, with no placeholders replaced, so the caller must
     * fill in any sizes before passing it.
     */
    public static Call<BaseBean<LiveLessonModel>> getLiveLessonDetail(String liveLessonId, String fields){
        return createService().getLiveLessonDetail(liveLessonId, fields);
    }

    /**
     * Fills placeholders as the detail call does, then sends the selection in the POST body.
     */
    public static Call<BaseBean<LiveLessonModel>> joinLesson(String liveLessonId) {
        String fields = LIVE_LESSON_JOIN_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())).replace("%h1", String.valueOf(XScreenUtil.getScreenHeight() / 3));

        return createService().joinLesson(liveLessonId, fields);
    }

    /**
     * Full room selection through the deprecated interface method.
     */
    @Deprecated
    public static Call<BaseBean<LiveLessonRoomModel>> getLiveLessonRoom(String roomId) {
        return createService().getLiveLessonRoom(roomId, LIVE_LESSON_ROOM_FIELDS);
    }

    /**
     * Reuses the room route but requests only watching_count, so the returned LiveLessonRoomModel
     * carries just that one requested field.
     */
    public static Call<BaseBean<LiveLessonRoomModel>> getLiveLessonCount(String roomId) {
        return createService().getLiveLessonRoom(roomId, "{watching_count}");
    }

    /**
     * The catalog selection has no placeholders.
     */
    public static Call<BaseBean<List<LiveLessonCatalogModel>>> getLiveLessonCatalogsById(String live_lesson_id) {
        return createService().getLiveLessonCatalogsById(live_lesson_id, LIVE_LESSON_CATALOG_FIELDS);
    }

    /**
     * Entries in params go out as form fields beside fields; their keys are whatever the caller
     * put in the ArrayMap.
     */
    public static Call<BaseBean<CommentModel>> postLiveLessonComment(String liveLessonId, ArrayMap<String, String> params) {
        return createService().postComments(liveLessonId, params, LIVE_LESSON_COMMENT_FIELDS);
    }

    /**
     * Sends no paging values.
     */
    public static Call<BaseBean<List<LiveLessonModel>>> getRecommendLiveLessons() {
        return createService().getRecommendLiveLessons(RECOMMEND_LIVE_LESSON_FIELDS);
    }

    /**
     * Keeps the limit, offset order of the interface.
     */
    public static Call<BaseBean<List<LiveLessonModel>>> getRecommendLiveLessons(int limit, int offset) {
        return createService().getRecommendLiveLessons(RECOMMEND_LIVE_LESSON_FIELDS, limit, offset);
    }

    /**
     * First page: limit 24, offset 0.
     */
    public static Call<BaseBean<List<LiveLessonModel>>> getUserLiveLessons() {
        return createService().getUserLiveLessons(USER_LIVE_LESSON_FIELDS, 24, 0);
    }

    /**
     * Fixed page size of 24, with the offset supplied by the caller.
     */
    public static Call<BaseBean<List<LiveLessonModel>>> getUserLiveLessons(int offset) {
        return createService().getUserLiveLessons(USER_LIVE_LESSON_FIELDS, 24, offset);
    }

    /**
     * The general list uses the same USER_LIVE_LESSON_FIELDS selection as the user's own list.
     */
    public static Call<BaseBean<List<LiveLessonModel>>> getLiveLessonList(int offset) {
        return createService().getLiveLessonList(offset, 24, USER_LIVE_LESSON_FIELDS);
    }

    /**
     * 24 comments per page, with the comment selection that also covers sub-comments.
     */
    public static Call<BaseBean<List<CommentModel>>> getLiveLessonComments(String liveLessonId, int offset) {
        return createService().getLiveLessonComments(liveLessonId, offset, 24, LIVE_LESSON_COMMENT_FIELDS);
    }

    /**
     * The room selection brings back the channel URLs, tribe and host with the entry.
     */
    public static Call<BaseBean<LiveLessonRoomModel>> enterLiveLessonRoom(String roomId, String is_host) {
        return createService().enterLiveLessonRoom(roomId, is_host, LIVE_LESSON_ROOM_FIELDS);
    }

    public static Call<BaseBean<LiveLessonModel>> exitLiveLessonRoom(String roomId) {
        return createService().exitLiveLessonRoom(roomId, LIVE_LESSON_ROOM_FIELDS);
    }

    /**
     * params hold the caller's form fields; ASSIGNMENT_FIELDS chooses what the response carries.
     */
    public static Call<BaseBean<LiveLessonAssignmentModel>> submitAssignment(String liveLessonId, Map<String, String> params) {
        return createService().submitAssignment(liveLessonId, ASSIGNMENT_FIELDS, params);
    }

    /**
     * Keyed by period id and selected with YANXISHE_ASSIGNMENT_FIELDS.
     */
    public static Call<BaseBean<LiveLessonAssignmentModel>> submitYanXiSheAssignment(String periodId, Map<String, String> params) {
        return createService().submitYanXiSheAssignment(periodId, YANXISHE_ASSIGNMENT_FIELDS, params);
    }

    /**
     * The %w1 in ASSIGNMENT_LIST_FIELDS becomes the screen width for both image sizes; 24 per
     * page.
     */
    public static Call<BaseBean<List<LiveLessonAssignmentModel>>> getAssignmentList(String liveLessonId, int offset) {
        return createService().getAssignmentList(liveLessonId, offset, 24, ASSIGNMENT_LIST_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())));
    }

    /**
     * Shares the filled ASSIGNMENT_LIST_FIELDS with the live-lesson list, so both lists receive
     * the same shape.
     */
    public static Call<BaseBean<List<YanXiShePeriodAssignmentModel>>> getYanXiSheAssignmentList(String periodId, int offset) {
        return createService().getYanXiSheAssignmentList(periodId, offset, 24, ASSIGNMENT_LIST_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())));
    }

    /**
     * Puts into a multipart map only the parts that carry a value, then always adds the fields
     * part. With no file, duration 0 and text hello, only content and fields are sent.
     */
    public static Call<BaseBean<LiveLessonReviewModel>> postReview(String assignmentId, File voiceFile, int voiceDuration, String content) {
        Map<String, RequestBody> params = new HashMap<>();
        // The file goes out as audio/mpeg under the key voice_path; OkHttp reads it when the body
        // is written, so the file must still exist when the call runs.
        if (voiceFile != null) {
            params.put("voice_path", RequestBody.create(MediaType.parse("audio/mpeg"), voiceFile));
        }
        // A zero duration sends no part; any other value goes as decimal text, so 12 becomes 12.
        if (voiceDuration != 0){
            params.put("voice_duration", toRequestBody(String.valueOf(voiceDuration)));
        }
        // TextUtils.isEmpty is true for both null and the empty string, so neither produces a
        // content part.
        if (!TextUtils.isEmpty(content)){
            params.put("content", toRequestBody(content));
        }
        // Added last and without a condition, so even a call with nothing else still sends fields.
        params.put("fields", toRequestBody(REVIEW_FIELDS));
        return createService().postReview(assignmentId, params);
    }

    /**
     * Builds the parts exactly as postReview does, then posts to the YanXiShe review route and
     * parses a YanXiShePeriodReviewModel.
     */
    public static Call<BaseBean<YanXiShePeriodReviewModel>> postYanXiSheReview(String assignmentId, File voiceFile, int voiceDuration, String content) {
        Map<String, RequestBody> params = new HashMap<>();
        if (voiceFile != null) {
            params.put("voice_path", RequestBody.create(MediaType.parse("audio/mpeg"), voiceFile));
        }
        if (voiceDuration != 0){
            params.put("voice_duration", toRequestBody(String.valueOf(voiceDuration)));
        }
        if (!TextUtils.isEmpty(content)){
            params.put("content", toRequestBody(content));
        }
        params.put("fields", toRequestBody(REVIEW_FIELDS));
        return createService().postYanXiSheReview(assignmentId, params);
    }

    /**
     * Reuses the YanXiShe review route with only rating and fields parts; the rating goes as
     * decimal text, for example 5, and no range is checked here.
     */
    public static Call<BaseBean<YanXiShePeriodReviewModel>> postYanXiSheAssignmentRating(String assignmentId, int rating) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("rating", toRequestBody(String.valueOf(rating)));
        params.put("fields", toRequestBody(REVIEW_FIELDS));
        return createService().postYanXiSheReview(assignmentId, params);
    }

    /**
     * Sends no selection; only the review id in the path.
     */
    public static Call<BaseBean<Void>> deleteReview(String reviewId) {
        return createService().deleteReview(reviewId);
    }

    /**
     * Same as deleteReview, on the YanXiShe route.
     */
    public static Call<BaseBean<Void>> deleteYanXiSheReview(String reviewId) {
        return createService().deleteYanXiSheReview(reviewId);
    }

    /**
     * Uses the same prebuilt school selection as getSchools, on the education/school route.
     */
    public static Call<BaseBean<List<SchoolModel>>> loadSchoolsByCity(String city, boolean prioritized, int offset, int limit) {
        String fields = SCHOOL_LIST_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth()));
        // true becomes 1 and false becomes 0 for the show_prioritized_city integer query.
        return createService().loadSchoolsByCity(city, prioritized ? 1 : 0, fields, offset, limit);
    }

    /**
     * Same school selection as the city list, so hot and city-filtered schools parse into the same
     * SchoolModel shape.
     */
    public static Call<BaseBean<List<SchoolModel>>> loadHotSchools(int offset, int limit) {
        String fields = SCHOOL_LIST_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth()));
        return createService().loadHotSchools(fields, offset, limit);
    }

    /**
     * Regions come back in one response with no paging.
     */
    public static Call<BaseBean<RegionModelResult>> loadCites() {
        return createService().loadCites(REGION_FIELDS);
    }

    /**
     * Fixed sizes, 24 per page.
     */
    public static Call<BaseBean<List<LessonModel>>> loadHotLessons(int offset) {
        return createService().loadHotLessons(HOT_LESSON_FIELDS, offset, 24);
    }

    /**
     * noFilter true sends filter=all; otherwise the filter stays handed_in_homework, so
     * loadCourseWithHomework(0, false) asks for the first 24 courses with that filter.
     */
    public static Call<BaseBean<List<CourseModel>>> loadCourseWithHomework(int offset, boolean noFilter) {
        String filter = "handed_in_homework";
        if (noFilter) {
            filter = "all";
        }
        return createService().loadCourse(HOMEWORK_COURSE_FIELDS, filter, offset, 24);
    }

    /**
     * Sends type yanxishe with a list selection whose width was fixed when the class was
     * initialised.
     */
    public static Call<BaseBean<List<LessonModel>>> loadYanxisheLessons(int offset) {
        return createService().loadSchoolTrainLessons(YANXISHE_TYPE, YANXISHE_LESSON_LIST_FIELDS, offset, 24);
    }

    /**
     * Declared among the methods, but as a static final field it is still assigned during class
     * initialisation, before any static method of this class runs. Its width is built in, and it
     * lacks the days and instruct_teachers fields of the YanXiShe list string.
     */
    private static final String NORMAL_SCHOOL_LESSON_LIST_FIELDS = "{id,title,course_time,period_summary,images{m(w:" + XScreenUtil.getScreenWidth() + ",format:\"webp\"){url,width,height,app_route}},school{id,name,icon{m{url,width,height}},location{province,city,district}}}";

    /**
     * Same endpoint as loadYanxisheLessons, with type normal.
     */
    public static Call<BaseBean<List<LessonModel>>> loadNormalSchoolLessons(int offset) {
        return createService().loadSchoolTrainLessons(NORMAL_TYPE, NORMAL_SCHOOL_LESSON_LIST_FIELDS, offset, 24);
    }

    /**
     * Sends no selection; the payload is parsed as a Boolean.
     */
    public static Call<BaseBean<Boolean>> signInYanXiSheLesson(String periodId) {
        return createService().signInYanXiSheLesson(periodId);
    }

    /**
     * %w1 becomes the screen width and %h1 the full screen height, for example 1080 and 1920,
     * unlike the one-third height in the lesson methods.
     */
    public static Call<BaseBean<TeacherModel>> getTeacherProfile(String teacherId) {
        return createService().getTeacherProfile(teacherId, TEACHER_PROFILE_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())).replace("%h1", String.valueOf(XScreenUtil.getScreenHeight())));
    }

    /**
     * Passes limit 24 before the offset, matching the interface order.
     */
    public static Call<BaseBean<List<CoursesModel>>> getCoursesByTeacher(String teacherId, int offset) {
        return createService().getCoursesByTeacher(teacherId, 24, offset, COURSE_LIST_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())).replace("%h1", String.valueOf(XScreenUtil.getScreenHeight())));
    }

    /**
     * Same substitution as getTeacherProfile: full width and full height.
     */
    public static Call<BaseBean<List<CoursesColumnModel>>> getHomePageCoursesColumn() {
        return createService().getHomePageCoursesColumn(COURSES_COLUMN_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())).replace("%h1", String.valueOf(XScreenUtil.getScreenHeight())));
    }

    /**
     * Single column by int id, with the same filled selection as the home-page list.
     */
    public static Call<BaseBean<CoursesColumnModel>> getCoursesColumn(int columnId) {
        return createService().getCoursesColumn(columnId, COURSES_COLUMN_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())).replace("%h1", String.valueOf(XScreenUtil.getScreenHeight())));
    }

    /**
     * Courses in one column, 24 per page, with the course-card selection filled from the full
     * screen width and height.
     */
    public static Call<BaseBean<List<CoursesModel>>> getCoursesByColumnId(int columnId, int offset) {
        return createService().getCoursesByColumnId(columnId, 24, offset, COURSE_LIST_FIELDS.replace("%w1", String.valueOf(XScreenUtil.getScreenWidth())).replace("%h1", String.valueOf(XScreenUtil.getScreenHeight())));
    }
}
