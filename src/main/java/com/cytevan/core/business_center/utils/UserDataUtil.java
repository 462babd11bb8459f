/*
 * Holds the signed-in user's profile, access token and diamond-coin count for the whole app
 * through one lazily created instance, and derives the login state from them. initData must run
 * first, because every cache lookup and API call uses the context it stores; it restores the user
 * from CacheManager or, failing that, from the JSON copy kept in shared preferences.
 * loginSaveUserModel stores the token before calling setUserData, because setUserData ignores any
 * model while the stored token is empty. loginOut clears the token, both user copies, the coin
 * cache, the push account and the message counts, then broadcasts the change. The rest maps
 * identity codes to labels and loads round avatars with a verification badge and a corner image.
 */
package com.cytevan.core.business_center.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.event_bus.LoginEvent;
import com.cytevan.core.business_center.event_bus.LoginStatusChangeEvent;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.network.CookieManager;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.EventStatistics;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.melvirex.lib.PushManager;
import com.ypy.eventbus.EventBus;

public class UserDataUtil {

    /**
     * Storage keys: the token lives only in shared preferences, the user both there as JSON and in
     * CacheManager, and the coin count only in CacheManager.
     */
    private final String accessTokenKey = "ACCESSTOKENKEY";
    private final String userModelKey = "USERMODELKEY";
    private final String diamondKey = "DIAMONDKEY";
    /**
     * In-memory copy of the signed-in user; null before initData finds one and after loginOut.
     */
    private UserModel user;
    /**
     * Set by initData to the application context, so the singleton never holds on to the Activity
     * that first called it.
     */
    private Context context;
    /**
     * A value of 0 also means not loaded yet, which is why getDiamondCoins falls back to the cache
     * while it is 0.
     */
    int diamondCoins;

    private UserDataUtil() {
    }

    public static UserDataUtil getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Call this before any method that passes context to CacheManager or UserApi.
     */
    public void initData(Context context) {
        this.context = context.getApplicationContext();
        initCurrentUser();
    }

    /**
     * When a stored user is found, its uid and identity label are reported to the statistics
     * tracker. Hot tags are requested either way, here with true, unlike the false passed after
     * login, logout and refresh.
     */
    private void initCurrentUser() {
        user = loadUserModel();
        if (user != null) {
            XLogUtil.log().e("mUser.getUid():" + user.getUid());
            EventStatistics.getInstance().setCS2InGrowingIO(user.getUid());
            EventStatistics.getInstance().setCS3InGrowingIO(UserDataUtil.getInstance().getIdentityDesc(user.getIdentity()));
        }
        UserApi.getHotTags(context, true);
    }

    /**
     * Writes both copies so that loadUserModel can still recover the user when the CacheManager
     * entry is gone.
     */
    private void saveUserModel() {
        CacheManager.get(context).put("mCache_mUser", user);
        XSharePreferencesUtil.putString(userModelKey, XGsonUtil.objectToJson(user));
    }

    /**
     * Prefers the CacheManager object and parses the preference JSON only when that is null; an
     * empty stored string yields null.
     */
    private UserModel loadUserModel() {
        UserModel uM = (UserModel) CacheManager.get(context).getAsObject("mCache_mUser");
        if (uM == null) {
            String userString = XSharePreferencesUtil.getString(userModelKey, "");
            if (!XTextUtil.isEmpty(userString)) {
                uM = XGsonUtil.jsonToBean(userString, UserModel.class);
            }
        }
        return uM;
    }

    /**
     * @param mContext
     * @param mUserIsLoginInterface 登录成功后的接口
     */
    public void onLoginIsSuccessClick(Context mContext, UserIsLoginInterface mUserIsLoginInterface) {
        // Shows the not-logged-in toast and opens LoginActivity with request code 10.
        onLoginIsSuccessClick(mContext, mUserIsLoginInterface, true, 10);
    }

    /**
     * @param mContext
     * @param mUserIsLoginInterface 登录成功后的接口
     * @param showToast             是否显示未登录提示语
     */
    public void onLoginIsSuccessClick(Context mContext, UserIsLoginInterface mUserIsLoginInterface, boolean showToast) {
        onLoginIsSuccessClick(mContext, mUserIsLoginInterface, showToast, 10);
    }

    /**
     * @param mContext
     * @param mUserIsLoginInterface 登录成功后的接口
     * @param showToast             是否显示未登录提示语
     */
    public void onLoginIsSuccessClick(Context mContext, UserIsLoginInterface mUserIsLoginInterface, boolean showToast, int requestCode) {
        // When logged in, the callback runs at once. Otherwise LoginActivity is started for a
        // result with requestCode and the callback is not invoked here, so callers must react in
        // their own result handling. mContext must be an Activity because of the cast.
        if (getLoginStatus()) {//是登录成功状态
            if (mUserIsLoginInterface != null) {
                mUserIsLoginInterface.LoginSuccess();
            }
        } else {
            if (showToast) {
                XToastUtil.showToast(R.string.no_login);
            }
            LoginActivity.goActivity((Activity) mContext, requestCode);

        }
    }

    /**
     * Returns false when no user is loaded; otherwise it needs both the admin flag and a passing
     * login check.
     */
    public Boolean getAdmin() {
        Boolean temp = false;
        if (user != null) {
            temp = user.isIs_admin() && getLoginStatus();
        }
        return temp;
    }

    /**
     * All three are required: a loaded user, a non-empty uid and a non-empty stored token. A user
     * restored from cache after the token was cleared still counts as logged out.
     */
    public boolean getLoginStatus() {
        if (user == null || XTextUtil.isEmpty(user.getUid()) || XTextUtil.isEmpty(XSharePreferencesUtil.getString(accessTokenKey, ""))) {
            return false;
        }
        return true;
    }

    public void loginOut() {
        XLogUtil.log().e("LOGINOUT===================");
        CookieManager.getInstance().clearCookie();
        XSharePreferencesUtil.putString(accessTokenKey, "");
        XSharePreferencesUtil.putString(userModelKey, "");
        CacheManager.get(context).remove(diamondKey);
        // The push account is unset with the old uid, so this has to run before user is set to
        // null.
        if (user != null) {
            PushManager.unsetUserAccount(context, user.getUid());
        }
        user = null;
        diamondCoins = 0;
        CacheManager.get(context).remove("mCache_mUser");
        MessageFactory.getInstance().cleanCount(MessageType.all);

        // The statistics account is cleared and hot tags are refreshed in logged-out mode before
        // LoginStatusChangeEvent(false) is posted, so subscribers already see the cleared state.
        EventStatisticsUtil.updateUserAccount("", "");
        UserApi.getHotTags(context, false);
        EventBus.getDefault().post(new LoginStatusChangeEvent(false));
        EventStatistics.getInstance().setCS2InGrowingIO(null);
        EventStatistics.getInstance().setCS3InGrowingIO(null);
    }

    public void loginSaveAccessToken(String accessToken) {
        XSharePreferencesUtil.putString(accessTokenKey, accessToken);
    }

    /**
     * A null model is ignored entirely. The token is saved first because setUserData does nothing
     * while the stored token is empty.
     */
    public void loginSaveUserModel(UserModel userModel) {
        if (userModel != null) {
            loginSaveAccessToken(userModel.getAccess_token());
            setUserData(userModel);
            PushManager.setUserAccount(context, userModel.getUid());
            MessageFactory.getInstance().updataCount(MessageType.all);

            EventStatisticsUtil.updateUserAccount(userModel.getNickname(), userModel.getUid());
            // Fetches the coin count with no listener, so the result only lands in the field and
            // the cache.
            initDiamondCoins(null);
            UserApi.getHotTags(context, false);
            // The events are posted after all state is stored, so subscribers that read
            // getUserData or getLoginStatus see the new user.
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new LoginStatusChangeEvent(true));
            EventStatistics.getInstance().setCS2InGrowingIO(userModel.getUid());
            EventStatistics.getInstance().setCS3InGrowingIO(getIdentityDesc(userModel.getIdentity()));
        }
    }

    /**
     * Replaces the token only for an existing session, meaning a user is loaded and a token is
     * already stored; otherwise the call is ignored and cannot start a session.
     */
    public void updataAccessToken(String accessToken) {
        if (user != null && !XTextUtil.isEmpty(XSharePreferencesUtil.getString(accessTokenKey, ""))) {
            XSharePreferencesUtil.putString(accessTokenKey, accessToken);
            user.setAccess_token(accessToken);
            saveUserModel();
        }
    }

    /**
     * Never returns null. When nobody is logged in it returns a new empty UserModel that this
     * class does not keep, so changes made to it are not saved.
     */
    public UserModel getUserData() {
        UserModel temp = user;
        if (temp == null) {
            temp = new UserModel();
        }
        return temp;
    }

    /**
     * Accepts a model only while a token is stored. If the new model has no expired_date, the
     * previous user's value is carried over; for example, an old user with date D and a new model
     * without one gives a user with D.
     */
    public void setUserData(UserModel userModel) {
        if (userModel != null && !XTextUtil.isEmpty(XSharePreferencesUtil.getString(accessTokenKey, ""))) {

            // 新数据没有过期时间时沿用旧的过期时间
            String expired_date = null;
            if (user != null && user.getExpired_date() != null) {
                expired_date = user.getExpired_date().intern();
            }
            user = userModel;
            if (user.expired_date == null) {
                user.setExpired_date(expired_date);
            }

            // The stored token always overwrites the model's own, so a server response without a
            // token does not blank it.
            user.setAccess_token(XSharePreferencesUtil.getString(accessTokenKey, ""));

            saveUserModel();
        }
    }

    /**
     * Logged-out users and recruitment identities other than 1 or 2 all get the same no-identity
     * label.
     */
    public String getUserTrackJobIdentity() {
        String str = "";
        if (!getLoginStatus()) {
            //未登录
            str = "无身份";
        } else {
            int recruitmentIdentity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
            if (recruitmentIdentity == 1) {
                str = "招聘方";
            } else if (recruitmentIdentity == 2) {
                str = "求职方";
            } else {
                str = "无身份";
            }
        }
        return str;
    }

    /**
     * Refreshes the user from the server only when a token is stored. When no request is made,
     * because there is no token or no context, the callback's onHttpComplete is called directly,
     * so callers get a completion in those branches too.
     */
    public void doJsonToUserUpdate(final CallbackResponseHandler<UserModel> callback) {
        if (context != null) {
            if (!XTextUtil.isEmpty(XSharePreferencesUtil.getString(accessTokenKey, ""))) {
                UserApi.getUser(context, new CallbackResponseHandler<UserModel>(UserModel.class) {
                    @Override
                    public void onJsonDataSuccess(UserModel userModel) {
                        handleUserSuccess(userModel);
                    }

                    private void handleUserSuccess(UserModel userModel) {
                        // setUserData runs before the callback, so the callback sees the saved
                        // user. If the token was cleared in the meantime, setUserData drops the
                        // model but the callback still receives it.
                        setUserData(userModel);
                        if (callback != null) {
                            callback.onJsonDataSuccess(userModel);
                        }
                    }

                    @Override
                    public void onHttpComplete() {
                        super.onHttpComplete();
                        if (callback != null) {
                            callback.onHttpComplete();
                        }
                    }
                });
            } else {
                if (callback != null) {
                    callback.onHttpComplete();
                }
            }
            // Hot tags are refreshed whenever a context is set, with or without a token.
            UserApi.getHotTags(context, false);
        } else {
            if (callback != null) {
                callback.onHttpComplete();
            }
        }

    }

    /**
     * Maps codes 1–4 to labels, and any other code to an unknown-identity label; initCurrentUser
     * and loginSaveUserModel pass this result to the statistics tracker.
     */
    public String getIdentityDesc(int identity) {
        StringBuilder temp = new StringBuilder();
        temp.setLength(0);
        switch (identity) {
            case 1:
                temp.append("爱好者及其他");
                break;
            case 2:
                temp.append("美甲学徒");
                break;
            case 3:
                temp.append("美甲师");
                break;
            case 4:
                temp.append("店主");
                break;
            default:
                temp.append("身份不明");
                break;
        }
        return temp.toString();
    }

    /**
     * Same codes as getIdentityDesc, but code 1 gets a shorter label and unknown codes give an
     * empty string.
     */
    public String getIdentityText(int identity) {
        StringBuilder temp = new StringBuilder();
        temp.setLength(0);
        switch (identity) {
            case 1:
                temp.append("其他");
                break;
            case 2:
                temp.append("美甲学徒");
                break;
            case 3:
                temp.append("美甲师");
                break;
            case 4:
                temp.append("店主");
                break;
            default:
                temp.append("");
                break;
        }
        return temp.toString();
    }

    /**
     * Empty string when no user is loaded.
     */
    public String getOwenIdentityText() {
        String identityText = "";
        if (user != null) {
            identityText = getIdentityText(user.getIdentity());
        }
        return identityText;
    }

    /**
     * 加载圆形头像
     *
     * @param uri             本地或网络图片
     * @param avatarImageView 该头像ImageView
     */
    @Deprecated
    public void imageAvatarToRoundView(String uri, RoundedImageView avatarImageView) {
        // Defaults: no badge, no corner image, direct display without a placeholder, FIT_XY.
        imageAvatarToRoundView(uri, avatarImageView, null, 0, 0, null, false, ImageView.ScaleType.FIT_XY);
    }

    @Deprecated
    public void imageAvatarToRoundView(String uri, RoundedImageView avatarImageView, ImageView.ScaleType scaleType) {
        imageAvatarToRoundView(uri, avatarImageView, null, 0, 0, null, false, scaleType);
    }

    /**
     * 加载圆形头像
     *
     * @param uri             本地或网络图片
     * @param avatarImageView 该头像ImageView
     * @param auth            V
     * @param size            头像大小
     */
    @Deprecated
    public void imageAvatarToRoundView(String uri, RoundedImageView avatarImageView, String auth, AvatarSize size) {
        imageAvatarToRoundView(uri, avatarImageView, auth, size, null, ImageView.ScaleType.FIT_XY);
    }

    @Deprecated
    public void imageAvatarToRoundView(String uri, RoundedImageView avatarImageView, String auth, AvatarSize size, String imageUri) {
        imageAvatarToRoundView(uri, avatarImageView, auth, size, imageUri, ImageView.ScaleType.FIT_XY);
    }

    @Deprecated
    public void imageAvatarToRoundView(String uri, RoundedImageView avatarImageView, String auth, AvatarSize size, ImageView.ScaleType scaleType) {
        imageAvatarToRoundView(uri, avatarImageView, auth, size, null, scaleType);
    }

    /**
     * 加载圆形头像
     *
     * @param uri             本地或网络图片
     * @param avatarImageView 该头像ImageView
     * @param auth            认证类型(verified  talent official other)
     * @param size            头像大小
     * @param imageUri        右下角图片
     * @param scaleType       头像Mode
     */
    @Deprecated
    public void imageAvatarToRoundView(String uri, RoundedImageView avatarImageView, String auth, AvatarSize size, String imageUri, ImageView.ScaleType scaleType) {
        // Turns the size into badge radius and margin in pixels: small 8dp, normal 15dp, big 20dp.
        // Only big also shows the placeholder avatar while loading.
        switch (size) {
            case small:
                imageAvatarToRoundView(uri, avatarImageView, auth, XDensityUtil.dp2px(8), XDensityUtil.dp2px(8), imageUri, false, scaleType);
                break;
            case normal:
                imageAvatarToRoundView(uri, avatarImageView, auth, XDensityUtil.dp2px(15), XDensityUtil.dp2px(15), imageUri, false, scaleType);
                break;
            case big:
                imageAvatarToRoundView(uri, avatarImageView, auth, XDensityUtil.dp2px(20), XDensityUtil.dp2px(20), imageUri, true, scaleType);
                break;
            default:
                imageAvatarToRoundView(uri, avatarImageView, null, 0, 0, imageUri, false, scaleType);
                break;
        }
    }

    /**
     * 加载圆形头像
     *
     * @param uri             本地或网络图片
     * @param avatarImageView
     * @param auth
     * @param avatarRadius
     * @param avatarImageMargin
     * @param getUser
     */
    @Deprecated
    public void imageAvatarToRoundView(String uri, RoundedImageView avatarImageView, String auth, int avatarRadius, int avatarImageMargin, boolean getUser, ImageView.ScaleType scaleType) {
        // Same as the full overload with no corner image.
        imageAvatarToRoundView(uri, avatarImageView, auth, avatarRadius, avatarImageMargin, null, getUser, scaleType);
    }

    /**
     * 加载圆形头像
     *
     * @param uri              本地或网络图片
     * @param avatarImageView
     * @param auth             V
     * @param avatarRadius
     * @param avatarImageRatio
     * @param imageUri         右下角 的小图片
     * @param getUser          是否先显示默认头像再加载
     */
    @Deprecated
    public void imageAvatarToRoundView(String uri, final RoundedImageView avatarImageView, String auth, int avatarRadius, int avatarImageRatio, String imageUri, boolean getUser, ImageView.ScaleType scaleType) {
        // Does nothing for a null view. The view is always made oval with no border. The badge
        // comes from auth: the three known values pick a drawable, and null or any other value
        // clears the badge with zero sizes.
        if (avatarImageView != null) {
            avatarImageView.setScaleType(scaleType);
            avatarImageView.setBorderWidth(0);// 边框
            avatarImageView.setCornerRadius(45);
            avatarImageView.setOval(true);// 设置圆形
            if (auth == null) {
                avatarImageView.setVerifiedResource(0, 0, 0);
            } else {
                switch (auth) {
                    case "verified":
                        //红色V
                        avatarImageView.setVerifiedResource(R.drawable.icon_v_red, avatarRadius, avatarImageRatio);
                        break;
                    case "official":
                        //蓝色V
                        avatarImageView.setVerifiedResource(R.drawable.icon_v_blue, avatarRadius, avatarImageRatio);
                        break;
                    case "talent":
                        //紫色V
                        avatarImageView.setVerifiedResource(R.drawable.icon_v_purple, avatarRadius, avatarImageRatio);
                        break;
                    default:
                        avatarImageView.setVerifiedResource(0, 0, 0);
                        break;
                }
            }

            // The previous corner image is cleared before the asynchronous load, so a view reused
            // for another user does not keep the old one; the listener sets the new bitmap only on
            // success.
            avatarImageView.setMiddleImage(null);
            ImageLoaderUtil.getInstance().loadImage(imageUri, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    avatarImageView.setMiddleImage(bitmap);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });

            // With getUser, the placeholder avatar is set when loading starts and replaced only by
            // a non-null bitmap, so a failed load leaves the placeholder. Without it, the loader
            // displays straight into the view.
            if (getUser) {
                ImageLoaderUtil.getInstance().loadImage(uri, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        avatarImageView.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_nologin_avatar));
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

                        if (bitmap != null) {
                            avatarImageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });

            } else {
                ImageLoaderUtil.getInstance().displayImage(uri, avatarImageView);
            }
        }
    }

    /**
     * Reads the cache only while the field is 0, so a real balance of 0 causes a cache lookup on
     * every call.
     */
    public int getDiamondCoins() {
        if (diamondCoins == 0 && CacheManager.get(context).getAsObject(diamondKey) != null) {
            diamondCoins = (int) CacheManager.get(context).getAsObject(diamondKey);
        }
        return diamondCoins;
    }

    /**
     * Writes the field and the cache together, so getDiamondCoins can recover the value after the
     * field is reset to 0.
     */
    public void setDiamondCoins(int diamondCoins) {
        this.diamondCoins = diamondCoins;
        CacheManager.get(context).put(diamondKey, diamondCoins);
    }

    /**
     * The listener gets the cached count at once and the server value again on success, so it may
     * be called twice. The response is read as a plain number.
     */
    public void initDiamondCoins(final OnDiamondCoinsListener listener) {
        if (listener != null) {
            listener.success(getDiamondCoins());
        }
        UserApi.getUserDiamondCoinCount(context, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(JsonElement jsonElement) {
                handleCoins(jsonElement);
            }

            private void handleCoins(JsonElement jsonElement) {
                int coins = jsonElement.getAsInt();
                UserDataUtil.getInstance().setDiamondCoins(coins);

                if (listener != null) {
                    listener.success(coins);
                }
            }
        });
    }

    /**
     * Holder idiom: the instance is created the first time getInstance touches this class, and JVM
     * class initialization ensures it happens once.
     */
    private static class SingletonHolder {
        private static UserDataUtil instance = new UserDataUtil();
    }

    /**
     * Used by the overload that converts a size into badge dimensions.
     */
    public enum AvatarSize {
        small, normal, big;
    }

    /**
     * Called by onLoginIsSuccessClick only when the user is already logged in.
     */
    public interface UserIsLoginInterface {
        public void LoginSuccess();
    }

    /**
     * May fire twice per initDiamondCoins call: once with the cached count and once with the
     * server count.
     */
    public interface OnDiamondCoinsListener {
        void success(int coins);
    }

}
