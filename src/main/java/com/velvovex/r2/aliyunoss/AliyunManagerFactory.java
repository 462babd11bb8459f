package com.velvovex.r2.aliyunoss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.velvovex.r2.constant.UrlConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * One uploader per OSS endpoint. Upload rights are temporary STS credentials that the shop server
 * hands out at oss/sts.
 */
public class AliyunManagerFactory {
    public static final AliyunManagerFactory INSTANCE = new AliyunManagerFactory();
    /**
     * A setting, as Config.API_HOST is: the tests point it at the backend stand-in.
     */
    public static String ENDPOINT = "http://oss-cn-shanghai.aliyuncs.com";
    private static final String BUCKET = "dwt-shop";

    private final Map<String, PutObjectSamples> managers = new HashMap<>();

    private AliyunManagerFactory() {
    }

    public synchronized PutObjectSamples getAliyunManager(Context context, String endPoint) {
        PutObjectSamples manager = managers.get(endPoint);
        if (manager == null) {
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(UrlConstant.getBaseUrl() + "oss/sts");
            // An endpoint that is an IP address (the tests' stand-in) names the host in the Host header.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setIpWithHeader(Uri.parse(endPoint).getHost());
            manager = new PutObjectSamples(new OSSClient(context.getApplicationContext(), endPoint, credentialProvider, conf), BUCKET);
            managers.put(endPoint, manager);
        }
        return manager;
    }
}
