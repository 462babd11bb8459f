/*
 * Retrofit callback that expects each response body to be a JsonRestfulHeadPublicDataResult and
 * feeds it into the base handler's parse-and-deliver path. On HTTP success it registers a listener
 * on the result; its code-based callbacks route to initSuccessOrCache, onJsonDataNoFound or
 * onError, with toast or dialog fallbacks. It then shows the result's extra block after a short
 * delay. HTTP errors and transport failures go to onError and errorEvent, while cancelled calls
 * are only logged. Once past the null check in onResponse, and always in onFailure, the call is
 * taken out of CallbackManager at the end.
 */
package com.cytevan.core.business_center.network.base.retrofit;

import android.app.Activity;
import android.os.Handler;

import com.cytevan.core.business_center.content.ErrorCode;
import com.google.gson.JsonElement;
import com.cytevan.core.business_center.dialog.TipDialogActivity;
import com.cytevan.core.business_center.dialog.VerifyHumanDialog;
import com.cytevan.core.business_center.manager.XActivityManager;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public abstract class CallbackResponseHandler<T> extends BaseCallbackResponseHandler<T> {

    public CallbackResponseHandler(Class<?> type) {
        super(type);
    }

    /**
     * One buffer reused across responses. It is cleared at the start of each onResponse before any
     * error body is appended.
     */
    StringBuffer stringBuilder = new StringBuffer();

    @Override
    public retrofit2.Callback responseHandler() {
        return create();
    }

    retrofit2.Callback create() {
        return new retrofit2.Callback<JsonRestfulHeadPublicDataResult>() {
            @Override
            public void onResponse(Call<JsonRestfulHeadPublicDataResult> call, Response<JsonRestfulHeadPublicDataResult> response) {
                // A null call or response returns here without removing anything from
                // CallbackManager.
                if (call == null || response == null) {
                        return;
                }

                // Set before anything else so that getRequestURI, the cache key and errorEvent
                // refer to this response's request.
                request = response.raw().request();
                stringBuilder.setLength(0);
                // A cancelled call gets no handler callbacks, not even onHttpComplete.
                if (call.isCanceled()) {
                    XLogUtil.log().e("CALL====CANCEL");
                } else {
                    onHttpComplete();
                    if (response.isSuccessful()) {
                        final JsonRestfulHeadPublicDataResult result = response.body();
                        if (result != null) {
                            result.addOnErrorListener(new JsonRestfulHeadPublicDataResult.errorCodeListener() {
                                @Override
                                public void codeSuccess(int errorCode, JsonElement response) {
                                    // With a null cache key, null data finds no cached fallback
                                    // because initSuccessOrCache skips the lookup. Non-null data
                                    // is parsed and cached under the request URI.
                                    initSuccessOrCache(response, null);//重要代码
                                }

                                @Override
                                public void codeNoData(int errorCode, String msg) {
                                    // A no-data outcome deletes this URI's cached copy. The toast
                                    // shows only if onError returns false, and onJsonDataNoFound
                                    // fires either way.
                                    removeCache();
                                    if (!onError(errorCode, String.valueOf(msg))) {
                                        XToastUtil.showToast(msg);
                                    }
                                    onJsonDataNoFound(errorCode, String.valueOf(msg));
                                }

                                @Override
                                public void codeError(int errorCode, String msg) {
                                    if (!onError(errorCode, String.valueOf(msg))) {
                                        // 20260 and SUSPICIOUS_USER_WARNING get their own dialogs
                                        // only when the subclass's onError has not handled them.
                                        if (errorCode == 20260) {
                                            Activity activity = XActivityManager.getInstance().getTopActivity();
                                            if (null != activity) {
                                                VerifyHumanDialog.showDialog(activity);
                                            }
                                        }else if(errorCode == ErrorCode.SUSPICIOUS_USER_WARNING){
                                            // The warning text comes from the online config key
                                            // suspicious_user_warning_message, with the built-in
                                            // text as the default.
                                            Activity activity = XActivityManager.getInstance().getTopActivity();
                                            if (null != activity && !activity.isFinishing()) {
                                                TipDialogActivity.goActivity(activity, "操作失败",
                                                    OnlineConfigUtil.getParams(activity, "suspicious_user_warning_message", "我们检查到你的账号存在异常，已限制你对App的部分操作，如有问题请联系官方微信：examplehelp处理。感谢你的理解。"),
                                                    "我知道了");
                                            }
                                        } else {
                                            // Any other code falls back to a toast of the server
                                            // message.
                                            XToastUtil.showToast(msg);
                                        }
                                    }
                                }
                            });

                            // new Handler() binds to the current thread's looper. Retrofit on
                            // Android delivers onResponse on the main thread by default, so the
                            // extra block appears 300 ms later on that thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override public void run() {
                                    initExtra(result.extra);
                                }
                            }, 300);
                        } else {
                            // An HTTP success with a null body is reported as UN_KNOWN
                            // "JSON_UNKNOWN".
                            onError(ErrorCode.UN_KNOWN, "JSON_UNKNOWN");
                            errorEvent(ErrorCode.UN_KNOWN,"JSON_UNKNOWN");
                        }
                    } else {
                        // The error body is read once into the buffer, then passed to onError and
                        // tracked with the HTTP status. A missing error body or a failed read is
                        // only printed.
                        try {
                            stringBuilder.append(response.errorBody().string());
                            onError(response.code(), stringBuilder.toString());
                            errorEvent(response.code(),stringBuilder.toString());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Removal runs for both cancelled and completed calls.
                CallbackManager.remove(call);
            }

            @Override
            public void onFailure(Call<JsonRestfulHeadPublicDataResult> call, Throwable t) {
                // A failed call that was cancelled is only logged with its URL. Any other failure
                // reports UN_KNOWN with the throwable's message, or an empty string when t is
                // null.
                if (call.isCanceled()) {
                    XLogUtil.log().e("CALL====CANCEL==fail" + t.getMessage() + call.request().url());
                } else {
                    onHttpComplete();
                    onError(ErrorCode.UN_KNOWN, t == null ? "" : t.getMessage());
                    errorEvent(ErrorCode.UN_KNOWN,t == null ? "" : t.getMessage());
                }
                CallbackManager.remove(call);
            }
        };
    }

}
