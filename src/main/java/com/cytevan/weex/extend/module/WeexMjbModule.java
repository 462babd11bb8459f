/*
 * Weex module exposing native app functions to page script: setting the host title, configuring
 * sharing, reading the login token, routing, opening a URL in an in-app web view, and sending
 * analytics. Screen-level calls take the instance context as an Activity and do nothing when it is
 * null or finishing. Title and share calls also require that Activity to implement ToolbarHost or
 * SharableHost. The static shareCallback reports a share outcome back to the script callback
 * passed through enableShare.
 */
package com.cytevan.weex.extend.module;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.weex.delegate.SharableHost;
import com.cytevan.weex.delegate.ToolbarHost;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WeexMjbModule extends WXModule {

    public static final String REGISTRY_NAME = "mjb-native";

    public static final String DEFAULT_TITLE = "美甲帮";

    @JSMethod
    public void setTitle(String title) {

        // The instance context is cast directly to Activity; a null one or one that is finishing
        // skips the call.
        Activity activity = (Activity) mWXSDKInstance.getContext();


        if (activity != null && !activity.isFinishing()) {

            if (activity instanceof ToolbarHost) {
                // A null or empty title falls back to DEFAULT_TITLE.
                title = TextUtils.isEmpty(title) ? DEFAULT_TITLE : title;
                ((ToolbarHost) activity).setHostTitle(title);
            }
        }
    }

    @JSMethod
    public void enableShare(boolean enable, String share_entity, JSCallback successCallback) {
        Activity activity = (Activity) mWXSDKInstance.getContext();

        if (activity != null && !activity.isFinishing()) {

            if (activity instanceof SharableHost) {
                JSONObject share_entity_json;
                // Malformed JSON yields an empty object, so every string field below reads as
                // empty and share_image_only as false.
                try {
                    share_entity_json = new JSONObject(share_entity);
                } catch (JSONException e) {
                    e.printStackTrace();
                    share_entity_json = new JSONObject();
                }
                String shareTitle = share_entity_json.optString("title");
                String shareText = share_entity_json.optString("text");
                String shareImgUrl = share_entity_json.optString("image_url");
                String shareLinkUrl = share_entity_json.optString("link_url");
                String share_entity_id = share_entity_json.optString("share_entity_id");
                boolean share_image_only = share_entity_json.optBoolean("share_image_only");

                ShareEntityModel shareEntityModel = new ShareEntityModel();
                shareEntityModel.setTitle(shareTitle);
                shareEntityModel.setText(shareText);
                shareEntityModel.setImage_url(shareImgUrl);
                shareEntityModel.setLink_url(shareLinkUrl);

                // Without an explicit id, one is built from the link URL, so an empty link gives
                // just "weex|".
                shareEntityModel.setShare_entity_id(XTextUtil.isEmpty(share_entity_id) ? "weex|" + shareEntityModel.getLink_url() : share_entity_id);

                ((SharableHost) activity).enableShare(enable, shareEntityModel, share_image_only, successCallback);
            }
        }
    }


    /**
     * Runs off the UI thread so the token is returned synchronously to the script; it is an empty
     * string when no user is logged in.
     */
    @JSMethod(uiThread = false)
    public String getAccessToken() {
        return UserDataUtil.getInstance().getLoginStatus() ? UserDataUtil.getInstance().getUserData().getAccess_token() : "";
    }

    @JSMethod
    public void route(String path){
        Activity activity = (Activity) mWXSDKInstance.getContext();

        if (activity != null && !activity.isFinishing()) {
            RouteProxy.goActivity(activity, path);
        }
    }

    @JSMethod
    public void triggerWebView(String gotoUrl) {
        Activity activity = (Activity) mWXSDKInstance.getContext();

        if (activity != null && !activity.isFinishing()) {
            // Uri.encode escapes ":" and "/", so the whole target URL travels as one query value;
            // the current Activity is then finished.
            RouteProxy.goActivity(activity, "lorroro://openurl_in_app?url=" + Uri.encode(gotoUrl));
            activity.finish();
        }
    }

    @JSMethod
    public void track(String page, String action, String eventType, Boolean isOutpoint, Map actionParams) {
        // A null isOutpoint counts as false and is sent as "0".
        UserTrackerModel.Builder builder = new UserTrackerModel.Builder(page)
                .action(action)
                .pageParam(action)
                .isOutpoint(Boolean.TRUE.equals(isOutpoint) ? "1" : "0");

        // Entries with null values are skipped, and keys and values become strings. An exception
        // stops the copy, but the page hit is still sent with the params added so far.
        try {

            if (actionParams != null) {
                Set<Object> keySet = actionParams.keySet();
                for (Object key : keySet) {
                    Object rawValue = actionParams.get(key);
                    if (rawValue == null) {
                        continue;
                    }
                    String value = rawValue.toString();
                    builder.actionParam(key.toString(), value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventStatisticsUtil.onPageHit(builder.build());
    }

    @JSMethod
    public void reportEvent(String eventId, Map param) {
        // Same copying as in track: null values are dropped, everything is stringified, and the
        // event is sent even if the copy fails partway.
        Map<String, String> map = new HashMap<>(8);
        try {
            if (param != null) {
                Set<Object> keySet = param.keySet();
                for (Object key : keySet) {
                    Object rawValue = param.get(key);
                    if (rawValue == null) {
                        continue;
                    }
                    String value = rawValue.toString();

                    map.put(key.toString(), value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventStatisticsUtil.onEvent(eventId, map);
    }


    private static final String KEY_SHARE_CALLBACK_RESULT = "result";

    /**
     * Sends a map with "result" set to true or false to the script callback; a null callback is
     * ignored.
     */
    public static void shareCallback(JSCallback jsCallback, boolean result) {
        if (jsCallback != null) {
            Map<String, Object> map = new HashMap<>(1);
            map.put(KEY_SHARE_CALLBACK_RESULT, result);

            jsCallback.invoke(map);
        }
    }

}
