/*
 * Starts a WeChat OAuth sign-in through the Umeng share SDK and turns the SDK's callbacks into the
 * simpler VerifyListener calls. Bad arguments are thrown to the caller. A missing WeChat app, or
 * no SDK instance, is reported through listener.onError before any authorization starts. Otherwise
 * the activity goes to doOauthVerify. The start, error and cancel callbacks pass straight through.
 * The completion callback pulls an access token and an openid out of the result map, or reports an
 * error if they are absent.
 */
package com.cytevan.core.business_center.manager;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class OauthVerifyManager {



    /**
     * Both arguments must be non-null; a null one throws IllegalArgumentException synchronously
     * instead of reaching the listener, because without the listener there is nowhere to report
     * it.
     */
    public static void wechatOauthVerify(final Activity activity, final VerifyListener listener){

        if (activity == null) {
            throw new IllegalArgumentException("param activity is null");
        }

        if (listener == null) {
            throw new IllegalArgumentException("param listener is null");
        }

        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        // Both the null-instance case and the not-installed case return early, so doOauthVerify is
        // never called and listener.onStart never fires.
        if (umShareAPI == null || !umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            listener.onError(new NoInstallThirdPlatformException("未安装微信"));
            return;
        }

        umShareAPI.doOauthVerify(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                listener.onStart();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                // A null map ends in onError rather than a NullPointerException at the key lookups
                // below.
                if (map == null) {
                    listener.onError(new IllegalArgumentException("未获取到微信授权信息"));
                    return;
                }

                // Two token key spellings are accepted, "access_token" first and then
                // "accessToken", and both need a non-empty "openid". For example,
                // {accessToken=abc, openid=x} fails this test, passes the next one and yields
                // onComplete("abc", "x"). A map with a token but no openid falls through to the
                // error at the end.
                if (!TextUtils.isEmpty(map.get("access_token")) && !TextUtils.isEmpty(map.get("openid"))) {
                    String accessToken = map.get("access_token");
                    String openId = map.get("openid");
                    listener.onComplete(accessToken, openId);
                    return;
                }

                if (!TextUtils.isEmpty(map.get("accessToken")) && !TextUtils.isEmpty(map.get("openid"))) {
                    String accessToken = map.get("accessToken");
                    String openId = map.get("openid");
                    listener.onComplete(accessToken, openId);
                    return;
                }

                listener.onError(new IllegalArgumentException("微信授权信息未返回access token信息"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                listener.onError(throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                listener.onCancel();
            }
        });

    }

    /**
     * Callers get onStart when the SDK starts, and then onComplete, onError or onCancel depending
     * on how authorization ended.
     */
    public interface VerifyListener{
        void onStart();
        void onComplete(String accessToken, String openId);
        void onError(Throwable throwable);
        void onCancel();
    }

    /**
     * Unchecked, so it can be passed to onError without being declared. The constructors mirror
     * RuntimeException's, and the last one needs API level N because of its RuntimeException
     * superclass constructor.
     */
    public static class NoInstallThirdPlatformException extends RuntimeException{
        public NoInstallThirdPlatformException() {
            super();
        }

        public NoInstallThirdPlatformException(String message) {
            super(message);
        }

        public NoInstallThirdPlatformException(String message, Throwable cause) {
            super(message, cause);
        }

        public NoInstallThirdPlatformException(Throwable cause) {
            super(cause);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        public NoInstallThirdPlatformException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
            super(message, cause, enableSuppression, writableStackTrace);
        }
    }
}
