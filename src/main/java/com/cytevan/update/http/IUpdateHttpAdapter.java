/*
 * Contract for sending an update check request; the listener's type parameter matches that of the
 * UpdateHttpResponse passed to onHttpFinish.
 */
package com.cytevan.update.http;

import java.util.List;
import java.util.Map;

/**
 * 网络请求适配器
 */

public interface IUpdateHttpAdapter {

    void sendRequest(UpdateHttpRequest httpRequest, OnHttpListener clientListener);

    interface OnHttpListener<T> {
        void onHttpStart();

        void onHeadersReceived(int statusCode, Map<String, List<String>> headers);

        void onHttpFailure(Exception e);

        void onHttpFinish(UpdateHttpResponse<T> data);
    }

}
