/*
 * Shows and updates one progress notification for a download. On API 26 and up it uses a platform
 * Notification.Builder tied to a notification channel; below that it uses a support
 * NotificationCompat.Builder. onStart creates the builder that onInProgress, onSuccess and
 * onFailed then change, so onStart has to be called first. Every post uses the same
 * notificationId, so each update replaces the one shown before.
 */
package com.cytevan.update.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

public class NotificationArrangeListener {
    /**
     * Used both as the notification id and, through String.valueOf, as the channel id, so the
     * default channel id is "484".
     */
    private static final int DEFAULT_CHANNEL_ID = 484;
    private final int notificationId;
    private final String channelId;
    private Context context;
    private NotificationManager notificationManager;
    private NotificationChannel channel;//渠道
    /**
     * Only one of these two builders is ever set: channelBuilder on API 26 and up, compatBuilder
     * below it, so each callback branches on the same version check.
     */
    private Notification.Builder channelBuilder;
    private NotificationCompat.Builder compatBuilder;
    private NotificationInfo info;

    public NotificationArrangeListener(@NonNull Context context, NotificationInfo info) {
        this(context, DEFAULT_CHANNEL_ID, info);
    }

    public NotificationArrangeListener(@NonNull Context context, int notificationId,NotificationInfo info) {
        this.context = context;
        this.notificationId = notificationId;
        // The channel id comes from the notification id (for example 484 becomes "484"), so two
        // listeners built with the same id share one channel.
        this.channelId = String.valueOf(notificationId);
        this.info = info;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void onStart(@NonNull Context context,String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created once per instance, but on this branch the builder is rebuilt
            // on every onStart, dropping any progress or text set earlier.
            if (this.channel == null) {
                //创建NotificationChannel
                int importance = NotificationManager.IMPORTANCE_LOW;
                this.channel = new NotificationChannel(channelId, channelName, importance);
                channel.enableLights(false);//如果使用中的设备支持通知灯,则说明此通知通道是否应显示灯
                channel.setLightColor(Color.RED);//设置指示灯颜色
                channel.enableVibration(false);//是否应该有通知到达时振动。
                notificationManager.createNotificationChannel(channel);
            }
            channelBuilder = getChannelNotification(info);
        }else {
            // Below API 26 the builder is created only on the first onStart; later calls keep the
            // existing one.
            if (this.compatBuilder == null) {
                compatBuilder = getCreateNotification(info);
            }
        }
    }

    public void onInProgress(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The maximum is 100, so progress is a percentage: passing 42 draws a determinate bar
            // at 42 of 100.
            channelBuilder.setProgress(100, progress, false);

            Notification notification = channelBuilder.build();
            notificationManager.notify(this.notificationId,notification);
        }else {
            if (compatBuilder != null) {
                compatBuilder.setProgress(100, progress, false);
                Notification notification = compatBuilder.build();
                notificationManager.notify(this.notificationId, notification);
            }
        }
    }

    public void onSuccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A maximum of 0 removes the progress bar from the notification.
            channelBuilder.setProgress(0, 0, false);
            channelBuilder.setContentText("下载成功");
            //更新完成后删除通知渠道
            notificationManager.deleteNotificationChannel(channelId);
            // Neither branch calls notify after these builder changes; the branch below API 26
            // removes the notification with cancel.
            channelBuilder.setAutoCancel(true);
        }else {
            compatBuilder.setProgress(0, 0, false);
            compatBuilder.setContentText("下载成功");
            compatBuilder.setAutoCancel(true);
            notificationManager.cancel(notificationId);
        }
    }

    public void onFailed(String failReason) {
        // The reason is appended after a comma; a null reason shows up as the text "null" because
        // of string concatenation.
        String failText = "下载失败，" + failReason;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder.setProgress(0, 0, false);
            channelBuilder.setContentText(failText);
            //下载失败时保留通知渠道，显示失败通知
            channelBuilder.setOngoing(false);
            channelBuilder.setAutoCancel(true);
            notificationManager.notify(notificationId, channelBuilder.build());
        }else {
            compatBuilder.setProgress(0, 0, false);
            compatBuilder.setContentText(failText);
            compatBuilder.setOngoing(false);
            compatBuilder.setAutoCancel(true);
            notificationManager.notify(notificationId, compatBuilder.build());
        }

    }
    /**
     * Builds the builder for API 26 and up on this instance's channel. Ongoing is true so the
     * notification can't be swiped away while the download runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(NotificationInfo info){
        return new Notification.Builder(context, channelId).setContentTitle(info.title)
                .setContentText(info.text)
                .setOngoing(true)
                //① 更新的时候不要使用通知栏中弹出messge的形式提醒更新（setTicker,新版本几乎弃用了）
                .setSmallIcon(info.smallIcon)
                //② 更新的时候在Notification 中显示提醒更新，在更新完成后该Notification 消失。
                .setAutoCancel(true);
    }

    /**
     * Builds the builder for older APIs with no channel. It starts ongoing and not auto-cancel;
     * onSuccess and onFailed change both.
     */
    public NotificationCompat.Builder getCreateNotification(NotificationInfo info){
        return new NotificationCompat.Builder(context)
                .setOngoing(true)
                .setAutoCancel(false)
                //① 更新的时候不要使用通知栏中弹出messge的形式提醒更新（setTicker,新版本几乎弃用了）
                .setSmallIcon(info.smallIcon)
                .setContentTitle(info.title)
                .setContentText(info.text);
    }

    /**
     * Holds the small icon resource, title and initial text. The enclosing class reads the private
     * fields directly, which Java allows for nested classes.
     */
    public static class NotificationInfo{
        private int smallIcon;
        private String title;
        private String text;

        public NotificationInfo(int smallIcon, String title, String text) {
            this.smallIcon = smallIcon;
            this.title = title;
            this.text = text;
        }
    }
}
