// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// the engine's adapters, as the app hands them in.
package com.taobao.weex;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;

public class InitConfig {

    private IWXHttpAdapter httpAdapter;
    private IWXImgLoaderAdapter imgAdapter;
    private IWXJSExceptionAdapter jsExceptionAdapter;

    public static class Builder {
        private final InitConfig config = new InitConfig();

        public Builder setHttpAdapter(IWXHttpAdapter adapter) {
            config.httpAdapter = adapter;
            return this;
        }

        public Builder setImgAdapter(IWXImgLoaderAdapter adapter) {
            config.imgAdapter = adapter;
            return this;
        }

        public Builder setJSExceptionAdapter(IWXJSExceptionAdapter adapter) {
            config.jsExceptionAdapter = adapter;
            return this;
        }

        public InitConfig build() {
            return config;
        }
    }
}
