/*
 * Starts sharing for the snsShare bridge call when the host is a WebActivity. It copies title,
 * content, image and link URLs from the payload into a ShareEntityModel. It then maps the page's
 * socialPlatform number to one of this class's share modes, and passes the model, mode and
 * image-only flag to WebActivity.showShare.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.view.ViewGroup;

import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.cytevan.core.support.utils.XTextUtil;

import org.json.JSONObject;

public class SnsShareCallHandle implements CallHandle {
    /**
     * Share mode codes passed on to showShare. They differ from the page's socialPlatform numbers,
     * which the switch below translates.
     */
    private static final int SHARE_MODE_NONE = 0;
    private static final int SHARE_MODE_SINA = 1;
    private static final int SHARE_MODE_WEIXIN_CIRCLE = 2;
    private static final int SHARE_MODE_WEIXIN = 3;
    private static final int SHARE_MODE_QZONE = 4;
    private static final int SHARE_MODE_QQ = 5;

    @Override
    public String tag() {
        return "snsShare";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        if(view.getContext() instanceof WebActivity){
            ShareEntityModel shareEntityModel = new ShareEntityModel();
            shareEntityModel.setTitle(object.optString("title"));
            shareEntityModel.setText(object.optString("content"));
            shareEntityModel.setImage_url(object.optString("image_url"));
            shareEntityModel.setLink_url(object.optString("link_url"));
            String share_entity_id=object.optString("share_entity_id");
            boolean share_image_only = object.optBoolean("share_image_only");
            shareEntityModel.setShare_entity_id(XTextUtil.isEmpty(share_entity_id) ? "webview|" + shareEntityModel.getLink_url() : share_entity_id);
            boolean supportPlatform  = true;
            // -1 with supportPlatform true means no platform was chosen, and showShare gets both
            // values as they are.
            int shareMode = -1;
            // A missing or unknown socialPlatform (optInt gives 0) leaves mode -1 and
            // supportPlatform true. Values 1 to 5 pick a fixed mode and clear supportPlatform; for
            // example, 2 maps to SHARE_MODE_WEIXIN_CIRCLE, which is 2, and 1 maps to
            // SHARE_MODE_WEIXIN, which is 3.
            switch (object.optInt("socialPlatform")){
                case 1 :
                    supportPlatform = false;
                    shareMode = SHARE_MODE_WEIXIN;
                    break;
                case 2 :
                    supportPlatform = false;
                    shareMode = SHARE_MODE_WEIXIN_CIRCLE;
                    break;
                case 3 :
                    supportPlatform = false;
                    shareMode = SHARE_MODE_QQ;
                    break;
                case 4 :
                    supportPlatform = false;
                    shareMode = SHARE_MODE_QZONE;
                    break;
                case 5 :
                    supportPlatform = false;
                    shareMode = SHARE_MODE_SINA;
                    break;
            }

            ((WebActivity)view.getContext()).showShare(shareEntityModel,shareMode,share_image_only,supportPlatform);
        }
    }

}
