/*
 * Process-wide holder of the current cookie list, created lazily. Every access is synchronized on
 * the single instance, so threads always see a whole list.
 */
package com.cytevan.core.support.network;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

public class CookieManager {

    private final List<Cookie> cookies = new ArrayList<>();

    public static CookieManager getInstance() {
        return InstanceHolder.instance;
    }

    //获取Cookie 列表
    public synchronized List<Cookie> getCookie() {
        // Returns a copy, so callers can iterate over or change it without holding the lock.
        return new ArrayList<>(cookies);
    }

    //获取Cookie 字符串
    public synchronized String getString() {
        StringBuilder sb = new StringBuilder();
        if (!cookies.isEmpty()) {
            for (Cookie cookie : cookies) {
                // Each cookie becomes name=value followed by a semicolon, for example "a=1;b=2;".
                sb.append(cookie.name()).append("=").append(cookie.value()).append(";");
            }

        }
        return sb.toString();
    }

    //设置cookie
    public synchronized void setCookie(List<Cookie> cookies) {
        // Replaces the stored cookies instead of merging with them.
        this.cookies.clear();
        this.cookies.addAll(cookies);
    }


    //清空Cookie
    public synchronized void clearCookie() {
        this.cookies.clear();
    }


    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which is on the first call to getInstance.
         */
        private static CookieManager instance = new CookieManager();
    }
}
