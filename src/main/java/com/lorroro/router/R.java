package com.lorroro.router;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  public static final class string {
    /**  
       当前模块的应用名
     */
    public static final int app_name=0x7f09001a;
  }
}
