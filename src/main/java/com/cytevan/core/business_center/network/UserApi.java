/*
 * Wraps the app's user-related HTTP endpoints as static helpers over two Retrofit interfaces, one
 * built by ServiceFactory.create and one by createV3. Helpers that return a typed
 * Call<BaseBean<...>> leave execution to the caller. The void helpers build a
 * Call<JsonRestfulHeadPublicDataResult> and pass it, with a Context and an XResponseHandler, to
 * the inherited initialEnqueue, so their results arrive only through that handler. Most requests
 * carry a fields value that selects the response shape: either a literal selector string or one
 * derived from a model class through BaseModel. Two pieces of state are shared: the inherited
 * mTempMap, reused by the two collection-list helpers, and the static hotTag, which getHotTags
 * fills from the network or from CacheManager.
 */
package com.cytevan.core.business_center.network;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.content.ErrorCode;
import com.google.gson.JsonElement;
import com.cytevan.core.business_center.content.RankType;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.DiamondCoinPackageModel;
import com.cytevan.core.business_center.models.ExtraAttributeModel;
import com.cytevan.core.business_center.models.HomeTimelineModel;
import com.cytevan.core.business_center.models.HomeTimelinesModel;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.OpenIMInfoModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.ShopAuthenticationStatusModel;
import com.cytevan.core.business_center.models.TipModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.UserRecommendModel;
import com.cytevan.core.business_center.models.UserTimeLineModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.HomeworkModel;
import com.cytevan.core.business_center.models.community.PostModel;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class UserApi extends BaseRetrofitApi {

    /**
     * Field selector sent as the fields query value by getTargetResume. Braces nest the fields
     * wanted from sub-objects: expected_job carries name, property and salary, plus a location
     * with province, city and district. Adding a name here only changes what the server is asked
     * to return, so ResumeModel needs a matching property for the value to be parsed.
     */
    private static final String resumeFields = "{status,specialty,completed,display,rank,update_time,age,resume_id,full_name,career_length,is_male,wechat_number,phone,skills,expected_job{name,property,salary,location{province,city,district}},job_experiences{job_experience_id,company_name,job_name,start_time,end_time},tags{name},creator{uid, recruitment_related{status}}}";
    /**
     * Field selector for job lists, shared by getApplicantTargetJobs and getEmployerTargetJobs so
     * both directions of the job match return the same shape: the poster, salary_range with max
     * and min, location down to detail, and the company's name and id.
     */
    private static final String jobFields = "{job_id,poster{uid, nickname, recruitment_related{status}},name,experience,property,contact,wechat_number,salary_range{max,min},location{province,city,district,detail},company{name,company_id}}";
    /**
     * Selector for one page of the subscribed home timeline. The outer braces wrap the timelines
     * array together with next_cursor and unread_count, and the caller needs next_cursor to ask
     * for the following page. Image and avatar entries carry size and format arguments inline: 640
     * wide for items and 320 for avatars, both as webp.
     */
    private static final String homeTimelinesFields = "{timelines{id,praised,action,time,timeline_items{opus_id,image(w:640,format:\"webp\"){url}},type,summary,praise_count,collected,collect_count,group{group_id,name},sns_share_entity{share_entity_id,title,text,image_url,link_url},comment_count,app_route,author{uid,nickname,hanging_mark,verified_type,avatar{m(w:320,format:\"webp\"){url}}}},next_cursor,unread_count}";
    /**
     * Selector for a single timeline entry in the per-user list. It matches the inner object of
     * homeTimelinesFields minus collected, collect_count, group and sns_share_entity, and it has
     * no cursor wrapper because that endpoint pages by offset.
     */
    private static final String timelineFields = "{id,praised,action,time,timeline_items{opus_id,image(w:640,format:\"webp\"){url}},type,summary,praise_count,comment_count,app_route,author{uid,nickname,verified_type,hanging_mark,avatar{m(w:320,format:\"webp\"){url}}}}";
    /**
     * Selector for the user cards returned by getExpertUsers. It adds recommend_reason,
     * follower_count and friend_count to the identity fields, the is_friend flag and a 320-wide
     * webp avatar.
     */
    private static final String recommendUserFields = "{uid,recommend_reason,verified_type,follower_count,friend_count,introduce,nickname,is_friend,avatar{m(w:320,format:\"webp\"){url}}}";
    /**
     * Lighter user selector for the V3 friends and followers pages: identity, introduce,
     * verification type, is_friend and a 320-wide webp avatar, with no counts.
     */
    private static final String friendFields = "{uid,introduce,verified_type,is_friend,nickname,avatar{m(w:320,format:\"webp\"){url}}}";
    /**
     * Selector for getUserExtraAttribute. new_user_gift_config is nested, so is_show and
     * enable_close arrive inside that object rather than at the top level.
     */
    private static final String extraAttributeFields = "{uid,saas_shop_id,is_saas_target_user,show_new_user_gift,new_user_gift_config{is_show,enable_close}}";

    /**
     * Returns the legacy-interface proxy from the ServiceFactory singleton. Every helper calls
     * this at request time instead of holding an instance, so each request uses whatever the
     * factory returns at that moment.
     */
    private static UserService userService() {
        return ServiceFactory.getInstance().create(UserService.class);
    }

    /**
     * Same as userService but through createV3, which binds UserServiceV3. The V3 methods return
     * Call<BaseBean<T>>, so the response is already typed when the caller executes or enqueues it.
     */
    private static UserServiceV3 userServiceV3() {
        return ServiceFactory.getInstance().createV3(UserServiceV3.class);
    }

    /**
     * Returns an unexecuted Call. Nothing is sent until the caller enqueues or executes it, and
     * the same holds for every helper here that returns a Call.
     */
    public static Call<BaseBean<ExtraAttributeModel>> getUserExtraAttribute() {
        return userServiceV3().getUserExtraAttribute(extraAttributeFields);
    }

    /**
     * @param applicantOpenimId 求职者id
     **/
    public static Call<BaseBean<ResumeModel>> getTargetResume(String applicantOpenimId) {
        // The id goes out as applicant_openim_id against resume.json. getEmployerTargetJobs uses
        // the same query name but against match/jobs.json.
        return userServiceV3().getTargetResume(applicantOpenimId, resumeFields);
    }

    /**
     * @param employerOpenimId 招聘者OpenimId
     * @return
     */
    public static Call<BaseBean<List<JobInnerCompanyModel>>> getApplicantTargetJobs(String employerOpenimId) {
        // Sends employer_openim_id to match/jobs.json. getEmployerTargetJobs hits the same path
        // with applicant_openim_id instead, so the query name alone decides which side of the
        // match is requested.
        return userServiceV3().getApplicantTargetJobs(employerOpenimId, jobFields);
    }

    /**
     * 用户订阅时间轴
     *
     * @param nextCursor
     * @return
     */
    public static Call<BaseBean<HomeTimelinesModel>> getUserHometimeline(String nextCursor) {
        // Cursor-based paging with a fixed page size of 24. To continue, pass in the next_cursor
        // from the previous HomeTimelinesModel.
        return userServiceV3().getUserHometimeline(String.valueOf(nextCursor), 24, homeTimelinesFields);
    }

    /**
     * 获取达人列表
     *
     * @return
     */
    public static Call<BaseBean<List<UserModel>>> getExpertUsers() {
        // Uses the shared users.json listing with type=expert. getRankingUsers and
        // getRecommendUsers query the same path with other type values.
        return userServiceV3().getUsers("expert", recommendUserFields);
    }

    /**
     * 获取关注好友最新时间轴列表
     *
     * @param offset
     * @return
     */
    public static Call<BaseBean<List<HomeTimelineModel>>> getUserHometimelines(String userId, int offset) {
        // Offset paging with 24 entries per page, so page two starts at offset 24 and page three
        // at 48. The caller must keep the offset step in line with this limit.
        return userServiceV3().getUserHometimelines(userId, offset, 24, timelineFields);
    }

    /**
     * 上传安装的包名信息
     *
     * @param info
     * @return
     */
    public static Call<BaseBean<Boolean>> reportDeviceApps(String info) {
        // Sent as a single form field named info. The caller must already have formatted the whole
        // package list into that one string.
        HashMap<String, String> params = new HashMap<>();
        params.put("info", info);
        return userServiceV3().reportDeviceApps(params);
    }

    /**
     * 获取用户简历
     *
     * @return
     */
    public static Call<BaseBean<ResumeModel>> getUserResume() {
        // The field list is derived from ResumeModel by BaseModel rather than taken from the
        // resumeFields literal, so this response shape follows the model class.
        return userService().getUserResume(BaseModel.tofieldToString(ResumeModel.class));
    }

    /**
     * 保存用户兴趣分类
     *
     * @param interest
     * @return
     */
    public static Call<BaseBean<Void>> postUserInterests(String interest) {
        // Posts the interest value as one form field named interest and expects no data back.
        return userServiceV3().postUserInterests(interest);
    }

    /**
     * 通过openimid获取用户信息
     *
     * @param openimId
     * @return
     */
    public static Call<BaseBean<UserModel>> getUserByOpenim(String openimId) {
        // Requests only three fields as a plain comma list: the uid, opened_job_service and
        // has_resume.
        return userService().getUserByOpenim(openimId, "uid,opened_job_service,has_resume");
    }

    /**
     * 获取用户openim和token
     *
     * @param userId
     * @return
     */
    public static Call<BaseBean<OpenIMInfoModel>> getUserOpenimToken(String userId) {
        // Fields are derived from OpenIMInfoModel. getOpenimToken and resetOpenim use the same
        // derivation for the current user's token.
        return userService().getUsersOpenimToken(userId, BaseModel.tofieldToString(OpenIMInfoModel.class));
    }

    /**
     * 招聘者查询招聘职位
     * @param applicantOpenimId 求职者OpenimId
     */
    public static Call<BaseBean<List<JobInnerCompanyModel>>> getEmployerTargetJobs(String applicantOpenimId) {
        // Sends applicant_openim_id to match/jobs.json with jobFields; getApplicantTargetJobs
        // covers the other direction with employer_openim_id.
        return userServiceV3().getEmployerTargetJobs(applicantOpenimId,jobFields);
    }

    /**
     * 根据userId获取好友关注信息
     *
     * @param userId
     * @param offset
     * @return
     */
    public static Call<BaseBean<List<UserModel>>> getUserFirends(String userId, int offset) {
        // Offset paging, 24 per page, with the light friendFields selector on
        // users/{user_id}/friends.json. The overload taking a Context and a params map targets the
        // legacy user/friends.json instead.
        return userServiceV3().getUserFirends(userId, offset, 24, friendFields);
    }

    /**
     * 根据userId获取好友粉丝信息
     *
     * @param userId
     * @param offset
     * @return
     */
    public static Call<BaseBean<List<UserModel>>> getUserFollowers(String userId, int offset) {
        // Same paging and selector as getUserFirends, but against users/{user_id}/followers.json.
        return userServiceV3().getUserFollowers(userId, offset, 24, friendFields);
    }

    /**
     * Adds a praise to the timeline entry by POST; deleteTimelinePraise undoes it with DELETE on
     * the same path.
     */
    public static Call<BaseBean<Void>> postTimelinePraise(String id) {
        return userServiceV3().postTimelinePraise(id);
    }

    /**
     * DELETE on the same praise path that postTimelinePraise POSTs to.
     */
    public static Call<BaseBean<Void>> deleteTimelinePraise(String id) {
        return userServiceV3().deleteTimelinePraise(id);
    }

    /**
     * Collect uses a community/feed path rather than the user/timelines path used for praise;
     * deleteTimelineCollect mirrors it with DELETE.
     */
    public static Call<BaseBean<Void>> postTimelineCollect(String id) {
        return userServiceV3().postTimelineCollect(id);
    }

    public static Call<BaseBean<Void>> deleteTimelineCollect(String id) {
        return userServiceV3().deleteTimelineCollect(id);
    }

    /**
     * 用户领取美丽券
     *
     * @param voucherGroupId
     * @return
     */
    public static Call<BaseBean<Void>> postUserMallVouchers(String voucherGroupId) {
        // Goes through the legacy interface but, unlike most of that interface's helpers, returns
        // a typed BaseBean<Void> call instead of enqueuing it.
        return userService().postUserMallVouchers(voucherGroupId);
    }

    /**
     * 第三方登录.
     *
     * @param context
     * @param phoneNumber
     * @param verificationCode
     * @param password
     * @param type
     * @param snsAccessToken
     * @param snsOpenid
     * @param XResponseHandler
     */
    public static void postJoin(
            Context context,
            String phoneNumber,
            String verificationCode,
            String password,
            String type,
            String snsAccessToken,
            String snsOpenid,
            XResponseHandler XResponseHandler
    ) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // device_id is always present. Appending an empty string always yields a non-null String,
        // so a null id is sent as the text null; Retrofit rejects null values inside a @FieldMap.
        map.put("device_id", XAppUtil.getDeviceAndroidId() + "");
        // Phone and verification code are put without checks, so the caller must pass non-null
        // values for them. Only the four keys below are optional.
        map.put("phone", phoneNumber);
        map.put("verification_code", verificationCode);
        // Optional credentials are added only when non-empty, so a plain phone-and-code join sends
        // no password or sns keys at all rather than blank ones. Example: a join with an sns type,
        // token and openid but no password sends device_id, phone, verification_code, sns_type,
        // sns_access_token and sns_openid.
        if (!XTextUtil.isEmpty(password)) {
            map.put("password", password);
        }
        if (!XTextUtil.isEmpty(type)) {
            map.put("sns_type", type);
        }
        if (!XTextUtil.isEmpty(snsAccessToken)) {
            map.put("sns_access_token", snsAccessToken);
        }
        if (!XTextUtil.isEmpty(snsOpenid)) {
            map.put("sns_openid", snsOpenid);
        }
        // fields travels as its own form field alongside the map. It is derived from UserModel, so
        // the response asks for the full user.
        Call<JsonRestfulHeadPublicDataResult> call = userService().postJoin(map, BaseModel.tofieldToString(UserModel.class));
        // initialEnqueue, inherited from BaseRetrofitApi, takes over the call; the result reaches
        // the caller only through XResponseHandler.
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 用户登出.
     *
     * @param nativeContext
     */
    public static void postLogout(
            Context nativeContext,
            XResponseHandler XResponseHandler) {
        // Reads ANDROID_ID directly from Settings.Secure rather than through XAppUtil as postJoin
        // does. The value is sent as the single device_id form field.
        ContentResolver cr = nativeContext.getContentResolver();
        String deivce_id = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        Call<JsonRestfulHeadPublicDataResult> call = userService().postLogout(deivce_id);
        initialEnqueue(nativeContext, call, XResponseHandler);
    }

    /**
     * 用户登录.
     */
    public static void postLogin(Context nativeContext, Map<String, String> params,
                                 String lType,
                                 XResponseHandler XResponseHandler) {

        ContentResolver cr = nativeContext.getContentResolver();
        // Same direct ANDROID_ID lookup as postLogout; it becomes the device_id form field next to
        // the caller's map.
        String deivce_id = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);

        // A null map is replaced by an empty one because Retrofit throws on a null @FieldMap or
        // @QueryMap argument. Every helper here that accepts caller params does the same, except
        // the two that copy into mTempMap.
        if (params == null) {
            params = new ArrayMap<>();
        }
        // lType goes out as the type form field, and device_id and the UserModel-derived fields go
        // next to the caller's map. LoginTypes below holds string constants that can be passed as
        // lType.
        Call<JsonRestfulHeadPublicDataResult> call = userService().postLogin(params,
                lType,
                deivce_id,
                BaseModel.tofieldToString(UserModel.class)
        );

        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 获取用户信息.
     */
    public static void getUser(Context nativeContext, XResponseHandler XResponseHandler) {
        // Fetches the signed-in user's record. Unlike getOtherUsers, no id is sent, and both use
        // the same UserModel-derived fields.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUser(BaseModel.tofieldToString(UserModel.class));
        initialEnqueue(nativeContext, call, XResponseHandler);
    }

    /**
     * 获取用户信息 .
     *
     * @param userId
     */
    public static void getOtherUsers(
            Context nativeContext,
            String userId,
            XResponseHandler XResponseHandler
    ) {
        // Same UserModel-derived fields as getUser, with the target id placed in the path.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getOtherUsers(userId, BaseModel.tofieldToString(UserModel.class));
        initialEnqueue(nativeContext, call, XResponseHandler);
    }

    /**
     * 获取用户交流相关列表
     *
     * @param userId
     * @param params
     */
    public static void getOtherUsersPosts(Context nativeContext,
                                          String userId,
                                          Map<String, String> params,
                                          XResponseHandler XResponseHandler) {

        // Null params become an empty query map, because Retrofit rejects a null @QueryMap.
        if (params == null) {
            params = new ArrayMap<>();
        }

        // The PostModel field string is passed as the child fields of list[], so the selector
        // describes the entries of the returned list rather than the wrapper object.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getOtherUsersPosts(
                userId,
                params,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(PostModel.class))
        );
        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 获取其他用户分享列表
     *
     * @param userId
     * @param params
     */
    public static void getOtherUsersShares(Context nativeContext,
                                           String userId,
                                           Map<String, String> params,
                                           XResponseHandler XResponseHandler) {

        if (params == null) {
            params = new ArrayMap<>();
        }

        // Same construction as getOtherUsersPosts, but listing ShareModel entries from
        // users/{userId}/shares.json.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getOtherUsersShares(
                userId,
                params,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(ShareModel.class))
        );
        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 获取当前用户分享列表
     *
     * @param params
     */
    public static void getUsersShares(Context nativeContext,
                                      Map<String, String> params,
                                      XResponseHandler XResponseHandler) {

        if (params == null) {
            params = new ArrayMap<>();
        }

        // Current user's shares: there is no id in the path, and the caller's params supply any
        // paging or filter keys.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUsersShares(
                params,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(ShareModel.class))
        );
        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 用户认证
     *
     * @param params
     */
    public static void putUsersVerified(
            Context context,
            Map<String, String> params,
            XResponseHandler respOperator) {
        // A null map becomes an empty form, so the PUT then carries no fields at all.
        if (params == null) {
            params = new ArrayMap<>();
        }
        // No fields selector is sent, so the response shape is whatever the server returns for
        // this PUT.
        Call<JsonRestfulHeadPublicDataResult> call = userService().putUsersVerified(
                params
        );
        initialEnqueue(context, call, respOperator);
    }

    public static void putProfile(Context context, Map<String, String> params, XResponseHandler respOperator) {
        if (params == null) {
            params = new ArrayMap<>();
        }
        // Sends the edited profile values as a form and asks for the UserModel-derived fields
        // back, so the handler receives the user as the server now holds it.
        Call<JsonRestfulHeadPublicDataResult> call = userService().putProfile(
                params,
                BaseModel.tofieldToString(UserModel.class)
        );

        initialEnqueue(context, call, respOperator);
    }

    /**
     * 获取手机验证码
     *
     * @param context
     * @param phone
     * @param usage
     */
    public static void getPhoneVerificationCode(Context context, String phone, String
            usage, XResponseHandler respOperator) {
        // Phone and usage are query values. The usage class below holds string constants that can
        // be used as the usage argument.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getPhoneVerificationCode(
                phone,
                usage
        );
        initialEnqueue(context, call, respOperator);
    }

    /**
     * 设置用户手机
     *
     * @param context
     * @param phone
     * @param vercode
     */
    public static void putUserPhone(Context context, String phone, String vercode, String
            password, XResponseHandler respOperator) {
        // The password is optional and left out when empty, while phone and verification_code are
        // always put.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("verification_code", vercode);
        if (!XTextUtil.isEmpty(password)) {
            params.put("password", password);
        }
        Call<JsonRestfulHeadPublicDataResult> call = userService().putUserPhone(params);
        initialEnqueue(context, call, respOperator);
    }

    //验证手机验证码是否正确
    public static void getVerifyCode(Context context, String phone, String usage, String vercode, XResponseHandler XResponseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = userService().getVerificationCode(phone, vercode, usage);
        initialEnqueue(context, call, XResponseHandler);
    }

    public static void putResetPassWord(Context context, String phone, String password, String verCode, XResponseHandler XResponseHandler) {
        // Here the roles flip: verification_code is optional, while password and phone are always
        // put. The response is asked for only access_token and expired_date.
        ArrayMap<String, String> params = new ArrayMap<>();
        if (!XTextUtil.isEmpty(verCode)) {
            params.put("verification_code", verCode);
        }
        params.put("password", password);
        params.put("phone", phone);
        String fields = "access_token,expired_date";
        Call<JsonRestfulHeadPublicDataResult> call = userService().putResetPassWord(params, fields);
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 收藏分享
     *
     * @param shareId
     */
    public static void postCollectShare(Context context, String shareId, XResponseHandler XResponseHandler) {
        // Collecting asks for the share's collect_users list, with UserModel fields nested under
        // collect_users[], so the handler receives who has collected it after the change.
        Call<JsonRestfulHeadPublicDataResult> call = userService().postCollectShare(
                shareId, BaseModel.getChildFields("collect_users[]", BaseModel.tofieldToSpecialString(UserModel.class)));
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 取消收藏分享
     *
     * @param shareId
     */
    public static void deleteCollectShare(Context context, String shareId, XResponseHandler XResponseHandler) {
        // DELETE on the mirror path of postCollectShare. The same selector goes as a query
        // parameter instead of a form field, since this method is not form-encoded.
        Call<JsonRestfulHeadPublicDataResult> call = userService().deleteCollectShare(
                shareId, BaseModel.getChildFields("collect_users[]", BaseModel.tofieldToSpecialString(UserModel.class))
        );
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 想要话题操作
     *
     * @param shareId
     */
    public static void postTopicWants(Context context, String shareId, XResponseHandler XResponseHandler) {
        // POST with no body fields; the share id in the path is all that is sent.
        Call<JsonRestfulHeadPublicDataResult> call = userService().postTopicWants(shareId);
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 拉入用户黑名单
     *
     * @param userId
     */
    public static void putUserBlack(Context context, String userId, XResponseHandler XResponseHandler) {
        // PUT on users/{userId}/black.json with no body and no fields selector.
        Call<JsonRestfulHeadPublicDataResult> call = userService().putUserBlack(userId);
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 删除某用户的所有分享
     *
     * @param userId
     */
    public static void deleteUserAllShare(Context context, String userId, XResponseHandler XResponseHandler) {
        // This and the next two helpers each remove one kind of content for the given user by
        // DELETE on users/{userId}/shares, comments or topics. None of them sends fields.
        Call<JsonRestfulHeadPublicDataResult> call = userService().deleteUserAllShare(userId);
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 删除某用户的所有评论
     *
     * @param userId
     */
    public static void deleteUserAllComment(Context context, String userId, XResponseHandler XResponseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = userService().deleteUserAllComment(userId);
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 删除某用户的所有话题
     *
     * @param userId
     */
    public static void deleteUserAllTopics(Context context, String userId, XResponseHandler XResponseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = userService().deleteUserAllTopics(userId);
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 直接将某设备列入黑名单
     *
     * @param userId
     */
    public static void postBlackDevices(Context context, String userId, XResponseHandler XResponseHandler) {
        // The value goes out as the user_id form field of blackdevices.json. No device id is read
        // on the client here.
        Call<JsonRestfulHeadPublicDataResult> call = userService().postBlackDevices(userId);
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 获取好友信息.
     *
     * @param params
     */
    public static void getUserFirends(Context nativeContext,
                                      Map<String, String> params,
                                      XResponseHandler XResponseHandler) {

        // Null params become an empty query map before the request is built.
        if (params == null) {
            params = new ArrayMap<>();
        }

        // Legacy current-user friends list with caller paging params. List entries use the full
        // UserModel-derived fields, unlike the V3 overload's friendFields.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUserFirends(
                params,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(UserModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);
    }


    /**
     * 获取关注的人的信息.
     *
     * @param params
     */
    public static void getUserFollowers(Context nativeContext,
                                        Map<String, String> params,
                                        XResponseHandler XResponseHandler) {

        if (params == null) {
            params = new ArrayMap<>();
        }

        // Legacy followers list built the same way as getUserFirends above, from
        // user/followers.json.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUserFollowers(
                params,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(UserModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);
    }


    /**
     * 关注某用户
     *
     * @param Uid
     */
    public static void postUserFollowers(
            Context context,
            String Uid,
            XResponseHandler XResponseHandler
    ) {
        // The response is limited to is_friend and follower_count for the followed user.
        Call<JsonRestfulHeadPublicDataResult> call = userService().postUserFollowers(
                Uid,
                "is_friend,follower_count"
        );
        initialEnqueue(context, call, XResponseHandler);
    }


    public static void postAllReocmmendFollowers(
            Context context,
            List<String> uids,
            XResponseHandler XResponseHandler
    ) {
        // uids is joined by listToStringParams into one form value only when XUtil.isNotEmpty
        // accepts the list; otherwise the posted form map stays empty.
        ArrayMap<String, String> params = new ArrayMap<>();
        if (XUtil.isNotEmpty(uids)) {
            params.put("uids", BaseRetrofitApi.listToStringParams(uids));
        }
        Call<JsonRestfulHeadPublicDataResult> call = userService().postAllReocmmendFollowers(
                params
        );
        initialEnqueue(context, call, XResponseHandler);
    }


    /**
     * 取消关注某用户
     *
     * @param Uid
     */
    public static void deleteUserFriends(Context context, String Uid, XResponseHandler XResponseHandler) {
        // DELETE mirror of postUserFollowers, asking for the same two fields through the query
        // string.
        Call<JsonRestfulHeadPublicDataResult> call = userService().deleteUserFriends(
                Uid,
                "is_friend,follower_count"
        );
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 上传门店认证图片.
     *
     * @param params
     */
    public static void postShopAuthenticate(
            Context context,
            Map<String, String> params,
            XResponseHandler XResponseHandler) {
        // Null becomes an empty form map, so the POST may carry no image fields.
        if (params == null) {
            params = new ArrayMap<>();
        }
        // The image data travels only as caller-supplied form fields; no fields selector is sent.
        Call<JsonRestfulHeadPublicDataResult> call = userService().postShopAuthenticate(
                params
        );
        initialEnqueue(context, call, XResponseHandler);
    }

    //获取门店认证状态
    public static void getShopAuthenticateStatus(Context context, XResponseHandler XResponseHandler) {
        // Status fields come from ShopAuthenticationStatusModel through tofieldToSpecialString.
        Call<JsonRestfulHeadPublicDataResult> call =
                userService().getShopAuthenticateStatus(
                        BaseModel.tofieldToSpecialString(ShopAuthenticationStatusModel.class)
                );
        initialEnqueue(context, call, XResponseHandler);
    }

    //获取排行榜
    public static void getRankingUsers(Context context, String group_id, RankType rankType, XResponseHandler XResponseHandler) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Only talent and popularity map to a type value. Any other RankType, including null,
        // sends no type key, leaving the listing to the server's default.
        if (rankType == RankType.talent) {
            params.put("type", "talent");
        } else if (rankType == RankType.popularity) {
            params.put("type", "popularity");
        }
        // group_id is optional and left out when empty, which requests the ranking without a group
        // filter.
        if (!XTextUtil.isEmpty(group_id)) {
            params.put("group_id", group_id);
        }
        // Extra names are appended after a comma to the model-derived list, and the combined
        // string is then nested under list[]. For example, a base list b becomes
        // b,introduce,popularity_count,follower_count.
        String fields = BaseModel.tofieldToSpecialString(UserModel.class) + ",introduce,popularity_count,follower_count";
        Call<JsonRestfulHeadPublicDataResult> call =
                userService().getRankingUsers(params, BaseModel.getChildFields("list[]", fields));
        initialEnqueue(context, call, XResponseHandler);
    }


    /**
     * 获取推荐用户列表
     */
    public static void getRecommendUsers(Context context, int count, XResponseHandler XResponseHandler) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // A count of 0 sends no paging keys, leaving the page size to the server. A count of 10
        // sends offset=0 and limit=10. Negative counts are passed through unchanged.
        if (count != 0) {
            params.put("offset", "0");
            params.put("limit", count + "");
        }
        // type=recommend is always set, and it is what separates this request from getRankingUsers
        // on the same users.json path.
        params.put("type", "recommend");
        // Adds is_friend, recommend_reason and follower_count to the base model fields before
        // nesting them under list[].
        String fields = BaseModel.tofieldToSpecialString(UserModel.class) + ",is_friend,recommend_reason,follower_count";
        Call<JsonRestfulHeadPublicDataResult> call =
                userService().getRecommendUsers(params, BaseModel.getChildFields("list[]", fields));
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 获取自己的精华帖列表 .
     *
     * @param params
     */
    public static void getUserPostList(Context nativeContext,
                                       Map<String, String> params,
                                       XResponseHandler XResponseHandler) {

        if (params == null) {
            params = new ArrayMap<>();
        }

        // Current user's posts with caller paging params; PostModel fields are nested under
        // list[].
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUserPostList(
                params,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(PostModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);
    }

    /**
     * 获取自己收藏的话题列表
     *
     * @param nativeContext
     * @param params
     * @param XResponseHandler
     */
    public static void getCollectTopicList(Context nativeContext,
                                           Map<String, String> params,
                                           XResponseHandler XResponseHandler) {

        // mTempMap is inherited shared state. It is cleared and refilled on every call here and in
        // getCollectPostList, so the caller's map is never changed, but each call replaces
        // whatever the previous one left in it.
        mTempMap.clear();
        if (params != null) {
            mTempMap.putAll(params);
        }
        // Put after the copy so it overrides any type the caller passed; this helper always sends
        // type=custom on user/collect/topics.json.
        mTempMap.put("type", "custom");

        Call<JsonRestfulHeadPublicDataResult> call = userService().getCollectTopicList(
                mTempMap,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(TopicModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 获取自己收藏的话题列表
     *
     * @param nativeContext
     * @param params
     * @param XResponseHandler
     */
    public static void getCollectPostList(Context nativeContext,
                                          Map<String, String> params,
                                          XResponseHandler XResponseHandler) {

        mTempMap.clear();
        if (params != null) {
            mTempMap.putAll(params);
        }
        // Forced to type=topic, overriding any caller value, on user/collect/posts.json.
        mTempMap.put("type", "topic");

        Call<JsonRestfulHeadPublicDataResult> call = userService().getCollectPost(
                mTempMap,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(PostModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 获取自己收藏的课程列表
     *
     * @param nativeContext
     * @param params
     * @param XResponseHandler
     */
    public static void getCollectCourseList(Context nativeContext,
                                            Map<String, String> params,
                                            XResponseHandler XResponseHandler) {

        // Unlike the two helpers above, this one uses the caller's map as it is and adds no type
        // key; null becomes an empty map.
        if (params == null) {
            params = new ArrayMap<>();
        }

        Call<JsonRestfulHeadPublicDataResult> call = userService().getCollectCourseList(
                params,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(CourseModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 获取复核作业列表
     *
     * @param offset
     * @param XResponseHandler
     */
    public static void getReviewHomworks(Context nativeContext,
                                         int offset,
                                         XResponseHandler XResponseHandler) {

        // Fixed page size of 24. The homework fields come from tofieldToString, not
        // tofieldToSpecialString as in the share list below.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getReviewHomworks(
                offset,
                24,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToString(HomeworkModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 准入分享列表
     *
     * @param offset
     * @param XResponseHandler
     */
    public static void getUnverifiedShareList(Context nativeContext,
                                              int offset,
                                              XResponseHandler XResponseHandler) {
        // Offset paging of shares that are not yet verified, 24 per page, with ShareModel fields
        // under list[].
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUnverifiedShareList(
                offset,
                24,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(ShareModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);
    }


    /**
     * 获取推荐用户
     *
     * @param nativeContext
     * @param XResponseHandler
     */
    public static void getUserRecommends(Context nativeContext,
                                         XResponseHandler XResponseHandler) {

        // No paging: a single request returns the recommendations, with UserRecommendModel fields
        // nested under list[].
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUserRecommends(
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(UserRecommendModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);

    }


    /**
     * 获取钻石币套餐
     *
     * @param nativeContext
     * @param XResponseHandler
     */
    public static void getDiamondCoinPackages(Context nativeContext,
                                              XResponseHandler XResponseHandler) {

        // The package list uses DiamondCoinPackageModel fields under list[]; no paging keys are
        // sent.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getDiamondCoinPackages(
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(DiamondCoinPackageModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 获取用户钻石币数量
     *
     * @param nativeContext
     * @param XResponseHandler
     */
    public static void getUserDiamondCoinCount(Context nativeContext,
                                               XResponseHandler XResponseHandler) {

        // The only legacy helper here that sends no parameters at all; the response shape is left
        // entirely to the server.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUserDiamondCoinCount();

        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 获取用户的OpenIMToken
     *
     * @param nativeContext
     * @param XResponseHandler
     */
    public static void getOpenimToken(Context nativeContext,
                                      XResponseHandler XResponseHandler) {

        // Reads the current user's token. resetOpenim sends the same GET with type=reset added.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getOpenimToken(
                BaseModel.tofieldToString(OpenIMInfoModel.class)
        );

        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 重置OpenIm
     *
     * @param nativeContext
     * @param XResponseHandler
     */
    public static void resetOpenim(Context nativeContext,
                                   XResponseHandler XResponseHandler) {
        // Reset is a GET on the same endpoint as getOpenimToken, told apart only by type=reset,
        // and it asks for the same OpenIMInfoModel fields.
        Call<JsonRestfulHeadPublicDataResult> call = userService().resetOpenim(
                "reset",
                BaseModel.tofieldToString(OpenIMInfoModel.class)
        );

        initialEnqueue(nativeContext, call, XResponseHandler);
    }

    public static void getUserMatchJob(Context context, String resumeId, String jobId, XResponseHandler XResponseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUserMatchJob(BaseModel.tofieldToSpecialString(JobInnerCompanyModel.class),resumeId,jobId);
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * Lists resumes matched to one job, with fields derived from ResumeModel by tofieldToString.
     */
    public static void getUserMatchResume(Context context, String jobId, XResponseHandler XResponseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUserMatchresume(BaseModel.tofieldToString(ResumeModel.class),jobId);
        initialEnqueue(context, call, XResponseHandler);
    }

    /**
     * 获取时间轴列表
     *
     * @param nativeContext
     * @param XResponseHandler
     */
    public static void getUserTimeLines(Context nativeContext,
                                        String tags,
                                        int offset,
                                        XResponseHandler XResponseHandler) {

        // tags is sent under the singular query name tag, with offset paging at 24 per page.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getUserTimeLines(
                tags,
                offset,
                24,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(UserTimeLineModel.class))
        );

        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * 给设备打上标签
     *
     * @param nativeContext
     * @param postInterests
     * @param XResponseHandler
     */
    public static void postDeviceInterest(Context nativeContext,
                                          List<String> postInterests,
                                          XResponseHandler XResponseHandler) {

        // If XUtil.isNotEmpty rejects the list, an empty form is posted; otherwise the list is
        // joined into the single interests value.
        Map<String, String> params = new ArrayMap<>();

        if (XUtil.isNotEmpty(postInterests)) {
            params.put("interests", BaseRetrofitApi.listToStringParams(postInterests));
        }

        Call<JsonRestfulHeadPublicDataResult> call = userService().
                postDeviceInterest(
                        params
                );
        initialEnqueue(nativeContext, call, XResponseHandler);

    }

    /**
     * Latest hot tag text, or null after a clear. getHotTags writes it both directly and from its
     * response handler, and any caller can read it.
     */
    public static String hotTag;

    //获取热登登录文案
    public static void getHotTags(final Context context, boolean isBackground) {

        // Background mode never touches the network: it only reloads the last text stored under
        // the getHotTags cache key into hotTag.
        if (isBackground) {
            hotTag = CacheManager.get(context).getAsString("getHotTags");
        } else {
            // Foreground mode fetches fresh text. hotTag and the cache change only when the
            // response or error arrives, so until then hotTag keeps its old value.
            Call<JsonRestfulHeadPublicDataResult> call = userService().getHotTags();
            // An anonymous SimpleCallbackResponseHandler is used instead of a caller-supplied one,
            // so results surface only through hotTag and the cache.
            initialEnqueue(context, call, new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(Object json) {
                    // The response data is treated as a Gson JsonElement and passed to
                    // handleHotTags.
                    handleHotTags((JsonElement) json);
                }

                public void handleHotTags(JsonElement jsonElement) {
                    // Null, JSON null or a JSON object all count as no tag: hotTag is cleared and
                    // the cache key removed, so the next background call also finds nothing. Any
                    // other element, such as a JSON string primitive, is read with getAsString and
                    // stored in both hotTag and the cache.
                    if (jsonElement == null || jsonElement.isJsonNull() || jsonElement.isJsonObject()) {
                        hotTag = null;
                        CacheManager.get(context).remove("getHotTags");
                    } else {
                        hotTag = jsonElement.getAsString();
                        CacheManager.get(context).put("getHotTags", hotTag);
                    }
                    // Logs the resulting tag; the concatenation prints null when the tag was
                    // cleared.
                    XLogUtil.log().d(hotTag + "");
                }

                @Override
                public boolean onError(int statusCode, String message) {
                    // Only DATA_NOT_FOUND clears the tag and cache. Any other error keeps the
                    // previously cached value.
                    if (statusCode == ErrorCode.DATA_NOT_FOUND) {
                        hotTag = null;
                        CacheManager.get(context).remove("getHotTags");
                    }
                    // Delegates afterwards so the base handler's own error handling still runs,
                    // and its return value is passed through.
                    return super.onError(statusCode, message);
                }
            });
        }
    }

    /**
     * 获取商城首页的广告
     */
    public static void getMallIndexTip(Context context, XResponseHandler XResponseHandler) {


        // Asks tip.json for the mall_index tip, with fields derived from TipModel.
        Call<JsonRestfulHeadPublicDataResult> call = userService().getTips(
                BaseModel.tofieldToString(TipModel.class),
                "mall_index"
        );

        initialEnqueue(context, call, XResponseHandler);

    }

    /**
     * UserService.
     */
    private interface UserService {

        /**
         * 获取用户简历
         */
        @GET("user/resume.json")
        Call<BaseBean<ResumeModel>> getUserResume(@Query("fields") String fields);

        /**
         * 通过openimid获取用户信息
         */
        @GET("openims/{openim_id}/user.json")
        Call<BaseBean<UserModel>> getUserByOpenim(@Path("openim_id") String openimId, @Query("fields") String fields);

        /**
         * 获取openim和token的接口
         */
        @GET("users/{userId}/openim_token.json")
        Call<BaseBean<OpenIMInfoModel>> getUsersOpenimToken(@Path("userId") String userId, @Query("fields") String fields);

        /**
         * 第三方登录.
         */
        @FormUrlEncoded
        @POST("join.json")
        Call<JsonRestfulHeadPublicDataResult> postJoin(
                @FieldMap Map<String, String> params,
                @Field("fields") String fields
        );

        /**
         * 用户退出.
         */
        @FormUrlEncoded
        @POST("logout.json")
        Call<JsonRestfulHeadPublicDataResult> postLogout(
                @Field("device_id") String device_id
        );


        /**
         * 用户登录.
         */
        @FormUrlEncoded
        @POST("login.json")
        Call<JsonRestfulHeadPublicDataResult> postLogin(
                @FieldMap Map<String, String> params,
                @Field("type") String type,
                @Field("device_id") String device_id,
                @Field("fields") String fields
        );

        /**
         * 获取用户信息 .
         *
         * @param fields
         */
        @GET("user.json")
        Call<JsonRestfulHeadPublicDataResult> getUser(
                @Query("fields") String fields
        );

        /**
         * 获取用户信息 .
         *
         * @param userId
         * @param fields
         */
        @GET("users/{userId}.json")
        Call<JsonRestfulHeadPublicDataResult> getOtherUsers(
                @Path("userId") String userId,
                @Query("fields") String fields
        );

        /**
         * 获取用户明星帖子列表 .
         */
        @GET("users/{userId}/posts.json")
        Call<JsonRestfulHeadPublicDataResult> getOtherUsersPosts(
                @Path("userId") String userId,
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );

        /**
         * 获取用户分享列表.
         */
        @GET("users/{userId}/shares.json")
        Call<JsonRestfulHeadPublicDataResult> getOtherUsersShares(
                @Path("userId") String userId,
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );

        /**
         * 获取用户分享列表.
         */
        @GET("user/shares.json")
        Call<JsonRestfulHeadPublicDataResult> getUsersShares(
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );

        /**
         * 用户认证.
         */
        @FormUrlEncoded
        @PUT("users/verified.json")
        Call<JsonRestfulHeadPublicDataResult> putUsersVerified(
                @FieldMap Map<String, String> params
        );

        /**
         * 编辑用户.
         */
        @FormUrlEncoded
        @PUT("user/profile.json")
        Call<JsonRestfulHeadPublicDataResult> putProfile(
                @FieldMap Map<String, String> params,
                @Field("fields") String fields
        );

        /**
         * 获取验证码.
         */
        @GET("user/phone/verification_code.json")
        Call<JsonRestfulHeadPublicDataResult> getPhoneVerificationCode(
                @Query("phone") String phone,
                @Query("usage") String usage
        );

        /**
         * 设置手机号.
         */
        @FormUrlEncoded
        @PUT("user/phone.json")
        Call<JsonRestfulHeadPublicDataResult> putUserPhone(
                @FieldMap Map<String, String> params);

        /**
         * 验证码是否正确
         */
        @GET("user/phone/verify_verification_code.json")
        Call<JsonRestfulHeadPublicDataResult> getVerificationCode(
                @Query("phone") String phone,
                @Query("usage") String usage,
                @Query("verification_code") String verification_code
        );


        /**
         * Reset password is a form PUT. The map carries phone, password and an optional code, and
         * fields rides along as an extra form field.
         */
        @FormUrlEncoded
        @PUT("reset_password.json")
        Call<JsonRestfulHeadPublicDataResult> putResetPassWord(
                @FieldMap Map<String, String> params,
                @Field("fields") String fields
        );


        /**
         * 收藏分享.
         */
        @FormUrlEncoded
        @POST("shares/{shareId}/collect.json")
        Call<JsonRestfulHeadPublicDataResult> postCollectShare(
                @Path("shareId") String shareId,
                @Field("fields") String fields
        );

        /**
         * 取消收藏分享.
         */
        @DELETE("shares/{shareId}/collect.json")
        Call<JsonRestfulHeadPublicDataResult> deleteCollectShare(
                @Path("shareId") String shareId,
                @Query("fields") String fields
        );

        /**
         * 所想的话题.
         */
        @POST("shares/{shareId}/topic_wants.json")
        Call<JsonRestfulHeadPublicDataResult> postTopicWants(
                @Path("shareId") String shareId
        );

        /**
         * 拉入用户黑名单.
         */
        @PUT("users/{userId}/black.json")
        Call<JsonRestfulHeadPublicDataResult> putUserBlack(
                @Path("userId") String userId
        );

        /**
         * 删除某用户的所有分享.
         */
        @DELETE("users/{userId}/shares.json")
        Call<JsonRestfulHeadPublicDataResult> deleteUserAllShare(
                @Path("userId") String userId
        );

        /**
         * 删除某用户的所有评论.
         */
        @DELETE("users/{userId}/comments.json")
        Call<JsonRestfulHeadPublicDataResult> deleteUserAllComment(
                @Path("userId") String userId
        );

        /**
         * 删除某用户的所有话题.
         */
        @DELETE("users/{userId}/topics.json")
        Call<JsonRestfulHeadPublicDataResult> deleteUserAllTopics(
                @Path("userId") String userId
        );

        /**
         * 直接将某设备列入黑名单.
         */
        @FormUrlEncoded
        @POST("blackdevices.json")
        Call<JsonRestfulHeadPublicDataResult> postBlackDevices(@Field("user_id") String user_id);

        /**
         * 获取好友信息 .
         */
        @GET("user/friends.json")
        Call<JsonRestfulHeadPublicDataResult> getUserFirends(
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );

        /**
         * 关注的人信息 .
         */
        @GET("user/followers.json")
        Call<JsonRestfulHeadPublicDataResult> getUserFollowers(
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );

        /**
         * 关注分享.
         */
        @FormUrlEncoded
        @POST("user/friends.json")
        Call<JsonRestfulHeadPublicDataResult> postUserFollowers(
                @Field("uid") String uid,
                @Field("fields") String fields
        );

        /**
         * 关注推荐的人.
         */
        @FormUrlEncoded
        @POST("user/friends/batch.json")
        Call<JsonRestfulHeadPublicDataResult> postAllReocmmendFollowers(
                @FieldMap Map<String, String> params
        );

        /**
         * 取消关注.
         */
        @DELETE("user/friends/{userId}.json")
        Call<JsonRestfulHeadPublicDataResult> deleteUserFriends(
                @Path("userId") String userId,
                @Query("fields") String fields
        );


        /**
         * 上传门店认证图片.
         */

        @FormUrlEncoded
        @POST("user/shop_authenticate/images.json")
        Call<JsonRestfulHeadPublicDataResult> postShopAuthenticate(
                @FieldMap Map<String, String> params
        );


        //获取门店认证状态
        @GET("user/shop_authenticate/status.json")
        Call<JsonRestfulHeadPublicDataResult> getShopAuthenticateStatus(@Query("fields") String fields);


        /**
         * Shares users.json with getRecommendUsers; the type value in the caller's map decides
         * which listing is returned.
         */
        @GET("users.json")
        Call<JsonRestfulHeadPublicDataResult> getRankingUsers(@QueryMap Map<String, String> params, @Query("fields") String fields);


        /**
         * 获取推荐用户列表
         */
        @GET("users.json")
        Call<JsonRestfulHeadPublicDataResult> getRecommendUsers(
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );


        /**
         * 获取自己的精华帖列表.
         */
        @GET("user/posts.json")
        Call<JsonRestfulHeadPublicDataResult> getUserPostList(
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );

        /**
         * 获取自己收藏的内容列表.
         */
        @GET("user/collect/posts.json")
        Call<JsonRestfulHeadPublicDataResult> getCollectPost(
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );

        /**
         * 获取自己收藏的内容列表.
         */
        @GET("user/collect/topics.json")
        Call<JsonRestfulHeadPublicDataResult> getCollectTopicList(
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );


        /**
         * 获取自己收藏的内容列表.
         */
        @GET("user/collect/courses.json")
        Call<JsonRestfulHeadPublicDataResult> getCollectCourseList(
                @QueryMap Map<String, String> params,
                @Query("fields") String fields
        );

        /**
         * 获取复核作业列表
         */
        @GET("homeworks.json")
        Call<JsonRestfulHeadPublicDataResult> getReviewHomworks(
                @Query("offset") int offset,
                @Query("limit") int limit,
                @Query("fields") String fields
        );

        /**
         * 准入分享列表
         *
         * @param offset
         * @param fields
         * @return
         */
        @GET("shares/not_verified.json")
        Call<JsonRestfulHeadPublicDataResult> getUnverifiedShareList(
                @Query("offset") int offset,
                @Query("limit") int limit,
                @Query("fields") String fields
        );

        /**
         * 获取推荐用户
         *
         * @param fields
         * @return
         */
        @GET("user/recommends.json")
        Call<JsonRestfulHeadPublicDataResult> getUserRecommends(
                @Query("fields") String fields
        );

        /**
         * 获取钻石币套餐
         *
         * @param fields
         * @return
         */
        @GET("diamond_coin_packages.json")
        Call<JsonRestfulHeadPublicDataResult> getDiamondCoinPackages(
                @Query("fields") String fields
        );

        /**
         * 获取用户钻石币数量
         *
         * @return
         */
        @GET("user/diamond_coin_count.json")
        Call<JsonRestfulHeadPublicDataResult> getUserDiamondCoinCount(
        );

        /**
         * 获取用户openim_token
         *
         * @return
         */
        @GET("user/openim_token.json")
        Call<JsonRestfulHeadPublicDataResult> getOpenimToken(
                @Query("fields") String fields
        );

        /**
         * 重置openim_token
         *
         * @return
         */
        @GET("user/openim_token.json")
        Call<JsonRestfulHeadPublicDataResult> resetOpenim(
                @Query("type") String type,
                @Query("fields") String fields
        );


        /**
         * Takes fields, then job_id; the Java parameter order must match the argument order used
         * by getUserMatchResume.
         */
        @GET("user/match/resume.json")
        Call<JsonRestfulHeadPublicDataResult> getUserMatchresume(
                @Query("fields") String fields,
                @Query("job_id") String jobId
        );
        /**
         * Takes fields, resume_id and job_id in that order, matching the argument order in
         * getUserMatchJob.
         */
        @GET("user/match/job.json")
        Call<JsonRestfulHeadPublicDataResult> getUserMatchJob(
                @Query("fields") String fields,
                @Query("resume_id") String resumeId,
                @Query("job_id") String jobId
        );
        /**
         * 获取时间轴列表
         *
         * @return
         */
        @GET("user_timelines.json")
        Call<JsonRestfulHeadPublicDataResult> getUserTimeLines(@Query("tag") String tag,
                                                               @Query("offset") int offset,
                                                               @Query("limit") int limit,
                                                               @Query("fields") String fields
        );

        /**
         * 给设备打上标签
         *
         * @return
         */
        @FormUrlEncoded
        @POST("device/interest/batch.json")
        Call<JsonRestfulHeadPublicDataResult> postDeviceInterest(@FieldMap Map<String, String> params);


        /**
         * 商城首页的广告位
         *
         * @return
         */
        @GET("tip.json")
        Call<JsonRestfulHeadPublicDataResult> getTips(@Query("fields") String fields, @Query("type") String type);


        /**
         * 获取热门登入语
         *
         * @return
         */
        @GET("hot_tags.json")
        Call<JsonRestfulHeadPublicDataResult> getHotTags();


        /**
         * 用户领取美丽券
         *
         * @param voucher_group_id
         * @return
         */
        @FormUrlEncoded
        @POST("user/mall/vouchers.json")
        Call<BaseBean<Void>> postUserMallVouchers(
                @Field("voucher_group_id") String voucher_group_id);


    }

    /**
     * Interface bound through createV3. Every method returns Call<BaseBean<T>>, so callers get
     * typed results without going through initialEnqueue.
     */
    private interface UserServiceV3 {
        @GET("user/extra_attribute.json")
        Call<BaseBean<ExtraAttributeModel>> getUserExtraAttribute(@Query("fields") String fields);

        /**
         * Looked up by the applicant's openim id rather than by a user id.
         */
        @GET("resume.json")
        Call<BaseBean<ResumeModel>> getTargetResume(@Query("applicant_openim_id") String applicantOpenimId, @Query("fields") String resumeFields);

        /**
         * This method and the next share match/jobs.json and differ only by the query name:
         * employer_openim_id here, applicant_openim_id below.
         */
        @GET("match/jobs.json")
        Call<BaseBean<List<JobInnerCompanyModel>>> getApplicantTargetJobs(@Query("employer_openim_id") String employerOpenimId, @Query("fields") String jobFields);

        @GET("match/jobs.json")
        Call<BaseBean<List<JobInnerCompanyModel>>> getEmployerTargetJobs(@Query("applicant_openim_id") String applicantOpenimId, @Query("fields") String jobFields);

        /**
         * Cursor paging: next_cursor and limit are both query values, and getUserHometimeline
         * passes a limit of 24.
         */
        @GET("user/home_timeline.json")
        Call<BaseBean<HomeTimelinesModel>> getUserHometimeline(@Query("next_cursor") String nextCursor, @Query("limit") int limit, @Query("fields") String fields);

        /**
         * @param type   expert为推荐用户
         * @param fields
         * @return
         */
        @GET("users.json")
        Call<BaseBean<List<UserModel>>> getUsers(@Query("type") String type, @Query("fields") String fields);

        /**
         * Path id plus offset and limit; getUserHometimelines calls it with a limit of 24.
         */
        @GET("users/{user_id}/home_timelines.json")
        Call<BaseBean<List<HomeTimelineModel>>> getUserHometimelines(@Path("user_id") String userId, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        /**
         * Friends and followers below share the same parameter layout and differ only in the last
         * path segment.
         */
        @GET("users/{user_id}/friends.json")
        Call<BaseBean<List<UserModel>>> getUserFirends(@Path("user_id") String userId, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        @GET("users/{user_id}/followers.json")
        Call<BaseBean<List<UserModel>>> getUserFollowers(@Path("user_id") String userId, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        /**
         * 保存用户兴趣分类
         */
        @FormUrlEncoded
        @POST("user/interests.json")
        Call<BaseBean<Void>> postUserInterests(@Field("interest") String interest);

        /**
         * Form POST of a field map; reportDeviceApps puts a single info key in it.
         */
        @FormUrlEncoded
        @POST("device/app.json")
        Call<BaseBean<Boolean>> reportDeviceApps(@FieldMap Map<String, String> params);

        /**
         * No body; the id in the path alone identifies the timeline entry.
         */
        @POST("user/timelines/{id}/praise.json")
        Call<BaseBean<Void>> postTimelinePraise(@Path("id") String id);

        @DELETE("user/timelines/{id}/praise.json")
        Call<BaseBean<Void>> deleteTimelinePraise(@Path("id") String id);

        /**
         * The collect pair lives under community/feed, unlike the praise pair above under
         * user/timelines.
         */
        @POST("community/feed/timelines/{id}/collect.json")
        Call<BaseBean<Void>> postTimelineCollect(@Path("id") String id);

        @DELETE("community/feed/timelines/{id}/collect.json")
        Call<BaseBean<Void>> deleteTimelineCollect(@Path("id") String id);
    }

    /**
     * Plain string constants whose values can be passed as the usage argument of
     * getPhoneVerificationCode or getVerifyCode. Nothing in this class references them.
     */
    public static class usage {
        public final static String user_login = "user_login";
        public final static String user_join = "user_join";
        public final static String reset_password = "reset_password";
        public final static String modify_phone = "modify_phone";
        public final static String job_phone = "job_phone";
    }


    /**
     * String constants that can be passed as lType to postLogin or as type to postJoin. Like
     * usage, this class does not reference them itself.
     */
    public static class LoginTypes {
        public final static String wechat = "wechat";
        public final static String qq = "qq";
        public final static String sina = "sina";
        public final static String password = "password";
        public final static String verification_code = "verification_code";
    }
}
