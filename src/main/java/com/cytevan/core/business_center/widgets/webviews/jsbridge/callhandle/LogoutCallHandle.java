/*
 * Answers the logout bridge call: it asks the server to log out, clears the local user state, then
 * tells the page it succeeded.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "logout";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        // The server request has a null listener, and the page is answered right away. The reply
        // never depends on whether the request succeeded.
        UserApi.postLogout(BusinessApp.getInstance(),null);
        UserDataUtil.getInstance().loginOut();
        JSONObject result = new JSONObject();
        try {
            // Fixed success reply: error_code 0, an empty description, and data as the string
            // "true", not a boolean.
            result.put("error_code",0);
            result.put("error_description", "");
            result.put("data", "true");
            if (null != callback) callback.apply(result);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (XJsCallback.JsCallbackException e) {
            e.printStackTrace();
        }
    }
}
