/*
 * Wraps an OSS client and a bucket name. upLoad sends one local file asynchronously and turns the
 * SDK's completion callback into the two-method ResultCallBack, which receives either the object's
 * url or a failure message.
 */
package com.velvovex.r2.aliyunoss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads local files to one OSS bucket.
 */
public class PutObjectSamples {
    private static final String TAG = "PutObjectSamples";
    private final OSS oss;
    private final String bucket;

    /**
     * Called on a background thread when an upload ends.
     */
    public interface ResultCallBack {
        void onSuccess(String url);

        void onFail(String message);
    }

    public PutObjectSamples(OSS oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /**
     * Uploads localPath as relativePath/picName and reports the object's public url.
     */
    public void upLoad(String picName, String localPath, String relativePath, final ResultCallBack callBack) {
        // The key joins folder and name with a slash: relativePath "photos" and picName "a.jpg"
        // give "photos/a.jpg".
        final String objectKey = relativePath + "/" + picName;
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Reports the url for the same bucket and key that were just uploaded.
                callBack.onSuccess(oss.presignPublicObjectURL(bucket, objectKey));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A server-side error is preferred over a client-side one; with neither, the
                // message is empty rather than null.
                String message = serviceException != null ? serviceException.getRawMessage()
                        : clientException != null ? clientException.getMessage() : "";
                Log.e(TAG, "upLoad: " + message);
                callBack.onFail(message);
            }
        });
    }
}
