/*
 * Wraps the Umeng share SDK. It maps the class's integer share targets to SHARE_MEDIA values and
 * fills in fallback image and link values from online config. It then sends a web card or an image
 * to one platform through ShareAction. When the SDK reports a finished share, the listener gets
 * onComplete at once; a share record is then posted to the server as an "sns_share" event, and
 * onH5ShareSuccess fires when that request completes. Other entry points open a SharePopupWindow
 * of Shareable targets, or route a menu item to a share or a clipboard copy.
 */
package com.cytevan.core.business_center.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.network.ConfigureApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.widgets.popup.SharePopupWindow;
import com.cytevan.core.business_center.widgets.popup.shares.CircleShare;
import com.cytevan.core.business_center.widgets.popup.shares.CopyImageShare;
import com.cytevan.core.business_center.widgets.popup.shares.CopyLinkShare;
import com.cytevan.core.business_center.widgets.popup.shares.QQShare;
import com.cytevan.core.business_center.widgets.popup.shares.QZoneShare;
import com.cytevan.core.business_center.widgets.popup.shares.SinaShare;
import com.cytevan.core.business_center.widgets.popup.shares.WeChatShare;
import com.cytevan.core.business_center.widgets.popup.shares.base.Shareable;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * One shared instance, reached through getInstance, holds the postParams map that every share
 * record reuses.
 */
public class ShareUtil {

    /**
     * Integer share targets accepted by showShare and isAuthenticated; toShareMedia maps each one,
     * and any other value throws IllegalArgumentException.
     */
    public static final int SHARE_TO_SINA = 1;
    public static final int SHARE_TO_WEIXIN_CIRCLE = 2;
    public static final int SHARE_TO_WEIXIN = 3;
    public static final int SHARE_TO_QZONE = 4;
    public static final int SHARE_TO_QQ = 5;
    public static final int SHARE_TO_TENCENT = 6;

    /**
     * Request body for postShareRecord; it is cleared and refilled on each record, so its content
     * reflects only the latest call.
     */
    Map<String, String> postParams = new HashMap<>();

    private ShareUtil() {
        super();
    }

    /**
     * Holder idiom: the instance is created the first time getInstance touches this nested class,
     * and class loading guarantees it is built once.
     */
    private static class ShareUtilHolder {
        private static ShareUtil instance = new ShareUtil();
    }

    public static ShareUtil getInstance() {
        return ShareUtilHolder.instance;
    }

    /**
     * Builds a WeChat API handle with the given app id on every call, then asks it whether the
     * WeChat client is installed.
     */
    public Boolean isWXAppInstalled(Context context){
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");
        return msgApi.isWXAppInstalled();
    }

    /**
     * Only turns on encryption in the analytics agent; the context argument is not used.
     */
    public void updateOnlineConfig(Context context) {
        MobclickAgent.enableEncrypt(true);
    }

    /**
     * Switches the share SDK's log output and debug flag together from one value.
     */
    public void setDebugMode(boolean debug) {
        Log.LOG = debug;
        Config.DEBUG = debug;
    }

    /**
     * An unknown shareTo throws IllegalArgumentException inside toShareMedia before the SDK is
     * asked.
     */
    public Boolean isAuthenticated(Activity activity, int shareTo) {

        SHARE_MEDIA showMedia = toShareMedia(shareTo);

        return UMShareAPI.get( activity ).isAuthorize( activity, showMedia );
    }

    /**
     * Runs the SDK's OAuth flow. A null listener is allowed, and both error and cancel reach it as
     * onError, so callers cannot tell them apart.
     */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, final OnShareAuthListener listener) {

        UMShareAPI.get( activity ).doOauthVerify(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if(listener != null){
                    listener.onComplete(platform);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if(listener != null){
                    listener.onError();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if(listener != null){
                    listener.onError();
                }
            }
        });
    }

    /**
     * Example: shareTo 3 yields WEIXIN, while 0 or 7 reaches the default branch and throws.
     */
    private SHARE_MEDIA toShareMedia(int shareTo){
        SHARE_MEDIA showMedia;
        switch (shareTo) {
            case SHARE_TO_SINA:
                showMedia = SHARE_MEDIA.SINA;
                break;
            case SHARE_TO_WEIXIN_CIRCLE:
                showMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case SHARE_TO_WEIXIN:
                showMedia = SHARE_MEDIA.WEIXIN;
                break;
            case SHARE_TO_QZONE:
                showMedia = SHARE_MEDIA.QZONE;
                break;
            case SHARE_TO_QQ:
                showMedia = SHARE_MEDIA.QQ;
                break;
            case SHARE_TO_TENCENT:
                showMedia = SHARE_MEDIA.TENCENT;
                break;
            default:
                throw new IllegalArgumentException("invalid params shareTo");
        }

        return showMedia;
    }

    /**
     * Packs the loose values into a new model and delegates, so this overload always shares as a
     * web card (withImg false).
     */
    public void showShare(Activity context, String imageUrl, String title, String text, String url, int shareTo, final OnShareAuthListener listener) {

        ShareEntityModel shareEntityModel = new ShareEntityModel();
        shareEntityModel.setText(text);
        shareEntityModel.setImage_url(imageUrl);
        shareEntityModel.setLink_url(url);
        shareEntityModel.setTitle(title);
        showShare(context,shareEntityModel,shareTo,listener);

    }

    public void showShare(Activity context, ShareEntityModel sourceModel, int shareTo, final OnShareAuthListener listener) {
        showShare(context,sourceModel,shareTo,false,listener);
    }

    /**
     * Works on a clone, so the fallbacks and rewritten text do not change the caller's model. It
     * returns silently if the model is null or the clone fails.
     */
    public void showShare(Activity activity, ShareEntityModel sourceModel, int shareTo, boolean withImg, final OnShareAuthListener listener) {

        if(sourceModel == null){
            return;
        }

        ShareEntityModel shareModel = null;

        try {
            shareModel = (ShareEntityModel) sourceModel.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        if(shareModel == null){
            return;
        }

        // An empty image URL, or the literal text "null", is replaced by the image default read
        // from online config.
        if(XTextUtil.isEmpty(shareModel.getImage_url()) || shareModel.getImage_url().equals("null")){
            shareModel.setImage_url(OnlineConfigUtil.getParams(activity,"default_image_share_for_sns","http://m.sharehost.example/images/logo-radius-144x144.png"));
        }

        // The link gets the same treatment: empty or the literal "openUrl" falls back to the
        // configured default link.
        if(XTextUtil.isEmpty(shareModel.getLink_url()) || shareModel.getLink_url().equals("openUrl")){
            shareModel.setLink_url(OnlineConfigUtil.getParams(activity,"default_link_url_share_for_sns","http://m.sharehost.example/"));
        }

        // The text rewrite reads from sourceModel, not the clone. For example, for SINA with title
        // "A", text "B" and account "x", the shared text becomes "AB@x ". For TENCENT it becomes
        // text + "@" + account, with no title.
        if(shareTo == ShareUtil.SHARE_TO_TENCENT){
            shareModel.setText(sourceModel.getText() + "@" + OnlineConfigUtil.getParams(activity,"mjb_tencent_account_user_name","shareofficial"));
        }else if(shareTo == ShareUtil.SHARE_TO_SINA){
            shareModel.setText(sourceModel.getTitle() + sourceModel.getText() + "@" + OnlineConfigUtil.getParams(activity,"mjb_sina_account_user_name","官方账号 ") +" ");
        }

        // Final copy so the anonymous listener can read the share entity id later.
        final ShareEntityModel finalShareModel = shareModel;
        UMShareListener umShareListener = new UMShareListener() {
            private void onShareRecorded(Void aVoid) {}

            @Override
            public void onStart(SHARE_MEDIA share_media) {}

            // The listener gets onComplete before the record request starts, so it fires however
            // the recording turns out.
            @Override
            public void onResult(final SHARE_MEDIA share_media) {
                if (listener != null) {
                    listener.onComplete(share_media);
                }

                // The record chain is built and subscribed right here; completion of the server
                // call is what triggers onH5ShareSuccess.
                Observable.just(share_media)
                        .flatMap(new Func1<SHARE_MEDIA, Observable<Void>>() {
                            @Override
                            public Observable<Void> call(SHARE_MEDIA share_media) {
                                return toRecordObservable(share_media);
                            }

                            public Observable<Void> toRecordObservable(SHARE_MEDIA share_media) {
                                // Maps the SDK platform to the server's platform name; any
                                // platform not listed, such as TENCENT, is sent as "unknow".
                                String platform = "unknow";
                                if (share_media == SHARE_MEDIA.WEIXIN) {
                                    platform = "wechat_session";
                                } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                    platform = "wechat_timeline";
                                } else if (share_media == SHARE_MEDIA.QZONE) {
                                    platform = "qzone";
                                } else if (share_media == SHARE_MEDIA.QQ) {
                                    platform = "qq";
                                } else if (share_media == SHARE_MEDIA.SINA) {
                                    platform = "sina";
                                }
                                return postShareRecord(finalShareModel.getShare_entity_id(), platform);
                            }
                        })
                        .subscribe(new Subscriber<Void>() {
                            // Runs only when requestPostEvents calls onCompleted, which happens
                            // after the server reports JSON success.
                            @Override
                            public void onCompleted() {
                                if (listener != null) {
                                    listener.onH5ShareSuccess();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Void aVoid) {
                                onShareRecorded(aVoid);
                            }
                        });
            }

            // Error and cancel both reach the listener as onError.
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (listener != null) {
                    listener.onError();
                }
            }
        };

        // toShareMedia first runs here, after the model was prepared, so an invalid shareTo throws
        // at this point.
        ShareAction mShareAction = new ShareAction(activity).setPlatform(toShareMedia(shareTo));

        // When withImg is false, a web card is sent: the link is the target, the image is the
        // thumbnail, and title and text form the card. When true, the image itself is sent and
        // carries the title and description.
        if(!withImg){
            UMImage image = new UMImage(activity, shareModel.getImage_url());

            UMWeb web = new UMWeb(shareModel.getLink_url());
            web.setTitle(shareModel.getTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(shareModel.getText());//描述

            mShareAction.withMedia(web).setCallback(umShareListener).share();
        }else{
            UMImage image = new UMImage(activity, shareModel.getImage_url());

            image.setTitle(shareModel.getTitle());//标题
            image.setDescription(shareModel.getText());//描述

            mShareAction.withMedia(image).setCallback(umShareListener).share();
        }

    }

    /**
     * Forwards activity results to the share SDK so its auth and share callbacks can be delivered.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The short overloads default isShareToH5 to false and the listener to null.
     */
    public void openShareWindow(Activity activity, ShareEntityModel model) {
        openShareWindow(activity, model, false, null);
    }

    public void openShareWindow(Activity activity, ShareEntityModel model, OnShareAuthListener listener) {
        openShareWindow(activity, model, false, listener);
    }

    public void openShareWindow(Activity activity, ShareEntityModel model, boolean isShareToH5) {
        openShareWindow(activity, model, isShareToH5, null);
    }

    /**
     * Only passes the flag and listener into the popup and shows it with the model; the popup
     * builds its own targets.
     */
    public void openShareWindow(Activity activity, ShareEntityModel model, boolean isShareToH5, OnShareAuthListener listener) {
        SharePopupWindow popupWindow = new SharePopupWindow(activity, isShareToH5, listener);
        popupWindow.show(model);
    }

    /**
     * 打开默认的Window
     */
    public void openShareWindow(Activity activity, ShareEntityModel model, String linkUrl) {
        openShareWindow(activity, model, linkUrl, null, null);
    }

    /**
     * Builds the target list by hand: the five platform targets, then a link copy using model,
     * then an image copy whose model holds only linkUrl. Every target gets the same event name and
     * params, which are null from the three-argument overload. The popup is shown without a model.
     */
    public void openShareWindow(Activity activity, ShareEntityModel model, String linkUrl, String eventName, Map<String, String> eventParams) {
        SharePopupWindow popupWindow = new SharePopupWindow(activity, false);

        List<Shareable> shareableList = new ArrayList<>();
        Collections.addAll(shareableList, createShareTargets(activity, false, model));

        Shareable copyLinkShare = new CopyLinkShare(activity);
        copyLinkShare.setShareModel(model);
        shareableList.add(copyLinkShare);

        Shareable copyImageShare = new CopyImageShare(activity);
        ShareEntityModel copyModel = new ShareEntityModel();
        copyModel.setLink_url(linkUrl);
        copyImageShare.setShareModel(copyModel);
        shareableList.add(copyImageShare);

        for (Shareable shareable : shareableList) {
            shareable.setEventName(eventName);
            shareable.setEventParams(eventParams);
        }
        popupWindow.setShareMedias(shareableList.toArray(new Shareable[shareableList.size()]));

        popupWindow.show();
    }

    /**
     * Returns the five platform targets in this fixed order, all holding the same model instance;
     * only the two WeChat targets take isShareToH5.
     */
    private static Shareable[] createShareTargets(Activity activity, boolean isShareToH5, ShareEntityModel model){
        Shareable wechatShare = new WeChatShare(activity, isShareToH5);
        wechatShare.setShareModel(model);

        Shareable wechatCircleShare = new CircleShare(activity, isShareToH5);
        wechatCircleShare.setShareModel(model);

        Shareable sinaShare = new SinaShare(activity);
        sinaShare.setShareModel(model);

        Shareable qqShare = new QQShare(activity);
        qqShare.setShareModel(model);

        Shareable qzoneShare = new QZoneShare(activity);
        qzoneShare.setShareModel(model);

        return new Shareable[]{wechatShare, wechatCircleShare, sinaShare, qqShare, qzoneShare};
    }

    /**
     * 添加 Share选项
     */
    public void openShareWindowAddShare(Activity activity, ShareEntityModel model, Shareable... shareables) {
        openShareWindowAddShare(activity, model, false, shareables);
    }

    /**
     * Unlike openShareWindowSetShare, this passes isShareToH5 to the popup and calls
     * addShareMedias rather than setShareMedias.
     */
    public void openShareWindowAddShare(Activity activity, ShareEntityModel model, boolean isShareToH5, Shareable... shareables) {
        final SharePopupWindow popupWindow = new SharePopupWindow(activity, isShareToH5);
        popupWindow.addShareMedias(shareables);
        popupWindow.show(model);
    }

    /**
     * 设置 Share选项
     */
    public void openShareWindowSetShare(Activity activity, ShareEntityModel model, Shareable... shareables) {
        final SharePopupWindow popupWindow = new SharePopupWindow(activity);
        popupWindow.setShareMedias(shareables);
        popupWindow.show(model);
    }

    /**
     * Fills the shared postParams with the entity id and platform under bracketed param[...] keys,
     * then posts them as an "sns_share" event.
     */
    private Observable<Void> postShareRecord(String share_entity_id, final String platform){
        postParams.clear();
        postParams.put("param[share_entity_id]", share_entity_id);
        postParams.put("param[platform]", platform);
        return requestPostEvents("sns_share", postParams);
    }

    /**
     * Wraps the callback-based ConfigureApi.postEvents in a cold Observable, so nothing is sent
     * until subscribe. The only signal emitted is onCompleted after a JSON success; no onNext
     * value is ever sent.
     */
    Observable<Void> requestPostEvents(final String name, final Map<String, String> params){
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                ConfigureApi.postEvents(name, params, new SimpleCallbackResponseHandler(){
                    @Override
                    public void onJsonDataSuccess(Object response) {
                        handleResponse((JsonElement) response);
                    }

                    public void handleResponse(JsonElement response) {
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Maps a menu item id to a share target and an analytics label; unknown ids return without
     * doing anything. Example: share_sina gives which 1 and label "sina", and with eventSource
     * "Detail" it logs "clickShareTypeOnDetail" with type "sina".
     */
    public void onShareOptionsItemSelected(Activity activity, MenuItem item, ShareEntityModel model, String eventSource, boolean isShareToH5, OnShareAuthListener listener) {
        int which = -1;
        int id = item.getItemId();

        String eventAction = "clickShareTypeOn";
        String eventLabel = "";

        if (id == R.id.share_qq) {
            which = SHARE_TO_QQ;
            eventLabel = "qq";
        } else if (id == R.id.share_qq_zone) {
            which = SHARE_TO_QZONE;
            eventLabel = "qzone";
        } else if (id == R.id.share_sina) {
            which = SHARE_TO_SINA;
            eventLabel = "sina";
        } else if (id == R.id.share_wechat_circle) {
            which = SHARE_TO_WEIXIN_CIRCLE;
            eventLabel = "wechat_circle";
        } else if (id == R.id.share_wechat_friend) {
            which = SHARE_TO_WEIXIN;
            eventLabel = "wechat_friend";
        } else if (id == R.id.share_copy_link) {
            eventLabel = "copy_link";
        } else {
            return;
        }

        // copy_link leaves which at -1, so it copies the model's link instead of starting a share.
        if (which != -1) {
            showShare(activity, model, which, isShareToH5, listener);
        }else {
            copyShareLink(activity, model.getLink_url());
        }

        // The event is logged after the share or copy starts, and only when eventSource is
        // non-empty.
        if (XTextUtil.isNotEmpty(eventSource)) {
            EventStatisticsUtil.onEvent(eventAction + eventSource, "type", eventLabel);
        }
    }

    /**
     * These overloads pass an empty eventSource, so they never log an analytics event.
     */
    public void onShareOptionsItemSelected(Activity activity, MenuItem item, ShareEntityModel model, boolean isShareToH5, OnShareAuthListener listener) {
        onShareOptionsItemSelected(activity, item, model, "", isShareToH5, listener);
    }

    public void onShareOptionsItemSelected(Activity activity, MenuItem item, ShareEntityModel model, OnShareAuthListener listener) {
        onShareOptionsItemSelected(activity, item, model, "", false, listener);
    }

    public void onShareOptionsItemSelected(Activity activity, MenuItem item, ShareEntityModel model) {
        onShareOptionsItemSelected(activity, item, model, "", false, null);
    }

    /**
     * Copies a non-empty URL to the clipboard as plain text and shows a toast; an empty URL only
     * shows an error toast.
     */
    private void copyShareLink(Context context, String urlString) {
        if (XTextUtil.isNotEmpty(urlString)) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("Share Link URL", urlString);
            clipboardManager.setPrimaryClip(data);
            XToastUtil.showToast("已复制到剪切板");
        }else {
            XToastUtil.showToast("链接无效");
        }
    }

    /**
     * Releases the SDK resources tied to this context.
     */
    public void release( Context context ) {
        UMShareAPI.get( context ).release();
    }

    /**
     * Callbacks for share and auth flows. onError covers both failure and cancel, and
     * onH5ShareSuccess comes only after a share record has been posted.
     */
    public interface OnShareAuthListener {
        void onComplete(SHARE_MEDIA platform);

        void onError();

        /**
         * H5分享成功后回调
         */
        void onH5ShareSuccess();
    }

}
