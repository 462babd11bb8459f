/*
 * Plays a video for the openVideo bridge call in the Tencent TBS player, when that player can be
 * used; otherwise it shows a short toast. The callback is never applied.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.cytevan.core.support.utils.XViewUtil;
import com.tencent.smtt.sdk.TbsVideo;

import org.json.JSONObject;

public class OpenVideoCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "openVideo";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        // Only a present, non-null "video_url" starts playback; any exception in the attempt is
        // only printed.
        if(!object.isNull("video_url")){
            try {
                // The player is opened for the Activity found by XViewUtil.getViewActivity from
                // the view.
                if (TbsVideo.canUseTbsPlayer(view.getContext())) {
                    TbsVideo.openVideo(XViewUtil.getViewActivity(view), object.getString("video_url"));
                } else {
                    // The "player not ready" toast is shown through VdsAgent.showToast.
                    Toast toast = Toast.makeText(view.getContext(), "视频播放器没有准备好", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
