/*
 * Default HTTP adapter: turns an UpdateHttpRequest into an OkHttp GET or form-encoded POST, sends
 * it asynchronously on the shared client and maps the reply into an UpdateHttpResponse. Transport
 * errors go to onHttpFailure; any HTTP reply, successful or not, goes to onHttpFinish.
 */
package com.cytevan.update.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 更新.如果 InitConfig 未提供 IUpdateHttpAdapter ,就以此实现“网络”操作
 */

public class HttpAdapterImpl implements IUpdateHttpAdapter {

    private OkHttpClient client = HttpClientCreator.getClient();

    public static HttpAdapterImpl get() {
        return new HttpAdapterImpl();
    }

    private HttpAdapterImpl() {

    }

    @Override
    public void sendRequest(UpdateHttpRequest request, final OnHttpListener listener) {
        String url = request.url;
        String method = request.method;
        // The empty branches only validate the method; any other value, including null, throws
        // before a request is built.
        if ("GET".equals(method)) {

        } else if ("POST".equals(method)) {

        } else {
            throw new IllegalArgumentException("sorry , only support GET & POST");
        }
        // GET is built with no body because OkHttp rejects a body on GET; POST sends paramMap as
        // form fields.
        Request rawRequest = new Request.Builder()
                .url(url)
                .method(method, "GET".equals(method) ? null : buildFormBody(request.paramMap))
                .build();
        client.newCall(rawRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onHttpFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UpdateHttpResponse updateHttpResponse = new UpdateHttpResponse();
                updateHttpResponse.statusCode = response.code();
                // statusCode is always set; a 2xx body goes to data, otherwise the body becomes
                // errorMsg and errorCode repeats the code, so a 404 sets both to 404.
                if (response.isSuccessful()) {
                    updateHttpResponse.data = response.body().string();
                } else {
                    updateHttpResponse.errorCode = response.code();
                    updateHttpResponse.errorMsg = response.body().string();
                }
                listener.onHttpFinish(updateHttpResponse);
            }
        });
    }

    /**
     * Adds each map entry as a form field in the map's iteration order.
     */
    private RequestBody buildFormBody(Map<String, String> paramMap) {
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : paramMap.keySet()) {
            builder.add(key, paramMap.get(key));
        }
        return builder.build();
    }

}
