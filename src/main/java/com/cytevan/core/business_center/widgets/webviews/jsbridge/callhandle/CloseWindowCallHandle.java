/*
 * Answers the closeWindow bridge call by finishing the Activity that hosts the web view; the
 * payload is ignored and the callback is never applied.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.app.Activity;
import android.view.ViewGroup;

import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;

import org.json.JSONObject;

public class CloseWindowCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "closeWindow";
    }

    /**
     * The view's context must be an Activity, otherwise the cast throws ClassCastException.
     */
    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        ((Activity)view.getContext()).finish();
    }
}
