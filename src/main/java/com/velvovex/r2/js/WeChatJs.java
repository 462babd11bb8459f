package com.velvovex.r2.js;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.velvovex.r2.activity.ShopInfoEditActivity;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.JsTooBarBean;
import com.velvovex.r2.bean.WeChatShareMiniProgramJsBean;
import com.velvovex.r2.control.JsPayControl;
import com.velvovex.r2.util.ImageUtil;
import com.velvovex.r2.util.JsonUtil;
import com.velvovex.r2.util.SafeCloseUtils;
import com.velvovex.r2.wx.WechatShareManager;

/**
 * The "nativeObject" of the mini-program pages. Page calls arrive on a background thread and are
 * passed to the main thread.
 */
public class WeChatJs {
    /**
     * Requests whose url holds this carry, in their "img" parameter, the WeChat QR code to share.
     */
    public static final String WECHAT_SHARE_URL = "native/wechat_share";

    private final WebViewBaseActivity activity;
    private Handler handler;

    public WeChatJs(WebViewBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives jsCallBack's value as msg.obj.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void jsCallBack(String value) {
        if (handler != null) {
            Message message = Message.obtain(handler);
            message.obj = value;
            message.sendToTarget();
        }
    }

    /**
     * {"callbackId": ..., "content": {"orderId": ..., "orderType": ...}}; the result goes back to
     * the page's callback.
     */
    @JavascriptInterface
    public void pay(final String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new JsPayControl().pay(json, activity);
            }
        });
    }

    @JavascriptInterface
    public void setTitle(String json) {
        activity.setTitle(JsonUtil.toObject(json, JsTooBarBean.class));
    }

    @JavascriptInterface
    public void setLeftBtn(String json) {
        activity.setLeftBtn(JsonUtil.toObject(json, JsTooBarBean.class));
    }

    @JavascriptInterface
    public void shareWeChatApplet(String json) {
        WeChatShareMiniProgramJsBean bean = JsonUtil.toObject(json, WeChatShareMiniProgramJsBean.class);
        byte[] thumb = null;
        Bitmap bitmap = bean.getImage() == null ? null : ImageUtil.stringtoBitmap(WebViewBaseActivity.removeMime(bean.getImage()));
        if (bitmap != null) {
            Bitmap small = ImageUtil.getWxShareThumbBitMap(bitmap);
            thumb = ImageUtil.bitmapTobytes(small);
            SafeCloseUtils.close(small);
            SafeCloseUtils.close(bitmap);
        }
        WechatShareManager.getInstance().shareWeChatApplet(activity.getApplicationContext(), thumb, bean);
    }

    /**
     * Opens the shop information of the user's shop for editing.
     */
    @JavascriptInterface
    public void editShopInfo() {
        ShopInfoEditActivity.start(activity, false);
    }
}
