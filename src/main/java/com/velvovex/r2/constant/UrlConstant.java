package com.velvovex.r2.constant;

import android.content.Context;

import com.cytevan.core.support.Config;
import com.velvovex.r2.util.AndroidUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Addresses of the shop server and the statistics parameters added to its web pages. The server
 * lives under Config.API_HOST, so the host setting points it at another machine.
 */
public class UrlConstant {

    /**
     * The shop server's api root, ending with "/".
     */
    public static String getBaseUrl() {
        return Config.API_HOST + "/dwt/";
    }

    /**
     * The mini-program management page that the wechat_applet route opens.
     */
    public static String getWeChatAppletUrl() {
        return getBaseUrl() + "wechat_applet?from=app";
    }

    /**
     * A new, changeable map of the utm parameters of this app.
     */
    public static Map<String, String> getUTMInfo(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("utm_source", "app");
        map.put("utm_medium", "android");
        map.put("utm_content", AndroidUtil.getAppVersionName(context));
        return map;
    }

    /**
     * Appends the map as query parameters, after "?" or "&" as the url needs. Empty values are left
     * out.
     */
    public static void convertUTMMapToString(Map<String, String> map, StringBuffer url) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() == null || entry.getValue().length() == 0) {
                continue;
            }
            url.append(url.indexOf("?") >= 0 ? "&" : "?");
            url.append(entry.getKey()).append("=").append(entry.getValue());
        }
    }
}
