/*
 * Keeps the fetched user in memory and mirrors it as JSON in preferences, so the constructor
 * restores it on the first getInstance. Each write goes through setUserInfoResultBean, which
 * updates both copies together. setShopId builds an empty bean when none is cached and saves it
 * the same way.
 */
package com.velvovex.r2.datacontrol;

import android.content.Context;

import com.velvovex.r2.bean.UserInfoResultBean;
import com.velvovex.r2.util.JsonUtil;
import com.velvovex.r2.util.SharePreferRenceUtil;
import com.velvovex.r2.util.StringTools;

/**
 * The last shop user fetched from the server, kept in the module's preferences. A shop id of -1
 * means the user has no shop.
 */
public class UserInfoResultDataControl {
    private static final String USER_INFO_KEY = "dwtUserInfo";
    private static UserInfoResultDataControl instance;
    private final Context context;
    private UserInfoResultBean userInfoResultBean;

    private UserInfoResultDataControl(Context context) {
        this.context = context.getApplicationContext();
        // Loads only once, at construction; an empty or absent stored string leaves the bean null,
        // which getShopId reports as -1.
        String json = SharePreferRenceUtil.getInstance(this.context).getString(USER_INFO_KEY, "");
        if (StringTools.isNotEmpty(json)) {
            userInfoResultBean = JsonUtil.toObject(json, UserInfoResultBean.class);
        }
    }

    public static synchronized UserInfoResultDataControl getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfoResultDataControl(context);
        }
        return instance;
    }

    /**
     * Null until a user has been fetched.
     */
    public UserInfoResultBean getUserInfoResultBean() {
        return userInfoResultBean;
    }

    public void setUserInfoResultBean(UserInfoResultBean userInfoResultBean) {
        this.userInfoResultBean = userInfoResultBean;
        SharePreferRenceUtil.getInstance(context).putString(USER_INFO_KEY,
                userInfoResultBean == null ? "" : JsonUtil.toJson(userInfoResultBean));
    }

    public int getShopId() {
        return userInfoResultBean == null ? -1 : userInfoResultBean.getShopId();
    }

    public void setShopId(int shopId) {
        if (userInfoResultBean == null) {
            // With no cached user, a new bean holding only this shop id is created and then
            // persisted like any other.
            userInfoResultBean = new UserInfoResultBean();
        }
        userInfoResultBean.setShopId(shopId);
        setUserInfoResultBean(userInfoResultBean);
    }
}
