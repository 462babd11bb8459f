package com.cytevan.core.business_center.event_bus;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信回调(支付结果)的事件
 */
public class WechatEvent {
    private BaseResp baseResp;

    public WechatEvent(BaseResp baseResp) {
        this.baseResp = baseResp;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }
}
