/*
 * Adapts a Retrofit callback for JsonRestfulHeadPublicDataResult envelopes to the hooks of
 * BaseCallbackResponseHandler. createCallback builds the callback, and each non-cancelled response
 * first records its request, clears errorBuffer and calls onHttpComplete, then takes one of
 * several paths. A non-null body registers a listener whose codeSuccess, codeNoData and codeError
 * methods lead to onJsonDataSuccess, onError, toasts or dialogs. A null body, an HTTP error or a
 * transport failure goes to onError and then errorEvent. For codeNoData and codeError, a false
 * return from onError means the default handling runs.
 */
package com.cytevan.core.business_center.network.base.retrofit;

import android.app.Activity;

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

public abstract class SimpleCallbackResponseHandler extends BaseCallbackResponseHandler {

    /**
     * The payload of a success envelope. Subclasses override this, or onJsonDataSuccess(Object),
     * which receives the same JsonElement.
     */
    public void onJsonDataSuccess(JsonElement data) {
        // The cast selects the Object overload; without it this call would resolve to this same
        // method and recurse forever.
        onJsonDataSuccess((Object) data);
    }

    @Override
    public void onJsonDataSuccess(Object data) {
    }


    /**
     * One buffer is shared by every response this handler receives; it is emptied at the start of
     * each response so that earlier error text does not leak into later messages.
     */
    StringBuilder errorBuffer = new StringBuilder();


    public SimpleCallbackResponseHandler() {
        super(null);
    }

    @Override
    public retrofit2.Callback responseHandler() {
        // Each call builds a fresh Callback object, though all of them share this handler's
        // errorBuffer and request field.
        return createCallback();
    }

    retrofit2.Callback createCallback() {
        return new retrofit2.Callback<JsonRestfulHeadPublicDataResult>() {

            @Override
            public void onResponse(Call<JsonRestfulHeadPublicDataResult> call, Response<JsonRestfulHeadPublicDataResult> response) {
                // A cancelled call runs no hook at all, not even onHttpComplete; it only logs.
                if (!call.isCanceled()) {
                    // The request is stored before any hook runs, so hooks and errorEvent can read
                    // which request produced this response.
                    request = response.raw().request();
                    errorBuffer.setLength(0);
                    // onHttpComplete runs for every non-cancelled response, success or error,
                    // before any data or error hook; subclasses use it for teardown such as
                    // dismissing a loading view.
                    onHttpComplete();
                    if (response.isSuccessful()){
                        JsonRestfulHeadPublicDataResult result = response.body();
                        if (result != null) {

                            result.addOnErrorListener(new JsonRestfulHeadPublicDataResult.errorCodeListener() {
                                @Override
                                public void codeSuccess(int code, JsonElement data) {
                                    onJsonDataSuccess(data);
                                }

                                @Override
                                public void codeNoData(int code, String dataError) {
                                    // A true return from onError means the subclass has handled
                                    // the error, which suppresses the toast; String.valueOf turns
                                    // a null message into the text "null".
                                    if (!onError(code, String.valueOf(dataError))) {
                                        XToastUtil.showToast(dataError);
                                    }
                                }

                                @Override
                                public void codeError(int code, String dataError) {
                                    if (!onError(code, String.valueOf(dataError))) {

                                        // When onError returns false, code 20260 opens
                                        // VerifyHumanDialog over the top activity,
                                        // ErrorCode.SUSPICIOUS_USER_WARNING opens a tip screen,
                                        // and any other code shows a toast.
                                        if (code == 20260) {
                                            //需要验证码验证
                                            Activity activity = XActivityManager.getInstance().getTopActivity();

                                            if (activity != null) {
                                                VerifyHumanDialog.showDialog(activity);
                                            }

                                        } else if (code == ErrorCode.SUSPICIOUS_USER_WARNING) {

                                            //可疑用户拦截
                                            Activity topActivity = XActivityManager.getInstance().getTopActivity();
                                            // A finishing activity is skipped so the tip screen is
                                            // not launched from a closing page.
                                            if (topActivity != null && !topActivity.isFinishing()) {
                                                // The message comes from online config key
                                                // "suspicious_user_warning_message", and the
                                                // built-in text is used when that key is not
                                                // available.
                                                TipDialogActivity.goActivity(topActivity, "操作失败", OnlineConfigUtil.getParams(topActivity,
                                                        "suspicious_user_warning_message",
                                                        "我们检查到你的账号存在异常，已限制你对App的部分操作，如有问题请联系官方微信：support_example处理。感谢你的理解。"), "我知道了");
                                            }
                                        } else {
                                            XToastUtil.showToast(dataError);
                                        }
                                    }
                                }
                            });

                            // initExtra runs after the listener is registered, with the envelope's
                            // extra field.
                            initExtra(result.extra);
                        } else {
                            // An HTTP success with an empty body is reported with the same UN_KNOWN
                            // code used for network failures, with the text "JSON_UNKNOWN".
                            onError(ErrorCode.UN_KNOWN, "JSON_UNKNOWN");
                            errorEvent(ErrorCode.UN_KNOWN, "JSON_UNKNOWN");
                        }
                    }else {
                        try {
                            // If errorBody() is null or reading it throws, the exception is
                            // printed and neither onError nor errorEvent runs for this response.
                            errorBuffer.append(response.errorBody().string());
                            onError(response.code(), errorBuffer.toString());
                            errorEvent(response.code(), errorBuffer.toString());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    XLogUtil.log().e("CANCEL==================");
                }
            }

            @Override
            public void onFailure(Call<JsonRestfulHeadPublicDataResult> call, Throwable t) {
                if (!call.isCanceled()) {
                    request = call.request();
                    onHttpComplete();
                    // A null Throwable is reported as an empty message, so hooks always receive a
                    // non-null string here.
                    onError(ErrorCode.UN_KNOWN, t != null ? t.getMessage() : "");
                    errorEvent(ErrorCode.UN_KNOWN, t != null ? t.getMessage() : "");
                }
            }
        };
    }
}
