// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// a script error as the engine reports it.
package com.taobao.weex.common;

public class WXJSExceptionInfo {

    private final String errorCode;
    private final String exception;

    public WXJSExceptionInfo(String errorCode, String exception) {
        this.errorCode = errorCode;
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "WXJSExceptionInfo{errorCode=" + errorCode + ", exception=" + exception + "}";
    }
}
