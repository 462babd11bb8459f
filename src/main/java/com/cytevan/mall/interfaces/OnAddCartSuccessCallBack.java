/*
 * A single no-argument callback for signalling that adding to the cart succeeded.
 */
package com.cytevan.mall.interfaces;

public interface OnAddCartSuccessCallBack {
    void onSuccess();
}
