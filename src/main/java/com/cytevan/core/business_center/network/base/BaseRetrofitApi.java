/*
 * Parses JSON responses into bean objects and lists through XJsonUtil, and starts Retrofit calls
 * against an XResponseHandler. initialEnqueue may first deliver a cached result, then enqueues the
 * call and registers it with CallbackManager when it belongs to a non-Application context.
 * cancel(String), cancel(Context) and cancelAll delegate to that same manager. All members are
 * static, so the class is used without instances.
 */
package com.cytevan.core.business_center.network.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.network.base.retrofit.BaseCallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.CallbackManager;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.XResponseCache;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.json.XJsonUtil;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 所有Api父类
 */
public class BaseRetrofitApi{

    public static ArrayMap<String, String> mTempMap = new ArrayMap<>();

    /**
     * json to Javabean.
     *
     * @param data  待转换的data
     * @param javaBean java bean Class
     * @param <T> 泛型javabean
     * @return javabean
     */
    @Nullable
    public static <T> T json2JavaBean(JsonElement data, Class<T> javaBean){
        return XJsonUtil.json2JavaBean(data.toString(), javaBean);
    }

    /**
     * json to Javabean.
     *
     * @param data  待转换的data
     * @param javaBean java bean Class
     * @param <T> 泛型javabean
     * @return javabean
     */
    @Nullable
    public static <T> T json2JavaBean(String data, Class<T> javaBean){
        return XJsonUtil.json2JavaBean(data, javaBean);
    }

    /**
     * json to javabean list.
     *
     * @param data  待转换的data
     * @param elementClass element class
     * @param <T> element java bean class
     * @return javabean list。
     */
    @Nullable
    public static <T> List<T> json2JavaBeanList(@Nullable JsonElement data, Class<T> elementClass){
        // A JSON object that carries a "list" key is unwrapped first, so
        // {"list":[{...}],"total":3} parses only the array, while a bare array such as [{...}] is
        // parsed whole; a null element yields null.
        List<T> stringList;
        if(data == null){
            return null;
        }
        if(data.isJsonObject() && data.getAsJsonObject().has("list")){
            stringList = XJsonUtil.json2JavaBeanList(data.getAsJsonObject().get("list").toString(), elementClass);
        }else{
            stringList = XJsonUtil.json2JavaBeanList(data.toString(), elementClass);
        }
        return stringList;
    }

    /**
     * json to javabean list.
     *
     * @param data  待转换的data
     * @param elementClass element class
     * @param <T> element java bean class
     * @return javabean list。
     */
    @Nullable
    public static <T> List<T> json2JavaBeanList(JSONObject data, Class<T> elementClass){
        // Unlike the JsonElement overload, this one requires a "list" key. When the key is
        // missing, JSONObject.get throws, the exception is printed and null is returned.
        List<T> stringList = null;
        try {
            stringList = XJsonUtil.json2JavaBeanList(data.get("list").toString(), elementClass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stringList;
    }


    /**
     * Parses the raw response text into a JsonRestfulHeadPublicDataResult; the JSONObject overload
     * below serializes its argument and comes here.
     */
    public static JsonRestfulHeadPublicDataResult JsonRestfulHeadPublicData(String serializableData) {
        return XJsonUtil.json2JavaBean(serializableData,JsonRestfulHeadPublicDataResult.class);
    }

    public static JsonRestfulHeadPublicDataResult JsonRestfulHeadPublicData(JSONObject serializableData) {
        return JsonRestfulHeadPublicData(serializableData.toString());
    }

    /**
     * 默认回调处理事件
     */
    public static Call initialEnqueue(Context context,Call call,@Nullable XResponseHandler responseHandler){
        // A null handler is replaced with one whose success callback ignores the element, so the
        // call still runs and is registered like any other.
        if(responseHandler == null) {
            responseHandler = new SimpleCallbackResponseHandler() {

                @Override
                public void onJsonDataSuccess(Object element) {
                    handleJsonElement((JsonElement) element);
                }

                public void handleJsonElement(JsonElement resultElement){

                }

            };
        }
        /*非纯网络模式时先处理缓存，仅缓存模式不再发起请求*/
        if(responseHandler != null && responseHandler.getCache() != null && responseHandler.getCache() != XResponseCache.Cache.onlyNetwork && responseHandler instanceof BaseCallbackResponseHandler){
            ((BaseCallbackResponseHandler) responseHandler).initSuccessOrCache(null,call.request().url().uri().toString());
            // With onlyCache, initSuccessOrCache with the request URL is the whole answer: the
            // call is never enqueued and is not registered with CallbackManager.
            if(responseHandler.getCache() == XResponseCache.Cache.onlyCache)
                return call;
        }
        // The handler's responseHandler() supplies the Retrofit Callback, and enqueue runs the
        // request asynchronously.
        call.enqueue(responseHandler.responseHandler());

        // Only calls tied to a non-Application context are registered, so cancel(Context) can find
        // them by that context; calls made with a null or Application context are never added to
        // CallbackManager.
        if(context != null && !(context instanceof Application)){
            CallbackManager.add(new CallbackManager.CallbackBeen(call, context));
        }
        return call;
    }

    /**
     * 清除所有的请求
     */
    public static void cancelAll() {
        CallbackManager.cancelAll();
    }

    /**
     * list 转化成string
     */
    public static String listToStringParams(List<String> params){
        // Returns null for a null or empty list; otherwise it logs and returns the list as a JSON
        // array, e.g. ["a","b"] for the items a and b.
        String string = null;
        if(params == null||params.isEmpty()){
            return null;
        }
        string = XGsonUtil.objectToJson(params);
        XLogUtil.log().d("params=" + string);
        return string;
    }

    /**
     * 关闭某个请求 请求unique
     */
    public static void cancel(String unique) {
        CallbackManager.cancel(unique);
    }

    /**
     * 关闭某个环境下的所有请求
     */
    public static void cancel(Context context) {
        CallbackManager.cancel(context);
    }
}
