/*
 * Deletes files and downloads a url to a file path through one shared OkHttp client, with the
 * download wrapped as a deferred Observable that reports success as a boolean.
 */
package com.velvovex.r2.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

public class FileUtil {
    private static final String TAG = "FileUtil";
    /**
     * One client for all downloads, so they share its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // False both when the file is missing and when deletion fails.
        return file.exists() && file.delete();
    }

    /**
     * Downloads url to path when subscribed; emits true on success, false on any failure.
     */
    public static Observable<Boolean> downLoadFromUrlOb(final String url, final String path) {
        // Nothing is fetched until subscription, and execute blocks on the subscribing thread, so
        // callers must choose a background scheduler.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                try {
                    Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                    // A non-2xx status or missing body yields false; the response is closed to
                    // release its connection.
                    if (!response.isSuccessful() || response.body() == null) {
                        response.close();
                        return false;
                    }
                    InputStream in = response.body().byteStream();
                    OutputStream out = null;
                    try {
                        out = new FileOutputStream(path);
                        byte[] buffer = new byte[8192];
                        int count;
                        // Copies in 8 KB chunks until read returns -1 at end of stream.
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                        }
                    } finally {
                        // The stream and response are closed even when a write fails.
                        if (out != null) out.close();
                        response.close();
                    }
                    return true;
                } catch (Exception e) {
                    // Any failure, network or file, becomes false instead of onError.
                    Log.e(TAG, "downLoadFromUrlOb: ", e);
                    return false;
                }
            }
        });
    }
}
