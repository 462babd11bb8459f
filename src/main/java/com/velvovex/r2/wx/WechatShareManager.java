/*
 * Sends content to WeChat in two ways. The first builds SendMessageToWX requests (webpage, image
 * or mini program) that go out through the API held by WxLaunch. The second uses Umeng ShareAction
 * calls to post an image to a chat session or to the timeline. One lazily created instance is
 * shared through getInstance. The resource and file image shares decode a Bitmap and hand it to
 * the Bitmap shareImg, which builds the thumbnail and sends the request; those two shares and the
 * webpage share first check that WeChat is available, and otherwise only show a toast.
 */
package com.velvovex.r2.wx;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.velvovex.r2.bean.WeChatShareMiniProgramJsBean;
import com.velvovex.r2.util.ImageUtil;
import com.velvovex.r2.util.SafeCloseUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class WechatShareManager {

    /**
     * Created lazily by getInstance. The class holds no other state, so every method works only
     * from its arguments.
     */
    private static WechatShareManager instance;

    private WechatShareManager() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized WechatShareManager getInstance() {
        if (instance == null) {
            instance = new WechatShareManager();
        }
        return instance;
    }

    public void shareUrlToWx(Activity activity, Context context, String iUrl, String iTitle, byte[] iImg, String iDes,
                             int iScene) {
        // When WeChat is not available, a toast says it is not installed on the device and nothing
        // is sent.
        if (!WxLaunch.getInstance().isWebchatAvaliable(context)) {
            Toast toast = Toast.makeText(activity, "该设备没有安装微信", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }
            return;
        }
        // A webpage card: iUrl is the link, iTitle and iDes are the text, and iImg is the raw
        // thumbnail bytes passed through unchanged.
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = iUrl;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = iTitle;
        message.description = iDes;
        message.thumbData = iImg;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a string, serves as the request's transaction
        // value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // iScene chooses the WeChat destination and goes straight into the request.
        req.scene = iScene;
        WxLaunch.getInstance().getApi().sendReq(req);
    }

    public void shareImg(Activity activity, Context context, int resourceId, int iScene) {
        if (!WxLaunch.getInstance().isWebchatAvaliable(context)) {
            Toast toast = Toast.makeText(activity, "该设备没有安装微信", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }
            return;
        }
        Resources res = context.getResources();
        // BitmapFactory returns null when the resource cannot be decoded, and that null is passed
        // on to the Bitmap overload.
        Bitmap bmp = BitmapFactory.decodeResource(res, resourceId);
        shareImg(activity, context, bmp, iScene);
    }

    public void shareToTimeLine(Activity activity, Context context, String url) {
        // The same URL serves as both the shared image and its thumbnail; the share text is empty.
        UMImage image = new UMImage(activity, url);
        image.setThumb(new UMImage(activity, url));
        // This share goes through Umeng's ShareAction to WEIXIN_CIRCLE, not through WxLaunch, and
        // no WeChat availability check is made first.
        new ShareAction(activity).withText("").withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
    }

    public void shareToSession(Activity activity, Context context,Bitmap bmp) {
        UMImage image = new UMImage(activity, bmp);
        // The thumbnail is built from bmp by ImageUtil.getWxShareThumbBitMap, while the full
        // bitmap is the shared image; the target is the WEIXIN session.
        image.setThumb(new UMImage(activity, ImageUtil.getWxShareThumbBitMap(bmp)));
        new ShareAction(activity).withText("").withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    public void shareToSession(Activity activity, Context context, String url) {
        UMImage image = new UMImage(activity, url);
        image.setThumb(new UMImage(activity, url));
        new ShareAction(activity).withText("").withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    public void shareToTimeLine(Activity activity, Context context, Bitmap bmp) {
        UMImage image = new UMImage(activity, bmp);
        image.setThumb(new UMImage(activity, ImageUtil.getWxShareThumbBitMap(bmp)));
        // Same as the Bitmap session share, but posted to WEIXIN_CIRCLE.
        new ShareAction(activity).withText("").withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
    }

    /**
     * Passes the caller's bmp to SafeCloseUtils.close, so callers should not use it afterwards.
     * Unlike the resource and file overloads, it makes no availability check and sends straight
     * away.
     */
    public void shareImg(Activity activity, Context context, Bitmap bmp, int iScene) {
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is derived before bmp goes to close, and its bytes are taken before the
        // thumbnail itself is closed. Reordering these steps would read a bitmap after it was
        // handed to close.
        Bitmap bitmap = ImageUtil.getWxShareThumbBitMap(bmp);
        SafeCloseUtils.close(bmp);
        msg.thumbData = ImageUtil.bitmapTobytes(bitmap);
        SafeCloseUtils.close(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = iScene;
        WxLaunch.getInstance().getApi().sendReq(req);
    }

    public void shareImg(Activity activity, Context context, String filePath, int iScene) {
        if (!WxLaunch.getInstance().isWebchatAvaliable(context)) {
            Toast toast = Toast.makeText(activity, "该设备没有安装微信", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }
            return;
        }
        // A path that cannot be decoded gives a null Bitmap from BitmapFactory, which is passed on
        // unchanged.
        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        shareImg(activity, context, bmp, iScene);
    }

    public void shareWeChatApplet(Context context, byte[] img, WeChatShareMiniProgramJsBean jsBean) {
        // The mini program's webpageUrl, userName and path all come from jsBean, as do the title
        // and description; img supplies the thumbnail bytes.
        WXMiniProgramObject iWXMiniProgramObject = new WXMiniProgramObject();
        iWXMiniProgramObject.webpageUrl = jsBean.getWebpageUrl();
        iWXMiniProgramObject.userName = jsBean.getUserName();
        iWXMiniProgramObject.path = jsBean.getPath();

        WXMediaMessage msg = new WXMediaMessage(iWXMiniProgramObject);
        msg.title = jsBean.getTitle();
        msg.description = jsBean.getDescription();
        msg.thumbData = img;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The scene is fixed to a chat session, and no WeChat availability check is made before
        // sending.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WxLaunch.getInstance().getApi().sendReq(req);
    }

}
