/*
 * Answers the openedPushNotification bridge call with whether push permission is granted for this
 * app's context. The reply always uses error_code 0 and puts the check's result under "data".
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;

import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XPermissionUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "openedPushNotification";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        // The whole request payload is written to the error log on each call.
        XLogUtil.log().e("openedPushNotification="+object.toString()) ;
        JSONObject result = new JSONObject();
        try {
            result.put("error_code", 0);
            result.put("error_description", "");
            // The data value is whatever XPermissionUtil.checkPushPermission returns. If JSON
            // building or the callback throws, the exception is only printed.
            result.put("data", XPermissionUtil.checkPushPermission(view.getContext()));
            if (null != callback) callback.apply(result);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (XJsCallback.JsCallbackException e) {
            e.printStackTrace();
        }

    }
}
