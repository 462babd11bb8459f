/*
 * Registers two routes that are handled without opening a screen: one shows a call-phone dialog
 * built from the intent's telephone extra, the other shows the new-user gift dialog.
 */
package com.cytevan.core.business_center.route.interceptor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cytevan.core.business_center.dialog.NewUserTipDialog;
import com.cytevan.core.business_center.utils.MyAlertDialogInit;

public class NoUiInterceptor extends InterceptorImpl {

    @Override
    public void initMap() {

        /*************************电话类******/
        callbackMap.put("lorroro://dail", new RouteCallback() {
            @Override
            public boolean callback(Activity context, Intent intent) {
                boolean intercept = false;
                Bundle buddle = intent.getExtras();
                // Without extras or a telephone key, the route is not claimed and false lets the
                // router carry on; a present value is cast to String.
                if (buddle != null && buddle.containsKey("telephone")) {
                    MyAlertDialogInit.getInstance().CallPhoneDialog(context, "拨打电话", (String) buddle.get("telephone"));
                    intercept = true;
                }
                return intercept;
            }
        });

        /**************** new user *******/

        callbackMap.put("lorroro://show_new_user_gift", new RouteCallback() {
            @Override
            public boolean callback(Activity context, Intent intent) {
                // Always claims the route after showing the dialog.
                new NewUserTipDialog(context).showDialog();
                return true;
            }
        });

    }
}
