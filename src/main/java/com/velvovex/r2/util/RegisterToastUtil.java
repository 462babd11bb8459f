/*
 * Validates registration input and reports each failure with a short toast built from the fixed
 * messages here. Each check shows at most one toast and returns false on the first rule it breaks,
 * true otherwise.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

public class RegisterToastUtil {
    /**
     * 电话号码长度
     */
    private static final int PHONE_LENGTH = 11;
    public static final String MSG01 = "密码不足8位";
    public static final String MSG02 = "两次输入的密码不一致";
    public static final String MSG03 = "验证码不正确";
    public static final String MSG04 = "电话号码位数不对";
    public static final String MSG05 = "验证码已经发送到@phone,请注意查收";
    public static final String MSG06 = "密码不能为空";
    private static final int PASSWORD_MIN_LENGTH = 8;

    public static void ToastMsg(Activity act,String msg){
        Toast toast = Toast.makeText(act, msg, Toast.LENGTH_SHORT);
        VdsAgent.showToast(toast);
    }

    /**
     * 检查手机号
     * @param act
     * @param number
     * @return
     */
    public static boolean checkPhoneNum(Activity act,String number){
        // The StringTools.isEmpty test comes first, so the length is read only for non-empty
        // input. Only the character count is compared: a 10-character number fails and any
        // 11-character one passes.
        if(StringTools.isEmpty(number) || number.length()!=PHONE_LENGTH){
            ToastMsg(act,MSG04);
            return false;
        }
        else return true;
    }

    /**
     * 检查密码合法性
     * @param act
     * @param password
     * @return
     */
    public static boolean checkPassWord(Activity act,String password){
        // Order matters here: an empty password gets MSG06, not the length message.
        if(StringTools.isEmpty(password)){
            ToastMsg(act, MSG06);
            return false;
        }
        if(!isPassWordLengthValid(password)){
            ToastMsg(act,MSG01);
            return false;
        }
           return true;
    }

    /**
     * 验证密码长度是否满足最短长度
     * @param password
     * @return
     */
    private static boolean isPassWordLengthValid(String password) {
        // Eight characters is the minimum, so abcd123 (7) fails and abcd1234 (8) passes.
        if(password.length() < PASSWORD_MIN_LENGTH){
            return false;
        }
        return true;
    }

    /**
     * 提示验证码已发送到xxxxx
     * @param act
     * @param number
     */
    public static void tipMsgCode(Activity act,String number){
        // Every @phone in the template is replaced with the given number.
        ToastMsg(act,MSG05.replace("@phone", number));
    }

    public static boolean checkMsgCode(Activity activity, String msgCode, String verifyCode) {
        // equals is called on msgCode, so msgCode must not be null; a null verifyCode gives false.
        // No toast is shown here.
        if(!msgCode.equals(verifyCode)){
            return false;
        }
        return true;
    }
}
