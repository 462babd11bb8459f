/*
 * Answers the clickCreateOpus bridge call by opening the photo chooser menu from TakePhotosUtil
 * for the hosting Activity; no result goes back to the page.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;

import org.json.JSONObject;

public class CreateOpusCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "clickCreateOpus";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        Context context = view.getContext();
        // When the view's context is not an Activity the call is ignored without notice, so the
        // page gets no error.
        if(context instanceof Activity) {
            TakePhotosUtil.showChooseMenu((Activity) context, 0, 1);
        }
    }
}
