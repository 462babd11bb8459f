package com.velvovex.r2.beancontrol;

import android.app.Activity;
import android.content.Context;

import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.velvovex.r2.bean.UserInfoResultBean;
import com.velvovex.r2.datacontrol.UserInfoResultDataControl;
import com.velvovex.r2.net.RetroitRequset;

import rx.Observable;
import rx.functions.Action1;

/**
 * Fetches the shop user and reads its account state.
 */
public class UserInfoBeanControl {
    /**
     * Account type of an account made in the shop app.
     */
    public static final int ACCOUNT_DWT = 1;
    /**
     * Account type of an account of this app.
     */
    public static final int ACCOUNT_MJB = 2;

    /**
     * Fetches the user and stores it before handing it on.
     */
    public static Observable<UserInfoResultBean> getUserInfo(Activity activity, final Context context,
                                                             ActivityLifecycleProvider lifecycleProvider) {
        return RetroitRequset.getInstance().getUserInfo(activity, context, lifecycleProvider)
                .doOnNext(new Action1<UserInfoResultBean>() {
                    @Override
                    public void call(UserInfoResultBean userInfoResultBean) {
                        UserInfoResultDataControl.getInstance(context).setUserInfoResultBean(userInfoResultBean);
                    }
                });
    }

    public static boolean needUpgrate(UserInfoResultBean bean) {
        return bean != null && bean.isNeedUpgrade();
    }

    /**
     * An account of this app already has the shop account's phone number.
     */
    public static boolean isMatch(UserInfoResultBean bean) {
        return bean != null && bean.isTelMatch();
    }

    public static boolean isDwtAccount(UserInfoResultBean bean) {
        return bean != null && bean.getAccountType() == ACCOUNT_DWT;
    }

    public static boolean isMjbAccount(UserInfoResultBean bean) {
        return bean != null && bean.getAccountType() == ACCOUNT_MJB;
    }
}
