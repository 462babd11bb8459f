/*
 * Static registry of in-flight Retrofit calls, each paired with a tag so calls can be cancelled
 * all at once or by tag. A CallbackBeen built from a Context uses the context's hashCode as its
 * tag, so cancel(Context) reaches beans created with that same context. CallbackResponseHandler
 * removes a finished call by identity.
 */
package com.cytevan.core.business_center.network.base.retrofit;

import android.content.Context;

import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class CallbackManager {
    /**
     * One list shared by all callers. An entry stays until it is removed, cancelled by tag, or
     * cleared by cancelAll.
     */
    private static List<CallbackBeen> callbacks = new ArrayList<CallbackBeen>();

    public static void add(CallbackBeen callback) {
        callbacks.add(callback);
    }

    public static void remove(CallbackBeen callback) {
        callbacks.remove(callback);
    }

    /**
     * Compares by reference and removes every bean that holds this exact Call object.
     */
    public static void remove(Call callback) {
        if (callback==null){
            return;
        }
        Iterator<CallbackBeen> callbackIterator=callbacks.iterator();
        while (callbackIterator.hasNext()){
            if (callback==callbackIterator.next().callback){
                callbackIterator.remove();
            }
        }
    }

    /**
     * Cancels every call that is not already cancelled, then empties the list.
     */
    public static void cancelAll() {
        for (CallbackBeen been : callbacks) {
            if (been.callback != null && !been.callback.isCanceled()) {
                been.callback.cancel();
            }
        }
        callbacks.clear();
    }

    //标签取消
    public static void cancel(String tag) {
        // Every bean with an equal tag is removed, even when its call was already cancelled. A
        // live call is cancelled and logged with its URL first.
        if (tag==null){
            return;
        }
        Iterator<CallbackBeen> callbackIterator=callbacks.iterator();
        while (callbackIterator.hasNext()){
            CallbackBeen next=callbackIterator.next();
            if (tag.equals(next.tag)) {
                if (next.callback!=null && !next.callback.isCanceled()){
                    String call = next.callback.request().url().toString();
                    next.callback.cancel();
                    next.callback = null;
                    XLogUtil.log().e("CALL====CANCEL==="+tag+"=="+call);
                }
                callbackIterator.remove();;
            }
        }
    }

    //按Context取消请求
    public static void cancel(Context context) {
        // Relies on the same hashCode string that the Context constructor of CallbackBeen stores,
        // so the two must stay in step.
        cancel(context.hashCode() + "");
    }

    public static class CallbackBeen{
        public Call callback;
        public String tag;

        public CallbackBeen(Call callback, String tag) {
            this.callback = callback;
            this.tag = tag;
        }
        public CallbackBeen(Call callback, Context context) {
            this.callback = callback;
            // A null context gets the literal tag "null", which cancel("null") reaches.
            if (context==null){
                this.tag = "null";
            } else {
                this.tag =context.hashCode()  + "";
            }
        }
    }
}
