/*
 * Abstract base for Retrofit callback handlers: it turns a JSON payload into the handler's result
 * type T and delivers the outcome on the main thread. Subclasses set request when a response
 * arrives. initSuccessOrCache either parses fresh JSON and stores it in CacheManager under the
 * hash of the request URI, or, given no JSON, reads a cached copy on a pool thread. Parsed objects
 * travel through mHandler to onJsonDataSuccess, onJsonDataNoFound or onError, and errorEvent
 * reports failures through OtherApi.track unless that is switched off. initExtra shows a toast or
 * an alert from a response's extra block.
 */
package com.cytevan.core.business_center.network.base.retrofit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cytevan.core.business_center.content.ErrorCode;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.dialog.ExtraAlertDialogActivity;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.manager.XActivityManager;
import com.cytevan.core.business_center.models.ExtraModel;
import com.cytevan.core.business_center.network.OtherApi;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.utils.ImageToastUtil;
import com.cytevan.core.business_center.widgets.popup.AlertPopup;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.utils.XExecutorUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.net.URI;
import java.util.ArrayList;

import okhttp3.Request;

public abstract class BaseCallbackResponseHandler<T> implements XResponseHandler<retrofit2.Callback,T>{
    //缓存策略
    XResponseCache.Cache cache  = XResponseCache.Cache.onlyNetwork;
    //默认异常错误上报
    boolean errorEvent = false;
    //当前重试次数
    int retryNo;
    //请求对象
    Request request;
    /**
     * A toast takes precedence over an alert. The alert shows only when a top activity exists and
     * is not finishing: an alert with an icon uses AlertPopup, otherwise it opens
     * ExtraAlertDialogActivity.
     */
    public void initExtra(ExtraModel extra){
        if(extra != null){
            if(extra.toast != null){
                ImageToastUtil.showToast(BusinessApp.getInstance(), extra.getToast().getTitle(), extra.getToast().getIcon());
            }else if(extra.alert != null){
                Activity activity = XActivityManager.getInstance().getTopActivity();
                if (activity != null && !activity.isFinishing()) {
                    /**
                     * 没有配置弹框图片的情况下使用旧版弹框
                     */
                    if (!XTextUtil.isEmpty(extra.getAlert().getIcon())) {
                        AlertPopup alertPopup = new AlertPopup(XActivityManager.getInstance().getTopActivity(), extra.getAlert());
                        if (!((Object) alertPopup instanceof Dialog)) {
                            alertPopup.show();
                        } else {
                            VdsAgent.showDialog((Dialog) (Object) alertPopup);
                        }
                    } else {
                        ExtraAlertDialogActivity.goActivity(activity, extra.getAlert());
                    }
                }
            }
        }
    }

    @Override
    public void onHttpComplete() {

    }

    /**
     * @param isCache 是否缓存请求的内容
     */
    @Override
    public BaseCallbackResponseHandler<T> isUserCacheNetwork(boolean isCache) {
        // true selects cacheNetwork and false selects onlyNetwork. Either way this handler is
        // returned for chaining.
        if (isCache) {
            return cache(XResponseCache.Cache.cacheNetwork);
        }
        return cache(XResponseCache.Cache.onlyNetwork);
    }

    @Override
    public BaseCallbackResponseHandler<T> cache(XResponseCache.Cache cache) {
        this.cache = cache;
        return this;
    }

    @Override
    public XResponseCache.Cache getCache() {
        return cache;
    }



    @Override
    public URI getRequestURI() {
        // Until a response has set request, the result is the empty URI, and getRequestURIString
        // then yields an empty string, which makes the cache writes and removals below skip.
        if(request!=null&&request.url().uri() != null){
            return request.url().uri();
        }
        return URI.create("");
    }

    public String getRequestURIString() {
        return String.valueOf(getRequestURI());
    }



    /**
     *
     * @return 返回true表示错误已经被子类处理
     */
    @Override
    public boolean onError(int errorCode, String msg) {
        // Returning false tells callers the error is unhandled, so CallbackResponseHandler falls
        // back to its own toast or dialog.
        XLogUtil.log().e("【" + getRequestURI() + "】onError:" + msg);
        return false;
    }

    public void onJsonDataNoFound(int errorCode, String msg){

    }

    /**
     * The cache is written under the hash of the request URI string, and getCache hashes the key
     * it is given. A cached copy is therefore found only when cacheKey equals that same URI
     * string.
     */
    public void initSuccessOrCache(JsonElement json, final String cacheKey) {
        if (json == null) {
            // Null JSON means a cache fallback: lookup and parsing run on the fixed pool, and
            // nothing is delivered when the key is empty, no entry exists, or the entry is a JSON
            // null.
            XExecutorUtil.getInstance().getFixedPool().execute(new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    JsonElement cacheJson = null;
                    if(!XTextUtil.isEmpty(cacheKey)){
                        cacheJson = getCache(cacheKey);
                    }
                    if (cacheJson == null || cacheJson.isJsonNull() || cacheJson instanceof JsonNull) {

                    } else {
                        message.obj = getDataModel(cacheJson);
                        if (mHandler != null) {
                            mHandler.sendMessage(message);
                        }
                    }
                }
            });
        }else {
            // Fresh JSON is written to the cache on the single pool, while parsing runs on the
            // calling thread. The write is skipped when no request URI is known yet.
            if (!XTextUtil.isEmpty(getRequestURIString())) {
                XExecutorUtil.getInstance().getSinglePool().execute(new Runnable() {
                    @Override
                    public void run() {
                        CacheManager.get(BusinessApp.getInstance()).put(String.valueOf(getRequestURIString().hashCode()), json.toString());
                    }
                });
            }
            Message message = Message.obtain();
            // A parse failure yields null, which mHandler reports as JSON_ERROR.
            message.obj = getDataModel(json);
            if (mHandler != null) {
                mHandler.sendMessage(message);
            }
        }
    }
    /**
     * Bound to the main looper, so every outcome is delivered on the UI thread. An empty ArrayList
     * goes to onJsonDataNoFound with DATA_NOT_FOUND instead of success.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Object o = msg.obj;
            // Null covers both a failed parse and a missing target type. It is passed to onError
            // and also tracked.
            if(o == null){
                onError(ErrorCode.JSON_ERROR,"解析错误");
                errorEvent(ErrorCode.JSON_ERROR,"解析错误");
            }else if(o instanceof ArrayList){
                if(((ArrayList) o).size() == 0)
                {
                    onJsonDataNoFound(ErrorCode.DATA_NOT_FOUND,"ArrayList解析错误");
                }else{
                    try{
                        // The cast to T is unchecked because of erasure, so any ClassCastException
                        // caught here comes from the call into onJsonDataSuccess when the object
                        // is not the type the subclass expects.
                        onJsonDataSuccess((T)o);
                    }catch (ClassCastException e){
                        onError(ErrorCode.JSON_ERROR,"解析错误");
                        errorEvent(ErrorCode.JSON_ERROR,"解析错误");
                    }
                }
            }else{
                try{
                    onJsonDataSuccess((T)o);
                }catch (ClassCastException e){
                    onError(ErrorCode.JSON_ERROR,"解析错误");
                    errorEvent(ErrorCode.JSON_ERROR,"解析错误");
                }

            }
        }
    };
    /**
     * Drops the entry written by initSuccessOrCache, using the same URI-hash key.
     */
    public void removeCache(){
      if (!XTextUtil.isEmpty(getRequestURIString())) {
          CacheManager.get(BusinessApp.getInstance()).remove(String.valueOf(getRequestURIString().hashCode()));
      }
    }

    /**
     * Target class for parsing. When it is null, getDataModel returns null for every input.
     */
    private Class typeReference;

    public BaseCallbackResponseHandler(Class<?> type) {
        this.typeReference = type;
    }

    /**
     * 重要，数据相应，请注意处理
     *
     * @param jsonObject 回调json处理
     */
    @SuppressWarnings("unchecked")
    T getDataModel(JsonElement jsonObject) {
        // List parsing is chosen for a JSON array or for an object that has a "list" member. For
        // example, {"list":[...],"total":3} goes to json2JavaBeanList, and any other object goes
        // to json2JavaBean. A ClassCastException during parsing yields null.
        Object response = null ;
        if (jsonObject == null) {
            response = null;
        } else {
            if (jsonObject instanceof JsonNull) {
                response = null;
            } else if (typeReference == null) {
                response = null;
            } else {
                if (jsonObject.isJsonNull()) {
                    response = BaseRetrofitApi.json2JavaBean(jsonObject, typeReference);
                } else {
                    boolean isArr = jsonObject.isJsonArray() ||
                    (jsonObject.isJsonObject() && jsonObject.getAsJsonObject().has("list"));
                    try {
                        if (isArr) {
                            response = BaseRetrofitApi.json2JavaBeanList(jsonObject, typeReference);
                        } else {
                            response = BaseRetrofitApi.json2JavaBean(jsonObject, typeReference);
                        }
                        //未知异常处理
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                        response = null;
                    }
                }
            }
        }
        return (T)response;
    }

    /**
     * Looks up by the hash of cacheId, matching how entries are written. Cached text that cannot
     * be parsed is printed and yields null.
     */
    JsonElement getCache(String cacheId) {
        JsonElement jsonElement = null;
        if (!XTextUtil.isEmpty(cacheId)) {
            String peek = CacheManager.get(BusinessApp.getInstance()).getAsString(String.valueOf(cacheId.hashCode()));
            if (!XTextUtil.isEmpty(peek)) {
                try {
                    jsonElement = XGsonUtil.jsonParser.parse(peek);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonElement;
    }

    /**
     * Nothing is tracked when tracking is closed through setErrorEventClose, for only-if-cached
     * misses, for an empty message with code 504, or when no request is known yet. Otherwise the
     * method, code, URI and message are sent.
     */
    void errorEvent(int errorCode, String msg){
        if (true == errorEvent){
            return;
        }
        if (msg != null && (msg.contains("only-if-cached") || (msg.equals("") && errorCode == 504))) {
            return;
        }
        String requestMethod = null;
        if (null != request)
            requestMethod = request.method();
        if (null == requestMethod)
            return;
        OtherApi.track(requestMethod,""+errorCode, getRequestURI().toString(), null, msg);
    }
    /**
     * Passing true turns off error tracking for this handler.
     */
    public BaseCallbackResponseHandler setErrorEventClose(boolean Close){
        this.errorEvent = Close;
        return this;
    }
    public int getRetryNo() {
        return retryNo;
    }

    public BaseCallbackResponseHandler<T> setRetryNo(int retryNo) {
        this.retryNo = retryNo;
        return this;
    }
}
