/*
 * Handler for the "umEvent" bridge tag that reports a statistics event. The "registered_id" field
 * names the event, and every other top-level field becomes a string attribute passed with it to
 * EventStatisticsUtil.onEvent.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.support.v4.util.ArrayMap;
import android.view.ViewGroup;

import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;

import java.util.Iterator;

import org.json.JSONObject;

public class UMEventCallHandle implements CallHandle {

    @Override
    public String tag() {
        return "umEvent";
    }

    @Override
    public void action(ViewGroup view, JSONObject data, XJsCallback callback) {
        // Without a non-null "registered_id", nothing is reported and the rest of the payload is
        // ignored.
        if(!data.isNull("registered_id")){
            ArrayMap<String,String> map = new ArrayMap<>();
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String regId = iterator.next();
                // The id key is left out of the attributes. For example,
                // {"registered_id":"a","n":3} sends event "a" with the map {n:"3"}.
                if(!regId.equals("registered_id")){
                    map.put(regId,data.optString(regId));
                }
            }
            EventStatisticsUtil.onEvent(data.optString("registered_id"),map);
        }
    }

}
