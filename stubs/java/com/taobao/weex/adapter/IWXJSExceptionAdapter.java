// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// the app's handler for script errors.
package com.taobao.weex.adapter;

import com.taobao.weex.common.WXJSExceptionInfo;

public interface IWXJSExceptionAdapter {
    void onJSException(WXJSExceptionInfo exception);
}
