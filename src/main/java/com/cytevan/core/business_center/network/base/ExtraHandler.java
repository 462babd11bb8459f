/*
 * Shows the ExtraModel attached to a response, either as a toast or as an alert screen, and
 * reports whether it showed anything. getInstance returns a hook registered with HooksManager when
 * there is one; otherwise it returns a lazily created holder singleton, so the behaviour can be
 * replaced without changing callers.
 */
package com.cytevan.core.business_center.network.base;

import android.app.Activity;
import android.content.Context;

import com.cytevan.core.business_center.dialog.ExtraAlertDialogActivity;
import com.cytevan.core.business_center.manager.XActivityManager;
import com.cytevan.core.business_center.models.ExtraModel;
import com.cytevan.core.business_center.widgets.MJBToast;
import com.cytevan.core.support.HooksManager;
import com.cytevan.core.support.utils.XLogUtil;

public class ExtraHandler {

    private ExtraHandler(){}

    private static class InstanceHolder{
        private static ExtraHandler instance = new ExtraHandler();
    }

    public static ExtraHandler getInstance(){
        ExtraHandler hook = HooksManager.getHook(ExtraHandler.class);
        return hook == null ? InstanceHolder.instance : hook;
    }

    public boolean handle(Context context, ExtraModel extraModel){
        boolean isHandled = false;
        XLogUtil.log().i("handleExtra");
        if(extraModel != null){
            // A toast takes precedence: when both a toast and an alert are set, only the toast is
            // shown. The alert is shown only if a top activity exists that is not finishing, and
            // it is launched with the given context; otherwise false is returned.
            if(extraModel.toast != null){
                MJBToast.showToast(context, extraModel.getToast().getTitle(), extraModel.getToast().getIcon());
                isHandled = true;
            }else if(extraModel.alert != null){
                Activity topActivity = XActivityManager.getInstance().getTopActivity();
                if(topActivity != null && !topActivity.isFinishing()){
                    ExtraAlertDialogActivity.goActivity(context, extraModel.getAlert());
                    isHandled = true;
                }
            }
        }
        return  isHandled;
    }
}
