/*
 * Rewrites requests through RequestDispatchUtil. It collects the form-body fields and asks for a
 * RequestBeen holding the target method, URL and params, then rebuilds the request from it. A null
 * RequestBeen lets the original request through untouched. When params are present, GET and DELETE
 * carry them in the query string and every other method carries them in a new form body.
 */
package com.cytevan.core.business_center.network.base.okhttp;

import com.cytevan.core.business_center.requestdispatch.RequestBeen;
import com.cytevan.core.business_center.requestdispatch.RequestDispatchUtil;
import com.cytevan.core.support.utils.XLogUtil;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * url 分发
 */

public class APIInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Keys and values stay URL-encoded as they appear in the form body. ConcurrentHashMap
        // keeps no field order and throws NullPointerException on null keys or values; the catch
        // below only prints the trace, so params may end up partial.
        Map<String,String> params = new ConcurrentHashMap<>();
        HttpUrl httpUrl = request.url();

        try {
            // Bodies that are not forms, and requests with no body, leave params empty.
            if(request.body() instanceof FormBody){
                for (int i = 0; i <((FormBody) request.body()).size(); i++) {
                    params.put(((FormBody) request.body()).encodedName(i),((FormBody) request.body()).encodedValue(i));
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        XLogUtil.log().d("http=="+params.toString());
        RequestBeen requestBeen = RequestDispatchUtil.getInstance().createRequestBeen(request.method(),httpUrl.toString(),params);


        if(requestBeen != null){
            String mUrl = requestBeen.mUrl;
            Request.Builder requestBuilder = request.newBuilder();
            // With empty params the original method and body are kept, and only the URL is
            // replaced below.
            if(!requestBeen.mParams.isEmpty()){

                // Any other method, for example POST or PUT, gets a fresh form body built from the
                // dispatched params.
                if (!requestBeen.mMethod.equals("GET") && !requestBeen.mMethod.equals("DELETE")){
                    FormBody.Builder bodyBuilder = new FormBody.Builder();
                    Set<String> keys =  requestBeen.mParams.keySet();
                    for (String key: keys) {
                        bodyBuilder.add(key, requestBeen.mParams.get(key));
                    }
                    requestBuilder.method(requestBeen.mMethod,bodyBuilder.build());
                }else {
                    StringBuilder params_s = new StringBuilder();
                    for (String key: requestBeen.mParams.keySet()) {
                        params_s.append(key + "=" + requestBeen.mParams.get(key));
                        params_s.append("&");
                    }
                    mUrl = requestBeen.mUrl + "?" + params_s.toString();
                    // OkHttp does not allow a body on GET, so the body is dropped here.
                    requestBuilder.method(requestBeen.mMethod,null);
                }
            }

            requestBuilder.url(mUrl);
            return chain.proceed(requestBuilder.build());

        }

        return chain.proceed( request );
    }
}
