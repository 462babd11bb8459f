/*
 * Default download adapter: fetches the request URL with the shared OkHttp client and streams the
 * body into a caller-named file inside FileUtil's APK directory. onStart fires synchronously
 * before the call is queued. Progress, onFinish and onDownLoadFailure then arrive from OkHttp's
 * callback thread.
 */
package com.cytevan.update.http;

import android.content.Context;

import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.update.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 更新.如果 InitConfig 未提供 IDownloadAdapter ,就以此实现“下载”操作
 */

public final class DownloadAdapterImpl implements IDownloadAdapter {

    private OkHttpClient client = HttpClientCreator.getClient();
    private Context context;

    /**
     * Progress is reported after each read of up to this many bytes.
     */
    private final static int BUFFER_SIZE = 2 * 1024;


    public static DownloadAdapterImpl get(Context context) {
        return new DownloadAdapterImpl(context);
    }

    private DownloadAdapterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void start(UpdateHttpRequest request, final String apkFileName, final OnDownloadListener downloadListener) {
        String url = request.url;
        Request rawRequest = new Request.Builder()
                .url(url)
                .build();
        // Only the file name comes from the caller; the directory is resolved from the context
        // given at construction.
        final String filePath = FileUtil.getApkFileDir(context) + File.separator + apkFileName;
        downloadListener.onStart();
        client.newCall(rawRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadListener.onDownLoadFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[BUFFER_SIZE];
                int len;
                FileOutputStream fos = null;
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx response is closed and reported as a failure before any file
                        // is opened; the finally block then finds both streams null.
                        response.close();
                        downloadListener.onDownLoadFailure();
                        return;
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(filePath);
                    // Opening the stream replaces any existing file with the same name.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // hasFinish needs a known positive length: for total 5000, reads of 2048,
                        // 2048 and 904 bytes report false, false, true; when OkHttp gives -1 for
                        // an unknown length it stays false.
                        downloadListener.onInProgress(sum, total, total > 0 && sum >= total);
                    }
                    fos.flush();
                    // 下载完成
                    downloadListener.onFinish(filePath);
                } catch (Exception e) {
                    // An exception from reading, writing or a listener callback is logged and
                    // reported as a failure.
                    XLogUtil.log().e("download error : " + e.getLocalizedMessage());
                    downloadListener.onDownLoadFailure();
                } finally {
                    // Each stream is closed in its own try, so an error closing one does not skip
                    // the other.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {

                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {

                    }
                }

            }

        });
    }

}
