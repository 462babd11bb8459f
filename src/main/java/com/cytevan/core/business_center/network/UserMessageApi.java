/*
 * Wraps the notification and message endpoints: unread counts, timelines and system messages. Most
 * methods enqueue through initialEnqueue and report through an XResponseHandler.
 * getMessageCount(String) and getRXTimeLine instead return a typed Call that the caller must
 * execute or enqueue itself, decoded into BaseBean or BaseListBean rather than the generic result
 * wrapper. Unread counts for individual sources are fetched and updated by passing a relative path
 * as the URL.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;

import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.MessageCountModel;
import com.cytevan.core.business_center.models.SystemMessageModel;
import com.cytevan.core.business_center.models.TimelineModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class UserMessageApi extends BaseRetrofitApi {

    private interface UserMessageService {
        @GET("user/message_count.json")
        Call<JsonRestfulHeadPublicDataResult> getMessageCount(@Query("fields") String fields);
        /**
         * Same endpoint as getMessageCount, but decoded into a typed BaseBean<MessageCountModel>
         * for callers that run the Call themselves.
         */
        @GET("user/message_count.json")
        Call<BaseBean<MessageCountModel>> getRXMessageCount(@Query("fields") String fields);
        @GET("user/timelines.json")
        Call<BaseListBean<TimelineModel>> getRXTimeLine(@Query("offset") int offset,@Query("limit") int limit,@Query("filter") String filter,@Query("fields") String fields);

        /**
         * 获取未读的消息数量
         * @param url
         * @return
         */
        @GET
        Call<JsonRestfulHeadPublicDataResult> getUnReadMessagesCounts(@Url String url);

        /**
         * Sends count as a form field to the path given in url.
         */
        @PUT
        @FormUrlEncoded
        Call<JsonRestfulHeadPublicDataResult> putUnReadMessagesCounts(@Url String url,@Field("count") int count);

        @GET("user/timelines.json")
        Call<JsonRestfulHeadPublicDataResult> getTimelineMessages(@QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("system/messages.json")
        Call<JsonRestfulHeadPublicDataResult> getSystemMessages(@QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("system/newest_message.json")
        Call<JsonRestfulHeadPublicDataResult> getSystemMessagesNewest(@Query("fields") String fields, @Query("type") String type);

        @GET("system/messages/{messageId}.json")
        Call<JsonRestfulHeadPublicDataResult> getSystemMessageDetail(@Path("messageId") String messageId, @Query("fields") String fields);
    }

    /**
     * Relative count paths in the form expected by the url argument of the two unread-count
     * methods below.
     */
    public static final String GET_CART_COUNT = "user/cart/count.json";
    public static final String GET_UNPAID_ORDERS_COUNT = "user/orders/unpaid/count.json";
    public static final String GET_UNRECEVIED_ORDERS_COUNT = "user/orders/unreceived/count.json";
    public static final String GET_TO_COMMENT_ORDERS_COUNT = "user/orders/to_comment/count.json";
    public static final String GET_FOLLOWERS_UNREAD_COUNT = "user/followers/unread/count.json";
    public static final String GET_GENERAL_PRAISE_MESSAGE_COUNT = "user/timeline/praise/unread/count.json";
    public static final String GET_GENERAL_COMMENT_MESSAGE_COUNT = "user/timeline/comment/unread/count.json";
    public static final String GET_ASSISTANT_MESSAGE_COUNT = "assistant/messages/unread/count.json";
    public static final String GET_SECRETARY_MESSAGE_COUNT = "secretary/messages/unread/count.json";

    /**
     * A new proxy is requested from ServiceFactory on each call, with no instance kept here.
     */
    private static UserMessageService getUserMessageService() {
        return ServiceFactory.getInstance().create(UserMessageService.class);
    }

    /**
     * 获取通知未读数量
     * @param context
     * @param handler
     */
    public static void getMessageCount(Context context, XResponseHandler handler){
        // Requests every MessageCountModel field, while the overloads below let the caller name
        // the fields.
        Call<JsonRestfulHeadPublicDataResult> call = getUserMessageService().getMessageCount(BaseModel.tofieldToString(MessageCountModel.class));
        initialEnqueue(context,call,handler);
    }

    public static void getCoinCount(Context context, MessageType messageType, XResponseHandler handler){
        // Only MessageType.coin issues a request, with fields=coin; any other type returns without
        // calling the handler.
        if(messageType == MessageType.coin){
            Call<JsonRestfulHeadPublicDataResult> call = getUserMessageService().getMessageCount("coin");
            initialEnqueue(context,call,handler);
        }
    }

    /**
     * fieldType is sent unchanged as the fields query, for example "coin" as in getCoinCount.
     */
    public static void getMessageCount(Context context, String fieldType, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getUserMessageService().getMessageCount(fieldType);
        initialEnqueue(context,call,handler);
    }

    /**
     * Not enqueued: the returned Call must be executed or enqueued by the caller, and it can run
     * only once.
     */
    public static Call<BaseBean<MessageCountModel>> getMessageCount(String fieldType) {
        return getUserMessageService().getRXMessageCount(fieldType);
    }


    /**
     * The page size is fixed at 24, so offset advances by 24 per page. fans true sends
     * filter=comment, and false omits the filter.
     */
    public static Call<BaseListBean<TimelineModel>> getRXTimeLine(int offset,boolean fans){
        String fields = BaseModel.getChildFields("list[]",BaseModel.tofieldToString(TimelineModel.class));
        return getUserMessageService().getRXTimeLine(offset,24,fans?"comment":null,fields);
    }

    /**
     * 获取未读消息的数量
     * @param context
     * @param type
     * @param handler
     */
    public static void getUnReadMessagesCounts(Context context, String type, XResponseHandler handler) {
        // type is the request path itself, for example one of the GET_*_COUNT constants above.
        Call<JsonRestfulHeadPublicDataResult> call = getUserMessageService().getUnReadMessagesCounts(type);
        initialEnqueue(context,call,handler);
    }

    /**
     * 更新未读数据
     * @param context
     * @param type
     * @param noread_count
     * @param handler
     */
    public static void putUnReadMessagesCounts(Context context, String type, int noread_count, XResponseHandler handler) {
        // Writes noread_count to the path in type, using the same path as the matching get call.
        Call<JsonRestfulHeadPublicDataResult> call = getUserMessageService().putUnReadMessagesCounts(type,noread_count);
        initialEnqueue(context,call,handler);
    }

    public static void getSystemMessages(Context context, Map<String, String> params, XResponseHandler handler) {
        // A null or empty params map returns at once, with no request and no handler callback.
        if(params == null || params.isEmpty()) return;
        Call<JsonRestfulHeadPublicDataResult> call = getUserMessageService()
                .getSystemMessages(params, BaseModel.getChildFields("list[]",BaseModel.tofieldToString(SystemMessageModel.class)));
        initialEnqueue(context,call,handler);
    }

    public static void getSystemMessagesNewest(Context context, String type, XResponseHandler handler) {
        // The type query narrows which newest system message is returned, and a null type is
        // omitted by Retrofit.
        Call<JsonRestfulHeadPublicDataResult> call = getUserMessageService()
                .getSystemMessagesNewest(BaseModel.tofieldToSpecialString(SystemMessageModel.class), type);
        initialEnqueue(context,call,handler);
    }

    public static void getSystemMessageDetail(Context context, String messageID, XResponseHandler handler) {
        // A single message is fetched by id with the full SystemMessageModel field list, not
        // nested under list[].
        Call<JsonRestfulHeadPublicDataResult> call = getUserMessageService()
                .getSystemMessageDetail(messageID, BaseModel.tofieldToString(SystemMessageModel.class));
        initialEnqueue(context,call,handler);
    }

}
