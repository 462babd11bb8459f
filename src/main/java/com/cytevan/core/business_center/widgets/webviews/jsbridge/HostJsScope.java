/*
 * Routes a named bridge call from a web page to the native handler whose tag matches it. On the
 * first call, a shared static list is filled with one instance of each handler type. Every call
 * then marks the callback as reusable and scans that list in order. It hands the view, parameters
 * and callback to the first handler that matches.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge;

import android.view.ViewGroup;

import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.AppRouteCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.CloseWindowCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.CreateOpusCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.GetAccessTokenCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.HideShareMenuCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.LoginCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.LogoutCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.OpenVideoCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.PhotoBrowserCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.PushCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.RefreshWindowCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.SaveImageCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.ShowShareMenuCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.SnsShareCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.ToastCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.UMEventCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.UpdateHeightCallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle.UserTrackCallHandle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HostJsScope {

    /**
     * Handler instances live here for the whole process and are shared by every view; the list
     * stays empty until the first dispatch fills it.
     */
    static List<CallHandle> list = new ArrayList<CallHandle>();

    protected static void initCallHandele(ViewGroup viewGroup, String tag, final JSONObject params, final XJsCallback<ViewGroup> jsCallback){
        // The list is filled only when empty, so later calls reuse the same handler instances
        // rather than creating new ones.
        if(list.isEmpty()){
            list.add(new AppRouteCallHandle());
            list.add(new CloseWindowCallHandle());
            list.add(new GetAccessTokenCallHandle());
            list.add(new HideShareMenuCallHandle());
            list.add(new LoginCallHandle());
            list.add(new PhotoBrowserCallHandle());
            list.add(new ShowShareMenuCallHandle());
            list.add(new UpdateHeightCallHandle());
            list.add(new UMEventCallHandle());
            list.add(new UserTrackCallHandle());
            list.add(new SaveImageCallHandle());
            list.add(new ToastCallHandle());
            list.add(new CreateOpusCallHandle());
            list.add(new RefreshWindowCallHandle());
            list.add(new SnsShareCallHandle());
            list.add(new PushCallHandle());
            list.add(new LogoutCallHandle());
            list.add(new OpenVideoCallHandle());
        }

        // Forces multi-use mode so a handler can reply more than once; a null callback is still
        // passed on to the handler unchanged.
        if (jsCallback != null) {
            jsCallback.setPermanent(true);
        }
        for (CallHandle callHandle : list) {
            // Matching is exact and case-sensitive; if no tag matches, nothing runs and the page
            // gets no reply.
            if (tag.equals(callHandle.tag())) {
                callHandle.action(viewGroup, params, jsCallback);
                // Stops at the first hit, so with duplicate tags only the earlier entry in the
                // list is ever used.
                break;
            }
        }
    }
}
