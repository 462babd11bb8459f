/*
 * Builds the request signature in two steps. composeStringToSign turns method, path and parameters
 * into one canonical string, and sign runs HmacSHA1 with the secret over its UTF-8 bytes and
 * Base64-encodes the result. parseParameters supplies a URL's query parameters as a map to sign.
 * Keys and values are percent-encoded once, then the joined query and the path are encoded again.
 */
package com.cytevan.core.business_center.utils.url;

import android.net.Uri;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes the X-Signature of a request: HMAC-SHA1 with the secret over
 * "METHOD&encoded(path)&encoded(sorted k=v pairs joined with &)", Base64 without line breaks.
 */
public final class SignatureUtil {

    private static final String ENCODING = "UTF-8";
    private static final String ALGORITHM = "HmacSHA1";

    private SignatureUtil() {
    }

    public static String sign(String method, String path, Map<String, String> parameters, String secret) throws Exception {
        String stringToSign = composeStringToSign(method, path, parameters);
        Mac mac = Mac.getInstance(ALGORITHM);
        mac.init(new SecretKeySpec(secret.getBytes(ENCODING), ALGORITHM));
        byte[] signData = mac.doFinal(stringToSign.getBytes(ENCODING));
        return Base64.encodeToString(signData, Base64.NO_WRAP);
    }

    static String composeStringToSign(String method, String path, Map<String, String> parameters) throws UnsupportedEncodingException {
        // Sorted by String order, so the same parameters in any order give the same string; a null
        // key is dropped and a null value signs as "".
        TreeMap<String, String> sorted = new TreeMap<>();
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                if (entry.getKey() != null) {
                    sorted.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(percentEncode(entry.getKey())).append('=').append(percentEncode(entry.getValue()));
        }
        // For GET, path /a/b and {b=2, a=1}: "GET&%2Fa%2Fb&a%3D1%26b%3D2"; a null path signs as
        // "/" and a null method as "NULL".
        return String.valueOf(method).toUpperCase() + "&" + percentEncode(path == null ? "/" : path) + "&" + percentEncode(query.toString());
    }

    static String percentEncode(String value) throws UnsupportedEncodingException {
        // URLEncoder does form encoding, so the replacements give %20 for a space, encode '*' and
        // keep '~': "a b*~" becomes "a%20b%2A~".
        return URLEncoder.encode(value, ENCODING).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /**
     * @return the query parameters of url, decoded, in a map the caller may add to
     */
    public static Map<String, String> parseParameters(String url) {
        Map<String, String> parameters = new HashMap<>();
        Uri uri = Uri.parse(url);
        // A name repeated in the query keeps only its first value, as getQueryParameter returns
        // the first.
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }
}
