/*
 * Builds course requests: details, searches and tag listings, comments and reviews, praise,
 * collections, homework, purchases and tag detail. Most public methods create a CourseApiService
 * call with a field-selection string and hand it to initialEnqueue with the caller's handler; the
 * four that return a Call leave running it to the caller. Query and form maps are assembled in
 * mTempMap, a static map inherited from BaseRetrofitApi and shared by all these methods, so each
 * one clears it before filling it and passing it into the call. Paged methods pass their page
 * argument unchanged as offset, with a limit of 24 unless the caller supplies one.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.ReviewModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.models.community.HomeworkModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class CourseApi extends BaseRetrofitApi {

    /**
     * 课程在标签中的展示字段.
     */
    public static final String COURSE_IN_TAG_FIELDS = "{name,desc,cover,cover{l(w:1080,format:\"webp\"){url,width,height,app_route},s(w:1080,format:\"webp\"){url,width,height,app_route},m(w:1080,format:\"webp\"){url,width,height}}" +
            "}";

    /**
     * Regular service used by every request except the course-tag detail lookup.
     */
    private static CourseApiService getCourseService() {
        return ServiceFactory.getInstance().create(CourseApiService.class);
    }

    /**
     * Built by ServiceFactory.createV3; only getCourseTagDetailById uses it.
     */
    private static CourseApiService getCourseV3Service() {
        return ServiceFactory.getInstance().createV3(CourseApiService.class);
    }

    /**
     * 获取课程详情接口
     */
    public static void getCourse(Context context, String coursesId, XResponseHandler responseHandler) {

        // The selection comes from CourseModel via BaseModel.tofieldToString, not the Special
        // variant used by the other methods.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getCourse(coursesId, BaseModel.tofieldToString(CourseModel
                .class)), responseHandler);

    }

    /**
     * 获取搜索课程列表接口
     */
    public static void getSearchCourseList(Context context, String courseName, int currentPage, XResponseHandler responseHandler) {

        // Cleared first because mTempMap is shared; keys such as tag or rating left by an earlier
        // call would otherwise go out as extra query parameters.
        mTempMap.clear();
        mTempMap.put("search_keyword", courseName);

        // currentPage goes straight into offset, so page 2 sends offset=2&limit=24 along with
        // search_keyword.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getCourses(currentPage, 24, mTempMap, BaseModel
                .getChildFields("list[]", "course_id,title,front_cover.m(340|webp),author.nickname,course_tags[].name")),
                responseHandler);

    }

    /**
     * Takes an offset rather than a page and sends it unchanged, with limit 24.
     */
    public static void getGroupsCoursesList(Context context, String groupId, int offset, XResponseHandler responseHandler) {

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getGroupsCourses(groupId, offset, 24, BaseModel.getChildFields
                ("list[]", "title,front_cover.m(340|webp),course_id")), responseHandler);


    }

    /**
     * 课程点赞
     */
    public static void postPraise(Context context, String courseId, XResponseHandler responseHandler) {

        // Asks for praise_users[] with UserModel's fields in the same request; deletePraise uses
        // the identical selection, sent as a query parameter instead of a form field.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().postPraise(courseId, BaseModel.getChildFields
                ("praise_users[]", BaseModel.tofieldToSpecialString(UserModel.class))), responseHandler);

    }

    /**
     * 取消课程点赞
     */
    public static void deletePraise(Context context, String courseId, XResponseHandler responseHandler) {

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().deletePraise(courseId, BaseModel.getChildFields
                ("praise_users[]", BaseModel.tofieldToSpecialString(UserModel.class))), responseHandler);

    }

    /**
     * 对作业点赞
     */
    public static void postCommentPraise(Context context, String commentId, XResponseHandler responseHandler) {

        // Comment praise calls carry no field selection and no body, only the id in the path.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().postCommentsPraise(commentId), responseHandler);

    }

    /**
     * 取消对作业点赞
     */
    public static void deleteCommentPraise(Context context, String commentId, XResponseHandler responseHandler) {

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().deleteCommentsPraise(commentId), responseHandler);

    }

    /**
     * 收藏课程
     */
    public static void postCollect(Context context, String coursesId, XResponseHandler responseHandler) {

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().postCollect(coursesId), responseHandler);

    }

    /**
     * 取消收藏课程
     */
    public static void deleteCollect(Context context, String coursesId, XResponseHandler responseHandler) {

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().deleteCollect(coursesId), responseHandler);

    }

    /**
     * 获取课程评论列表接口
     */
    public static void getCommentsList(Context context, String coursesId, int currentPage, Map<String, String> fields, XResponseHandler
            responseHandler) {

        // Caller fields become extra query parameters beside offset, limit and fields; a null map
        // leaves only those three.
        mTempMap.clear();
        if (fields != null) {
            mTempMap.putAll(fields);
        }

        // Each list item requests the review's rating, content, author nickname and desc,
        // can_review, plus CommentModel's own fields.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getComments(coursesId, currentPage, 24, mTempMap, BaseModel
                .getChildFields("list[]",
                        "review.rating,review.content,review.user.nickname,review.desc,can_review," + BaseModel.tofieldToSpecialString(CommentModel.class))),
                responseHandler);

    }

    /**
     * 获取课程作业详情接口
     */
    public static void getCommentsDetail(Context context, String commentsId, Map<String, String> fields, XResponseHandler responseHandler) {

        mTempMap.clear();
        if (fields != null) {
            mTempMap.putAll(fields);
        }

        // Same selection as getCommentsList, passed without the list[] wrapper.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getComment(commentsId, mTempMap, "review.rating,review.content,review.user.nickname,review.desc," +
                "can_review," + BaseModel.tofieldToSpecialString(CommentModel.class)), responseHandler);

    }

    /**
     * 提交课程评论接口
     */
    public static void postComments(Context context, String coursesId, Map<String, String> fields, XResponseHandler responseHandler) {

        // Here mTempMap is sent as form fields, and the selection travels as a separate "fields"
        // form field.
        mTempMap.clear();
        if (fields != null) {
            mTempMap.putAll(fields);
        }

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().postComments(coursesId, mTempMap, "can_review," + BaseModel
                .tofieldToSpecialString(CommentModel.class)), responseHandler);

    }

    /**
     * 删除课程评论接口
     */
    public static void deleteComments(Context context, String coursesId, XResponseHandler responseHandler) {

        // The id given fills the commentsID path segment of the DELETE request.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().deleteComment(coursesId), responseHandler);

    }

    /**
     * 获取课程订阅人数
     */
    public static void getCourseWantCountdown(Context context, XResponseHandler responseHandler) {

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getCourseWantCountdown(), responseHandler);

    }


    /**
     * 已废弃
     * 获取课程标签列表接口
     */
    @Deprecated
    public static void getCourseTags(Context context, XResponseHandler responseHandler) {

        // Requests name plus CourseTagModel's fields for each list item.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getCourseTags(BaseModel.getChildFields("list[]", "name," + BaseModel
                .tofieldToSpecialString(CourseTagModel.class))), responseHandler);

    }

    /**
     * 获取推荐课程列表接口
     */
    public static void getCourseRecommend(Context context, int currentPage, XResponseHandler responseHandler) {

        // The page value is sent as offset with limit 24.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getCourseRecommend(currentPage, 24, BaseModel.getChildFields("list[]",
                "title,front_cover.m(340|webp),course_id")), responseHandler);

    }

    /**
     * 按标签名获取课程列表接口
     */
    public static void getCourseList(Context context, String tagName, int currentPage, XResponseHandler responseHandler) {

        // Filters by tag name under the "tag" key, whereas getCourseListById uses "tag_id"; both
        // request the same list[] selection.
        mTempMap.clear();
        mTempMap.put("tag", tagName);

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getCourses(currentPage, 24, mTempMap, BaseModel
                .getChildFields("list[]", "title,create_time,front_cover.m(340|webp),course_id")), responseHandler);

    }


    /**
     * 获取课程列表 在重复课程标签的中使用
     */
    public static void getCourseListById(Context context, String tagId, int currentPage, XResponseHandler responseHandler) {

        mTempMap.clear();
        mTempMap.put("tag_id", tagId);

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getCourses(currentPage, 24, mTempMap, BaseModel
                .getChildFields("list[]", "title,create_time,front_cover.m(340|webp),course_id")), responseHandler);

    }


    /**
     * Returns the Call without enqueuing, so the caller must execute or enqueue it; tag_id goes as
     * a plain query parameter instead of through mTempMap.
     */
    public static Call<BaseListBean<CourseModel>> getCourseByTagId(String tagId, int currentPage, int limit) {

        String fields = BaseModel.getChildFields("list[]", "title,create_time,front_cover.m(340|webp),course_id");

        return CourseApi.getCourseService().getCoursesByTagId(tagId,currentPage, limit, fields);
    }
    /**
     * The third argument is sent as the "tag" query parameter; the selection adds is_free,
     * diamond_coins and view_count to the usual list fields.
     */
    public static Call<BaseListBean<CourseModel>> getCourseList(int currentPage,int limit, String tagId) {

        String fields = BaseModel.getChildFields("list[]", "title,front_cover.m(340|webp),course_id,is_free,diamond_coins,create_time,view_count");

        return CourseApi.getCourseService().getCoursesByRx(currentPage,limit, tagId, fields);
    }

    /**
     * need_charge is sent as true or false with the limit fixed at 24; the Call is returned
     * unstarted.
     */
    public static Call<BaseListBean<CourseModel>> getPaidCourseList(boolean needCharge, int currentPage) {

        String fields = BaseModel.getChildFields("list[]", "title,front_cover.m(340|webp),course_id,is_free,diamond_coins,create_time,view_count");

        return CourseApi.getCourseService().getPaidCourses(currentPage, 24,needCharge, fields);
    }

    /**
     * 获取指定标签信息
     */
    public static void getCourseTagDetail(Context context, String tagName, XResponseHandler responseHandler) {

        // Looks up one tag by name through the course_tag.json endpoint.
        mTempMap.clear();
        mTempMap.put("tag", tagName);

        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getCourseTag(mTempMap, BaseModel.tofieldToString(CourseTagModel
                .class)), responseHandler);

    }

    public static Call<BaseBean<CourseTagModel>> getCourseTagDetailById(String id) {
        // Uses the createV3 service and COURSE_IN_TAG_FIELDS, which selects name, desc, cover and
        // three cover variants l, s and m at width 1080 in webp, the first two also with
        // app_route.
        return CourseApi.getCourseV3Service().getCourseTagDetailById(id,COURSE_IN_TAG_FIELDS);
    }

    /**
     * 获取课程作业列表接口
     */
    public static void getHomeworkList(Context context, int currentPage, String coursesId, XResponseHandler responseHandler) {
        // HomeworkModel's fields are requested under list[]; the page goes straight to offset,
        // limit 24.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().getHomeworks(coursesId, currentPage, 24, BaseModel
                .getChildFields("list[]", BaseModel.tofieldToSpecialString(HomeworkModel.class))), responseHandler);

    }

    /**
     * 课程评价
     */
    public static void postCourseReview(Context context, String coursesId, int rating, String content, XResponseHandler responseHandler) {
        // rating is sent as text, e.g. 4 becomes "4"; content is added only when non-empty, so a
        // blank review sends rating alone.
        mTempMap.clear();
        mTempMap.put("rating", "" + rating);
        if (!XTextUtil.isEmpty(content)) {
            mTempMap.put("content", content);
        }
        // The course id fills the commentsID segment of course/comments/{id}/review.json, and the
        // response selection comes from ReviewModel.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().postReview(coursesId, mTempMap, BaseModel
                .tofieldToSpecialString(ReviewModel.class)), responseHandler);

    }

    /**
     * 课程购买
     */
    public static void postCourseOrders(Context context, String coursesId, XResponseHandler responseHandler) {

        // Posts with no body; the outcome reaches only the caller's handler.
        CourseApi.initialEnqueue(context, CourseApi.getCourseService().postCourseOrders(coursesId), responseHandler);

    }

    /**
     * Endpoints are relative paths; most return JsonRestfulHeadPublicDataResult, while the three
     * typed courses.json variants return BaseListBean and the tag detail returns BaseBean. The
     * four courses.json methods differ only in which filters they send.
     */
    private interface CourseApiService {

        /**
         * 获取指定精品课程标签详情.
         * @param id     标签id
         * @param fields 需要展示字段
         */
        @GET("education/course/course_tags/{id}.json")
        Call<BaseBean<CourseTagModel>> getCourseTagDetailById(@Path("id") String id, @Query("fields") String fields);

        @GET("courses/{courseID}.json")
        Call<JsonRestfulHeadPublicDataResult> getCourse(@Path("courseID") String coursesId, @Query("fields") String fields);

        @GET("groups/{groupID}/courses.json")
        Call<JsonRestfulHeadPublicDataResult> getGroupsCourses(@Path("groupID") String groupId, @Query("offset") int offset,
                                                               @Query("limit") int limit, @Query("fields") String fields);

        @FormUrlEncoded
        @POST("courses/{coursesID}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> postPraise(@Path("coursesID") String coursesId, @Field("fields") String fields);

        @DELETE("courses/{coursesID}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> deletePraise(@Path("coursesID") String coursesId, @Query("fields") String fields);

        @POST("course/comments/{commentsID}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> postCommentsPraise(@Path("commentsID") String coursesId);

        @DELETE("course/comments/{commentsID}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> deleteCommentsPraise(@Path("commentsID") String coursesId);

        @POST("courses/{coursesID}/collect.json")
        Call<JsonRestfulHeadPublicDataResult> postCollect(@Path("coursesID") String coursesId);

        @DELETE("courses/{coursesID}/collect.json")
        Call<JsonRestfulHeadPublicDataResult> deleteCollect(@Path("coursesID") String coursesId);

        @GET("courses/{coursesID}/comments.json")
        Call<JsonRestfulHeadPublicDataResult> getComments(@Path("coursesID") String coursesId, @Query("offset") int offset,
                                                          @Query("limit") int limit, @QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("course/comments/{commentsID}.json")
        Call<JsonRestfulHeadPublicDataResult> getComment(@Path("commentsID") String coursesId, @QueryMap Map<String, String>
                params, @Query("fields") String fields);

        @FormUrlEncoded
        @POST("courses/{coursesID}/comments.json")
        Call<JsonRestfulHeadPublicDataResult> postComments(@Path("coursesID") String coursesId, @FieldMap Map<String, String>
                params, @Field("fields") String fields);

        @DELETE("course/comments/{commentsID}.json")
        Call<JsonRestfulHeadPublicDataResult> deleteComment(@Path("commentsID") String coursesId);

        @GET("course_want_countdown.json")
        Call<JsonRestfulHeadPublicDataResult> getCourseWantCountdown();

        @GET("course_tags.json")
        Call<JsonRestfulHeadPublicDataResult> getCourseTags(@Query("fields") String fields);

        @GET("courses/recommend.json")
        Call<JsonRestfulHeadPublicDataResult> getCourseRecommend(@Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        @GET("courses.json")
        Call<JsonRestfulHeadPublicDataResult> getCourses(@Query("offset") int offset,
                                                         @Query("limit") int limit,
                                                         @QueryMap Map<String, String> params,
                                                         @Query("fields") String fields);

        @GET("courses.json")
        Call<BaseListBean<CourseModel>> getCoursesByTagId(@Query("tag_id") String tagId,
                                                          @Query("offset") int offset,
                                                          @Query("limit") int limit,
                                                          @Query("fields") String fields);
        @GET("courses.json")
        Call<BaseListBean<CourseModel>> getCoursesByRx(@Query("offset") int offset,
                                                          @Query("limit") int limit,
                                                          @Query("tag") String tag,
                                                          @Query("fields") String fields);
        @GET("courses.json")
        Call<BaseListBean<CourseModel>> getPaidCourses(@Query("offset") int offset,
                                                          @Query("limit") int limit,
                                                          @Query("need_charge") boolean needCharge,
                                                          @Query("fields") String fields);

        @GET("course_tag.json")
        Call<JsonRestfulHeadPublicDataResult> getCourseTag(@QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("courses/{coursesID}/homeworks.json")
        Call<JsonRestfulHeadPublicDataResult> getHomeworks(@Path("coursesID") String coursesId, @Query("offset") int
                offset, @Query("limit") int limit, @Query("fields") String fields);

        /**
         * The form map carries rating and the optional content.
         */
        @FormUrlEncoded
        @POST("course/comments/{commentsID}/review.json")
        Call<JsonRestfulHeadPublicDataResult> postReview(@Path("commentsID") String coursesId, @FieldMap Map<String, String>
                params, @Field("fields") String fields);

        @POST("courses/{coursesID}/orders.json")
        Call<JsonRestfulHeadPublicDataResult> postCourseOrders(@Path("coursesID") String coursesId);

    }
}
