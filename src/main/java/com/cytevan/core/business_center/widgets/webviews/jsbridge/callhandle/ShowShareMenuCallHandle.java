/*
 * Answers the showShareMenu bridge call by making the share item in a hosting WebActivity's menu
 * visible; for any other host it does nothing, and no result is sent.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;

import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;

import org.json.JSONObject;

public class ShowShareMenuCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "showShareMenu";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        if(view.getContext() instanceof WebActivity){
            final WebActivity activity = ((WebActivity)view.getContext());
            // The visibility change is posted to the UI thread through runOnUiThread. While
            // shareMenuItem is null the call does nothing.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.shareMenuItem != null) {
                        activity.shareMenuItem.setVisible(true);
                    }
                }
            });
        }
    }
}
