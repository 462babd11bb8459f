/*
 * Builds the network requests for shares (opuses) and their comments, tags, keywords, home-page
 * sections and recommended goods, all through the nested Retrofit interface. Two calling styles
 * coexist. Methods that take a Context and an XResponseHandler copy the caller's parameters into
 * the shared static mTempMap, build a Call from the create() proxy and pass it to initialEnqueue.
 * Methods that return a Call mostly use the createV3() proxy and leave running the call to the
 * caller. Field selections are sent as the "fields" parameter, either generated from a model class
 * through BaseModel or taken from the string constants here, several of which embed image widths
 * derived from the screen width when the class is initialized.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.HomeSectionModel;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.NavigatorGroupModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.OpusWithAdvertisingModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.ShareTagModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XUtil;

import java.util.List;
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

/**
 * All members are static. A Retrofit proxy is fetched from ServiceFactory on each request through
 * the private getters at the end, and mTempMap is inherited from BaseRetrofitApi.
 */
public class ShareApi extends BaseRetrofitApi {

    /**
     * Paths here are relative, so where a request goes depends on which factory getter the wrapper
     * calls. The same interface is handed to create(), createV3() and createStatic(). Most methods
     * take a fields argument that selects which response properties come back.
     */
    private interface ShareApiService {
        @GET("shares_tag.json")
        Call<JsonRestfulHeadPublicDataResult> getSharesTagDetail(@Query("tag") String tag, @Query("fields") String fields);
        @GET("share/recommend_keyword_groups.json")
        Call<JsonRestfulHeadPublicDataResult> getSharesRecommendKeywordGroups(@Query("fields") String fields);
        @GET("share/recommend_keywords.json")
        Call<JsonRestfulHeadPublicDataResult> getSharesRecommendKeywords(@Query("group_id") String groupId, @Query("fields") String fields);
        @GET("share/activity_navigators.json")
        Call<JsonRestfulHeadPublicDataResult> getSharesActivityNavigators(@QueryMap Map<String, String> params, @Query("fields") String fields);
        /**
         * Carries no body or query, so the share id in the path is all the complaint sends.
         */
        @POST("shares/{sharesID}/complaint.json")
        Call<JsonRestfulHeadPublicDataResult> postSharesComplaint(@Path("sharesID") String shareID);
        @GET("opuses/best.json")
        Call<BaseBean<List<ShareModel>>> getSharesBest(@QueryMap Map<String, String> params, @Query("fields") String fields);
        @GET("home/adsense_groups.json")
        Call<BaseBean<List<AdSenseGroupModel>>> getHomeAdSenseGroup(@Query("fields") String fields);

        @POST("opuses/{id}/comments.json")
        Call<BaseBean<CommentModel>> postOpusComment(@Path("id") String opusId, @Query("reply_id") String replyId, @Query("content") String content, @Query("fields") String fields);
        @DELETE("opuses/comments/{id}.json")
        Call<BaseBean<String>> deleteOpusComment(@Path("id") String commentId);
        @GET("opuses/{id}/comments.json")
        Call<BaseBean<List<CommentModel>>> getOpusComments(@Path("id") String opusId, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        /**
         * Uses the same path as getOpuses below. This one yields the raw head/data result for
         * handler-style callers, the other a typed BaseListBean.
         */
        @GET("shares.json")
        Call<JsonRestfulHeadPublicDataResult> getShares(@QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("shares/{sharesID}.json")
        Call<JsonRestfulHeadPublicDataResult> getShare(@Path("sharesID") String shareID, @QueryMap Map<String, String> params, @Query("fields") String fields);

        /**
         * Shares the shares/{id}.json path with getShare, but deserializes straight into
         * BaseBean<ShareModel> and takes no extra query map.
         */
        @GET("shares/{opusId}.json")
        Call<BaseBean<ShareModel>> getOpus(@Path("opusId") String opusId, @Query("fields") String fields);

        @GET("opus/{opusId}.json")
        Call<BaseBean<ShareModel>> getOpusDetail(@Path("opusId") String opusId, @Query("fields") String fields);

        @GET("home/sections/best.json")
        Call<JsonRestfulHeadPublicDataResult> getHomeBest(@QueryMap Map<String, String> params, @Query("fields") String fields);
        @GET("shares/hot.json")
        Call<JsonRestfulHeadPublicDataResult> getHomeHot(@QueryMap Map<String, String> params, @Query("fields") String fields);
        @GET("shares/newest.json")
        Call<JsonRestfulHeadPublicDataResult> getNewest(@QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("shares.json")
        Call<BaseListBean<ShareModel>> getOpuses(@QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("navigations.json")
        Call<BaseBean<List<NavigatorModel>>> getHomeNavigators(@Query("position") String position, @Query("fields") String fields);
        @GET("home_opuses.json")
        Call<BaseBean<List<OpusWithAdvertisingModel>>> getHomeOpuses(@QueryMap Map<String, String> params, @Query("fields") String fields);

        /**
         * Sends only time_filter and no fields selection.
         */
        @GET("opus/collect_counts.json")
        Call<BaseBean<Integer>> getTodayCollectCounts(@Query("time_filter") String time_filter);

        @GET("shares/course_making.json")
        Call<JsonRestfulHeadPublicDataResult> getCourseMaking(@QueryMap Map<String, String> params, @Query("fields") String fields);
        @GET("shares/course_wants.json")
        Call<JsonRestfulHeadPublicDataResult> getCourseWants(@QueryMap Map<String, String> params, @Query("fields") String fields);
        @GET("shares/{sharesID}/collectors.json")
        Call<JsonRestfulHeadPublicDataResult> getCollectors(@Path("sharesID") String shareID, @QueryMap Map<String, String> params, @Query("fields") String fields);
        @GET("user/collect/shares.json")
        Call<JsonRestfulHeadPublicDataResult> getCollectShares(@QueryMap Map<String, String> params, @Query("fields") String fields);
        /**
         * This is a form-encoded POST, so the parameters and the fields selection travel in the
         * request body, not the URL.
         */
        @FormUrlEncoded
        @POST("user/shares.json")
        Call<JsonRestfulHeadPublicDataResult> postShares(@FieldMap Map<String, String> params, @Field("fields") String fields);
        /**
         * The query map lets the delete carry extra parameters; the only caller passes the freshly
         * cleared mTempMap.
         */
        @DELETE("shares/{sharesID}.json")
        Call<JsonRestfulHeadPublicDataResult> deleteShare(@Path("sharesID") String shareID, @QueryMap Map<String, String> params);

        @GET("community/opus/opuses/{id}/recommend_goods.json")
        Call<BaseBean<List<GoodsModel>>> getOpusRecommendGoods(@Path("id") String opusId, @Query("fields") String fields);
    }

    /**
     * 获取分享
     */
    public static void getShareList(Context context, Map<String, String> params, final XResponseHandler responseHandler) {
        // mTempMap is shared by every handler-style method, so it is cleared before the caller's
        // params are copied in. A null params map then sends no extra query keys.
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        // The field list is generated from ShareModel and nested under list[], so the selection
        // applies to each element of the response's list.
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(ShareModel.class));
        Call<JsonRestfulHeadPublicDataResult> call = getService().getShares(mTempMap, fields);
        // The call goes to initialEnqueue together with the context and handler. The method
        // returns nothing, so results reach the caller only through responseHandler.
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * Returns an unexecuted Call built from the create() proxy. It uses the same list[] field
     * selection as getShareList but is typed as BaseListBean, and the caller decides when and how
     * to execute it.
     */
    public static Call<BaseListBean<ShareModel>> getOpuses(Map<String, String> params){
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(ShareModel.class));
        return getService().getOpuses(params, fields);
    }

    /**
     * 首页广告位组的字段
     */
    private static final String homeAdSenseFields = "{id,adsenses{type,ratio,items{title,subtitle,cover(w:" + XScreenUtil.getScreenWidth() + ",format:\"webp\"){url,width,height},app_route,mark_image}}}";

    /**
     * Uses a fixed 640-pixel cover and a 240-pixel avatar, both requested as webp, whatever the
     * screen size.
     */
    private static final String bestOpusFields = "{share_id,content,video_url,collected,cover{s(w:640,format:\"webp\"){url}},user{uid,nickname,verified_type,verified_desc,avatar{s(w:240,format:\"webp\"){url}}}}";

    public static Call<BaseBean<List<ShareModel>>> getSharesBest(Map<String, String> params) {
        return getServiceV3().getSharesBest(params == null ? new ArrayMap<>() : params, bestOpusFields);
    }

    /**
     * Same request as the overload above, but the caller supplies the field selection instead of
     * bestOpusFields.
     */
    public static Call<BaseBean<List<ShareModel>>> getSharesBest(Map<String, String> params, String fields) {
        return getServiceV3().getSharesBest(params == null ? new ArrayMap<>() : params, fields);
    }

    /**
     * Uses homeAdSenseFields, whose cover width is the full screen width read at class
     * initialization, e.g. w:1080 on a 1080-pixel-wide screen.
     */
    public static Call<BaseBean<List<AdSenseGroupModel>>> getHomeAdSenseGroup(){
        return getServiceV3().getHomeAdSenseGroup(homeAdSenseFields);
    }

    /**
     * offset and limit page through the comments; e.g. offset 20 with limit 10 asks for the third
     * page of ten. OPUS_COMMENTS requests each comment with its sub_comments and reply_comment.
     */
    public static Call<BaseBean<List<CommentModel>>> getOpusComments(String opusId, int offset, int limit){
        return getServiceV3().getOpusComments(opusId, offset, limit, OPUS_COMMENTS);
    }

    /**
     * Returns the unexecuted DELETE call. No fields are requested, and the response body is read
     * as BaseBean<String>.
     */
    public static Call<BaseBean<String>> deleteOpusComment(String commentId){
        return getServiceV3().deleteOpusComment(commentId);

    }

    /**
     * Uses the same OPUS_COMMENTS selection as getOpusComments, so the new comment that comes back
     * has the same shape as listed ones. reply_id and content are sent as query parameters on the
     * POST.
     */
    public static Call<BaseBean<CommentModel>> postOpusComment(String opusId, String replyId, String content){
        return getServiceV3().postOpusComment(opusId, replyId, content, OPUS_COMMENTS);
    }

    /**
     * 获取分享详情
     */
    public static void getShare(Context context, String shareID, Map<String, String> params, final XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        // The detail request applies tofieldToString to ShareModel directly, without the list[]
        // nesting the list methods use.
        String fields = BaseModel.tofieldToString(ShareModel.class);
        Call<JsonRestfulHeadPublicDataResult> call = getService().getShare(shareID, mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    public static Call<BaseBean<ShareModel>> getOpus(String opusID){
        String fields = BaseModel.tofieldToString(ShareModel.class);
        // Goes through create(), not createV3(), with the generated ShareModel field list.
        return getService().getOpus(opusID, fields);
    }

    public static Call<BaseBean<ShareModel>> getOpusDetail(String opusID){
        // Passes null fields. Retrofit omits a @Query parameter whose value is null, so this
        // request carries no fields parameter at all.
        return getServiceV3().getOpusDetail(opusID, null);
    }

    /**
     * Reuses the share-detail endpoint but narrows fields to share_id and comment_count, so only
     * those two properties are requested.
     */
    public static void getShareCommentCount(Context context, String shareID, Map<String, String> params, final XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        String fields = "share_id,comment_count";
        Call<JsonRestfulHeadPublicDataResult> call = getService().getShare(shareID, mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 发布美言
     */
    public static void postShare(Context context, String text, List<String> goods, String imageKey, final XResponseHandler responseHandler) {
        mTempMap.clear();
        // content and image_code are always put. tags is added only when goods has entries, joined
        // into one value by listToStringParams.
        mTempMap.put("content", text);
        mTempMap.put("image_code", imageKey);
        if (XUtil.isNotEmpty(goods)) mTempMap.put("tags", BaseRetrofitApi.listToStringParams(goods));
        String fields = BaseModel.tofieldToString(ShareModel.class);
        // postShares is form-encoded, so these map entries become body fields.
        Call<JsonRestfulHeadPublicDataResult> call = getService().postShares(mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * The cover width is half the screen width at class initialization. For example, 1080 gives
     * w:540, and integer division drops an odd pixel, so 1081 also gives 540.
     */
    private static final String halfWidthOpusFields = String.format("{share_id,content,video_url,collected,cover{s(w:%s,format:\"webp\"){url}},user{uid,nickname,verified_type,verified_desc,avatar{s(w:240,format:\"webp\"){url}}}}", XScreenUtil.getScreenWidth() / 2);

    /**
     * 获取最新美言
     */
    public static void getHomeNewest(Context context, Map<String, String> params, final XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        // Follows the same clear, copy and select sequence as getShareList, but against
        // shares/newest.json.
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(ShareModel.class));
        Call<JsonRestfulHeadPublicDataResult> call = getService().getNewest(mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 热门美言
     */
    public static void getHomeHot(Context context, Map<String, String> params, final XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        // Uses a hand-written selection rather than a generated one: share_id, the m cover variant
        // with the 320|webp arguments, and video_url for each list[] element.
        String fields = BaseModel.getChildFields("list[]", "share_id,cover.m(320|webp),video_url");
        Call<JsonRestfulHeadPublicDataResult> call = getService().getHomeHot(mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * Both %s slots receive half the screen width, one for the opus cover and one for the
     * advertising image; e.g. a 720-pixel screen gives w:360 in both.
     */
    private static final String homeOpusFields = String.format("{opus{share_id,content,video_url,collected,cover{s(w:%s,format:\"webp\"){url}},user{uid,nickname,verified_type,verified_desc,avatar{s(w:240,format:\"webp\"){url}}}},simulation_advertising{id,image(w:%s,format:\"webp\"){url,width,height},avatar(w:240,format:\"webp\"){url},app_route,avatar_title,label}}", XScreenUtil.getScreenWidth() / 2, XScreenUtil.getScreenWidth() / 2);

    /**
     * 获取首页精选模块
     */
    public static void getHomeBest(Context context, Map<String, String> params, final XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        // The selection is generated from HomeSectionModel, so section fields rather than share
        // fields are requested for each list[] element.
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(HomeSectionModel.class));
        Call<JsonRestfulHeadPublicDataResult> call = getService().getHomeBest(mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * The s and m image variants are both requested at half the screen width, passed in as strings
     * through String.valueOf.
     */
    private static final String navigatorFields = String.format("{name,description,icon,app_route,images{s(w:%s,format:\"webp\"){url,width,height},m(w:%s,format:\"webp\"){url,width,height}}}", String.valueOf(XScreenUtil.getScreenWidth() / 2), String.valueOf(XScreenUtil.getScreenWidth() / 2));

    public static Call<BaseBean<List<NavigatorModel>>> getHomeNavigators(){
        // position is fixed to "home".
        return getServiceV3().getHomeNavigators("home", navigatorFields);
    }


    public static Call<BaseBean<List<OpusWithAdvertisingModel>>> getHomeOpuses(Map<String, String> params){
       // Uses homeOpusFields, so each item requests the opus together with its
       // simulation_advertising entry, both at half the screen width.
       return  getServiceV3().getHomeOpuses(params, homeOpusFields);
    }

    public static Call<BaseBean<Integer>> getTodayCollectCounts(String time_filter){
        // No fields selection is sent; the response body is a single Integer wrapped in BaseBean.
        return  getServiceV3().getTodayCollectCounts(time_filter);
    }

    /**
     * Requests two image variants: s at a sixth and m at a quarter of the screen width; e.g. 1080
     * gives 180 and 270.
     */
    private static final String opusGoodsFields = "{goods_id,preview{name,cover,sale_price},goods_items{item_id,group_and_spec_name,name,image{s(w:" + XScreenUtil.getScreenWidth() / 6 + ",format:\"webp\"){url,width,height},m(w:" + (XScreenUtil.getScreenWidth() / 4) + ",format:\"webp\"){url,width,height}}}}";

    /**
     * id fills the {id} path segment of the community recommended-goods endpoint.
     */
    public static Call<BaseBean<List<GoodsModel>>> getOpusRecommendGoods(String id){
        return getServiceV3().getOpusRecommendGoods(id, opusGoodsFields);
    }


    /**
     * 获取分享标签详情
     */
    public static void getSharesTagDetail(Context context, String tag, final XResponseHandler responseHandler) {
        // Uses neither a params map nor mTempMap. The tag goes as a query parameter, and the
        // fields come from ShareTagModel without list nesting.
        String fields = BaseModel.tofieldToString(ShareTagModel.class);
        Call<JsonRestfulHeadPublicDataResult> call = getService().getSharesTagDetail(tag, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 获取推荐关键字组
     */
    public static void getSharesRecommendKeywordGroups(Context context, final XResponseHandler responseHandler) {
        // The group list selection is generated from NavigatorGroupModel and nested under list[].
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(NavigatorGroupModel.class));
        Call<JsonRestfulHeadPublicDataResult> call = getService().getSharesRecommendKeywordGroups(fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 获取美言推荐关键字
     */
    public static void getSharesRecommendKeywords(Context context, String group_id, final XResponseHandler responseHandler) {
        // Keywords are requested with NavigatorModel fields, and group_id is sent as the group_id
        // query parameter.
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(NavigatorModel.class));
        Call<JsonRestfulHeadPublicDataResult> call = getService().getSharesRecommendKeywords(group_id, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 美言发布执行活动导航
     */
    public static void getSharesActivityNavigators(Context context, Map<String, String> params, final XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        // Uses the same NavigatorModel list selection as getSharesRecommendKeywords, plus the
        // caller's params.
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(NavigatorModel.class));
        Call<JsonRestfulHeadPublicDataResult> call = getService().getSharesActivityNavigators(mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 举报美言
     */
    public static void postSharesComplaint(Context context, String shareID, final XResponseHandler responseHandler) {
        // Sends no params or fields, and mTempMap is left untouched.
        Call<JsonRestfulHeadPublicDataResult> call = getService().postSharesComplaint(shareID);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 获取课程制作中的美言
     */
    public static void getCourseMakingShareList(Context context, Map<String, String> params, final XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        // This literal selection is shared with getCourseWantShareList. For each list[] element it
        // requests course status and want counts plus the sns_share_entity properties.
        String fields = BaseModel.getChildFields("list[]", "share_id,content,course_status,course_wants_count,course_wanted,cover.m(320|webp),sns_share_entity.title,sns_share_entity.text,sns_share_entity.image_url,sns_share_entity.link_url");
        Call<JsonRestfulHeadPublicDataResult> call = getService().getCourseMaking(mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 获取想要学习的课程
     */
    public static void getCourseWantShareList(Context context, Map<String, String> params, final XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        String fields = BaseModel.getChildFields("list[]", "share_id,content,course_status,course_wants_count,course_wanted,cover.m(320|webp),sns_share_entity.title,sns_share_entity.text,sns_share_entity.image_url,sns_share_entity.link_url");
        // Uses the same field list as the course-making variant; only the endpoint differs.
        Call<JsonRestfulHeadPublicDataResult> call = getService().getCourseWants(mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 获取分享收藏的人
     */
    public static void getShareCollectors(Context context, String shareID, Map<String, String> params, final XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        // The selection is generated from UserModel, since the list holds the users who collected
        // the share.
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(UserModel.class));
        Call<JsonRestfulHeadPublicDataResult> call = getService().getCollectors(shareID, mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 删除美言
     */
    public static void deleteShare(Context context, String shareID, final XResponseHandler responseHandler) {
        // mTempMap is cleared first, so no keys left in it from an earlier request in this
        // class go out with this delete.
        mTempMap.clear();
        Call<JsonRestfulHeadPublicDataResult> call = getService().deleteShare(shareID, mTempMap);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * 当前用户收藏的美言列表
     */
    public static void getCollectShareList(Context context, Map<String, String> params, XResponseHandler responseHandler) {
        mTempMap.clear();
        if (params != null) mTempMap.putAll(params);
        // Uses the same three-field selection as getHomeHot.
        String fields = BaseModel.getChildFields("list[]", "share_id,cover.m(320|webp),video_url");
        Call<JsonRestfulHeadPublicDataResult> call = getService().getCollectShares(mTempMap, fields);
        initialEnqueue(context, call, responseHandler);
    }

    /**
     * private method (用于辅助请求对象)
     */
    private static ShareApiService getService() {
        // A proxy is requested from the ServiceFactory singleton on every call rather than kept in
        // a field here.
        return ServiceFactory.getInstance().create(ShareApiService.class);
    }

    private static ShareApiService getServiceV3() {
        // Same pattern through createV3(), which most of the Call-returning methods use.
        return ServiceFactory.getInstance().createV3(ShareApiService.class);
    }

    private static ShareApiService getStaticService() {
        // Same pattern through createStatic().
        return ServiceFactory.getInstance().createStatic(ShareApiService.class);
    }

    /**
     * 作品相关的字段
     */
    public static final String OPUS_COMMENTS = "{comment_id,create_time,content,images{s(w:480,h:480,format:\"webp\"){url,width,height},l(w:800,format:\"webp\"){url,width,height}},user{uid,nickname,verified_type,verified_desc,cpma,avatar{s(w:480,format:\"webp\"){url,width,height}}},sub_comments{comment_id,create_time,content,images{s(w:480,format:\"webp\"){url,width,height},l(w:800,format:\"webp\"){url,width,height}},user{uid,nickname},reply_comment{user{uid,nickname}}},reply_comment{user{uid,nickname}}}";
    /**
     * A nested selection for an opus detail. It covers tags, similar courses with their homeworks,
     * the corresponding course, the cover and the author. Image variants here are picked by name
     * (w, s, l, m) without width or format arguments.
     */
    public static final String OPUS_DETAIL_FIELDS = "{tags{name,app_route,mark_image},similar_courses{sns_share_entity{text,title,share_entity_id,image_url,link_url},is_expand,good_homeworks{content,author{is_friend,uid,nickname,avatar{w{thumbnail,height,width,app_route},s{thumbnail,height,width,app_route},l{thumbnail,height,width}}},cover{w{thumbnail,height,width,app_route},s{thumbnail,height,width,app_route,waterprint},l{thumbnail,height,width,app_route},m{thumbnail,height,width}},create_time,homework_id,course_id,preview_image{l{thumbnail,height,width}},review{content,desc,rating}}},corresponding_course{group{latest_topic{title,albums{album_id,cover{w{thumbnail,height}}}},type,update_count,can_ceate_topic},view_count,is_free,praise_count},content,share_id,cover{height,width,app_route,url},is_owner,video_url,collect_count,user{is_friend,uid,nickname,avatar{w{thumbnail,height,width,app_route,waterprint,url},l{thumbnail,height,width,app_route,waterprint,url},m{thumbnail,height,width,app_route,url},image_id}}}";
    /**
     * A minimal selection: the share id, the video URL and a 640-pixel webp cover.
     */
    public static final String SIMPLE_OPUS_COVER = "{share_id,video_url,cover{s(w:640,format:\"webp\"){url}}}";
}
