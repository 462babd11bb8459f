/*
 * Starts with a LoginConfig in its extras and binds a shop-app account through the base class.
 * After binding it loads the user info, and once that arrives it runs the login-success jump.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;

import com.velvovex.r2.activityconfig.LoginConfig;
import com.velvovex.r2.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.bean.UserInfoResultBean;
import com.velvovex.r2.beancontrol.UserInfoBeanControl;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.LoginSuccess;

/**
 * Binds the shop of an existing shop-app account; then goes on as after a login.
 */
public class BindDwtShopActivity extends BindAccountActivity {

    /**
     * The config goes into the same extras that BindAccountActivity reads back with
     * parseConfigIntent.
     */
    public static void start(Activity activity, LoginConfig config) {
        Intent intent = new Intent(activity, BindDwtShopActivity.class);
        intent.putExtras(obtainConfigBundle(config));
        activity.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "绑定已有店铺";
    }

    @Override
    protected void onBound(UpgradeByDwtTelResultBean result) {
        // The jump runs only in onNext, so if the user info request emits no value the screen
        // stays open.
        UserInfoBeanControl.getUserInfo(this, getApplicationContext(), this)
                .subscribe(new SimpleAction<UserInfoResultBean>() {
                    @Override
                    public void onNext(UserInfoResultBean userInfoResultBean) {
                        LoginSuccess.loginSuccessJump(BindDwtShopActivity.this);
                    }
                });
    }
}
