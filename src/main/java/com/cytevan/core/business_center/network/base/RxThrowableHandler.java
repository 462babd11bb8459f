/*
 * Turns an RxThrowable's customErrorCode into a UI reaction. The possible reactions are a silent
 * log, a dialog or tip screen on the current top activity, or a toast followed by logout for an
 * expired login. Callers get the shared handler from getInstance. getInstance prefers a hook
 * registered with HooksManager over the lazily created singleton, so a replacement handler can be
 * plugged in without callers changing.
 */
package com.cytevan.core.business_center.network.base;

import android.app.Activity;

import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.business_center.dialog.TipDialogActivity;
import com.cytevan.core.business_center.dialog.VerifyHumanDialog;
import com.cytevan.core.business_center.manager.XActivityManager;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.HooksManager;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XToastUtil;

/**
 * Maps server error codes to UI reactions. handle returns true when the code was handled here, and
 * false for NO_LOGIN and for every code not listed.
 */
public class RxThrowableHandler {
    /**
     * Private so that instances come only from the holder or from a registered hook.
     */
    private RxThrowableHandler(){};

    public static RxThrowableHandler getInstance(){
        // A non-null hook wins; the holder singleton is used only when HooksManager returns null.
        RxThrowableHandler hooker = HooksManager.getHook(RxThrowableHandler.class);
        return hooker != null ? hooker : RxThrowableHandler.SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on first access, so INSTANCE is created lazily and exactly
     * once by JVM class initialisation.
     */
    private static class SingletonHolder {
        private static RxThrowableHandler INSTANCE = new RxThrowableHandler();
    }

    public boolean handle(RxThrowable throwable){
        // Starts as true, so the three branches that do not reset it report the error as consumed.
        boolean isConsume = true;

        if(throwable.customErrorCode == ErrorCode.DATA_NOT_FOUND){
            //数据不存在,不需要提示
            XLogUtil.log().d("just data not found , no need toast");
        }else if(throwable.customErrorCode == 20260){
            // When there is no top activity, nothing is shown, but the code still counts as
            // consumed.
            Activity topActivity = XActivityManager.getInstance().getTopActivity();
            if(topActivity != null){
                VerifyHumanDialog.showDialog(topActivity);
            }
        }else if(throwable.customErrorCode == ErrorCode.SUSPICIOUS_USER_WARNING){
            Activity topActivity = XActivityManager.getInstance().getTopActivity();
            // Unlike the verification branch, this one also skips an activity that is finishing
            // before launching the tip screen.
            if(topActivity != null&&!topActivity.isFinishing()){
                // The message text comes from the online parameter
                // suspicious_user_warning_message, with the built-in text as the fallback.
                TipDialogActivity.goActivity(topActivity, "操作失败",  OnlineConfigUtil.getParams(topActivity,"suspicious_user_warning_message", "我们检查到你的账号存在异常，已限制你对App的部分操作，如有问题请联系官方微信：example_support处理。感谢你的理解。"), "我知道了");
            }
        }else if(throwable.customErrorCode == ErrorCode.NO_LOGIN){
            // The toast and logout happen only while getLoginStatus reports a logged-in user.
            if(UserDataUtil.getInstance().getLoginStatus()){
                XToastUtil.showToast("请重新登录！");
                UserDataUtil.getInstance().loginOut();
            }
            // Even after logging out, false is returned, so the caller still sees and handles
            // NO_LOGIN.
            isConsume = false;
        }else {
            isConsume = false;
        }

        return isConsume;
    }


}
