/*
 * Registers every app route with the AppRoute singleton, each paired with a RouterCallback that
 * turns the route's inputs into a screen launch. Values captured from ":name" placeholders in a
 * pattern arrive in the params map, and other named values arrive in the Bundle. Each callback
 * reads those values, often checks login status or the recruitment identity, and then calls the
 * target screen's static launcher with mActivity as the launching context. mActivity is read when
 * a callback runs, not when it is registered, so the value current at dispatch time is the one
 * used. openJobEntryByConfig is the shared fallback for the job routes when the user has no
 * recruitment identity.
 */
package com.cytevan.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.melnerix.xmrzr.CourseTagActivity;
import com.melnerix.xmrzr.CourseTagSummaryActivity;
import com.melnerix.xmrzr.MJLSearchActivity;
import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.ManicureTopicActivity;
import com.melnerix.xmrzr.ShareSearchResultActivity;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.melnerix.xmrzr.mall.BrandCategoryActivity;
import com.melnerix.xmrzr.search.MainSearchActivity;
import com.melnerix.xmrzr.search.SpeechSearchActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.cytevan.community.activitys.ArticleDetailActivity;
import com.cytevan.community.activitys.ArticleTagActivity;
import com.cytevan.community.activitys.CommentDetailActivity;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.activitys.CreateTopicActivity;
import com.cytevan.community.activitys.DiscussionDetailActivity;
import com.cytevan.community.activitys.FeedActivity;
import com.cytevan.community.activitys.GroupActivity;
import com.cytevan.community.activitys.MJLInfoActivity;
import com.cytevan.community.activitys.OpusCommentActivity;
import com.cytevan.community.activitys.RankingActivity;
import com.cytevan.community.activitys.RecommendActivity;
import com.cytevan.community.activitys.ReviewHomeworkActivity;
import com.cytevan.community.activitys.SeekOpusTutorialActivity;
import com.cytevan.community.activitys.TopicActivity;
import com.cytevan.community.activitys.TopicGroupActivity;
import com.cytevan.community.activitys.TopicNewestActivity;
import com.cytevan.community.activitys.TopicsInAlbumActivity;
import com.cytevan.community.activitys.live.LiveHostActivity;
import com.cytevan.community.activitys.live.LiveReviewActivity;
import com.cytevan.community.activitys.live.LiveRoomActivity;
import com.cytevan.community.activitys.live.LiveSummaryActivity;
import com.cytevan.community.activitys.opus.CreateShareActivity;
import com.cytevan.community.activitys.opus.SharesTagActivity;
import com.cytevan.community.content.TopicCourseType;
import com.cytevan.community.content.intents.CommentIntent;
import com.cytevan.community.content.intents.CreateTopicIntent;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.activity.VideoActivity;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.activity.user.AuthenticationActivity;
import com.cytevan.core.business_center.activity.user.AuthenticationCompleteActivity;
import com.cytevan.core.business_center.activity.user.InputPhoneActivity;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.content.RankType;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.content.intents.OrderPreviewIntent;
import com.cytevan.core.business_center.content.intents.VideoIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.community.GroupModel;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.route.AppRouteCenter;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.MyAlertDialogInit;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.widgets.popup.UpdatePopupWindow;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.education.view.activity.CourseCategoryActivity;
import com.cytevan.education.view.activity.CourseCategoryListActivity;
import com.cytevan.education.view.activity.CoursesColumnDetailActivity;
import com.cytevan.education.view.activity.EducationParticipatedActivity;
import com.cytevan.education.view.activity.LessonDetailActivity;
import com.cytevan.education.view.activity.LiveLessonActivity;
import com.cytevan.education.view.activity.LiveLessonDiscussionTabActivity;
import com.cytevan.education.view.activity.LiveLessonListActivity;
import com.cytevan.education.view.activity.LiveLessonReviewActivity;
import com.cytevan.education.view.activity.MyYanXiSheLessonDetailActivity;
import com.cytevan.education.view.activity.SchoolDetailActivity;
import com.cytevan.education.view.activity.SchoolSummaryActivity;
import com.cytevan.education.view.activity.StudentLiveActivity;
import com.cytevan.education.view.activity.TeacherLiveActivity;
import com.cytevan.education.view.activity.TeacherProfileActivity;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.activity.CreateCompanyActivity;
import com.cytevan.job.view.activity.CreateResumeStep1Activity;
import com.cytevan.job.view.activity.EditResumeActivity;
import com.cytevan.job.view.activity.JobActivityActivity;
import com.cytevan.job.view.activity.JobDetailActivity;
import com.cytevan.job.view.activity.JobGuideActivity;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.cytevan.job.view.activity.OwnPrivilegeCardListActivity;
import com.cytevan.job.view.activity.PrivilegeCardCategoryDetailActivity;
import com.cytevan.job.view.activity.RefreshCompaniesActivity;
import com.cytevan.job.view.activity.RefreshResumeActivity;
import com.cytevan.job.view.activity.ResumeActivityActivity;
import com.cytevan.job.view.activity.ResumeDetailActivity;
import com.cytevan.mall.activity.CartActivity;
import com.cytevan.mall.activity.DailyPromotionActivity;
import com.cytevan.mall.activity.DeductionGoodsListActivity;
import com.cytevan.mall.activity.ExchangeVouchersActivity;
import com.cytevan.mall.activity.FlashSalesActivity;
import com.cytevan.mall.activity.GoodsCategoryActivity;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.activity.GoodsSearchResultActivity;
import com.cytevan.mall.activity.MallEntryActivity;
import com.cytevan.mall.activity.MallServiceListActivity;
import com.cytevan.mall.activity.MyOrderDetailActivity;
import com.cytevan.mall.activity.OrderListActivity;
import com.cytevan.mall.activity.OrderPreviewActivity;
import com.cytevan.mall.activity.PopularGoodsActivity;
import com.cytevan.mall.activity.PreSaleOrderDetailActivity;
import com.cytevan.mall.activity.PremiumGoodsListActivity;
import com.cytevan.mall.activity.PromotionCombinesActivity;
import com.cytevan.mall.activity.PromotionFullGiftActivity;
import com.cytevan.mall.activity.VoteGoodsActivity;
import com.cytevan.mall.view.activity.MallMessagesActivity;
import com.cytevan.mall.view.activity.VoucherListActivity;
import com.tencent.smtt.sdk.TbsVideo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 定义跳转规则
 */
@Deprecated
public class RouteUtil {

    /*
    注册全部路由及其回调
     */
    public static void initRouteMap(){
        // All routes below register on this one shared instance, so every pattern name shares a
        // single routing table.
        AppRoute route = AppRoute.getInstance();
        route.cleanRoute(); // 先清空已有路由再初始化
        // The ":url" placeholder is captured under the key "url". The captured text is
        // percent-decoded as UTF-8 before it is opened, so "%2F" becomes "/". WebActivity receives
        // false as its last argument.
        route.initMap("openurl/:url", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The null and key checks mean that a pattern which matched without capturing
                // "url" does nothing instead of failing.
                if (params != null && params.containsKey("url")) {
                    try {
                        WebActivity.goActivity(mActivity,null, URLDecoder.decode(params.get("url"),"utf-8"),false);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Behaves the same as "openurl/:url": it launches the same in-app web screen with the same
        // decoded URL and the same false flag.
        route.initMap("openurl2/:url", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if (params != null && params.containsKey("url")) {
                    try {
                        WebActivity.goActivity(mActivity,null, URLDecoder.decode(params.get("url"),"utf-8"),false);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Unlike the two routes above, this one does not use the in-app web screen. It hands the
        // decoded URL to the system as an ACTION_VIEW intent, so whichever installed app handles
        // that URI opens it.
        route.initMap("openurl3/:url", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if (params != null && params.containsKey("url")) {
                    try {
                        mActivity.startActivity(new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(URLDecoder.decode(params.get("url"),"utf-8"))));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Opens the same detail screen as the "opus" route. Here the id comes from the path
        // segment; the "opus" route reads it from the bundle key "id".
        route.initMap("detail/:id", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(params != null && params.containsKey("id")){
                    SharesDetailActivity.goActivity(mActivity, params.get("id"), null);
                }
            }
        });

        // The path form of the "topic" route: the id is taken from the placeholder rather than
        // from the bundle.
        route.initMap("topic/:id", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(params != null && params.containsKey("id")){
                    TopicActivity.goActivity(mActivity, params.get("id"));
                }
            }
        });

        // Needs no inputs; any params or bundle are ignored.
        route.initMap("tutorial_ranking", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                SeekOpusTutorialActivity.goActivity(mActivity);
            }
        });

        // The online config switch chooses between a web page and the native screen. Only the
        // exact value "1" selects the web page. When the key is absent the default "0" applies, so
        // the native FlashSalesActivity opens. The web URL also comes from online config, with a
        // built-in fallback.
        route.initMap("flash_sale_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(OnlineConfigUtil.getParams(mActivity,"flash_sale_h5_switch","0").equals("1")) {
                    WebActivity.goActivity(mActivity,null,OnlineConfigUtil.getParams(mActivity,"flash_sale_index_H5_url","http://m.mall.example/#!flash-sale"));
                }else{
                    FlashSalesActivity.goActivity(mActivity);
                }
            }
        });

        // Requires a "telephone" entry and a non-null mActivity. The number is passed to
        // MyAlertDialogInit.CallPhoneDialog together with a fixed title string, so the call is not
        // placed straight from this callback.
        route.initMap("dail", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("telephone")&&mActivity!=null) {
                    MyAlertDialogInit.getInstance().CallPhoneDialog(mActivity,"拨打电话",(String)bundle.get("telephone"));
                }
            }
        });
        // The single keyword is passed twice, as both the title and the search keyword. The
        // category and filter arguments are null.
        route.initMap("goods_search", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("keyword")){
                    GoodsSearchResultActivity.goActivity(mActivity,null, (String) bundle.get("keyword"), (String) bundle.get("keyword"),null);
                }
            }
        });
        // Builds a goods search from the bundle. "category_id", "title" and "keyword" become
        // separate arguments. Every other key containing exactly one dot becomes a bracketed
        // filter entry; for example, "price.min" = "10" becomes "price[min]" = "10". Keys without
        // a dot, or with two or more dots such as "a.b.c", are skipped.
        route.initMap("goods_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The bundle is used here without a null check, so this route requires a non-null
                // bundle.
                XLogUtil.log().e(bundle.toString() + "====");
                Set<String> keyList = bundle.keySet();
                HashMap<String,String> paramsMap = new HashMap<>();
                for (String key : keyList) {
                    XLogUtil.log().e("key=====" +key);
                    if(!key.equals("category_id")&&!key.equals("title")&&!key.equals("keyword")){
                        if(key.contains(".")) {
                            // String.split takes a regular expression, so the dot is escaped; an
                            // unescaped "." would match every character.
                            String[] keyArr = key.split("\\.");
                            if(keyArr.length==2){
                                paramsMap.put(keyArr[0]+"["+keyArr[1]+"]", (String) bundle.get(key));
                            }
                        }
                    }
                }
                // Each of these three stays null when its key is missing, and the null is passed
                // through to the search screen as is.
                String title=null;
                String category_id = null;
                String keyword = null;
                if(bundle.containsKey("title")){
                    title = (String) bundle.get("title");
                }
                if(bundle.containsKey("category_id")){
                    category_id=(String) bundle.get("category_id");
                }

                if(bundle.containsKey("keyword")){
                    keyword = (String) bundle.get("keyword");
                }
                // An empty filter map is replaced by null, so the search screen receives null
                // rather than an empty map when no dotted keys were given.
                HashMap<String,String> filter = paramsMap;
                if(paramsMap.isEmpty()){
                    filter=null;
                }
                GoodsSearchResultActivity.goActivity(mActivity,category_id,title,keyword,filter);
            }
        });

        // "goods_id" is required, but "sale_mode" is optional. Bundle.get returns null for a
        // missing key, so the launcher then receives null for the sale mode.
        route.initMap("goods_details", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("goods_id")){
                    GoodsDetailActivity.goActivity1(mActivity,(String)bundle.get("goods_id"),(String)bundle.get("sale_mode"));

                }
            }
        });
        // Requires "sale_mode". A logged-out user is sent to LoginActivity instead, and this
        // callback does not open the vote screen again after login.
        route.initMap("vote_goods_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("sale_mode")){
                    if(UserDataUtil.getInstance().getLoginStatus()){
                        VoteGoodsActivity.goActivity(mActivity, (String)bundle.get("sale_mode"));
                    }else{
                        LoginActivity.goActivity(mActivity);
                    }
                }
            }
        });


        // Takes no bundle values; only the login state decides between the voucher list and the
        // login screen.
        route.initMap("my_voucher_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(UserDataUtil.getInstance().getLoginStatus()){
                    VoucherListActivity.goActivity(mActivity);
                }else{
                    LoginActivity.goActivity(mActivity);
                }
            }
        });

        // Opens the deduction goods list only when "sale_promotion_id" is present; otherwise
        // nothing happens.
        route.initMap("sale_promotions", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("sale_promotion_id")){
                    DeductionGoodsListActivity.goActivity(mActivity, (String)bundle.get("sale_promotion_id"));
                }
            }
        });

        // Needs no inputs; the chat is started entirely through ChatUtil.
        route.initMap("customer_service", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                ChatUtil.directToStartMallChat(mActivity);
            }
        });

        // Both "group_id" and "title" must be present; if either is missing, nothing opens.
        route.initMap("mall_question_groups", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("group_id")&&bundle.containsKey("title")){
                    MallServiceListActivity.goActivity(mActivity,(String) bundle.get("title"), (String) bundle.get("group_id"));
                }
            }
        });

        // Always opens the mall entry screen with the argument 0; bundle values are ignored.
        route.initMap("mall_index", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                MallEntryActivity.goActivity(mActivity,0);
            }
        });

        // Opens the main tab screen on tab 0 and forwards the whole bundle, so any extra values
        // reach that screen.
        route.initMap("home_recommend", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                MainFragmentTabActivity.goActivity(mActivity,null,0,bundle);
            }
        });

        // Opens the main tab screen on tab 1 without forwarding the bundle.
        route.initMap("circle_index", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                MainFragmentTabActivity.goActivity(mActivity,null,1);
            }
        });

        // Opens the same tab 0 as "home_recommend". A data map is built only when "index" is
        // non-empty, and "is_expend_header" is added only alongside it. For example, index "2"
        // with an empty header value yields {index: "2"}. The bundle must be non-null.
        route.initMap("course_index", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                HashMap<String,Object> data = new HashMap<>();
                if(!XTextUtil.isEmpty((String) bundle.get("index"))){
                    data.put("index", bundle.get("index"));
                    if(!XTextUtil.isEmpty((String) bundle.get("is_expend_header"))){
                        data.put("is_expend_header", bundle.get("is_expend_header"));
                    }
                    MainFragmentTabActivity.goActivity(mActivity,null,0,data);
                }else{
                    MainFragmentTabActivity.goActivity(mActivity,null,0);
                }
            }
        });

        // All four keys are required. The CommentIntent constructor takes reply_name before
        // reply_id, which is the reverse of the order checked above. TopicCourseType.topic marks
        // the comment as belonging to a topic.
        route.initMap("topic_comment", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("topic_id")&&bundle.containsKey("comment_id")&&bundle.containsKey("reply_id")&&bundle.containsKey("reply_name")){
                    CommentDetailActivity.goActivity(mActivity,new CommentIntent((String)bundle.get("topic_id"),(String)bundle.get("comment_id"),(String) bundle.get("reply_name"), (String)bundle.get("reply_id"),TopicCourseType.topic));
                }
            }
        });

        // Bundle form of "topic/:id": the id comes from the bundle key "id".
        route.initMap("topic", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("id")){
                    TopicActivity.goActivity(mActivity,(String)bundle.get("id"));
                }
            }
        });

        // Chooses between two players. With both "cover" and "format" present, a VideoIntent is
        // built from the raw, undecoded video_url. Without them, video_url is URL-decoded and
        // opened through TbsVideo.
        route.initMap("open_video", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("video_url")){
                    try {
                        //key  playback  video
                        if(bundle.containsKey("cover")&&bundle.containsKey("format")){
                            // Concatenating with "" turns each stored object into a String; a null
                            // stored under a key would become the text "null".
                            VideoIntent intent = new VideoIntent(bundle.get("video_url")+"", bundle.get("cover")+"", bundle.get("format")+"");
                            // "type" is not required. Comparing from the constant side means an
                            // absent type compares false instead of throwing, so it falls through
                            // to the plain VideoActivity call.
                            if("video".equals((String)bundle.get("type"))){
                                VideoActivity.goActivity(mActivity,intent,true);
                            }else if("playback".equals(bundle.get("type"))){
                                LiveLessonReviewActivity.goActivity(mActivity,intent);
                            }else{
                                VideoActivity.goActivity(mActivity,intent);
                            }
                        }else {
                            TbsVideo.openVideo(mActivity, URLDecoder.decode((String)bundle.get("video_url"),"utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Wraps one URL in a single-item list for the image viewer. The same ImageModel is set as
        // both M and W, and the viewer opens at index 0.
        route.initMap("show_image", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("image_url")){
                    List<ImageCollectionModel> imageModels =new ArrayList<>();
                    ImageCollectionModel collectionModel = new ImageCollectionModel();
                    ImageModel imageModel = new ImageModel();
                    imageModel.setUrl((String)bundle.get("image_url"));
                    collectionModel.setM(imageModel);
                    collectionModel.setW(imageModel);
                    imageModels.add(collectionModel);
                    ImageLookActivity.goActivity(mActivity,new ImageLookIntent(0, ImageLookActivity.ImageLookType.images,imageModels));
                }
            }
        });

        // 参数: position 选中下标(从 0 开始), images 图片 JSON 数组
        route.initMap("open_images", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // "images" is required and must be JSON array text. "position" is optional and
                // defaults to 0.
                if(bundle!=null&&bundle.containsKey("images")){
                    int position = 0;
                    if(bundle.containsKey("position")){
                        // When present, "position" must be a decimal integer string; any other
                        // text makes Integer.valueOf throw NumberFormatException.
                        position = Integer.valueOf((String)bundle.get("position"));
                    }
                    String imgsStr = (String)bundle.get("images");
                    JsonParser parser = new JsonParser();
                    // parse(...).getAsJsonArray() accepts only a top-level JSON array; any other
                    // JSON value makes it throw.
                    JsonArray array = parser.parse(imgsStr).getAsJsonArray();
                    Gson gson = new Gson();
                    List<ImageCollectionModel> imageModels =new ArrayList<>();
                    // Gson maps each array element to an ImageModel, which is set as both M and W
                    // just as in "show_image". For example, a two-element array with position "1"
                    // opens on the second image.
                    for (JsonElement jsonElement: array) {
                        ImageCollectionModel collectionModel = new ImageCollectionModel();
                        ImageModel imageModel = gson.fromJson(jsonElement, ImageModel.class);
                        collectionModel.setM(imageModel);
                        collectionModel.setW(imageModel);
                        imageModels.add(collectionModel);
                    }
                    ImageLookActivity.goActivity(mActivity,new ImageLookIntent(position, ImageLookActivity.ImageLookType.images,imageModels));
                }
            }
        });

        route.initMap("check_update", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Passes true to checkUpdateNewest; no route inputs are read.
                new UpdatePopupWindow(mActivity).checkUpdateNewest(true);
            }
        });
        route.initMap("brands", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                BrandCategoryActivity.goActivity(mActivity);
            }
        });

        route.initMap("user_details", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // "uid" is optional, since Bundle.get yields null when it is missing, but the
                // bundle itself must be non-null.
                OtherUserActivity.goActivity(mActivity,(String)bundle.get("uid"));
            }
        });

        route.initMap("sns_share", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Five bundle keys fill the share model. Any missing key leaves its field null,
                // because Bundle.get returns null.
                ShareEntityModel shareEntityModel=new ShareEntityModel();
                shareEntityModel.setShare_entity_id((String) bundle.get("share_entity_id"));
                shareEntityModel.setText((String) bundle.get("content"));
                shareEntityModel.setImage_url((String) bundle.get("image"));
                shareEntityModel.setLink_url((String) bundle.get("link"));
                shareEntityModel.setTitle((String) bundle.get("title"));
                // Only the opening of the share window is guarded by the mActivity check; the
                // model above is built either way.
                if(mActivity!=null) {
                    ShareUtil.getInstance().openShareWindow(mActivity,shareEntityModel);
                }
            }
        });

        route.initMap("category_navigator_goods_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("category_id")&&bundle.containsKey("title")){
                    // Both "category_id" and "title" must be present. The keyword and filter are
                    // null, so this searches by category alone.
                    GoodsSearchResultActivity.goActivity(mActivity,(String) bundle.get("category_id"), (String) bundle.get("title"),null,null);
                }
            }
        });

        route.initMap("courses_in_tag", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // When both "id" and "tag" are present, "id" wins and the tag is ignored.
                if(bundle!=null&&(bundle.containsKey("tag")||bundle.containsKey("id"))){
                    if(bundle.containsKey("id")){
                        CourseTagActivity.goActivityByTagId(mActivity, (String)bundle.get("id"));
                    }else if(bundle.containsKey("tag")){
                        CourseTagActivity.goActivity(mActivity,(String)bundle.get("tag"));
                    }
                }
            }
        });

        route.initMap("courses_in_group", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("group_id")&&bundle.containsKey("title")){
                    // The GroupModel is built from the bundle's group id and the fixed style
                    // string "image_text_big"; the title is passed separately.
                    TopicGroupActivity.goActivity(mActivity,(String) bundle.get("title"),new GroupModel((String) bundle.get("group_id"),"image_text_big"));
                }
            }
        });
        route.initMap("order_details", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Requires "order_id" and a logged-in user. The values false and 112 are passed to
                // the launcher unchanged.
                if(bundle!=null&&bundle.containsKey("order_id")){
                    if(UserDataUtil.getInstance().getLoginStatus()){
                        MyOrderDetailActivity.goActivity(mActivity,(String)bundle.get("order_id"),false,112);
                    }else{
                        LoginActivity.goActivity(mActivity);
                    }
                }
            }
        });
        route.initMap("presaleorder_details", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Same login gate as "order_details", passing false, an empty string and 112
                // unchanged.
                if(bundle!=null&&bundle.containsKey("presale_order_id")){
                    if(UserDataUtil.getInstance().getLoginStatus()){
                        PreSaleOrderDetailActivity.goActivity(mActivity,(String)bundle.get("presale_order_id"),false,"",112);
                    }else{
                        LoginActivity.goActivity(mActivity);
                    }
                }
            }
        });

        route.initMap("course", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Opens the course detail screen with the "id" taken from the bundle.
                if(bundle!=null&&bundle.containsKey("id")){
                    CourseDetailActivity.goActivity(mActivity,((String)bundle.get("id")));
                }
            }
        });

        route.initMap("course_comment", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The same four-key rule as "topic_comment", but the comment is marked with
                // TopicCourseType.course and takes its id from "course_id".
                if(bundle!=null&&bundle.containsKey("course_id")&&bundle.containsKey("comment_id")&&bundle.containsKey("reply_id")&&bundle.containsKey("reply_name")){
                    CommentDetailActivity.goActivity(mActivity,new CommentIntent((String)bundle.get("course_id"),(String)bundle.get("comment_id"),(String) bundle.get("reply_name"), (String)bundle.get("reply_id"),TopicCourseType.course));
                }
            }
        });

        route.initMap("order_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Both order list routes open the same screen and differ only in the integer
                // passed: 148 here and 145 for "unpaid_order_list".
                OrderListActivity.goActivity(mActivity,148);
            }
        });

        route.initMap("unpaid_order_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Passes 145 instead of the 148 used by "order_list"; no bundle values are read.
                OrderListActivity.goActivity(mActivity,145);
            }
        });

        route.initMap("opus_search", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Opens the share search results only when "keyword" is present.
                if(bundle!=null&&bundle.containsKey("keyword")){
                    ShareSearchResultActivity.goActivity(mActivity,(String) bundle.get("keyword"));
                }
            }
        });

        route.initMap("shares_in_tag", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // "shares_in_tag" and "opuses_in_tag" read the same "tag" key and open the same
                // screen, so the two names are interchangeable.
                if(bundle!=null&&bundle.containsKey("tag")){
                    SharesTagActivity.goActivity(mActivity,(String) bundle.get("tag"));
                }
            }
        });

        route.initMap("opuses_in_tag", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("tag")){
                    SharesTagActivity.goActivity(mActivity,(String) bundle.get("tag"));
                }
            }
        });

        route.initMap("openurl_in_app", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Opens the decoded "url" in WebActivity through the launcher overload that takes
                // no boolean flag.
                if(bundle!=null&&bundle.containsKey("url")){
                    try {
                        WebActivity.goActivity(mActivity,null, URLDecoder.decode((String)bundle.get("url"),"utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        route.initMap("openurl_in_app_full_screen", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The same as "openurl_in_app" except that true is passed as the last argument,
                // where "openurl/:url" passes false.
                if(bundle!=null&&bundle.containsKey("url")){
                    try {
                        WebActivity.goActivity(mActivity,null, URLDecoder.decode((String)bundle.get("url"),"utf-8"),true);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        route.initMap("openurl_out_app", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The bundle form of "openurl3/:url": the decoded URL is handed to the system as
                // an ACTION_VIEW intent instead of the in-app web screen.
                if(bundle!=null&&bundle.containsKey("url")){
                    try {
                        mActivity.startActivity(new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(URLDecoder.decode((String)bundle.get("url"),"utf-8"))));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        route.initMap("opus", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The bundle form of "detail/:id", opening the same share detail screen.
                if(bundle!=null&&bundle.containsKey("id")){
                    SharesDetailActivity.goActivity(mActivity,(String) bundle.get("id"),null);
                }
            }
        });

        route.initMap("opus_search_index", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs; this route opens FeedActivity.
                FeedActivity.goActivity(mActivity);
            }
        });

        route.initMap("goods_categories", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                GoodsCategoryActivity.goActivity(mActivity);
            }
        });

        route.initMap("albums", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Uses getString rather than a cast; a stored non-String value would come back as
                // null here instead of throwing ClassCastException.
                if (bundle != null && bundle.containsKey("album_id")) {
                    TopicsInAlbumActivity.goActivity(mActivity, bundle.getString("album_id"));
                }
            }
        });

        route.initMap("articles/:id", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Reads the id from the path placeholder and passes -1 as the second argument.
                // There is no params check here, so params must be non-null.
                ArticleDetailActivity.goActivity(mActivity,(String) params.get("id"), -1);
            }
        });

        route.initMap("shop_authenticate", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Nothing happens when no user data is loaded. Otherwise only the exact status
                // "not_submit" opens the submission screen, and every other status opens the
                // completed screen.
                if(UserDataUtil.getInstance().getUserData()!=null) {
                    if(UserDataUtil.getInstance().getUserData().getShop_authentication_status().getStatus().equals("not_submit")){
                        AuthenticationActivity.goActivity(mActivity);
                    }else{
                        AuthenticationCompleteActivity.goActivity(mActivity);
                    }
                }
            }
        });

        route.initMap("articles_in_tag", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Opens the article tag screen only when "tag" is present.
                if (bundle != null && bundle.containsKey("tag")) {
                    ArticleTagActivity.goActivity(mActivity, (String) bundle.get("tag"));
                }
            }
        });

        route.initMap("article_comment", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The same four-key rule as the other comment routes, with the id taken from
                // "article_id" and TopicCourseType.atricle as the type.
                if(bundle!=null&&bundle.containsKey("article_id")&&bundle.containsKey("comment_id")&&bundle.containsKey("reply_id")&&bundle.containsKey("reply_name")){
                    CommentDetailActivity.goActivity(mActivity,new CommentIntent((String)bundle.get("article_id"),(String)bundle.get("comment_id"),(String) bundle.get("reply_name"), (String)bundle.get("reply_id"), TopicCourseType.atricle));
                }
            }
        });

        route.initMap("order_preview", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The "goods_items" text is passed unchanged into OrderPreviewIntent with null as
                // its second value, and 95 is passed to the launcher. Logged-out users are sent to
                // login instead.
                if (bundle != null && bundle.containsKey("goods_items")) {
                    if (UserDataUtil.getInstance().getLoginStatus()) {
                        OrderPreviewActivity.goActivity(mActivity, new OrderPreviewIntent(bundle.getString("goods_items"), null),95);
                    } else {
                        LoginActivity.goActivity(mActivity);
                    }
                }
            }
        });

        route.initMap("cart", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs; the cart opens regardless of login state at this level.
                CartActivity.goActivity(mActivity);
            }
        });

        route.initMap("live_rooms/:id", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The launch is deferred into the LoginSuccess callback of onLoginIsSuccessClick.
                // params and bundle are captured and read only when that callback runs, so the
                // bundle must be non-null at that time.
                if (params != null) {
                    UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                        @Override
                        public void LoginSuccess() {
                            // Only the exact string "1" for "is_host" opens the host screen; an
                            // absent or different value opens the viewer room.
                            if ("1".equals(bundle.getString("is_host"))) {
                                LiveHostActivity.goActivity(mActivity, params.get("id"));
                            } else {
                                LiveRoomActivity.goActivity(mActivity, params.get("id"));
                            }
                        }
                    });
                }
            }
        });

        route.initMap("topics/newest", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                TopicNewestActivity.goActivity(mActivity);
            }
        });

        route.initMap("discussions/:id", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The id comes from the path placeholder. There is no params check, so params must
                // be non-null here.
                DiscussionDetailActivity.goActivity(mActivity, params.get("id"));
            }
        });

        route.initMap("schools", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                SchoolSummaryActivity.goActivity(mActivity);
            }
        });

        route.initMap("schools/:id", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if (params != null && params.containsKey("id") && params.containsKey("id")) {
                    // The captured path id is passed straight to the school detail screen.
                    String extra = params.get("id");
                    SchoolDetailActivity.goActivity(mActivity, extra);
                }
            }
        });

        route.initMap("lessons/:id", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if (params != null && params.containsKey("id") && params.containsKey("id")) {
                    String extra = params.get("id");
                    // The captured path id is passed straight to the lesson detail screen.
                    LessonDetailActivity.goActivity(mActivity, extra);
                }
            }
        });

        route.initMap("live_lessons/:id", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if (params != null && params.containsKey("id") && params.containsKey("id")) {
                    String extra = params.get("id");
                    // "index" selects the screen and tab. Absent or empty opens the default lesson
                    // screen; "0" and "1" open the lesson screen on that tab; "2" and "3" open the
                    // discussion tab screen with 0 and 1; any other value falls back to the
                    // default. The bundle must be non-null.
                    String indexStr = bundle.getString("index");
                    if(TextUtils.isEmpty(indexStr)) LiveLessonActivity.goActivity(mActivity, extra);
                    else {
                        if(indexStr.equals("0"))  LiveLessonActivity.goActivity(mActivity, extra,0);
                        else if(indexStr.equals("1"))  LiveLessonActivity.goActivity(mActivity, extra,1);
                        else if(indexStr.equals("2"))  LiveLessonDiscussionTabActivity.goActivity(true,0,mActivity,extra,false);
                        else if(indexStr.equals("3"))  LiveLessonDiscussionTabActivity.goActivity(true, 1, mActivity, extra, false);
                        else LiveLessonActivity.goActivity(mActivity, extra);
                    }
                }
            }
        });

        route.initMap("live_lesson/rooms/:id", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if (params != null && params.containsKey("id") && params.containsKey("id")) {
                    String extra = params.get("id");
                    // As with "live_rooms/:id", only an "is_host" of exactly "1" opens the teacher
                    // screen; any other value opens the student screen.
                    if ("1".equals(bundle.getString("is_host"))) {
                        TeacherLiveActivity.goActivity(mActivity, extra);
                    } else {
                        StudentLiveActivity.goActivity(mActivity, extra);
                    }
                }
            }
        });
        route.initMap("live_playback/:room_id", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The placeholder here is ":room_id", so the captured value is stored under
                // "room_id" rather than "id".
                if (params != null && params.containsKey("room_id") && params.containsKey("room_id")) {
                    String extra = params.get("room_id");
                    LiveReviewActivity.goActivity(mActivity, extra);
                }
            }
        });

        route.initMap("create_opus", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The login check comes before any bundle read, so a logged-out caller does not
                // need to supply a bundle.
                if (!UserDataUtil.getInstance().getLoginStatus()) {
                    LoginActivity.goActivity(mActivity);
                } else {
                    // Only the exact lowercase "true" sets needBack, and the default "false"
                    // covers an absent key. An absent or empty "file" is replaced with "".
                    boolean needBack="true".equals(bundle.getString("need_back","false"));
                    CreateShareActivity.goActivity(mActivity,TextUtils.isEmpty(bundle.getString("file"))?"":bundle.getString("file"),null,needBack);
                }
            }
        });

        route.initMap("topic_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Opens the group screen only when "group_id" is present.
                if(bundle!=null&&bundle.containsKey("group_id")){
                    GroupActivity.goActivity(mActivity,bundle.getString("group_id"));
                }
            }
        });

        route.initMap("mall_search", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // "keyword" is optional and may reach the search screen as null; the bundle itself
                // must be non-null.
                MJLSearchActivity.goActivity(mActivity, SearchType.Mall,bundle.getString("keyword"));
            }
        });

        route.initMap("promotion_premiums_condition", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("promotion_id")){
                    // "show_optional" defaults to "0". Only "1" makes the launcher receive true,
                    // so "true" or "yes" count as false.
                    String show_optional = "0";
                    if(bundle.containsKey("show_optional")){
                        show_optional = bundle.getString("show_optional");
                    }
                    PremiumGoodsListActivity.goActivity(mActivity,bundle.getString("promotion_id"),show_optional.equals("1")?true:false);
                }
            }
        });

        route.initMap("promotion_full_gift_reach", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Unlike the containsKey checks elsewhere, this requires a non-empty
                // "promotion_id", so a key holding an empty string also does nothing.
                if (bundle != null && XTextUtil.isNotEmpty(bundle.getString("promotion_id"))) {
                    PromotionFullGiftActivity.goActivity(mActivity, bundle.getString("promotion_id"));
                }
            }
        });

        route.initMap("popular_goods", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // A null bundle returns before the login check, so in that case not even the login
                // screen opens.
                if (bundle == null) return;
                if (!UserDataUtil.getInstance().getLoginStatus()) {
                    LoginActivity.goActivity(mActivity);
                } else {
                    // The two-argument XTextUtil.isEmpty supplies the tab value to use, with
                    // "goods" given as the alternative.
                    String tab = XTextUtil.isEmpty(bundle.getString("tab"), "goods");
                    PopularGoodsActivity.goActivity(mActivity,tab);
                }
            }
        });
        route.initMap("promotion_combines", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if (bundle == null) return;
                // "combine_id" takes precedence over "goods_id", and the unused argument is passed
                // as "". If neither key is present, nothing opens.
                if (bundle.containsKey("combine_id")) {
                    PromotionCombinesActivity.goActivity(mActivity, "", bundle.getString("combine_id"));
                } else if (bundle.containsKey("goods_id")) {
                    PromotionCombinesActivity.goActivity(mActivity, bundle.getString("goods_id"), "");
                }
            }
        });
        route.initMap("daily_promotion", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                DailyPromotionActivity.goActivity(mActivity);
            }
        });
        route.initMap("mall_message_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if (UserDataUtil.getInstance().getLoginStatus()) {
                    // "type" may be null. When the user is logged in, the bundle must be non-null;
                    // an empty string is always passed as the third argument.
                    MallMessagesActivity.goActivity(mActivity, bundle.getString("type"), "");
                } else {
                    LoginActivity.goActivity(mActivity);
                }
            }
        });
        route.initMap("create_topic", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if (!UserDataUtil.getInstance().getLoginStatus()) {
                    LoginActivity.goActivity(mActivity);
                } else {
                    // Only "group_id" is required. "name" and "icon" default to "".
                    if (bundle != null && bundle.containsKey("group_id")) {
                        String groupId = (String) bundle.get("group_id");
                        String name = bundle.containsKey("name") ? (String) bundle.get("name") : "";
                        String icon = bundle.containsKey("icon") ? (String) bundle.get("icon") : "";
                        CreateTopicIntent intent = new CreateTopicIntent(groupId,name,icon);
                        // Boolean.parseBoolean ignores case, so "TRUE" also sets the flag here,
                        // whereas "create_opus" accepts only lowercase "true". 224 is passed
                        // through unchanged.
                        CreateTopicActivity.goActivity(mActivity,intent, Boolean.parseBoolean(bundle.getString("need_back", "false")),224);
                    }

                }
            }
        });
        route.initMap("live_summary_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // When present, "index" must parse as an integer or Integer.valueOf throws; when
                // absent, the screen's default launcher is used. The bundle must be non-null.
                if(bundle.containsKey("index")) {
                    String index = (String) bundle.get("index");
                    LiveSummaryActivity.goActivity(mActivity,Integer.valueOf(index));
                }else{
                    LiveSummaryActivity.goActivity(mActivity);
                }
            }
        });

        route.initMap("main_search", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // An empty or missing keyword opens the plain search screen; otherwise the keyword
                // is handed over for an immediate search.
                if (TextUtils.isEmpty(bundle.getString("keyword"))) {
                    MainSearchActivity.goActivity(mActivity);
                } else {
                    MainSearchActivity.goActivity(mActivity, bundle.getString("keyword"));
                }
            }
        });

        route.initMap("speech_search", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                SpeechSearchActivity.goActivity(mActivity);
            }
        });
        route.initMap("course_tag_summary", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                CourseTagSummaryActivity.goActivity(mActivity);
            }
        });

        route.initMap("live_lesson_list", new AppRouteCenter.RouterCallback() {
            @Deprecated
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                LiveLessonListActivity.goActivity(mActivity);
            }
        });

        route.initMap("opus_comments", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Opens the comments only when "opus_id" is non-empty; the bundle must be
                // non-null.
                if (!TextUtils.isEmpty(bundle.getString("opus_id"))) {
                    OpusCommentActivity.goActivity(mActivity, bundle.getString("opus_id"));
                }
            }
        });

        route.initMap("manicure_topic", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                ManicureTopicActivity.goActivity(mActivity);
            }
        });

        route.initMap("daily_nail", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs; this route opens MJLInfoActivity.
                MJLInfoActivity.goActivity(mActivity);
            }
        });

        route.initMap("teacher_profile", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The profile id is read from the key "teacher_profile", not "id", and nothing
                // opens when it is empty.
                String profileId = bundle.getString("teacher_profile");
                if (!TextUtils.isEmpty(profileId)) {
                    TeacherProfileActivity.goActivity(mActivity, profileId);
                }
            }
        });
        route.initMap("course_column", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The column id must be an integer string, because it is converted with
                // Integer.valueOf before launching.
                String columnId = bundle.getString("id");
                if (!TextUtils.isEmpty(columnId)) {
                    CoursesColumnDetailActivity.goActivity(mActivity, Integer.valueOf(columnId));
                }
            }
        });

        route.initMap("my_courses", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Any parse failure is caught and logged, and the index keeps its default 0. For
                // example, "abc" opens tab 0, while "2" opens tab 2.
                int index =0;
                if(bundle!=null && XTextUtil.isNotEmpty(bundle.getString("index"))){
                    try {
                        index = Integer.valueOf((String)bundle.get("index"));
                    }catch (Exception e){
                        XLogUtil.log().i("parse int failure");
                    }
                }
                EducationParticipatedActivity.goActivity(mActivity,index);
            }
        });

        route.initMap("course_categories", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                CourseCategoryActivity.goActivity(mActivity);
            }
        });

        route.initMap("course_category_detail", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Both values have safe defaults. An id that fails to parse stays 0, and a missing
                // name stays "".
                int id = 0;
                String name = "";
                if(bundle!=null){
                    if(XTextUtil.isNotEmpty(bundle.getString("id"))) {
                        try {
                            id = Integer.valueOf(bundle.getString("id"));
                        } catch (Exception e) {
                            XLogUtil.log().i("parse id failure");
                        }
                    }
                    if(XTextUtil.isNotEmpty(bundle.getString("name"))) {
                        name = bundle.getString("name");
                    }
                }
                // The id goes through int and back to text, so "007" arrives as "7" and an
                // unparsable id arrives as "0".
                CourseCategoryListActivity.goActivity(mActivity, String.valueOf(id), name);
            }
        });

        route.initMap("job_index", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The || short-circuits, so the job identity label is only read for logged-in
                // users. A logged-out user, or one whose label equals the fixed no-identity
                // string, goes through openJobEntryByConfig.
                if(!UserDataUtil.getInstance().getLoginStatus() ||UserDataUtil.getInstance().getUserTrackJobIdentity().equals("无身份")){
                    openJobEntryByConfig(mActivity);
                }else {
                    JobIndexActivity.goActivity(mActivity);
                }
            }
        });
        route.initMap("resumes", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("resume_id")){

                    // Only the exact string "1" enables the extra data entrance; an absent key or
                    // any other value leaves it off.
                    boolean show_more_data_entrance = bundle.containsKey("show_more_data_entrance") && "1".equals(bundle.getString("show_more_data_entrance"));
                    ResumeDetailActivity.goActivity(mActivity,bundle.getString("resume_id"), show_more_data_entrance);
                }
            }
        });
        route.initMap("my_resume", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The recruitment identity decides the outcome. 1 shows a toast and opens nothing,
                // 2 opens the resume editor, and any other value shows a different toast.
                if(!UserDataUtil.getInstance().getLoginStatus()){
                    LoginActivity.goActivity(mActivity);
                }else if(XRecruitmentIdentityUtil.getRecruitmentIdentity()==1){
                    Toast.makeText(mActivity,"您是招聘方，不需要简历",Toast.LENGTH_SHORT).show();
                }else if(XRecruitmentIdentityUtil.getRecruitmentIdentity()==2){
                    EditResumeActivity.goActivity(mActivity);
                }else{
                    Toast.makeText(mActivity,"您还没有简历哦～",Toast.LENGTH_SHORT).show();
                }
            }
        });
        route.initMap("jobs/:id", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(params!=null&&params.containsKey("id")) {
                    // Unlike "resumes", this tolerates a null bundle, which simply leaves the
                    // entrance flag false.
                    boolean show_more_data_entrance = bundle != null && bundle.containsKey("show_more_data_entrance") && "1".equals(bundle.getString("show_more_data_entrance"));
                    JobDetailActivity.goActivity(mActivity, params.get("id"), show_more_data_entrance);
                }
            }
        });
        route.initMap("companys/:id", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(params!=null&&params.containsKey("id")) {
                    // Follows the same rule as "jobs/:id": a null bundle or any value other than
                    // "1" leaves the flag false.
                    boolean show_more_data_entrance = bundle != null && bundle.containsKey("show_more_data_entrance") && "1".equals(bundle.getString("show_more_data_entrance"));
                    CompanyDetailActivity.goActivity(mActivity,params.get("id"), show_more_data_entrance);
                }
            }
        });
        route.initMap("job/messages", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Differs from "job_messages" in its fallbacks. Logged-out users and users with
                // identity 0 both go to JobGuideActivity, rather than to login or to
                // openJobEntryByConfig.
                if(!UserDataUtil.getInstance().getLoginStatus()){
                    JobGuideActivity.goActivity(mActivity);
                }else if(XRecruitmentIdentityUtil.getRecruitmentIdentity()!=0){
                    JobIndexActivity.goActivity(mActivity ,"","message");
                }else{
                    JobGuideActivity.goActivity(mActivity);
                }
            }
        });
        route.initMap("job_messages", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Logged-out users go to login, users with a non-zero identity open the "message"
                // tab, and identity 0 uses the config-driven entry.
                if(!UserDataUtil.getInstance().getLoginStatus()){
                    LoginActivity.goActivity(mActivity);
                }else if(XRecruitmentIdentityUtil.getRecruitmentIdentity()!=0){
                    JobIndexActivity.goActivity(mActivity ,"","message");
                }else{
                    openJobEntryByConfig(mActivity);
                }
            }
        });
        route.initMap("job_services", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Same gating as "job_messages", but users with an identity open the "service"
                // tab.
                if(!UserDataUtil.getInstance().getLoginStatus()){
                    LoginActivity.goActivity(mActivity);
                }else if(XRecruitmentIdentityUtil.getRecruitmentIdentity()!=0){
                    JobIndexActivity.goActivity(mActivity ,"","service");
                }else{
                    openJobEntryByConfig(mActivity);
                }
            }
        });
        route.initMap("job_refresh", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Identity 1 opens the company refresh screen, identity 2 opens the resume refresh
                // screen, and any other value falls back to the config-driven entry.
                if(!UserDataUtil.getInstance().getLoginStatus()){
                    LoginActivity.goActivity(mActivity);
                }else if(XRecruitmentIdentityUtil.getRecruitmentIdentity() == 1){
                    RefreshCompaniesActivity.goActivity(mActivity);
                }else if(XRecruitmentIdentityUtil.getRecruitmentIdentity() == 2){
                    RefreshResumeActivity.goActivity(mActivity);
                }else{
                    openJobEntryByConfig(mActivity);
                }
            }
        });
        route.initMap("create_resume", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(!UserDataUtil.getInstance().getLoginStatus()){
                    LoginActivity.goActivity(mActivity);
                }else {
                    UserDataUtil.getInstance().getUserData();
                    // The checks mirror "create_company" with the roles swapped. Identity 1 gets a
                    // toast, identity 2 is sent to its existing resume tab, and anyone else starts
                    // resume creation.
                    if(XRecruitmentIdentityUtil.getRecruitmentIdentity()==1){
                        Toast.makeText(mActivity,"您不需要创建简历",Toast.LENGTH_SHORT).show();
                    }else if(XRecruitmentIdentityUtil.getRecruitmentIdentity()==2){
                        // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP brings an existing
                        // JobIndexActivity in the task to the top and reuses it, closing the
                        // screens above it.
                        JobIndexActivity.goActivity(mActivity,"","my_resume",Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }else{
                        CreateResumeStep1Activity.goActivity(mActivity);
                    }
                }
            }
        });
        route.initMap("create_company", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(!UserDataUtil.getInstance().getLoginStatus()){
                    LoginActivity.goActivity(mActivity);
                }else {
                    UserDataUtil.getInstance().getUserData();
                    // Identity 1 is sent to the "my_company" tab with the same reuse flags,
                    // identity 2 gets a toast, and anyone else starts company creation.
                    if(XRecruitmentIdentityUtil.getRecruitmentIdentity()==1){
                        JobIndexActivity.goActivity(mActivity,"","my_company",Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }else if(XRecruitmentIdentityUtil.getRecruitmentIdentity()==2){
                        Toast.makeText(mActivity,"您不需要创建店铺",Toast.LENGTH_SHORT).show();
                    }else{
                        CreateCompanyActivity.goActivity(mActivity);
                    }
                }
            }
        });
        route.initMap("privilege_card_list", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(!UserDataUtil.getInstance().getLoginStatus()) {
                    LoginActivity.goActivity(mActivity);
                }else {
                    UserDataUtil.getInstance().getUserData();
                    // Any non-zero identity opens the user's own card list with true; identity 0
                    // uses the config-driven entry.
                    if(XRecruitmentIdentityUtil.getRecruitmentIdentity()!=0){
                        OwnPrivilegeCardListActivity.goActivity(mActivity,true);
                    }else{
                        openJobEntryByConfig(mActivity);
                    }
                }
            }
        });
        route.initMap("privilege_card_detail", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // The guard checks params, but the card id is read from the bundle key "id", so
                // the bundle must be non-null here.
                if(params !=null&&bundle.containsKey("id")) {
                    if (!UserDataUtil.getInstance().getLoginStatus()) {
                        LoginActivity.goActivity(mActivity);
                    } else {
                        UserDataUtil.getInstance().getUserData();
                        if (XRecruitmentIdentityUtil.getRecruitmentIdentity() != 0) {
                            String id = bundle.getString("id");
                            PrivilegeCardCategoryDetailActivity.goActivity(mActivity, id);
                        } else {
                            openJobEntryByConfig(mActivity);
                        }
                    }
                }
            }
        });
        route.initMap("jobs_activity", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Opens the job activity screen only when "id" is present.
                if(bundle!=null&&bundle.containsKey("id")){
                    JobActivityActivity.goActivity(mActivity,bundle.getString("id"));
                }
            }
        });
        route.initMap("resumes_activity", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Opens the resume activity screen only when "id" is present.
                if(bundle!=null&&bundle.containsKey("id")){
                    ResumeActivityActivity.goActivity(mActivity,bundle.getString("id"));
                }
            }
        });
        route.initMap("recommend", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Needs no inputs.
                RecommendActivity.goActivity(mActivity);
            }
        });
        route.initMap("popularity_ranking", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(bundle!=null&&bundle.containsKey("id")){
                    // The ranking type is fixed to RankType.popularity; only the id comes from the
                    // bundle.
                    RankingActivity.goActivity(mActivity, RankType.popularity, bundle.getString("id"));
                }
            }
        });
        route.initMap("review_homework", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // All four keys must be present, and "position" must parse as an int.
                // ActivityForResult.REVIEW_HOMEWORK is passed as the launcher's last argument.
                if(bundle!=null&&bundle.containsKey("id")&&bundle.containsKey("position")&&bundle.containsKey("homework_url")&&bundle.containsKey("preview_url")){
                    ReviewHomeworkActivity.goActivity(mActivity,bundle.getString("id"),Integer.parseInt(bundle.getString("position")),bundle.getString("homework_url"),bundle.getString("preview_url"),ActivityForResult.REVIEW_HOMEWORK);
                }
            }
        });
        route.initMap("notification_setting", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                try {
                    // Opens the system app details settings screen for the package named in this
                    // fixed URI. If no activity handles that intent, ActivityNotFoundException is
                    // caught and only its stack trace is printed.
                    Uri packageURI = Uri.parse("package:com.melnerix.xmrzr");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        route.initMap("exchange_voucher", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                if(!UserDataUtil.getInstance().getLoginStatus()) {
                    LoginActivity.goActivity(mActivity);
                }else {
                    // A phone value that is empty, or that is the literal four-letter text "null",
                    // counts as missing and sends the user to InputPhoneActivity with true.
                    // Logged-in user data must be non-null here.
                    if(!XTextUtil.isEmpty(UserDataUtil.getInstance().getUserData().getPhone()) && !UserDataUtil.getInstance().getUserData().getPhone().equals("null")) {
                        ExchangeVouchersActivity.goActivity(mActivity);
                    }else{
                        InputPhoneActivity.goActivity(mActivity,true);
                    }
                }

            }
        });

        route.initMap("yanxishe_lesson", new AppRouteCenter.RouterCallback() {
            @Override
            public void run(Map<String, String> params, Bundle bundle) {
                // Login is checked first. A logged-in user with no bundle or no "id" gets no
                // screen at all.
                if(!UserDataUtil.getInstance().getLoginStatus()){
                    LoginActivity.goActivity(mActivity);
                }else if(bundle!=null&&bundle.containsKey("id")){
                    MyYanXiSheLessonDetailActivity.goActivity(mActivity,(String)bundle.get("id"));
                }
            }
        });
    }

    /*
       动态入口逻辑
     */
    private static void openJobEntryByConfig(Activity context) {
        // Picks the job entry screen from online config. "page_resume_center" opens that page of
        // JobIndexActivity, and "page_guide" opens JobGuideActivity. Any other value, including
        // the "" default used when the key is unset, opens the "page_job_center" page.
        switch (OnlineConfigUtil.getParams(context, "recruitment_noidentity_enter_page", "")){
            case "page_resume_center":
                JobIndexActivity.goActivity(context, "page_resume_center");
                break;
            case "page_guide":
                JobGuideActivity.goActivity(context);
                break;
            default:
                JobIndexActivity.goActivity(context, "page_job_center");
        }
    }
}
