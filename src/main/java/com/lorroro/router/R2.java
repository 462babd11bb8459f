package com.lorroro.router;

import android.support.annotation.StringRes;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R2 {
  /**
   * This app_name holds a different id from R.string.app_name.
   */
  public static final class string {
    /**  
       当前模块的应用名
     */
    @StringRes
    public static final int app_name=0x7f150001;
  }
}
