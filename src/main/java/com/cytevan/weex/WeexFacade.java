/*
 * Sets up the Weex engine for an application with this app's HTTP, image and JS-exception
 * adapters, then registers a native module under the name mjb-native. Callers reach the single
 * facade through getInstance.
 */
package com.cytevan.weex;

import android.app.Application;

import com.cytevan.weex.extend.adapter.JsExceptionAdapter;
import com.cytevan.weex.extend.adapter.WeexHttpAdapter;
import com.cytevan.weex.extend.adapter.WeexImageAdapter;
import com.cytevan.weex.extend.module.WeexMjbModule;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

public class WeexFacade {

    public static WeexFacade getInstance() {
        return SingletonHolder.instance;
    }

    public void initialize(Application application) {
        WXSDKEngine.initialize(application, new InitConfig.Builder()
                .setHttpAdapter(new WeexHttpAdapter())
                .setJSExceptionAdapter(new JsExceptionAdapter())
                .setImgAdapter(new WeexImageAdapter())
                .build());
        try {
            // A failed module registration is only printed; the engine setup above stays in place.
            WXSDKEngine.registerModule("mjb-native", WeexMjbModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }

    /**
     * The holder class is loaded on the first getInstance call, so the facade is created lazily
     * and class initialization ensures a single instance.
     */
    private static final class SingletonHolder {
        private static WeexFacade instance = new WeexFacade();
    }
}
