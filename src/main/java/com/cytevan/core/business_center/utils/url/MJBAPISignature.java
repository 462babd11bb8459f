/*
 * Builds a request signature from an HTTP method, a url's path and query parameters, optional
 * nonce, timestamp and access-key values, and a secret, then appends it to the url. Callers fill a
 * Builder, and build() copies its fields and merges the three optional values into the parameter
 * map under their X-Signature-* names. get() passes method, path, parameters and secret to
 * SignatureUtil.sign once and caches the result. compose() joins the original url with
 * "&Signature=" and that value.
 */
package com.cytevan.core.business_center.utils.url;

import android.net.Uri;
import android.text.TextUtils;

import com.cytevan.core.support.utils.XLogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * 签名
 */
public final class MJBAPISignature {

    private static final Logger LOGGER = Logger.getLogger(MJBAPISignature.class.getName());

    /**
     * These fields are copied from the Builder at construction; only signature changes afterwards,
     * filled lazily by get().
     */
    private final String method;
    private final Map<String , String> parameters ;
    private final String secret;
    private String signature;
    private String url ;
    private String path ;
    private String accessKeyId;
    private String nonce ;
    private String timeStamp ;

    private MJBAPISignature(Builder builder){
        this.method = builder.method;
        this.secret = builder.secret;
        this.url = builder.url;
        this.path = builder.path ;
        // This is the Builder's own map instance, so the puts below are also visible through the
        // Builder.
        this.parameters = builder.parameters ;
        this.accessKeyId = builder.accessKeyId ;
        this.nonce = builder.nonce ;
        this.timeStamp = builder.timeStamp ;
        // Null or empty values are skipped, so a build without nonce() signs only the url's
        // parameters and any explicit ones.
        if(!TextUtils.isEmpty(nonce)) parameters.put("X-Signature-Nonce" , nonce);
        if(!TextUtils.isEmpty(timeStamp)) parameters.put("X-Signature-Timestamp" , timeStamp);
        if(!TextUtils.isEmpty(accessKeyId)) parameters.put("X-Signature-AccessKeyId" , accessKeyId);
        MJBSignatureConst.Maps.immutableCopyOf(builder.parameters);
        MJBSignatureConst.checkNotNull(secret);
    }

    /**
     * If SignatureUtil.sign throws, the error is logged with toString() and null is returned;
     * signature stays null, so the next call tries again.
     */
    public String get(){
        String sign = null;
        try {
            if (signature == null){
                signature = SignatureUtil.sign(method,path,parameters,secret);
            }
            sign = signature ;
        } catch (Exception e) {
            XLogUtil.log().e("create signature failed - " + this , e);
        }
        return sign;
    }

    @Override
    public String toString() {
        // The secret appears only as "***" or null, so this text can go into logs such as the one
        // in get().
        return "MJBAPISignature{" +
                "method='" + method + '\'' +
                ", parameters=" + parameters +
                ", secret='" + (secret == null ? null : "***") + '\'' +
                ", signature='" + signature + '\'' +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", accessKeyId='" + accessKeyId + '\'' +
                ", nonce='" + nonce + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                '}';
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    public static class Builder {
        private String method;
        private Map<String , String> parameters ;
        private String secret;
        private String url ;
        private String path ;
        private String accessKeyId;
        private String nonce ;
        private String timeStamp ;

        public Builder(){
            parameters = new HashMap<>();
        }

        public MJBAPISignature build(){
            return new MJBAPISignature(this);
        }

        public Builder method(String method){
            this.method = method ;
            return this ;
        }

        public Builder secret(String secret){
            this.secret = secret ;
            return this ;
        }

        /**
         * A later call with the same key overwrites the earlier value in the map.
         */
        public Builder parameter(String key , String value){
            this.parameters.put(key , value);
            return this ;
        }

        public Builder accessKeyId(String accessKeyId){
            this.accessKeyId = accessKeyId ;
            return this ;
        }

        public Builder nonce(String nonce){
            this.nonce = nonce ;
            return this ;
        }

        public Builder timeStamp(String timeStamp){
            this.timeStamp = timeStamp ;
            return this ;
        }


        /**
         * Call this before parameter(), or those parameters are lost. path is the url's path part.
         * On an exception the error is logged, and fields assigned before the failure keep their
         * values.
         */
        public Builder url(String url){
            try {
                this.url = url ;
                path = Uri.parse(url).getPath();
                // replaces any parameters added so far with those parsed from the url
                parameters = SignatureUtil.parseParameters(url);
            } catch (Exception e) {
                XLogUtil.log().e("MJBAPISignature , e : " + e.getLocalizedMessage() + " url : " + url);
            }
            return this;
        }
    }

    /**
     * Uses "&" as the separator, matching a url that already has a query string; when get()
     * returns null, the text "null" is appended.
     */
    public String compose(){
        return url + "&Signature=" + get();
    }
}
