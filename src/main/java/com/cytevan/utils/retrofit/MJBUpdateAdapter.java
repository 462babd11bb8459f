/*
 * Bridges the update library's HTTP adapter interface onto the app's Rx Retrofit client.
 * sendRequest ignores the request it receives and loads the gray-release rule from StaticApi. The
 * parsed GrayUpdateModel is wrapped in an UpdateHttpResponse and handed to the listener; an error
 * is passed on as an Exception carrying the message. Each call builds a new client from the stored
 * context.
 */
package com.cytevan.utils.retrofit;

import android.content.Context;

import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.update.http.IUpdateHttpAdapter;
import com.cytevan.update.http.UpdateHttpRequest;
import com.cytevan.update.http.UpdateHttpResponse;
import com.cytevan.update.model.GrayUpdateModel;

public class MJBUpdateAdapter implements IUpdateHttpAdapter{
    private Context context;
    public MJBUpdateAdapter(Context context){
        this.context = context;
    }
    @Override
    public void sendRequest(UpdateHttpRequest data, final OnHttpListener listener) {
        RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(StaticApi.getGrayReleaseRule())
                .compose(RxHelper.<GrayUpdateModel>applySchedule())
                .subscribe(new RxSubscriber<GrayUpdateModel>() {

                    @Override
                    public void onNext(GrayUpdateModel grayUpdateModel) {
                        onGrayRuleLoaded(grayUpdateModel);

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    public void onGrayRuleLoaded(GrayUpdateModel objectData) {
                        UpdateHttpResponse updateHttpResponse = new UpdateHttpResponse();
                        updateHttpResponse.objectData = objectData;
                        // Status 200 is set by hand because this path only runs after onNext
                        // delivers a model; no real HTTP status is carried over.
                        updateHttpResponse.statusCode=200;
                        listener.onHttpFinish(updateHttpResponse);
                    }


                    @Override
                    protected void onError(int error_code, String msg) {
                        super.onError(error_code, msg);
                        // The error code is dropped, and only msg reaches the listener, inside a
                        // plain Exception.
                        listener.onHttpFailure(new Exception(msg));
                    }

                });
    }
}
