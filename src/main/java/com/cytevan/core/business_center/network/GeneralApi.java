/*
 * Builds Retrofit calls for shared endpoints: ad slots, ad history, image upload, adsense groups,
 * recommendations, home navigators and the user's permission flag. Each public method gets a new
 * GeneralApiService proxy from ServiceFactory, through create for the older base or createV3 for
 * the newer one, and passes a fields string naming the attributes the server should return. Most
 * methods return the unexecuted Call to the caller. getAdvertisin and postOldImages instead
 * enqueue it through initialEnqueue, inherited from BaseRetrofitApi. The deprecated tail turns a
 * map into a query address for an older JSON gateway.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.PermissionModel;
import com.cytevan.core.business_center.models.RecommendationGroupModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Extends BaseRetrofitApi for initialEnqueue, listToStringParams and the static mTempMap used
 * below; every method here is static, so callers never need an instance.
 */
public class GeneralApi extends BaseRetrofitApi {
    /**
     * 所有的公共相关
     */

    /**
     * ad的枚举
     * 仅限产品明确告知的的位置
     */
    public enum AdType {
        /*以下为原有两个参数对应的类型*/
        mjb_home,
        /**
         * Each constant's name goes out unchanged as the type query value through toString, so
         * renaming a constant changes what the server is asked for; home_pop, for example, is
         * requested as type=home_pop.
         */
        mjb_group_circle,
        mjb_mall_brand,
        mall_home_banner,
        course_home,
        order_pay_success_banner,
        mjb_home_activity,
        mjb_hot_activity,
        resumes_home,
        job_home,
        course_group_banner,
        mjb_new_user,
        school_home,
        course_detail,
        lives_home,

        job_home_sub, //兼职广告
        resumes_home_sub, //求职广告
        home_pop, //首页弹窗广告
        course_more, //教程列表更多按钮右侧banner

        //课程banner图
        course_subject,
        daily_tutorial_ad, //每日教程广告
        mall_home_pop, //商城弹窗
        business_splash_screen_16_9,
        business_splash_screen_2_3,
        business_splash_screen_3_4,
        business_splash_screen_1_2,
        course_list_header,

        mjb_home_big_banner, //新首页大图
        mjb_home_sub_banner1,
        mjb_home_sub_banner2,
        mjb_home_sub_banner3,
        mjb_home_sub_banner4,
        feed_opus_header,
        feed_opus_recommend,
        mycollection_pictures,
        mjb_group_midtab_banner, //圈子中间tab广告位
        mjb_more_mall_banner, //商城横向banner广告位
        ;
    }

    /**
     * 课程banner的历史广告
     */
    public static Call<BaseBean<AdvertisingModel>> getAdHistory(int offset){

        // The history request is pinned to the course_subject slot; the caller controls only the
        // offset.
        String type = AdType.course_subject.toString();

        String fields = "{ratio,banners{banner_id,image,app_route,title,ratio}}";

        GeneralApiService service = getGeneralApiServiceV3();
        // Page size is fixed at 24, so the next page starts at offset plus 24: 0, then 24, then
        // 48.
        return service.getAdHistory(type, offset, 24, fields);
    }

    /**
     * 上传图片
     * @param image
     *      图片的base64,格式为：
     *      "data:image/png;base64," +"xxxxxx"
     *      格式后缀根据图片格式变化
     *      不传递超大图，
     * @param object
     *      物件名，objects表里有存储物件名
     *
     */
    public static Call<BaseBean<ImageModel>> postImages(String image, String object){
        // Uses the older base, where fields is a flat comma list rather than the braced form used
        // by postImagesV3.
        GeneralApiService service = getGeneralApiService();
        // A map of its own is built for each upload: uploads run at the same time, and Retrofit
        // reads the map only when the Call is executed.
        Map<String, String> params = new HashMap<>();
        // A random UUID fills time_stamp, so two uploads of the same image still send different
        // bodies.
        params.put("time_stamp",""+ UUID.randomUUID().toString());
        // The data header is prepended here, so the image argument must be only the base64
        // payload; passing a string that already carries the header would send it twice.
        params.put("image","data:image/png;base64,"+image);
        params.put("object",object);
        // An empty or null object string is passed through as is; nothing here checks it before
        // the Call is built.
        return service.postImages(params,"image_id,url,width,height,code");
    }

    /**
     * 上传图片
     * @param image
     *      图片的base64,格式为：
     *      "data:image/png;base64," +"xxxxxx"
     *      格式后缀根据图片格式变化
     *      不传递超大图，
     * @param object
     *      物件名，field表里有存储物件名
     *
     */
    public static Call<BaseBean<ImageModel>> postImagesV3(String image, String object){
        // Same body as postImages, but the proxy comes from createV3, whose endpoints expect
        // fields wrapped in braces.
        GeneralApiService service = getGeneralApiServiceV3();
        Map<String, String> params = new HashMap<>();
        params.put("time_stamp",""+ UUID.randomUUID().toString());
        params.put("image","data:image/png;base64,"+image);
        params.put("object",object);

        String fields = "{image_id,url,width,height,code}";

        return service.postImages(params,fields);
    }

    @Deprecated
    public static void postOldImages(Context context, String image, String object, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call;
        long ms = System.currentTimeMillis();
        GeneralApiService service = getGeneralApiService();
        // mTempMap is a static map held by BaseRetrofitApi; clearing it first drops keys left by
        // an earlier use before this upload's three entries are added.
        mTempMap.clear();
        mTempMap.put("time_stamp", "" + UUID.randomUUID().toString());
        mTempMap.put("image", "data:image/png;base64," + image);
        mTempMap.put("object", object);
        call = service.postOldImages(mTempMap, "image_id,url,width,height,code");
        // The method returns nothing; the call and handler go to initialEnqueue, and the untyped
        // JsonRestfulHeadPublicDataResult reaches the caller only through handler.
        initialEnqueue(context, call, handler);
    }


    /**
     * 新版 简化广告
     *
     * @param type
     *      ad的枚举
     */
    public static void getAdvertisin(Context context,AdType type, XResponseHandler handler) {

        Call<JsonRestfulHeadPublicDataResult> call;
        GeneralApiService service = getGeneralApiService();
        // The fields list is built from the AdvertisingModel class, so the request changes when
        // that model changes.
        String fields = BaseModel.tofieldToString(AdvertisingModel.class);

        // type.toString() throws NullPointerException on a null type; otherwise the constant's
        // name is sent.
        call = service.getAd(type.toString(), fields);

        initialEnqueue(context, call, handler);
    }

    /**
     * 新版 简化广告
     *
     * @param type ad的枚举
     */
    public static Call<BaseBean<AdvertisingModel>> getAd(AdType type) {
        String fields = BaseModel.tofieldToString(AdvertisingModel.class);
        // Same path and fields as getAdvertisin, but typed as BaseBean and returned unexecuted, so
        // the caller chooses between execute and enqueue.
        return getGeneralApiService().rxGetAd(type.toString(), fields);
    }
    /**
     * 首页导航标签
     *
     */
    public static Call<BaseListBean<NavigatorModel>> getHomeNavigators() {
        String fields = navigatorFields;
        // navigatorFields asks for each navigator image resized to width 640.
        return getGeneralApiServiceV3().getHomeNavigators(fields);
    }

    /**
     * 获取广告分组
     * @param positions 位置
     */
    public static Call<BaseBean<List<AdSenseGroupModel>>> getAdsenseGroups(String... positions) {
        // The varargs array is wrapped by Arrays.asList and joined by listToStringParams into the
        // single positions value; AdSenseLocations holds codes such as home_top. adSenseFields
        // embeds the screen width read once when the class is initialised, so a 1080-pixel-wide
        // screen asks for cover(w:1080).
        return getGeneralApiServiceV3().getAdsenseGroups(listToStringParams(Arrays.asList(positions)), adSenseFields);
    }

    /**
     * 获取推荐
     * @param position 位置
     * @param contextId 上下文id
     */
    public static Call<BaseBean<List<RecommendationGroupModel>>> getRecommendations(String position, String contextId) {
        // recommendationFields asks for images at half the screen width, read at class
        // initialisation, for example w:540 on a 1080-pixel screen. Retrofit leaves out a @Query
        // parameter whose value is null, so a null contextId sends no context_id.
        return getGeneralApiServiceV3().getRecommendations(position, contextId, recommendationFields);
    }

    /**
     * 获取用户权限
     */
    public static Call<BaseBean<PermissionModel>> getUserPermission() {
        String field = canCreateLiveRoomFields;
        // Requests only can_create_live_room.
        return getGeneralApiServiceV3().getUerPermission(field);
    }

    /**
     * 广告位代码
     */
    public static final class AdSenseLocations {
        /**
         * 首页顶部广告
         */
        public static final String HOME_TOP = "home_top";
        /**
         * 顶部分类
         */
        public static final String HOME = "home";
        /**
         * 首页底部广告
         */
        public static final String HOME_FOOTER = "home_footer";
        /**
         * 学校列表头部
         */
        public static final String SCHOOL_LIST_HEADER = "school_list_header";
        /**
         * 课程列表头部
         */
        public static final String COURSE_LIST_HEADER = "course_list_header";
        /**
         * 公司列表头部
         */
        public static final String COMPANY_LIST_HEADER = "company_list_header";
        /**
         * 简历列表头部
         */
        public static final String RESUME_LIST_HEADER = "resume_list_header";
        /**
         * 社区发现头部
         */
        public static final String COMMUNITY_HEAD = "community_head";
        /**
         * 社区发现尾部
         */
        public static final String COMMUNITY_DISCOVERY_FOOTER = "community_discovery_footer";
        /**
         * 社区home 中post之间
         */
        public static final String COMMUNITY_HOME_STREAM = "community_home_stream";

        /**
         * 商城至尊推封推
         */
        public static final String MALL_POPULAR = "mall_popular";

        /**
         * 我的头部
         */
        public static final String USER_HEAD = "user_head";
        /**
         * 我的顶在
         */
        public static final String USER_NAVIGATION = "user_navigation";

        /**
         * 学校详情浮动icon
         */
        public static final String SCHOOL_FLOAT_ICON = "school_float_icon";
    }

    //广告位
    private static final String adSenseFields = "{adsenses{type,ratio,items{id,title,subtitle,cover(w:" + XScreenUtil.getScreenWidth() + "){url},app_route,mark_image}},id,position}";
    //推荐触点
    private static final String recommendationFields = "{type,items{image{m(w:"+XScreenUtil.getScreenWidth()/2+",format:\"webp\"){url,width,app_route}},title,description,extra{append_city},app_route}}";
    //首页导航 标签
    private static final String navigatorFields = "{list{name,app_route,image(w:640){url}}}";

    private static final String canCreateLiveRoomFields = "{can_create_live_room}";

    /**
     * Paths are relative, so the same interface serves both bases; which one a call hits depends
     * on whether create or createV3 built the proxy.
     */
    private interface GeneralApiService {
        /**
         * getAd and rxGetAd hit the same path and differ only in how the response is parsed: a raw
         * envelope versus BaseBean of AdvertisingModel.
         */
        @GET("ad.json")
        Call<JsonRestfulHeadPublicDataResult> getAd(@Query("type") String type, @Query("fields") String fields);    //旧的 简单广告位

        @GET("ad.json")
        Call<BaseBean<List<BannerModel>>> getAdBanners(@Query("type") String type, @Query("fields") String fields);    //新的 简单广告位

        @GET("ad/history.json")
        Call<BaseBean<AdvertisingModel>> getAdHistory(@Query("type") String type, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);    //新的 简单广告位

        @GET("ad.json")
        Call<BaseBean<AdvertisingModel>> rxGetAd(@Query("type") String type, @Query("fields") String fields);    //新的 简单广告位

        /**
         * postOldImages and postImages post to the same path; the FieldMap entries and the fields
         * value are joined into one form-encoded body.
         */
        @FormUrlEncoded
        @POST("images.json")
        Call<JsonRestfulHeadPublicDataResult> postOldImages(@FieldMap Map<String, String> options, @Field("fields") String fields);

        @FormUrlEncoded
        @POST("images.json")
        Call<BaseBean<ImageModel>> postImages(@FieldMap Map<String, String> options, @Field("fields") String fields);

        @GET("adsense_groups.json")
        Call<BaseBean<List<AdSenseGroupModel>>> getAdsenseGroups(@Query("positions") String positions, @Query("fields") String fields);

        @GET("recommendation/recommendation/recommendations.json")
        Call<BaseBean<List<RecommendationGroupModel>>> getRecommendations(@Query("position") String position, @Query("context_id") String contextId, @Query("fields") String fields);

        @GET("user/permission")
        Call<BaseBean<PermissionModel>> getUerPermission(@Query("fields") String fields);

        @GET("home/navigators.json")
        Call<BaseListBean<NavigatorModel>> getHomeNavigators(@Query("fields") String fields);


    }

    //不要写在任何的静态代码块里面
    private static GeneralApiService getGeneralApiService() {
        // Called once per request rather than stored in a field; the proxy is obtained from
        // ServiceFactory each time.
        return ServiceFactory.getInstance().create(GeneralApiService.class);
    }

    private static GeneralApiService getGeneralApiServiceV3(){
        // Same as getGeneralApiService, but built against the newer base through createV3.
        return ServiceFactory.getInstance().createV3(GeneralApiService.class);
    }


    /********************************************************************************/

    /**
     * 旧版接口地址，以下方法已弃用
     */
    @Deprecated
    private static String apiUrl = "http://api.example/api_v2.php?type=json&client_type=android&client_version=" + XAppUtil.getVersionName() + "&client_version_code=" + XAppUtil.getVersionCode() + "&auth=YOUR_AUTH_TOKEN";

    /**
     * With a null map it returns the bare apiUrl; otherwise it returns apiUrl followed by the map
     * encoded as JSON in a data parameter.
     */
    @Deprecated
    public static String getUrl(Map<?, ?> map) {
        // URLEncoder encodes spaces as plus signs; the replacement turns every plus in the whole
        // result into %20. A value "x y" therefore ends up as x%20y rather than x+y.
        return null != map ? toEncodedJson(map, true).replaceAll("\\+", "%20") : GeneralApi.apiUrl;
    }

    @Deprecated
    private static String toEncodedJson(Map<?, ?> params, Boolean auth) {
        // Raw types are used, so keys are cast to String one entry at a time, and a non-String key
        // throws inside the try.
        Set set = params.entrySet();
        Iterator i = set.iterator();
        JSONObject jObject = new JSONObject();
        String queryString = "";
        try {
            while (i.hasNext()) {
                Map.Entry e = (Map.Entry) i.next();
                String key = (String) e.getKey();
                Object value = e.getValue();
                // List values become JSON arrays element by element, so a list ["a","b"] is sent
                // as ["a","b"] rather than as its toString text.
                if (value instanceof List<?>) {
                    JSONArray jArray = new JSONArray();
                    ArrayList<String> al = (ArrayList) value;
                    for (int j = 0; j < al.size(); j++) {
                        jArray.put(al.get(j));
                    }
                    jObject.put(key, jArray);
                } else {
                    // putOpt stores nothing when the value is null, so null map entries are
                    // dropped from the JSON.
                    jObject.putOpt(key, value);
                }
            }
            // getUrl always passes true, so only the with-address branch is reached from it; false
            // would return just the encoded JSON without apiUrl.
            if (false == auth) {
                queryString = URLEncoder.encode(jObject.toString());
            } else {
                queryString = apiUrl + "&data=" + URLEncoder.encode(jObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building, including a failed cast, yields the fixed gateway
            // address with no query at all.
            queryString = "http://api.example/api_v2.php";
        }
        return queryString;
    }


}
