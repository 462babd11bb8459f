/*
 * Integer ids for data-binding variables, with _all as 0 and each model numbered after it.
 */
package com.melnerix.xmrzr;

public class BR {
  public static final int _all = 0;

  public static final int accountUpdateModel = 1;

  public static final int loginModel = 2;

  public static final int model = 3;

  public static final int registerModel = 4;

  public static final int resetModel = 5;

  public static final int smsVerifyCodeModel = 6;
}
