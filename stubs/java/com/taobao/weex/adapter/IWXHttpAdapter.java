// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// the app's network adapter for the engine.
package com.taobao.weex.adapter;

import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

public interface IWXHttpAdapter {
    void sendRequest(WXRequest request, OnHttpListener listener);

    interface OnHttpListener {
        void onHttpFinish(WXResponse response);
    }
}
