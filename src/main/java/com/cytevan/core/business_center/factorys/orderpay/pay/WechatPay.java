/*
 * Sends a WeChat Pay request built from server-issued order fields and receives the outcome as a
 * WechatEvent on the default EventBus. The constructor registers the instance on the bus, and
 * onDestroy undoes that registration. initPayData sets the data and callback before playPay is
 * called. onEvent maps an error code of 0 to successPay and any other code to failPay.
 */
package com.cytevan.core.business_center.factorys.orderpay.pay;

import android.app.Activity;

import com.cytevan.core.business_center.event_bus.WechatEvent;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.models.mall.WechatPayInfoModelResult;
import com.cytevan.core.support.utils.XToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ypy.eventbus.EventBus;

public class WechatPay implements PayCompat<WechatPayInfoModelResult> {

    private OnPayCallback payCallback;
    private WechatPayInfoModelResult payInfo;
    private IWXAPI wxApi;

    public WechatPay(Activity activity) {
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        EventBus.getDefault().register(this);
    }

    @Override
    public void initPayData(WechatPayInfoModelResult payInfo, OnPayCallback payCallback) {
        this.payInfo = payInfo;
        this.payCallback = payCallback;
    }

    @Override
    public void playPay() {
        // When WeChat is not installed, only a toast is shown and the callback is never called.
        if (!wxApi.isWXAppInstalled()) {
            XToastUtil.showToast("您还没有安装微信！");
            return;
        }
        if (payInfo == null) {
            payInfo = new WechatPayInfoModelResult();
        }
        final PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = payInfo.getPartner_id();
        req.prepayId = payInfo.getPrepay_id();
        req.nonceStr = payInfo.getNonce_str();
        // PayReq holds the timestamp as text, so the getter's value is turned into a String by
        // concatenation.
        req.timeStamp = payInfo.getTime_stamp() + "";
        req.packageValue = payInfo.getPackage_str();
        req.sign = payInfo.getSign();
        req.extData = "app data"; // optional
        wxApi.sendReq(req);
    }

    public boolean isWXAppSupportAPI() {
        // This returns false when no API object exists or when the installed app reports a support
        // level below this fixed threshold.
        return wxApi != null && wxApi.getWXAppSupportAPI() >= 570425345;
    }

    public void onEvent(WechatEvent event) {
        if (event != null) {
            if (event.getBaseResp().errCode == 0) {
                //付款成功
                if (payCallback != null) {
                    payCallback.successPay();
                }
            } else {
                if (payCallback != null && event != null && event.getBaseResp() != null) {
                    payCallback.failPay(event.getBaseResp().errCode + "", event.getBaseResp().errStr);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
