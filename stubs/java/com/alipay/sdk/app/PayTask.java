// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask, not served). Billing is not rebuilt: every
// payment answers unpaid, with the result status that the app reads as cancelled by the user (6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Returns the result in the form "resultStatus={...};memo={...};result={...}". */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={支付宝支付不可用};result={}";
    }
}
