/*
 * Common contract for payment channels: supply the data and callback, start the payment, then
 * release on teardown.
 */
package com.cytevan.core.business_center.factorys.orderpay.pay;

import com.cytevan.core.business_center.interfaces.OnPayCallback;

public interface PayCompat<T> {

    void initPayData(T payInfo, OnPayCallback payCallback);

    void playPay();

    void onDestroy();
}
