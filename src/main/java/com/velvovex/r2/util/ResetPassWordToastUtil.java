/*
 * Checks a password against a caller-given minimum length, shows a short toast for the first rule
 * it breaks and returns whether it passed.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

public class ResetPassWordToastUtil {
    public static final String MSG01 = "两次密码输入不一致";
    public static final String MSG02 = "新密码设置成功";

    /**
     * Long-duration toast helper; the check below builds its own short toasts instead.
     */
    private static void showToast(Activity activity, String msg){
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
        VdsAgent.showToast(toast);
    }

    public static boolean checkPassWordAndToast(Activity activity, Context context, String pwdText, int limitCount) {
        // Built up front: limitCount 6 gives 请至少输入6位密码, and with that limit a 5-character password
        // fails while a 6-character one passes.
        final String msg = "请至少输入" + limitCount + "位密码";
        if (StringTools.isAllBlank(pwdText)){
            Toast toast = Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
            return false;
        }else{
            if (pwdText.length() < limitCount){
                Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
                return false;
            }
        }
        return true;
    }
}
