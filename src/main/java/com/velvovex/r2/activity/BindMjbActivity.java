/*
 * Binds an existing app account through the base class, which for this subclass checks the
 * password with the minimum of 6. After binding it loads the user info, then stores the bind
 * result in the static field of UpgradeByDwtTelControl if the screen was started with upgrade
 * true, and closes either way.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;

import com.velvovex.r2.activityconfig.LoginConfig;
import com.velvovex.r2.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.bean.UserInfoResultBean;
import com.velvovex.r2.beancontrol.UserInfoBeanControl;
import com.velvovex.r2.control.UpgradeByDwtTelControl;
import com.velvovex.r2.rx.SimpleAction;

/**
 * Binds an existing app account to the shop account. When it upgrades the account, the screen
 * below shows the upgrade result when it resumes.
 */
public class BindMjbActivity extends BindAccountActivity {
    /**
     * When the screen is started without this extra, it reads as false, and then no result is
     * stored.
     */
    private static final String UPGRADE_KEY = "UPGRADE_KEY";

    public static void start(Activity activity, LoginConfig config, boolean upgrade) {
        Intent intent = new Intent(activity, BindMjbActivity.class);
        intent.putExtras(obtainConfigBundle(config));
        intent.putExtra(UPGRADE_KEY, upgrade);
        activity.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "绑定已有账号";
    }

    @Override
    protected void onBound(final UpgradeByDwtTelResultBean result) {
        UserInfoBeanControl.getUserInfo(this, getApplicationContext(), this)
                .subscribe(new SimpleAction<UserInfoResultBean>() {
                    @Override
                    public void onNext(UserInfoResultBean userInfoResultBean) {
                        if (getIntent().getBooleanExtra(UPGRADE_KEY, false)) {
                            // The parameter is final so that this inner class can read the bind
                            // result; the static field is set before finish() is called.
                            UpgradeByDwtTelControl.mUpgradeByDwtTelResultBean = result;
                        }
                        finish();
                    }
                });
    }
}
