/*
 * Fetches images for Universal Image Loader through the shared OkHttp image client. The whole body
 * is read into memory and the response is closed before returning, so the caller gets a
 * ByteArrayInputStream that holds no connection. A failed status, a missing body or any exception
 * yields null.
 */
package com.cytevan.core.business_center.image_loader;

import android.content.Context;

import com.cytevan.core.business_center.network.base.okhttp.OkHttpUtil;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownloader extends BaseImageDownloader {
    public ImageDownloader(Context context) {
        super(context);
    }

    public ImageDownloader(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {

        Call call = null;
        byte[] jsonBody = null;
        InputStream is = null;
        try {
            {
                Request request = new Request.Builder().url(imageUri).build();
                // extra is not used; the request carries only the URL.
                call = OkHttpUtil.getImageDownloaderClient().newCall(request);
                Response response = call.execute();
                if (!response.isSuccessful() || response.body() == null) {
                    IoUtils.closeSilently(response);
                    return null;
                } else {
                    try {
                        // bytes() reads the full body before the finally block closes both the
                        // body and the response.
                        jsonBody = response.body().bytes();
                    } finally {
                        IoUtils.closeSilently(response.body());
                        IoUtils.closeSilently(response);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (call != null) {
                // This runs on every path, including after a successful read, when the bytes are
                // already in memory.
                call.cancel();
            }
        }


        // jsonBody stays null on every failure path, so null is returned then.
        if (jsonBody != null) {
            is = new ByteArrayInputStream(jsonBody);
        }
        return is;
    }
}
