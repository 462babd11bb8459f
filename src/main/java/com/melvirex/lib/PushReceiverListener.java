/*
 * Holds the one push callback shared by MiPushReceiver and PushManager. The app sets it with
 * initPushReceiver, and each forwarding site reads it through getInstance and checks it for null,
 * so events that arrive before it is set reach no listener.
 */
package com.melvirex.lib;

import android.content.Context;

public class PushReceiverListener {
    private PushReceiverListener() {
    }

    /**
     * The instance is created when getInstance first touches Holder, and JVM class initialisation
     * makes that creation happen once.
     */
    private static class Holder {
        private static PushReceiverListener instance = new PushReceiverListener();
    }

    public static PushReceiverListener getInstance() {
        return Holder.instance;
    }

    OnPushReceiver onPushReceiver;

    /**
     * A later call replaces the earlier listener.
     */
    public void initPushReceiver(OnPushReceiver onPushReceiver) {
        this.onPushReceiver = onPushReceiver;
    }

    public OnPushReceiver getOnPushReceiver() {
        return onPushReceiver;
    }

    public interface OnPushReceiver {
        /***
         * 透传消息
         * @param context 上下文
         * @param msg 消息内容
         */
        public void OnThroughMessage(Context context, String msg);

        /***
         * 点击消息
         * @param context 上下文
         * @param msg 消息内容
         * @param id 消息id
         */
        public void OnClickMessage(Context context, String msg, String id);

        /***
         * 接收注册成功
         */
        public void OnReceiveRegisterSuccess();
    }
}
