/*
 * Signs a user in by phone plus verification code, by account plus password, or through QQ, Sina
 * Weibo or WeChat OAuth via UMShareAPI, and also registers new users. Each sign-in path refills
 * the shared loginParams map and hands it to postLogin with a type tag ("verification_code",
 * "password", "sina", "qq" or "wechat"), which sends it through UserApi.postLogin. On success the
 * returned UserModel is saved through UserDataUtil and ChatUtil.loginIM runs before the caller's
 * success callback. On failure the token, openid and type are packed into a UserManagerEvent for
 * the caller. The host activity forwards its activity results to onResultActivity so the share SDK
 * receives the OAuth reply.
 */
package com.cytevan.core.business_center.manager.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.user.SelectIdentityActivity;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginManager {
    public enum LoginType{
        QQ,
        WeiBo,
        WChat
    }

    private Activity activity = null;
    /**
     * Set in the constructor and nulled by onDestory; every third-party path checks it first and
     * reports failure with code -1 when it is null.
     */
    UMShareAPI shareApi;

    /**
     * One map reused by every login path; each path clears it before filling it, and postLogin's
     * error handler later reads this same instance, so it reports whatever the map holds when the
     * error arrives.
     */
    private Map<String, String> loginParams = new ArrayMap<>();

    public LoginManager(Activity activity) {
        this.activity = activity;
        shareApi = UMShareAPI.get(this.activity);

        // Constructing the manager changes the host activity's theme as a side effect.
        this.activity.setTheme(R.style.AppDarkTheme);
    }

    /**
     * Each case ends in break, so exactly one provider runs; a null type throws
     * NullPointerException from the switch.
     */
    public void onThirdPartyLogin(LoginType type, OnLoginCallback callback){
        switch (type){
            case QQ:{
                qqLogin(callback);
            }
            break;
            case WeiBo:{
                sinaLogin(callback);
            }
            break;
            case WChat:{
                wechatLogin(callback);
            }
            break;
        }
    }

    /**
     * If either value is empty, nothing is sent and the callback is never called.
     */
    public void onVCodeLogin(String phone, String verrification_code, OnLoginCallback callback){
        if(XTextUtil.isEmpty(phone) == false && XTextUtil.isEmpty(verrification_code) == false){
            loginParams.clear();
            loginParams.put("account", phone);
            loginParams.put("verification_code", verrification_code);
            postLogin(loginParams, "verification_code", callback);
        }
    }

    /**
     * Same guard as the verification-code login: an empty account or password means no request and
     * no callback.
     */
    public void onAccountLogin(String account, String password, OnLoginCallback callback){
        if(XTextUtil.isEmpty(account) == false && XTextUtil.isEmpty(password) == false){
            loginParams.clear();
            loginParams.put("account", account);
            loginParams.put("password", password);
            postLogin(loginParams, "password", callback);
        }
    }

    /*微博登陆*/
    private void sinaLogin(final OnLoginCallback callback) {
        if(shareApi != null) {
            shareApi.doOauthVerify(activity, SHARE_MEDIA.SINA, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }
                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // A result without a non-empty "uid" is ignored without calling the callback.
                    // The token comes from "access_token" when present, otherwise from
                    // "accessToken"; if both are missing, "" + null sends the four-letter text
                    // "null".
                    if(map != null && TextUtils.isEmpty(map.get("uid")) == false){
                        if (TextUtils.isEmpty(map.get("access_token")) == false) {
                            loginParams.clear();
                            loginParams.put("access_token", "" + map.get("access_token"));
                            postLogin(loginParams, "sina", callback);
                        }
                        else {
                            loginParams.clear();
                            loginParams.put("access_token", "" + map.get("accessToken"));
                            postLogin(loginParams, "sina", callback);
                        }
                    }
                }
                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    if(callback != null){
                        // Error and cancel both report -1 with no message and no event, so the
                        // caller cannot tell them apart.
                        callback.onFailCallback(-1, null,  null);
                    }
                }
                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    if(callback != null){
                        callback.onFailCallback(-1, null,  null);
                    }
                }
            });
        }
        else{
            if(callback != null){
                callback.onFailCallback(-1, null,  null);
            }
        }
    }

    /*QQ登陆*/
    private void qqLogin(final OnLoginCallback callback) {
        if(shareApi != null) {
            shareApi.doOauthVerify(activity, SHARE_MEDIA.QQ, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }
                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // QQ is only accepted when both "uid" and the camel-case "accessToken" key are
                    // non-empty; otherwise nothing is sent and the callback is not called.
                    if(map != null && TextUtils.isEmpty(map.get("uid")) == false && TextUtils.isEmpty(map.get("accessToken")) == false){
                        loginParams.clear();
                        loginParams.put("access_token", "" + map.get("accessToken"));
                        postLogin(loginParams, "qq", callback);
                    }
                }
                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    if(callback != null){
                        callback.onFailCallback(-1, null,  null);
                    }
                }
                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    if(callback != null){
                        callback.onFailCallback(-1, null,  null);
                    }
                }
            });
        }
        else{
            if(callback != null){
                callback.onFailCallback(-1, null,  null);
            }
        }
    }

    /*微信登陆*/
    private void wechatLogin(final OnLoginCallback callback) {
        // WeChat is also checked for installation; if it is missing, a toast is shown and the
        // failure callback gets -1.
        if(shareApi != null && shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            shareApi.doOauthVerify(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    if(map != null){
                        loginParams.clear();
                        // The snake-case "access_token" is preferred and "accessToken" is the
                        // fallback, and both branches need "openid". If neither matches, the map
                        // is left empty and no request or callback follows.
                        if (TextUtils.isEmpty(map.get("access_token")) == false && TextUtils.isEmpty(map.get("openid")) == false) {
                            loginParams.put("access_token", "" + map.get("access_token"));
                            loginParams.put("openid", "" + map.get("openid"));
                            postLogin(loginParams, "wechat", callback);
                        }
                        else if (TextUtils.isEmpty(map.get("accessToken")) == false && TextUtils.isEmpty(map.get("openid")) == false) {
                            loginParams.put("access_token", "" + map.get("accessToken"));
                            loginParams.put("openid", "" + map.get("openid"));
                            postLogin(loginParams, "wechat", callback);
                        }
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    if(callback != null){
                        callback.onFailCallback(-1, null,  null);
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    if(callback != null){
                        callback.onFailCallback(-1, null,  null);
                    }
                }
            });
        }
        else{
            XToastUtil.showToast("您还没有安装微信！");
            if(callback != null){
                callback.onFailCallback(-1, null,  null);
            }
        }
    }

    /**
     * Shared final step of every sign-in path; snsType is sent with the params and also copied
     * into the error event.
     */
    private void postLogin(final Map<String, String> params,final String snsType, final OnLoginCallback callback){
        UserApi.postLogin(activity, params, snsType, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleUserModel((UserModel) data);
            }

            public void handleUserModel(UserModel mUserModel) {
                // Order matters: the user is stored before the IM login and before the caller is
                // told of success.
                UserDataUtil.getInstance().loginSaveUserModel(mUserModel);
                ChatUtil.loginIM();
                if (callback != null) {
                    callback.getSuccessCallback();
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                UserManagerEvent userManagerEvent = new UserManagerEvent();
                // Token and openid are present only for third-party paths; for password or code
                // logins they stay unset while sns_type still holds "password" or
                // "verification_code".
                if (params.containsKey("access_token")) {
                    userManagerEvent.sns_access_token = params.get("access_token");
                }
                if (params.containsKey("openid")) {
                    userManagerEvent.sns_openid = params.get("openid");
                }
                userManagerEvent.sns_type = snsType;

                if (callback != null) {
                    callback.onFailCallback(errorCode, msg, userManagerEvent);
                }
                // Returns true without calling super, unlike onJoin's error handler.
                return true;
            }
        });
    }

    /**
     * Registration: after saving the new user, an identity of 0 opens SelectIdentityActivity
     * before success is reported. Unlike postLogin, this path does not call ChatUtil.loginIM.
     */
    public void onJoin(String phone, String password, String verificationCode, String nickName, String gender, String identity, final OnLoginCallback callback){
        UserApi.postJoin(activity, phone, password, verificationCode, nickName, gender, identity, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleUserModel((UserModel) data);
            }

            public void handleUserModel(UserModel mUserModel) {
                UserDataUtil.getInstance().loginSaveUserModel(mUserModel);
                if (UserDataUtil.getInstance().getUserData().getIdentity() == 0) {
                    SelectIdentityActivity.goActivity(activity, true);
                }
                if (callback != null) {
                    callback.getSuccessCallback();
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                if (callback != null) {
                    // Only the error code is passed on; the message and event are null, and the
                    // error is then also handed to the base handler.
                    callback.onFailCallback(errorCode, null, null);
                }
                return super.onError(errorCode, msg);
            }
        });
    }

    /**
     * Forwards the activity result to the share SDK so an OAuth flow started by doOauthVerify can
     * complete; it does nothing after onDestory.
     */
    public void onResultActivity(int requestCode, int resultCode, Intent data){
        if(shareApi != null)
            shareApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the share API reference is dropped; later third-party logins then fail with -1, and
     * WeChat also shows the not-installed toast.
     */
    public void onDestory(){
        if(shareApi != null)
            shareApi = null;
    }

    /**
     * Failure receives -1 with nulls from the OAuth paths, the server code, message and an SNS
     * event from postLogin, and the server code alone from onJoin.
     */
    public interface OnLoginCallback{
        void getSuccessCallback();
        void onFailCallback(int errorCode, String errorMsg, UserManagerEvent userManagerEvent);
    }
}
