/*
 * Optionally sends GET requests to an alternative URL supplied by ABTestUtil; any request it does
 * not redirect goes on unchanged.
 */
package com.cytevan.core.business_center.network.base.okhttp;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.requestdispatch.ABTestUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description:  仅处理 GET 请求, 由在线参数 abtest_switch 控制是否开启
 */

public class ABTestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl httpUrl = request.url();

        // The A/B URL is looked up for every method before the GET check; a null result means
        // there is no variant for this URL.
        String abTestUrl = ABTestUtil.getInstance().createABTestUrl(request.method(),httpUrl.toString());

        if(abTestUrl != null && request.method().equals("GET")){
            // The default "0" keeps redirection off when the online parameter is absent.
            String abTestSwitch = OnlineConfigUtil.getParams(BusinessApp.getInstance().getApplicationContext(),"abtest_switch","0");

            if(abTestSwitch.equals("1")){
                // Only the URL is replaced; the method, headers and body of the original request
                // are kept.
                Request redirectRequest = request.newBuilder().url( abTestUrl ).build();
                return chain.proceed(redirectRequest);
            }
        }

        return chain.proceed( request );
    }

}
