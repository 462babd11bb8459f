/*
 * Contract for one native action that a web page invokes by its tag.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge;

import android.view.ViewGroup;

import org.json.JSONObject;

public interface CallHandle {

    String tag();

    void action(ViewGroup view, final JSONObject params, final XJsCallback jsCallback);

}
