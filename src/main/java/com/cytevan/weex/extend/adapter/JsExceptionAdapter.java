/*
 * Receives JavaScript exceptions reported by the Weex SDK and writes them to the debug log; a null
 * report is ignored.
 */
package com.cytevan.weex.extend.adapter;

import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.common.WXJSExceptionInfo;
import com.taobao.weex.utils.WXLogUtils;

public class JsExceptionAdapter implements IWXJSExceptionAdapter {

    @Override
    public void onJSException(WXJSExceptionInfo exception) {
        if (exception != null) {
            WXLogUtils.d(exception.toString());
        }
    }
}
