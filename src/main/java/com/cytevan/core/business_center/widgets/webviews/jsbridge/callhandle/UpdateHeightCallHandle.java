/*
 * Registers the "updateHeight" bridge tag with an action that ignores its view, payload and
 * callback, so a call with this tag changes nothing and answers nothing.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;

import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;

import org.json.JSONObject;

public class UpdateHeightCallHandle implements CallHandle {

    @Override
    public String tag() {
        return "updateHeight";
    }

    @Override
    public void action(ViewGroup view, JSONObject data, XJsCallback callback) {
    }

}
