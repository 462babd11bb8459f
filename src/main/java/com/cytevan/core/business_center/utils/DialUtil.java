/*
 * Two ways to phone a number: ACTION_DIAL opens the dialer with the number filled in, and
 * ACTION_CALL places the call after a confirm dialog. Both return early with a debug log when the
 * number is empty.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.cytevan.core.support.utils.XAlertDialogUtil;

public class DialUtil {

    public static final String TAG = "DialUtil";

    /**
     * 打开拨号界面
     */
    public static void startDialActivity(Context context, String number){
        if(TextUtils.isEmpty(number)){
            Log.d(TAG, "phone number is empty!");
            return;
        }
        Log.d(TAG, "phone : "+ number);
        // ACTION_DIAL only shows the number; the user has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    /**
     *  弹框提示拨打电话
     */
    public static void startCallActivity(final Context context, final String phone){
        if(TextUtils.isEmpty(phone)){
            Log.d(TAG, "phone number is empty!");
            return;
        }
        Log.d(TAG, "phone : "+ phone);
        String message = phone;
        String title = "拨打学校电话";
        String positiveText = "确定";
        String negativeText = "取消";
        // Cancel gets no action; only the positive button runs the callback.
        XAlertDialogUtil.myAlertDialog(context, title, message, negativeText, null, positiveText, new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                // ACTION_CALL dials at once and requires the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                context.startActivity(intent);
            }
        });
    }

}
