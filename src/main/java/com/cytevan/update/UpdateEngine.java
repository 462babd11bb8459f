/*
 * Process-wide holder for the update configuration, reached through getInstance. init stores the
 * context and InitConfig. Each getter then returns the configured value, or builds a default when
 * init has not run or the config left that value null. The default download adapter is built with
 * the stored context, so it depends on init having supplied one.
 */
package com.cytevan.update;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytevan.update.http.DownloadAdapterImpl;
import com.cytevan.update.http.HttpAdapterImpl;
import com.cytevan.update.http.IDownloadAdapter;
import com.cytevan.update.http.IUpdateHttpAdapter;
import com.cytevan.update.module.BaseUpdateModule;
import com.cytevan.update.ui.NotificationArrangeListener;

/**
 * 版本更新引擎
 * <p>
 * 未在 InitConfig 中提供的适配器与通知信息使用默认实现
 * </p>
 */

public class UpdateEngine {

    private Context context;
    private InitConfig initConfig;

    /**
     * Returns true exactly when modularClass is non-null; no state is changed.
     */
    public <T extends BaseUpdateModule> boolean registerModule(Class<T> modularClass,
                                                               boolean deepThought) {
        return (modularClass != null);
    }

    public void init(@NonNull Context context, @NonNull InitConfig config) {
        this.context = context;
        this.initConfig = config;
    }

    public IUpdateHttpAdapter getHttpAdapter() {
        if (initConfig == null || initConfig.getHttpAdapter() == null) {
            return HttpAdapterImpl.get();
        }
        return initConfig.getHttpAdapter();
    }

    public IDownloadAdapter getDownloadAdapter() {
        if (initConfig == null || initConfig.getDownloadAdapter() == null) {
            return DownloadAdapterImpl.get(this.context);
        }
        return initConfig.getDownloadAdapter();
    }

    public NotificationArrangeListener.NotificationInfo getNotificationInfo() {
        if (initConfig == null || initConfig.getNotificationInfo() == null) {
            // A new default info is built on every call, using the bundled download icon and fixed
            // title and text.
            return new NotificationArrangeListener.NotificationInfo(R.drawable.ic_download_64dp_8a8a8a, "全新升级", "下载中，请稍后");
        }
        return initConfig.getNotificationInfo();
    }

    private UpdateEngine() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and JVM class initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final UpdateEngine instance = new UpdateEngine();
    }

    public static UpdateEngine getInstance() {
        return InstanceHolder.instance;
    }

}
