package com.melnerix.xmrzr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melnerix.xmrzr";
  public static final String BUILD_TYPE = "release";
  public static final String API_HOST = "https://api.service.example";
  public static final String STATIC_API_HOST = "https://static-api.service.example";
  public static final boolean STATISTIC_LOG_DEBUG = true;
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "5.16.0";
  public static final int VERSION_CODE = 501;
}
