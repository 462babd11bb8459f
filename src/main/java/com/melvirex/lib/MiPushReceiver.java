/*
 * Receives MiPush SDK callbacks and forwards them to the single listener held by
 * PushReceiverListener, skipping any callback when no listener is set. Pass-through messages are
 * forwarded only when their content is non-empty. Notification clicks pass on the content and the
 * message id. A successful register result stores the reg id through PushManager.sendDeviceToken,
 * then signals success. Command results and notification arrivals are accepted and ignored.
 */
package com.melvirex.lib;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushReceiver extends PushMessageReceiver {
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        Log.e("MiPushReceiver", "onReceivePassThroughMessage" + miPushMessage.getContent());
        if (!TextUtils.isEmpty(miPushMessage.getContent()) && PushReceiverListener.getInstance().getOnPushReceiver() != null)
            PushReceiverListener.getInstance().getOnPushReceiver().OnThroughMessage(context, miPushMessage.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Log.e("MiPushReceiver", "onNotificationMessageClicked" + miPushMessage.getMessageId());
        if (PushReceiverListener.getInstance().getOnPushReceiver() != null)
            PushReceiverListener.getInstance().getOnPushReceiver().OnClickMessage(context, miPushMessage.getContent(), miPushMessage.getMessageId());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
    }

    @Override
    public void onReceiveRegisterResult(final Context context, final MiPushCommandMessage miPushCommandMessage) {
        // new Handler() binds to the Looper of the thread running this callback, so the token
        // update and success signal run later on that thread, not inside the SDK call.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Only a "register" command with result code 0 counts as success; any other
                // command or a non-zero code is dropped without a signal.
                if ("register".equals(miPushCommandMessage.getCommand()) && miPushCommandMessage.getResultCode() == 0L) {
                    PushManager.sendDeviceToken(PushManager.PushType.MI, MiPushClient.getRegId(context));
                    if (PushReceiverListener.getInstance().getOnPushReceiver() != null)
                        PushReceiverListener.getInstance().getOnPushReceiver().OnReceiveRegisterSuccess();
                }
            }
        });
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {

    }
}
