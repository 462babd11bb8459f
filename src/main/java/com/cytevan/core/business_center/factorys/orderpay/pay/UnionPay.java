/*
 * Starts a UnionPay payment by handing the order's transaction number to the UnionPay plugin from
 * the given activity. Call initPayData before playPay; playPay only launches the plugin and then
 * returns.
 */
package com.cytevan.core.business_center.factorys.orderpay.pay;

import android.app.Activity;

import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.models.mall.UnionPayInfoModelResult;
import com.unionpay.UPPayAssistEx;

public class UnionPay implements PayCompat<UnionPayInfoModelResult>{

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;
    OnPayCallback payCallback;
    private Activity activity;

    public UnionPay(Activity activity){
        this.activity = activity;
    }

    private UnionPayInfoModelResult payInfo;

    @Override
    public void initPayData(UnionPayInfoModelResult payInfo, OnPayCallback payCallback) {
        this.payInfo = payInfo;
        this.payCallback = payCallback;
    }

    @Override
    public void playPay() {
        // Without payment data, an empty model is created so that the getOrder_tn call cannot hit
        // null.
        if(payInfo == null){
            payInfo = new UnionPayInfoModelResult();
        }
        doStartUnionPayPlugin(activity, payInfo.getOrder_tn(), "00");
    }

    @Override
    public void onDestroy() {

    }

    public void doStartUnionPayPlugin(Activity activity, String tn, String serverMode) {
        // Both middle arguments are passed as null; only the activity, the transaction number and
        // the server mode are supplied.
        UPPayAssistEx.startPay(activity, null, null, tn, serverMode);
    }
}
