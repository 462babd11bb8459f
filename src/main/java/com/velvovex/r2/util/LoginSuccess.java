/*
 * Saves the login token and picks the next screen from the stored shop id, finishing the current
 * activity afterwards.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.content.Context;

import com.velvovex.r2.activity.RoleChoiceActivity;
import com.velvovex.r2.activity.WeChatAppletActivity;
import com.velvovex.r2.activityconfig.CommonWebViewConfigBean;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.datacontrol.LoginInfoDataControl;
import com.velvovex.r2.datacontrol.UserInfoResultDataControl;

/**
 * Where a signed-in shop user goes: the mini-program pages with a shop, the role choice without.
 */
public class LoginSuccess {

    public static void saveToken(Context context, String token) {
        LoginInfoDataControl.getInstance(context).setToken(token);
    }

    public static void loginSuccessJump(Activity activity) {
        // A shop id of -1 means the user has no shop yet, so role choice opens; any other id opens
        // the mini-program web page.
        if (UserInfoResultDataControl.getInstance(activity).getShopId() != -1) {
            CommonWebViewConfigBean config = new CommonWebViewConfigBean();
            config.setUrl(UrlConstant.getWeChatAppletUrl());
            WeChatAppletActivity.start(activity, config);
        } else {
            RoleChoiceActivity.start(activity);
        }
        // Finished after the next screen starts, so the login screen leaves the back stack.
        activity.finish();
    }
}
