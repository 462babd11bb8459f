/*
 * Reloads the current page for the refreshWindow bridge call, without sending a result.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;

import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

public class RefreshWindowCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "refreshWindow";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        // Only the Tencent SDK WebView, as imported here, matches this check. A platform
        // android.webkit.WebView is left as it is.
        if(view instanceof WebView){
            ((WebView)view).reload();
        }
    }
}
