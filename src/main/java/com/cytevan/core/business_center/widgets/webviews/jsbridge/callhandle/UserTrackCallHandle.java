/*
 * Handler for the "userTrack" bridge tag. It turns a page's tracking payload into a
 * UserTrackerModel and reports it through EventStatisticsUtil.onPageHit, and it ignores payloads
 * that lack a non-null "page_name".
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;

import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Iterator;

import org.json.JSONObject;

public class UserTrackCallHandle implements CallHandle {

    @Override
    public String tag() {
        return "userTrack";
    }

    @Override
    public void action(ViewGroup view, JSONObject data, XJsCallback callback) {
        if(!data.isNull("page_name")){
            // Missing fields take optString's empty string, optLong's 0 and optBoolean's false, so
            // is_outpoint becomes "1" only when the flag is true and "0" otherwise.
            UserTrackerModel.Builder builder = new UserTrackerModel.Builder(data.optString("page_name"))
                    .pageParam(data.optString("page_param"))
                    .action(data.optString("action"))
                    .isOutpoint((data.optBoolean("is_outpoint"))?"1":"0")
                    .time(data.optLong("time"));
            try {
                // action_param may be a nested object or a string holding one, because optString
                // yields JSON text in both cases. If it is absent or unparsable, the exception is
                // only printed and the hit is still reported without action params.
                JSONObject actionParam = new JSONObject(data.optString("action_param"));
                Iterator<String> iterator = actionParam.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    builder.actionParam(key,actionParam.optString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventStatisticsUtil.onPageHit(builder.build());
        }
    }

}
