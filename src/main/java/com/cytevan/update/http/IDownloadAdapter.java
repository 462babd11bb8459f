/*
 * Contract for downloading an update package to a named local file, reporting start, progress, the
 * final path or a failure.
 */
package com.cytevan.update.http;

/**
 * 下载适配器,执行“下载”行为
 */

public interface IDownloadAdapter {

    void start(UpdateHttpRequest httpRequest, String fileName, OnDownloadListener downloadListener);

    interface OnDownloadListener {
        void onStart();

        void onInProgress(long sum, long total, boolean hasFinish);

        void onFinish(String localFilePath);

        void onDownLoadFailure();
    }
}
