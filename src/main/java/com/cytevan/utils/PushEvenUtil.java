/*
 * Registers one push-receiver callback that uploads the device token after registration, turns
 * pass-through messages into in-app events, and opens the app when a notification is tapped.
 * Pass-through payloads are JSON with an event name and a parameters.count value. Tap extras carry
 * an app_route that is forwarded to AppStartActivity.
 */
package com.cytevan.utils;

import android.content.Context;
import android.content.Intent;

import com.melnerix.xmrzr.AppStartActivity;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.network.ConfigureApi;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.event.UpdateOrderNewUserCountEvent;
import com.melvirex.lib.PushManager;
import com.melvirex.lib.PushReceiverListener;
import com.ypy.eventbus.EventBus;

import org.json.JSONObject;

/**
 *@description
 * 推送初始化，接收消息监听
 *
 */
public class PushEvenUtil {

    public static void initPustEven() {
        // The listener is handed to the PushReceiverListener singleton; the register callback
        // uploads the current PushManager token and its type.
        PushReceiverListener.getInstance().initPushReceiver(new PushReceiverListener.OnPushReceiver() {
            @Override
            public void OnReceiveRegisterSuccess() {
                XLogUtil.log().e("OnReceiveRegisterSuccess:" + PushManager.token);
                //上传设备信息
                ConfigureApi.putDevice(PushManager.token, PushManager.tokenType);
            }

            @Override
            public void OnClickMessage(Context context, String extras, String id) {
                openClickedMessage(context, extras, id);
            }

            @Override
            public void OnThroughMessage(Context context, String message) {
                handleThroughMessage(message);
            }
        });
    }

    /*
     * 处理广播数据，如更新消息条目
     */
    private static void handleThroughMessage(String message) {
        XLogUtil.log().e("receivingMessage." + message);
        String event = null;
        int count = 0;
        if (!XTextUtil.isEmpty(message)) {
            try {
                // event is read before parameters, so a message lacking parameters still
                // dispatches its event with count 0 after the caught exception; invalid JSON
                // leaves event null and nothing is sent.
                JSONObject jsonObject = new JSONObject(message);
                event = jsonObject.optString("event");
                JSONObject parametersObject = jsonObject.optJSONObject("parameters");
                count = parametersObject.optInt("count");
            } catch (Exception e) {
                XLogUtil.log().e("Unexpected: extras is not a valid json", e);
            }
            // A missing event key gives an empty string from optString, which is skipped just like
            // null.
            if (!XTextUtil.isEmpty(event)) {
                // Only the order user count change goes straight to EventBus subscribers; every
                // other event name is cached with its count in MessageFactory.
                if (event.equals("mall_order_user_count_changed")) {

                    UpdateOrderNewUserCountEvent updateOrderNewUserCountEvent = new UpdateOrderNewUserCountEvent();
                    updateOrderNewUserCountEvent.count = count;
                    EventBus.getDefault().post(updateOrderNewUserCountEvent);
                } else {
                    MessageFactory.getInstance().addUpdataEventCache(event, count);
                }
            }
        }
    }

    /*
     * 点击通知消息数据处理，统计和打开对应界面
     */
    private static void openClickedMessage(Context context, String extras, String id) {
        XLogUtil.log().e("openNotification." + extras);
        // Defaults to an empty route, so a tap with unparsable extras still opens
        // AppStartActivity.
        String app_route = "";
        try {
            JSONObject jsonObject = new JSONObject(extras);
            app_route = jsonObject.optString("app_route");
        } catch (Exception e) {
            XLogUtil.log().e("Unexpected: extras is not a valid json", e);
        }

        EventStatisticsUtil.onEvent("openTopicPushed", "userIdentity", "" + UserDataUtil.getInstance().getUserData().getIdentity());
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity; the route and
        // message id travel as the myValue and id extras.
        context.startActivity(new Intent(context, AppStartActivity.class).putExtra("myValue", app_route).putExtra("id", id).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
