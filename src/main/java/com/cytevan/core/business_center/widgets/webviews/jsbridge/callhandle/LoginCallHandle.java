/*
 * Handles the login bridge call: the page either starts a native login or, when already signed in,
 * gets an immediate success. For a login, LoginActivity is opened for a result and a listener is
 * set on the AppRoute singleton. That listener later applies the callback with the outcome. Every
 * path reports through one shared result object with error_code, and error_description on failure.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.app.Activity;
import android.view.ViewGroup;

import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.cytevan.core.support.utils.XLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "login";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, final XJsCallback callback) {
        final JSONObject result = new JSONObject();
        // Login is needed when no user is signed in, or when the page asks with "force": true. For
        // example, a signed-in user plus force true still opens the login screen.
        boolean tologin = !UserDataUtil.getInstance().getLoginStatus();
        try {
            // A "force" value that is not a boolean makes getBoolean throw. That is caught, and
            // the decision stays as set by the login status.
            if (!object.isNull("force") && object.getBoolean("force")) {
                tologin = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (tologin) {

            // The view's context must be an Activity. The login screen is started first and the
            // listener is set right after. The callback fires only when AppRoute reports back, so
            // the page waits until then.
            LoginActivity.goActivity((Activity) view.getContext(), ActivityForResult.LOGIN);
            // The anonymous listener keeps result and callback alive until AppRoute calls success
            // or fail.
            AppRoute.getInstance().setOnAppRouteCallBack(new AppRoute.OnAppRouteCallBack() {
                @Override
                public void success(int result1) {
                    XLogUtil.log().i("web login:  success  apply xJsCallback");
                    XLogUtil.log().e("setOnAppRouteCallBack:success") ;
                    try {
                        // On success, error_code carries the code that AppRoute passes, not a
                        // fixed 0.
                        result.put("error_code",result1);
                        if (null != callback) callback.apply(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (XJsCallback.JsCallbackException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail(int resultCode, String errorDescription) {
                    XLogUtil.log().i("web login:  fail  apply xJsCallback");
                    XLogUtil.log().e("setOnAppRouteCallBack:fail") ;
                    try {
                        // On failure both the code and the description from AppRoute are sent to
                        // the page.
                        result.put("error_code",resultCode);
                        result.put("error_description", errorDescription);
                        if (null != callback) callback.apply(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (XJsCallback.JsCallbackException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Already signed in: the page is answered with success at once, as after a login.
            try {
                result.put("error_code", 0);
                if (null != callback) callback.apply(result);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (XJsCallback.JsCallbackException e) {
                e.printStackTrace();
            }
        }
    }
}
