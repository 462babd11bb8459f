// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// the engine. It keeps the config and the registered modules; no JavaScript ever calls them.
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {

    private static InitConfig config;
    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    public static void initialize(Application application, InitConfig initConfig) {
        config = initConfig;
    }

    public static synchronized boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        if (moduleName == null || moduleClass == null) {
            throw new WXException("Invalid module: " + moduleName);
        }
        modules.put(moduleName, moduleClass);
        return true;
    }
}
