/*
 * Raw-JSON variant of the base handler: it builds a Retrofit callback for a JSONObject body and
 * hands that body straight to onJsonDataSuccess. This bypasses the parse, cache and main-thread
 * hand-off in the base class. Passing null as the base type means getDataModel would return null
 * for any input. HTTP errors and failures of non-cancelled calls go to onError and errorEvent, as
 * in CallbackResponseHandler.
 */
package com.cytevan.core.business_center.network.base.retrofit;

import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.support.utils.XLogUtil;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class JsonCallbackResponseHandler extends BaseCallbackResponseHandler {

    public JsonCallbackResponseHandler() {
        super(null);
    }
    @Override
    public retrofit2.Callback responseHandler() {
        return createCallback();
    }

    retrofit2.Callback createCallback() {
        return new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                // Unlike CallbackResponseHandler, request is set only for calls that were not
                // cancelled.
                if (call.isCanceled()) {
                    XLogUtil.log().e("CANCEL==================");
                } else {
                    request = response.raw().request();
                    errorBodyBuilder.setLength(0);
                    onHttpComplete();
                    if (response.isSuccessful()) {
                        // The JSONObject goes to onJsonDataSuccess directly on the callback's
                        // thread, with no type check and no empty-list handling.
                        onJsonDataSuccess(response.body());
                    } else {
                        try {
                            errorBodyBuilder.append(response.errorBody().string());
                            onError(response.code(), errorBodyBuilder.toString());
                            errorEvent(response.code(),errorBodyBuilder.toString());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (!call.isCanceled()) {
                    onHttpComplete();
                    onError(ErrorCode.UN_KNOWN, t == null ? "" : t.getMessage());
                    errorEvent(ErrorCode.UN_KNOWN,t == null ? "" : t.getMessage());
                }
            }
        };
    }

    /**
     * Cleared at the start of each non-cancelled response and reused for the error body text.
     */
    StringBuilder errorBodyBuilder = new StringBuilder();

}
