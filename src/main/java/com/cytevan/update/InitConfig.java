/*
 * Holds the optional HTTP adapter, download adapter and notification info that an integrator
 * passes to UpdateEngine.init. Values are set only through the nested Builder and copied in by
 * build, and the config has no setters afterwards. Any value left unset stays null, and
 * UpdateEngine's getters put their own default in place of each null.
 */
package com.cytevan.update;

import com.cytevan.update.http.IDownloadAdapter;
import com.cytevan.update.http.IUpdateHttpAdapter;
import com.cytevan.update.ui.NotificationArrangeListener;

/**
 * 初始化配置
 * <p>
 * 使用者可以按需提供 IUpdateHttpAdapter 、 IDownloadAdapter 、 NotificationInfo
 * </p>
 */

public class InitConfig {

    private IUpdateHttpAdapter httpAdapter;

    private IDownloadAdapter downloadAdapter;

    private NotificationArrangeListener.NotificationInfo notificationInfo;

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * configs already built.
     */
    private InitConfig(Builder builder) {
        httpAdapter = builder.httpAdapter;
        downloadAdapter = builder.downloadAdapter;
        notificationInfo = builder.notificationInfo;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public IUpdateHttpAdapter getHttpAdapter() {
        return httpAdapter;
    }

    public IDownloadAdapter getDownloadAdapter() {
        return downloadAdapter;
    }

    public NotificationArrangeListener.NotificationInfo getNotificationInfo() {
        return notificationInfo;
    }

    private InitConfig() {}

    /**
     * Each setter returns the same builder for chaining; calling one twice keeps the last value.
     */
    public static final class Builder {
        private IUpdateHttpAdapter httpAdapter;
        private IDownloadAdapter downloadAdapter;
        private NotificationArrangeListener.NotificationInfo notificationInfo;

        private Builder() {
        }

        public Builder httpAdapter(IUpdateHttpAdapter val) {
            httpAdapter = val;
            return this;
        }

        public Builder downloadAdapter(IDownloadAdapter val) {
            downloadAdapter = val;
            return this;
        }

        public Builder notificationInfo(NotificationArrangeListener.NotificationInfo val) {
            notificationInfo = val;
            return this;
        }

        public InitConfig build() {
            return new InitConfig(this);
        }
    }
}
