/*
 * Gives a page the signed-in user's access token, but only when the page address passes an
 * allow-list pattern. The pattern is read from online config under
 * "getaccesstoken_web_white_list", with a built-in regex as default. The answer is a JSON object
 * with error_code 0 and a data object, or error_code 10001 with a message when no user is signed
 * in.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.cytevan.core.support.utils.XLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessTokenCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "getAccessToken";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        // Each half checks one WebView class, the platform one and the Tencent one. A view that is
        // neither class passes both halves, and the token is returned with no address check.
        // String.matches must match the whole URL, so the default pattern needs a scheme, an
        // allowed host and a path.
        if((!(view instanceof WebView) || ((WebView)view).getOriginalUrl().matches(OnlineConfigUtil.getParams(view.getContext(),"getaccesstoken_web_white_list","^https?:\\/\\/([^\\/]+\\.)?(app-one\\.example|app-two\\.example|app-three\\.example|app-four\\.example)(:\\d+)?\\/.*")))
                &&  (!(view instanceof com.tencent.smtt.sdk.WebView) || ((com.tencent.smtt.sdk.WebView)view).getOriginalUrl().matches(OnlineConfigUtil.getParams(view.getContext(),"getaccesstoken_web_white_list","^https?:\\/\\/([^\\/]+\\.)?(app-one\\.example|app-two\\.example|app-three\\.example|app-four\\.example)(:\\d+)?\\/.*"))) ){
            XLogUtil.log().e("getAccessToken:" + object.toString());
            JSONObject result = new JSONObject();
            try {
                // Only a signed-in user gets a token. Both access_token and expired_date come from
                // the same cached user data.
                if(UserDataUtil.getInstance().getLoginStatus()) {
                    JSONObject data = new JSONObject();
                    data.put("access_token", UserDataUtil.getInstance().getUserData().getAccess_token());
                    data.put("expired_date", UserDataUtil.getInstance().getUserData().getExpired_date());
                    result.put("error_code", 0);
                    result.put("data", data);
                }else{
                    result.put("error_code", 10001);
                    result.put("error_description", "您还没有登陆，请先登陆");
                }
                // If building the JSON throws, the page is never answered. A null callback drops
                // the result.
                if (null != callback) callback.apply(result);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (XJsCallback.JsCallbackException e) {
                e.printStackTrace();
            }
        }
    }
}
