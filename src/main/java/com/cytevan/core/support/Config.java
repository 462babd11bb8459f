/*
 * Holds app-wide settings as public static fields plus two groups of role constants. The Identity
 * codes 0, 1 and 2 and the UserTrack labels name the same three roles, first as numbers and then
 * as text.
 */
package com.cytevan.core.support;

/**
 * 配置项
 */

public class Config {

    public static boolean DEBUG = true;
    /**
     * These fields are not final, so they can be reassigned at run time; the values here are only
     * initial ones.
     */
    public static String VERSION_NAME="";
    public static int VERSION_CODE = 0;
    public static String API_HOST = "https://s2.example";
    public static String STATIC_API_HOST = "https://static-api.example";
    public static String APPLICATION_PACKAGE = "com.melnerix.xmrzr";

    /**
     * 默认的 true 字段
     */
    public static String TRUE = "1";

    /**
     * 默认的 false 字段
     */
    public static String FALSE = "0";

    public interface Identity {
        /**
         * 未知
         */
        int IDENTITY_NONE = 0;
        /**
         * 招聘方
         */
        int IDENTITY_RECRUITER = 1;

        /**
         * 求职方
         */
        int IDENTITY_APPLICANT = 2;
    }

    public interface UserTrack {
        String JOB_IDENTITY_NONE = "无身份";
        String JOB_IDENTITY_RECRUITER = "招聘方";
        String JOB_IDENTITY_APPLICANT = "求职方";
    }

}
