package com.cytevan.core.business_center;

/**
 * App-wide keys.
 */
public class MJLOVE {

    /**
     * SharedPreferences keys (XSharePreferencesUtil).
     */
    public static class MyPreferencesKey {
        /** 首页新人提示是否还要显示 */
        public static final String NEW_USER_TIP = "NEW_USER_TIP";
    }
}
