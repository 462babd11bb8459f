package com.cytevan.core.business_center.utils.url;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Request helpers for signing.
 */
public final class XUrlUtil {

    private XUrlUtil() {
    }

    /**
     * @return the form fields of the request body, decoded; empty for any other body
     */
    public static Map<String, String> splitBodyRequest(Request request) {
        Map<String, String> params = new HashMap<>();
        if (request != null && request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                params.put(body.name(i), body.value(i));
            }
        }
        return params;
    }
}
